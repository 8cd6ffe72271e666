/*
 * Collects a complaint or feedback form, checks it, and sends it to the server, uploading any
 * attached photos to OSS first. A submit click goes to submitOnClick, which validates the fields
 * against the "请选择" placeholder. With no photos it submits directly. With photos it goes
 * getStsToken, then uploadPhotos, and the last successful upload triggers submitFeedback or
 * submitAppeal. The upload callbacks fill uploadPhotos and the submit methods read it. mContext
 * and photoAdapter must be assigned by the view before any submit click, because photoAdapter is
 * dereferenced with !!.
 */
package com.dorbenia.arriveontheway.viewmodels.travel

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
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.ComplaintEntity
import me.goldze.mvvmhabit.data.entity.SaveFeedbackDTOEntity
import me.goldze.mvvmhabit.data.entity.StsTokenEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class ComplaintTravelViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Set from outside; handed to NetworkingTools on every request.
     */
    var mContext: Context? = null
    var travelId:String? = null

    private val sharedUtil:  SharedUtil by lazy {SharedUtil.newInstance(application)}
    /**
     * Read once on first use and reused for every later request of this view model.
     */
    private val token by lazy { sharedUtil.token}

    /**
     * Replaced with a fresh copy each time a token request succeeds.
     */
    private var entity:StsTokenEntity = StsTokenEntity()
    /**
     * "请选择" is the unselected marker; submitOnClick compares against it, and submitAppeal turns it
     * into null.
     */
    var complaintType: ObservableField<String> = ObservableField("请选择")
    var reasonType: ObservableField<String> = ObservableField("请选择")
    var complaintOrder: ObservableField<String> = ObservableField("请选择")
    /**
     * An empty string means no description, which blocks submission only for "其他问题".
     */
    var editDescription:ObservableField<String> = ObservableField("")
    //投诉类型点击
    var  complaintTypeOnClickCommand = BindingCommand<View>(BindingAction { complaintTypeOnClick() })
    //具体原因点击
    var reasonTypeOnClickCommand = BindingCommand<View>(BindingAction { reasonTypeOnClick() })
    //投诉订单-〉选择投诉订单
    var complaintOrderOnClickCommand = BindingCommand<View>(BindingAction { complaintOrderOnClick() })

    //提交
    var submitOnClickCommand = BindingCommand<View>(BindingAction { submitOnClick() })

    //拉起投诉类型
    val showComplaintType = SingleLiveEvent<Void>()

    //拉起具体原因类型
    val showReasonType = SingleLiveEvent<Void>()

    //拉起投诉订单
    val showComplaintOrder = SingleLiveEvent<Void>()

    /**
     * Supplies the local photo paths; it is read with !! during submit and upload, so it must not
     * be null then.
     */
    var photoAdapter: PhotoAdapter? = null
    /**
     * Public URLs of the photos uploaded so far; it is cleared at the start of each upload run and
     * joined with commas by both submit methods.
     */
    var uploadPhotos:MutableList<String> = mutableListOf()

    /**
     * 投诉类型被点击
     */
    private fun complaintTypeOnClick(){
        // The view observes these events and opens the matching picker; the picked value is
        // expected to be written back into the ObservableFields.
        showComplaintType.call()
    }

    /**
     * 具体原因被点击
     */
    private fun reasonTypeOnClick(){
        showReasonType.call()
    }

    /**
     * 投诉订单被点击
     */
    private fun complaintOrderOnClick(){
        showComplaintOrder.call()
    }

    /**
     * 提交被点击
     */
    private fun submitOnClick(){

        // Checks run in order and the first failure shows a toast and stops, so only one message
        // appears per click.
        if(complaintType.get() == "请选择"){
            ToastUtils.showShort("请选择投诉类型")
            return
        }

        // A reason is required unless the type is "其他问题".
        if(reasonType.get() == "请选择" && complaintType.get()!="其他问题"){
            ToastUtils.showShort("请选择具体原因")
            return
        }

        // An order is required unless the type is "平台服务与支持问题" or "其他问题".
        if(complaintOrder.get() == "请选择"
            && complaintType.get()!="请选择"
            && complaintType.get()!= "平台服务与支持问题"
            && complaintType.get()!= "其他问题")
        {
            ToastUtils.showShort("请选择投诉订单")
            return
        }

        if (editDescription.get() == "" && complaintType.get()== "其他问题"){
            ToastUtils.showShort("请填写详细内容")
            return
        }

        //调用接口
        if (complaintType.get() == "平台服务与支持问题"){
            val photos = photoAdapter!!.getPhotosString()
            if (photos.isEmpty()){
                submitFeedback()
            }else{
                getStsToken()
            }
        }else{
            val photos = photoAdapter!!.getPhotosString()
            if (photos.isEmpty()){
                submitAppeal()
            }else{
                getStsToken()
            }
        }

    }

    /**
     * 获取ststoken
     */
    fun getStsToken(){
        // The dialog is closed in both callbacks, so it is already gone when the uploads begin.
        showDialog()

        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(StsTokenEntity::class.java).stsToken(token),{t ->
                    dismissDialog()
                    // When isSuccess is false this block does nothing more, so neither the upload
                    // nor the submission happens.
                    if (t.isSuccess){
                        val temp: StsTokenEntity = t.data
                        // The token fields are copied into a new object that the OSS client setup
                        // and URL building then use.
                        entity = StsTokenEntity()
                        entity.accessKeyId = temp.accessKeyId
                        entity.accessKeySecret = temp.accessKeySecret
                        entity.securityToken = temp.securityToken
                        entity.endpoint = temp.endpoint
                        entity.expiration = temp.expiration
                        entity.url = temp.url
                        uploadPhotos(entity)
                    }

                },{ t:Throwable ->
                    dismissDialog()
                    Log.e(TAG, t.message ?: t.toString())
                    ToastUtils.showShort(t.message)
                }
            )
    }

    /**
     * oss上传照片
     */
    private fun uploadPhotos(entity:StsTokenEntity){
        // Clearing first keeps URLs from an earlier run out of this submission.
        uploadPhotos = mutableListOf()

        val oss = AliPhotoUp().setUpLoad(getApplication(),entity)
        // The size is taken once and serves as the target for the completion counter.
        val totalPhotos = photoAdapter!!.getPhotosString().size

        // A one-element array gives the anonymous callbacks a shared, mutable counter and also
        // serves as their lock.
        val uploadedCount = intArrayOf(0)
        for (i in photoAdapter!!.getPhotosString().indices){
            val path = photoAdapter!!.getPhotosString()[i]
            // The loop index goes into the request builder. It returns the object name first and
            // the put request second.
            val pair = AliPhotoUp().generateOssObjectRequest(path,"shunluda","android",i)
            var imageName = pair.first
            val put = pair.second

            oss.asyncPutObject(put,object :
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // The add and the increment share one lock, so exactly one callback sees the
                    // count equal the total. For example, with 3 photos, only the success that
                    // moves the count from 2 to 3 submits.
                    val allDone = synchronized(uploadedCount) {
                        // URLs are appended in completion order, which can differ from the
                        // adapter's photo order.
                        uploadPhotos.add(entity.url + "/" + imageName)
                        ++uploadedCount[0] == totalPhotos
                    }
                    //全部照片上传完成后再提交
                    if (allDone){
                        if (complaintType.get() == "平台服务与支持问题"){
                            submitFeedback()
                        }else{
                            submitAppeal()
                        }
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // After any failure the counter can no longer reach the total, so the form is
                    // not submitted. Successes of other photos in the same run still add their
                    // URLs.
                    dismissDialog()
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

    /**
     * 提交投诉
     */
    private fun submitAppeal(){
        // The form is mapped onto the complaint request; placeholders become null and type is
        // fixed at 2.
        val complaintEntity = ComplaintEntity()
        complaintEntity.issues = complaintType.get()
        complaintEntity.content = reasonType.get()?.takeIf { it != "请选择" }
        complaintEntity.other = editDescription.get()
        // Without photos, imagesUrl is left unset.
        if (uploadPhotos.size != 0){
            complaintEntity.imagesUrl = uploadPhotos.joinToString(",")
        }
        complaintEntity.orderId = complaintOrder.get()?.takeIf { it != "请选择" }
        complaintEntity.type = 2

        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService().saveComplaint(token,complaintEntity),{t ->
                    dismissDialog()
                    if (t.isSuccess){
                        ToastUtils.showShort("我们已收到您的投诉内容，客服部门会尽快联系您，我们将尽最大努力协助您解决遇到的问题")
                        // On success the page is closed; a non-success response leaves the form
                        // open with no message from this block.
                        finish()
                    }
                },{ t:Throwable ->
                    dismissDialog()
                    Log.e(TAG, t.message ?: t.toString())
                    ToastUtils.showShort(t.message)
                }
            )

    }

    /**
     * 提交反馈
     */
    private fun submitFeedback(){

        val faultEntity = SaveFeedbackDTOEntity()
        if (uploadPhotos.size != 0){
            faultEntity.imageUrl = uploadPhotos.joinToString(",")
        }
        // The reason and the description are joined with one space, e.g. reason "A" and an empty
        // description give "A ".
        faultEntity.infoMessage = "${reasonType.get()} ${editDescription.get()}"
        // The name and mobile come from the stored user info rather than the form.
        faultEntity.name = sharedUtil.userInfo.realName
        faultEntity.mobile = sharedUtil.userInfo.mobile
        faultEntity.type = complaintType.get()

        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService().saveFeedback(token,faultEntity),{ t ->
                    dismissDialog()
                    if (t.isSuccess){
                        ToastUtils.showShort("我们已收到您的投诉内容，客服部门会尽快联系您，我们将尽最大努力协助您解决遇到的问题")
                        finish()
                    }

                },{ t:Throwable ->
                    dismissDialog()
                    Log.e(TAG, t.message ?: t.toString())
                    ToastUtils.showShort(t.message)
                }
            )

    }

}
