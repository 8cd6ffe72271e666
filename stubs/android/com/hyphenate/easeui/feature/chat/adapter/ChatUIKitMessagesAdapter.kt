// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.feature.chat.adapter.ChatUIKitMessagesAdapter: the rows of a chat.
package com.hyphenate.easeui.feature.chat.adapter

import android.view.View
import android.view.ViewGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.hyphenate.easeui.feature.chat.interfaces.OnMessageItemClickListener
import com.hyphenate.easeui.feature.chat.viewholders.ChatUIKitRowViewHolder
import com.hyphenate.easeui.widget.ChatUIKitImageView
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRow
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowText

/**
 * Every message gets the kit's text row, by direction (view types 0 sent, 1 received); a subclass gives other
 * types their own rows through getItemNotEmptyViewType and getViewHolder.
 */
open class ChatUIKitMessagesAdapter : ChatUIKitBaseRecyclerViewAdapter<EMMessage>() {

    internal var itemClickListener: OnMessageItemClickListener? = null
    internal var messageMenu: ((View, EMMessage) -> Unit)? = null
    internal var avatarShapeType: ChatUIKitImageView.ShapeType = ChatUIKitImageView.ShapeType.NONE

    override fun getItemNotEmptyViewType(position: Int): Int =
        if (mData?.get(position)?.direct() == EMMessage.Direct.SEND) VIEW_TYPE_SEND else VIEW_TYPE_RECEIVE

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<EMMessage> =
        ChatUIKitRowViewHolder(ChatUIKitRowText(parent.context, viewType == VIEW_TYPE_SEND))

    override fun onBindViewHolder(holder: ViewHolder<EMMessage>, position: Int) {
        (holder.itemView as? ChatUIKitRow)?.avatarShapeType = avatarShapeType
        if (holder is ChatUIKitRowViewHolder) {
            holder.itemClickListener = itemClickListener
            holder.messageMenu = messageMenu
        }
        super.onBindViewHolder(holder, position)
    }

    private companion object {
        const val VIEW_TYPE_SEND = 0
        const val VIEW_TYPE_RECEIVE = 1
    }
}
