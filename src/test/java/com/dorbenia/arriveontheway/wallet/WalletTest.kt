package com.dorbenia.arriveontheway.wallet

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorbenia.arriveontheway.AppTest
import org.junit.Before

/**
 * The wallet and coupon tests' base. The lifecycle library keeps its AndroidViewModelFactory in a static field once
 * made, with the Application of the first test; each test's view models are to get that test's Application. The
 * LocalBroadcastManager is kept likewise, with the receivers the earlier tests' screens registered.
 */
abstract class WalletTest : AppTest() {

    @Before
    fun freshViewModelFactoryAndBroadcasts() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply {
            isAccessible = true
            set(null, null)
        }
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply {
            isAccessible = true
            set(null, null)
        }
    }
}
