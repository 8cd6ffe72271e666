// Stands in for the EaseMob chat SDK's com.hyphenate.push.PushListener: events of the device push binding.
package com.hyphenate.push;

/**
 * Push services are not rebuilt, so no device is ever bound to one: the stand-in never calls these methods,
 * and by default no push type is supported.
 */
public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);

    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return false;
    }

    public void onBindTokenSuccess(EMPushType pushType, String error) {
    }
}
