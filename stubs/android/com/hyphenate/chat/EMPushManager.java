// Stands in for the EaseMob chat SDK's com.hyphenate.chat.EMPushManager: how the user's pushes are shown.
package com.hyphenate.chat;

/** Push services are not rebuilt: the settings are kept here, and "the server's" settings are these. */
public class EMPushManager {
    public enum DisplayStyle { SimpleBanner }

    private String pushNickname = "";
    private DisplayStyle displayStyle = DisplayStyle.SimpleBanner;

    EMPushManager() {
    }

    public void updatePushNickname(String nickname) {
        pushNickname = nickname;
    }

    public void updatePushDisplayStyle(DisplayStyle style) {
        displayStyle = style;
    }

    public EMPushConfigs getPushConfigsFromServer() {
        return new EMPushConfigs(pushNickname, displayStyle);
    }
}
