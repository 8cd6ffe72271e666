// Stands in for the EaseMob chat SDK's com.hyphenate.EMMessageListener: messages that reach the logged-in user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Only onMessageReceived is called by this stand-in (on the main looper); the others have empty defaults,
 * so a lambda can stand for the listener.
 */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }
}
