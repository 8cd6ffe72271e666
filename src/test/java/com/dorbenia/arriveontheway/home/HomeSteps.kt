package com.dorbenia.arriveontheway.home

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import backend.chat.ChatServer
import com.dorbenia.arriveontheway.AppTest
import com.dorbenia.arriveontheway.service.NotificationService
import com.dorbenia.arriveontheway.ui.MainActivity
import com.dorbenia.arriveontheway.ui.SplashActivity
import com.dorbenia.arriveontheway.utils.RetrofitClient
import com.dorbenia.arriveontheway.utils.SharedUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import me.goldze.mvvmhabit.data.entity.ConfirmationEntity
import me.goldze.mvvmhabit.data.entity.PayWalletEntity
import me.goldze.mvvmhabit.data.entity.ProductOrderDTO
import me.goldze.mvvmhabit.data.entity.PublishTripInfoEntity
import me.goldze.mvvmhabit.data.entity.ReceiveTravelDTOEntity
import me.goldze.mvvmhabit.data.entity.TripsResEntity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** Steps the tests of the main screen's tabs share: starting the app, reading and tapping, and what other users did. */

/** Whether a view on screen (itself and its parents visible) shows [text]. */
fun Activity.shows(text: String): Boolean = visibleTexts(window.decorView).any { it.contains(text) }

private fun visibleTexts(root: View): List<String> =
    if (root.visibility != View.VISIBLE) emptyList()
    else if (root is TextView) listOf(root.text.toString())
    else if (root is ViewGroup) (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
    else emptyList()

/** Taps the first visible view showing exactly [text], or the nearest ancestor that takes taps. */
fun Activity.tap(text: String) {
    var v: View? = findVisible(window.decorView) { it is TextView && it.text.toString() == text }
        ?: error("no view shows \"$text\": ${visibleTexts(window.decorView)}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: error("nothing to tap at \"$text\"")).performClick()
}

private fun findVisible(root: View, match: (View) -> Boolean): View? =
    if (root.visibility != View.VISIBLE) null
    else if (match(root)) root
    else if (root is ViewGroup) (0 until root.childCount).firstNotNullOfOrNull { findVisible(root.getChildAt(it), match) }
    else null

/** The app started as a user starts it after the first run: the splash, then the main screen it opens. */
fun AppTest.launchApp(): ActivityController<MainActivity> {
    applicationOfThisTestForViewModels()
    SharedUtil.newInstance(RuntimeEnvironment.getApplication())["first_use"] = false
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    waitUntil { SharedUtil.newInstance(RuntimeEnvironment.getApplication()).getString("carouseList").isNotEmpty() }
    idle(3000)
    val next = shadowOf(splash).nextStartedActivity
    assertEquals(MainActivity::class.java.name, next.component!!.className)
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { idle(500) }
}

fun AppTest.startApp(): MainActivity = launchApp().get()

/** The tab's fragment the main screen shows (tabs are added under their position, "0" to "3"). */
fun MainActivity.shownTab(): Fragment =
    supportFragmentManager.fragments.single { !it.isHidden && it.tag != null && it.tag!!.length == 1 }

/**
 * The view models' factory is a process-wide single instance holding the Application it was first made with; each
 * Robolectric test has an Application of its own, so the factory is made anew for this one (on a device there is one
 * Application, and getApplication() in a view model is that one).
 */
private fun applicationOfThisTestForViewModels() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}

/**
 * What Android does when the app binds its notification service (Robolectric hands a null binder otherwise): the
 * chat message listener of the application binds NotificationService for each message that comes in.
 */
fun bindNotificationService() {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(NotificationService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, NotificationService::class.java), service.onBind(null))
}

/**
 * The start of [cls] among the screens [from] started since the last look (pushes from the backend may start others
 * meanwhile).
 */
fun started(from: Activity, cls: Class<out Activity>): Intent {
    val all = generateSequence { shadowOf(from).nextStartedActivity }.toList()
    return all.lastOrNull { it.component?.className == cls.name }
        ?: error("${from.javaClass.simpleName} did not start ${cls.simpleName}: ${all.map { it.component?.className ?: it.action }}")
}

private val gson = Gson()

