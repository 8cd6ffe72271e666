package com.dorbenia.arriveontheway.invoice

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.user.InvoiceCenterActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The invoice tests' base: the app's view models are made for this test's application, not an earlier test's;
 * invoice requests wait at the backend until the test lets them be processed (InvoiceBackend.process). A tall
 * screen, so that the lists lay out all their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
abstract class InvoiceTest : AppTest() {
    @Before
    fun forgetTheEarlierTestsViewModelFactory() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        System.setProperty("backend.invoiceIssueMs", "3600000")
    }

    @After
    fun processInvoicesAsUsual() {
        System.clearProperty("backend.invoiceIssueMs")
    }
}

/**
 * What the invoice tests share: the backend as the other parties' apps reach it (a sender's orders carried and
 * received, so that they can be invoiced), and the steps of a user on the invoice screens.
 */
object InvoiceBackend {

    private val http = OkHttpClient()

    /** The whole answer {code, msg, success, data} of a call made as the app makes it. */
    fun call(method: String, path: String, token: String?, body: JsonObject? = null): JsonObject {
        val base = System.getProperty("arriveontheway.backend").trimEnd('/')
        val request = Request.Builder().url(base + path).method(method,
            if (method == "GET") null else RequestBody.create(MediaType.get("application/json"), (body ?: JsonObject()).toString()))
        if (token != null) request.header("Authorization", "Bearer $token")
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /** The data of a call that must succeed. */
    fun data(method: String, path: String, token: String?, body: JsonObject? = null): JsonElement {
        val answer = call(method, path, token, body)
        assertTrue(answer.toString(), answer["success"].asBoolean)
        return answer["data"]
    }

    /** Signs a user in by SMS (another party's app: nothing is stored in this app) and returns the token. */
    fun token(mobile: String): String {
        call("POST", "/api/system/sms/send?mobile=$mobile", null)
        val login = JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("smsCode", BackendServer.smsCode(mobile))
        }
        return data("POST", "/api/user/auth/mobile-login", null, login).asJsonObject["token"].asString
    }

    private fun address(line: String, latitude: Double, longitude: Double) = JsonObject().apply {
        addProperty("province", "浙江省")
        addProperty("city", "杭州市")
        addProperty("district", "西湖区")
        addProperty("addressLine", line)
        addProperty("otherLine", "1号")
        addProperty("latitude", latitude)
        addProperty("longitude", longitude)
        addProperty("recipientName", "王五")
        addProperty("recipientPhone", "13900000009")
    }

    /**
     * An order of the sender [token] that was paid (WeChat, settled by the provider's notice), taken, carried and
     * received by a carrier, and confirmed by the sender: state 9, ready to be invoiced. Returns its id.
     */
    fun receivedOrder(token: String, carrierMobile: String = "13700000099", productType: String = "文件"): String {
        val order = JsonObject().apply {
            add("pickUpAddress", address("文三路", 30.242865, 120.150170))
            add("receiveAddress", address("延安路", 30.274085, 120.155070))
            addProperty("productType", productType)
            addProperty("productWeight", 2)
            addProperty("productSizeLength", 30)
            addProperty("productSizeWidth", 20)
            addProperty("productSizeHeight", 10)
            addProperty("pickUpTime", "2030-01-01 10:00")
            addProperty("receiveTime", "2030-01-01 18:00")
            addProperty("pickUpType", "镖件人取货")
            addProperty("receiveType", "镖件人送货")
            addProperty("remarks", "")
            addProperty("productImages", "http://127.0.0.1/oss/a.jpg")
        }
        val orderId = data("POST", "/api/order/product/operate-order", token, order).asJsonObject["id"].asString
        val amount = data("GET", "/api/order/product/detail?id=$orderId", token).asJsonObject["actualAmount"].asString
        data("POST", "/api/order/wechat/app-pay", token, JsonObject().apply {
            addProperty("orderNo", orderId)
            addProperty("actualAmount", amount)
        })
        BackendServer.markPaid(orderId)

        val carrier = token(carrierMobile)
        val trip = JsonObject().apply {
            add("startAddress", address("起点", 30.20, 120.10))
            add("endAddress", address("终点", 30.30, 120.20))
            addProperty("startTime", "2030-01-01 08:00")
            addProperty("arrivalTime", "2030-01-01 20:00")
            addProperty("travelMode", "自驾")
            addProperty("portableWeight", 20)
        }
        val tripId = data("POST", "/api/order/travel/operate-travel", carrier, trip).asJsonObject["id"].asString
        val handOver = JsonObject().apply {
            addProperty("deliveryTravelId", tripId)
            addProperty("productOrderId", orderId)
            addProperty("images", "http://127.0.0.1/oss/hand-over.jpg")
            addProperty("remarks", "")
        }
        data("POST", "/api/order/travel/receive-travel", carrier, handOver)
        data("PUT", "/api/order/travel/start-travel?id=$tripId", carrier)
        data("PUT", "/api/order/travel/confirm-pickup", carrier, handOver)
        val code = data("POST", "/api/order/product/get-receive-code?id=$orderId", token).asJsonObject["data"].asString
        data("PUT", "/api/order/travel/confirm-receive", carrier, handOver.deepCopy().apply { addProperty("receiveCode", code) })
        data("PUT", "/api/order/travel/end-travel?id=$tripId", carrier)
        data("PUT", "/api/order/product/confirm-order?id=$orderId", token)
        return orderId
    }

