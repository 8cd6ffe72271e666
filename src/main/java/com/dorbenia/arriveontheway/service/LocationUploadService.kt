/*
 * Runs a foreground service that reports the device position for a delivery trip. A START_LOCATION
 * intent carrying a travel id starts high-accuracy AMap locating about once a minute. Each
 * successful fix is then posted, as latitude and longitude plus the stored token, to the
 * travel-location API. onCreate reads the token and builds the client, onStartCommand starts or
 * stops updates, and the listener set in initLocationClient passes each successful fix to
 * uploadLocation. isServiceRunning keeps start and stop from running twice, and STOP_LOCATION or
 * destruction stops locating, removes the notification and ends the service.
 */
package com.dorbenia.arriveontheway.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.network.ApiService
import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class LocationUploadService : Service() {
    /**
     * This stays null if initLocationClient threw; every use is null-safe, so locating then never
     * starts and nothing else is reported.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * This is true between startLocationUpdate and stopLocationUpdate.
     */
    private var isServiceRunning = false
    /**
     * Every start command overwrites it, STOP_LOCATION included. uploadLocation dereferences it
     * with !!, so it must be non-null whenever a fix arrives.
     */
    private var deliveryTravelId: String? = null
    private var token: String = ""

    // 定位间隔时间（毫秒）
    private val locationInterval = 1 * 60000L

    companion object {
        /**
         * The start intent must put the travel id under this key.
         */
        private const val EXTRA_DELIVERY_TRAVEL_ID = "delivery_travel_id"
    }

    override fun onCreate() {
        super.onCreate()
        // The token read here is read again before every upload.
        SharedUtil.newInstance(applicationContext).also { token = it.token }

        initLocationClient()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The id is read before the action check; a null intent gives a null id and no matching
        // action.
        deliveryTravelId = intent?.getStringExtra(EXTRA_DELIVERY_TRAVEL_ID)

        when (intent?.action) {
            "START_LOCATION" -> {
                // A start without an id stops at once, and NOT_STICKY keeps the system from
                // recreating the service for it.
                if (deliveryTravelId.isNullOrEmpty()) {
                    stopSelf()
                    return START_NOT_STICKY
                }
                startLocationUpdate()
            }
            "STOP_LOCATION" -> {
                stopLocationUpdate()
                // stopLocationUpdate already stops the service when running; this call also covers
                // a stop that arrives while not running.
                stopSelf()
            }
        }

        // After being killed, the service is recreated with the last start intent redelivered,
        // so the action and travel id are kept.
        return START_REDELIVER_INTENT
    }

    private fun initLocationClient() {
        try {
            // The privacy display and agreement are reported before the client is constructed,
            // because the SDK requires consent first; the catch logs any failure.
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
            locationClient = AMapLocationClient(applicationContext)
            val option = AMapLocationClientOption()
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.interval = locationInterval // 设置定位间隔

            // This sets continuous locating, one fix per interval, rather than a single fix.
            option.isOnceLocation = false
            option.isNeedAddress = true

            locationClient?.setLocationOption(option)

            locationClient?.setLocationListener { location ->
                if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    uploadLocation(location)
                } else {
                    Log.e(TAG, "定位失败: ${location.errorInfo}")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "初始化定位失败: ${e.message}")
        }
    }

    private fun startLocationUpdate() {
        // Repeated starts do nothing here, but onStartCommand has already replaced
        // deliveryTravelId, so later uploads use the newest id.
        if (!isServiceRunning) {
            isServiceRunning = true
            // 创建前台服务通知
            createNotificationChannel()
            val notification = createNotification()
            // 适配Android Q(10)及以上版本的foregroundServiceType
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Notification id 1 ties this notification to the service; from Android Q the
                // location type is declared.
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                startForeground(1, notification)
            }
            // 开始定位
            locationClient?.startLocation()
        }
    }

    private fun stopLocationUpdate() {
        // This guard lets onDestroy call it again after a STOP_LOCATION without repeating the
        // stop.
        if (isServiceRunning) {
            isServiceRunning = false
            locationClient?.stopLocation()
            // true removes the notification together with the foreground state.
            stopForeground(true)
            stopSelf()
        }
    }

    private fun uploadLocation(location: AMapLocation) {
        // The token is read again so that a value changed in storage after onCreate is used.
        SharedUtil.newInstance(applicationContext).also { token = it.token }

        val apiService: ApiService = RetrofitClient.getApiService()
        // The coordinates are sent as decimal strings of the doubles, for example 30.5 becomes
        // "30.5".
        apiService.pushTravelLocation(token, deliveryTravelId!!, location.latitude.toString(), location.longitude.toString())
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    // Every failed upload shows a toast, so a lasting failure repeats about once a
                    // minute.
                    ToastUtils.showShort(e.message)
                    Log.e(TAG, e.message ?: e.toString())
                }

                override fun onComplete() {

                }

                override fun onNext(response: Any) {
                    // This unchecked cast assumes the API's item is a BaseResponse.
                    val baseResponse = response as BaseResponse<Any>
                    // A successful upload is only logged.
                    if (baseResponse.isSuccess) {
                        //请求成功
                        Log.e(TAG, "onResponse: " + baseResponse.isSuccess)
                    } else {
                        //请求失败
                        ToastUtils.showShort(baseResponse.msg)
                        Log.e(TAG, baseResponse.msg)
                    }
                }
            })
    }

    private fun createNotificationChannel() {
        // Channels exist only from Android O; on older versions the builder's channel id has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "location_service_channel",
                "位置上传服务",
                NotificationManager.IMPORTANCE_LOW
            )
            // Creating a channel whose id already exists does not add a second one, so repeated
            // starts are harmless.
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    private fun createNotification(): Notification {
        // Tapping the notification opens MainActivity; request code 0 with FLAG_IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )

        // This channel id must match the one created in createNotificationChannel.
        return NotificationCompat.Builder(this, "location_service_channel")
            .setContentTitle("位置上传服务")
            .setContentText("正在上传位置信息...")
            .setSmallIcon(R.drawable.map_mark)
            .setContentIntent(pendingIntent)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Locating is stopped while the client still exists, and only then is the client
        // destroyed.
        stopLocationUpdate()
        locationClient?.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding returns null, so only start commands control this service.
        return null
    }
}
