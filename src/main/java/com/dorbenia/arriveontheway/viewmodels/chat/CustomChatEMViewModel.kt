/*
 * Asks the backend whether one user may contact another and publishes the yes/no answer through
 * canChat. The caller sets mContext, token, userId and userId2 before calling isCanContact.
 * NetworkingTools runs the request, and each callback closes the dialog and writes canChat, so
 * failures reach observers as false.
 */
package com.dorbenia.arriveontheway.viewmodels.chat

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.data.entity.OneBDataEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class CustomChatEMViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {

    /**
     * Only this class writes the private backing field, while the view observes the read-only
     * canChat.
     */
    private val _canChat = MutableLiveData<Boolean>()
    val canChat: LiveData<Boolean> = _canChat
    var mContext: Context? = null
    var token: String? = null
    var userId: String? = null
    var userId2: String? = null

    fun isCanContact() {
        NetworkingTools.newInstance(getApplication<Application>(), mContext).handleObservableCode(
            RetrofitClient.getApiService<OneBDataEntity>(OneBDataEntity::class.java).canContact(
                token,
                userId,
                userId2
            ),
            {
                dismissDialog()
                if (it.isSuccess) {
                    // it.data is cast without a check, so a payload of another type would throw
                    // ClassCastException here.
                    val entity = it.data as OneBDataEntity
                    _canChat.value = entity.isData
                } else {
                    // 处理接口返回失败的情况
                    _canChat.value = false
                    ToastUtils.showShort(it.msg)
                }
            },
            {
                dismissDialog()
                // 设置 canChat 为 false，因为出现了错误
                _canChat.value = false
                // The error's message is nullable, so the toast text may be empty.
                ToastUtils.showShort(it.message)
            },
        )
    }

}
