// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.feature.chat.enums.ChatUIKitType: the kind of chat a screen shows.
package com.hyphenate.easeui.feature.chat.enums

enum class ChatUIKitType {
    SINGLE_CHAT
}
