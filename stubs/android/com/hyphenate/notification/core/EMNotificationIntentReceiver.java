// Stands in for the EaseMob chat SDK's com.hyphenate.notification.core.EMNotificationIntentReceiver: turns a push broadcast into its callbacks.
package com.hyphenate.notification.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.notification.EMNotificationMessage;

/**
 * Receives com.hyphenate.notification.intent.RECEIVE_MESSAGE, which EMClient sends (in the app's package) for each
 * push of the chat server. The intent carries the push's extras JSON as the string extra "extras"; with the boolean
 * extra "click" set it reports a tap on the notification, otherwise its arrival.
 */
public class EMNotificationIntentReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.hyphenate.notification.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_CLICK = "click";

    @Override
    public void onReceive(Context context, Intent intent) {
        EMNotificationMessage message = new EMNotificationMessage(intent.getStringExtra(EXTRA_EXTRAS));
        if (intent.getBooleanExtra(EXTRA_CLICK, false)) {
            onNotificationClick(context, message);
        } else {
            onNotifyMessageArrived(context, message);
        }
    }

    public void onNotifyMessageArrived(Context context, EMNotificationMessage notificationMessage) {
    }

    public void onNotificationClick(Context context, EMNotificationMessage notificationMessage) {
    }
}
