/*
 * Robolectric tests of the invoice history tab, the progress page, the invoice file link and the
 * invoice's order list. InvoiceBackend prepares received orders and submits invoices, and process
 * issues the ones already submitted. A second invoice submitted after that run stays unprocessed.
 * states reads the shown state of each row so the lists can be compared in order.
 */
package com.dorbenia.arriveontheway.invoice

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.InvoiceCenterActivity
import com.dorbenia.arriveontheway.ui.user.invoicefrag.InvoiceOrderListActivity
import com.dorbenia.arriveontheway.ui.user.invoicefrag.InvoiceProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** IV3: the "开票历史" tab, an invoice's progress page and its orders. */
class InvoiceHistoryTest : InvoiceTest() {

    @Test
    fun theHistoryListsTheRequestsAndAnIssuedOneShowsItsFileAndOrders() {
        val user = login("13800000031")
        // Two orders with different product types are used. Only the first invoice is processed,
        // so the history holds one invoice still issuing and one already issued.
        val first = InvoiceBackend.receivedOrder(user.token, productType = "文件")
        val issued = InvoiceBackend.submitInvoice(user.token, listOf(first), "张三", null, "zhang@shunlu.example")
        InvoiceBackend.process()
        val file = InvoiceBackend.invoice(user.token, issued)["invoiceFile"].asString
        val second = InvoiceBackend.receivedOrder(user.token, productType = "数码")
        InvoiceBackend.submitInvoice(user.token, listOf(second), "张三", null, "zhang@shunlu.example")

        val centre = invoiceCentre(1).get()
        waitUntil { historyRows(centre).size == 2 }
        // The unprocessed second request is listed above the issued one.
        assertEquals(listOf("开票中", "已开票"), states(centre))
        val amount = InvoiceBackend.invoice(user.token, issued)["totalAmount"].asString
        // The amount is shown with the ￥ sign in front.
        assertTrue(texts(historyRows(centre)[1]).contains("￥$amount"))

        historyRows(centre)[1].performClick()
        val progress = follow(centre, InvoiceProgressActivity::class.java).get()
        waitUntil { progress.shows("开票完成") }
        assertTrue(progress.shows("已完成，感谢您的使用！"))
        assertTrue(progress.shows("zhang@shunlu.example"))
        assertTrue(progress.shows(amount))
        waitUntil { progress.shows("共包含1个订单") }
        // The confirm button is hidden for an issued invoice.
        assertEquals(View.GONE, progress.findViewById<View>(R.id.btn_confirm).visibility)

        // The file link starts an ACTION_VIEW intent whose data is the invoice file's URL from the
        // backend.
        progress.tap("Look at the invoice")
        idle()
        val view = shadowOf(progress).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(file, view.dataString)

        progress.tap("Orders on this invoice")
        idle()
        val orders = follow(progress, InvoiceOrderListActivity::class.java).get()
        waitUntil { orders.shows("订单编号:$first") }
        assertTrue(orders.shows("文件"))
        // Only the order on this invoice is listed.
        assertFalse(orders.shows("订单编号:$second"))
    }

    @Test
    fun theStateFilterAsksForTheChosenStateOnly() {
        val user = login("13800000032")
        InvoiceBackend.submitInvoice(user.token, listOf(InvoiceBackend.receivedOrder(user.token)), "张三", null, "zhang@shunlu.example")
        InvoiceBackend.process()
        InvoiceBackend.submitInvoice(user.token, listOf(InvoiceBackend.receivedOrder(user.token)), "李四", null, "li@shunlu.example")

        val centre = invoiceCentre(1).get()
        waitUntil { historyRows(centre).size == 2 }
        // Each filter choice is paired with the states expected afterwards. The failed filter
        // expects no rows.
        for ((choice, shown) in listOf("开票中" to listOf("开票中"), "已开票" to listOf("已开票"), "已失败" to emptyList(), "全部" to listOf("开票中", "已开票"))) {
            centre.findViewById<View>(R.id.tvType).performClick()
            idle()
            val picker = ShadowDialog.getLatestDialog()
            // The picker dialog holds exactly one NumberPicker. The wheel is set to the choice's
            // index among displayedValues, and then the dialog is confirmed.
            val wheel = allViews(picker.window!!.decorView).filterIsInstance<NumberPicker>().single()
            wheel.value = wheel.displayedValues.indexOf(choice)
            picker.window!!.decorView.let { root -> viewsWithText(root, "确定").single().performClick() }
            waitUntil { states(centre) == shown }
            assertTrue(centre.shows(choice))
            // The empty layout shows exactly when no rows are expected.
            assertEquals(shown.isEmpty(), centre.page().findViewById<View>(R.id.layout_empty).visibility == View.VISIBLE)
        }
    }

    /** The states the history rows show, top down. */
    private fun states(centre: InvoiceCenterActivity) = historyRows(centre).map { it.findViewById<TextView>(R.id.tvType).text.toString() }

    /**
     * Rows of rvTransactions on the shown page, picked out by R.id.tvTitle.
     */
    private fun historyRows(centre: InvoiceCenterActivity) = centre.page().rows(R.id.rvTransactions, R.id.tvTitle)
}
