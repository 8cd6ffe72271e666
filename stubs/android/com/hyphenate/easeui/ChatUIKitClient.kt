// Stands in for the EaseMob chat UI kit's com.hyphenate.easeui.ChatUIKitClient: the kit's settings and where it gets user profiles.
package com.hyphenate.easeui

import android.os.Handler
import android.os.Looper
import com.hyphenate.easeui.common.ChatUIKitConfig
import com.hyphenate.easeui.model.ChatUIKitProfile
import com.hyphenate.easeui.provider.ChatUIKitUserProfileProvider
import java.util.concurrent.ConcurrentHashMap

object ChatUIKitClient {
    private val config = ChatUIKitConfig()
    private var userProfileProvider: ChatUIKitUserProfileProvider? = null
    private var currentUser: ChatUIKitProfile? = null
    private val fetchedProfiles = ConcurrentHashMap<String, ChatUIKitProfile>()
    private val requestedIds = ConcurrentHashMap.newKeySet<String>()

    fun getConfig(): ChatUIKitConfig? = config

    fun setUserProfileProvider(provider: ChatUIKitUserProfileProvider) {
        userProfileProvider = provider
    }

    fun updateCurrentUser(user: ChatUIKitProfile) {
        currentUser = user
    }

    /**
     * The profile the chat rows show for userId: the current user's own, else the provider's. When the provider
     * has none, it is asked once to fetch it, and onFetched runs on the main thread when the fetch is back.
     */
    internal fun getProfile(userId: String, onFetched: () -> Unit): ChatUIKitProfile? {
        currentUser?.takeIf { it.id == userId }?.let { return it }
        val provider = userProfileProvider ?: return null
        provider.getUser(userId)?.let { return it }
        fetchedProfiles[userId]?.let { return it }
        if (requestedIds.add(userId)) {
            provider.fetchUsers(listOf(userId)) { profiles ->
                profiles.forEach { fetchedProfiles[it.id] = it }
                Handler(Looper.getMainLooper()).post(onFetched)
            }
        }
        return null
    }
}
