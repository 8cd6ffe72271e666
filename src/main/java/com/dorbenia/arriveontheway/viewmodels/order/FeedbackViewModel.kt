/*
 * Collects a feedback form (type, description, optional phone) and posts it, first uploading any
 * attached photos to OSS object storage. The submit command validates the fields, stores the
 * mobile on a shared DTO, shows a dialog, then either posts the feedback at once when there are no
 * photos, or fetches an STS token and starts one asynchronous upload per photo. Each upload
 * outcome bumps shared one-element counters under the lock of uploadedPhotoUrls. When successes
 * plus failures reach the photo count, checkUploadCompletion either stops or calls submitFeedback,
 * which joins the collected URLs into the DTO and posts it.
 */
package com.dorbenia.arriveontheway.viewmodels.order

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
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.validatePhone
import java.io.File
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.SaveFeedbackDTOEntity
import me.goldze.mvvmhabit.data.entity.StsTokenEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class FeedbackViewModel(application: Application) : BaseViewModel<BaseModel>(application) {


    /**
     * Lazy, so the shared-preferences helper is built on first use and then reused.
     */
    private val sharedUtil by lazy { SharedUtil.newInstance(application) }

    /**
     * Read once on first access and cached for the life of this ViewModel.
     */
    private val token by lazy { sharedUtil.token }


    var mContext: Context? = null

    /**
     * Submit dereferences this with !!, so it has to be assigned before the submit command runs.
     */
    var photoAdapter: PhotoAdapter? = null


    //类型
    var type = ObservableField<String>("请选择")

    //问题描述
    var editDescription = ObservableField<String>("")

    // 手机号
    var editPhone = ObservableField<String>("")

    /**
     * Only fires the event; the view observing showChooseTypeEvent shows the picker and writes the
     * choice back into type.
     */
    var chooseTypeOnClickCommand = BindingCommand<View> {
        showChooseTypeEvent.call()
    }

    var submitOnClickCommand = BindingCommand<View> {
        val typeText = type.get()
        // The placeholder is also the initial value of type, so an unchanged field counts as no
        // type chosen.
        if (typeText == "请选择") {
            ToastUtils.showShort("请选择您的问题类型")
            return@BindingCommand
        }
        if (editDescription.get() == "") {
            ToastUtils.showShort("请输入您的问题...")
            return@BindingCommand
        }
        // An empty phone falls back to the stored user's mobile; a non-empty one must pass
        // validatePhone, and a failing one returns without a toast from this code.
        if (editPhone.get().isNullOrEmpty()) {
            dto.mobile = sharedUtil.getUserInfo().mobile

        } else {
            if (!validatePhone(editPhone.get()!!)) {
                return@BindingCommand
            }
            dto.mobile = editPhone.get()
        }


        // The dialog is shown only after validation passes; the later paths are the ones that
        // dismiss it.
        showDialog()
        val photoList = photoAdapter?.getPhotosString()
        if (photoList!!.isEmpty()) {
            submitFeedback()
        } else {
            // 先获取STS凭证，然后上传照片
            getStsToken()
        }

    }

    /**
     * SingleLiveEvent delivers each call once, so a picker is not reopened on configuration
     * change.
     */
    val showChooseTypeEvent = SingleLiveEvent<Void>()
    /**
     * Created once and reused by every submit, so fields set here carry over between attempts.
     */
    private val dto by lazy {
        SaveFeedbackDTOEntity()
    }

    // 存储已上传的照片URL
    private val uploadedPhotoUrls = mutableListOf<String>()
    //获取上传凭证
    private fun getStsToken(){
        // A success flag with data starts the uploads; a failed result or an error dismisses the
        // dialog and shows the message.
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService(StsTokenEntity::class.java).stsToken(token), {
                if (it.isSuccess) {
                    it.data?.let { stsToken ->
                        uploadPhotos(stsToken)
                    }
                } else {
                    dismissDialog()
                    ToastUtils.showShort(it.msg ?: "获取上传凭证失败")
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, "获取上传凭证失败: ${throwable.message}")
                ToastUtils.showShort(throwable.message ?: "获取上传凭证失败")
            })
    }

    // 并发上传照片到阿里云
    private fun uploadPhotos(stsToken: StsTokenEntity) {
        // Cleared so URLs from an earlier attempt are not sent with this one.
        uploadedPhotoUrls.clear()
        val aliPhotoUp = AliPhotoUp()
        // One OSS client built from the STS token serves every upload of this batch.
        val ossClient = aliPhotoUp.setUpLoad(getApplication<Application>(), stsToken)
        val totalPhotos = photoAdapter?.getPhotosString()!!.size
        // 计数在所有上传回调之间共享
        val uploadedCount = intArrayOf(0)
        // Arrays let the async callbacks change one shared count; both are read and incremented
        // only inside synchronized(uploadedPhotoUrls).
        val failedCount = intArrayOf(0)

        for (index in 0 until photoAdapter?.getPhotosString()!!.size) {
            // Each photo's index is passed on so generateOssObjectRequest can build its object
            // name.
            uploadSinglePhoto(ossClient, "shunluda", stsToken, photoAdapter?.getPhotosString()!![index], index, totalPhotos, uploadedCount, failedCount)
        }
    }

    private fun uploadSinglePhoto(
        ossClient: OSS,
        bucketName: String,
        stsToken: StsTokenEntity,
        photoPath: String,
        index: Int,
        totalPhotos: Int,
        uploadedCount: IntArray,
        failedCount: IntArray
    ) {
        // A blank path or missing file counts as a failure at once, so the batch total can still
        // be reached.
        if (photoPath.isEmpty() || !File(photoPath).exists()) {
            Log.e(TAG, "照片文件不存在: $photoPath")
            synchronized(uploadedPhotoUrls) {
                checkUploadCompletion(totalPhotos, uploadedCount[0], ++failedCount[0])
            }
            return
        }

        try {
            // 生成OSS对象名和请求
            val aliPhotoUp = AliPhotoUp()
            // objectName is used both as the upload key and as the suffix of the final photo URL.
            val (objectName, request) = aliPhotoUp.generateOssObjectRequest(photoPath, bucketName, "android", index)

            // 创建上传请求
            val put = PutObjectRequest(bucketName, objectName, photoPath)

            // 设置进度回调
            put.setProgressCallback { _, currentSize, totalSize ->
                val progress = currentSize * 100 / totalSize
                // Integer percentage, e.g. 512 of 2048 bytes gives 512*100/2048 = 25.
                Log.d(TAG, "上传进度: $photoPath - $progress%")
            }

            // 异步上传
            ossClient.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                // Runs asynchronously from the OSS client, so the URL list and counters are
                // touched only under the lock.
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // 拼接完整的URL
                    val photoUrl = stsToken.url + "/" + objectName
                    Log.d(TAG, "上传成功: $photoUrl")
                    synchronized(uploadedPhotoUrls) {
                        // The URL is added before the count check, so submitFeedback sees it when
                        // this upload completes the batch.
                        uploadedPhotoUrls.add(photoUrl)

                        // 检查是否所有照片都上传完成
                        checkUploadCompletion(totalPhotos, ++uploadedCount[0], failedCount[0])
                    }
                }

                // A failure still counts toward the total; otherwise the batch would never reach
                // completion.
                override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    Log.e(TAG, "上传失败: $photoPath")
                    clientExcepion?.let { Log.e(TAG, "客户端异常: ${it.message}", it) }
                    serviceException?.let {
                        Log.e(TAG, "服务端异常: ErrorCode=${it.errorCode}, RequestId=${it.requestId}, HostId=${it.hostId}, RawMessage=${it.rawMessage}")
                    }

                    // 检查是否所有照片都处理完成（成功或失败）
                    synchronized(uploadedPhotoUrls) {
                        checkUploadCompletion(totalPhotos, uploadedCount[0], ++failedCount[0])
                    }
                }
            })

        } catch (e: Exception) {
            // Errors while building the request count as a failure for this photo, like a missing
            // file.
            Log.e(TAG, "处理照片时出错: $photoPath", e)
            synchronized(uploadedPhotoUrls) {
                checkUploadCompletion(totalPhotos, uploadedCount[0], ++failedCount[0])
            }
        }
    }

    /**
     * With 3 photos, 2 successes and 1 failure sum to 3 and take the partial branch; 0 successes
     * and 3 failures dismiss with no submit; below 3 total nothing happens yet.
     */
    private fun checkUploadCompletion(totalPhotos: Int, uploadedCount: Int, failedCount: Int) {
        // 检查是否所有照片都处理完成
        if (uploadedCount + failedCount == totalPhotos) {
            if (uploadedCount == 0) {
                // 所有照片上传都失败了
                dismissDialog()
                // Nothing is submitted here, and the form stays as it was for another try.
                ToastUtils.showShort("所有照片上传失败")
            } else if (uploadedCount < totalPhotos) {
                // 部分照片上传失败，提示用户并继续提交反馈
                ToastUtils.showShort("部分照片上传失败，继续提交已上传照片")
                // The dialog stays open; submitFeedback dismisses it when the request ends.
                submitFeedback()
            } else {
                // 所有照片上传成功
                submitFeedback()
            }
        }
    }

    // 提交反馈信息到服务器
    private fun submitFeedback() {
        // 将照片URL列表拼接成逗号分隔的字符串
        val imageUrlString = uploadedPhotoUrls.joinToString(",")

        // 设置DTO信息
        dto.apply {
            // Comma-joined, e.g. two URLs become "u1,u2"; an empty list gives an empty string.
            imageUrl = imageUrlString
            infoMessage = editDescription.get()
            name = sharedUtil.getUserInfo().realName
            // Qualified because the DTO has its own type property that would shadow the form
            // field.
            type = this@FeedbackViewModel.type.get()
        }

        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService().saveFeedback(token, dto), {
                // Dismissed before the result is checked, so both outcomes close the dialog.
                dismissDialog()
                if (it.isSuccess) {
                    ToastUtils.showShort("提交反馈成功")
                    // The screen closes only on success; a failure leaves the form filled for a
                    // retry.
                    finish()
                } else {
                    ToastUtils.showShort(it.msg ?: "提交反馈失败")
                }
            }, { throwable ->
                dismissDialog()
                Log.e(TAG, "提交反馈失败: ${throwable.message}")
                ToastUtils.showShort(throwable.message ?: "提交反馈失败")
            })
    }
}
