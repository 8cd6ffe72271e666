/*
 * Single chat screen built on the Easemob UI kit. init reads conversationId and asks EMClient for
 * that user's profile. Both the success and error callbacks post startUIKit to the main looper, so
 * the chat fragment is built only after the lookup returns. startUIKit registers a profile
 * provider: the peer comes from the fetched nickname and avatar, the current user from SharedUtil,
 * and anyone else from a batch fetch. It then places UIKitChatFragment in flChatEM. onResume
 * refreshes token and userId and calls isCanContact each time the screen comes back.
 */
package com.dorbenia.arriveontheway.ui.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.databinding.ActivityCustomChatEmBinding
import com.dorbenia.arriveontheway.emchat.CustomMessageAdapter
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.utils.TAG
import com.dorbenia.arriveontheway.viewmodels.chat.CustomChatEMViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.feature.chat.UIKitChatFragment
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType
import com.hyphenate.easeui.feature.chat.interfaces.OnMessageItemClickListener
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.easeui.provider.ChatUIKitUserProfileProvider
import me.goldze.mvvmhabit.base.BaseActivity

class CustomChatEMActivity : BaseActivity<ActivityCustomChatEmBinding, CustomChatEMViewModel>() {

    /**
     * Stays at its initial value when the intent has no extras, and the profile fetch and chat
     * fragment use it as-is.
     */
    private var conversationId = ""
    /**
     * Written only in the success callback. It keeps its initial value when the fetch fails or
     * returns no entry for the peer.
     */
    private var nicknameEM: String = ""
    private var avatarUrlEM: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_custom_chat_em
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so isCanContact works with the values currently stored in
        // SharedUtil.
        viewModel.token = SharedUtil.newInstance(this).token
        viewModel.userId = SharedUtil.newInstance(this).userInfo.id
        viewModel.isCanContact()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = this
        viewModel.token = SharedUtil.newInstance(this).token
        val extras = intent.extras
        if (extras != null) {
            conversationId = extras.getString("conversationId", "")
            viewModel.userId2 = conversationId
        }
        // The result arrives in a callback. Posting to the main looper puts the title change and
        // the fragment transaction on the main thread.
        EMClient.getInstance().userInfoManager()
            .fetchUserInfoByUserId(arrayOf(conversationId), object : EMValueCallBack<Map<String, EMUserInfo>> {
                override fun onSuccess(map: Map<String, EMUserInfo>) {
                    Handler(Looper.getMainLooper()).post {
                        val userInfo = map.get(conversationId)
                        if (userInfo != null) {
                            // An empty or null nickname from the server does not overwrite
                            // nicknameEM.
                            userInfo.nickname.let {
                                if (!it.isNullOrEmpty())
                                    nicknameEM = it
                            }
                            avatarUrlEM = userInfo.avatarUrl ?: ""
                        }
                        // The title is set even when no entry came back, in which case it shows
                        // the unchanged nicknameEM.
                        binding.title.title = nicknameEM
                        startUIKit()
                    }
                }

                override fun onError(error: Int, errorMsg: String?) {
                    Log.e(TAG, "获取用户信息失败: $error $errorMsg")
                    // On error the chat still opens, and the provider serves the peer with the
                    // unfilled name and avatar.
                    Handler(Looper.getMainLooper()).post { startUIKit() }
                }
            })
        binding.title.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // The right title button opens the peer details screen, which leads on to the
                // complaint form.
                startActivity(ChatOtherMoreActivity::class.java)
            }
        })
    }

    private fun startUIKit() {
        ChatUIKitClient.getConfig()?.dateFormatConfig?.useDefaultLocale = true
        ChatUIKitClient.getConfig()?.chatConfig?.timePeriodCanRecallMessage
        // 开放平台设置用户信息
        ChatUIKitClient.setUserProfileProvider(object : ChatUIKitUserProfileProvider {
            // Answers from memory without a network call: the peer from the fields filled in init,
            // the logged-in user from SharedUtil, and any other id with null.
            override fun getUser(userId: String?): ChatUIKitProfile? {
                return if (userId == conversationId) {
                    ChatUIKitProfile(userId, nicknameEM, avatarUrlEM)
                } else if (userId == EMClient.getInstance().currentUser) {
                    val userInfo = SharedUtil.newInstance(this@CustomChatEMActivity).userInfo
                    ChatUIKitProfile(userInfo.id, userInfo.nickName, userInfo.avatar)
                } else {
                    null
                }
            }

            // Batch lookup for ids the kit needs. onValueSuccess runs only on success, so on error
            // the kit gets no callback and the failure is only logged.
            override fun fetchUsers(
                userIds: List<String>,
                onValueSuccess: (List<ChatUIKitProfile>) -> Unit
            ) {
                EMClient.getInstance().userInfoManager()
                    .fetchUserInfoByUserId(userIds.toTypedArray(), object :
                        EMValueCallBack<Map<String, EMUserInfo>> {
                        override fun onSuccess(value: Map<String, EMUserInfo>) {
                            // A null nickname or avatar becomes "", so each returned profile has
                            // non-null strings.
                            val uiKitUsers = value.map { entry ->
                                ChatUIKitProfile(entry.key, entry.value.nickname ?: "", entry.value.avatarUrl ?: "")
                            }
                            onValueSuccess(uiKitUsers)
                        }

                        override fun onError(error: Int, errorMsg: String?) {
                            Log.e(TAG, "获取用户信息失败: $error $errorMsg")
                        }
                    })
            }
        })

        // Built as a single chat for conversationId. The kit's own title bar is off because this
        // activity supplies its own.
        val chatFragment = UIKitChatFragment.Builder(
            conversationId,
            ChatUIKitType.SINGLE_CHAT,
        )
            .useTitleBar(false)//是否启用默认标题栏
            .enableTitleBarPressBack(true)//是否启用点击标题栏返回按钮
            .getHistoryMessageFromServerOrLocal(true)//当本地消息不足时，是否从服务器拉取历史消息
            .setChatInputMenuHint(" ")
            .setOnMessageItemClickListener(object : OnMessageItemClickListener {
                override fun onResendClick(message: EMMessage?): Boolean {
                    return false
                }

                override fun onBubbleClick(message: EMMessage?): Boolean {
                    return false
                }

                override fun onBubbleLongClick(v: View?, message: EMMessage?): Boolean {
                    return false
                }

                override fun onUserAvatarClick(userId: String?) {

                }

                override fun onUserAvatarLongClick(userId: String?) {
                }

            })
            .setCustomAdapter(CustomMessageAdapter()) // 设置自定义Adapter
            .setCustomFragment_2(CustomChatEmFragment())
            .build()

        // The transaction runs only if build returned a fragment. replace swaps out anything
        // already in flChatEM.
        if (chatFragment != null) {
            supportFragmentManager.beginTransaction().replace(R.id.flChatEM, chatFragment).commit()
        }

    }




}
