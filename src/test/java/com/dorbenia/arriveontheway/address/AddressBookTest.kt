/*
 * Drives the contact address book (type 0) end to end with Robolectric and the backend: one test
 * adds an address through the form and the map pick and then chooses it as the sender, one edits
 * and deletes a stored address, and one filters the list by a keyword. Robolectric only records
 * the activities an app starts, so each next screen is built by hand from the intent its parent
 * started, and results are handed back with receiveResult. Server state is seeded through
 * saveAddress and read through addressBook(0), both of which use the token that login() stores, so
 * login() must run first.
 */
package com.dorbenia.arriveontheway.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.address.AddressManageActivity
import com.dorbenia.arriveontheway.ui.address.SaveAndEditAddressActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The contact address book opened from the home screen: add, pick, edit, delete. */
class AddressBookTest : ScreenTest() {

    @Test
    fun anAddressIsAddedToTheBookAndPickedAsTheSender() {
        allowLocation()
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        main.findViewById<View>(R.id.sender_address_book).performClick()
        // The book is started for a result, so its request is taken from the for-result queue; the
        // same request intent is needed at the end to hand the book's answer back to main.
        val toBook = shadowOf(main).nextStartedActivityForResult
        val book = Robolectric.buildActivity(AddressManageActivity::class.java, toBook.intent).setup()
        // The empty layout shows only once the list request has returned nothing, so this also
        // waits for the first load.
        waitUntil { book.get().findViewById<View>(R.id.layout_empty).isShown }

        book.get().tap("新增地址")
        // The add button starts the form without asking for a result, so its intent comes from
        // nextStartedActivity and not from the for-result queue.
        val form = Robolectric.buildActivity(SaveAndEditAddressActivity::class.java, shadowOf(book.get()).nextStartedActivity).setup().get()
        // Saving before any place is chosen is expected to be refused with the "请选择地址" toast.
        form.findViewById<View>(R.id.btnRegister).performClick()
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        // Tapping the address field opens the map screen for a result; pickOnMap then builds that
        // screen, confirms the first place and delivers the answer back to this form.
        form.findViewById<View>(R.id.tv_address).performClick()
        idle()
        pickOnMap(form)
        assertTrue(form.findViewById<TextView>(R.id.tv_address).text.startsWith("杭州市西湖区 · "))
        form.findViewById<EditText>(R.id.tv_address_detail).setText("3号楼201")
        form.findViewById<EditText>(R.id.tv_contacts).setText("张三")
        // Ten digits, one fewer than a mobile number, so this save must fail on the number check.
        form.findViewById<EditText>(R.id.tv_phone).setText("1391234567")
        form.findViewById<View>(R.id.btnRegister).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.tv_phone).setText("13912345678")
        form.findViewById<View>(R.id.btnRegister).performClick()
        // The save goes to the server asynchronously, so the test waits for the form to close
        // before it reads the toast and the stored copy.
        waitUntil { form.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // single() also fails if more than one address exists, which shows that the two refused
        // saves left nothing on the server.
        val saved = addressBook(0).single()
        assertEquals("张三", saved.recipientName)
        assertEquals("3号楼201", saved.otherLine)

        // Pausing and resuming the book is expected to make it load the list again, so the new
        // address shows up as a row.
        book.pause().resume()
        val rows = book.get().findViewById<RecyclerView>(R.id.rv_address)
        waitUntil { count(rows) == 1 }
        // Tapping the row body, not its edit or delete icon, picks the address: the book closes
        // and stores it as the pick-up address in SharedUtil.
        row(rows, 0).findViewById<View>(R.id.content_layout).performClick()
        assertTrue(book.get().isFinishing)
        val picked = SharedUtil.newInstance(RuntimeEnvironment.getApplication()).pickUpAddress
        assertEquals("张三", picked.recipientName)
        // The original request intent lets main match this result to the book it opened.
        shadowOf(main).receiveResult(toBook.intent, Activity.RESULT_OK, shadowOf(book.get()).resultIntent)
        idle()
        assertTrue(main.shows("张三"))
    }

    @Test
    fun anAddressInTheBookIsEditedAndDeleted() {
        allowLocation()
        login()
        // The address is put on the server directly, so this test covers only the edit and delete
        // paths.
        saveAddress("李四", "13700000000")
        val book = openBook()
        val rows = book.get().findViewById<RecyclerView>(R.id.rv_address)
        waitUntil { count(rows) == 1 }
        // The edit icon is expected to open the form already filled with the row's values, which
        // the next assertion checks.
        row(rows, 0).findViewById<View>(R.id.iv_edit_m).performClick()
        idle()
        val form = Robolectric.buildActivity(SaveAndEditAddressActivity::class.java, shadowOf(book.get()).nextStartedActivity).setup().get()
        assertEquals("李四", form.findViewById<EditText>(R.id.tv_contacts).text.toString())
        form.findViewById<EditText>(R.id.tv_contacts).setText("李四光")
        form.findViewById<View>(R.id.btnRegister).performClick()
        waitUntil { form.isFinishing }
        // single() shows that the edit changed the same record and did not add a second one.
        assertEquals("李四光", addressBook(0).single().recipientName)

        book.pause().resume()
        waitUntil { book.get().shows("李四光") }
        // rows is the same RecyclerView after pause and resume, so row 0 is the refreshed row with
        // the edited name.
        row(rows, 0).findViewById<View>(R.id.llDelete).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "删除成功" }
        // The row must disappear from the adapter and from the server alike.
        assertEquals(0, count(rows))
        assertTrue(addressBook(0).isEmpty())
    }

    @Test
    fun theBookIsSearchedByKeyword() {
        // No location permission is granted because this test never opens the map.
        login()
        saveAddress("王五", "13600000000")
        saveAddress("赵六", "13500000000")
        val book = openBook()
        val rows = book.get().findViewById<RecyclerView>(R.id.rv_address)
        waitUntil { count(rows) == 2 }
        val search = book.get().findViewById<EditText>(R.id.et_address_search)
        search.setText("赵")
        // The search is expected to run on the keyboard's search action, not while typing, so that
        // action is fired by hand.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitUntil { count(rows) == 1 }
        assertTrue(book.get().shows("赵六"))
        assertFalse(book.get().shows("王五"))
    }

    /**
     * Counts the adapter's data list rather than the laid-out children, so rows that are not yet
     * laid out still count.
     */
    private fun count(rows: RecyclerView) = (rows.adapter as BaseQuickAdapter<*, *>).data.size

    /**
     * typeInt 0 opens the contact book, the same type that addressBook(0) and saveAddress use.
     */
    private fun openBook(): ActivityController<AddressManageActivity> =
        Robolectric.buildActivity(AddressManageActivity::class.java,
            Intent().putExtra("type", "填写寄件信息").putExtra("typeInt", 0)).setup()

    /**
     * Stores a contact address (type "0") through the API with a fixed region and coordinates, so
     * no map pick is needed; blockingFirst waits for the first response and the test fails unless
     * the server reports success.
     */
    private fun saveAddress(name: String, phone: String) {
        val address = AddressListEntity.RecordsDTO().apply {
            recipientName = name
            recipientPhone = phone
            province = "浙江省"
            city = "杭州市"
            district = "西湖区"
            addressLine = "西湖风景名胜区"
            otherLine = ""
            latitude = 30.242865
            longitude = 120.150170
            type = "0"
        }
        assertTrue(RetrofitClient.getApiService()
            .saveAddress(SharedUtil.newInstance(RuntimeEnvironment.getApplication()).token, address).blockingFirst().isSuccess)
    }
}
