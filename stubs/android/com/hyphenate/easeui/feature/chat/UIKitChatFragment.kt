// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.feature.chat.UIKitChatFragment: the chat screen of one conversation.
package com.hyphenate.easeui.feature.chat

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.databinding.ChatUIKitFragmentChatBinding
import com.hyphenate.easeui.feature.chat.adapter.ChatUIKitMessagesAdapter
import com.hyphenate.easeui.feature.chat.controllers.ChatUIKitAttachmentController
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType
import com.hyphenate.easeui.feature.chat.interfaces.OnMessageItemClickListener
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout
import com.hyphenate.easeui.menu.chat.ChatUIKitChatMenuHelper
import com.hyphenate.easeui.menu.chat.ChatUIKitMenuItem

/**
 * Made by Builder. Shows the conversation's messages in order (refreshed as messages arrive, and marked read),
 * sends the text typed into the input menu and the pictures attachmentController picks, and hands taps on the
 * extend menu's items to onChatExtendMenuItemClick. Rows come from the adapter given to the Builder, else the kit's own.
 */
open class UIKitChatFragment : Fragment() {

    protected var binding: ChatUIKitFragmentChatBinding? = null
    protected var conversationId: String? = null
    protected val attachmentController = ChatUIKitAttachmentController(this)

    private var itemClickListener: OnMessageItemClickListener? = null
    private var customAdapter: ChatUIKitMessagesAdapter? = null

