// Stands in for the EaseMob chat SDK's com.hyphenate.chat.EMOptions: the client's settings.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

/** Kept as given; the stand-in's chat server needs none of them. */
public class EMOptions {
    private String appKey;
    private boolean requireDeliveryAck;
    private EMPushConfig pushConfig;
    /**
     * Starts false here, while the SDK's EMOptions accepts invitations automatically by default.
     */
    private boolean acceptInvitationAlways;
    private boolean useReplacedMessageContents;
    /**
     * Starts false here, while the SDK downloads thumbnails automatically by default.
     */
    private boolean autoDownloadThumbnail;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    public EMPushConfig getPushConfig() {
        return pushConfig;
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public boolean getUseReplacedMessageContents() {
        return useReplacedMessageContents;
    }

    public void setUseReplacedMessageContents(boolean useReplacedMessageContents) {
        this.useReplacedMessageContents = useReplacedMessageContents;
    }

    public boolean getAutoDownloadThumbnail() {
        return autoDownloadThumbnail;
    }

    public void setAutoDownloadThumbnail(boolean autoDownloadThumbnail) {
        this.autoDownloadThumbnail = autoDownloadThumbnail;
    }
}
