// Stands in for the EaseMob chat UI kit's settings (ChatUIKitClient.getConfig()): the date format and chat parts the app sets.
package com.hyphenate.easeui.common

/** Kept as set; the stand-in's chat screen shows no dates and offers no recall. */
class ChatUIKitConfig {
    val dateFormatConfig: ChatUIKitDateFormatConfig = ChatUIKitDateFormatConfig()
    val chatConfig: ChatUIKitChatConfig = ChatUIKitChatConfig()
}

class ChatUIKitDateFormatConfig {
    var useDefaultLocale: Boolean = false
}

class ChatUIKitChatConfig {
    /** How long after sending a message may be recalled, in milliseconds. */
    var timePeriodCanRecallMessage: Long = 120_000
}
