/*
 * Drives the invoice request flow on Robolectric against the test backend. Each test first makes
 * orders that the backend counts as received through InvoiceBackend. It then opens either the
 * invoice centre's first tab or SubmitInvoiceActivity directly, acts on the views, and checks both
 * the screens and what the backend holds afterwards. The centre passes the picked order ids and
 * their float total to the request screen as intent extras, which the tests read back from the
 * shadow's started activities. Separately built screens are linked by hand: follow() builds the
 * next activity from the last started intent, and receiveResult passes a details result back.
 */
package com.dorbenia.arriveontheway.invoice

import android.view.View
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.dialog.ChooseHeadBtoDialog
import com.dorbenia.arriveontheway.dialog.SurveyDialog
import com.dorbenia.arriveontheway.ui.user.InvoiceCenterActivity
import com.dorbenia.arriveontheway.ui.user.invoicefrag.OtherMoreActivity
import com.dorbenia.arriveontheway.ui.user.invoicefrag.SubmitInvoiceActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** IV1, IV2: orders are picked on the "开具发票" tab and the invoice request is filled in and sent. */
class SubmitInvoiceTest : InvoiceTest() {

    @Test
    fun ordersArePickedAndTheirTotalGoesToTheRequest() {
        val user = login("13800000021")
        val first = InvoiceBackend.receivedOrder(user.token, productType = "文件")
        val second = InvoiceBackend.receivedOrder(user.token, productType = "数码")
        val amounts = listOf(first, second).map { InvoiceBackend.paid(user.token, it) }

        val centre = invoiceCentre(0).get()
        // The order list fills in only after the backend answers, so the test waits for exactly
        // the two received orders to appear as rows.
        waitUntil { orderRows(centre).size == 2 }
        assertTrue(centre.shows("订单编号:$first"))
        // Amounts are shown with two decimals, so a paid total of 12.5 must appear as "12.50".
        assertTrue(centre.shows(String.format("%.2f", amounts[1])))

        // With nothing picked, Next must only show the toast and must not start a screen.
        centre.tap("Next")
        assertEquals("请选择要开具发票的订单", ShadowToast.getTextOfLatestToast())
        assertEquals(null, startedScreen(centre))

        centre.tap("Select all")
        idle()
        assertTrue(centre.page().findViewById<android.widget.CheckBox>(R.id.ck_choose_all).isChecked)
        // After Select all, tapping one row unpicks that order and also clears the select-all box.
        orderRows(centre).first { texts(it).contains("订单编号:$first") }.performClick()
        idle()
        assertFalse(centre.page().findViewById<android.widget.CheckBox>(R.id.ck_choose_all).isChecked)
        centre.tap("Next")
        idle()
        val request = shadowOf(centre).nextStartedActivity
        assertEquals(SubmitInvoiceActivity::class.java.name, request.component!!.className)
        // Only the second order is left picked, so the intent carries just its id and its own
        // total.
        assertEquals(arrayListOf(second), request.getStringArrayListExtra("order_id_list"))
        // The total travels as a float extra, so it is compared with a tolerance of 0.001 rather
        // than exactly.
        assertEquals(amounts[1], request.getFloatExtra("total_amount", 0f).toDouble(), 0.001)

        // Picking the first row again makes every row picked, which must tick the select-all box
        // once more.
        orderRows(centre).first { texts(it).contains("订单编号:$first") }.performClick()
        idle()
        assertTrue(centre.page().findViewById<android.widget.CheckBox>(R.id.ck_choose_all).isChecked)
        centre.tap("Next")
        idle()
        val both = shadowOf(centre).nextStartedActivity
        // Compared as sets because the test does not fix the order of the ids in the extra.
        assertEquals(setOf(first, second), both.getStringArrayListExtra("order_id_list")!!.toSet())
        assertEquals(amounts.sum(), both.getFloatExtra("total_amount", 0f).toDouble(), 0.001)
    }

    @Test
    fun unselectingAllLeavesNoOrderPicked() {
        val user = login("13800000026")
        val order = InvoiceBackend.receivedOrder(user.token)
        InvoiceBackend.paid(user.token, order)

        val centre = invoiceCentre(0).get()
        waitUntil { orderRows(centre).size == 1 }
        centre.tap("Select all")
        idle()
        // Select all works as a toggle, so a second tap unpicks every row.
        centre.tap("Select all")
        idle()
        assertFalse(centre.page().findViewById<android.widget.CheckBox>(R.id.ck_choose_all).isChecked)
        centre.tap("Next")
        idle()
        assertEquals("请选择要开具发票的订单", ShadowToast.getTextOfLatestToast())
        assertEquals(null, startedScreen(centre))
    }

