/*
 * Backs the user profile screen: getUserData loads the current profile into bindable fields, and
 * an edit flow writes the nickname and avatar back. For a new avatar, avatar is expected to hold a
 * local file path. getStsToken fetches temporary storage credentials, uploadAvatar puts the file
 * into an object storage bucket and swaps avatar for the remote address, and confirmData then
 * submits the edit. After a successful edit, confirmData copies the values into the locally saved
 * user info and the chat SDK profile. Results reach the view through the SingleLiveEvent fields
 * and through toasts.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dorbenia.arriveontheway.app.AliPhotoUp
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.utils.maskPhoneNumber
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.model.ChatUIKitProfile
import java.io.File
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.EditInfoEntity
import me.goldze.mvvmhabit.data.entity.StsTokenEntity
import me.goldze.mvvmhabit.data.entity.UserInfoReq
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 用户资料ViewModel
 */
class UserDataViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Passed to NetworkingTools for every request and to AliPhotoUp when building the upload
     * client.
     */
    var context: Context? = null

    var nickName = ObservableField<String>("")

    var userPhone = ObservableField<String>("")

    var userId = ObservableField<String>("")

    /**
     * Holds a remote address after getUserData or a successful upload, or a local path while
     * waiting for upload; confirmData sends whatever it holds at that moment.
     */
    var avatar: String = ""

    /**
     * Read once when the ViewModel is created, so every request reuses this value even if the
     * stored token changes later.
     */
    private val token: String = SharedUtil.newInstance(application).token


    /**
     * 显示修改昵称弹窗
     */
    val nickNameOnClickCommand: BindingCommand<View> = BindingCommand(BindingAction {
        // Sends the current nickname so the dialog can be prefilled with it.
        showNickNameEvent.postValue(nickName.get())
    })


    //显示修改昵称弹窗的单一事件
    val showNickNameEvent: SingleLiveEvent<String> = SingleLiveEvent()

    //显示用户头像
    val showUserIconEvent: SingleLiveEvent<String> = SingleLiveEvent()


    //修改头像，发送通知
    val chooseIconEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()




    /**
     * @ 获取用户资料
     */
    fun getUserData() {
        showDialog()
        NetworkingTools.newInstance(getApplication(), context).handleObservableCode(RetrofitClient.getApiService(UserInfoReq::class.java).myInfo(token), { t ->
            dismissDialog()
            if (t.isSuccess) {
                val userInfoReq = t.data
                nickName.set(userInfoReq.nickName)
                // Only the masked number is kept; the full mobile from the response is not stored
                // here.
                userPhone.set(maskPhoneNumber(userInfoReq.mobile))
                userId.set(userInfoReq.id)
                avatar = userInfoReq.avatar
                // Lets the view load the avatar image, once per successful fetch.
                showUserIconEvent.postValue(avatar)
            } else {
                //error
                ToastUtils.showShort(t.msg)
            }
        }, {
            dismissDialog()
            //error
            Log.e(TAG, it.message ?: it.toString())
            ToastUtils.showShort(it.message)
        })
    }


    /**
     * @确认修改
     */
    fun confirmData() {
        showDialog()
        val entity = EditInfoEntity()
        entity.nickName = nickName.get()
        entity.avatar = avatar
        NetworkingTools.newInstance(getApplication(), context).handleObservableCode(RetrofitClient.getApiService().editInfo(token, entity), { t ->
            dismissDialog()
            if (t.isSuccess) {
                ToastUtils.showShort("修改成功")
                // Reads the stored user info, changes only avatar and nickName, and writes it
                // back, so the other saved fields are kept.
                val myUserInfo = SharedUtil.newInstance(getApplication()).userInfo
                myUserInfo.avatar = avatar
                myUserInfo.nickName = nickName.get()
                SharedUtil.newInstance(getApplication()).saveUserInfo(myUserInfo)
                // chooseIconEvent is posted from both callbacks, so the view is notified whether
                // or not the chat server accepted the avatar.
                EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, avatar, object : EMValueCallBack<String> {
                    override fun onSuccess(p0: String?) {
                        chooseIconEvent.postValue(avatar)
                    }

                    override fun onError(p0: Int, p1: String?) {
                        chooseIconEvent.postValue(avatar)
                    }
                })
                // Both callbacks are empty, so the outcome of the nickname update is ignored.
                EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.NICKNAME, nickName.get(), object : EMValueCallBack<String> {
                    override fun onSuccess(p0: String?) {
                    }

                    override fun onError(p0: Int, p1: String?) {
                    }
                })
                // Built from the stored id and the new values, so the chat UI profile is updated
                // without waiting for the SDK callbacks.
                ChatUIKitClient.updateCurrentUser(ChatUIKitProfile(myUserInfo.id,nickName.get(),avatar))
            } else {
                //error
                ToastUtils.showShort(t.msg)
            }
        }, {
            dismissDialog()
            //error
            Log.e(TAG, it.message ?: it.toString())
            ToastUtils.showShort(it.message)
        })

    }

    /**
     * @构建阿里云进行头像上传
     */
    private fun uploadAvatar(entity: StsTokenEntity?) {
        // Without credentials the edit is still sent with the current avatar value, so a nickname
        // change is saved even though the upload is skipped.
        if (entity == null) {
            confirmData()
            dismissDialog()
            ToastUtils.showShort("上传头像失败")
            return
        }
        // Only an existing local file is uploaded; an empty string or a remote address takes the
        // else branch, which saves the edit and shows the file-missing toast.
        if (avatar.isNotEmpty() && File(avatar).exists()) {
            // The object key takes the suffix after the last dot of the path, defaulting to jpg: a
            // path ending in a.png gives android/avatar_<current millis>.png, and a path with no
            // dot gives a .jpg key.
            val put = AliPhotoUp().setUpLoad(context, entity)
            try {
                //获取文件后缀
                val subfix = avatar.substringAfterLast('.', "jpg")
                //设置文件名
                val fileName = "android/avatar_${System.currentTimeMillis()}.$subfix"
                //构建上传请求
                val put1 = PutObjectRequest("shunluda", fileName, avatar)
                //设置上传回调函数（非必须）
                put1.progressCallback =
                    OSSProgressCallback { request, currentSize, totalSize -> }
                put.asyncPutObject(put1, object :
                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(
                        request: PutObjectRequest?,
                        result: PutObjectResult?
                    ) {
                        // The key is appended to the returned base url, e.g. base B and key
                        // android/avatar_123.png give B/android/avatar_123.png, which confirmData
                        // then saves.
                        avatar = "${entity.url}/$fileName"
                        confirmData()
                        dismissDialog()
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // On failure avatar keeps the local path and no edit is sent, so the
                        // nickname is not saved either.
                        dismissDialog()

                        ToastUtils.showShort("头像上传失败")
                    }
                })
            } catch (e: Exception) {
                dismissDialog()
                ToastUtils.showShort("头像上传失败")
            }

        } else {
            confirmData()
            dismissDialog()
            ToastUtils.showShort("头像文件不存在")
        }


    }

    /**
     * Latest credentials, replaced on each successful getStsToken.
     */
    private var entity: StsTokenEntity? = null
    fun getStsToken() {
        showDialog()
        NetworkingTools.newInstance(
            getApplication(),
            context
        ).handleObservableCode(
            RetrofitClient.getApiService(StsTokenEntity::class.java).stsToken(token),
            {
                dismissDialog()
                if (it.isSuccess) {
                    // Copies the six returned fields into a new entity, which is then handed to
                    // uploadAvatar.
                    entity = StsTokenEntity()
                    entity!!.accessKeyId = it.data.accessKeyId
                    entity!!.accessKeySecret = it.data.accessKeySecret
                    entity!!.securityToken = it.data.securityToken
                    entity!!.endpoint = it.data.endpoint
                    entity!!.expiration = it.data.expiration
                    entity!!.url = it.data.url
                    uploadAvatar(entity)
                } else {
                    // On failure no upload and no edit take place.
                    ToastUtils.showShort(it.msg)
                }
            },
            {

                dismissDialog()
                Log.e(TAG, it.message ?: it.toString())
                ToastUtils.showShort(it.message)
            })
    }
}
