// Stands in for the EaseMob chat SDK's com.hyphenate.chat.EMConversation: the messages exchanged with one other user.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The client's copy of a conversation the chat server keeps; changes made here go to the server too. */
public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unreadMsgCount;

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** A copy of the messages, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public void markAllMessagesAsRead() {
        synchronized (this) {
            unreadMsgCount = 0;
        }
        JsonObject request = new JsonObject();
        request.addProperty("peer", conversationId);
        EMClient.getInstance().callInBackground("POST", "read", request, null);
    }

    public void removeMessage(String messageId) {
        synchronized (this) {
            messages.removeIf(message -> message.getMsgId().equals(messageId));
        }
        JsonObject request = new JsonObject();
        request.addProperty("peer", conversationId);
        request.addProperty("id", messageId);
        EMClient.getInstance().callInBackground("POST", "delete-message", request, null);
    }

    /** Adds a message unless one with its id is already here; true when it was added. */
    synchronized boolean add(EMMessage message, boolean unread) {
        for (EMMessage present : messages) {
            if (present.getMsgId().equals(message.getMsgId())) {
                return false;
            }
        }
        messages.add(message);
        if (unread) {
            unreadMsgCount++;
        }
        return true;
    }

    synchronized void replace(List<EMMessage> serverMessages, int serverUnreadCount) {
        messages.clear();
        messages.addAll(serverMessages);
        unreadMsgCount = serverUnreadCount;
    }
}
