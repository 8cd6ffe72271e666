/*
 * A view model for a trip-publishing form. It loads the saved start and end addresses from
 * SharedUtil into observable fields and turns each click into a single-shot event that the screen
 * answers by opening a picker. Publishing runs as a chain: publishOnClick, validateForm,
 * getStsToken, uploadPhotos, checkUploadCompletion, publishTrip and then handlePublishSuccess.
 * That chain shares the dto, photosString and uploadPhotos fields from step to step. Both network
 * calls take mContext, so the owner sets it before a publish.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.amap.api.services.core.LatLonPoint
import com.dorbenia.arriveontheway.app.AliPhotoUp
import com.dorbenia.arriveontheway.bean.TravelAxis
import com.dorbenia.arriveontheway.ui.travel.FindOrderActivity
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.compareTime
import com.dorbenia.arriveontheway.utils.shake
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.PublishTripInfoEntity
import me.goldze.mvvmhabit.data.entity.StsTokenEntity
import me.goldze.mvvmhabit.data.entity.TripsResEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.ToastUtils
import java.io.File
import java.util.regex.Pattern

class PublishTripViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * The owning screen assigns this. Both NetworkingTools calls, for the token and for
     * publishing, receive it as given.
     */
    var mContext: Context? = null
    val sharedUtil: SharedUtil by lazy { SharedUtil.newInstance(application) }
    /**
     * Read lazily once and reused for both requests. A token changed in SharedUtil after first use
     * is not seen by this instance.
     */
    private val token: String by lazy { sharedUtil.getToken() }
    private var startData: AddAddressEntity? = null
    private var endData: AddAddressEntity? = null
    /**
     * The placeholder texts in these fields also mark a value as unset. initAddressData and
     * validateForm compare against the same literals, so a changed placeholder must be changed in
     * those places too.
     */
    var startAddress = ObservableField<String>("从哪里出发？")
    var startAddressName = ObservableField<String>("")
    var endAddress = ObservableField<String>("要到哪里？")
    var endAddressName = ObservableField<String>("")
    /**
     * validateForm expects this as "mode/certificate", with the part before the first slash taken
     * as the travel mode.
     */
    var trips: ObservableField<String> = ObservableField("请选择出行信息")
    var notes: ObservableField<String> = ObservableField("请备注捎件需求")
    var startTime: ObservableField<String> = ObservableField("请选择")
    var endTime: ObservableField<String> = ObservableField("请选择")
    var startMethod: ObservableField<String> = ObservableField("请选择")
    var startMethodOther: ObservableField<String> = ObservableField("")
    var endMethod: ObservableField<String> = ObservableField("请选择")
    var endMethodOther: ObservableField<String> = ObservableField("")
    var goodsWeight: ObservableField<String> = ObservableField("请选择")
    /**
     * validateForm refuses to publish until this is true.
     */
    var isLoginChecked = ObservableBoolean(false)
    var tripsOnClickCommand: BindingCommand<View> = BindingCommand { tripsOnClick() }
    var notesOnClickCommand: BindingCommand<View> = BindingCommand { notesOnClick() }
    var startTimeOnClickCommand: BindingCommand<View> = BindingCommand { startTimeOnClick() }
    var endTimeOnClickCommand: BindingCommand<View> = BindingCommand { endTimeOnClick() }
    var startMethodOnClickCommand: BindingCommand<View> = BindingCommand { startMethodOnClick() }
    var endMethodOnClickCommand: BindingCommand<View> = BindingCommand { endMethodOnClick() }
    var goodsWeightOnClickCommand: BindingCommand<View> = BindingCommand { goodsWeightOnClick() }
    var publishOnClickCommand: BindingCommand<View> = BindingCommand { publishOnClick() }
    /**
     * The local photo paths from the saved trips info, re-read on every publish click. Null or
     * empty means nothing goes to OSS.
     */
    private var photosString: List<String>? = null
    private var entity: StsTokenEntity? = null
    /**
     * Starts as the saved network photos, and each successful OSS upload adds its URL. It is
     * joined into certificateImages and changed from upload callbacks only while holding the
     * uploadedCount lock.
     */
    private var uploadPhotos: MutableList<String> = ArrayList()
    /**
     * Created fresh on each publish click. validateForm sets the travel mode and certificate,
     * publishTrip fills the rest, and handlePublishSuccess reads the travel mode.
     */
    private var dto: PublishTripInfoEntity? = null

    /**
     * Each call() reaches the observing screen once, which then opens the matching picker or
     * input.
     */
    val showTripsEvent = SingleLiveEvent<Void>()
    val showNotesEvent = SingleLiveEvent<Void>()
    val showTimeStartEvent = SingleLiveEvent<Void>()
    val showTimeEndEvent = SingleLiveEvent<Void>()
    val showMethodStartEvent = SingleLiveEvent<Void>()
    val showMethodEndEvent = SingleLiveEvent<Void>()
    val showGoodsWeightEvent = SingleLiveEvent<Void>()
    var agreementCheckBox: View? = null

    init {
        // Runs at construction, so addresses saved before the screen opened appear straight away.
        initAddressData()
    }

    /**
     * The detail line is addressLine followed by otherLine, and the name line is province, city
     * and district joined with no separators. Without a saved address, the placeholder or an empty
     * string is restored.
     */
    private fun initAddressData() {
        startData = sharedUtil.travelStartAddress
        endData = sharedUtil.travelEndAddress
        startAddress.set(
            if (startData != null) {
                startData!!.getAddressLine() + startData!!.getOtherLine()
            } else "从哪里出发？"
        )

        startAddressName.set(
            if (startData != null) {
                startData!!.getProvince() +
                        startData!!.getCity() +
                        startData!!.getDistrict()
            } else ""
        )
        endAddress.set(
            if (endData != null) {
                endData!!.getAddressLine() + endData!!.getOtherLine()
            } else "要到哪里？"
        )
        endAddressName.set(
            if (endData != null) {
                endData!!.getProvince() +
                        endData!!.getCity() +
                        endData!!.getDistrict()
            } else ""
        )
        // ObservableField.set notifies only when the value differs. These calls force a rebind
        // even when the restored text equals the current one.
        startAddress.notifyChange()
        endAddress.notifyChange()
    }

    private fun tripsOnClick() {
        showTripsEvent.call()
    }

    private fun notesOnClick() {
        showNotesEvent.call()
    }

    private fun startTimeOnClick() {
        showTimeStartEvent.call()
    }

    private fun endTimeOnClick() {
        // The end-time picker opens only after a start time is chosen, because validateForm later
        // compares the two.
        if (startTime.get() == "请选择") {
            ToastUtils.showShort("请选择出发时间")
        } else {
            showTimeEndEvent.call()
        }
    }

    private fun startMethodOnClick() {
        showMethodStartEvent.call()
    }

    private fun endMethodOnClick() {
        showMethodEndEvent.call()
    }

    private fun goodsWeightOnClick() {
        showGoodsWeightEvent.call()
    }

    private fun publishOnClick() {
        // dto must exist before validation, because validateForm writes the parsed travel mode and
        // certificate into it.
        dto = PublishTripInfoEntity()
        val tripsInfo = sharedUtil.tripsInfo
        // Read before validation, because the voucher-photo check depends on it.
        photosString = tripsInfo?.localPhotoPaths
        if (!validateForm()) return
        getStsToken()
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false, so the
     * user sees one problem at a time. A true result means every field differs from its
     * placeholder.
     */
    private fun validateForm(): Boolean {
        if (startAddress.get() == "从哪里出发？" || startAddressName.get().isNullOrEmpty()) {
            ToastUtils.showShort("请填写出行信息")
            return false
        }
        if (endAddress.get() == "要到哪里？" || endAddressName.get().isNullOrEmpty()) {
            ToastUtils.showShort("请填写出行信息")
            return false
        }
        if (trips.get().isNullOrEmpty() || trips.get() == "请选择出行信息") {
            ToastUtils.showShort("请选择出行信息")
            return false
        }
        // The lazy first group stops at the first slash. "火车/G123" gives mode "火车" and certificate
        // "G123", and "a/b/c" gives "a" and "b/c". With no slash, both dto fields stay unset, so
        // the mode is not "自驾" and photos are required.
        val pattern = Pattern.compile("(.*?)/(.*)")
        val matcher = pattern.matcher(trips.get() ?: "")
        if (matcher.find()) {
            dto?.travelMode = matcher.group(1)
            dto?.travelCertificate = matcher.group(2)
        }
        if (dto?.travelMode != "自驾" && (photosString == null || photosString!!.isEmpty())) {
            // Saved network photos alone also satisfy the photo requirement.
            if (sharedUtil.tripsInfo == null || sharedUtil.tripsInfo.networkPhotos.isEmpty()) {
                ToastUtils.showShort("请添加出行凭证照片")
                return false
            }
        }
        if (startTime.get().isNullOrEmpty() || startTime.get() == "请选择") {
            ToastUtils.showShort("请选择出发时间")
            return false
        }
        if (endTime.get().isNullOrEmpty() || endTime.get() == "请选择") {
            ToastUtils.showShort("请选择到达时间")
            return false
        }
        // A true result from compareTime blocks publishing. The message text is passed along to
        // it.
        if (compareTime(startTime.get()!!, endTime.get()!!, "出发时间不能大于等于到达时间")) {
            return false
        }
        if (startMethod.get().isNullOrEmpty() || startMethod.get() == "请选择") {
            ToastUtils.showShort("请选择取货方式")
            return false
        }
        if (endMethod.get().isNullOrEmpty() || endMethod.get() == "请选择") {
            ToastUtils.showShort("请选择送货方式")
            return false
        }
        // Choosing "其他方式" requires its free-text field to be filled.
        if (startMethod.get() == "其他方式" && startMethodOther.get().isNullOrEmpty()) {
            ToastUtils.showShort("请填写其他取货方式")
            return false
        }
        if (endMethod.get() == "其他方式" && endMethodOther.get().isNullOrEmpty()) {
            ToastUtils.showShort("请填写其他送货方式")
            return false
        }
        if (goodsWeight.get().isNullOrEmpty() || goodsWeight.get() == "请选择") {
            ToastUtils.showShort("请填写可携带货物重量")
            return false
        }
        if (!isLoginChecked.get()) {
            ToastUtils.showShort("请勾选《物品运输协议》")
            // The checkbox view is shaken only if the screen supplied it.
            agreementCheckBox?.let { shake(it) }
            return false
        }
        return true
    }

    // STS Token 获取
    fun getStsToken() {
        // This dialog stays open until a failure path or the publish response dismisses it.
        showDialog()
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(StsTokenEntity::class.java).stsToken(token),
            { result: BaseResponse<StsTokenEntity> ->
                if (result.isSuccess) {
                    // The six token fields are copied into a new entity, which is kept and handed
                    // to the upload step.
                    val output = StsTokenEntity().apply {
                        setAccessKeyId(result.data.getAccessKeyId())
                        setAccessKeySecret(result.data.getAccessKeySecret())
                        setSecurityToken(result.data.getSecurityToken())
                        setEndpoint(result.data.getEndpoint())
                        setExpiration(result.data.getExpiration())
                        setUrl(result.data.getUrl())
                    }
                    this.entity = output
                    uploadPhotos(output)
                } else {
                    dismissDialog()
                    ToastUtils.showShort(result.msg ?: "获取上传凭证失败")
                }
            }, { throwable: Throwable ->
                dismissDialog()
                val msg = throwable.message ?: "获取上传凭证失败"
                Log.e(TAG, "获取上传凭证失败: $msg")
                ToastUtils.showShort(msg)
            })
    }

    // 照片上传
    private fun uploadPhotos(entity: StsTokenEntity?) {
        // Starts from the network photos saved with the trips info on every attempt, so they are
        // sent and URLs from an earlier publish are not sent again.
        uploadPhotos = sharedUtil.tripsInfo?.networkPhotos?.toMutableList() ?: ArrayList()

        // Without credentials no client can be built, so the chain stops here and the dialog
        // closes.
        if (entity == null) {
            dismissDialog()
            ToastUtils.showShort("上传凭证获取失败")
            return
        }

        // An empty list skips OSS entirely and publishes with only the network photos.
        if (photosString.isNullOrEmpty()) {
            // With no local photos, OSS is skipped and the trip is published with only the network
            // photos.
            publishTrip()
            return
        }

        // A single client built from this token serves every photo in this attempt.
        val oss: OSS = AliPhotoUp().setUpLoad(getApplication<Application>(), entity)
        val totalPhotos = photosString!!.size

        // 使用数组包装以允许在内部类中修改
        val uploadedCount = intArrayOf(0)
        // This shares the lock on uploadedCount, so both counters change together.
        val failedCount = intArrayOf(0)


        for (i in photosString!!.indices) {
            val photoPath = photosString!![i]
            // An empty or missing path counts as a failure right away, so the total still reaches
            // totalPhotos. With three paths and one missing, one failure plus two successes make
            // three.
            if (photoPath.isEmpty() || !File(photoPath).exists()) {
                synchronized(uploadedCount) {
                    failedCount[0]++
                    checkUploadCompletion(uploadedCount[0], failedCount[0], totalPhotos)
                }
                continue
            }

            try {
                // Returns the object path and the request, with the photo index passed in. The
                // path is later appended to the token's base URL.
                val (objectPath, request) = AliPhotoUp().generateOssObjectRequest(photoPath, "shunluda", "android", i )
                request.progressCallback = OSSProgressCallback { _, currentSize, totalSize ->
                    val progress = (currentSize * 100 / totalSize)
                    Log.d(TAG, "上传进度: $photoPath - $progress%")
                }

                oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        val photoUrl = "${entity.url}/$objectPath"
                        // Callbacks may arrive on other threads. Holding the lock makes the add
                        // and the count atomic, and because each photo increments exactly one
                        // counter, only one check sees the total reached.
                        synchronized(uploadedCount) {
                            uploadPhotos.add(photoUrl)
                            uploadedCount[0]++
                            checkUploadCompletion(uploadedCount[0], failedCount[0], totalPhotos)
                        }
                    }

                    override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                        clientExcepion?.printStackTrace()
                        synchronized(uploadedCount) {
                            failedCount[0]++
                            checkUploadCompletion(uploadedCount[0], failedCount[0], totalPhotos)
                        }
                    }
                })
            } catch (e: Exception) {
                // An exception while building or submitting a request counts as a failure, so
                // completion is still reached.
                Log.e(TAG, "照片上传异常: ${e.message}")
                synchronized(uploadedCount) {
                    failedCount[0]++
                    checkUploadCompletion(uploadedCount[0], failedCount[0], totalPhotos)
                }
            }
        }
    }

    /**
     * Acts only once every photo has been counted as uploaded or failed. If some photos succeed,
     * the trip is published with the network photos and the successful URLs. If none succeed, the
     * dialog closes and nothing is published.
     */
    private fun checkUploadCompletion(uploadedCount: Int,  failedCount: Int,  totalPhotos: Int) {
        // With four photos, three uploaded and one failed give four processed, so the trip is
        // published with three new URLs. If all fail, nothing is published, even when network
        // photos exist.
        val totalProcessed = uploadedCount + failedCount
        if (totalProcessed == totalPhotos) {
            if (uploadedCount == 0) {
                dismissDialog()
                ToastUtils.showShort("所有照片上传失败")
            } else {
                publishTrip()
            }
        }
    }


    /**
     * Re-reads both addresses from SharedUtil instead of using startData and endData. The local
     * names hide the observable fields of the same name.
     */
    private fun publishTrip() {
        val startAddress = sharedUtil.travelStartAddress
        val startDTO = PublishTripInfoEntity.StartAddressDTO().apply {
            addressLine = startAddress.getAddressLine()
            city = startAddress.getCity()
            district = startAddress.getDistrict()
            latitude = startAddress.getLatitude()
            longitude = startAddress.getLongitude()
            otherLine = startAddress.getOtherLine()
            province = startAddress.getProvince()
        }

        val endAddress = sharedUtil.travelEndAddress
        val endDTO = PublishTripInfoEntity.EndAddressDTO().apply {
            addressLine = endAddress.getAddressLine()
            city = endAddress.getCity()
            district = endAddress.getDistrict()
            latitude = endAddress.getLatitude()
            longitude = endAddress.getLongitude()
            otherLine = endAddress.getOtherLine()
            province = endAddress.getProvince()
        }

        dto?.apply {
            this.startAddress = startDTO
            this.endAddress = endDTO
            // Empty for "自驾" even if photos were uploaded. Otherwise the list is comma-joined, for
            // example "u1,u2".
            certificateImages = if (this.travelMode == "自驾") "" else uploadPhotos.joinToString(",")
            startTime = this@PublishTripViewModel.startTime.get()
            // The free text is prefixed with a marker, so "其他方式" with "自提" is sent as "(其他方式)自提".
            // receiveType follows the same rule.
            pickUpType = if (this@PublishTripViewModel.startMethod.get() == "其他方式") "(其他方式)" + this@PublishTripViewModel.startMethodOther.get() else this@PublishTripViewModel.startMethod.get()
            arrivalTime = this@PublishTripViewModel.endTime.get()
            receiveType = if (this@PublishTripViewModel.endMethod.get() == "其他方式") "(其他方式)" + this@PublishTripViewModel.endMethodOther.get() else this@PublishTripViewModel.endMethod.get()
            // An unedited placeholder note is sent as an empty string.
            remarks = if (this@PublishTripViewModel.notes.get() != "请备注捎件需求") this@PublishTripViewModel.notes.get() else ""
            // "20KG" becomes 20. Text without that exact suffix, such as "20kg", fails to parse
            // and becomes 0.
            val weightInt = this@PublishTripViewModel.goodsWeight.get()
                ?.removeSuffix("KG")
                ?.toIntOrNull() ?: 0
            portableWeight = weightInt
        }

        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(TripsResEntity::class.java)
                .operateTravelApi(token, dto),
            { result: BaseResponse<TripsResEntity> ->
                dismissDialog()
                if (result.isSuccess) {
                    // Receives the address entities read at the top of this method, not the
                    // observable fields.
                    handlePublishSuccess(result.data, startAddress, endAddress)
                } else {
                    ToastUtils.showShort(result.msg ?: "发布失败")
                }
            }, { throwable: Throwable ->
                dismissDialog()
                val msg = throwable.message ?: "发布失败"
                Log.e(TAG, "发布行程失败: $msg")
                ToastUtils.showShort(msg)
            })
    }

    /**
     * Replaces the stored coordinates with the new ones tagged with the travel mode. It then
     * clears the saved trips info and both addresses so the next form starts blank, opens
     * FindOrderActivity with the new id under "deliveryTravelId", and closes this screen.
     */
    private fun handlePublishSuccess(data: TripsResEntity, startS : AddAddressEntity, endS : AddAddressEntity) {
        // Old coordinates are deleted before the new ones are saved.
        sharedUtil.deleteEndCoordinate()
        sharedUtil.deleteStartCoordinate()
        val s = LatLonPoint(startS.getLatitude(), startS.getLongitude())
        val inputS = TravelAxis(dto?.travelMode ?: "", s)
        sharedUtil.saveStartCoordinate(inputS)
        val e = LatLonPoint(endS.getLatitude(), endS.getLongitude())
        val inputE = TravelAxis(dto?.travelMode ?: "", e)
        sharedUtil.saveEndCoordinate(inputE)
        sharedUtil.deleteTrips()
        sharedUtil.deleteTravelStartAddress()
        sharedUtil.deleteTravelEndAddress()
        ToastUtils.showShort("发布成功")
        val bundle = Bundle().apply {
            putString("deliveryTravelId", data.getId())
        }
        startActivity(FindOrderActivity::class.java, bundle)
        finish()
    }
}
