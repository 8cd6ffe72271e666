/*
 * Checks the address forms opened from the home screen: the order's sender and receiver, the trip
 * start, and the trip address book (type 1) with adding, picking and keyword search. Each flow
 * builds the next screen from the intent its parent started, fills in the place through pickOnMap,
 * and then reads the outcome from SharedUtil or from addressBook on the server. home() builds
 * MainActivity and idles for 500 ms before returning it, so the tests start tapping only after
 * that pause. The sender test relies on the device position the home screen has already placed in
 * the form.
 */
package com.dorbenia.arriveontheway.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.address.AddAddressActivity
import com.dorbenia.arriveontheway.ui.address.TravelAddAddressActivity
import com.dorbenia.arriveontheway.ui.address.TravelAddressManageActivity
import com.dorbenia.arriveontheway.ui.address.TravelSaveAndEditAddressActivity
import com.dorbenia.arriveontheway.user.ScreenTest
import com.dorbenia.arriveontheway.user.shows
import com.dorbenia.arriveontheway.user.tap
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import me.goldze.mvvmhabit.data.entity.AddressListEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The sender and receiver of an order, the start and end of a trip, the trip address book. */
class AddressFormTest : ScreenTest() {

    /**
     * A getter, so each use gets a fresh SharedUtil and sees the values the forms wrote during the
     * test.
     */
    private val prefs get() = SharedUtil.newInstance(RuntimeEnvironment.getApplication())

