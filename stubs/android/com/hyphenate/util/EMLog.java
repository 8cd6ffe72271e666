// Stands in for the EaseMob chat SDK's com.hyphenate.util.EMLog: writes to the Android log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
