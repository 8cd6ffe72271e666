/*
 * Converts between pixels and dp, scaling by the screen's densityDpi over the 160 dpi baseline.
 */
package com.dorbenia.arriveontheway.utils

import android.content.Context

/**
 * px转dp
 */
fun pxToDp(px: Float, context: Context): Float = px / (context.resources.displayMetrics.densityDpi.toFloat()/160)
/**
 * The extension compiles to the same static JVM signature as the top-level pxToDp, so it needs a
 * different JVM name.
 */
@JvmName("pxToDpOf") fun Float.pxToDp(context: Context): Float = pxToDp(this, context)


/**
 * dp转px
 */
fun dpToPx(dp: Float, context: Context): Float = dp * (context.resources.displayMetrics.densityDpi.toFloat()/160)
