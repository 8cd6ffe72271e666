package com.dorbenia.arriveontheway.travel

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.R
import com.dorbenia.arriveontheway.ui.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The trip, matching and hand-over jobs (on a tall screen, so that the lists below the trip card get their rows): the other party's part (the sender's orders and payments) made through the
 * backend replacement's endpoints as that party's app would make it, and reading and tapping the screens as a user.
 */
@Config(qualifiers = "w400dp-h2000dp")
abstract class TravelTest : AppTest() {

    private val http = OkHttpClient()

    /** Calls the backend as an app does; fails the test on an error answer and returns the answer's data. */
    fun api(method: String, path: String, token: String?, body: JsonObject? = null): JsonObject? {
        val answer = call(method, path, token, body)
        assertTrue(answer.toString(), answer["success"].asBoolean)
        return if (answer["data"].isJsonObject) answer["data"].asJsonObject else null
    }

    /** The whole answer {code, msg, success, data}. */
    fun call(method: String, path: String, token: String?, body: JsonObject? = null): JsonObject {
        val base = System.getProperty("arriveontheway.backend").trimEnd('/')
        val request = Request.Builder().url(base + path)
            .method(method, if (method == "GET") null
                else RequestBody.create(MediaType.get("application/json"), (body ?: JsonObject()).toString()))
        if (token != null) request.header("Authorization", "Bearer $token")
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /** Another user's sign-in by SMS; returns the token without storing it in the app. */
    fun token(mobile: String): String {
        call("POST", "/api/system/sms/send?mobile=$mobile", null)
        val login = JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("smsCode", BackendServer.smsCode(mobile))
        }
        return api("POST", "/api/user/auth/mobile-login", null, login)!!["token"].asString
    }

    fun address(latitude: Double, longitude: Double, line: String, name: String = "", phone: String = "") = JsonObject().apply {
        addProperty("province", "浙江省")
        addProperty("city", "杭州市")
        addProperty("district", "西湖区")
        addProperty("addressLine", line)
        addProperty("otherLine", "")
        addProperty("latitude", latitude)
        addProperty("longitude", longitude)
        addProperty("recipientName", name)
        addProperty("recipientPhone", phone)
    }

    /** A sender's order from 文三路 to 延安路 (both along the trips below), paid (state 1); returns its id. */
    fun paidOrder(senderToken: String, productType: String = "文件", weight: Int = 2,
                  pickUp: Pair<Double, Double> = 30.242865 to 120.150170, receive: Pair<Double, Double> = 30.274085 to 120.155070): String {
        val body = JsonObject().apply {
            add("pickUpAddress", address(pickUp.first, pickUp.second, "文三路", "张三", "13800000002"))
            add("receiveAddress", address(receive.first, receive.second, "延安路", "李四", "13900000003"))
            addProperty("productType", productType)
            addProperty("productWeight", weight)
            addProperty("pickUpTime", "2030-01-01 10:00")
            addProperty("receiveTime", "2030-01-01 18:00")
            addProperty("pickUpType", "寄件人送货")
            addProperty("receiveType", "捎件人送货")
            addProperty("remarks", "易碎")
        }
        val id = api("POST", "/api/order/product/operate-order", senderToken, body)!!["id"].asString
        api("POST", "/api/order/wechat/app-pay", senderToken, JsonObject().apply {
            addProperty("orderNo", id)
            addProperty("actualAmount", api("GET", "/api/order/product/detail?id=$id", senderToken)!!["actualAmount"].asString)
        })
        BackendServer.markPaid(id)
        return id
    }

    /** A trip (state 0) from 西溪 to 武林 by car, as published earlier by the user of [carrierToken]; returns its id. */
    fun trip(carrierToken: String, remarks: String = "后备箱有空位", end: String = "武林广场", startTime: String = "2030-01-01 08:00"): String {
        val body = JsonObject().apply {
            add("startAddress", address(30.20, 120.10, "西溪路"))
            add("endAddress", address(30.30, 120.20, end))
            addProperty("startTime", startTime)
            addProperty("arrivalTime", "2030-01-01 20:00")
            addProperty("travelMode", "自驾")
            addProperty("travelCertificate", "浙A12345")
            addProperty("pickUpType", "捎件人取货")
            addProperty("receiveType", "捎件人送货")
            addProperty("remarks", remarks)
            addProperty("portableWeight", 20)
        }
        return api("POST", "/api/order/travel/operate-travel", carrierToken, body)!!["id"].asString
    }

