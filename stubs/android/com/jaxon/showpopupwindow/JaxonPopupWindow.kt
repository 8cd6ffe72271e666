// Stand-in for com.jaxon.showpopupwindow.JaxonPopupWindow (ShowPopupWindow library): a popup list of strings shown under an anchor view.
package com.jaxon.showpopupwindow

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A column of the given strings in a white rounded box, its right edge under the anchor's right
 * edge (shifted by moveOffset). A tap on a string calls the item click listener with its index;
 * the popup stays open until dismissed or tapped outside. No arrow is drawn.
 */
class JaxonPopupWindow(private val activity: Activity) {

    private val popupWindow = PopupWindow(activity)
    private var moveOffset = 0
    private var paddingLeft = 0
    private var paddingTop = 0
    private var paddingRight = 0
    private var paddingBottom = 0
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var dividerHeight = 0
    private var dividerColor = Color.TRANSPARENT
    private var dividerMargin = 0
    private var textSize = 14
    private var data: Array<String> = emptyArray()
    private var onItemClickListener: ((Int) -> Unit)? = null

    /** Arrow settings (no arrow is drawn here) and the horizontal shift of the popup in pixels. */
    fun setViewMargin(showArrow: Boolean, arrowGravity: Int, arrowMarginLeft: Int, arrowMarginRight: Int, moveOffset: Int) {
        this.moveOffset = moveOffset
    }

    /** Padding in pixels around each string. */
    fun setViewPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
    }

    /** Width of the popup in pixels. */
    fun setWidth(width: Int) {
        this.width = width
    }

    /** A line of the given height (pixels) and colour between the strings, inset by margin pixels. */
    fun addItemDecoration(height: Int, color: Int, margin: Int) {
        dividerHeight = height
        dividerColor = color
        dividerMargin = margin
    }

    /** Text size in sp. */
    fun setTextSize(size: Int) {
        textSize = size
    }

    fun setData(data: Array<String>) {
        this.data = data
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    /** Shows the list in parent's window, under anchor. */
    fun showAtLocation(parent: View, anchor: View) {
        val column = LinearLayout(activity)
        column.orientation = LinearLayout.VERTICAL
        column.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 6 * activity.resources.displayMetrics.density
        }
        data.forEachIndexed { index, text ->
            if (index > 0 && dividerHeight > 0) {
                val divider = View(activity)
                divider.setBackgroundColor(dividerColor)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight)
                params.setMargins(dividerMargin, 0, dividerMargin, 0)
                column.addView(divider, params)
            }
            val item = TextView(activity)
            item.text = text
            item.gravity = Gravity.CENTER
            item.setTextColor(Color.BLACK)
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            item.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            item.setOnClickListener { onItemClickListener?.invoke(index) }
            column.addView(item, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        popupWindow.contentView = column
        popupWindow.width = width
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(null)

        column.measure(
            if (width > 0) View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) else View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val x = location[0] + anchor.width - column.measuredWidth + moveOffset
        val y = location[1] + anchor.height
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, maxOf(0, x), y)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
