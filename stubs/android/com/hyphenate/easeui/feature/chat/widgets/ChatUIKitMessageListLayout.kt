// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.feature.chat.widgets.ChatUIKitMessageListLayout: a conversation's messages in order.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.feature.chat.adapter.ChatUIKitMessagesAdapter
import com.hyphenate.easeui.widget.ChatUIKitImageView

class ChatUIKitMessageListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    private var adapter = ChatUIKitMessagesAdapter()
    private var conversationId: String? = null
    private var avatarShapeType = ChatUIKitImageView.ShapeType.NONE

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the conversation through the adapter. */
    internal fun setUp(conversationId: String, adapter: ChatUIKitMessagesAdapter) {
        this.conversationId = conversationId
        this.adapter = adapter
        adapter.avatarShapeType = avatarShapeType
        recyclerView.adapter = adapter
    }

    /** Loads the conversation's messages again and scrolls to the newest. */
    fun refreshToLatest() {
        val messages = conversationId?.let { EMClient.getInstance().chatManager().getConversation(it) }
            ?.allMessages ?: emptyList()
        adapter.setData(messages.toMutableList())
        if (messages.isNotEmpty()) {
            recyclerView.scrollToPosition(messages.size - 1)
        }
    }

    fun setAvatarShapeType(shapeType: ChatUIKitImageView.ShapeType) {
        avatarShapeType = shapeType
        adapter.avatarShapeType = shapeType
        adapter.notifyDataSetChanged()
    }
}