    private val messageListener = EMMessageListener { messages ->
        if (messages.any { it.conversationId() == conversationId }) {
            binding?.layoutChat?.chatMessageListLayout?.refreshToLatest()
            conversation()?.markAllMessagesAsRead()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationId = arguments?.getString(KEY_CONVERSATION_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val arguments = arguments ?: Bundle()
        val titleBar = TextView(context).apply {
            // The kit's title bar shows the other user's name from the profile provider; here the
            // title is the bare conversation id.
            text = conversationId
            textSize = 18f
            setPadding(32, 24, 32, 24)
            visibility = if (arguments.getBoolean(KEY_USE_TITLE_BAR, true)) View.VISIBLE else View.GONE
            if (arguments.getBoolean(KEY_TITLE_BAR_PRESS_BACK, false)) {
                setOnClickListener { activity?.onBackPressed() }
            }
        }
        val layoutChat = ChatUIKitLayout(context)
        layoutChat.chatInputMenu.editText.hint = arguments.getString(KEY_INPUT_MENU_HINT)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar)
            addView(layoutChat, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        binding = ChatUIKitFragmentChatBinding(root, titleBar, layoutChat)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val conversationId = conversationId ?: return
        val layoutChat = binding?.layoutChat ?: return
        // The chat type given to the Builder is never read: the conversation is always opened as a
        // one-to-one chat and sent messages keep ChatType.Chat, whereas the kit's fragment opens
        // and sends group and chat-room conversations by their own type.
        EMClient.getInstance().chatManager()
            .getConversation(conversationId, EMConversation.EMConversationType.Chat, true)
        val adapter = customAdapter ?: ChatUIKitMessagesAdapter()
        adapter.itemClickListener = itemClickListener
        adapter.messageMenu = { _, message -> showMessageMenu(message) }
        layoutChat.chatMessageListLayout.setUp(conversationId, adapter)
        layoutChat.chatInputMenu.onSendMessage = { content -> sendTextMessage(content) }
        // The kit's own handler opens the album, camera, file and other pickers for its built-in
        // items; here the default onChatExtendMenuItemClick handles nothing unless a subclass
        // overrides it.
        layoutChat.chatInputMenu.onExtendMenuItemClick = { itemView, itemId -> onChatExtendMenuItemClick(itemView, itemId) }
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
        layoutChat.chatMessageListLayout.refreshToLatest()
        conversation()?.markAllMessagesAsRead()
        if (arguments?.getBoolean(KEY_HISTORY_FROM_SERVER, false) == true) {
            EMClient.getInstance().chatManager().fetchConversationFromServer(conversationId, object : EMCallBack {
                override fun onSuccess() {
                    view.post { binding?.layoutChat?.chatMessageListLayout?.refreshToLatest() }
                }

                override fun onError(code: Int, error: String?) {
                    Log.e(TAG, "history of $conversationId: $code $error")
                }
            })
        }
    }

    override fun onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
        binding = null
        super.onDestroyView()
    }

    /** A tap on an extend menu item; true when handled. */
    open fun onChatExtendMenuItemClick(view: View?, itemId: Int): Boolean = false

    /** Called before a message's long-press menu shows; helper.menuItems may be changed. */
    open fun onPreMenu(helper: ChatUIKitChatMenuHelper?, message: EMMessage?) {
    }

    private fun conversation(): EMConversation? =
        conversationId?.let { EMClient.getInstance().chatManager().getConversation(it) }

    private fun sendTextMessage(content: String) {
        val message = EMMessage.createSendMessage(EMMessage.Type.TXT)
        message.to = conversationId
        message.addBody(EMTextMessageBody(content))
        EMClient.getInstance().chatManager().sendMessage(message)
        binding?.layoutChat?.chatMessageListLayout?.refreshToLatest()
    }

    /** Sends the picture behind uri (a picture picked or taken through attachmentController). */
    internal fun sendPicture(uri: Uri) {
        val message = EMMessage.createSendMessage(EMMessage.Type.IMAGE)
        message.to = conversationId
        message.addBody(EMImageMessageBody(uri))
        EMClient.getInstance().chatManager().sendMessage(message)
        binding?.layoutChat?.chatMessageListLayout?.refreshToLatest()
    }

    /**
     * The kit's long-press menu also offers reply, edit, recall and more; here only copy (for a
     * text body) and delete are added before onPreMenu.
     */
    private fun showMessageMenu(message: EMMessage) {
        val helper = ChatUIKitChatMenuHelper()
        if (message.body is EMTextMessageBody) {
            helper.menuItems.add(ChatUIKitMenuItem(MENU_COPY, "复制"))
        }
        helper.menuItems.add(ChatUIKitMenuItem(MENU_DELETE, "删除"))
        onPreMenu(helper, message)
        val items = helper.menuItems.toList()
        if (items.isEmpty()) {
            return
        }
        AlertDialog.Builder(requireContext())
            .setItems(items.map { it.title }.toTypedArray()) { _, which ->
                when (items[which].id) {
                    MENU_COPY -> {
                        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, (message.body as EMTextMessageBody).message))
                    }
                    MENU_DELETE -> {
                        conversation()?.removeMessage(message.msgId)
                        binding?.layoutChat?.chatMessageListLayout?.refreshToLatest()
                    }
                }
            }
            .show()
    }

    /** Collects the chat's settings; build() hands them to the fragment (the custom one when given). */
    class Builder(conversationId: String, chatType: ChatUIKitType) {
        private val arguments = Bundle().apply {
            putString(KEY_CONVERSATION_ID, conversationId)
            putString(KEY_CHAT_TYPE, chatType.name)
        }
        private var itemClickListener: OnMessageItemClickListener? = null
        private var customAdapter: ChatUIKitMessagesAdapter? = null
        private var customFragment: UIKitChatFragment? = null

        /** Whether the fragment shows its own title bar (the conversation id). */
        fun useTitleBar(useTitleBar: Boolean): Builder = apply { arguments.putBoolean(KEY_USE_TITLE_BAR, useTitleBar) }

        /** Whether a tap on that title bar goes back. */
        fun enableTitleBarPressBack(enable: Boolean): Builder =
            apply { arguments.putBoolean(KEY_TITLE_BAR_PRESS_BACK, enable) }

        /** Whether the conversation is loaded again from the chat server when the screen opens. */
        fun getHistoryMessageFromServerOrLocal(fromServer: Boolean): Builder =
            apply { arguments.putBoolean(KEY_HISTORY_FROM_SERVER, fromServer) }

        fun setChatInputMenuHint(hint: String): Builder = apply { arguments.putString(KEY_INPUT_MENU_HINT, hint) }

        fun setOnMessageItemClickListener(listener: OnMessageItemClickListener): Builder =
            apply { itemClickListener = listener }

        fun setCustomAdapter(adapter: ChatUIKitMessagesAdapter): Builder = apply { customAdapter = adapter }

        fun setCustomFragment_2(fragment: UIKitChatFragment): Builder = apply { customFragment = fragment }

        fun build(): UIKitChatFragment? {
            val fragment = customFragment ?: UIKitChatFragment()
            fragment.arguments = arguments
            fragment.itemClickListener = itemClickListener
            fragment.customAdapter = customAdapter
            return fragment
        }
    }

    private companion object {
        const val TAG = "UIKitChatFragment"
        const val KEY_CONVERSATION_ID = "conversationId"
        const val KEY_CHAT_TYPE = "chatType"
        const val KEY_USE_TITLE_BAR = "useTitleBar"
        const val KEY_TITLE_BAR_PRESS_BACK = "enableTitleBarPressBack"
        const val KEY_HISTORY_FROM_SERVER = "getHistoryMessageFromServerOrLocal"
        const val KEY_INPUT_MENU_HINT = "chatInputMenuHint"
        const val MENU_COPY = 1
        const val MENU_DELETE = 2
    }
}
