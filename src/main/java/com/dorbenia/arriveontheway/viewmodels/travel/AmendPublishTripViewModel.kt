/*
 * Loads an existing trip by id, shows its fields in the edit form, and sends the edited trip back
 * to the server. copyTravelId starts the flow: the detail request fills the observable fields and
 * also writes the addresses and trip info to SharedUtil storage, which later steps read back. On
 * publish, publishOnClick checks the form, then fetches an STS token, uploads any local
 * certificate photos, and finally calls publishTrip. Photo URLs already on the server are kept and
 * sent together with the newly uploaded ones. After a successful edit, the coordinates are saved,
 * the temporary storage is cleared and the page closes.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.amap.api.services.core.LatLonPoint
import com.dorbenia.arriveontheway.app.AliPhotoUp
import com.dorbenia.arriveontheway.bean.TravelAxis
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.compareTime
import com.dorbenia.arriveontheway.utils.shake
import io.reactivex.functions.Consumer
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.AddAddressEntity
import me.goldze.mvvmhabit.data.entity.PublishTripInfoEntity
import me.goldze.mvvmhabit.data.entity.StsTokenEntity
import me.goldze.mvvmhabit.data.entity.TravelDetailInfoEntity
import me.goldze.mvvmhabit.data.entity.TripsInfoEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.ToastUtils
import java.io.File
import java.util.regex.Pattern

class AmendPublishTripViewModel(application: Application) :
    BaseViewModel<BaseModel?>(application) {

    //==========================================变量区===========================================//
    val sharedUtil: SharedUtil by lazy { SharedUtil.newInstance(application) }

    //行程ID
    var travelId: String? = null

    //令牌
    var  token: String

    /**
     * Sent as the third argument of the travel-detail request. No method in this class assigns it.
     */
    private var  orderState : String? = null

    //从哪里出发？
    var startAddress = ObservableField<String?>("从哪里出发？")

    //出发地区
    var startAddressName = ObservableField<String?>("")

    //要到哪里？
    var endAddress = ObservableField<String?>("要到哪里？")

    //到达地区
    var endAddressName = ObservableField<String?>("")

    //行程信息
    var trips = ObservableField<String?>("请选择出行信息")

    //发布参数
    private var dto: PublishTripInfoEntity? = null
    /**
     * Local file paths of certificate photos still to be uploaded. publishOnClick reads them from
     * the stored trip info, and validateForm and uploadPhotos use them.
     */
    private var photosString: List<String?>? = ArrayList()

    //备注
    var notes = ObservableField<String?>("请备注捎件需求")

    //出发时间
    var startTime = ObservableField<String?>("请选择")

    //到达时间
    var endTime = ObservableField<String?>("请选择")

    //取货方式
    var startMethod = ObservableField<String?>("请选择")

    //其他取货方式
    var startMethodOther = ObservableField<String?>("")

    //送货方式
    var endMethod = ObservableField<String?>("请选择")

    //其他送货方式
    var endMethodOther = ObservableField<String?>("")

    //可携带货物重量
    var goodsWeight = ObservableField<String?>("请选择")

    //是否勾选协议
    var isLoginChecked = ObservableBoolean(false)

    // 行程详情
    private var travelDetail: TravelDetailInfoEntity? = null

    //=====================================地址===================================================

    private var startData: AddAddressEntity? = null

    /**
     * Together with startData, filled by publishTrip from storage just before the edit request.
     * saveCoordinates reads both fields after that request succeeds.
     */
    private var endData: AddAddressEntity? = null

    //sts授权
    private var entity: StsTokenEntity? = null

    //上传后的图片
    private var uploadPhotos: MutableList<String> = ArrayList<String>()

    // 协议复选框View引用
    private var agreementCheckBox: View? = null

    /**
     * Passed to NetworkingTools on every request, and read at the moment each request starts, so
     * it must be assigned before copyTravelId is called.
     */
    var mContext: Context? = null

    // 设置复选框View引用
    fun setAgreementCheckBox(view: View?) {
        // Kept only so that validateForm can shake the checkbox when the agreement is not ticked.
        this.agreementCheckBox = view
    }

    /**
     * Entry point for the screen. The id is kept because publishTrip sends it back as dto.id,
     * which identifies the trip being edited.
     */
    fun copyTravelId(travelId: String?) {
        this.travelId = travelId
        getTravelDetail(travelId)
    }

    /**
     * The loading dialog opened here is closed in both the success and the error consumer, so
     * neither path leaves it showing.
     */
    private fun getTravelDetail(travelId: String?) {
        showDialog() // 显示加载对话框
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService<TravelDetailInfoEntity>(TravelDetailInfoEntity::class.java)
                    .travelDetail(token, travelId, orderState),
                //请求成功 Consumer
                Consumer { result ->
                    dismissDialog() // 关闭加载对话框
                    // Only a successful response replaces travelDetail and fills the form. A
                    // failed one leaves the placeholder values in place.
                    if (result.isSuccess()) {
                        this.travelDetail = result.data
                        loadTravelData(travelDetail)
                    } else {
                        ToastUtils.showShort(result.msg ?: "获取行程详情失败")
                    }

                }, //请求失败 Consumer
                Consumer { throws ->
                    dismissDialog() // 关闭加载对话框
                    // Uses a fixed fallback text when the throwable has no message, so the toast
                    // is never empty.
                    val errorMsg = throws.message ?: "获取行程详情失败"
                    Log.e(TAG, "获取行程详情失败: $errorMsg")
                    ToastUtils.showShort(errorMsg)
                })
    }

    /**
     * Copies every detail field into the form and also into SharedUtil, because publishTrip
     * rebuilds the addresses from storage rather than from these fields. A null detail shows a
     * toast and changes nothing.
     */
    private fun loadTravelData(travelInfo: TravelDetailInfoEntity?) {
        if (travelInfo != null) {

            // 1.1 解析并保存起始地址
            val startInfo: TravelDetailInfoEntity.StartAddressDTO = travelInfo.startAddress
            val startAddress = AddAddressEntity()
            startAddress.type = 1
            startAddress.addressLine = startInfo.addressLine
            startAddress.city = startInfo.city
            startAddress.province = startInfo.province
            startAddress.district = startInfo.district
            startAddress.otherLine = startInfo.otherLine
            startAddress.latitude = startInfo.latitude
            startAddress.longitude = startInfo.longitude
            // Saved so that publishTrip can read the start address back through
            // getTravelStartAddress.
            sharedUtil.saveTravelStartAddress(startAddress)
            this.startAddress.set(startInfo.addressLine)
            // Builds the region label by joining the parts with no separator, e.g. "P" + "C" + "D"
            // gives "PCD". In Kotlin, a null part becomes the text "null".
            startAddressName.set(startInfo.province + startInfo.city + startInfo.district)

            // 1.2 解析并保存结束地址
            val endInfo: TravelDetailInfoEntity.EndAddressDTO = travelInfo.endAddress
            val endAddress = AddAddressEntity()
            endAddress.type = 2
            endAddress.addressLine = endInfo.addressLine
            endAddress.city = endInfo.city
            endAddress.province = endInfo.province
            endAddress.district = endInfo.district
            endAddress.otherLine = endInfo.otherLine
            endAddress.latitude = endInfo.latitude
            endAddress.longitude = endInfo.longitude
            sharedUtil.saveTravelEndAddress(endAddress)
            this.endAddress.set(endAddress.addressLine)
            endAddressName.set(endInfo.province + endInfo.city + endInfo.district)

            // 1.3 解析并保存出行信息
            this.trips.set(travelInfo.travelMode + "/" + travelInfo.travelCertificate)
            // Falls back to the placeholder when remarks are null or empty. publishTrip turns the
            // placeholder back into an empty string.
            notes.set(
                if (travelInfo.remarks.isNullOrEmpty()) "请备注捎件需求" else travelInfo.remarks
            )
            // 处理网络图片
            val tripsInfo = TripsInfoEntity()
            tripsInfo.type = travelInfo.travelMode
            tripsInfo.voucher = travelInfo.travelCertificate
            val imagesStr = travelInfo.certificateImages

            // 解析已上传的照片
            val allPhotos = imagesStr.split(",").filter { it.isNotEmpty() }
            // These URLs are already on the server. uploadPhotos puts them at the front of the
            // final image list, so they are not uploaded again.
            tripsInfo.networkPhotos = allPhotos

            sharedUtil.saveTrips(tripsInfo)

            // 1.4 解析并保存出发/到达时间
            this.startTime.set(travelInfo.startTime)
            this.endTime.set(travelInfo.arrivalTime)

            // 1.5 解析并保存其他信息
            val pickUpMethodType = travelInfo.pickUpType
            // Splits a stored "(其他方式)text" value back into the method field and the free-text
            // field.
            this.setPickupMethodType(pickUpMethodType)

            // 解析goodsDeliveryMethod并设置字段
            val goodsDeliveryMethod = travelInfo.receiveType
            this.setDeliveryMethodType(goodsDeliveryMethod)

            // 1.6 解析可携带货物重量
            this.goodsWeight.set("${travelInfo.portableWeight}KG")
        } else {
            ToastUtils.showShort("行程数据为空")
        }
    }

    //==========================================绑定命令区========================================//
    var tripsOnClickCommand: BindingCommand<View> = BindingCommand(this::tripsOnClick)

    //备注
    var notesOnClickCommand: BindingCommand<View> = BindingCommand(this::notesOnClick)

    //出发时间
    var startTimeOnClickCommand: BindingCommand<View> = BindingCommand(this::startTimeOnClick)

    //到达时间
    var endTimeOnClickCommand: BindingCommand<View> = BindingCommand(this::endTimeOnClick)

    //取货方式
    var startMethodOnClickCommand: BindingCommand<View> = BindingCommand(this::startMethodOnClick)

    //送货方式
    var endMethodOnClickCommand: BindingCommand<View> = BindingCommand(this::endMethodOnClick)

    // 选择货物重量
    var goodsWeightOnClickCommand: BindingCommand<View?> = BindingCommand<View?>(this::goodsWeightOnClick)

    // 发布
    var publishOnClickCommand: BindingCommand<View> = BindingCommand(this::publishOnClick)

    //========================================== 逻辑处理区=======================================//

    val showTripsEvent = SingleLiveEvent<Void?>()

    val showNotesEvent = SingleLiveEvent<Void?>()

    val showTimeStartEvent = SingleLiveEvent<Void?>()

    val showTimeEndEvent = SingleLiveEvent<Void?>()

    val showMethodStartEvent = SingleLiveEvent<Void?>()

    val showMethodEndEvent = SingleLiveEvent<Void?>()

    val showGoodsWeightEvent = SingleLiveEvent<Void?>()

    /**
     * The lazy sharedUtil is created on its first access here. The token is read once, so every
     * request in this view model uses this same value.
     */
    init {
        this.token = sharedUtil.getToken()
    }

    //出行信息
    private fun tripsOnClick() {
        showTripsEvent.call()
    }

    //备注
    private fun notesOnClick() {
        showNotesEvent.call()
    }

    //出发时间选择
    private fun startTimeOnClick() {
        showTimeStartEvent.call()
    }

    //到达时间选择
    private fun endTimeOnClick() {
        // Opening the arrival picker is blocked while the start time still shows its placeholder.
        if (startTime.get() == "请选择") {
            ToastUtils.showShort("请选择出发时间")
            return
        }
        showTimeEndEvent.call()
    }

    //取货方式
    private fun startMethodOnClick() {
        showMethodStartEvent.call()
    }

    //送货方式
    private fun endMethodOnClick() {
        showMethodEndEvent.call()
    }

    // 选择货物重量
    private fun goodsWeightOnClick() {
        showGoodsWeightEvent.call()
    }

    /**
     * Each press starts a new dto. The chain then runs in this order: validateForm, getStsToken,
     * uploadPhotos, and at last publishTrip. A failed step stops the chain with a toast.
     */
    private fun publishOnClick() {
        dto = PublishTripInfoEntity()
        val publishOnClick =
            sharedUtil.getTripsInfo()
        // Takes the local photo paths from stored trip info, so photos picked on another screen
        // are included.
        this@AmendPublishTripViewModel.photosString = publishOnClick?.getLocalPhotoPaths()

        // 参数校验阶段
        if (!validateForm()) return

        // 获取STS Token

        getStsToken()
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem, showing one toast. As a
     * side effect it fills travelMode and travelCertificate on dto.
     */
    private fun validateForm(): Boolean {
        // 行程信息校验
        if (trips.get().isNullOrEmpty() || trips.get() == "请选择出行信息") {
            ToastUtils.showShort("请选择出行信息")
            return false
        }

        // 解析行程信息
        val pattern = Pattern.compile("(.*?)/(.*)")
        val s = trips.get()
        val matcher = pattern.matcher(s ?: "")

        if (matcher.find()) {
            dto?.travelMode = matcher.group(1)  // 第一个捕获组
            dto?.travelCertificate = matcher.group(2)  // 第二个捕获组
        }

        // For any mode other than self-drive (自驾), at least one local photo or one stored network
        // photo is needed.
        if (dto?.travelMode != "自驾") {
            if (!(photosString != null && photosString!!.isNotEmpty())) {
                val tripsInfo =
                    sharedUtil.getTripsInfo()
                if(tripsInfo==null || tripsInfo.networkPhotos.isEmpty()) {
                    ToastUtils.showShort("请添加出行凭证照片")
                    return false
                }
            }
        }

        // 时间校验
        if (startTime.get().isNullOrEmpty() || startTime.get() == "请选择") {
            ToastUtils.showShort("请选择出发时间")
            return false
        }
        if (endTime.get().isNullOrEmpty() || endTime.get() == "请选择") {
            ToastUtils.showShort("请选择到达时间")
            return false
        }

        // When compareTime returns true, validation stops here. The message text passed in is for
        // the start-time-not-before-arrival case.
        if (compareTime(startTime.get()!!,endTime.get()!!,"出发时间不能大于等于到达时间")){
            return false
        }

        // 取货方式校验
        if (startMethod.get().isNullOrEmpty() || startMethod.get() == "请选择") {
            ToastUtils.showShort("请选择取货方式")
            return false
        }
        if (endMethod.get().isNullOrEmpty() || endMethod.get() == "请选择") {
            ToastUtils.showShort("请选择送货方式")
            return false
        }

        // 补充其他方式校验
        if (startMethod.get() == "其他方式" && startMethodOther.get().isNullOrEmpty()) {
            ToastUtils.showShort("请填写其他取货方式")
            return false
        }
        if (endMethod.get() == "其他方式" && endMethodOther.get().isNullOrEmpty()) {
            ToastUtils.showShort("请填写其他送货方式")
            return false
        }

        // 货物重量校验
        if (goodsWeight.get().isNullOrEmpty() || goodsWeight.get() == "请选择") {
            ToastUtils.showShort("请填写可携带货物重量")
            return false
        }

        // 运输协议勾选校验
        if (java.lang.Boolean.FALSE == isLoginChecked.get()) {
            ToastUtils.showShort("请勾选《物品运输协议》")
            // 触发复选框抖动
            agreementCheckBox?.let {
                shake(it)
            }
            return false
        }

        return true
    }

    /**
     * On success, the token fields are copied into a new StsTokenEntity held in entity. Null data
     * sets entity to null, and uploadPhotos then handles that case.
     */
    fun getStsToken() {
        showDialog() // 显示加载对话框
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService<StsTokenEntity>(StsTokenEntity::class.java)
                    .stsToken(token),
                //请求成功 Consumer
                Consumer<BaseResponse<StsTokenEntity>> { result ->
                    dismissDialog() // 关闭加载对话框
                    if (result.isSuccess()) {

                        // 复制一份新的StsTokenEntity
                        val stsToken = result.data
                        if (stsToken != null) {
                            // 创建新的StsTokenEntity实例
                            val newEntity = StsTokenEntity()
                            newEntity.accessKeyId = stsToken.getAccessKeyId()
                            newEntity.accessKeySecret = stsToken.getAccessKeySecret()
                            newEntity.securityToken = stsToken.getSecurityToken()
                            newEntity.endpoint = stsToken.getEndpoint()
                            newEntity.expiration = stsToken.getExpiration()
                            newEntity.url = stsToken.getUrl()
                            this.entity = newEntity
                        } else {
                            this.entity = null
                        }

                        // Called even when entity is null. uploadPhotos then shows the failure
                        // toast and closes the dialog.
                        uploadPhotos(this.entity)

                    } else {
                        ToastUtils.showShort(result.msg ?: "获取上传凭证失败")
                    }
                }, //请求失败 Consumer
                Consumer { throwable: Throwable? ->
                    dismissDialog() // 关闭加载对话框
                    val errorMsg = throwable?.message ?: "获取上传凭证失败"
                    Log.e(TAG, "获取上传凭证失败: " + errorMsg)
                    ToastUtils.showShort(errorMsg)
                })
    }

    /**
     * Builds the final image list: stored network URLs first, then one URL for each local photo
     * that uploads successfully. publishTrip runs once every local photo has been counted as a
     * success or a failure.
     */
    fun uploadPhotos(entity : StsTokenEntity?) {
        // 初始化uploadPhotos集合
        this.uploadPhotos = ArrayList()
        if(entity==null){
            // The dialog is closed here because the token callback has already closed it and no
            // publish request will follow.
            dismissDialog() // 关闭加载对话框
            ToastUtils.showShort("上传凭证获取失败")
            return
        }

        val finalUploadPhotos = ArrayList<String>() //初始化
        val tripsInfo =
            sharedUtil.getTripsInfo()
        val networkPhotos = tripsInfo.getNetworkPhotos()
        if (!networkPhotos.isEmpty()) {
            finalUploadPhotos.addAll(networkPhotos)
        }

        uploadPhotos = finalUploadPhotos
        val photosString = this@AmendPublishTripViewModel.photosString
        // Only local photos are counted. Network URLs were added above and take no part in the
        // completion check.
        val totalPhotos= photosString!!.size

        // With no local photos, the trip is published right away using only the network URLs,
        // which may be none.
        if(totalPhotos == 0) {
            publishTrip()
            return
        }

        // 配置 OSS 客户端
        val oss = AliPhotoUp().setUpLoad(getApplication<Application>(), entity)
        // Single-element arrays let the anonymous callbacks change the counts. uploadedCount also
        // serves as the lock for both counters and for the shared list.
        val uploadedCount = intArrayOf(0) // 成功上传计数器
        val failedCount = intArrayOf(0)   // 失败计数器

        for (i in 0 until totalPhotos) {
            val imagePath = photosString[i]
            // 校验图片路径有效性
            if (imagePath.isNullOrEmpty() || !File(imagePath).exists()) {
                synchronized(uploadedCount) {
                    failedCount[0]++ // 无效路径算失败
                    checkUploadCompletion(
                        uploadedCount[0],
                        failedCount[0],
                        totalPhotos
                    )
                }
                continue
            }

            try {
                // 生成 OSS 对象请求
                val request =
                    AliPhotoUp().generateOssObjectRequest(
                        imagePath,
                        "shunluda",
                        "android", i
                    )
                // generateOssObjectRequest returns a pair: the object file name, used later to
                // build the public URL, and the request to send.
                val fileName = request.first // 获取文件名
                val putObjectRequest = request.second // 获取请求对象

                // 设置进度回调
                putObjectRequest.setProgressCallback { request, currentSize, totalSize ->
                    val progress = (currentSize * 100 / totalSize).toInt()
                    Log.d(
                        TAG,
                        "上传进度: " + imagePath + " - " + progress + "%"
                    )
                }

                // 异步上传
                oss.asyncPutObject(
                    putObjectRequest,
                    object :
                        OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                        override fun onSuccess(
                            request: PutObjectRequest?,
                            result: PutObjectResult?
                        ) {
                            // 构建图片URL并添加到列表
                            val photoUrl = entity.url + "/" + fileName
                            // Callbacks may arrive on other threads, so the list add and the count
                            // change happen under the shared lock.
                            synchronized(uploadedCount) {
                                uploadPhotos.add(photoUrl)
                                uploadedCount[0]++
                                checkUploadCompletion(
                                    uploadedCount[0],
                                    failedCount[0],
                                    totalPhotos
                                )
                            }
                        }

                        override fun onFailure(
                            request: PutObjectRequest?,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            // The exceptions are only printed. The photo is counted as failed and
                            // is left out of the final list.
                            clientException?.printStackTrace()
                            serviceException?.printStackTrace()
                            synchronized(uploadedCount) {
                                failedCount[0]++
                                checkUploadCompletion(
                                    uploadedCount[0],
                                    failedCount[0],
                                    totalPhotos
                                )
                            }
                        }
                    })
            } catch (e: Exception) {
                // An exception while building the request counts as a failure, so the completion
                // check still sees every photo.
                Log.e(TAG, "照片上传异常: " + e.message)
                synchronized(uploadedCount) {
                    failedCount[0]++
                    checkUploadCompletion(
                        uploadedCount[0],
                        failedCount[0],
                        totalPhotos
                    )
                }
            }
        }
    }

    /**
     * 检查上传是否完成（成功+失败=总数）
     */
    private fun checkUploadCompletion(
        uploadedCount: Int,
        failedCount: Int,
        totalPhotos: Int
    ) {
        // 所有图片处理完成（成功/失败）
        if (uploadedCount + failedCount == totalPhotos) {
            // If every local photo failed, nothing is published, even when network URLs exist.
            if (uploadedCount == 0) {
                // 全部失败
                dismissDialog() // 关闭加载对话框
                ToastUtils.showShort("所有照片上传失败")
            } else {
                // 至少一张成功，提交数据
                publishTrip()
            }
        }
    }

    /**
     * Fills dto from the stored addresses and the current form values, then sends the edit
     * request. A stored address that is null leaves its DTO with unset fields.
     */
    private fun publishTrip(){
        this.startData = sharedUtil.getTravelStartAddress()
        val startAddressDTO = PublishTripInfoEntity.StartAddressDTO()
        if (startData != null) {
            startAddressDTO.addressLine = startData!!.getAddressLine()
            startAddressDTO.city = startData!!.getCity()
            startAddressDTO.district = startData!!.getDistrict()
            startAddressDTO.latitude = startData!!.getLatitude()
            startAddressDTO.longitude = startData!!.getLongitude()
            startAddressDTO.otherLine = startData!!.getOtherLine()
            startAddressDTO.province = startData!!.getProvince()
        }
        this.endData = sharedUtil.getTravelEndAddress()
        val endAddressDTO = PublishTripInfoEntity.EndAddressDTO()
        if (endData != null) {
            endAddressDTO.addressLine = endData!!.getAddressLine()
            endAddressDTO.city = endData!!.getCity()
            endAddressDTO.district = endData!!.getDistrict()
            endAddressDTO.latitude = endData!!.getLatitude()
            endAddressDTO.longitude = endData!!.getLongitude()
            endAddressDTO.otherLine = endData!!.getOtherLine()
            endAddressDTO.province = endData!!.getProvince()
        }

        dto?.startAddress = startAddressDTO
        dto?.endAddress = endAddressDTO
        // A self-drive trip sends no certificate images, whatever was uploaded.
        dto?.certificateImages = if (dto?.travelMode == "自驾") {
            ""
        } else {
            uploadPhotos.joinToString(separator = ",")
        }
        dto?.id = travelId
        dto?.startTime = startTime.get()
        // A custom method is sent as "(其他方式)" plus the typed text. setPickupMethodType parses this
        // same form when the trip is loaded again.
        dto?.pickUpType = if (startMethod.get() == "其他方式") "(其他方式)${startMethodOther.get()}" else startMethod.get()
        dto?.arrivalTime = endTime.get()
        dto?.receiveType = if (endMethod.get() == "其他方式") "(其他方式)${endMethodOther.get()}" else endMethod.get()
        // The placeholder is sent as an empty remark.
        dto?.remarks = if (notes.get() == "请备注捎件需求") "" else notes.get()
        // For example, "20KG" gives 20. Text that is not a number after the suffix is removed
        // gives 0.
        dto?.portableWeight = goodsWeight.get()?.removeSuffix("KG")?.toIntOrNull()?:0


        // 4. 发起网络请求
        NetworkingTools.newInstance(getApplication<Application>(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService()
                    .editTravel(token, dto),
                //请求成功 Consumer
                Consumer { result ->
                    dismissDialog() // 关闭加载对话框
                    // saveCoordinates runs before cleanupTempData. It reads the startData and
                    // endData fields, not storage, so clearing storage afterwards does not affect
                    // it.
                    if (result.isSuccess()) {
                        // 保存坐标到本地（TravelAxis）
                        saveCoordinates()
                        // 清理临时数据（TripsInfo、地址）
                        cleanupTempData()
                        ToastUtils.showShort("修改成功")
                        finish() // 关闭页面
                    } else {
                        ToastUtils.showShort(result.msg ?: "修改失败")
                    }
                }, //请求失败 Consumer
                Consumer { throwable ->
                    dismissDialog() // 关闭加载对话框
                    val errorMsg = throwable.message ?: "修改失败"
                    Log.e(TAG, "修改行程失败: $errorMsg")
                    ToastUtils.showShort(errorMsg)
                })
    }

    /**
     * 保存起始/结束坐标到本地
     */
    private fun saveCoordinates() {
        // 保存起始坐标
        startData?.let { start ->
            val startLatLng = LatLonPoint(start.latitude, start.longitude)
            // Each stored coordinate is tagged with the travel mode. When the mode is null, an
            // empty string is used.
            val startAxis = TravelAxis(dto?.travelMode ?: "", startLatLng)
            sharedUtil.saveStartCoordinate(startAxis)
        }

        // 保存结束坐标
        endData?.let { end ->
            val endLatLng = LatLonPoint(end.latitude, end.longitude)
            val endAxis = TravelAxis(dto?.travelMode ?: "", endLatLng)
            sharedUtil.saveEndCoordinate(endAxis)
        }
    }

    /**
     * 清理临时数据（TripsInfo、地址）
     */
    private fun cleanupTempData() {
        // 清理TripsInfo临时数据
        sharedUtil.deleteTrips()

        // 清理地址临时数据

        sharedUtil.deleteTravelStartAddress()
        // Removes the stored trip info and both addresses, so the next edit or publish starts from
        // what the server returns.
        sharedUtil.deleteTravelEndAddress()
    }

    /**
     * 解析并设置取货方式类型字段
     */
    private fun setPickupMethodType(pickupMethodType: String) {
        // 检查是否包含"其他"标识
        if (pickupMethodType.contains("(其他方式)")) {
            // With limit 2, the text splits at the first ")" only. For example, "(其他方式)by car"
            // gives ["(其他方式", "by car"], and removing "(" leaves "其他方式". Text after the marker
            // that contains ")" stays whole.
            val parts = pickupMethodType.split("\\)".toRegex(), limit = 2).toTypedArray()
            if (parts.size == 2) {
                val type = parts[0].replace("(", "")
                val otherContent = parts[1]
                startMethod.set(type)
                startMethodOther.set(otherContent)
            }
        } else {
            // 直接设置为原字符串
            startMethod.set(pickupMethodType)
        }
    }

    /**
     * 解析并设置送货方式类型字段
     */
    private fun setDeliveryMethodType(deliveryMethodType: String) {
        // 检查是否包含"其他"标识
        if (deliveryMethodType.contains("(其他方式)")) {
            // Works the same way as the pickup parser. The method part fills endMethod, which
            // matches how publishTrip builds receiveType.
            val parts = deliveryMethodType.split("\\)".toRegex(), limit = 2).toTypedArray()
            if (parts.size == 2) {
                val type = parts[0].replace("(", "")
                val otherContent = parts[1]
                endMethod.set(type)
                endMethodOther.set(otherContent)
            }
        } else {
            // 直接设置为原字符串
            endMethod.set(deliveryMethodType)
        }
    }
}
