/*
 * Routes location messages in a chat list to a custom row and leaves every other message to the
 * base adapter. getItemNotEmptyViewType maps a location message to one of two private view-type
 * codes by its direction. getViewHolder turns those codes back into a LocationMessageView built
 * for the sender or receiver side, wrapped in a LocationMessageViewHolder. The two overrides must
 * use the same codes, because any code getViewHolder does not match falls through to the base
 * adapter.
 */
package com.dorbenia.arriveontheway.emchat

import android.view.ViewGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter
import com.hyphenate.easeui.feature.chat.adapter.ChatUIKitMessagesAdapter

class CustomMessageAdapter : ChatUIKitMessagesAdapter() {

    companion object {
        private const val VIEW_TYPE_LOCATION_SEND = 10
        private const val VIEW_TYPE_LOCATION_RECEIVE = 11
    }

    override fun getItemNotEmptyViewType(position: Int): Int {
        // A null list or a null item has no type, so it skips the location branch and goes to the
        // base adapter.
        val message = mData?.get(position)
        
        // 如果是位置消息，返回自定义的 ViewType
        if (message?.type == EMMessage.Type.LOCATION) {
            return if (message.direct() == EMMessage.Direct.SEND) {
                VIEW_TYPE_LOCATION_SEND
            } else {
                VIEW_TYPE_LOCATION_RECEIVE
            }
        }
        
        return super.getItemNotEmptyViewType(position)
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatUIKitBaseRecyclerViewAdapter.ViewHolder<EMMessage> {
        return when (viewType) {
            VIEW_TYPE_LOCATION_SEND -> {
                val view = LocationMessageView(parent.context, null, 0, true)
                // The cast widens the holder to the generic type the base signature returns.
                LocationMessageViewHolder(view) as ChatUIKitBaseRecyclerViewAdapter.ViewHolder<EMMessage>
            }
            VIEW_TYPE_LOCATION_RECEIVE -> {
                val view = LocationMessageView(parent.context, null, 0, false)
                LocationMessageViewHolder(view) as ChatUIKitBaseRecyclerViewAdapter.ViewHolder<EMMessage>
            }
            else -> super.getViewHolder(parent, viewType)
        }
    }
}