    @Test
    fun anInvoiceIsRequestedWithTheDefaultHeaderAndMoreDetails() {
        val user = login("13800000022")
        val order = InvoiceBackend.receivedOrder(user.token)
        // Saved as the default header, so the request form should open already filled with these
        // values.
        InvoiceBackend.saveHeader(user.token, JsonObject().apply {
            addProperty("headerType", 0)
            addProperty("companyName", "顺路科技有限公司")
            addProperty("taxId", "91330106MA2ABCDE1G")
            addProperty("email", "piao@shunlu.example")
            addProperty("default", true)
        })

        val centreController = invoiceCentre(0)
        val centre = centreController.get()
        waitUntil { orderRows(centre).size == 1 }
        orderRows(centre)[0].performClick()
        centre.tap("Next")
        idle()
        val submit = follow(centre, SubmitInvoiceActivity::class.java).get()
        // The header loads asynchronously, so the test waits until the buyer name is filled before
        // checking the other fields.
        waitUntil { submit.field("Buyer name").text.toString() == "顺路科技有限公司" }
        assertEquals("91330106MA2ABCDE1G", submit.field("Tax id").text.toString())
        assertEquals("piao@shunlu.example", submit.findViewById<TextView>(R.id.editTextEmail).text.toString())
        assertTrue(submit.shows(String.format("%.2f", InvoiceBackend.paid(user.token, order))))

        submit.tap("公司账户、地址等")
        idle()
        val more = follow(submit, OtherMoreActivity::class.java).get()
        more.field("Registered address").setText("杭州市西湖区文三路1号")
        more.field("Registered phone").setText("13912345678")
        more.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(more.isFinishing)
        // The two activities were built separately, so the details screen's result code and intent
        // are handed back to the submit screen by hand. The intent argument is the one the submit
        // screen started for a result.
        shadowOf(submit).receiveResult(shadowOf(submit).nextStartedActivityForResult.intent, shadowOf(more).resultCode, shadowOf(more).resultIntent)
        idle()
        // Two of the four details fields were filled (address and phone), and the summary line
        // must count exactly that.
        assertTrue(submit.shows("共4项 已填写2项"))

        submit.field("Notes").setText("请尽快开具")
        submit.findViewById<View>(R.id.rbXML).performClick()
        submit.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        // After a successful submit, the survey dialog must follow the toast.
        waitUntil { ShadowDialog.getLatestDialog() is SurveyDialog }
        assertEquals("开票体验调查", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())

        val invoice = InvoiceBackend.invoices(user.token, InvoiceBackend.month())[0].asJsonObject
        // State 0 means the request is still waiting. The base class delays processing, and this
        // test never calls InvoiceBackend.process.
        assertEquals(0, invoice["state"].asInt)
        // The backend returns the total as a string, so it is matched against the same two-decimal
        // formatting.
        assertEquals(String.format("%.2f", InvoiceBackend.paid(user.token, order)), invoice["totalAmount"].asString)
        val detail = InvoiceBackend.invoice(user.token, invoice["id"].asString)
        assertEquals("顺路科技有限公司", detail["buyerName"].asString)
        assertEquals("91330106MA2ABCDE1G", detail["buyerTaxId"].asString)
        assertEquals("杭州市西湖区文三路1号", detail["buyerAddress"].asString)
        assertEquals("13912345678", detail["buyerMobile"].asString)
        assertEquals("请尽快开具", detail["remark"].asString)
        assertEquals("XML", detail["invoiceFormat"].asString)

        // After a pause and resume, the tab must show its empty layout with no rows, because the
        // order just invoiced is no longer offered.
        centreController.pause().resume()
        waitUntil { centre.page().findViewById<View>(R.id.layout_empty).isShown }
        assertEquals(0, orderRows(centre).size)
    }

    @Test
    fun theRequestFormChecksItsFieldsAndTheDetailsForm() {
        val user = login("13800000023")
        val order = InvoiceBackend.receivedOrder(user.token)
        val submit = requestScreen(order)
        val send = submit.findViewById<View>(R.id.btn_confirm)
        // Each refusal is checked the same way: send, let the main looper run, expect the given
        // toast, and confirm the form is still open.
        fun refused(message: String) {
            send.performClick()
            idle()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertFalse(submit.isFinishing)
        }

        refused("请填写购买方名称")
        submit.field("Buyer name").setText("顺路科技有限公司")
        refused("请填写纳税人识别号")
        // This tax id is one character short of the 18-character id accepted next, and it gets the
        // same toast as an empty one.
        submit.field("Tax id").setText("91330106MA2ABCDE1")
        refused("请填写纳税人识别号")
        submit.field("Tax id").setText("91330106MA2ABCDE1G")
        refused("请输入邮箱以接收电子发票")

        submit.tap("公司账户、地址等")
        idle()
        val more = follow(submit, OtherMoreActivity::class.java).get()
        // A 10-digit phone is refused. It is then cleared, so the next refusal can only come from
        // the bank account.
        more.field("Registered phone").setText("1391234567")
        more.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        more.field("Registered phone").setText("")
        more.field("Bank account").setText("6222-0202")
        more.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("请输入正确的银行账号", ShadowToast.getTextOfLatestToast())
        assertFalse(more.isFinishing)
        // None of the refused sends reached the backend, so this month still has no invoice
        // records.
        assertEquals(0, InvoiceBackend.invoices(user.token, InvoiceBackend.month()).size())

        // After switching with rb002, an empty tax id is accepted, and the record is stored with
        // buyerType 1.
        submit.findViewById<View>(R.id.rb002).performClick()
        submit.field("Buyer name").setText("张三")
        submit.field("Tax id").setText("")
        submit.findViewById<TextView>(R.id.editTextEmail).text = "zhang@shunlu.example"
        send.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val invoice = InvoiceBackend.invoices(user.token, InvoiceBackend.month())[0].asJsonObject
        assertEquals(1, InvoiceBackend.invoice(user.token, invoice["id"].asString)["buyerType"].asInt)
    }

