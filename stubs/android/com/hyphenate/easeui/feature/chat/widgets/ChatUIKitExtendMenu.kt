// Stands in for the EaseMob chat UI kit's extend menu (ChatUIKitInputMenu.chatExtendMenu): the items under the "+" of the input.
package com.hyphenate.easeui.feature.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hyphenate.easeui.feature.chat.interfaces.IChatExtendMenu

class ChatUIKitExtendMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IChatExtendMenu {

    private class Item(val name: String, val drawableRes: Int, val itemId: Int, val order: Int, val titleColor: Int)

    private val items = mutableListOf<Item>()

    /** Told of a tap on an item: its view and id. */
    internal var onItemClick: ((View, Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    override fun clear() {
        items.clear()
        showItems()
    }

    override fun registerMenuItem(name: String, drawableRes: Int, itemId: Int, order: Int, titleColor: Int) {
        items.add(Item(name, drawableRes, itemId, order, titleColor))
        items.sortBy { it.order }
        showItems()
    }

    private fun showItems() {
        removeAllViews()
        val size = dp(56)
        for (item in items) {
            val itemView = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(dp(12), dp(8), dp(12), dp(8))
                addView(ImageView(context).apply { setImageResource(item.drawableRes) }, LayoutParams(size, size))
                addView(TextView(context).apply {
                    text = item.name
                    setTextColor(item.titleColor)
                    gravity = Gravity.CENTER
                })
                setOnClickListener { view -> onItemClick?.invoke(view, item.itemId) }
            }
            addView(itemView)
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
