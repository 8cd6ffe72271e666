package com.dorbenia.arriveontheway.wallet

import android.Manifest
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorbenia.arriveontheway.AppTest
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wallet and coupon tests' base. The user has let the app use the location (else the home tab, under the My
 * tab, asks for it first). The LocalBroadcastManager is kept in a static field once made, with the receivers the
 * earlier tests' screens registered; each test starts without them.
 */
abstract class WalletTest : AppTest() {

    @Before
    fun locationAllowedAndNoEarlierReceivers() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply {
            isAccessible = true
            set(null, null)
        }
    }
}
