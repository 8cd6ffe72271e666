/*
 * Builds two of the carrier's trips on the backend and then checks the history screens. One trip
 * runs to its end with a delivered order, and the other is cancelled. The first trip follows the
 * backend's required order: take, start, pick up, deliver with the sender's receive code, end. The
 * test then checks the history list, a keyword search among past trips, and deleting the ended
 * trip from its detail. The last check reads the remaining trips from the backend, so the deletion
 * is shown on the server and not only on screen.
 */
package com.dorbenia.arriveontheway.travel

import android.view.View
import android.widget.EditText
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.travel.HisTravelDataActivity
import com.dorbenia.arriveontheway.ui.travel.HistoricalTravelActivity
import com.dorbenia.arriveontheway.ui.travel.SearchTravelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The carrier's past trips from the Orders tab's "历史", the search among them and one trip's detail. */
class TripHistoryTest : TravelTest() {

    @Test
    fun pastTripsAreListedFoundByKeywordAndDeletedFromTheirDetail() {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val carrier = login().token
        val ended = trip(carrier)
        take(carrier, ended, orderId)
        start(carrier, ended)
        pickUp(carrier, ended, orderId)
        deliver(carrier, ended, orderId, receiveCode(sender, orderId))
        api("PUT", "/api/order/travel/end-travel?id=$ended", carrier)
        // A different destination gives the cancelled trip the only address that contains the
        // search keyword used below.
        val cancelled = trip(carrier, end = "杭州东站")
        api("PUT", "/api/order/travel/cancel-travel?id=$cancelled&remark=", carrier)

        // No current trip remains, so the tab gets a fixed wait instead of waiting for a trip
        // card.
        val main = ordersTab(withTrip = false)
        main.findViewById<View>(R.id.tv_his).performClick()
        val history = next<HistoricalTravelActivity>(main)
        waitUntil { texts(history).containsAll(listOf("已结束", "已取消")) }
        assertTrue(texts(history).containsAll(listOf("自驾行程", "共1单", "共0单", "杭州市西湖区 · 杭州东站", "删除")))

        tap(history, "搜索")
        val search = next<SearchTravelActivity>(history)
        search.findViewById<EditText>(R.id.et_order_search).setText("东站")
        search.findViewById<View>(R.id.tv_search).performClick()
        waitUntil { texts(search).contains("已取消") }
        assertFalse(texts(search).contains("已结束"))

        // The history screen is still built alongside the search screen, so its row can be tapped
        // after the search.
        tap(history, "已结束")
        val detail = next<HisTravelDataActivity>(history)
        waitUntil { texts(detail).contains("文件/2KG") }
        // The detail of an ended trip keeps the btnOkGps button hidden.
        assertFalse(detail.findViewById<View>(R.id.btnOkGps).isShown)
        detail.findViewById<View>(R.id.tv_0000001).performClick()
        idle()
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { toast() == "行程已被删除" }
        assertTrue(detail.isFinishing)
        val left = api("GET", "/api/order/travel/travel-list?current=1&size=10&keyword=", carrier)!!["records"].asJsonArray
        // Only the cancelled trip's id is left in the carrier's list after the deletion.
        assertEquals(listOf(cancelled), left.map { it.asJsonObject["id"].asString })
    }
}
