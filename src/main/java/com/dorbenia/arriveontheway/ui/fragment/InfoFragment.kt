/*
 * Shows the chat conversations held by the Hyphenate chat client, with a header row for system
 * messages, and keeps both current. loadData sets the view model's token, asks it for the latest
 * system message and rebuilds the conversation list; it runs on resume, on pull-to-refresh and on
 * two local broadcasts. An incoming chat message only rebuilds the conversation list. Each rebuild
 * and each system-message update recomputes the main screen's message badge. The message listener
 * and the broadcast receiver are added in init and removed in onDestroyView.
 */
package com.dorbenia.arriveontheway.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.info.ChatListAdapter
import com.dorbenia.arriveontheway.databinding.FragmentInfoBinding
import com.dorbenia.arriveontheway.databinding.ItemChatHeadAdapterBinding
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.chat.CustomChatEMActivity
import com.dorbenia.arriveontheway.ui.chat.SetMessageActivity
import com.dorbenia.arriveontheway.ui.chat.SystemMassagesActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.dorbenia.arriveontheway.viewmodels.fragment.InfoViewModel
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import me.goldze.mvvmhabit.base.BaseFragment

/**
 * 消息页：系统消息入口（列表头部）与聊天会话列表
 */
class InfoFragment : BaseFragment<FragmentInfoBinding, InfoViewModel>() {
    /**
     * Holds the header as well as the conversations; its data is replaced wholesale by
     * refreshConversations.
     */
    private val chatListAdapter = ChatListAdapter()
    private var headBinding: ItemChatHeadAdapterBinding? = null
    private var messageReceiver: BroadcastReceiver? = null

    // 收到新消息时刷新会话列表
    private val messageListener = EMMessageListener {
        // The rebuild touches the adapter, so it is posted to the main looper, and isAdded skips
        // it once the fragment has left its activity.
        Handler(Looper.getMainLooper()).post { if (isAdded) refreshConversations() }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_info
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        viewModel.mContext = context
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = chatListAdapter
        // Inflated with the list as parent so its layout params fit, but not attached; the adapter
        // adds it as header. The binding is kept so the system-message observer can fill it later.
        headBinding = ItemChatHeadAdapterBinding.inflate(layoutInflater, binding.recyclerView, false).apply {
            tvTitle.text = "系统消息"
            root.setOnClickListener { startActivity(SystemMassagesActivity::class.java) }
        }
        chatListAdapter.setHeaderView(headBinding!!.root)
        chatListAdapter.setOnItemChatClickListener(object : ChatListAdapter.OnItemChatClickListener {
            override fun onItemChatClickListener(holder: BaseViewHolder?, item: EMConversation) {
                val bundle = Bundle()
                bundle.putString("conversationId", item.conversationId())
                startActivity(CustomChatEMActivity::class.java, bundle)
            }
        })
        chatListAdapter.setOnItemDeleteClickListener(object : ChatListAdapter.OnItemDeleteClickListener {
            override fun onItemDeleteClickListener(holder: BaseViewHolder?, item: EMConversation) {
                EMClient.getInstance().chatManager().deleteConversation(item.conversationId(), true)
                // The list is rebuilt from what the chat client still holds, which also updates
                // the badge.
                refreshConversations()
            }
        })
        // Conversations come as one full list, so only pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadmore(false)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                loadData()
                // The spinner is stopped as soon as loadData returns, not when the system-message
                // answer arrives.
                refreshLayout?.finishRefreshing()
            }
        })
        binding.ivSetting.setOnClickListener { startActivity(SetMessageActivity::class.java) }
        // 全部已读：会话未读数与系统消息
        binding.ivReadAll.setOnClickListener {
            // Marks each chat conversation read on the client, rebuilds so the counts show zero,
            // then asks the view model to mark the system messages read.
            chatListAdapter.data.forEach { it.markAllMessagesAsRead() }
            refreshConversations()
            viewModel.readAllMessages()
        }
        binding.isNotice.setOnClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            startActivity(intent)
        }
        binding.closeNotice.setOnClickListener { binding.rlTopLoudspeaker.visibility = View.GONE }
        // Removed again in onDestroyView; adding it here without that removal would keep
        // refreshing a fragment that has no view.
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
        // 清除消息、新系统消息后刷新
        messageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                loadData()
            }
        }
        val filter = IntentFilter().apply {
            addAction("com.dorbenia.arriveontheway.CLEAR_MESSAGES")
            addAction("com.dorbenia.arriveontheway.SYSTEM_MESSAGE")
        }
        // Registered on the application context's LocalBroadcastManager, the same one
        // onDestroyView unregisters from.
        LocalBroadcastManager.getInstance(requireContext().applicationContext).registerReceiver(messageReceiver!!, filter)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.systemMessageEvent.observe(this) { latest ->
            headBinding?.apply {
                tvContent.text = latest?.title ?: ""
                tvTime.text = latest?.createTime ?: ""
                // The header badge follows the view model's unreadCount when each event arrives: 3
                // shows "3", 0 hides it.
                tvTipNum.visibility = if (viewModel.unreadCount > 0) View.VISIBLE else View.GONE
                tvTipNum.text = if (viewModel.unreadCount > 0) viewModel.unreadCount.toString() else ""
            }
            // Runs after the header's visibility is set, because updateBadge reads that
            // visibility.
            updateBadge()
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner asking to turn notifications on shows only while they are off for the app;
        // checking on each resume hides it after the user returns from the settings screen.
        binding.rlTopLoudspeaker.visibility =
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) View.GONE else View.VISIBLE
        loadData()
    }

    private fun loadData() {
        // Read on each load, so the token stored at that moment is used.
        viewModel.token = SharedUtil.newInstance(requireContext()).token
        viewModel.loadLatestSystemMessage()
        refreshConversations()
    }

    // 按最后一条消息时间倒序
    private fun refreshConversations() {
        // A conversation with no last message sorts as time 0 and goes last; times 500, none and
        // 900 give the order 900, 500, none.
        val conversations = EMClient.getInstance().chatManager().allConversations.values
            .sortedByDescending { it.lastMessage?.msgTime ?: 0L }
        chatListAdapter.setData(conversations)
        updateBadge()
    }

    private fun updateBadge() {
        // True if any conversation has an unread message or the header's system-message count is
        // showing; unread counts 0 and 0 with the header badge hidden give false. Nothing is sent
        // unless the host is MainActivity.
        val unread = chatListAdapter.data.sumOf { it.unreadMsgCount } > 0 || headBinding?.tvTipNum?.visibility == View.VISIBLE
        (activity as? MainActivity)?.updateMessageBadge(unread)
    }

    override fun onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
        messageReceiver?.let { LocalBroadcastManager.getInstance(requireContext().applicationContext).unregisterReceiver(it) }
        // Cleared so a later call finds no receiver to unregister.
        messageReceiver = null
        super.onDestroyView()
    }
}
