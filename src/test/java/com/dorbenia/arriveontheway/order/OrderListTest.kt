/*
 * Checks the sender's Orders tab and order search against orders created through the backend
 * endpoints. Each test signs in, builds orders with OrderFixture and then opens MainActivity with
 * the openOrderFragment and orderType 1 extras, or opens SearchOrderActivity. Because answers
 * arrive asynchronously, each test polls with waitUntil for a visible text or row count. It then
 * calls settle so the main looper's posted work runs before asserting on shown texts, started
 * intents, adapter rows or the stored search history.
 */
package com.dorbenia.arriveontheway.order

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.adapter.order.OrderListAdapter
import com.dorbenia.arriveontheway.order.OrderScreens.settle
import com.dorbenia.arriveontheway.order.OrderScreens.texts
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.order.PaymentActivity
import com.dorbenia.arriveontheway.ui.order.PendingOrdersActivity
import com.dorbenia.arriveontheway.ui.order.SearchOrderActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sender's orders on the Orders tab and searching them. */
class OrderListTest : OrderAppTest() {

    @Test
    fun theOrdersTabListsMyOrdersWithTheirButtonsAndOpensOne() {
        val token = login().token
        // The first order stays unpaid. The second is paid, so it is the only one whose row offers
        // the markup button.
        val unpaid = OrderFixture.newOrder(token, "第一单")
        val waiting = OrderFixture.newOrder(token, "第二单")
        OrderFixture.pay(token, waiting)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("openOrderFragment", true).putExtra("orderType", 1)).setup().get()
        // Waits until the paid order's row is on screen, which shows that the first load has
        // finished.
        waitUntil { texts(main).contains("我要加价") }
        OrderScreens.tap(main, "待支付")
        waitUntil { texts(main).contains("立即付款") }
        // The unpaid filter must drop the paid order, so its markup button is no longer shown.
        assertFalse(texts(main).contains("我要加价"))
        OrderScreens.tap(main, "立即付款")
        // nextStartedActivity takes the intent off Robolectric's queue, so the later check sees
        // only activities started after this point.
        var next = shadowOf(main).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, next.component!!.className)
        assertEquals(unpaid, next.getStringExtra("id"))

        OrderScreens.tap(main, "全部")
        waitUntil { texts(main).contains("我要加价") }
        OrderScreens.tap(main, "我要加价")
        // A tap on the row's markup button opens a dialog instead of the row, so the dialog is
        // closed before the row itself is tapped.
        assertTrue(OrderScreens.dialog().isShowing)
        OrderScreens.dialog().dismiss()
        OrderScreens.tapRow(main, "我要加价")
        // Polls because the row's start may come only after posted work has run.
        waitUntil { shadowOf(main).peekNextStartedActivity()?.component != null }
        next = shadowOf(main).nextStartedActivity
        assertEquals(PendingOrdersActivity::class.java.name, next.component!!.className)
        assertEquals(waiting, next.getStringExtra("orderNo"))
    }

    @Test
    fun aFilterTappedWhileAnotherIsStillLoadingIsTheOneShown() {
        val token = login().token
        OrderFixture.newOrder(token, "第一单")
        OrderFixture.pay(token, OrderFixture.newOrder(token, "第二单"))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("openOrderFragment", true).putExtra("orderType", 1)).setup().get()
        // This is the adapter's own data list, read live, so later size checks see each reload.
        val rows = (main.findViewById<RecyclerView>(R.id.rv_twinkling).adapter as OrderListAdapter).data
        // With no filter applied, both orders are listed.
        waitUntil { rows.size == 2 }
        OrderScreens.tap(main, "待支付")
        waitUntil { texts(main).contains("立即付款") }

        // A second tap before the first one's answer has come: the later filter is the one shown.
        OrderScreens.find(main.window.decorView, "全部").performClick()
        // Two filter taps are made without settling in between. Under 全部 the list would hold 2
        // rows, under 待接单 only the paid order, so the final count tells which answer won.
        OrderScreens.find(main.window.decorView, "待接单").performClick()
        waitUntil { texts(main).contains("我要加价") }
        // Gives a late 全部 answer the chance to land, so the count of 1 shows that it was not
        // applied.
        settle()
        assertEquals(1, rows.size)
    }

    @Test
    fun searchFindsOrdersByKeywordAndKeepsTheKeyword() {
        val token = login().token
        OrderFixture.newOrder(token, "给妈妈的茶叶")
        OrderFixture.newOrder(token, "合同")
        val screen = Robolectric.buildActivity(SearchOrderActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_order_search).apply {
            setText("茶叶")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)         // the keyboard's search key
        }
        // 待支付 is the state label of the new unpaid orders, so it appears once results are shown.
        waitUntil { texts(screen).contains("待支付") }
        settle()
        // Each order row shows one 下单时间 line, so exactly one row matched the keyword.
        assertEquals(1, texts(screen).count { it.startsWith("下单时间") })
        val history = SharedUtil.newInstance(RuntimeEnvironment.getApplication()).getList("search_keyword_order")
        assertTrue(history.toString(), history.contains("茶叶"))
        // The keyword itself must still be visible on the screen after searching.
        assertTrue(texts(screen).contains("茶叶"))
        // The order whose remark does not hold the keyword must not be listed.
        assertFalse(texts(screen).any { it.contains("合同") })
    }

    @Test
    fun clearingTheHistoryRemovesItsKeywords() {
        // No token is needed here, because only the local search history is used.
        login()
        val screen = Robolectric.buildActivity(SearchOrderActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_order_search).apply {
            setText("茶叶")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        settle()
        val keywords = screen.findViewById<RecyclerView>(R.id.rvSearchWord)
        // One search leaves exactly one keyword in the history list.
        assertEquals(1, keywords.adapter!!.itemCount)
        screen.findViewById<View>(R.id.iv_garbage).performClick()
        settle()
        assertEquals(0, keywords.adapter!!.itemCount)
        // Clearing must empty the stored list as well as the list on screen.
        assertTrue(SharedUtil.newInstance(RuntimeEnvironment.getApplication()).getList("search_keyword_order").isEmpty())
    }

    @Test
    fun anOrderDeletedFromTheSecondPageLeavesTheListOnReturn() {
        val token = login().token
        // The order made first, which the test expects to be on the second page.
        val oldest = OrderFixture.newOrder(token)
        repeat(14) { OrderFixture.newOrder(token) }
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("openOrderFragment", true).putExtra("orderType", 1)).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.rv_twinkling)
        // Scrolling to the last row on each poll makes the list ask for the next page until it has
        // arrived.
        waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount > 15 }   // page 2: 5 rows
        settle()
        // Both steps go straight to the backend, so the list on screen still holds the order until
        // it reloads.
        OrderFixture.api("PUT", "/api/order/product/cancel-order", token, com.google.gson.JsonObject().apply { addProperty("id", oldest) })
        OrderFixture.api("PUT", "/api/order/product/user-delete?id=$oldest", token)   // on its detail screen
        screen.pause().resume()                              // back on the list: page 2 is reloaded with 4 rows
        waitUntil { list.adapter!!.itemCount == 15 }
        settle()
        // The last child drawn must sit at adapter position 14, the end of the 15 items left after
        // the reload.
        assertEquals(14, list.layoutManager!!.getPosition(list.getChildAt(list.childCount - 1)))
    }
}
