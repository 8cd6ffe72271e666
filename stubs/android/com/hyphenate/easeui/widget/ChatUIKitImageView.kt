// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.widget.ChatUIKitImageView: an image (avatar) of a chosen shape.
package com.hyphenate.easeui.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

class ChatUIKitImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class ShapeType { NONE, ROUND }

    var shapeType: ShapeType = ShapeType.NONE
        set(value) {
            field = value
            clipToOutline = value == ShapeType.ROUND
            outlineProvider = if (value == ShapeType.ROUND) ROUND_OUTLINE else ViewOutlineProvider.BACKGROUND
        }

    private companion object {
        val ROUND_OUTLINE = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
    }
}
