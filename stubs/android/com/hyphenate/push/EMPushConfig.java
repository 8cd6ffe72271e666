// Stands in for the EaseMob chat SDK's com.hyphenate.push.EMPushConfig: which device push services the app enables.
package com.hyphenate.push;

import android.content.Context;

/** Push services are not rebuilt: the config only records what the app enabled. */
public class EMPushConfig {
    private final boolean vivoPushEnabled;
    private final String oppoAppKey;
    private final String oppoAppSecret;
    private final boolean honorPushEnabled;

    private EMPushConfig(Builder builder) {
        vivoPushEnabled = builder.vivoPushEnabled;
        oppoAppKey = builder.oppoAppKey;
        oppoAppSecret = builder.oppoAppSecret;
        honorPushEnabled = builder.honorPushEnabled;
    }

    public static class Builder {
        private boolean vivoPushEnabled;
        private String oppoAppKey;
        private String oppoAppSecret;
        private boolean honorPushEnabled;

        public Builder(Context context) {
        }

        public Builder enableVivoPush(boolean enable) {
            vivoPushEnabled = enable;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            oppoAppKey = appKey;
            oppoAppSecret = appSecret;
            return this;
        }

        public Builder enableHonorPush() {
            honorPushEnabled = true;
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