    @Test
    fun theSenderIsFilledInFromAPlaceOnTheMap() {
        allowLocation()
        login()
        val main = home()
        main.findViewById<View>(R.id.llSenderAddress).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddAddressActivity::class.java, request.intent).setup().get()
        idle()
        // The title shows which mode the form was opened in, here the sender's.
        assertEquals("填写寄件信息", form.findViewById<TextView>(R.id.titleText).text.toString())
        // The home screen has filled in this device's position as the sender's place already.
        assertTrue(form.findViewById<TextView>(R.id.tv_address).text.startsWith("杭州市西湖区 · "))
        // The place is already filled in, so the first refusal comes from the missing contact
        // name.
        form.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast())

        form.findViewById<View>(R.id.tv_address).performClick()
        idle()
        pickOnMap(form)
        form.findViewById<EditText>(R.id.tv_address_detail).setText("1单元")
        form.findViewById<EditText>(R.id.tv_contacts).setText("孙七")
        form.findViewById<EditText>(R.id.tv_phone).setText("13812345678")
        form.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        // Here idle() is enough and no waitUntil is needed: the form is expected to finish as soon
        // as the queued work has run.
        assertTrue(form.isFinishing)
        // otherLine holds the detail typed into tv_address_detail, and city comes from the map
        // pick.
        val sender = prefs.pickUpAddress
        assertEquals("孙七", sender.recipientName)
        assertEquals("1单元", sender.otherLine)
        assertEquals("杭州市", sender.city)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
        idle()
        assertTrue(main.shows("孙七"))
    }

    @Test
    fun theReceiverNeedsANameAndAValidMobile() {
        allowLocation()
        login()
        val main = home()
        main.findViewById<View>(R.id.llReceiveAddress).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddAddressActivity::class.java, request.intent).setup().get()
        idle()
        form.findViewById<View>(R.id.tv_address).performClick()
        idle()
        pickOnMap(form)
        form.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.tv_contacts).setText("周八")
        form.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast())
        // Eleven digits that pass the presence check but start with 12, so the format check is the
        // one that refuses them.
        form.findViewById<EditText>(R.id.tv_phone).setText("12812345678")
        form.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // A refused save must leave the form open, so the user can correct the input.
        assertFalse(form.isFinishing)
        form.findViewById<EditText>(R.id.tv_phone).setText("13812345678")
        form.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        assertTrue(form.isFinishing)
        assertEquals("周八", prefs.receiveAddress.recipientName)
    }

    @Test
    fun theTripStartIsFilledInFromAPlaceOnTheMap() {
        allowLocation()
        login()
        val main = home()
        // btn_carry switches the home screen to the trip side, where the start and end fields are.
        main.findViewById<View>(R.id.btn_carry).performClick()
        idle()
        main.findViewById<View>(R.id.llStartAddress).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val form = Robolectric.buildActivity(TravelAddAddressActivity::class.java, request.intent).setup().get()
        idle()
        assertEquals("填写出发地信息", form.findViewById<TextView>(R.id.titleText).text.toString())
        form.findViewById<View>(R.id.tv_address).performClick()
        idle()
        pickOnMap(form)
        // The trip start needs no contact or phone, so saving straight after the pick succeeds.
        form.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        assertTrue(form.isFinishing)
        val start = prefs.travelStartAddress
        assertEquals("杭州市", start.city)
        // The field shows the region and the place joined by " · ", and the stored addressLine is
        // expected to be only the part after it: "region · place" gives "place".
        assertEquals(form.findViewById<TextView>(R.id.tv_address).text.toString().substringAfter(" · "), start.addressLine)
    }

    @Test
    fun aTripAddressIsAddedToItsBookAndPickedAsTheEnd() {
        allowLocation()
        login()
        val main = home()
        main.findViewById<View>(R.id.btn_carry).performClick()
        idle()
        main.findViewById<View>(R.id.end_address_book).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val book = Robolectric.buildActivity(TravelAddressManageActivity::class.java, request.intent).setup()
        // Gives the book's first list request time to run before the add button is tapped.
        idle(500)
        book.get().tap("新增地址")
        val form = Robolectric.buildActivity(TravelSaveAndEditAddressActivity::class.java, shadowOf(book.get()).nextStartedActivity).setup().get()
        form.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        // As in the contact book, saving without a place is refused first.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        form.findViewById<View>(R.id.tv_address).performClick()
        idle()
        pickOnMap(form)
        form.findViewById<EditText>(R.id.tv_address_detail).setText("北门")
        form.findViewById<View>(R.id.btnRegister).performClick()
        idle()
        waitUntil { form.isFinishing }
        // The address goes to the trip book (type 1) and the contact book stays empty, so the two
        // books are kept apart.
        assertEquals("北门", addressBook(1).single().otherLine)
        assertTrue(addressBook(0).isEmpty())

        book.pause().resume()
        val rows = book.get().findViewById<RecyclerView>(R.id.rv_address)
        waitUntil { (rows.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        // This address was saved without a contact name, and the row's name field is expected to
        // show province, city and district joined.
        assertEquals("浙江省杭州市西湖区", row(rows, 0).findViewById<TextView>(R.id.tv_item_name_phone_m).text.toString())
        row(rows, 0).findViewById<View>(R.id.content_layout).performClick()
        assertTrue(book.get().isFinishing)
        // Picking a row in the trip book stores it as the trip end, including the detail and the
        // province.
        assertEquals("北门", prefs.travelEndAddress.otherLine)
        assertEquals("浙江省", prefs.travelEndAddress.province)
    }

    @Test
    fun theTripBookIsSearchedByKeyword() {
        // Seeds the server directly, so neither location nor the map is needed.
        login()
        // The two trip addresses differ only in otherLine, so the keyword has to match the detail
        // to tell them apart.
        for (detail in listOf("北门", "南门")) {
            val address = AddressListEntity.RecordsDTO().apply {
                province = "浙江省"
                city = "杭州市"
                district = "西湖区"
                addressLine = "西湖风景名胜区"
                otherLine = detail
                latitude = 30.242865
                longitude = 120.150170
                type = "1"
            }
            assertTrue(RetrofitClient.getApiService().saveAddress(prefs.token, address).blockingFirst().isSuccess)
        }
        // typeInt 1 alone is enough to open the book on the trip list.
        val book = Robolectric.buildActivity(TravelAddressManageActivity::class.java, Intent().putExtra("typeInt", 1)).setup()
        val rows = book.get().findViewById<RecyclerView>(R.id.rv_address)
        // A lambda, so every check reads the adapter's current data again and does not keep an
        // earlier list.
        val data = { (rows.adapter as BaseQuickAdapter<*, *>).data }
        waitUntil { data().size == 2 }
        val search = book.get().findViewById<EditText>(R.id.et_address_search)
        search.setText("南门")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { data().size == 1 }
        assertEquals("南门", (data().single() as AddressListEntity.RecordsDTO).otherLine)
    }

    /**
     * Builds and sets up the home screen, then idles for 500 ms before the caller taps it.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(500) }
}
