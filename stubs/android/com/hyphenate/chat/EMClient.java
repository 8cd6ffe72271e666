// Stands in for the EaseMob chat SDK's com.hyphenate.chat.EMClient: signs the user in to the chat server and holds the managers.
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.notification.core.EMNotificationIntentReceiver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Works against the chat server replacement (see EMServerConnection). Calls run on one worker thread, in order,
 * and their callbacks come from that thread. While a user is logged in a poll thread fetches what the server
 * holds for them: messages go to the chat manager's listeners and pushes are broadcast to the app's
 * EMNotificationIntentReceiver, both on the main looper.
 */
public class EMClient {
    private static final String TAG = "EMClient";
    private static final long POLL_INTERVAL_MS = 300;
    private static final EMClient instance = new EMClient();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "EMClient-worker");
        thread.setDaemon(true);
        return thread;
    });
    private final EMChatManager chatManager = new EMChatManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final EMPushManager pushManager = new EMPushManager();
    private Context context;
    private EMOptions options;
    private volatile String currentUser;
    private volatile String session;

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    /** The logged-in user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    /** The token must be one the chat server issued for this user (the backend's getEaseMobToken). */
    public void loginWithToken(String username, String token, EMCallBack callback) {
        worker.execute(() -> {
            JsonObject request = new JsonObject();
            request.addProperty("username", username);
            request.addProperty("token", token);
            try {
                String newSession = EMServerConnection.call("POST", "login", null, request)
                        .getAsJsonObject().get("session").getAsString();
                currentUser = username;
                session = newSession;
                chatManager.syncConversations(username, newSession);
                startPolling(username, newSession);
                callback.onSuccess();
            } catch (EMServerConnection.Failure failure) {
                callback.onError(failure.code, failure.getMessage());
            }
        });
    }

    /** Ends the session and forgets the user's local conversations; it succeeds also when nobody is logged in. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        worker.execute(() -> {
            logout(unbindToken);
            callback.onSuccess();
        });
    }

    /** The same, on the calling thread; 0 is success. */
    public int logout(boolean unbindToken) {
        String oldSession = session;
        session = null;
        currentUser = null;
        chatManager.forgetConversations();
        if (oldSession != null) {
            try {
                EMServerConnection.call("POST", "logout", oldSession, new JsonObject());
            } catch (EMServerConnection.Failure failure) {
                Log.e(TAG, "logout: " + failure.code + " " + failure.getMessage());
            }
        }
        return 0;
    }

    /** Push services are not rebuilt: the token is not sent anywhere. */
    public void sendHonorPushTokenToServer(String token) {
    }

    /** Runs a chat server call on the worker thread; the callback (if any) gets the answer there. */
    void callInBackground(String method, String path, JsonElement body, EMValueCallBack<JsonElement> callback) {
        worker.execute(() -> {
            try {
                JsonElement answer = EMServerConnection.call(method, path, session, body);
                if (callback != null) {
                    callback.onSuccess(answer);
                }
            } catch (EMServerConnection.Failure failure) {
                if (callback != null) {
                    callback.onError(failure.code, failure.getMessage());
                } else {
                    Log.e(TAG, path + ": " + failure.code + " " + failure.getMessage());
                }
            }
        });
    }

    /** Uploads the file behind uri to the chat server on the worker thread; the callback gets its remote URL. */
    void uploadInBackground(Uri uri, EMValueCallBack<String> callback) {
        worker.execute(() -> {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                JsonObject request = new JsonObject();
                request.addProperty("data", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
                callback.onSuccess(EMServerConnection.call("POST", "files", session, request)
                        .getAsJsonObject().get("url").getAsString());
            } catch (IOException | RuntimeException e) {
                callback.onError(EMServerConnection.ERROR_UNREACHABLE, "cannot read " + uri + ": " + e);
            } catch (EMServerConnection.Failure failure) {
                callback.onError(failure.code, failure.getMessage());
            }
        });
    }

    String session() {
        return session;
    }

    void runOnMainLooper(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void startPolling(String username, String pollSession) {
        Thread thread = new Thread(() -> {
            while (pollSession.equals(session)) {
                try {
                    JsonObject answer = EMServerConnection.call("GET", "poll", pollSession, null).getAsJsonObject();
                    chatManager.receive(username, answer.getAsJsonArray("messages"));
                    for (JsonElement push : answer.getAsJsonArray("pushes")) {
                        broadcastPush(push.getAsString());
                    }
                } catch (EMServerConnection.Failure failure) {
                    if (failure.code == EMServerConnection.ERROR_NOT_LOGGED_IN) {
                        return;
                    }
                }
                try {
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "EMClient-poll");
        thread.setDaemon(true);
        thread.start();
    }

    private void broadcastPush(String extras) {
        if (context == null) {
            return;
        }
        runOnMainLooper(() -> {
            Intent intent = new Intent(EMNotificationIntentReceiver.ACTION_RECEIVE_MESSAGE);
            intent.setPackage(context.getPackageName());
            intent.addCategory(context.getPackageName());
            intent.putExtra(EMNotificationIntentReceiver.EXTRA_EXTRAS, extras);
            context.sendBroadcast(intent);
        });
    }
}
