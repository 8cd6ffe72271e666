/*
 * Robolectric tests of the invoice-header tab and the header form. Headers are created through the
 * form or directly with InvoiceBackend, and the backend's headers list is checked after each save.
 * The centre's controller is paused and resumed to reload its list after a form finishes.
 * headerRows reads the rows of the page currently shown.
 */
package com.dorbenia.arriveontheway.invoice

import android.view.View
import android.widget.EditText
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.InvoiceCenterActivity
import com.dorbenia.arriveontheway.ui.user.invoicefrag.AddInvoiceHeaderActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** IV5: the "发票抬头" tab of the invoice centre and the header form. */
class InvoiceHeaderTest : InvoiceTest() {

    @Test
    fun headersAreAddedEditedMadeDefaultAndDeleted() {
        val user = login("13800000051")
        // Opened with 2, the tab whose rows headerRows reads. The controller is kept for
        // reloading.
        val centreController = invoiceCentre(2)
        val centre = centreController.get()

        centre.findViewById<View>(R.id.btnAppeal).performClick()
        var form = follow(centre, AddInvoiceHeaderActivity::class.java).get()
        form.type(R.id.etBuyerName, "顺路科技有限公司")
        // The lower-case tax id is shown upper-cased after saving.
        form.type(R.id.etTaxId, "91330106ma2abcde1x")
        form.type(R.id.etEmail, "piao@shunlu.example")
        form.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertTrue(form.isFinishing)

        centreController.pause().resume()
        waitUntil { centre.shows("顺路科技有限公司") }
        assertTrue(centre.shows("91330106MA2ABCDE1X"))
        assertTrue(centre.shows("企业"))

        centre.findViewById<View>(R.id.btnAppeal).performClick()
        form = follow(centre, AddInvoiceHeaderActivity::class.java).get()
        // rb002 switches the form to the personal type. swDefault makes this header the default,
        // and the backend then drops the default from the company header.
        form.findViewById<View>(R.id.rb002).performClick()
        form.type(R.id.etBuyerName, "张三")
        form.type(R.id.etEmail, "zhang@shunlu.example")
        form.findViewById<View>(R.id.swDefault).performClick()
        form.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { form.isFinishing }

        // The personal header has headerType 1 and isDefault 1, and the other header has isDefault
        // 0.
        var headers = InvoiceBackend.headers(user.token)
        assertEquals(2, headers.size())
        val person = headers.map { it.asJsonObject }.first { it["companyName"].asString == "张三" }
        assertEquals(1, person["headerType"].asInt)
        assertEquals(1, person["isDefault"].asInt)
        assertEquals(0, headers.map { it.asJsonObject }.first { it["companyName"].asString != "张三" }["isDefault"].asInt)

        centreController.pause().resume()
        waitUntil { headerRows(centre).size == 2 }
        // The Default label appears only on the personal row.
        val companyRow = headerRows(centre).first { texts(it).contains("顺路科技有限公司") }
        assertFalse(texts(companyRow).contains("Default"))
        assertTrue(texts(headerRows(centre).first { texts(it).contains("张三") }).containsAll(listOf("个人/非企业单位", "Default")))
        // Editing opens the same form titled for amendment, prefilled with the upper-cased tax id.
        companyRow.findViewById<View>(R.id.iv_edit_m).performClick()
        form = follow(centre, AddInvoiceHeaderActivity::class.java).get()
        assertTrue(form.shows("修改抬头"))
        assertEquals("91330106MA2ABCDE1X", form.findViewById<EditText>(R.id.etTaxId).text.toString())
        form.type(R.id.etEmail, "caiwu@shunlu.example")
        form.type(R.id.etBankNo, "6222020200112233")
        form.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { form.isFinishing }
        val company = InvoiceBackend.headers(user.token).map { it.asJsonObject }.first { it["companyName"].asString != "张三" }
        assertEquals("caiwu@shunlu.example", company["email"].asString)
        assertEquals("6222020200112233", company["bankNo"].asString)

        centreController.pause().resume()
        waitUntil { headerRows(centre).size == 2 }
        // The row's menu asks for confirmation in a dialog before deleting.
        headerRows(centre).first { texts(it).contains("张三") }.findViewById<View>(R.id.tv_menu).performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(texts(confirm.window!!.decorView).contains("确认要删除抬头吗？"))
        confirm.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "删除成功" }
        waitUntil { headerRows(centre).size == 1 }
        assertFalse(centre.shows("张三"))
        headers = InvoiceBackend.headers(user.token)
        assertEquals(1, headers.size())
        assertEquals("顺路科技有限公司", headers[0].asJsonObject["companyName"].asString)
    }

    @Test
    fun theHeaderFormChecksItsFieldsBeforeSaving() {
        val user = login("13800000052")
        val form = org.robolectric.Robolectric.buildActivity(AddInvoiceHeaderActivity::class.java).setup().get()
        val save = form.findViewById<View>(R.id.btn_confirm)
        // Each refusal clicks save, expects the given toast and checks that the form is still
        // open.
        fun refused(message: String) {
            save.performClick()
            idle()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertFalse(form.isFinishing)
        }

        refused("请填写购买方名称")
        form.type(R.id.etBuyerName, "顺路科技有限公司")
        // An empty tax id and a 16-character one are both refused, and the 18-character one
        // passes.
        refused("请填写纳税人识别号")
        form.type(R.id.etTaxId, "9133010612345678")
        refused("请填写纳税人识别号")
        form.type(R.id.etTaxId, "913301061234567890")
        // An 11-digit number starting with 12 and a dashed landline are both refused. Emptying the
        // field lets the check move on, so the field may be left empty.
        form.type(R.id.etRegisterMobile, "12345678901")
        refused("请输入正确的手机号")
        form.type(R.id.etRegisterMobile, "0571-8888888")
        refused("请输入正确的手机号")
        form.type(R.id.etRegisterMobile, "")
        // A bank number containing a space is refused, and an empty one passes.
        form.type(R.id.etBankNo, "6222 0202")
        refused("请输入正确的银行账号")
        form.type(R.id.etBankNo, "")
        refused("请输入邮箱以接收电子发票")
        // None of the refused saves reached the backend.
        assertEquals(0, InvoiceBackend.headers(user.token).size())

        // Switched to the personal type, the header saves without a tax id.
        form.findViewById<View>(R.id.rb002).performClick()
        form.type(R.id.etTaxId, "")
        form.type(R.id.etEmail, "piao@shunlu.example")
        save.performClick()
        waitUntil { form.isFinishing }
        val header = InvoiceBackend.headers(user.token)[0].asJsonObject
        assertEquals(1, header["headerType"].asInt)
        assertEquals("", header["taxId"].asString)
        assertEquals("the first header becomes the default", 1, header["isDefault"].asInt)
    }

    @Test
    fun deletingAHeaderRemovedMeanwhileShowsTheServersAnswerAndKeepsTheRow() {
        val user = login("13800000053")
        // The header is saved directly on the backend before the centre opens.
        InvoiceBackend.saveHeader(user.token, JsonObject().apply {
            addProperty("headerType", 1)
            addProperty("companyName", "李四")
            addProperty("email", "li@shunlu.example")
        })
        val centre = invoiceCentre(2).get()
        waitUntil { headerRows(centre).size == 1 }
        // The header is deleted on the server while its row is still listed, so the app's own
        // delete fails.
        InvoiceBackend.data("DELETE", "/api/order/invoice/delete-header?id=" + InvoiceBackend.headers(user.token)[0].asJsonObject["id"].asString, user.token)

        headerRows(centre)[0].findViewById<View>(R.id.tv_menu).performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.btn_confirm).performClick()
        // The server's error text is shown as a toast, the dialog closes, and the row stays.
        waitUntil { ShadowToast.getTextOfLatestToast() == "抬头不存在" }
        assertFalse(confirm.isShowing)
        assertTrue(centre.shows("李四"))
    }

    /**
     * Rows of rvTransactions on the shown page, picked out by R.id.tv_buyer_name.
     */
    private fun headerRows(centre: InvoiceCenterActivity) = centre.page().rows(R.id.rvTransactions, R.id.tv_buyer_name)
}
