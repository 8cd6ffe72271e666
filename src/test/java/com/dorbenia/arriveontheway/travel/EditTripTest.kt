/*
 * Tests changing a trip from the Orders tab's tv_000003 entry and reads each saved trip back with
 * tripDetail. A trip with no orders opens AmendPublishTripActivity, where weight, remarks and the
 * pickup and delivery methods can be changed. The tests check that the changed fields moved and
 * that travel mode and start address stayed. After take() puts an order in the trip, the same
 * entry opens AmendPublishPortionActivity instead, which sends only remarks. writeNotes() drives
 * the remarks dialog on both screens.
 */
package com.dorbenia.arriveontheway.travel

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.travel.AmendPublishPortionActivity
import com.dorbenia.arriveontheway.ui.travel.AmendPublishTripActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Changing the current trip from the Orders tab; the whole trip while it has no orders, else only its remarks. */
class EditTripTest : TravelTest() {

    /**
     * Taps the text showing the current remarks [old], types [new] into the dialog and confirms;
     * idle() runs pending work before the caller goes on.
     */
    private fun writeNotes(shown: android.app.Activity, old: String, new: String) {
        tap(shown, old)
        dialog().findViewById<EditText>(R.id.et_notes).setText(new)
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        idle()
    }

    @Test
    fun changesTheWeightAndRemarksOfATripWithoutOrders() {
        val carrier = login().token
        val tripId = trip(carrier)

        val main = ordersTab()
        // Whether tv_000003 opens the full editor or the remarks-only screen depends on whether
        // the trip holds orders.
        main.findViewById<View>(R.id.tv_000003).performClick()
        idle()
        val edit = next<AmendPublishTripActivity>(main)
        // 20KG and 自驾/浙A12345 are trip()'s values; the screen counts as loaded once they show.
        waitUntil { texts(edit).contains("20KG") }
        assertTrue(texts(edit).contains("自驾/浙A12345"))
        writeNotes(edit, "后备箱有空位", "只收小件")
        // The weight dialog opens from the tv_coupon row.
        valueOf(edit, R.id.tv_coupon).performClick()
        idle()
        dialog().findViewById<EditText>(R.id.et_weight).setText("15")
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        edit.findViewById<View>(R.id.loginCheckBox).performClick()
        edit.findViewById<View>(R.id.shapeBtn).performClick()

        waitUntil { toast() == "修改成功" }
        assertTrue(edit.isFinishing)
        val trip = tripDetail(carrier, tripId)!!
        // Weight and remarks changed, while travel mode and start address are still as trip()
        // created them.
        assertEquals(15, trip["portableWeight"].asInt)
        assertEquals("只收小件", trip["remarks"].asString)
        assertEquals("自驾", trip["travelMode"].asString)
        assertEquals("西溪路", trip["startAddress"].asJsonObject["addressLine"].asString)
    }

    @Test
    fun thePickUpChoiceOffersPickUpMethodsAndTheDeliveryChoiceDeliveryMethods() {
        val carrier = login().token
        trip(carrier)

        val main = ordersTab()
        main.findViewById<View>(R.id.tv_000003).performClick()
        idle()
        val edit = next<AmendPublishTripActivity>(main)
        waitUntil { texts(edit).contains("20KG") }
        valueOf(edit, R.id.tv_pickup_method).performClick()
        idle()
        // Each method dialog has its own title, which tells the pickup list apart from the
        // delivery list.
        assertTrue(texts(dialog().window!!.decorView).contains("选择取货方式"))
        tapInDialog("确定")
        // Confirming the default entry gives a different method for the pickup row and the
        // delivery row.
        assertEquals("寄件人送货", (valueOf(edit, R.id.tv_pickup_method) as TextView).text.toString())
        valueOf(edit, R.id.tv_delivery_method).performClick()
        idle()
        assertTrue(texts(dialog().window!!.decorView).contains("选择送货方式"))
        tapInDialog("确定")
        assertEquals("捎件人送货", (valueOf(edit, R.id.tv_delivery_method) as TextView).text.toString())
    }

    @Test
    fun aTripWithAnOrderTakesOnlyNewRemarks() {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val carrier = login().token
        val tripId = trip(carrier)
        // With an order taken, the edit entry opens the remarks-only screen.
        take(carrier, tripId, orderId)

        val main = ordersTab()
        main.findViewById<View>(R.id.tv_000003).performClick()
        idle()
        val edit = next<AmendPublishPortionActivity>(main)
        writeNotes(edit, "后备箱有空位", "请放在前台")
        edit.findViewById<View>(R.id.btn_confirm).performClick()

        waitUntil { toast() == "修改成功" }
        val trip = tripDetail(carrier, tripId)!!
        assertEquals("请放在前台", trip["remarks"].asString)
        // Only the remarks change; the weight stays at trip()'s 20.
        assertEquals(20, trip["portableWeight"].asInt)
    }

    @Test
    fun theRemarksPromptIsNotSentAsARemark() {
        val sender = token("13800000002")
        val orderId = paidOrder(sender)
        val carrier = login().token
        // A trip with no remarks, so the remarks row shows the prompt text checked below.
        val tripId = trip(carrier, remarks = "")
        take(carrier, tripId, orderId)

        val main = ordersTab()
        main.findViewById<View>(R.id.tv_000003).performClick()
        idle()
        val edit = next<AmendPublishPortionActivity>(main)
        assertTrue(texts(edit).contains("请备注捎件需求"))
        edit.findViewById<View>(R.id.btn_confirm).performClick()

        waitUntil { toast() == "修改成功" }
        // Confirming without typing must not store the prompt text as the remarks.
        assertEquals("", tripDetail(carrier, tripId)!!["remarks"].asString)
    }
}
