// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.feature.chat.viewholders.ChatUIKitRowViewHolder: binds a message to its row.
package com.hyphenate.easeui.feature.chat.viewholders

import android.view.View
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.hyphenate.easeui.feature.chat.interfaces.OnMessageItemClickListener
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRow
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowText

/**
 * The row (itemView) is a ChatUIKitRow. A tap goes to the item click listener first and, unless it returns true,
 * to onBubbleClick; a long press likewise, then to the message menu.
 */
open class ChatUIKitRowViewHolder(itemView: View) : ChatUIKitBaseRecyclerViewAdapter.ViewHolder<EMMessage>(itemView) {

    internal var itemClickListener: OnMessageItemClickListener? = null
    internal var messageMenu: ((View, EMMessage) -> Unit)? = null

    override fun setData(item: EMMessage?, position: Int) {
        val message = item ?: return
        (itemView as? ChatUIKitRow)?.setUpView(message)
        itemView.setOnClickListener {
            if (itemClickListener?.onBubbleClick(message) != true) {
                onBubbleClick(message)
            }
        }
        itemView.setOnLongClickListener { view ->
            if (itemClickListener?.onBubbleLongClick(view, message) != true) {
                messageMenu?.invoke(view, message)
            }
            true
        }
        (itemView as? ChatUIKitRowText)?.avatarView?.apply {
            setOnClickListener { itemClickListener?.onUserAvatarClick(message.from) }
            setOnLongClickListener {
                itemClickListener?.onUserAvatarLongClick(message.from)
                true
            }
        }
    }

    open fun onBubbleClick(message: EMMessage?) {
    }
}
