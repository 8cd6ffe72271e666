/*
 * Robolectric test of amending an invoice that failed. InvoiceBackend creates a received order and
 * submits an invoice for it, and process leaves that invoice in state 2. The test then walks
 * through the invoice centre, the progress page and the amend form. The resubmitted invoice is
 * checked on the backend before and after one more process run.
 */
package com.dorbenia.arriveontheway.invoice

import android.view.View
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.user.invoicefrag.AmendInvoiceActivity
import com.dorbenia.arriveontheway.ui.user.invoicefrag.InvoiceProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** IV4: a failed invoice is amended from its progress page and submitted again. */
class AmendInvoiceTest : InvoiceTest() {

    @Test
    fun aFailedInvoiceIsAmendedAndIssued() {
        val user = login("13800000041")
        val order = InvoiceBackend.receivedOrder(user.token)
        val id = InvoiceBackend.submitInvoice(user.token, listOf(order), "顺路科技有限公司", "91330106MA2ABCDE1X", "piao@shunlu.example")
        InvoiceBackend.process()
        // The progress page shows the failure and its reason for this state-2 invoice.
        assertEquals(2, InvoiceBackend.invoice(user.token, id)["state"].asInt)

        val centre = invoiceCentre(1).get()
        waitUntil { centre.shows("寄件服务费发票") }
        centre.tap("寄件服务费发票")
        val progress = follow(centre, InvoiceProgressActivity::class.java).get()
        waitUntil { progress.shows("开票失败") }
        assertTrue(progress.shows("纳税人识别号有误，请修改后重新提交"))

        progress.findViewById<View>(R.id.btn_confirm).performClick()
        val amend = follow(progress, AmendInvoiceActivity::class.java).get()
        // The form fills itself from the invoice asynchronously, so the test waits for the tax id.
        waitUntil { amend.field("Tax id").text.toString() == "91330106MA2ABCDE1X" }
        assertEquals("顺路科技有限公司", amend.field("Buyer name").text.toString())
        // The tax id is typed in lower case and comes back upper-cased on the backend.
        amend.field("Tax id").setText("91330106ma2abcde1g")
        amend.findViewById<View>(R.id.rbOFD).performClick()
        amend.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        assertTrue(amend.isFinishing)

        var invoice = InvoiceBackend.invoice(user.token, id)
        // Resubmitting puts the state back to 0. The next process run moves it to 1 with a file
        // ending in .ofd, which matches the OFD format chosen in the form.
        assertEquals(0, invoice["state"].asInt)
        assertEquals("91330106MA2ABCDE1G", invoice["buyerTaxId"].asString)
        assertEquals("OFD", invoice["invoiceFormat"].asString)
        InvoiceBackend.process()
        invoice = InvoiceBackend.invoice(user.token, id)
        assertEquals(1, invoice["state"].asInt)
        assertTrue(invoice["invoiceFile"].asString.endsWith(".ofd"))
    }
}