    @Test
    fun aHeaderIsChosenFromTheSavedOnes() {
        val user = login("13800000024")
        val order = InvoiceBackend.receivedOrder(user.token)
        // Two headers are saved and neither is marked default. The test shows that the first one
        // saved fills the form.
        for ((name, taxId) in listOf("顺路科技有限公司" to "91330106MA2ABCDE1G", "顺路物流有限公司" to "913301001234567")) {
            InvoiceBackend.saveHeader(user.token, JsonObject().apply {
                addProperty("headerType", 0)
                addProperty("companyName", name)
                addProperty("taxId", taxId)
                addProperty("email", "piao@shunlu.example")
            })
        }
        val submit = requestScreen(order)
        waitUntil { submit.field("Buyer name").text.toString() == "顺路科技有限公司" }

        // Tapping this view opens ChooseHeadBtoDialog, whose list also loads asynchronously.
        submit.findViewById<View>(R.id.iv256).performClick()
        idle()
        val chooser = ShadowDialog.getLatestDialog() as ChooseHeadBtoDialog
        waitUntil { viewsWithText(chooser.window!!.decorView, "顺路物流有限公司").isNotEmpty() }
        var row: View? = viewsWithText(chooser.window!!.decorView, "顺路物流有限公司")[0]
        // Climbs from the text view to the direct child of the RecyclerView, because that row is
        // the view that takes the tap.
        while (row!!.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        idle()
        // Picking a row must close the dialog and copy that header's name and tax id into the
        // form.
        assertFalse(chooser.isShowing)
        assertEquals("顺路物流有限公司", submit.field("Buyer name").text.toString())
        assertEquals("913301001234567", submit.field("Tax id").text.toString())

        submit.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val invoice = InvoiceBackend.invoices(user.token, InvoiceBackend.month())[0].asJsonObject
        assertEquals("顺路物流有限公司", InvoiceBackend.invoice(user.token, invoice["id"].asString)["buyerName"].asString)
    }

    @Test
    fun anOrderInvoicedMeanwhileIsRefusedByTheServer() {
        val user = login("13800000025")
        val order = InvoiceBackend.receivedOrder(user.token)
        val submit = requestScreen(order)
        // The same order is invoiced directly at the backend after the screen has opened, so the
        // form still offers it.
        InvoiceBackend.submitInvoice(user.token, listOf(order), "张三", null, "zhang@shunlu.example")

        submit.findViewById<View>(R.id.rb002).performClick()
        submit.field("Buyer name").setText("张三")
        submit.findViewById<TextView>(R.id.editTextEmail).text = "zhang@shunlu.example"
        submit.findViewById<View>(R.id.btn_confirm).performClick()
        // The server's refusal names the order, so for order id 42 the toast would read
        // "订单42不可开票".
        waitUntil { ShadowToast.getTextOfLatestToast() == "订单${order}不可开票" }
        assertFalse(submit.isFinishing)
        // The refused send adds no record. Only the one made directly at the backend exists.
        assertEquals(1, InvoiceBackend.invoices(user.token, InvoiceBackend.month()).size())
    }

    /** The request screen as the "开具发票" tab opens it for [order]. */
    private fun requestScreen(order: String): SubmitInvoiceActivity {
        // Builds the intent the way the centre's tab does, but with a fixed total of 20. The
        // validation and submit checks here do not depend on the amount.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SubmitInvoiceActivity::class.java)
            .putStringArrayListExtra("order_id_list", arrayListOf(order))
            .putExtra("total_amount", 20f)
        return org.robolectric.Robolectric.buildActivity(SubmitInvoiceActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Counts only rows that hold tvGoodsNo, which leaves out the list's load-more footer.
     */
    private fun orderRows(centre: InvoiceCenterActivity) = centre.page().rows(R.id.rvTransactions, R.id.tvGoodsNo)
}
