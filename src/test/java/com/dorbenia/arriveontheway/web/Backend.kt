package com.dorbenia.arriveontheway.web

import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue

/**
 * The state these jobs start from, made through the backend replacement's own endpoints as the other party's app
 * would have made it: a sender's paid order taken into a carrier's trip.
 */
object Backend {

    private val http = OkHttpClient()

    /** The whole answer {code, msg, success, data} of one call as the app makes it. */
    fun call(method: String, path: String, token: String?, body: JsonObject? = null): JsonObject {
        val base = System.getProperty("arriveontheway.backend").trimEnd('/')
        val request = Request.Builder().url(base + path).method(method,
            if (method == "GET") null else RequestBody.create(MediaType.get("application/json"), (body ?: JsonObject()).toString()))
        if (token != null) request.header("Authorization", "Bearer $token")
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /** The data of a call that must succeed. */
    fun api(method: String, path: String, token: String?, body: JsonObject? = null): JsonObject? {
        val answer = call(method, path, token, body)
        assertTrue(answer.toString(), answer["success"].asBoolean)
        return if (answer["data"].isJsonObject) answer["data"].asJsonObject else null
    }

    /** Signs a user in by SMS, without storing anything in the app; returns the token. */
    fun token(mobile: String): String {
        call("POST", "/api/system/sms/send?mobile=$mobile", null)
        val login = JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("smsCode", BackendServer.smsCode(mobile))
        }
        return api("POST", "/api/user/auth/mobile-login", null, login)!!["token"].asString
    }

    private fun address(name: String, phone: String, latitude: Double, longitude: Double, line: String) = JsonObject().apply {
        addProperty("province", "浙江省")
        addProperty("city", "杭州市")
        addProperty("district", "西湖区")
        addProperty("addressLine", line)
        addProperty("latitude", latitude)
        addProperty("longitude", longitude)
        addProperty("recipientName", name)
        addProperty("recipientPhone", phone)
    }

    /** The sender's new order, paid through WeChat and settled by the provider's notice (state 1); returns its id. */
    fun paidOrder(senderToken: String): String {
        val order = JsonObject().apply {
            add("pickUpAddress", address("张三", "13800000011", 30.242865, 120.150170, "文三路"))
            add("receiveAddress", address("李四", "13900000012", 30.274085, 120.155070, "延安路"))
            addProperty("productType", "文件")
            addProperty("productWeight", 2)
            addProperty("pickUpTime", "2030-01-01 10:00")
            addProperty("receiveTime", "2030-01-01 18:00")
            addProperty("pickUpType", "镖件人取货")
            addProperty("receiveType", "镖件人送货")
        }
        val created = api("POST", "/api/order/product/operate-order", senderToken, order)!!
        val orderId = created["id"].asString
        api("POST", "/api/order/wechat/app-pay", senderToken, JsonObject().apply {
            addProperty("orderNo", orderId)
            addProperty("actualAmount", created["actualAmount"].asString)
        })
        BackendServer.markPaid(orderId)
        return orderId
    }

    /** The carrier's new trip (not started); returns its id. */
    fun trip(carrierToken: String): String {
        val trip = JsonObject().apply {
            add("startAddress", address("", "", 30.20, 120.10, "起点"))
            add("endAddress", address("", "", 30.30, 120.20, "终点"))
            addProperty("startTime", "2030-01-01 08:00")
            addProperty("arrivalTime", "2030-01-01 20:00")
            addProperty("travelMode", "自驾")
            addProperty("portableWeight", 20)
        }
        return api("POST", "/api/order/travel/operate-travel", carrierToken, trip)!!["id"].asString
    }

    /** The carrier takes the order into the trip (order state 2). */
    fun take(carrierToken: String, tripId: String, orderId: String) {
        api("POST", "/api/order/travel/receive-travel", carrierToken, JsonObject().apply {
            addProperty("deliveryTravelId", tripId)
            addProperty("productOrderId", orderId)
        })
    }

    /** The carrier picks the order up on the started trip (order state 3, on its way). */
    fun pickUp(carrierToken: String, tripId: String, orderId: String) {
        api("PUT", "/api/order/travel/confirm-pickup", carrierToken, JsonObject().apply {
            addProperty("deliveryTravelId", tripId)
            addProperty("productOrderId", orderId)
            addProperty("images", "http://127.0.0.1/oss/pickup.jpg")
            addProperty("remarks", "已取件")
        })
    }

    /** The carrier hands the order over with the receive code the sender gives (order state 4). */
    fun deliver(senderToken: String, carrierToken: String, tripId: String, orderId: String) {
        val code = api("POST", "/api/order/product/get-receive-code?id=$orderId", senderToken)!!["data"].asString
        api("PUT", "/api/order/travel/confirm-receive", carrierToken, JsonObject().apply {
            addProperty("deliveryTravelId", tripId)
            addProperty("productOrderId", orderId)
            addProperty("images", "http://127.0.0.1/oss/receive.jpg")
            addProperty("remarks", "已送达")
            addProperty("receiveCode", code)
        })
    }

    /** The trip's last position as its order's sender reads it (pull-travel-location). */
    fun position(senderToken: String, tripId: String): Pair<String, String> {
        val location = api("GET", "/api/order/travel/pull-travel-location?id=$tripId", senderToken)!!
        return location["latitude"].asString to location["longitude"].asString
    }
}
