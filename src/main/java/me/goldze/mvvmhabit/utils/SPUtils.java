/*
 * Wraps the application's "spUtils" preferences in one lazily made instance. The instance is built
 * with double-checked locking on the application context. put stores with apply(), and getString
 * gives "" for a missing key.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * String values kept in the SharedPreferences file "spUtils" of the application.
 */
public final class SPUtils {

    /**
     * volatile makes a thread that sees the field as non-null also see the fully built object.
     */
    private static volatile SPUtils sInstance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (sInstance == null) {
            synchronized (SPUtils.class) {
                if (sInstance == null) {
                    sInstance = new SPUtils(BaseApplication.getInstance());
                }
            }
        }
        return sInstance;
    }

    public void put(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a getString made
        // right after it sees the new value.
        sp.edit().putString(key, value).apply();
    }

    /**
     * @return the value, or "" when there is none
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
