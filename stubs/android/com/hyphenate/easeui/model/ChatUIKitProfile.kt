// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.model.ChatUIKitProfile: the name and avatar shown for a user.
package com.hyphenate.easeui.model

class ChatUIKitProfile(val id: String, var name: String? = null, var avatar: String? = null)
