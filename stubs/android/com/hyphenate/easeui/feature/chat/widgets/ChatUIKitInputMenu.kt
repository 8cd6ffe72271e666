// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.feature.chat.widgets.ChatUIKitInputMenu: the chat's text input with "+" and send.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.hyphenate.easeui.feature.chat.interfaces.IChatExtendMenu

/** "发送" hands the typed text (when not blank) to the chat and empties the input; "+" shows or hides the extend menu. */
class ChatUIKitInputMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val extendMenu = ChatUIKitExtendMenu(context).apply { visibility = GONE }
    val chatExtendMenu: IChatExtendMenu = extendMenu
    internal val editText = EditText(context)
    internal val sendButton = Button(context).apply { text = "发送" }
    private val moreButton = Button(context).apply { text = "+" }

    internal var onSendMessage: ((String) -> Unit)? = null
    internal var onExtendMenuItemClick: ((View, Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        val inputRow = LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(editText, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(moreButton)
            addView(sendButton)
        }
        addView(inputRow, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(extendMenu, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        moreButton.setOnClickListener {
            extendMenu.visibility = if (extendMenu.visibility == VISIBLE) GONE else VISIBLE
        }
        sendButton.setOnClickListener {
            val content = editText.text.toString()
            if (content.isNotBlank()) {
                editText.setText("")
                onSendMessage?.invoke(content)
            }
        }
        extendMenu.onItemClick = { view, itemId -> onExtendMenuItemClick?.invoke(view, itemId) }
    }

    fun hideInputMenu() {
        visibility = GONE
    }
}
