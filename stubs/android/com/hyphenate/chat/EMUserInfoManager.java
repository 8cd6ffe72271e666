// Stands in for the EaseMob chat SDK's user info manager (EMClient.userInfoManager()): profiles kept per user on the chat server.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMValueCallBack;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** The server answers "" for a field never set, and a profile for every id asked for. */
public class EMUserInfoManager {
    EMUserInfoManager() {
    }

    /** Sets the logged-in user's nickname and avatar (null ones stay as they were); the value is the profile as JSON. */
    public void updateOwnInfo(EMUserInfo info, EMValueCallBack<String> callback) {
        JsonObject request = new JsonObject();
        request.addProperty("nickname", info.getNickname());
        request.addProperty("avatarUrl", info.getAvatarUrl());
        update(request, callback);
    }

    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType attribute, String value,
                                         EMValueCallBack<String> callback) {
        JsonObject request = new JsonObject();
        // The SDK's EMUserInfoType also has email, phone, gender, signature, birth and ext; this
        // stub's has only NICKNAME and AVATAR_URL, so every attribute other than NICKNAME is
        // written to avatarUrl.
        request.addProperty(attribute == EMUserInfo.EMUserInfoType.NICKNAME ? "nickname" : "avatarUrl", value);
        update(request, callback);
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        StringBuilder ids = new StringBuilder();
        try {
            for (String userId : userIds) {
                ids.append(ids.length() == 0 ? "" : ",").append(URLEncoder.encode(userId, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        EMClient.getInstance().callInBackground("GET", "userinfo?ids=" + ids, null, new EMValueCallBack<JsonElement>() {
            @Override
            public void onSuccess(JsonElement answer) {
                Map<String, EMUserInfo> infos = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> entry : answer.getAsJsonObject().entrySet()) {
                    JsonObject json = entry.getValue().getAsJsonObject();
                    EMUserInfo info = new EMUserInfo();
                    info.setUserId(entry.getKey());
                    info.setNickname(json.get("nickname").getAsString());
                    info.setAvatarUrl(json.get("avatarUrl").getAsString());
                    infos.put(entry.getKey(), info);
                }
                callback.onSuccess(infos);
            }

            @Override
            public void onError(int error, String errorMsg) {
                callback.onError(error, errorMsg);
            }
        });
    }

    private void update(JsonObject request, EMValueCallBack<String> callback) {
        EMClient.getInstance().callInBackground("POST", "userinfo", request, new EMValueCallBack<JsonElement>() {
            @Override
            public void onSuccess(JsonElement answer) {
                callback.onSuccess(answer.toString());
            }

            @Override
            public void onError(int error, String errorMsg) {
                callback.onError(error, errorMsg);
            }
        });
    }
}
