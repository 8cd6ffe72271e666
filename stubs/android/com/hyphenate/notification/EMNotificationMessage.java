// Stands in for the EaseMob chat SDK's com.hyphenate.notification.EMNotificationMessage: a system push as the app receives it.
package com.hyphenate.notification;

public class EMNotificationMessage {
    private final String extras;

    public EMNotificationMessage(String extras) {
        this.extras = extras;
    }

    /** The push's extras as JSON text, e.g. {"android":{"page":"...","params":"..."}}. */
    public String getExtras() {
        return extras;
    }
}
