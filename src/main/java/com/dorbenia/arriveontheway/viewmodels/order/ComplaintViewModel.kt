/*
 * Gathers a complaint about an order from data-bound fields, checks it and sends it to the server,
 * attaching photos when there are any. A submit tap validates the fields and shows a dialog. With
 * no photos it submits straight away; otherwise it fetches temporary OSS credentials, uploads each
 * photo asynchronously, joins the resulting URLs into the shared dto and then submits. The view
 * must set photoAdapter, token, orderNo, type and mContext before submit is tapped. The picker
 * taps only fire one-shot events the view observes.
 */
package com.dorbenia.arriveontheway.viewmodels.order

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dorbenia.arriveontheway.adapter.PhotoAdapter
import com.dorbenia.arriveontheway.app.AliPhotoUp
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.TAG
import io.reactivex.functions.Consumer
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.ComplaintEntity
import me.goldze.mvvmhabit.data.entity.StsTokenEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class ComplaintViewModel constructor(application: Application) : BaseViewModel<BaseModel>(
    application
) {
    /**
     * Both pickers start on the placeholder "请选择"; submitOnClick treats that exact text as nothing
     * chosen, so the view must write the picked label back here.
     */
    var complaintType: ObservableField<String> = ObservableField("请选择")
    var reasonType: ObservableField<String> = ObservableField("请选择")
    var editDescription: ObservableField<String> = ObservableField("")
    /**
     * Dereferenced with !! in submitOnClick and uploadPhotos, so it must be assigned before the
     * submit button can be tapped.
     */
    var photoAdapter: PhotoAdapter? = null
    var orderNo: String? = null
    var type: Int = 0
    var token: String? = null
    var mContext: Context? = null
    var entity: StsTokenEntity? = null
    /**
     * Replaced with a fresh list on every upload run; it receives one public URL per photo that
     * uploads successfully.
     */
    private var uploadPhotos: List<String>? = null

    /**
     * UI事件
     */
    //投诉类型
    var complaintTypeOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { complaintTypeOnClick() })
    private fun complaintTypeOnClick() {
        // Fires a one-shot event with no payload; the view reacts by opening the complaint type
        // picker.
        showComplaintType.call()
    }

    //投诉原因
    var reasonTypeOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { reasonTypeOnClick() })
    private fun reasonTypeOnClick() {
        // Fires the one-shot event the view uses to open the reason picker.
        showReasonType.call()
    }

    //投诉提交
    var submitOnClickCommand: BindingCommand<View> =
        BindingCommand(BindingAction { submitOnClick() })
    /**
     * Validation rules: a complaint type is always required, and a reason is required unless the
     * type is "其他问题". For "其他问题" the reason may stay unset, but the description must not be empty.
     */
    private fun submitOnClick() {

        //判断投诉类型是否为空
        if (complaintType.get() == "请选择") {
            ToastUtils.showShort("请选择投诉类型")
            return
        }

        //判断投诉原因是否为空
        if (reasonType.get() == "请选择" && complaintType.get() != "其他问题") {
            ToastUtils.showShort("请选择具体原因")
            return
        }
        //判断投诉描述(详细内容)是否为空
        if (editDescription.get() == "" && complaintType.get() == "其他问题") {
            ToastUtils.showShort("请填写具体投诉内容")
            return
        }

        // The dialog stays up until submitAppeal's callback or one of the failure paths below
        // dismisses it.
        showDialog()
        // With no photos, the credential and upload steps are skipped, and dto.imagesUrl keeps
        // whatever value it already held.
        if(photoAdapter!!.getPhotosString().isEmpty()) {
            submitAppeal()
        }else{
            getStsToken()
        }
    }

    /**
     * Requests temporary OSS credentials with the user token. On success it copies them into a new
     * entity and starts the upload. On a non-success response or an error, it dismisses the dialog
     * and shows the message.
     */
    private fun getStsToken(){
        NetworkingTools
            .newInstance(getApplication(),mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(StsTokenEntity::class.java)
                    .stsToken(token),Consumer{
                if(it.isSuccess) {
                    entity = StsTokenEntity()
                    entity!!.accessKeyId = it.data.accessKeyId
                    entity!!.accessKeySecret = it.data.accessKeySecret
                    entity!!.securityToken = it.data.securityToken
                    entity!!.endpoint = it.data.endpoint
                    entity!!.expiration = it.data.expiration
                    entity!!.url = it.data.url

                    uploadPhotos(entity!!)
                } else {
                    dismissDialog()
                    ToastUtils.showShort(it.msg)
                }
            }, Consumer{
                dismissDialog()
                Log.e(TAG, it.message.toString())
                ToastUtils.showShort(it.message)
            }
        )
    }

    private fun uploadPhotos(entity: StsTokenEntity) {
        uploadPhotos = ArrayList()
        val oss = AliPhotoUp().setUpLoad(getApplication(),entity)

        // The photo count is captured once, so each success callback can compare its running total
        // against it.
        val filesSize = photoAdapter!!.getPhotosString().size
        var uploadedCount = 0  // 用于记录已上传成功的文件数量

        for (i in 0 until  photoAdapter!!.getPhotosString().size) {
            val localFilePath = photoAdapter!!.getPhotosString()[i]
            // The pair's first element is the object key, which is later used to build the public
            // URL; the second is the put request itself.
            val ossObjectRequest = AliPhotoUp().generateOssObjectRequest(localFilePath, "shunluda", "android", i)
            val objectPath = ossObjectRequest.first
            oss.asyncPutObject(ossObjectRequest.second, object :
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                // 上传成功后的回调处理
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // 文件上传成功，将上传后的网络地址添加到 uploadPhotos 集合中
                    val uploadedUrl = entity.url + "/" + objectPath
                    // The list append and counter increment are guarded by the oss client's
                    // monitor, so concurrent success callbacks cannot lose a count.
                    synchronized(oss) {
                    (uploadPhotos as ArrayList<String>).add(uploadedUrl)
                    uploadedCount++
                    if (uploadedCount == filesSize) {//图片全部上传成功
                        dto.imagesUrl = java.lang.String.join(",", uploadPhotos!!)
                        submitAppeal()
                    }
                    }
                }
                // 上传失败后的回调处理
                override fun onFailure(
                    request: PutObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // The counter is not advanced here, so after any failed file this upload run
                    // never reaches filesSize and never calls submitAppeal.
                    dismissDialog()
                    // Request exception.
                    clientExcepion?.printStackTrace()

                    if (serviceException != null) {
                        Log.e("ErrorCode", serviceException.errorCode)
                        Log.e("RequestId", serviceException.requestId)
                        Log.e("HostId", serviceException.hostId)
                        Log.e("RawMessage", serviceException.rawMessage)
                    }
                }

            })
        }
    }

    //提交申诉
    val dto: ComplaintEntity = ComplaintEntity()
    /**
     * dto is a shared field so that uploadPhotos can set imagesUrl before this method fills in the
     * remaining fields and posts it.
     */
    private fun submitAppeal(){
        dto.issues = complaintType.get()
        // An unselected reason is sent as null rather than the placeholder text, for example when
        // the type is "其他问题" and no reason was picked.
        dto.content = reasonType.get()?.takeIf { it != "请选择" }
        dto.other = editDescription.get()
        dto.orderId = orderNo
        dto.type = type

        NetworkingTools
            .newInstance(getApplication(),mContext)
            .handleObservableCode(RetrofitClient
                .getApiService()
                .saveComplaint(token,dto),Consumer{
                dismissDialog()
                // Only a success response shows the thank-you toast and closes the screen; any
                // other response just removes the dialog.
                if(it.isSuccess) {
                    ToastUtils.showShort("我们已收到您的投诉内容，客服部门会尽快联系您，我们将尽最大努力协助您解决遇到的问题")
                    finish()

                }
            }, Consumer{
                dismissDialog()
                Log.e(TAG, it.message.toString())
                ToastUtils.showShort(it.message)
            }
        )
    }

    //请求刷新标志类
    val showComplaintType: SingleLiveEvent<Void> = SingleLiveEvent()
    /**
     * The Void payload means only the firing matters; SingleLiveEvent delivers each call once to
     * the observing view.
     */
    val showReasonType: SingleLiveEvent<Void> = SingleLiveEvent()
}
