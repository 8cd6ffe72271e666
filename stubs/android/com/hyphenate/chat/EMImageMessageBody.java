// Stands in for the EaseMob chat SDK's com.hyphenate.chat.EMImageMessageBody: a picture message's content.
package com.hyphenate.chat;

import android.net.Uri;

import com.google.gson.JsonObject;

/**
 * A picture sent from this device has its local Uri; sending uploads the picture to the chat server, which gives
 * the remote URL the other party (and this user's other logins) fetch it from with their chat session.
 */
public class EMImageMessageBody extends EMMessageBody {
    private final Uri localUri;
    private volatile String remoteUrl;

    public EMImageMessageBody(Uri localUri) {
        this.localUri = localUri;
    }

    private EMImageMessageBody(String remoteUrl) {
        this.localUri = null;
        this.remoteUrl = remoteUrl;
    }

    /** The picture on this device, or null for a picture received. */
    public Uri getLocalUri() {
        return localUri;
    }

    /** Where the chat server keeps the picture; empty until the upload is done. */
    public String getRemoteUrl() {
        return remoteUrl == null ? "" : remoteUrl;
    }

    void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    static EMImageMessageBody received(String remoteUrl) {
        return new EMImageMessageBody(remoteUrl);
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("remoteUrl", getRemoteUrl());
        return json;
    }
}