/** An order [token]'s user placed (state 0, awaiting payment) from West Lake to Hangzhou station. */
fun placeOrder(token: String): String {
    val order = gson.fromJson(
        """{"productType":"文件","productWeight":1,"pickUpTime":"2030-01-01 10:00","receiveTime":"2030-01-01 18:00",
        "pickUpType":"上门取件","receiveType":"送货上门","remarks":"",
        "pickUpAddress":{"province":"浙江省","city":"杭州市","district":"西湖区","addressLine":"龙井路1号","otherLine":"",
          "latitude":30.242865,"longitude":120.150170,"recipientName":"王寄","recipientPhone":"13900000001"},
        "receiveAddress":{"province":"浙江省","city":"杭州市","district":"上城区","addressLine":"环城东路1号","otherLine":"",
          "latitude":30.243565,"longitude":120.182697,"recipientName":"李收","recipientPhone":"13900000002"}}""",
        ProductOrderDTO::class.java)
    return RetrofitClient.getApiService(ConfirmationEntity::class.java).operateOrderApi(token, order).blockingFirst().data!!.id
}

/** The order paid through WeChat Pay (the provider's notice, which only a test may give): it waits for a carrier. */
fun payOrder(token: String, orderId: String) {
    val pay = gson.fromJson("""{"orderNo":"$orderId","orderType":"1"}""", PayWalletEntity::class.java)
    RetrofitClient.getApiService().payWechat(token, pay).blockingFirst()
    BackendServer.markPaid(orderId)
}

/** A trip [token]'s user published (state 0) along the order's way. */
fun publishTrip(token: String): String {
    val trip = gson.fromJson(
        """{"travelMode":"自驾","startTime":"2030-01-01 09:00","arrivalTime":"2030-01-01 20:00","portableWeight":10,
        "pickUpType":"","receiveType":"","remarks":"",
        "startAddress":{"province":"浙江省","city":"杭州市","district":"西湖区","addressLine":"龙井路1号","otherLine":"",
          "latitude":30.242865,"longitude":120.150170},
        "endAddress":{"province":"浙江省","city":"杭州市","district":"上城区","addressLine":"环城东路1号","otherLine":"",
          "latitude":30.243565,"longitude":120.182697}}""",
        PublishTripInfoEntity::class.java)
    return RetrofitClient.getApiService(TripsResEntity::class.java).operateTravelApi(token, trip).blockingFirst().data!!.id
}

/** The carrier takes the order onto the trip. */
fun takeOrder(token: String, tripId: String, orderId: String) {
    val take = gson.fromJson("""{"productOrderId":"$orderId","deliveryTravelId":"$tripId"}""", ReceiveTravelDTOEntity::class.java)
    val answer = RetrofitClient.getApiService().receiveTravel(token, take).blockingFirst()
    check(answer.isSuccess) { answer.msg }
}

/** [from] (an app user's id) sends [texts] to [to] through the chat server, under [nickname]. */
fun chatAs(from: String, nickname: String, to: String, vararg texts: String) {
    val session = chatCall("login", null, """{"username":"$from","token":"${ChatServer.issueToken(from)}"}""")
        .asJsonObject["session"].asString
    chatCall("userinfo", session, """{"nickname":"$nickname"}""")
    for (text in texts) {
        chatCall("send", session, """{"id":"${UUID.randomUUID()}","to":"$to","type":"TXT","chatType":"Chat","body":{"text":"$text"},"ext":{}}""")
    }
}

/** [user]'s conversations as the chat server holds them: peer to unread count. */
fun chatUnread(user: String): Map<String, Int> {
    val session = chatCall("login", null, """{"username":"$user","token":"${ChatServer.issueToken(user)}"}""")
        .asJsonObject["session"].asString
    return chatCall("conversations", session, null).asJsonArray.associate {
        it.asJsonObject["peer"].asString to it.asJsonObject["unread"].asInt
    }
}

private fun chatCall(path: String, session: String?, json: String?): JsonElement {
    val connection = URL(System.getProperty("arriveontheway.backend") + "im/" + path).openConnection() as HttpURLConnection
    if (session != null) connection.setRequestProperty("Authorization", "Bearer $session")
    if (json != null) {
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
    }
    check(connection.responseCode == 200) { "chat $path: ${connection.responseCode}" }
    return connection.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()) }
}
