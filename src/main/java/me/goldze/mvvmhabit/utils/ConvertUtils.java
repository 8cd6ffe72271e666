package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

/**
 * Unit conversions on the screen density of the device.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
