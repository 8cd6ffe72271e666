/*
 * Tests the map place picker on its own: picking a nearby place from the list, finding a place by
 * name, refusing a confirm when no position is known, and moving the search to a city chosen from
 * the city list. The device position is set or cleared through the amap.latitude and
 * amap.longitude system properties before the screen is built. System properties live for the
 * whole JVM, so a value set in one test remains for later tests unless it is cleared. The chosen
 * place comes back as a PoiItem that Gson serialises into the LOCATION extra of the result.
 */
package com.dorbenia.arriveontheway.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.address.ChooseAddressMapActivity
import com.dorbenia.arriveontheway.ui.address.CityListActivity
import com.dorbenia.arriveontheway.user.ScreenTest
import com.dorbenia.arriveontheway.user.follow
import com.dorbenia.arriveontheway.user.tap
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A point picked on the map, found around this device or by a city from the city list. */
class MapPickTest : ScreenTest() {

    @Test
    fun aPlaceNearThisDeviceIsPickedAndReturned() {
        // Between the station and the old street: both lie within the search radius.
        System.setProperty("amap.latitude", "30.2425")
        System.setProperty("amap.longitude", "120.1755")
        allowLocation()
        login()
        val map = Robolectric.buildActivity(ChooseAddressMapActivity::class.java, Intent()).setup().get()
        val places = map.findViewById<RecyclerView>(R.id.recyclerView)
        // Needs at least two places, because row 1 is the one picked.
        waitUntil { (places.adapter?.itemCount ?: 0) > 1 }
        val picked = row(places, 1)
        picked.performClick()
        // The title is read from the clicked row, so the returned place can be compared with what
        // was on screen.
        val title = picked.findViewById<TextView>(R.id.tv_title).text.toString()
        map.tap("确定")
        assertTrue(map.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        // The result carries the place as JSON, which Gson turns back into a PoiItem.
        val poi = Gson().fromJson(shadowOf(map).resultIntent.getStringExtra("LOCATION"), PoiItem::class.java)
        assertEquals(title, poi.title)
        assertEquals("杭州市", poi.cityName)
    }

    @Test
    fun aPlaceIsFoundByName() {
        allowLocation()
        login()
        val map = Robolectric.buildActivity(ChooseAddressMapActivity::class.java, Intent()).setup().get()
        val places = map.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { (places.adapter?.itemCount ?: 0) > 0 }
        val name = map.findViewById<EditText>(R.id.et_address_name)
        // Searching with an empty name must be refused with a toast before any query is sent.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入要搜索的地点", ShadowToast.getTextOfLatestToast())
        name.setText("杭州站")
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The list is replaced by the search results, so the test waits until the first row is the
        // place that was searched for.
        waitUntil { row(places, 0).findViewById<TextView>(R.id.tv_title).text.toString() == "杭州站" }
        map.tap("确定")
        val poi = Gson().fromJson(shadowOf(map).resultIntent.getStringExtra("LOCATION"), PoiItem::class.java)
        assertEquals("杭州站", poi.title)
        // adName holds the district of the found place.
        assertEquals("上城区", poi.adName)
    }

    @Test
    fun withoutAPositionNothingCanBePicked() {
        // With both properties cleared, no device position is available, so location is expected
        // to fail.
        System.clearProperty("amap.latitude")
        System.clearProperty("amap.longitude")
        allowLocation()
        login()
        val map = Robolectric.buildActivity(ChooseAddressMapActivity::class.java, Intent()).setup().get()
        // Location fails asynchronously, and the toast whose text starts with "定位失败" marks the
        // failure.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("定位失败") == true }
        map.tap("确定")
        assertEquals("请选择地理位置", ShadowToast.getTextOfLatestToast())
        // With nothing picked, confirming shows a toast and keeps the map open.
        assertFalse(map.isFinishing)
    }

    @Test
    fun aCityFromTheCityListMovesTheSearchThere() {
        allowLocation()
        login()
        val map = Robolectric.buildActivity(ChooseAddressMapActivity::class.java, Intent()).setup().get()
        map.findViewById<View>(R.id.tv_selected_city).performClick()
        val cities = follow(map, CityListActivity::class.java)
        val list = cities.findViewById<RecyclerView>(R.id.recycle_city_list)
        waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        // Searches the children from index 1 on for the first TextView that has text, skipping any
        // child that is not a TextView or is empty; the cast is safe because the filter has
        // already checked the type.
        val city = (1 until list.childCount).map { list.getChildAt(it) }.first { it is TextView && it.text.isNotEmpty() } as TextView
        city.performClick()
        assertTrue(cities.isFinishing)
        val chosen = shadowOf(cities).resultIntent
        // The city list returns its choice in the selected_city extra.
        assertEquals(city.text.toString(), chosen.getStringExtra("selected_city"))
        // The city list's answer is handed to the map's pending request, after which the map shows
        // the chosen city.
        shadowOf(map).receiveResult(shadowOf(map).nextStartedActivityForResult.intent, Activity.RESULT_OK, chosen)
        idle()
        assertEquals(city.text.toString(), map.findViewById<TextView>(R.id.tv_selected_city).text.toString())
    }
}
