/*
 * Initializes app-wide services when the process starts. It installs a crash screen that restarts
 * into MainActivity, then sets up the Easemob chat SDK with vivo, OPPO and Honor push channels.
 * onCreate runs initCrash before initEMSDK, and initEMSDK ends by calling
 * registerEMMessageListener, so the message listener and NotificationService start only if the SDK
 * setup path is reached. Incoming chat messages become notifications by binding to
 * NotificationService for each batch and handing every message to it. The push nickname and banner
 * style are sent to the server, then replaced by the values the server returns.
 */
package com.dorbenia.arriveontheway.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.service.NotificationService
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.utils.TAG
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMPushManager
import com.hyphenate.push.EMPushConfig
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import com.hyphenate.util.EMLog
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.crash.CaocConfig
import me.goldze.mvvmhabit.utils.KLog

class AppApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        KLog.init(false)
        // The crash handler is installed before the chat SDK, so an uncaught exception thrown
        // during SDK setup is caught and shown with a restart option.
        initCrash()
        initEMSDK()
    }

    private fun initCrash() { //UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录发送错误报告.
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT) //背景模式
            .enabled(true) //是否启动全局异常捕获
            .showErrorDetails(true) //是否显示错误详细信息
            .showRestartButton(true) //是否显示重启按钮
            .trackActivities(true) //是否跟踪Activity
            .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
            .errorDrawable(R.mipmap.ic_launcher) //错误图标
            .restartActivity(MainActivity::class.java) //重新启动后的activity
            .apply()
    }

    private fun initEMSDK() {
        val appKey = "YOUR_EASEMOB_APPKEY"
        // Returning here skips all chat setup, including the message listener and the start of
        // NotificationService.
        if (appKey.isEmpty()) {
            return
        }

        // 初始化启动 EM SDK
        val builder: EMPushConfig.Builder = EMPushConfig.Builder(applicationContext)
        // Enable vivo push, need pass parameters.
        builder.enableVivoPush(true)
        // Enable oppo push, need pass parameters.
        builder.enableOppoPush("YOUR_OPPO_APP_KEY","YOUR_OPPO_APP_SECRET")
builder.enableHonorPush()
        val options = EMOptions()
        options.appKey = appKey
        // 消息送达回执 仅单聊生效
        options.requireDeliveryAck = true
        // build() is called after every enable call, so vivo, OPPO and Honor push are all part of
        // the config handed to the SDK.
        options.pushConfig = builder.build()
        // 自动同意入群邀请，不显示邀请信息。
        options.acceptInvitationAlways = true;
        //  当两端同时登录，一端发送消息时，另一端会收到透传消息。开启此功能，sdk 会把透传消息内容作为一条普通消息，回调到消息监听 onMessageReceived()，
        // 开发者可以自行处理消息。默认情况下，sdk 会回调接口 onReplacedMessages()。
        options.useReplacedMessageContents = true
        // 开启自动下载缩略图
        options.autoDownloadThumbnail = true

        // The SDK is initialized here, before pushManager() and chatManager() are used further
        // down.
        EMClient.getInstance().init(applicationContext, options)
        //荣耀
        val supportHonorPush: Boolean = HonorPushClient.getInstance().checkSupportHonorPush(applicationContext)
        if (supportHonorPush){
            HonorPushClient.getInstance().init(applicationContext, false);
        }


        EMPushHelper.getInstance().setPushListener(object : PushListener() {
            override fun onError(pushType: EMPushType, errorCode: Long) {
                //时机：有错误发生。
                EMLog.e("PushClient", "Push client occur a error: $pushType - $errorCode")
            }
            override fun isSupportPush(pushType: EMPushType, pushConfig: EMPushConfig): Boolean {
                //时机：sdk登录后会判断当前用户是否需要进行设备绑定。
                //Callback：荣耀推送按设备检测结果返回，其余交由默认判断。
                if (pushType == EMPushType.HONORPUSH) {
                    return supportHonorPush
                }

                // Every other push type falls back to the SDK's default decision.
                return super.isSupportPush(pushType, pushConfig)
            }

            override fun onBindTokenSuccess(pushType: EMPushType, error: String?) {
                //时机：用户设备通过厂商通道成功绑定推送服务。
            }
        })
        // With the outer try, a failure while setting the nickname or style skips the server sync.
        // The inner try catches a failed sync on its own, so the values set just above stay in
        // place.
        try {
            // 将当前用户的推送昵称更新到环信服务器。
            EMClient.getInstance().pushManager().updatePushNickname("")

            // 更新推送的 banner 显示样式。
            val style = EMPushManager.DisplayStyle.SimpleBanner
            EMClient.getInstance().pushManager().updatePushDisplayStyle(style)
            // 从服务器同步推送设置，并重新更新昵称和显示样式。
            try {
                val config = EMClient.getInstance().pushManager().getPushConfigsFromServer();
                val displayName = config.getDisplayNickname();
                val displayStyle = config.getDisplayStyle();
                EMClient.getInstance().pushManager().updatePushNickname(displayName)
                EMClient.getInstance().pushManager().updatePushDisplayStyle(displayStyle)
            } catch (e: Exception) {
                e.printStackTrace();
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        HeytapPushManager.init(applicationContext, true)

        registerEMMessageListener()
    }

    private fun registerEMMessageListener() {
        // 注册消息监听
        EMClient.getInstance().chatManager().addMessageListener { messages ->
            // 有可能会收到多条离线消息
            val intent = Intent(applicationContext, NotificationService::class.java)
            // Each batch binds the service again. BIND_AUTO_CREATE creates the service if it is
            // not running, and the messages are shown only once the connection arrives.
            applicationContext.bindService(intent, object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    // The cast expects NotificationService to return its LocalBinder; any other
                    // binder throws ClassCastException here.
                    val localService = (service as NotificationService.LocalBinder).service
                    for (message in messages) {
                        localService.showMessageNotification(message)
                    }
                    // Unbinding after the batch releases this connection. The service keeps
                    // running because it was also started with startService below.
                    applicationContext.unbindService(this)
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    Log.e(TAG, "通知服务连接断开")
                }
            }, Context.BIND_AUTO_CREATE)
        }

        // 启动通知服务
        val intent = Intent(applicationContext, NotificationService::class.java)
        applicationContext.startService(intent)
    }
}
