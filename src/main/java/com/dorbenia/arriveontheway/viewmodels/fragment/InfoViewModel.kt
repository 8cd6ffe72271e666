package com.dorbenia.arriveontheway.viewmodels.fragment

import android.app.Application
import android.content.Context
import android.util.Log
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.TAG
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.UserMessageListEntity
import me.goldze.mvvmhabit.http.BaseResponse
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 消息页：最新一条系统消息（列表头部）与全部已读
 */
class InfoViewModel(application: Application) : BaseViewModel<BaseModel?>(application) {
    var mContext: Context? = null
    var token: String? = null

    // 最新一条系统消息；无消息时为空
    var systemMessageEvent = SingleLiveEvent<UserMessageListEntity.MessageListDTO.RecordsDTO?>()

    // 未读系统消息数（服务端计数）
    var unreadCount = 0

    fun loadLatestSystemMessage() {
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService(UserMessageListEntity::class.java).userMessageList(token, 1, 1),
            { response: BaseResponse<UserMessageListEntity?> ->
                if (response.isSuccess) {
                    val latest = response.data?.messageList?.records?.firstOrNull()
                    unreadCount = response.data?.unreadCount ?: 0
                    systemMessageEvent.value = latest
                }
            }
        ) { throwable: Throwable ->
            Log.e(TAG, throwable.message ?: "")
        }
    }

    // 全部已读
    fun readAllMessages() {
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService().upDataAllMessage(token),
            { response: BaseResponse<*> ->
                if (response.isSuccess) {
                    ToastUtils.showShort("已全部标为已读")
                    loadLatestSystemMessage()
                } else {
                    ToastUtils.showShort(response.msg)
                }
            }
        ) { throwable: Throwable ->
            ToastUtils.showShort(throwable.message)
        }
    }
}
