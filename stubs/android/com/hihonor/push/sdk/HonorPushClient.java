// Stand-in for com.hihonor.push.sdk.HonorPushClient (Honor push SDK): push is not rebuilt; this device supports no Honor push.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {

    /** The error code a token request fails with: this device has no Honor push service. */
    public static final int ERROR_NOT_SUPPORTED = 1;

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInitToken) {
    }

    /** Fails at once through the callback: there is no Honor push service to give a token. */
    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(ERROR_NOT_SUPPORTED, "Honor push is not supported on this device");
    }
}
