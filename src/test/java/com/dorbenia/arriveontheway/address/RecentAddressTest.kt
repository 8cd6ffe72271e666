/*
 * Checks that an address from the sender's earlier order is offered in the receiver form's
 * rv_address list and fills the form when tapped. paidOrder from TravelTest creates that order on
 * the server for the sender signed in with login, so nothing is typed. The row is found by its
 * text, not its position, and the test then checks both the form fields and the receive address
 * that saving stores in SharedUtil.
 */
package com.dorbenia.arriveontheway.address

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.travel.TravelTest
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.address.AddAddressActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The addresses of the sender's earlier orders are offered on the address form and fill it when tapped. */
class RecentAddressTest : TravelTest() {

    @Test
    fun anAddressOfAnEarlierOrderFillsTheReceiver() {
        val sender = login("13800000051")
        paidOrder(sender.token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        main.findViewById<View>(R.id.llReceiveAddress).performClick()
        val form = Robolectric.buildActivity(AddAddressActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val recent = form.findViewById<RecyclerView>(R.id.rv_address)
        waitUntil { (recent.adapter?.itemCount ?: 0) >= 2 }
        // Each row is laid out by row() and its texts are scanned for the receiver's name; first()
        // fails the test if no row contains it.
        row(recent, (0 until recent.adapter!!.itemCount).first { texts(row(recent, it)).any { t -> t.contains("李四") } }).performClick()
        idle()
        assertEquals("李四", form.findViewById<EditText>(R.id.tv_contacts).text.toString())
        assertEquals("13900000003", form.findViewById<EditText>(R.id.tv_phone).text.toString())
        // The tapped address has filled every required field, so the save goes through with no
        // further input.
        form.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        assertTrue(form.isFinishing)
        val receiver = SharedUtil.newInstance(RuntimeEnvironment.getApplication()).receiveAddress
        assertEquals("李四", receiver.recipientName)
        assertEquals("延安路", receiver.addressLine)
    }
}
