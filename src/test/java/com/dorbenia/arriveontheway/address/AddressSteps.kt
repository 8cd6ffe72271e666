package com.dorbenia.arriveontheway.address

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.address.ChooseAddressMapActivity
import com.dorbenia.arriveontheway.user.tap
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import me.goldze.mvvmhabit.data.entity.AddressListEntity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the address tests share: the map pick, rows of a list, the address book on the server. */

fun allowLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/** Row [index] of [list], laid out as on a phone screen. */
fun row(list: RecyclerView, index: Int): View {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return list.getChildAt(index)
}

/**
 * The map screen [from] opened for a result: the first place found around this device is confirmed and the answer
 * goes back to [from].
 */
fun AppTest.pickOnMap(from: Activity) {
    val request = shadowOf(from).nextStartedActivityForResult
    assertEquals(ChooseAddressMapActivity::class.java.name, request.intent.component!!.className)
    val map = Robolectric.buildActivity(ChooseAddressMapActivity::class.java, request.intent).setup().get()
    val places = map.findViewById<RecyclerView>(R.id.recyclerView)
    waitUntil { (places.adapter?.itemCount ?: 0) > 0 }
    map.tap("确定")
    shadowOf(from).receiveResult(request.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
    idle()
}

/** The signed-in user's address book of [type] (0 contacts, 1 trips) as the server holds it. */
fun addressBook(type: Int): List<AddressListEntity.RecordsDTO> =
    RetrofitClient.getApiService(AddressListEntity::class.java)
        .getAddressList(SharedUtil.newInstance(RuntimeEnvironment.getApplication()).token, 1, 20, type, "")
        .blockingFirst().data.records
