package com.dorbenia.arriveontheway.order

import backend.BackendServer
import com.dorbenia.arriveontheway.utils.AESUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import java.net.URLEncoder

/**
 * The state the order jobs start from, made through the backend replacement's own endpoints as the other party's
 * app (or an earlier session of this user) would have made it: orders, payments, a carrier's trip and hand-over.
 */
object OrderFixture {

    private val http = OkHttpClient()

    /** Calls the backend as the app does; fails the test on an error answer and returns the answer's data. */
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

    /** Signs in by SMS and returns the token, without storing it in the app. */
    fun token(mobile: String): String {
        call("POST", "/api/system/sms/send?mobile=$mobile", null)
        val login = JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("smsCode", BackendServer.smsCode(mobile))
        }
        return api("POST", "/api/user/auth/mobile-login", null, login)!!["token"].asString
    }

    fun address(name: String, phone: String, latitude: Double, longitude: Double, line: String) = JsonObject().apply {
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

    /** A new unpaid order (state 0) of the signed-in sender; returns its id. */
    fun newOrder(token: String, remarks: String = "易碎"): String {
        val body = JsonObject().apply {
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
            addProperty("remarks", remarks)
            addProperty("productImages", "http://127.0.0.1/oss/a.jpg")
        }
        return api("POST", "/api/order/product/operate-order", token, body)!!["id"].asString
    }

    /** Pays the order through WeChat and lets the provider's notice settle it (state 1). */
    fun pay(token: String, orderId: String) {
        val body = JsonObject().apply {
            addProperty("orderNo", orderId)
            addProperty("actualAmount", detail(token, orderId)["actualAmount"].asString)
        }
        api("POST", "/api/order/wechat/app-pay", token, body)
        BackendServer.markPaid(orderId)
    }

    /** The carrier publishes a trip and takes the order into it (state 2); returns the trip id. */
    fun take(carrierToken: String, orderId: String, travelMode: String = "自驾"): String {
        val trip = JsonObject().apply {
            add("startAddress", address("", "", 30.20, 120.10, "起点"))
            add("endAddress", address("", "", 30.30, 120.20, "终点"))
            addProperty("startTime", "2030-01-01 08:00")
            addProperty("arrivalTime", "2030-01-01 20:00")
            addProperty("travelMode", travelMode)
            if (travelMode != "自驾") addProperty("travelCertificate", "G7311")
            addProperty("portableWeight", 20)
        }
        val tripId = api("POST", "/api/order/travel/operate-travel", carrierToken, trip)!!["id"].asString
        val take = JsonObject().apply {
            addProperty("deliveryTravelId", tripId)
            addProperty("productOrderId", orderId)
        }
        api("POST", "/api/order/travel/receive-travel", carrierToken, take)
        return tripId
    }

    /** The carrier starts the trip and confirms the pickup (state 3). */
    fun pickUp(carrierToken: String, tripId: String, orderId: String) {
        api("PUT", "/api/order/travel/start-travel?id=$tripId", carrierToken)
        api("PUT", "/api/order/travel/confirm-pickup", carrierToken, JsonObject().apply {
            addProperty("deliveryTravelId", tripId)
            addProperty("productOrderId", orderId)
            addProperty("images", "http://127.0.0.1/oss/pickup.jpg")
            addProperty("remarks", "已取件")
        })
    }

    /** The carrier hands the order over with the receive code the sender gives (state 4). */
    fun deliver(token: String, carrierToken: String, tripId: String, orderId: String) {
        val code = api("POST", "/api/order/product/get-receive-code?id=$orderId", token)!!["data"].asString
        api("PUT", "/api/order/travel/confirm-receive", carrierToken, JsonObject().apply {
            addProperty("deliveryTravelId", tripId)
            addProperty("productOrderId", orderId)
            addProperty("images", "http://127.0.0.1/oss/receive.jpg")
            addProperty("remarks", "已送达")
            addProperty("receiveCode", code)
        })
    }

    /** An order carried and confirmed (state 9); the carrier's wallet then holds its fee. Returns the order id. */
    fun completed(token: String, carrierToken: String): String {
        val id = newOrder(token)
        pay(token, id)
        val trip = take(carrierToken, id)
        pickUp(carrierToken, trip, id)
        deliver(token, carrierToken, trip, id)
        api("PUT", "/api/order/product/confirm-order?id=$id", token)
        api("PUT", "/api/order/travel/end-travel?id=$trip", carrierToken)
        return id
    }

    fun balance(token: String): String = api("GET", "/api/user/wallet/user-wallet", token)!!["balance"].asString

    /** The order as its sender's detail screen gets it. */
    fun detail(token: String, orderId: String): JsonObject =
        api("GET", "/api/order/product/detail?id=$orderId", token)!!

    /** Sets the wallet pay password after the identity check, as the wallet screens do. */
    fun payPassword(token: String, payPass: String) {
        api("POST", "/api/user/wallet/check-id-card?idCard=11010519491231002X&realName=" +
                URLEncoder.encode("张三", "UTF-8"), token)
        val secret = JsonObject().apply {
            addProperty("payPass", payPass)
            addProperty("againPayPass", payPass)
            addProperty("validTime", System.currentTimeMillis() + 180000)
        }
        api("POST", "/api/user/wallet/set-pay-pass?encryptData=" +
                URLEncoder.encode(AESUtils.encrypt(secret.toString()), "UTF-8"), token)
    }
}
