// Stands in for the EaseMob chat SDK's com.hyphenate.push.EMPushHelper: holds the app's push listener.
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper instance = new EMPushHelper();

    private PushListener pushListener;

    public static EMPushHelper getInstance() {
        return instance;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }
}
