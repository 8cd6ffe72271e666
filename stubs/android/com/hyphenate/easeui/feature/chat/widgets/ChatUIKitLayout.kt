// Stands in for the EaseMob chat UI kit's chat layout (UIKitChatFragment's binding.layoutChat): the message list above the input menu.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

class ChatUIKitLayout(context: Context) : LinearLayout(context) {
    val chatMessageListLayout = ChatUIKitMessageListLayout(context)
    val chatInputMenu = ChatUIKitInputMenu(context)

    init {
        orientation = VERTICAL
        addView(chatMessageListLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(chatInputMenu, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
