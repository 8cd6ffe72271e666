// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.provider.ChatUIKitUserProfileProvider: the app's source of user profiles.
package com.hyphenate.easeui.provider

import com.hyphenate.easeui.model.ChatUIKitProfile

interface ChatUIKitUserProfileProvider {
    /** The profile at hand for userId, or null to have it fetched. */
    fun getUser(userId: String?): ChatUIKitProfile?

    fun fetchUsers(userIds: List<String>, onValueSuccess: (List<ChatUIKitProfile>) -> Unit)
}
