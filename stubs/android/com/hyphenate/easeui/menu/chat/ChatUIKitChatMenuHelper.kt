// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.menu.chat.ChatUIKitChatMenuHelper: the items of a message's long-press menu.
package com.hyphenate.easeui.menu.chat

/** The kit offers "复制" (text messages) and "删除"; UIKitChatFragment.onPreMenu may change the list before it shows. */
class ChatUIKitChatMenuHelper {
    val menuItems: MutableList<ChatUIKitMenuItem> = mutableListOf()
}

class ChatUIKitMenuItem(val id: Int, val title: String)
