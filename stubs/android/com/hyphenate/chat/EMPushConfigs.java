// Stands in for the EaseMob chat SDK's com.hyphenate.chat.EMPushConfigs: the push settings getPushConfigsFromServer returns.
package com.hyphenate.chat;

public class EMPushConfigs {
    private final String displayNickname;
    private final EMPushManager.DisplayStyle displayStyle;

    EMPushConfigs(String displayNickname, EMPushManager.DisplayStyle displayStyle) {
        this.displayNickname = displayNickname;
        this.displayStyle = displayStyle;
    }

    public String getDisplayNickname() {
        return displayNickname;
    }

    public EMPushManager.DisplayStyle getDisplayStyle() {
        return displayStyle;
    }
}
