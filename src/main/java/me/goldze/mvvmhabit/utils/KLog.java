package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * The module's log switch. While it is off (init(false)) the module writes nothing to the log.
 */
public final class KLog {

    private static boolean IS_SHOW_LOG = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (IS_SHOW_LOG) {
            Log.e(tag, msg, tr);
        }
    }
}
