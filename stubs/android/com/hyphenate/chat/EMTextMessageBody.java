// Stands in for the EaseMob chat SDK's com.hyphenate.chat.EMTextMessageBody: a text message's content.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("text", message);
        return json;
    }
}
