/*
 * Publishes trips through PublishTripActivity and checks each stored trip with tripDetail.
 * pickAddress() carries out both result round trips by hand: the publish screen starts the address
 * screen for a result, and that screen starts the map screen. The map's answer is faked as a POI
 * JSON, then the address screen's result is handed back to the publish screen.
 * publishWithTheFirstChoicesAnd10Kg() fills the remaining rows and submits, and each test waits
 * for the success toast before reading the backend. The ticket photo either is added in the dialog
 * and uploaded, or is an address already stored in SharedUtil's trips draft and sent as it is.
 */
package com.dorbenia.arriveontheway.travel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.address.TravelAddAddressActivity
import com.dorbenia.arriveontheway.ui.travel.FindOrderActivity
import com.dorbenia.arriveontheway.ui.travel.PublishTripActivity
import com.dorbenia.arriveontheway.utils.SharedUtil
import me.goldze.mvvmhabit.data.entity.TripsInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Publishing a trip from the home screen's carry button. */
class PublishTripTest : TravelTest() {

    @Test
    fun publishesATrainTripWithItsTicketPhotoAndGoesOnToFindOrders() {
        val user = login()
        val main = open<MainActivity>(Intent())
        idle(500)
        main.findViewById<View>(R.id.btnTravel).performClick()
        val publish = next<PublishTripActivity>(main)

        pickAddress(publish, R.id.llStartAddress, "西溪湿地", 30.26, 120.06)
        pickAddress(publish, R.id.llEndAddress, "杭州东站", 30.29, 120.21)
        tap(publish, "请选择出行信息")
        // Before a travel mode is picked, the certificate field is hidden and the mode text is
        // empty.
        assertTrue(!dialog().findViewById<View>(R.id.et_trips_type).isShown && dialog().findViewById<TextView>(R.id.tv_trips_type).text.isEmpty())
        tapInDialog("火车")
        dialog().findViewById<EditText>(R.id.et_trips_type).setText("G7311")
        addPhoto(dialog().window!!.decorView)
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        publishWithTheFirstChoicesAnd10Kg(publish)

        waitUntil { toast() == "发布成功" }
        val trip = tripDetail(user.token)!!
        // On success the publish screen starts FindOrderActivity with the new trip's id as
        // "deliveryTravelId" and finishes itself.
        val toFind = shadowOf(publish).nextStartedActivity
        assertEquals(FindOrderActivity::class.java.name, toFind.component!!.className)
        assertEquals(trip["id"].asString, toFind.getStringExtra("deliveryTravelId"))
        assertEquals("火车", trip["travelMode"].asString)
        assertEquals("G7311", trip["travelCertificate"].asString)
        assertEquals(10, trip["portableWeight"].asInt)
        // The confirmed default pickup method is stored as 捎件人取货.
        assertEquals("捎件人取货", trip["pickUpType"].asString)
        assertEquals("西溪湿地", trip["startAddress"].asJsonObject["addressLine"].asString)
        val photo = trip["certificateImages"].asString
        // The photo's address starts with the backend base from the arriveontheway.backend system
        // property, and downloading it must give 2048 bytes.
        assertTrue(photo, photo.startsWith(System.getProperty("arriveontheway.backend") + "shunluda/android/"))
        assertEquals(2048, URL(photo).readBytes().size)
        assertTrue(publish.isFinishing)
    }

    @Test
    fun aTicketPhotoAlreadyOnTheServerIsSentWithTheTrip() {
        val user = login()
        val photo = System.getProperty("arriveontheway.backend") + "shunluda/android/ticket.jpg"
        // A trips draft whose photo is already a server address; confirming the dialog unchanged
        // must send that exact address.
        SharedUtil.newInstance(RuntimeEnvironment.getApplication()).saveTrips(TripsInfoEntity("火车", "G7311", listOf(photo), listOf()))
        val publish = open<PublishTripActivity>(Intent())
        idle()
        pickAddress(publish, R.id.llStartAddress, "西溪湿地", 30.26, 120.06)
        pickAddress(publish, R.id.llEndAddress, "杭州东站", 30.29, 120.21)
        tap(publish, "请选择出行信息")
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        publishWithTheFirstChoicesAnd10Kg(publish)

        waitUntil { toast() == "发布成功" }
        assertEquals(photo, tripDetail(user.token)!!["certificateImages"].asString)
    }

    @Test
    fun aStoredStartAddressIsNamedByProvinceCityAndDistrict() {
        login()
        // Picking only a start address on one screen saves it, and a later screen shows it as
        // province, city and district joined.
        pickAddress(open<PublishTripActivity>(Intent()), R.id.llStartAddress, "西溪湿地", 30.26, 120.06)

        val again = open<PublishTripActivity>(Intent())
        idle()
        assertTrue(texts(again).toString(), texts(again).contains("浙江省杭州市西湖区"))
    }

    /** Takes the first offered times and methods, 10 KG to carry, accepts the terms and publishes. */
    private fun publishWithTheFirstChoicesAnd10Kg(publish: PublishTripActivity) {
        // Each of the four rows opens a picker, and confirming keeps the picker's default value.
        for (row in listOf(R.id.tv_start_time, R.id.tv_end_time, R.id.tv_pickup_method, R.id.tv_delivery_method)) {
            valueOf(publish, row).performClick()
            tapInDialog("确定")
        }
        // The tv_coupon row opens the weight dialog.
        valueOf(publish, R.id.tv_coupon).performClick()
        idle()
        dialog().findViewById<EditText>(R.id.et_weight).setText("10")
        dialog().findViewById<View>(R.id.btn_confirm).performClick()
        publish.findViewById<View>(R.id.loginCheckBox).performClick()
        publish.findViewById<View>(R.id.shapeBtn).performClick()
    }

    /** The address screen with the place the map screen gave back, saved with a door number. */
    private fun pickAddress(publish: PublishTripActivity, row: Int, place: String, latitude: Double, longitude: Double) {
        publish.findViewById<View>(row).performClick()
        // Robolectric records the started intent but does not open the screen, so the test opens
        // the address screen itself from that intent.
        val toAddress = shadowOf(publish).nextStartedActivityForResult
        val screen = open<TravelAddAddressActivity>(toAddress.intent)
        screen.findViewById<View>(R.id.tv_address).performClick()
        idle()
        val toMap = shadowOf(screen).nextStartedActivityForResult
        // The map's answer is a POI in JSON with title, latLonPoint and province, city and
        // district names, returned as the "LOCATION" extra with RESULT_OK.
        val poi = """{"title":"$place","latLonPoint":{"latitude":$latitude,"longitude":$longitude},""" +
            """"provinceName":"浙江省","cityName":"杭州市","adName":"西湖区"}"""
        shadowOf(screen).receiveResult(toMap.intent, Activity.RESULT_OK, Intent().putExtra("LOCATION", poi))
        // The door number is filled in before btnRegister saves the address.
        screen.findViewById<TextView>(R.id.tv_address_detail).text = "1号门"
        screen.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        // Hands the address screen's result code and intent back to the publish screen as its
        // result, which ends the round trip.
        shadowOf(publish).receiveResult(toAddress.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }
}
