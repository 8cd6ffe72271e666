// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.feature.chat.interfaces.IChatExtendMenu: the "+" menu under the chat input.
package com.hyphenate.easeui.feature.chat.interfaces

interface IChatExtendMenu {
    fun clear()

    /** A tap on the item calls the chat fragment's onChatExtendMenuItemClick with itemId; items show by order. */
    fun registerMenuItem(name: String, drawableRes: Int, itemId: Int, order: Int, titleColor: Int)
}
