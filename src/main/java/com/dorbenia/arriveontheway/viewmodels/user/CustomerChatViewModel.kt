/*
 * Backs a customer-service chat in which chatList holds the conversation; each send first appends
 * the user's text, then calls the server and appends a reply. Free text goes to matchUserQuestion,
 * which may return candidate questions attached to a prompt message; picking one calls getAnswer
 * with its id and appends the answer. Loading history replaces both chatList and the optional
 * adapter's data with the reversed server list plus a greeting. Every append reads, mutates and
 * reassigns chatList so observers are notified, and a loading dialog wraps each request.
 */
package com.dorbenia.arriveontheway.viewmodels.user

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.user.CustomerChatAdapter
import com.dorbenia.arriveontheway.utils.NetworkingTools
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.data.entity.ChatMessageListEntity
import me.goldze.mvvmhabit.data.entity.ChatUserQuestionEntity
import me.goldze.mvvmhabit.data.entity.OneSDataEntity
import me.goldze.mvvmhabit.utils.ToastUtils

class CustomerChatViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Read once at construction and sent with every chat request.
     */
    var token: String = SharedUtil.newInstance(application).token
    var mContext: Context? = null

    /**
     * Set from outside; only the history load writes into it, and that path skips it when it is
     * null.
     */
    private var chatAdapter: CustomerChatAdapter? = null
    /**
     * Starts as an empty list, so the ?: fallbacks below only matter if value is later set to
     * null.
     */
    val chatList = MutableLiveData<MutableList<ChatMessageListEntity>>(arrayListOf())
    val retractEvent = SingleLiveEvent<Void>()

    fun getChatAdapter(): CustomerChatAdapter? {
        return chatAdapter
    }

    fun setChatAdapter(adapter: CustomerChatAdapter?) {
        chatAdapter = adapter
    }

    /**
     * 1. 发送文字消息
     */
    fun sendMessage(content: String) {

        // twoNumber 1 tags entries built from the user's own input, while replies and prompts use
        // 2. Reassigning value after add is what triggers observers, since mutating the list alone
        // does not.
        val currentList = chatList.value ?: arrayListOf()
        currentList.add(
            ChatMessageListEntity(
                contents = content,
                twoNumber = 1,
                sendTime = System.currentTimeMillis().toString()
            )
        )

        chatList.value = currentList
        showDialog()

        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService().matchUserQuestion(token, content),
            { dismissDialog()
                try {
                    // it.data is round-tripped through Gson to turn the loosely typed payload into
                    // a typed list; a null payload parses to null, which the ?: turns into an
                    // empty list.
                    val json = Gson().toJson(it.data)
                    var questionList: List<ChatUserQuestionEntity> =
                        Gson().fromJson(json, object : TypeToken<List<ChatUserQuestionEntity>>() {}.type)
                        ?: emptyList()

                    if (questionList.isNotEmpty()) {
                        val replyMsg = ChatMessageListEntity(
                            contents = "请选择您想要了解的问题：",
                            twoNumber = 2,
                            sendTime = System.currentTimeMillis().toString()
                        )
                        // The candidate questions are stored on the prompt entry itself rather
                        // than added as separate messages.
                        replyMsg.questionList = questionList

                        val current = chatList.value ?: arrayListOf()
                        current.add(replyMsg)
                        chatList.value = current

                    } else {
                        // mContext must be set before this runs; if it is null, the !! throws and
                        // the catch below replies with the busy message instead.
                        receiveMessage(mContext!!.getString(R.string.call_customer))
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "解析问题列表失败: ${e.message}")
                    receiveMessage("系统繁忙，请稍后再试。")
                }
            },
            {
                dismissDialog()
                Log.e(TAG, it.message ?: "未知错误")
                ToastUtils.showShort(it.message)
                receiveMessage("网络异常，请检查网络连接后重试。")
            })
    }

    /**
     * 2. 发送问题并获取答案
     */
    fun sendQuestionMessage(content: String, id: String) {

        val currentList = chatList.value ?: arrayListOf()
        currentList.add(
            ChatMessageListEntity(
                contents = content,
                twoNumber = 1,
                sendTime = System.currentTimeMillis().toString()
            )
        )

        chatList.value = currentList
        // Fired after the question is appended and before the request, for the observing screen to
        // react to.
        retractEvent.call()

        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService(OneSDataEntity::class.java).getAnswer(token, id),
            {
                dismissDialog()
                // Only a successful result adds a reply; a failed result just closes the dialog
                // and leaves the question unanswered.
                if (it.isSuccess()) {
                    receiveMessage(it.data.data.toString())
                }
            },
            {
                dismissDialog()
                Log.e(TAG, it.message ?: "未知错误")
                ToastUtils.showShort(it.message)
                receiveMessage("网络异常，请检查网络连接后重试。")
            })
    }

    /**
     * 3. 接收消息通用逻辑
     */
    private fun receiveMessage(content: String) {
        // Shared by both send paths to append a server-side (twoNumber 2) message and notify
        // observers.
        val current = chatList.value ?: arrayListOf()
        current.add(
            ChatMessageListEntity(
                contents = content,
                twoNumber = 2,
                sendTime = System.currentTimeMillis().toString()
            )
        )
        chatList.value = current
    }

    /**
     * 4. 加载历史记录
     */
    fun getHisCustomerMessageList() {
        showDialog()
        NetworkingTools.newInstance(getApplication(), mContext).handleObservableCode(
            RetrofitClient.getApiService().hisCustomerMessageList(token),
            {
                dismissDialog()
                val json = Gson().toJson(it.data)
                var messageList: MutableList<ChatMessageListEntity> =
                    Gson().fromJson(json, object : TypeToken<MutableList<ChatMessageListEntity>>() {}.type)
                        ?: arrayListOf()

                // The received order is reversed before the greeting check, so the check looks at
                // what was the server's first element.
                messageList.reverse()

                val greetingMsg = "您好，顺路达智能客服助手为您服务！"
                // 只看最后一条是否已是欢迎语
                val hasGreeting = messageList.lastOrNull()?.message == greetingMsg

                // The greeting is appended unless the last entry's message already equals it; an
                // empty history always gets one, since lastOrNull() is null then.
                if (!hasGreeting || messageList.isEmpty()) {
                    messageList.add(
                        ChatMessageListEntity(
                            contents = greetingMsg,
                            twoNumber = 2,
                            sendTime = System.currentTimeMillis().toString()
                        )
                    )
                }


                // The adapter is cleared and refilled with the same entries, so it matches
                // chatList after the reload.
                chatAdapter?.let { adapter ->
                    adapter.data.clear()
                    if (messageList.isNotEmpty()) {
                        adapter.addData(messageList)
                    }
                    adapter.notifyDataSetChanged()
                }


                chatList.value = messageList
            },
            {
                dismissDialog()
                Log.e(TAG, it.message ?: "未知错误")
                ToastUtils.showShort(it.message)
            }
        )
    }
}
