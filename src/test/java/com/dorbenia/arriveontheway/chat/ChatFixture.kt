/*
 * Sets up chat tests through plain HTTP against the backend replacement whose base URL is in the
 * arriveontheway.backend system property. api sends one JSON call and fails the test unless the
 * answer's success flag is true; token signs in by SMS with the code BackendServer hands out;
 * taken chains order creation, payment, marking the order paid, trip creation and taking the order
 * into that trip. PeerChat logs a second user in to the /im/ endpoints when it is constructed and
 * then sends, polls and downloads with that session. viewWithText searches a view tree depth-first
 * for a view showing a given text.
 */
package com.dorbenia.arriveontheway.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import backend.chat.ChatServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue

/**
 * What the other party's app has done before a chat job starts, made through the backend replacement's endpoints:
 * a sender's paid order that a carrier has taken into a trip.
 */
object ChatFixture {

    /**
     * One client is shared by every fixture call.
     */
    private val http = OkHttpClient()

    /**
     * Holds both users' tokens and the ids of the order and the trip, which later steps refer to.
     */
    class Taken(val senderToken: String, val carrierToken: String, val orderId: String, val tripId: String)

    fun api(method: String, path: String, token: String?, body: JsonObject? = null): JsonObject? {
        // trimEnd avoids a double slash when the base ends in "/" and the path starts with one.
        val base = System.getProperty("arriveontheway.backend").trimEnd('/')
        val request = Request.Builder().url(base + path)
            .method(method, if (method == "GET") null
                else RequestBody.create(MediaType.get("application/json"), (body ?: JsonObject()).toString()))
        if (token != null) request.header("Authorization", "Bearer $token")
        // use closes the response once the body has been read.
        val answer = http.newCall(request.build()).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
        // The whole answer is the failure message, so a refusal shows the server's reason.
        assertTrue(answer.toString(), answer["success"].asBoolean)
        // Returns data only when it is a JSON object; an array or null gives null, which is why
        // callers that expect an object add !!.
        return if (answer["data"].isJsonObject) answer["data"].asJsonObject else null
    }

    /** Signs in by SMS on the backend alone and returns the token. */
    fun token(mobile: String): String {
        // The code must be requested first, so the backend has one to hand out for this mobile.
        api("POST", "/api/system/sms/send?mobile=$mobile", null)
        val login = JsonObject().apply {
            addProperty("mobile", mobile)
            // The code is read straight from BackendServer, so no message has to be received.
            addProperty("smsCode", BackendServer.smsCode(mobile))
        }
        return api("POST", "/api/user/auth/mobile-login", null, login)!!["token"].asString
    }

    /**
     * Builds an address in a fixed province, city and district with otherLine "1号"; only the name,
     * phone, coordinates and line change per call.
     */
    private fun address(name: String, phone: String, latitude: Double, longitude: Double, line: String) = JsonObject().apply {
        addProperty("province", "浙江省")
        addProperty("city", "杭州市")
        addProperty("district", "西湖区")
        addProperty("addressLine", line)
        addProperty("otherLine", "1号")
        addProperty("latitude", latitude)
        addProperty("longitude", longitude)
        addProperty("recipientName", name)
        addProperty("recipientPhone", phone)
    }

