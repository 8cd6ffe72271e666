// Stand-in for com.heytap.msp.push.HeytapPushManager (HeyTap push SDK): push is not rebuilt; initialising it does nothing.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }
}
