// Stands in for the EaseMob chat SDK's com.hyphenate.chat.EMMessageBody: the content of a message.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

public abstract class EMMessageBody {
    /** The body as the chat server replacement carries it. */
    abstract JsonObject toJson();
}