    /** The sender's order, paid, and taken by the carrier into a new trip. */
    fun taken(senderToken: String, carrierToken: String): Taken {
        val order = JsonObject().apply {
            add("pickUpAddress", address("张三", "13800000001", 30.242865, 120.150170, "文三路"))
            add("receiveAddress", address("李四", "13900000002", 30.274085, 120.155070, "延安路"))
            addProperty("productType", "文件")
            addProperty("productWeight", 2)
            addProperty("productSizeLength", 30)
            addProperty("productSizeWidth", 20)
            addProperty("productSizeHeight", 10)
            addProperty("pickUpTime", "2030-01-01 10:00")
            addProperty("receiveTime", "2030-01-01 18:00")
            addProperty("pickUpType", "镖件人取货")
            addProperty("receiveType", "镖件人送货")
            addProperty("remarks", "易碎")
            addProperty("productImages", "http://127.0.0.1/oss/a.jpg")
        }
        // Each step uses the id of the one before it: the order id goes to the detail, the payment
        // and the taking, and the trip id goes to the taking.
        val orderId = api("POST", "/api/order/product/operate-order", senderToken, order)!!["id"].asString
        // The amount comes from the server's order detail, so the payment request carries the
        // amount the server computed.
        val amount = api("GET", "/api/order/product/detail?id=$orderId", senderToken)!!["actualAmount"].asString
        api("POST", "/api/order/wechat/app-pay", senderToken, JsonObject().apply {
            addProperty("orderNo", orderId)
            addProperty("actualAmount", amount)
        })
        // After the pay request, the order is also marked paid on the backend directly, before the
        // carrier takes it.
        BackendServer.markPaid(orderId)
        val trip = JsonObject().apply {
            // Trip addresses are built with empty names and phones, because a trip has no contact.
            add("startAddress", address("", "", 30.20, 120.10, "起点"))
            add("endAddress", address("", "", 30.30, 120.20, "终点"))
            addProperty("startTime", "2030-01-01 08:00")
            addProperty("arrivalTime", "2030-01-01 20:00")
            addProperty("travelMode", "自驾")
            addProperty("portableWeight", 20)
        }
        val tripId = api("POST", "/api/order/travel/operate-travel", carrierToken, trip)!!["id"].asString
        // Links the paid order to the new trip as the carrier.
        api("POST", "/api/order/travel/receive-travel", carrierToken, JsonObject().apply {
            addProperty("deliveryTravelId", tripId)
            addProperty("productOrderId", orderId)
        })
        return Taken(senderToken, carrierToken, orderId, tripId)
    }
}

/** The other party's chat client, signed in to the chat server replacement as [userId] over its HTTP calls. */
class PeerChat(val userId: String) {
    private val http = OkHttpClient()
    /**
     * All chat calls go to the "/im/" path under the same backend base.
     */
    private val base = System.getProperty("arriveontheway.backend").trimEnd('/') + "/im/"
    /**
     * Logs in during construction; http and base are declared above it, so they are already set
     * when this initializer runs call().
     */
    private val session = call("POST", "login", null, JsonObject().apply {
        addProperty("username", userId)
        addProperty("token", ChatServer.issueToken(userId))
    }).asJsonObject["session"].asString

    /**
     * The session is the default for every call; login passes null so that no Authorization header
     * is sent.
     */
    fun call(method: String, call: String, session: String? = this.session, body: JsonObject? = null): com.google.gson.JsonElement {
        val request = Request.Builder().url(base + call)
            .method(method, if (body == null) null else RequestBody.create(MediaType.get("application/json"), body.toString()))
        if (session != null) request.header("Authorization", "Bearer $session")
        // Returns the parsed element as it is, so each caller picks the object or array it
        // expects.
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body()!!.string()) }
    }

    /** The messages waiting for this user (each is handed out once). */
    fun poll(): JsonArray = call("GET", "poll").asJsonObject["messages"].asJsonArray

    fun sendText(to: String, text: String) {
        call("POST", "send", body = JsonObject().apply {
            // A new random id for each message, so two sends of the same text count as separate
            // messages.
            addProperty("id", java.util.UUID.randomUUID().toString())
            addProperty("to", to)
            addProperty("type", "TXT")
            addProperty("chatType", "Chat")
            add("body", JsonObject().apply { addProperty("text", text) })
            add("ext", JsonObject())
        })
    }

    /** Polls until a message of [type] arrives, and returns it. */
    fun receive(type: String): JsonObject {
        // Polls for up to 10 seconds, pausing 50 ms between polls.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Each poll hands messages out only once, so any other messages in the same batch are
            // dropped when a match is found.
            poll().map { it.asJsonObject }.firstOrNull { it["type"].asString == type }?.let { return it }
            Thread.sleep(50)
        }
        // Fails with the awaited type and the user's id when the deadline passes.
        throw AssertionError("no $type message reached $userId")
    }

    /** The bytes behind [url], fetched with this user's session. */
    fun download(url: String): ByteArray {
        // The file URL is called as given, with no base added, but with this user's session in the
        // header.
        val request = Request.Builder().url(url).header("Authorization", "Bearer $session").build()
        return http.newCall(request).execute().use { it.body()!!.bytes() }
    }
}

/** Every view under [root] that shows exactly [text]. */
fun viewWithText(root: View, text: String): View? =
    if (root is TextView && root.text.toString() == text) root
    else if (root is ViewGroup) (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
    else null
