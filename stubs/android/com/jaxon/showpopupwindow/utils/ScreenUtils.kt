// Stand-in for com.jaxon.showpopupwindow.utils.ScreenUtils (ShowPopupWindow library): dp to pixels.
package com.jaxon.showpopupwindow.utils

import android.content.Context

object ScreenUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
