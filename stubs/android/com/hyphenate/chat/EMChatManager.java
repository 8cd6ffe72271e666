// Stands in for the EaseMob chat SDK's chat manager (EMClient.chatManager()): conversations, sending and receiving.
package com.hyphenate.chat;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the logged-in user's conversations as the chat server has them: loaded at login, grown by the messages
 * sent and received, emptied at logout.
 */
public class EMChatManager {
    private static final String TAG = "EMChatManager";

    private final CopyOnWriteArrayList<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager() {
    }

    /** A listener added twice is called once. */
    public void addMessageListener(EMMessageListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The conversation with this user, or null when there is none yet. */
    public EMConversation getConversation(String conversationId) {
        synchronized (conversations) {
            return conversations.get(conversationId);
        }
    }

    /** As getConversation(conversationId), but creates the conversation when asked to. */
    public EMConversation getConversation(String conversationId, EMConversation.EMConversationType type,
                                          boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(conversationId);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(conversationId, type);
                conversations.put(conversationId, conversation);
            }
            return conversation;
        }
    }

    /** The conversations by id, in the order they started. */
    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversations) {
            return new LinkedHashMap<>(conversations);
        }
    }

    /**
     * Sends to message.getTo(); the message joins its conversation at once. A picture is uploaded first, and the
     * message goes out with the picture's remote URL.
     */
    public void sendMessage(EMMessage message) {
        EMClient client = EMClient.getInstance();
        message.setFrom(client.getCurrentUser());
        getConversation(message.getTo(), EMConversation.EMConversationType.Chat, true).add(message, false);
        if (message.getBody() instanceof EMImageMessageBody) {
            EMImageMessageBody image = (EMImageMessageBody) message.getBody();
            client.uploadInBackground(image.getLocalUri(), new EMValueCallBack<String>() {
                @Override
                public void onSuccess(String remoteUrl) {
                    image.setRemoteUrl(remoteUrl);
                    send(message);
                }

                @Override
                public void onError(int error, String errorMsg) {
                    Log.e(TAG, "sendMessage: picture upload: " + error + " " + errorMsg);
                }
            });
            return;
        }
        send(message);
    }

    private void send(EMMessage message) {
        EMClient.getInstance().callInBackground("POST", "send", message.toJson(), new EMValueCallBack<JsonElement>() {
            @Override
            public void onSuccess(JsonElement answer) {
                message.setMsgTime(answer.getAsJsonObject().get("time").getAsLong());
            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.e(TAG, "sendMessage: " + error + " " + errorMsg);
            }
        });
    }

    /** Reloads one conversation from the chat server. */
    public void fetchConversationFromServer(String conversationId, EMCallBack callback) {
        EMClient.getInstance().callInBackground("GET", "conversations", null, new EMValueCallBack<JsonElement>() {
            @Override
            public void onSuccess(JsonElement answer) {
                String user = EMClient.getInstance().getCurrentUser();
                for (JsonElement element : answer.getAsJsonArray()) {
                    if (element.getAsJsonObject().get("peer").getAsString().equals(conversationId)) {
                        load(element.getAsJsonObject(), user);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int error, String errorMsg) {
                callback.onError(error, errorMsg);
            }
        });
    }

    /**
     * In this stub the deleteMessages argument is ignored and the conversation is also deleted on
     * the chat server. The SDK's deleteConversation only drops the local conversation, and keeps
     * its messages when deleteMessages is false.
     */
    public void deleteConversation(String conversationId, boolean deleteMessages) {
        synchronized (conversations) {
            conversations.remove(conversationId);
        }
        JsonObject request = new JsonObject();
        request.addProperty("peer", conversationId);
        EMClient.getInstance().callInBackground("POST", "delete-conversation", request, null);
    }

    /** Deletes every conversation here and, when clearServerData, on the chat server too. */
    public void asyncDeleteAllMsgsAndConversations(boolean clearServerData, EMCallBack callback) {
        forgetConversations();
        // When clearServerData is false, this stub calls the callback at once on the calling
        // thread, not asynchronously as the SDK does.
        if (!clearServerData) {
            callback.onSuccess();
            return;
        }
        EMClient.getInstance().callInBackground("POST", "clear", new JsonObject(), new EMValueCallBack<JsonElement>() {
            @Override
            public void onSuccess(JsonElement answer) {
                callback.onSuccess();
            }

            @Override
            public void onError(int error, String errorMsg) {
                callback.onError(error, errorMsg);
            }
        });
    }

    /** Drops the conversations held here and loads them again from the chat server. */
    public void cleanConversationsMemoryCache() {
        // Unlike the SDK, which only clears its in-memory cache, this stub also fetches every
        // conversation again from the chat server. Until that answer arrives, getAllConversations
        // returns an empty map.
        forgetConversations();
        EMClient.getInstance().callInBackground("GET", "conversations", null, new EMValueCallBack<JsonElement>() {
            @Override
            public void onSuccess(JsonElement answer) {
                loadAll(answer.getAsJsonArray(), EMClient.getInstance().getCurrentUser());
            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.e(TAG, "cleanConversationsMemoryCache: " + error + " " + errorMsg);
            }
        });
    }

    void syncConversations(String user, String session) throws EMServerConnection.Failure {
        forgetConversations();
        loadAll(EMServerConnection.call("GET", "conversations", session, null).getAsJsonArray(), user);
    }

    void forgetConversations() {
        synchronized (conversations) {
            conversations.clear();
        }
    }

    /**
     * Messages the poll brought for user (the server hands each out once): they join their conversations unless
     * the login already loaded them, then reach the listeners.
     */
    void receive(String user, JsonArray messages) {
        List<EMMessage> received = new ArrayList<>();
        for (JsonElement element : messages) {
            EMMessage message = EMMessage.fromJson(element.getAsJsonObject(), user);
            getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, true)
                    .add(message, message.direct() == EMMessage.Direct.RECEIVE);
            received.add(message);
        }
        if (!received.isEmpty()) {
            EMClient.getInstance().runOnMainLooper(() -> {
                for (EMMessageListener listener : listeners) {
                    listener.onMessageReceived(new ArrayList<>(received));
                }
            });
        }
    }

    private void loadAll(JsonArray serverConversations, String user) {
        for (JsonElement element : serverConversations) {
            load(element.getAsJsonObject(), user);
        }
    }

    private void load(JsonObject serverConversation, String user) {
        List<EMMessage> messages = new ArrayList<>();
        for (JsonElement element : serverConversation.getAsJsonArray("messages")) {
            messages.add(EMMessage.fromJson(element.getAsJsonObject(), user));
        }
        getConversation(serverConversation.get("peer").getAsString(), EMConversation.EMConversationType.Chat, true)
                .replace(messages, serverConversation.get("unread").getAsInt());
    }
}