    fun take(carrierToken: String, tripId: String, orderId: String) {
        api("POST", "/api/order/travel/receive-travel", carrierToken, JsonObject().apply {
            addProperty("deliveryTravelId", tripId)
            addProperty("productOrderId", orderId)
        })
    }

    fun start(carrierToken: String, tripId: String) {
        api("PUT", "/api/order/travel/start-travel?id=$tripId", carrierToken)
    }

    fun pickUp(carrierToken: String, tripId: String, orderId: String) {
        api("PUT", "/api/order/travel/confirm-pickup", carrierToken, JsonObject().apply {
            addProperty("deliveryTravelId", tripId)
            addProperty("productOrderId", orderId)
            addProperty("images", "")
            addProperty("remarks", "已取件")
        })
    }

    /** The code the sender's app shows and tells the carrier at the door. */
    fun receiveCode(senderToken: String, orderId: String): String =
        api("POST", "/api/order/product/get-receive-code?id=$orderId", senderToken)!!["data"].asString

    fun deliver(carrierToken: String, tripId: String, orderId: String, code: String) {
        api("PUT", "/api/order/travel/confirm-receive", carrierToken, JsonObject().apply {
            addProperty("deliveryTravelId", tripId)
            addProperty("productOrderId", orderId)
            addProperty("images", "")
            addProperty("remarks", "已送达")
            addProperty("receiveCode", code)
        })
    }

    /** The carrier's view of one of its trips (the current one for ""). */
    fun tripDetail(carrierToken: String, tripId: String = ""): JsonObject? =
        api("GET", "/api/order/travel/travel-detail?id=$tripId&orderState=", carrierToken)

    fun order(senderToken: String, orderId: String): JsonObject = api("GET", "/api/order/product/detail?id=$orderId", senderToken)!!

    // ------------------------------------------------------------------ screens

    /** The main screen's Orders tab, switched to the carrier's side ("捎件订单"), once it shows the current trip. */
    fun ordersTab(withTrip: Boolean = true): MainActivity {
        val main = open<MainActivity>(Intent())
        idle(500)
        tap(main, "订单")
        main.findViewById<View>(R.id.iv_delivery).performClick()
        if (withTrip) waitUntil { texts(main).any { it.startsWith("可携带") } } else idle(500)
        return main
    }

    /** The right-hand button of a screen's title bar. */
    fun tapTitleRight(activity: Activity) {
        activity.findViewById<ViewGroup>(R.id.title).getChildAt(2).performClick()
        idle()
    }

    inline fun <reified A : Activity> open(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** The activity [from] started last, checked to be [A], opened as the user then sees it. */
    inline fun <reified A : Activity> next(from: Activity): A {
        val intent = startedScreen(from)
            ?: error("nothing started from ${from.javaClass.simpleName}")
        check(intent.component!!.className == A::class.java.name) { "started ${intent.component!!.className}" }
        return open(intent)
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The first shown view whose text is [text]. */
    fun find(root: View, text: String): TextView = views(root).filterIsInstance<TextView>()
        .firstOrNull { it.isShown && it.text.toString() == text } ?: error("no \"$text\" in ${texts(root)}")

    /** Taps [text] where the user sees it: the view showing it, or the row or tab around it that takes the tap. */
    fun tap(activity: Activity, text: String) {
        tap(find(activity.window.decorView, text))
    }

    fun tap(view: View) {
        var target = view
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        (if (target.hasOnClickListeners()) target else view).performClick()
        idle()
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun tapInDialog(text: String) {
        tap(find(dialog().window!!.decorView, text))
    }

    /** The view right after [labelId] in its row: the value a label names. */
    fun valueOf(activity: Activity, labelId: Int): View {
        val label = activity.findViewById<View>(labelId)
        val row = label.parent as ViewGroup
        return row.getChildAt(row.indexOfChild(label) + 1)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * The add tile of a photo list under [root] opens the gallery; the user picks one photo there. (The gallery drops
     * a second opening within a short time of the last one by the device clock, which each test starts afresh.)
     */
    fun addPhoto(root: View) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        root.findViewById<View>(R.id.iv_photo).performClick()
        idle()
        val file = File(app.cacheDir, "photo${System.nanoTime()}.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val media = LocalMedia.create().apply {
            path = file.path
            realPath = file.path
            compressPath = file.path
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        idle()
    }
}
