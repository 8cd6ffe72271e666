/*
 * Drives an account appeal screen. It shows the time of the user's last violation and, on submit,
 * first fetches temporary storage credentials through stsToken. It then uploads each photo held by
 * the photo adapter to object storage and posts the appeal text with the uploaded photo URLs.
 * Control runs from submitOnClickCommand to submitOnClick, then uploadPhotos, then submitAppeal.
 * submitAppeal runs once every upload has succeeded, or at once if there are no photos. mContext,
 * token and photoAdapter must be set by the owner before any of these calls run.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dorbenia.arriveontheway.adapter.PhotoAdapter
import com.dorbenia.arriveontheway.app.AliPhotoUp
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.TAG
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.data.entity.ApplyAppealDTOEntity
import me.goldze.mvvmhabit.data.entity.LastViolationEntity
import me.goldze.mvvmhabit.data.entity.StsTokenEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.ToastUtils

class AccountAppealViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Passed with the application to NetworkingTools for every request this class makes.
     */
    var mContext: Context? = null
    /**
     * Sent with each request: getLastViolation, stsToken and applyAppeal.
     */
    var token:String=""

    /**
     * Filled only from a successful last-violation response and otherwise left unchanged.
     */
    var violationTime= ObservableField("")

    var editDescription = ObservableField("")
    var photoAdapter: PhotoAdapter? = null
    /**
     * URLs of the photos uploaded in the current pass. The list is replaced with an empty one at
     * the start of each pass and joined into the appeal's certificate field.
     */
    private var uploadPhotos: MutableList<String>? = null
    /**
     * Credentials copied from the latest successful stsToken response.
     */
    private var entity: StsTokenEntity? = null

    fun getLastViolationData() {
        Log.e(TAG, "getLastViolationData")
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(LastViolationEntity::class.java).getLastViolation(token),
                { result: BaseResponse<LastViolationEntity> ->
                    dismissDialog()
                    // A response that is not a success changes nothing and shows no message.
                    if (result.isSuccess) {
                        val data = result.data
                        violationTime.set(data.violationTime)
                    }
                },
                { throwable: Throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }

    /**
     * Each trigger restarts the whole chain: token, uploads, then appeal.
     */
    var submitOnClickCommand = BindingCommand<View> { submitOnClick() }
    private fun submitOnClick() {
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService(StsTokenEntity::class.java).stsToken(token),
                { result: BaseResponse<StsTokenEntity> ->
                    dismissDialog()
                    // Only a successful response continues to the upload step. Otherwise the chain
                    // stops here with the dialog already dismissed.
                    if (result.isSuccess) {
                        // Copies each credential field into a fresh entity instead of keeping
                        // result.data itself.
                        entity = StsTokenEntity()
                        entity!!.accessKeyId = result.data.accessKeyId
                        entity!!.accessKeySecret = result.data.accessKeySecret
                        entity!!.securityToken = result.data.securityToken
                        entity!!.endpoint = result.data.endpoint
                        entity!!.expiration = result.data.expiration
                        entity!!.url = result.data.url
                        uploadPhotos(entity!!)
                    }
                },
                { throwable: Throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }
    private fun uploadPhotos(entity: StsTokenEntity) {
        uploadPhotos= ArrayList()
        // Builds one storage client from the credentials and shares it across all uploads in this
        // pass.
        val aliPhotoUp:OSS = AliPhotoUp().setUpLoad(getApplication(), entity)
        // With no photos, the appeal is submitted at once with an empty photo list.
        if (photoAdapter!!.getPhotosString().isEmpty()) {
            submitAppeal()
            return
        }
        val photoCount = photoAdapter!!.getPhotosString().size
        // Shared upload counter; the appeal is submitted once every photo has been uploaded
        val uploaded = intArrayOf(0)
        val size = photoAdapter!!.getPhotosString().size
        for (i in 0 until size) {
            val photoPath = photoAdapter!!.getPhotosString()[i]
            // pair.first is the object key, stored in the URL as entity.url + "/" + key. For
            // example, url "u" with key "k" gives "u/k". pair.second is the put request to send.
            val pair = AliPhotoUp().generateOssObjectRequest(photoPath, "shunluda", "android", i)
            val s = pair.first
            // Uploads run concurrently, so URLs land in uploadPhotos in completion order, not
            // adapter order.
            aliPhotoUp.asyncPutObject(pair.second,object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // The list add, the increment and the comparison share one lock, so only the
                    // callback that completes the count gets true. For example, with 3 photos only
                    // the third success starts submitAppeal.
                    val done = synchronized(uploaded) {
                        uploadPhotos!!.add(entity.url + "/" + s)
                        uploaded[0]++
                        uploaded[0] == photoCount
                    }
                    if (done){
                        submitAppeal()
                    }
                }

                // A failed upload never increments the counter, so this pass never reaches
                // submitAppeal. The failure is only logged.
                override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    // Request exception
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

    private fun submitAppeal() {
        val entity = ApplyAppealDTOEntity()
        entity.content = editDescription.get()
        // Joins the URLs with commas, so "a" and "b" become "a,b".
        entity.certificate = java.lang.String.join(",", uploadPhotos)
        NetworkingTools.newInstance(getApplication(), mContext)
            .handleObservableCode(
                RetrofitClient.getApiService().applyAppeal(token,entity),
                { result ->
                    dismissDialog()
                    // On success, shows a toast and finishes the screen. A response that is not a
                    // success leaves the screen open without a message.
                    if (result.isSuccess) {
                        ToastUtils.showShort("提交申诉成功")
                        finish()
                    }
                },
                { throwable: Throwable ->
                    dismissDialog()
                    Log.e(TAG, throwable.toString())
                    ToastUtils.showShort(throwable.message)
                })
    }
}
