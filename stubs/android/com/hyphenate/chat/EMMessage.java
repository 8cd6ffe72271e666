// Stands in for the EaseMob chat SDK's com.hyphenate.chat.EMMessage: one chat message with its body and attributes.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Text, location and picture bodies are carried; the other types are only named. */
public class EMMessage {
    /**
     * Unlike the SDK's EMMessage.Type, this enum has no CMD or CUSTOM type.
     */
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    private String msgId = UUID.randomUUID().toString();
    private String from;
    private String to;
    private final Type type;
    private ChatType chatType = ChatType.Chat;
    private Direct direct;
    private long msgTime = System.currentTimeMillis();
    private EMMessageBody body;
    private final Map<String, Object> ext = new LinkedHashMap<>();

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND);
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public Direct direct() {
        return direct;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /** In a one-to-one chat the conversation is named after the other user. */
    public String conversationId() {
        // The SDK names group and chat-room conversations after to, whatever the direction; this
        // stub uses the direction for every chat type, so a received group message gives its
        // sender.
        return direct == Direct.SEND ? to : from;
    }

    public Map<String, Object> ext() {
        return ext;
    }

    /**
     * Only String values can be set here, while the SDK's EMMessage also has setAttribute
     * overloads for numbers, booleans and JSON; toJson and fromJson turn every ext value into a
     * String, so getDoubleAttribute on a message read by fromJson returns defaultValue.
     */
    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = ext.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public double getDoubleAttribute(String key, double defaultValue) {
        Object value = ext.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    void setFrom(String from) {
        this.from = from;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /** The message as the chat server replacement carries it. */
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("id", msgId);
        json.addProperty("from", from);
        json.addProperty("to", to);
        json.addProperty("type", type.name());
        json.addProperty("chatType", chatType.name());
        json.addProperty("time", msgTime);
        json.add("body", body == null ? new JsonObject() : body.toJson());
        JsonObject extJson = new JsonObject();
        for (Map.Entry<String, Object> entry : ext.entrySet()) {
            if (entry.getValue() != null) {
                extJson.addProperty(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        json.add("ext", extJson);
        return json;
    }

    /** A message from the chat server; it was sent by currentUser when its sender is that user. */
    static EMMessage fromJson(JsonObject json, String currentUser) {
        String from = json.get("from").getAsString();
        EMMessage message = new EMMessage(Type.valueOf(json.get("type").getAsString()),
                from.equals(currentUser) ? Direct.SEND : Direct.RECEIVE);
        message.msgId = json.get("id").getAsString();
        message.from = from;
        message.to = json.get("to").getAsString();
        message.chatType = ChatType.valueOf(json.get("chatType").getAsString());
        message.msgTime = json.get("time").getAsLong();
        JsonObject body = json.getAsJsonObject("body");
        if (message.type == Type.TXT) {
            message.body = new EMTextMessageBody(text(body, "text"));
        } else if (message.type == Type.LOCATION) {
            message.body = new EMLocationMessageBody(text(body, "address"), body.get("latitude").getAsDouble(),
                    body.get("longitude").getAsDouble(), text(body, "buildingName"));
        } else if (message.type == Type.IMAGE) {
            message.body = EMImageMessageBody.received(text(body, "remoteUrl"));
        }
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("ext").entrySet()) {
            message.ext.put(entry.getKey(), entry.getValue().getAsString());
        }
        return message;
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
