// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.widget.chatrow.ChatUIKitRow: the view of one message in the chat list.
package com.hyphenate.easeui.widget.chatrow

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.widget.ChatUIKitImageView

/**
 * A subclass builds its views in onInflateView and finds them in onFindViewById (both run once, when the row is
 * made), and shows message in onSetUpView (each time a message is bound to the row).
 */
abstract class ChatUIKitRow(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    val isSender: Boolean
) : FrameLayout(context, attrs, defStyleAttr) {

    var message: EMMessage? = null
        private set

    /** The avatar shape the message list asks for. */
    internal var avatarShapeType: ChatUIKitImageView.ShapeType = ChatUIKitImageView.ShapeType.NONE

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        onInflateView()
        onFindViewById()
    }

    abstract fun onInflateView()

    abstract fun onFindViewById()

    abstract fun onSetUpView()

    fun setUpView(message: EMMessage) {
        this.message = message
        onSetUpView()
    }
}