    /** What the sender paid for an order: its price, tips and amendment differences. */
    fun paid(token: String, orderId: String): Double {
        val order = data("GET", "/api/order/product/detail?id=$orderId", token).asJsonObject
        return listOf("actualAmount", "appendAmount", "editAmount").sumOf { key ->
            order[key]?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
        }
    }

    /** The user's invoice headers as the backend holds them. */
    fun headers(token: String): JsonArray =
        data("GET", "/api/order/invoice/header-paging?current=1&size=50", token).asJsonObject["records"].asJsonArray

    /** The user's invoice records of this month, newest first. */
    fun invoices(token: String, month: String): JsonArray =
        data("GET", "/api/order/invoice/record-paging?current=1&size=50&dateTime=$month&state=", token)
            .asJsonObject["records"].asJsonArray

    fun invoice(token: String, id: String): JsonObject =
        data("GET", "/api/order/invoice/record-detail?id=$id", token).asJsonObject

    /**
     * An invoice request for [orderIds] as SubmitInvoiceActivity sends it (a company buyer when [taxId] is
     * given); returns the new record's id.
     */
    fun submitInvoice(token: String, orderIds: List<String>, buyerName: String, taxId: String?, email: String): String {
        val request = JsonObject().apply {
            add("orderIdList", JsonArray().apply { orderIds.forEach { add(it) } })
            addProperty("buyerType", if (taxId == null) 1 else 0)
            addProperty("buyerName", buyerName)
            addProperty("buyerTaxId", taxId)
            addProperty("email", email)
            addProperty("remark", "")
            addProperty("invoiceFormat", "PDF")
        }
        data("POST", "/api/order/invoice/submit-invoice", token, request)
        return invoices(token, month())[0].asJsonObject["id"].asString
    }

    /** The invoice office processes the waiting requests: each is issued, or fails with its reason. */
    fun process() {
        BackendServer.issueInvoices()
    }

    /** This month as the history filters it, yyyy-MM. */
    fun month(): String = java.text.SimpleDateFormat("yyyy-MM").format(java.util.Date())

    /** A header saved as AddInvoiceHeaderActivity saves it. */
    fun saveHeader(token: String, header: JsonObject) {
        data("POST", "/api/order/invoice/save-header", token, header)
    }
}

/** Every view under [root] that shows exactly [text]. */
fun viewsWithText(root: View, text: String): List<View> =
    if (root is TextView && root.text.toString() == text) listOf(root)
    else if (root is ViewGroup) (0 until root.childCount).flatMap { viewsWithText(root.getChildAt(it), text) }
    else emptyList()

/** All texts shown under [root] (views not visible left out). */
fun texts(root: View): List<String> =
    if (root.visibility != View.VISIBLE) emptyList()
    else if (root is TextView) listOf(root.text.toString())
    else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else emptyList()

fun Activity.shows(text: String): Boolean = texts(window.decorView).any { it.contains(text) }

/** Taps the first view showing [text], or its nearest ancestor that takes taps. */
fun Activity.tap(text: String) {
    var v: View? = viewsWithText(window.decorView, text).firstOrNull() ?: error("no view shows \"$text\": ${texts(window.decorView)}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: error("nothing to tap at \"$text\"")).performClick()
}

/** The edit field that shows the hint [hint]. */
fun Activity.field(hint: String): EditText = allViews(window.decorView).filterIsInstance<EditText>()
    .firstOrNull { it.hint?.toString() == hint } ?: error("no field with hint \"$hint\"")

fun allViews(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

/** Types [text] into the edit field [id]. */
fun Activity.type(id: Int, text: String) {
    findViewById<EditText>(id).setText(text)
}

/** The rows the list [id] under this view shows now that hold a view [rowViewId] (not its load-more footer). */
fun View.rows(id: Int, rowViewId: Int): List<View> {
    val list = findViewById<RecyclerView>(id)
    if (!list.isShown) return emptyList()
    return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(rowViewId) != null }
}

/** The page of the invoice centre's tab the user is on. */
fun InvoiceCenterActivity.page(): View = supportFragmentManager.fragments.single { it.isResumed }.requireView()

/** The activity [from] started last, checked to be [cls], built and shown. */
fun <T : Activity> AppTest.follow(from: Activity, cls: Class<T>): ActivityController<T> {
    val next: Intent = startedScreen(from)
        ?: error("${from.javaClass.simpleName} started nothing")
    assertEquals(cls.name, next.component!!.className)
    return Robolectric.buildActivity(cls, next).setup().also { idle() }
}

/** The invoice centre as the user opens it: the main screen, the "我的" tab, "Invoice center"; on tab [tab]. */
fun AppTest.invoiceCentre(tab: Int): ActivityController<InvoiceCenterActivity> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle(500)
    main.tap("我的")
    idle(500)
    main.tap("Invoice center")
    val centre = follow(main, InvoiceCenterActivity::class.java)
    centre.get().findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.view.performClick()
    idle(500)
    return centre
}
