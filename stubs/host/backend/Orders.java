// Stands in for the backend's orders, payments, amendments, trips, matching, reviews and contact channels.
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import backend.BackendServer.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

import static backend.BackendServer.b;
import static backend.BackendServer.d;
import static backend.BackendServer.first;
import static backend.BackendServer.flag;
import static backend.BackendServer.i;
import static backend.BackendServer.money;
import static backend.BackendServer.need;
import static backend.BackendServer.now;
import static backend.BackendServer.one;
import static backend.BackendServer.page;
import static backend.BackendServer.randomDigits;
import static backend.BackendServer.randomHex;
import static backend.BackendServer.s;
import static backend.BackendServer.sha256;
import static backend.BackendServer.text;
import static backend.BackendServer.view;

/**
 * Orders (orderState 0 unpaid .. 10 timed out, editState 0..4) and trips (travelState 0..3) as
 * JSON records; fields starting with '_' stay on the server.
 */
final class Orders {

    static final int ALREADY_TAKEN = 10070018;
    private static final String[] ADDRESS_KEYS = {"province", "city", "district", "addressLine", "otherLine", "latitude",
        "longitude", "recipientName", "recipientPhone"};
    private static final BigDecimal PENALTY_RATE = new BigDecimal("0.20");

    static final Map<String, JsonObject> ORDERS = new LinkedHashMap<>();
    static final Map<String, JsonObject> TRIPS = new LinkedHashMap<>();
    private static final List<JsonObject> PAY_ORDERS = new ArrayList<>();
    private static final List<JsonObject> INVITES = new ArrayList<>();
    private static final List<JsonObject> REVIEWS = new ArrayList<>();
    private static final List<JsonObject> CONTACTS = new ArrayList<>();

    private Orders() {
    }

    static void reset(Map<String, Route> r) {
        for (Map<?, ?> map : List.of(ORDERS, TRIPS)) {
            map.clear();
        }
        for (List<?> list : List.of(PAY_ORDERS, INVITES, REVIEWS, CONTACTS)) {
            list.clear();
        }

        // sender side
        r.put("POST /api/order/product/getPrice", c -> {
            BigDecimal[] price = price(c.body, s(c.user(), "id"), null);
            return priceView(price);
        });
        r.put("POST /api/order/product/operate-order", Orders::createOrder);
        r.put("POST /api/order/wechat/app-pay", c -> payOrder(c, "WECHAT", "ORDER"));
        r.put("POST /api/order/alipay/app-pay", c -> payOrder(c, "ALIPAY", "ORDER"));
        r.put("POST /api/order/wechat/app-append-pay", c -> payOrder(c, "WECHAT", null));
        r.put("POST /api/order/alipay/append-app-pay", c -> payOrder(c, "ALIPAY", null));
        r.put("POST /api/order/wallet/pay", c -> walletPay(c, "ORDER"));
        r.put("POST /api/order/wallet/append-pay", c -> walletPay(c, null));
        r.put("POST /api/order/product/operate-order-child", c -> {
            JsonObject order = own(c, need(c.body, "订单", "orderId", "id"));
            int state = i(order, "orderState", 0);
            if (state < 1 || state > 3) {
                throw new Fail(10070001, "当前订单状态不能追加费用");
            }
            BigDecimal tip = money(need(c.body, "追加金额", "amount", "appendAmount", "money"));
            if (tip.signum() <= 0) {
                throw new Fail(10070002, "追加金额须大于0");
            }
            order.addProperty("_pendingTip", text(tip));
            return null;
        });
        r.put("GET /api/order/product/user-list", c -> {
            String userId = s(c.user(), "id");
            String keyword = c.q("keyword");
            String states = c.q("orderState");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : newestFirst(ORDERS)) {
                if (userId.equals(s(order, "userId")) && !b(order, "dataFlag") && stateMatches(i(order, "orderState", 0), states)
                        && (keyword.isEmpty() || searchText(order).contains(keyword))) {
                    list.add(orderView(order, userId));
                }
            }
            return page(list, c);
        });
        r.put("GET /api/order/product/detail", c -> {
            String userId = s(c.user(), "id");
            JsonObject order = order(c.need("id"));
            boolean invited = INVITES.stream().anyMatch(x -> s(order, "id").equals(s(x, "orderId"))
                    && userId.equals(s(trip(s(x, "travelId")), "userId")));
            if (!userId.equals(s(order, "userId")) && !userId.equals(s(order, "dispatcherUserId")) && !invited) {
                throw new Fail(10070003, "无权查看该订单");
            }
            return orderView(order, userId);
        });
        r.put("GET /api/order/product/user-HasOngoingOrder", c -> {
            String userId = s(c.user(), "id");
            return one(ORDERS.values().stream().filter(o -> userId.equals(s(o, "userId"))
                    && i(o, "orderState", 0) <= 4 && !b(o, "dataFlag")).count());
        });
        r.put("PUT /api/order/product/edit-order-part", Orders::editOrderPart);
        r.put("PUT /api/order/product/edit-order", Orders::editOrderPart);
        r.put("PUT /api/order/product/edit-order-received", Orders::requestAmendment);
        r.put("GET /api/order/product/edit-order-compare", c -> {
            String userId = s(c.user(), "id");
            JsonObject order = order(c.need("id"));
            if (!userId.equals(s(order, "userId")) && !userId.equals(s(order, "dispatcherUserId"))) {
                throw new Fail(10070003, "无权查看该订单");
            }
            JsonObject amend = order.getAsJsonObject("_amend");
            if (amend == null) {
                throw new Fail(10070004, "该订单没有修改记录");
            }
            JsonObject o = new JsonObject();
            o.add("before", amend.get("before").deepCopy());
            o.add("after", amend.get("after").deepCopy());
            o.addProperty("editState", i(order, "editState", 0));
            o.addProperty("editAmount", s(amend, "difference"));
            return o;
        });
        r.put("PUT /api/order/product/agree-or-refuse-edit-order", Orders::decideAmendment);
        r.put("PUT /api/order/product/cancel-order", Orders::cancelOrder);
        r.put("GET /api/order/product/refund-detail", c -> {
            String userId = s(c.user(), "id");
            JsonObject order = order(c.need("id"));
            if (!userId.equals(s(order, "userId"))) {
                throw new Fail(10070003, "无权查看该订单");
            }
            JsonObject refund = order.getAsJsonObject("_refund");
            if (refund == null) {
                throw new Fail(10070005, "该订单没有退款");
            }
            return refund.deepCopy();
        });
        r.put("PUT /api/order/product/user-delete", c -> {
            JsonObject order = own(c, c.need("id"));
            int state = i(order, "orderState", 0);
            if (state != 6 && state != 7 && state != 9 && state != 10) {
                throw new Fail(10070006, "进行中的订单不能删除");
            }
            flag(order, "dataFlag", true);
            return null;
        });
        r.put("PUT /api/order/product/confirm-order", Orders::confirmOrder);
        r.put("POST /api/order/product/get-receive-code", c -> {
            JsonObject order = own(c, c.need("id"));
            int state = i(order, "orderState", 0);
            if (state < 2 || state > 4 && state != 9) {
                throw new Fail(10070007, "订单被接单后才有收件码");
            }
            return one(s(order, "_receiveCode"));
        });
        r.put("POST /api/order/product/invite-order", Orders::invite);
        r.put("GET /api/order/product/invoice-order-list", c -> {
            String userId = s(c.user(), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : newestFirst(ORDERS)) {
                if (userId.equals(s(order, "userId")) && i(order, "orderState", 0) == 9 && !b(order, "invoice")) {
                    list.add(invoiceLine(order));
                }
            }
            return page(list, c);
        });
        r.put("GET /api/order/product/user-address-list", c -> recentAddresses(s(c.user(), "id"), false));
        r.put("GET /api/order/travel/user-address-list", c -> recentAddresses(s(c.user(), "id"), true));

        // carrier side
        r.put("POST /api/order/travel/operate-travel", Orders::publishTrip);
        r.put("PUT /api/order/travel/edit-travel", Orders::editTrip);
        r.put("GET /api/order/travel/travel-detail", c -> {
            String userId = s(c.user(), "id");
            String id = c.q("id");
            JsonObject trip = id.isEmpty() ? currentTrip(userId) : trip(id);
            if (trip == null) {
                return null;
            }
            if (!userId.equals(s(trip, "userId"))) {
                throw new Fail(10070003, "无权查看该行程");
            }
            return tripView(trip, c.q("orderState"));
        });
        r.put("GET /api/order/travel/travel-list", c -> {
            String userId = s(c.user(), "id");
            String keyword = c.q("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject trip : newestFirst(TRIPS)) {
                if (userId.equals(s(trip, "userId")) && !b(trip, "_deleted")
                        && (keyword.isEmpty() || (Accounts.addressText(trip.getAsJsonObject("startAddress"))
                        + Accounts.addressText(trip.getAsJsonObject("endAddress")) + s(trip, "travelMode")).contains(keyword))) {
                    list.add(tripView(trip, ""));
                }
            }
            return page(list, c);
        });
        r.put("GET /api/order/travel/travel-order-detail", c -> {
            String userId = s(c.user(), "id");
            JsonObject order = order(c.need("orderId"));
            if (!userId.equals(s(order, "dispatcherUserId"))) {
                throw new Fail(10070003, "无权查看该订单");
            }
            return orderView(order, userId);
        });
        r.put("PUT /api/order/travel/start-travel", Orders::startTrip);
        r.put("PUT /api/order/travel/end-travel", c -> {
            JsonObject trip = ownTrip(c, c.need("id"));
            if (i(trip, "travelState", 0) != 1) {
                throw new Fail(10070008, "行程未开始或已结束");
            }
            for (JsonObject order : tripOrders(trip)) {
                if (i(order, "orderState", 0) == 2 || i(order, "orderState", 0) == 3) {
                    throw new Fail(10070009, "还有未送达的订单，不能结束行程");
                }
            }
            trip.addProperty("travelState", 2);
            trip.addProperty("endTime", now());
            return null;
        });
        r.put("PUT /api/order/travel/cancel-travel", Orders::cancelTrip);
        r.put("PUT /api/order/travel/delete-travel", c -> {
            JsonObject trip = ownTrip(c, c.need("id"));
            if (i(trip, "travelState", 0) < 2) {
                throw new Fail(10070010, "进行中的行程不能删除");
            }
            trip.addProperty("_deleted", true);
            return null;
        });
        r.put("GET /api/order/product/find-order-list", Orders::findOrders);
        r.put("GET /api/order/product/find-order-list-detail", c -> {
            String userId = s(c.user(), "id");
            JsonObject order = order(c.need("id"));
            JsonObject trip = trip(c.need("travelId"));
            if (!userId.equals(s(trip, "userId"))) {
                throw new Fail(10070003, "无权查看该行程");
            }
            JsonObject o = orderView(order, userId);
            o.add("travelInfo", travelInfo(order, trip));
            o.addProperty("matchRatio", (int) Math.round(match(trip, order)));
            return o;
        });
        r.put("GET /api/order/travel/find-travel-list", Orders::findTrips);
        r.put("GET /api/order/travel/find-travel-detail", c -> {
            c.user();
            JsonObject trip = trip(c.need("id"));
            JsonObject o = view(trip);
            o.add("userInfo", userInfo(s(trip, "userId")));
            return o;
        });
        r.put("POST /api/order/travel/receive-travel", Orders::takeOrder);
        r.put("PUT /api/order/travel/confirm-pickup", c -> handOver(c, true));
        r.put("PUT /api/order/travel/confirm-receive", c -> handOver(c, false));
        r.put("POST /api/order/travel/sort-travel-route", c -> {
            c.user();
            return sortRoute(c.body.getAsJsonArray("points"));
        });
        r.put("POST /api/order/travel/push-travel-location", c -> {
            JsonObject trip = ownTrip(c, c.need("id"));
            if (i(trip, "travelState", 0) != 1) {
                throw new Fail(10070008, "行程未开始或已结束");
            }
            double latitude = Double.parseDouble(c.need("latitude"));
            double longitude = Double.parseDouble(c.need("longitude"));
            JsonObject location = new JsonObject();
            location.addProperty("latitude", String.valueOf(latitude));
            location.addProperty("longitude", String.valueOf(longitude));
            location.addProperty("time", now());
            trip.add("_location", location);
            return null;
        });
        r.put("GET /api/order/travel/pull-travel-location", c -> {
            String userId = s(c.user(), "id");
            String id = c.need("id");
            JsonObject trip = TRIPS.containsKey(id) ? TRIPS.get(id) : ORDERS.containsKey(id) ? trip(s(ORDERS.get(id), "travelId")) : null;
            if (trip == null) {
                throw new Fail(404, "行程不存在");
            }
            boolean related = userId.equals(s(trip, "userId")) || tripOrders(trip).stream().anyMatch(o -> userId.equals(s(o, "userId")));
            if (!related) {
                throw new Fail(10070003, "无权查看该行程");
            }
            if (trip.has("_location")) {
                return trip.getAsJsonObject("_location").deepCopy();
            }
            JsonObject start = trip.getAsJsonObject("startAddress");
            JsonObject o = new JsonObject();
            o.addProperty("latitude", s(start, "latitude"));
            o.addProperty("longitude", s(start, "longitude"));
            return o;
        });
        r.put("GET /api/order/travel/can-contact", c -> {
            c.user();
            String a = c.q("userId1");
            String b = c.q("userId2");
            return one(CONTACTS.stream().anyMatch(x -> (a.equals(s(x, "userIdA")) && b.equals(s(x, "userIdB"))
                    || a.equals(s(x, "userIdB")) && b.equals(s(x, "userIdA"))) && stillLinked(x)));
        });
        r.put("POST /api/order/chat/bind", Orders::chatBind);
        r.put("POST /api/order/privacy/bind-privacy-tel", Orders::privacyNumber);

        // reviews
        r.put("POST /api/order/review/save", Orders::saveReview);
        r.put("GET /api/order/review/detail", c -> {
            String userId = s(c.user(), "id");
            JsonObject order = order(c.need("orderId"));
            if (counterpart(order, userId) == null) {
                throw new Fail(10070003, "无权查看该订单");
            }
            String type = c.need("reviewType");
            return REVIEWS.stream().filter(x -> s(order, "id").equals(s(x, "orderId")) && type.equals(s(x, "reviewType")))
                    .findFirst().map(BackendServer::view).orElseThrow(() -> new Fail(10070011, "暂无评价"));
        });
    }

    // ---------------------------------------------------------------- lookups

    static JsonObject order(String id) {
        JsonObject order = id == null ? null : ORDERS.get(id);
        if (order == null) {
            throw new Fail(10070012, "订单不存在");
        }
        return order;
    }

    static JsonObject trip(String id) {
        JsonObject trip = id == null ? null : TRIPS.get(id);
        if (trip == null) {
            throw new Fail(10070013, "行程不存在");
        }
        return trip;
    }

    private static JsonObject own(Call c, String orderId) {
        JsonObject order = order(orderId);
        if (!s(c.user(), "id").equals(s(order, "userId"))) {
            throw new Fail(10070003, "无权操作该订单");
        }
        return order;
    }

    private static JsonObject ownTrip(Call c, String tripId) {
        JsonObject trip = trip(tripId);
        if (!s(c.user(), "id").equals(s(trip, "userId"))) {
            throw new Fail(10070003, "无权操作该行程");
        }
        return trip;
    }

    private static List<JsonObject> newestFirst(Map<String, JsonObject> map) {
        List<JsonObject> list = new ArrayList<>(map.values());
        java.util.Collections.reverse(list);
        return list;
    }

    static JsonObject currentTrip(String userId) {
        return TRIPS.values().stream().filter(t -> userId.equals(s(t, "userId")) && i(t, "travelState", 0) <= 1)
                .findFirst().orElse(null);
    }

    static List<JsonObject> tripOrders(JsonObject trip) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : ORDERS.values()) {
            if (s(trip, "id").equals(s(order, "travelId"))) {
                list.add(order);
            }
        }
        return list;
    }

    /** The other party of an order for a user (sender and carrier), null when the user is neither. */
    static String counterpart(JsonObject order, String userId) {
        if (userId.equals(s(order, "userId"))) {
            return s(order, "dispatcherUserId");
        }
        return userId.equals(s(order, "dispatcherUserId")) ? s(order, "userId") : null;
    }

    static boolean hasAny(String userId) {
        return ORDERS.values().stream().anyMatch(o -> userId.equals(s(o, "userId")) && i(o, "orderState", 0) != 10 && i(o, "orderState", 0) != 7);
    }

    static boolean hasActive(String userId) {
        return ORDERS.values().stream().anyMatch(o -> (userId.equals(s(o, "userId")) || userId.equals(s(o, "dispatcherUserId"))) && active(o))
                || currentTrip(userId) != null;
    }

    private static boolean active(JsonObject order) {
        int state = i(order, "orderState", 0);
        return state >= 1 && state <= 4;
    }

    /** "7" also means 10 (both cancelled), "3" also 4 (both awaiting receipt), "6" also 5; lists may be comma-separated. */
    private static boolean stateMatches(int state, String filter) {
        if (filter.isEmpty()) {
            return true;
        }
        for (String part : filter.split(",")) {
            int wanted = Integer.parseInt(part.trim());
            if (wanted == state || wanted == 7 && state == 10 || wanted == 3 && state == 4 || wanted == 6 && state == 5) {
                return true;
            }
        }
        return false;
    }

    private static String searchText(JsonObject order) {
        return s(order, "id") + " " + s(order, "productType") + " " + s(order, "remarks") + " "
                + Accounts.addressText(order.getAsJsonObject("pickUpAddress")) + Accounts.addressText(order.getAsJsonObject("receiveAddress"));
    }

    // ---------------------------------------------------------------- views

    /** The public profile of a user as the order and trip screens show it. */
    static JsonObject userInfo(String userId) {
        JsonObject user = Accounts.user(userId);
        if (user == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", userId);
        o.addProperty("nickName", s(user, "nickName"));
        o.addProperty("avatar", s(user, "avatar"));
        String idCard = s(user, "idCard");
        o.addProperty("ageGroup", idCard != null && idCard.length() == 18 ? idCard.substring(8, 9) + "0后" : "");
        o.addProperty("travelCount", TRIPS.values().stream().filter(t -> userId.equals(s(t, "userId"))
                && (i(t, "travelState", 0) == 1 || i(t, "travelState", 0) == 2)).count());
        return o;
    }

    /** One order as every order screen reads it (the superset of their fields); userInfo is the viewer's counterpart. */
    static JsonObject orderView(JsonObject order, String viewerId) {
        JsonObject o = view(order);
        o.addProperty("orderTime", s(order, "createTime"));
        o.add("startAddress", order.get("pickUpAddress").deepCopy());
        o.add("endAddress", order.get("receiveAddress").deepCopy());
        o.addProperty("startTime", s(order, "pickUpTime"));
        o.addProperty("arrivalTime", s(order, "receiveTime"));
        String other = viewerId.equals(s(order, "userId")) ? s(order, "dispatcherUserId") : s(order, "userId");
        o.add("userInfo", other == null ? null : userInfo(other));
        JsonObject trip = s(order, "travelId") == null ? null : TRIPS.get(s(order, "travelId"));
        o.add("travelInfo", trip == null ? null : travelInfo(order, trip));
        return o;
    }

    private static JsonObject travelInfo(JsonObject order, JsonObject trip) {
        JsonObject t = new JsonObject();
        t.addProperty("id", s(trip, "id"));
        t.addProperty("travelId", s(trip, "id"));
        t.addProperty("userId", s(trip, "userId"));
        t.addProperty("travelMode", s(trip, "travelMode"));
        t.addProperty("travelState", i(trip, "travelState", 0));
        t.addProperty("startTime", s(trip, "startTime"));
        t.addProperty("arrivalTime", s(trip, "arrivalTime"));
        t.add("startAddress", trip.get("startAddress").deepCopy());
        t.add("endAddress", trip.get("endAddress").deepCopy());
        t.add("travelStartAddress", trip.get("startAddress").deepCopy());
        t.add("travelEndAddress", trip.get("endAddress").deepCopy());
        boolean linked = s(trip, "id").equals(s(order, "travelId"));
        for (String key : new String[]{"pickUpImages", "pickUpRemarks", "receiveImages", "receiveRemarks"}) {
            t.addProperty(key, linked && s(order, "_" + key) != null ? s(order, "_" + key) : "");
        }
        return t;
    }

    private static JsonObject tripView(JsonObject trip, String orderState) {
        JsonObject o = view(trip);
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject order : tripOrders(trip)) {
            total = total.add(money(order, "totalAmount"));
            count++;
            if (stateMatchesExactly(i(order, "orderState", 0), orderState)) {
                list.add(orderView(order, s(trip, "userId")));
            }
        }
        o.add("orderList", list);
        o.addProperty("orderTotalAmount", text(total));
        o.addProperty("travelOrderCount", count);
        o.add("userInfo", userInfo(s(trip, "userId")));
        return o;
    }

    private static boolean stateMatchesExactly(int state, String filter) {
        return filter.isEmpty() || String.valueOf(state).equals(filter.trim());
    }

    /** An order as the invoice screens list it. */
    static JsonObject invoiceLine(JsonObject order) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "productType", "pickUpAddress", "receiveAddress", "actualAmount", "appendAmount",
                "editAmount", "confirmTime"}) {
            o.add(key, order.get(key).deepCopy());
        }
        return o;
    }

    /** What the sender paid for an order: the order price, tips and amendment differences. */
    static BigDecimal paidTotal(JsonObject order) {
        return money(order, "actualAmount").add(money(order, "appendAmount")).add(money(order, "editAmount"));
    }

    private static JsonArray recentAddresses(String userId, boolean trips) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        List<JsonObject> found = new ArrayList<>();
        for (int k = Accounts.ADDRESSES.size() - 1; k >= 0; k--) {
            JsonObject a = Accounts.ADDRESSES.get(k);
            if (userId.equals(s(a, "_userId")) && (trips ? "1" : "0").equals(s(a, "type"))) {
                found.add(a);
            }
        }
        for (JsonObject record : trips ? newestFirst(TRIPS) : newestFirst(ORDERS)) {
            if (userId.equals(s(record, "userId"))) {
                found.add(record.getAsJsonObject(trips ? "startAddress" : "pickUpAddress"));
                found.add(record.getAsJsonObject(trips ? "endAddress" : "receiveAddress"));
            }
        }
        for (JsonObject a : found) {
            String key = Accounts.addressText(a);
            if (!seen.contains(key) && list.size() < 20) {
                seen.add(key);
                JsonObject o = new JsonObject();
                for (String name : ADDRESS_KEYS) {
                    if (a.has(name)) {
                        o.add(name, a.get(name).deepCopy());
                    }
                }
                o.addProperty("type", trips ? 1 : 0);
                list.add(o);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- pricing and creation

    private static JsonObject address(JsonObject body, String key, String what, boolean contact) {
        JsonElement e = body.get(key);
        if (e == null || !e.isJsonObject()) {
            throw new Fail(400, "请填写" + what);
        }
        JsonObject a = e.getAsJsonObject();
        if (s(a, "latitude") == null || s(a, "longitude") == null || d(a, "latitude") == 0 && d(a, "longitude") == 0) {
            throw new Fail(400, what + "缺少定位");
        }
        if (contact && (first(a, "recipientName") == null || first(a, "recipientPhone") == null)) {
            throw new Fail(400, "请填写" + what + "的联系人和电话");
        }
        JsonObject o = new JsonObject();
        for (String name : ADDRESS_KEYS) {
            if (a.has(name) && !a.get(name).isJsonNull()) {
                o.add(name, a.get(name).deepCopy());
            } else if (!name.equals("latitude") && !name.equals("longitude")) {
                o.addProperty(name, "");
            }
        }
        return o;
    }

    /** Great-circle distance in km. */
    static double km(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(d(a, "latitude"));
        double lat2 = Math.toRadians(d(b, "latitude"));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(d(b, "longitude") - d(a, "longitude"));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * {base price, coupon discount, price to pay}: 8 yuan start, 0.30/km for the first 100 km and
     * 0.05/km beyond, 2 yuan per kg above the first of the charged weight (the greater of the real
     * weight and the volume weight L*W*H/6000).
     */
    private static BigDecimal[] price(JsonObject body, String userId, String orderId) {
        double distance = km(address(body, "pickUpAddress", "寄件地址", false), address(body, "receiveAddress", "收件地址", false));
        double weight = d(body, "productWeight");
        if (weight <= 0) {
            throw new Fail(400, "请填写物品重量");
        }
        double charged = Math.max(weight, d(body, "productSizeLength") * d(body, "productSizeWidth") * d(body, "productSizeHeight") / 6000);
        double base = 8 + 0.30 * Math.min(distance, 100) + 0.05 * Math.max(0, distance - 100) + 2 * Math.max(0, Math.ceil(charged) - 1);
        BigDecimal basePrice = BigDecimal.valueOf(base).setScale(2, RoundingMode.HALF_UP);
        BigDecimal off = Services.discount(userId, first(body, "couponId"), basePrice, orderId);
        return new BigDecimal[]{basePrice, off, basePrice.subtract(off)};
    }

    private static JsonObject priceView(BigDecimal[] price) {
        JsonObject o = new JsonObject();
        o.addProperty("basePrice", text(price[0]));
        o.addProperty("discountPrice", text(price[1]));
        o.addProperty("totalPrice", text(price[2]));
        o.addProperty("price", text(price[2]));
        return o;
    }

    private static Object createOrder(Call c) {
        JsonObject user = c.user();
        String userId = s(user, "id");
        if (s(user, "mobile") == null || s(user, "mobile").isEmpty()) {
            throw new Fail(10020011, "请先绑定手机号");
        }
        BigDecimal[] price = price(c.body, userId, null);
        JsonObject order = new JsonObject();
        String id = Accounts.nextId();
        order.addProperty("id", id);
        order.addProperty("userId", userId);
        order.add("pickUpAddress", address(c.body, "pickUpAddress", "寄件地址", true));
        order.add("receiveAddress", address(c.body, "receiveAddress", "收件地址", true));
        order.addProperty("productType", need(c.body, "物品类型", "productType"));
        for (String key : new String[]{"productWeight", "productSizeLength", "productSizeWidth", "productSizeHeight"}) {
            order.addProperty(key, d(c.body, key));
        }
        order.addProperty("pickUpTime", seconds(need(c.body, "取件时间", "pickUpTime")));
        order.addProperty("receiveTime", seconds(need(c.body, "送达时间", "receiveTime")));
        order.addProperty("pickUpType", need(c.body, "取件方式", "pickUpType"));
        order.addProperty("receiveType", need(c.body, "送达方式", "receiveType"));
        order.addProperty("remarks", first(c.body, "remarks") == null ? "" : first(c.body, "remarks"));
        order.addProperty("productImages", first(c.body, "productImages") == null ? "" : first(c.body, "productImages"));
        order.addProperty("amount", text(price[0]));
        order.addProperty("discountAmount", text(price[1]));
        order.addProperty("actualAmount", text(price[2]));
        order.addProperty("appendAmount", "0.00");
        order.addProperty("editAmount", "0.00");
        order.addProperty("couponId", first(c.body, "couponId") == null ? "" : first(c.body, "couponId"));
        order.addProperty("orderState", 0);
        order.addProperty("editState", 0);
        order.addProperty("createTime", now());
        order.addProperty("deadlinePayTime", String.valueOf(System.currentTimeMillis() + Long.getLong("backend.payMinutes", 10) * 60_000));
        for (String key : new String[]{"payTime", "payType", "cancelTime", "confirmTime", "actualPickUpTime", "actualReceiveTime",
                "dispatcherUserId", "travelId"}) {
            order.add(key, com.google.gson.JsonNull.INSTANCE);
        }
        for (String name : new String[]{"invoice", "orderReview", "travelReview", "dataFlag"}) {
            flag(order, name, false);
        }
        order.add("_payments", new JsonArray());
        amounts(order);
        ORDERS.put(id, order);
        if (!s(order, "couponId").isEmpty()) {
            Services.holdCoupon(s(order, "couponId"), id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("actualAmount", s(order, "actualAmount"));
        o.addProperty("deadlinePayTime", s(order, "deadlinePayTime"));
        return o;
    }

    /**
     * The carrier's fee is the order price (after amendments); the total adds the tips. The sender
     * paid actualAmount (price less coupon) + appendAmount (tips) + editAmount (price changes of amendments).
     */
    private static void amounts(JsonObject order) {
        BigDecimal commission = money(order, "amount");
        order.addProperty("commissionAmount", text(commission));
        order.addProperty("totalAmount", text(commission.add(money(order, "appendAmount"))));
    }

    /** Unpaid orders past their deadline become state 10 and give back their coupon; due invoices are issued. */
    static void expireUnpaid() {
        long now = System.currentTimeMillis();
        for (JsonObject order : ORDERS.values()) {
            if (i(order, "orderState", 0) == 0 && Long.parseLong(s(order, "deadlinePayTime")) < now) {
                order.addProperty("orderState", 10);
                order.addProperty("cancelTime", now());
                Services.releaseCoupon(s(order, "id"));
                PAY_ORDERS.stream().filter(p -> s(order, "id").equals(s(p, "orderId")) && "WAIT".equals(s(p, "state")))
                        .forEach(p -> p.addProperty("state", "CLOSED"));
            }
        }
        Services.sweep();
    }

    /** Times are kept as a datetime column gives them back, with seconds: "2030-01-01 10:00" becomes "2030-01-01 10:00:00". */
    private static String seconds(String time) {
        return time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}") ? time + ":00" : time;
    }

    private static Object editOrderPart(Call c) {
        JsonObject order = own(c, need(c.body, "订单", "id", "orderId"));
        int state = i(order, "orderState", 0);
        if (state != 0 && state != 1) {
            throw new Fail(10070014, "订单已被接单，请使用修改订单");
        }
        for (String key : new String[]{"pickUpTime", "receiveTime", "pickUpType", "receiveType", "remarks"}) {
            if (first(c.body, key) != null) {
                order.addProperty(key, key.endsWith("Time") ? seconds(first(c.body, key)) : first(c.body, key));
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- payments

    /** The expected amount of a payment kind: ORDER the order price, TIP the tip asked, EDIT the amendment difference. */
    private static BigDecimal due(JsonObject order, String kind, BigDecimal asked) {
        switch (kind) {
            case "ORDER":
                if (i(order, "orderState", 0) != 0) {
                    throw new Fail(10070015, i(order, "orderState", 0) == 10 ? "订单已超时取消" : "订单已支付");
                }
                return money(order, "actualAmount");
            case "TIP":
                int state = i(order, "orderState", 0);
                if (state < 1 || state > 3) {
                    throw new Fail(10070001, "当前订单状态不能追加费用");
                }
                BigDecimal tip = s(order, "_pendingTip") != null ? money(order, "_pendingTip") : asked;
                if (tip.signum() <= 0) {
                    throw new Fail(10070002, "追加金额须大于0");
                }
                return tip;
            default:
                if (i(order, "editState", 0) != 2) {
                    throw new Fail(10070016, "该订单没有待支付的修改费用");
                }
                return money(order.getAsJsonObject("_amend"), "difference");
        }
    }

    private static String kind(String orderType) {
        if ("1".equals(orderType)) {
            return "TIP";
        }
        if ("2".equals(orderType)) {
            return "EDIT";
        }
        throw new Fail(400, "orderType 须为1或2");
    }

    /** WeChat/Alipay: makes the provider's pay order; it stays unpaid (only a test's markPaid settles it). */
    private static Object payOrder(Call c, String payType, String kind) {
        JsonObject order = own(c, need(c.body, "订单号", "orderNo", "orderId"));
        String theKind = kind != null ? kind : kind(first(c.body, "orderType"));
        BigDecimal amount = due(order, theKind, money(first(c.body, "actualAmount")));
        JsonObject pay = new JsonObject();
        String prepayId = "wx" + randomHex(14);
        pay.addProperty("id", prepayId);
        pay.addProperty("orderId", s(order, "id"));
        pay.addProperty("kind", theKind);
        pay.addProperty("amount", text(amount));
        pay.addProperty("payType", payType);
        pay.addProperty("state", "WAIT");
        PAY_ORDERS.add(pay);
        JsonObject o = new JsonObject();
        if (payType.equals("WECHAT")) {
            String nonce = randomHex(16);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            o.addProperty("appid", "YOUR_WECHAT_APP_ID");
            o.addProperty("partnerId", "1900000109");
            o.addProperty("prepayId", prepayId);
            o.addProperty("packageVal", "Sign=WXPay");
            o.addProperty("package", "Sign=WXPay");
            o.addProperty("nonceStr", nonce);
            o.addProperty("timestamp", timestamp);
            // The sign here is the first 32 hex characters, uppercased, of a SHA-256 over
            // prepayId, nonce and timestamp alone, with no merchant key. WeChat Pay's app payment
            // instead checks a signature computed with the merchant's key over all the request
            // fields. The WeChat client would therefore not accept these parameters, and the pay
            // order can only be settled through markPaid.
            o.addProperty("sign", sha256(prepayId + nonce + timestamp).substring(0, 32).toUpperCase());
        } else {
            // The order string ends in 32 random hex characters as its sign and has no sign_type.
            // Alipay's app payment needs an RSA signature over the parameters, so the Alipay
            // client cannot pay with this string, and settlement again happens only through
            // markPaid.
            o.addProperty("data", "app_id=YOUR_ALIPAY_APP_ID&biz_content=%7B%22out_trade_no%22%3A%22" + prepayId
                    + "%22%2C%22total_amount%22%3A%22" + text(amount) + "%22%7D&method=alipay.trade.app.pay&sign=" + randomHex(32));
        }
        return o;
    }

    private static Object walletPay(Call c, String kind) {
        JsonObject user = c.user();
        JsonObject secret = c.secret();
        JsonObject order = own(c, need(secret, "订单号", "orderNo", "orderId"));
        String theKind = kind != null ? kind : kind(first(secret, "orderType"));
        BigDecimal amount = due(order, theKind, money(first(secret, "actualAmount")));
        Accounts.checkPayPass(user, need(secret, "支付密码", "payPass"));
        Accounts.debit(user, amount);
        paid(order, theKind, amount, "WALLET");
        return null;
    }

    /** Settles the waiting WeChat/Alipay pay orders of an order (the provider's notice, for tests). */
    static int markPaid(String orderId) {
        expireUnpaid();
        int settled = 0;
        for (JsonObject pay : PAY_ORDERS) {
            if (orderId.equals(s(pay, "orderId")) && "WAIT".equals(s(pay, "state"))) {
                JsonObject order = order(orderId);
                try {
                    due(order, s(pay, "kind"), money(pay, "amount"));
                } catch (Fail notPayable) {
                    pay.addProperty("state", "CLOSED");
                    continue;
                }
                pay.addProperty("state", "PAID");
                paid(order, s(pay, "kind"), money(pay, "amount"), s(pay, "payType"));
                settled++;
            }
        }
        return settled;
    }

    private static void paid(JsonObject order, String kind, BigDecimal amount, String payType) {
        String id = s(order, "id");
        JsonObject payment = new JsonObject();
        payment.addProperty("kind", kind);
        payment.addProperty("amount", text(amount));
        payment.addProperty("payType", payType);
        order.getAsJsonArray("_payments").add(payment);
        String title;
        if (kind.equals("ORDER")) {
            order.addProperty("orderState", 1);
            order.addProperty("payTime", now());
            order.addProperty("payType", payType);
            title = "寄件订单支付";
        } else if (kind.equals("TIP")) {
            order.addProperty("appendAmount", text(money(order, "appendAmount").add(amount)));
            order.remove("_pendingTip");
            amounts(order);
            title = "订单追加费用";
            if (s(order, "dispatcherUserId") != null) {
                Services.notify(s(order, "dispatcherUserId"), "寄件人追加了费用", "订单" + id + "追加费用" + text(amount) + "元",
                        "TravelDetailActivity", params(order));
            }
        } else {
            applyAmendment(order, amount);
            title = "修改订单补差价";
        }
        Accounts.transaction(s(order, "userId"), 1, title, amount, payType, 0, id, s(order, "travelId"));
    }

    // ---------------------------------------------------------------- amendments

    private static JsonObject snapshot(JsonObject order) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"pickUpAddress", "receiveAddress", "pickUpTime", "pickUpType", "receiveTime", "receiveType",
                "remarks", "orderState", "appendAmount", "commissionAmount", "amount"}) {
            o.add(key, order.get(key).deepCopy());
        }
        return o;
    }

    private static Object requestAmendment(Call c) {
        JsonObject order = own(c, need(c.body, "订单", "orderId", "id"));
        int state = i(order, "orderState", 0);
        int editState = i(order, "editState", 0);
        if (state != 2 && state != 3) {
            throw new Fail(10070017, "只有待取货或运输中的订单可以修改");
        }
        if (editState == 1 || editState == 2 || editState == 4) {
            throw new Fail(10070017, editState == 4 ? "订单已修改过，不能再次修改" : "订单修改正在处理中");
        }
        JsonObject body = c.body.deepCopy();
        for (String key : new String[]{"productType", "productWeight", "productSizeLength", "productSizeWidth", "productSizeHeight"}) {
            body.add(key, order.get(key));
        }
        BigDecimal newBase = price(body, s(order, "userId"), s(order, "id"))[0];
        BigDecimal extra = money(first(c.body, "appendAmount")).max(BigDecimal.ZERO);
        BigDecimal difference = newBase.subtract(money(order, "amount")).add(extra);
        JsonObject after = snapshot(order);
        after.add("pickUpAddress", address(c.body, "pickUpAddress", "寄件地址", true));
        after.add("receiveAddress", address(c.body, "receiveAddress", "收件地址", true));
        for (String key : new String[]{"pickUpTime", "pickUpType", "receiveTime", "receiveType", "remarks"}) {
            if (first(c.body, key) != null) {
                after.addProperty(key, key.endsWith("Time") ? seconds(first(c.body, key)) : first(c.body, key));
            }
        }
        after.addProperty("amount", text(newBase));
        after.addProperty("commissionAmount", text(newBase));
        after.addProperty("appendAmount", text(money(order, "appendAmount").add(extra)));
        JsonObject amend = new JsonObject();
        amend.add("before", snapshot(order));
        amend.add("after", after);
        amend.addProperty("extra", text(extra));
        amend.addProperty("difference", text(difference));
        order.add("_amend", amend);
        order.addProperty("editState", 1);
        Services.notify(s(order, "dispatcherUserId"), "寄件人申请修改订单", "订单" + s(order, "id") + "的寄件人申请修改订单信息，请确认",
                "CheckOrderStateActivity", params(order));
        return null;
    }

    /** The carrier's answer: refuse (editState 3) or agree; data 1 when the sender must pay the difference, 0 none, -1 refunded. */
    private static Object decideAmendment(Call c) {
        String userId = s(c.user(), "id");
        JsonObject order = order(c.need("id"));
        if (!userId.equals(s(order, "dispatcherUserId"))) {
            throw new Fail(10070003, "无权操作该订单");
        }
        if (i(order, "editState", 0) != 1) {
            throw new Fail(10070016, "没有待处理的修改申请");
        }
        int result;
        if (!Boolean.parseBoolean(c.need("isAgree"))) {
            order.addProperty("editState", 3);
            result = 0;
        } else {
            BigDecimal difference = money(order.getAsJsonObject("_amend"), "difference");
            if (difference.signum() > 0) {
                order.addProperty("editState", 2);
                result = 1;
            } else {
                applyAmendment(order, BigDecimal.ZERO);
                if (difference.signum() < 0) {
                    refund(order, difference.negate(), "修改订单退还差价");
                }
                result = difference.signum() < 0 ? -1 : 0;
            }
        }
        Services.notify(s(order, "userId"), i(order, "editState", 0) == 3 ? "捎件人拒绝了修改" : "捎件人同意了修改",
                "订单" + s(order, "id") + (i(order, "editState", 0) == 2 ? "的修改已同意，请支付差价" : "的修改申请已处理"),
                "AmendOrderPage", params(order));
        return one(result);
    }

    private static void applyAmendment(JsonObject order, BigDecimal paid) {
        JsonObject amend = order.getAsJsonObject("_amend");
        JsonObject after = amend.getAsJsonObject("after");
        for (String key : new String[]{"pickUpAddress", "receiveAddress", "pickUpTime", "pickUpType", "receiveTime", "receiveType", "remarks"}) {
            order.add(key, after.get(key).deepCopy());
        }
        BigDecimal change = money(after, "amount").subtract(money(order, "amount"));
        order.addProperty("amount", s(after, "amount"));
        order.addProperty("appendAmount", s(after, "appendAmount"));
        order.addProperty("editAmount", text(money(order, "editAmount").add(change)));
        order.addProperty("editState", 4);
        amounts(order);
        after.addProperty("commissionAmount", s(order, "commissionAmount"));
        if (s(order, "dispatcherUserId") != null && paid.signum() > 0) {
            Services.notify(s(order, "dispatcherUserId"), "订单修改已生效", "订单" + s(order, "id") + "的修改已生效", "TravelDetailActivity", params(order));
        }
    }

    // ---------------------------------------------------------------- cancel, refund, confirm

    /** Gives back money to the sender: wallet payments to the wallet, WeChat/Alipay to their provider. */
    private static void refund(JsonObject order, BigDecimal amount, String title) {
        if (amount.signum() <= 0) {
            return;
        }
        String payType = s(order, "payType") == null ? "WALLET" : s(order, "payType");
        JsonObject sender = Accounts.user(s(order, "userId"));
        if (payType.equals("WALLET") && sender != null) {
            Accounts.credit(sender, amount);
        }
        Accounts.transaction(s(order, "userId"), 2, title, amount, payType, 0, s(order, "id"), s(order, "travelId"));
        JsonObject refund = order.has("_refund") ? order.getAsJsonObject("_refund") : new JsonObject();
        refund.addProperty("tradeStatus", "REFUND_SUCCESS");
        refund.addProperty("refundTime", now());
        refund.addProperty("refundAmount", text(amount.add(money(refund, "refundAmount"))));
        refund.addProperty("payType", payType);
        refund.addProperty("payAmount", text(paidTotal(order)));
        order.add("_refund", refund);
    }

    private static Object cancelOrder(Call c) {
        JsonObject order = own(c, need(c.body, "订单", "id", "orderId"));
        int state = i(order, "orderState", 0);
        String reason = first(c.body, "remark") == null ? "" : first(c.body, "remark");
        order.addProperty("cancelReason", reason);
        order.addProperty("cancelTime", now());
        if (state == 0) {
            order.addProperty("orderState", 7);
            Services.releaseCoupon(s(order, "id"));
            PAY_ORDERS.stream().filter(p -> s(order, "id").equals(s(p, "orderId")) && "WAIT".equals(s(p, "state")))
                    .forEach(p -> p.addProperty("state", "CLOSED"));
            return null;
        }
        if (state < 1 || state > 3) {
            throw new Fail(10070019, "当前订单状态不能取消");
        }
        String carrier = s(order, "dispatcherUserId");
        JsonObject trip = s(order, "travelId") == null ? null : TRIPS.get(s(order, "travelId"));
        BigDecimal paid = paidTotal(order);
        BigDecimal penalty = state == 3 || state == 2 && trip != null && i(trip, "travelState", 0) == 1
                ? paid.multiply(PENALTY_RATE).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        order.addProperty("orderState", 5);
        refund(order, paid.subtract(penalty), "订单取消退款");
        order.addProperty("orderState", 6);
        Services.releaseCoupon(s(order, "id"));
        if (carrier != null) {
            if (penalty.signum() > 0) {
                Accounts.credit(Accounts.user(carrier), penalty);
                Accounts.transaction(carrier, 2, "寄件人取消订单违约金", penalty, "WALLET", 0, s(order, "id"), s(order, "travelId"));
            }
            Services.violation(s(order, "userId"), "接单后取消订单", s(order, "id"));
            Services.notify(carrier, "寄件人取消了订单", "订单" + s(order, "id") + "已被寄件人取消：" + reason, "TravelDetailActivity", params(order));
        }
        return null;
    }

    private static Object confirmOrder(Call c) {
        JsonObject order = own(c, c.need("id"));
        if (i(order, "orderState", 0) != 4) {
            throw new Fail(10070021, "物品送达后才能确认收货");
        }
        order.addProperty("orderState", 9);
        order.addProperty("confirmTime", now());
        String carrier = s(order, "dispatcherUserId");
        BigDecimal income = money(order, "totalAmount");
        Accounts.credit(Accounts.user(carrier), income);
        Accounts.transaction(carrier, 2, "带货收入", income, "WALLET", 0, s(order, "id"), s(order, "travelId"));
        Services.notify(carrier, "订单已完成", "订单" + s(order, "id") + "已确认收货，收入" + text(income) + "元已到账",
                "TravelDetailActivity", params(order));
        return null;
    }

    static JsonObject params(JsonObject order) {
        JsonObject p = new JsonObject();
        p.addProperty("orderId", s(order, "id"));
        p.addProperty("travelId", s(order, "travelId") == null ? "" : s(order, "travelId"));
        p.addProperty("orderState", i(order, "orderState", 0));
        p.addProperty("editState", i(order, "editState", 0));
        return p;
    }

    // ---------------------------------------------------------------- trips

    private static void tripFields(JsonObject trip, JsonObject body, boolean addresses) {
        if (addresses) {
            trip.add("startAddress", address(body, "startAddress", "出发地", false));
            trip.add("endAddress", address(body, "endAddress", "目的地", false));
            trip.addProperty("startTime", need(body, "出发时间", "startTime"));
            trip.addProperty("arrivalTime", need(body, "到达时间", "arrivalTime"));
            String mode = need(body, "出行方式", "travelMode");
            trip.addProperty("travelMode", mode);
            String certificate = first(body, "travelCertificate");
            String images = first(body, "certificateImages");
            if (!mode.equals("自驾") && (images == null && certificate == null)) {
                throw new Fail(400, "请上传出行凭证");
            }
            trip.addProperty("travelCertificate", certificate == null ? "" : certificate);
            trip.addProperty("certificateImages", images == null ? "" : images);
            int weight = i(body, "portableWeight", 0);
            if (weight <= 0) {
                throw new Fail(400, "请填写可携带重量");
            }
            trip.addProperty("portableWeight", weight);
        }
        for (String key : new String[]{"pickUpType", "receiveType", "remarks"}) {
            if (first(body, key) != null || !trip.has(key)) {
                trip.addProperty(key, first(body, key) == null ? "" : first(body, key));
            }
        }
    }

    private static Object publishTrip(Call c) {
        JsonObject user = c.user();
        String userId = s(user, "id");
        if (currentTrip(userId) != null) {
            throw new Fail(10070022, "您有未结束的行程，不能重复发布");
        }
        JsonObject trip = new JsonObject();
        String id = Accounts.nextId();
        trip.addProperty("id", id);
        trip.addProperty("userId", userId);
        tripFields(trip, c.body, true);
        trip.addProperty("travelState", 0);
        trip.addProperty("createTime", now());
        TRIPS.put(id, trip);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private static Object editTrip(Call c) {
        JsonObject trip = ownTrip(c, need(c.body, "行程", "id"));
        if (i(trip, "travelState", 0) > 1) {
            throw new Fail(10070008, "行程已结束");
        }
        boolean addresses = c.body.has("startAddress") && c.body.get("startAddress").isJsonObject();
        if (addresses && (i(trip, "travelState", 0) != 0 || !tripOrders(trip).stream().allMatch(o -> i(o, "orderState", 0) > 4))) {
            throw new Fail(10070023, "行程已有订单或已开始，只能修改备注");
        }
        tripFields(trip, c.body, addresses);
        return null;
    }

    private static Object startTrip(Call c) {
        JsonObject trip = ownTrip(c, c.need("id"));
        if (i(trip, "travelState", 0) != 0) {
            throw new Fail(10070008, "行程已开始或已结束");
        }
        trip.addProperty("travelState", 1);
        trip.addProperty("realStartTime", now());
        for (JsonObject order : tripOrders(trip)) {
            if (i(order, "orderState", 0) == 2) {
                Services.notify(s(order, "userId"), "捎件人已出发", "订单" + s(order, "id") + "的捎件人正在前往取货",
                        "AwaitingPickupActivity", params(order));
            }
        }
        return null;
    }

    /** Cancels a trip: orders not yet picked up go back to waiting (state 1) and their senders are told. */
    private static Object cancelTrip(Call c) {
        JsonObject trip = ownTrip(c, c.need("id"));
        if (i(trip, "travelState", 0) > 1) {
            throw new Fail(10070008, "行程已结束");
        }
        List<JsonObject> orders = tripOrders(trip);
        if (orders.stream().anyMatch(o -> i(o, "orderState", 0) == 3 || i(o, "orderState", 0) == 4)) {
            throw new Fail(10070024, "有已取件的订单，不能取消行程");
        }
        boolean hadOrders = false;
        for (JsonObject order : orders) {
            if (i(order, "orderState", 0) == 2) {
                hadOrders = true;
                order.addProperty("orderState", 1);
                order.addProperty("editState", 0);
                order.remove("_amend");
                order.addProperty("dispatcherUserId", (String) null);
                order.addProperty("travelId", (String) null);
                JsonObject p = params(order);
                p.addProperty("travelId", s(trip, "id"));
                Services.notify(s(order, "userId"), "车方取消订单", "捎件人取消了行程，订单" + s(order, "id") + "已重新等待接单：" + c.q("remark"),
                        "CancelOrderActivity", p);
            }
        }
        INVITES.removeIf(x -> s(trip, "id").equals(s(x, "travelId")));
        if (hadOrders) {
            Services.violation(s(trip, "userId"), "接单后取消行程", null);
        }
        trip.addProperty("travelState", 3);
        trip.addProperty("cancelReason", c.q("remark"));
        return null;
    }

    // ---------------------------------------------------------------- matching

    /** Point-to-route distance (km) of p from the segment a-b, and its position t (0..1) along it. */
    private static double[] alongRoute(JsonObject a, JsonObject b, JsonObject p) {
        double scale = Math.cos(Math.toRadians((d(a, "latitude") + d(b, "latitude")) / 2));
        double bx = (d(b, "longitude") - d(a, "longitude")) * scale;
        double by = d(b, "latitude") - d(a, "latitude");
        double px = (d(p, "longitude") - d(a, "longitude")) * scale;
        double py = d(p, "latitude") - d(a, "latitude");
        double length = bx * bx + by * by;
        double t = length == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / length));
        double dx = px - t * bx;
        double dy = py - t * by;
        return new double[]{Math.sqrt(dx * dx + dy * dy) * 111.32, t};
    }

    /** How well an order lies along a trip, 0..100 (-1 when it is off the route or against its direction). */
    private static double match(JsonObject trip, JsonObject order, double radius) {
        JsonObject start = trip.getAsJsonObject("startAddress");
        JsonObject end = trip.getAsJsonObject("endAddress");
        double[] pick = alongRoute(start, end, order.getAsJsonObject("pickUpAddress"));
        double[] drop = alongRoute(start, end, order.getAsJsonObject("receiveAddress"));
        if (pick[0] > radius || drop[0] > radius || pick[1] > drop[1] + 0.05) {
            return -1;
        }
        return Math.max(0, 100 * (1 - (pick[0] + drop[0]) / (2 * radius)));
    }

    private static double match(JsonObject trip, JsonObject order) {
        return Math.max(0, match(trip, order, 30));
    }

    private static double freeWeight(JsonObject trip) {
        double used = tripOrders(trip).stream().filter(o -> i(o, "orderState", 0) == 2 || i(o, "orderState", 0) == 3)
                .mapToDouble(o -> d(o, "productWeight")).sum();
        return i(trip, "portableWeight", 0) - used;
    }

    private static long minutes(String time) {
        if (time == null) {
            return Long.MAX_VALUE / 4;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern).parse(time.trim()).getTime() / 60000;
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return Long.MAX_VALUE / 4;
    }

    private static Comparator<JsonObject> sorting(String sortType, ToDoubleFunction<JsonObject> ratio,
                                                  ToDoubleFunction<JsonObject> startKm, ToDoubleFunction<JsonObject> endKm,
                                                  ToDoubleFunction<JsonObject> timeGap) {
        switch (sortType) {
            case "EARLY_DEPARTURE":
                return Comparator.comparingLong(o -> minutes(s(o, "startTime")));
            case "AMOUNT":
                return Comparator.comparing((JsonObject o) -> money(o, "totalAmount")).reversed();
            case "TIME_MATCH":
                return Comparator.comparingDouble(timeGap);
            case "START_DISTANCE":
                return Comparator.comparingDouble(startKm);
            case "END_DISTANCE":
                return Comparator.comparingDouble(endKm);
            case "ROUTE_MATCH":
            default:
                return Comparator.comparingDouble(ratio).reversed();
        }
    }

    /** Orders waiting for a carrier (state 1) along the carrier's trip, within radius km and the trip's free weight. */
    private static Object findOrders(Call c) {
        JsonObject trip = ownTrip(c, c.need("deliveryTravelId"));
        double radius = c.intQ("radius", 30);
        List<JsonObject> list = new ArrayList<>();
        if (i(trip, "travelState", 0) == 0) {
            for (JsonObject order : ORDERS.values()) {
                double ratio = match(trip, order, radius);
                if (i(order, "orderState", 0) == 1 && !s(trip, "userId").equals(s(order, "userId")) && ratio >= 0
                        && d(order, "productWeight") <= freeWeight(trip)) {
                    JsonObject o = orderView(order, s(trip, "userId"));
                    o.addProperty("matchRatio", (int) Math.round(ratio));
                    list.add(o);
                }
            }
        }
        JsonObject start = trip.getAsJsonObject("startAddress");
        JsonObject end = trip.getAsJsonObject("endAddress");
        list.sort(sorting(c.q("sortType"), o -> d(o, "matchRatio"), o -> km(start, o.getAsJsonObject("startAddress")),
                o -> km(end, o.getAsJsonObject("endAddress")),
                o -> Math.abs(minutes(s(o, "startTime")) - minutes(s(trip, "startTime")))));
        return page(list, c);
    }

    /** Trips not started (state 0) of other users that the sender's paid order lies along. */
    private static Object findTrips(Call c) {
        JsonObject order = own(c, c.need("productOrderId"));
        double radius = c.intQ("radius", 30);
        List<JsonObject> list = new ArrayList<>();
        if (i(order, "orderState", 0) == 1) {
            for (JsonObject trip : TRIPS.values()) {
                double ratio = match(trip, order, radius);
                if (i(trip, "travelState", 0) == 0 && !s(order, "userId").equals(s(trip, "userId")) && ratio >= 0
                        && d(order, "productWeight") <= freeWeight(trip)) {
                    JsonObject o = view(trip);
                    o.addProperty("matchRatio", Math.round(ratio * 10) / 10.0);
                    o.add("userInfo", userInfo(s(trip, "userId")));
                    flag(o, "invited", INVITES.stream().anyMatch(x -> s(order, "id").equals(s(x, "orderId")) && s(trip, "id").equals(s(x, "travelId"))));
                    list.add(o);
                }
            }
        }
        list.sort(sorting(c.q("sortType"), o -> d(o, "matchRatio"), o -> km(order.getAsJsonObject("pickUpAddress"), o.getAsJsonObject("startAddress")),
                o -> km(order.getAsJsonObject("receiveAddress"), o.getAsJsonObject("endAddress")),
                o -> Math.abs(minutes(s(o, "startTime")) - minutes(s(order, "pickUpTime")))));
        return page(list, c);
    }

    private static Object invite(Call c) {
        JsonObject order = own(c, c.need("id"));
        JsonObject trip = trip(c.need("travelId"));
        if (i(order, "orderState", 0) != 1) {
            throw new Fail(ALREADY_TAKEN, i(order, "orderState", 0) == 0 ? "订单未支付" : "该订单已被接单");
        }
        if (i(trip, "travelState", 0) != 0 || s(trip, "userId").equals(s(order, "userId"))) {
            throw new Fail(10070025, "该行程不能接单");
        }
        boolean already = INVITES.stream().anyMatch(x -> s(order, "id").equals(s(x, "orderId")) && s(trip, "id").equals(s(x, "travelId")));
        if (!already) {
            JsonObject invite = new JsonObject();
            invite.addProperty("orderId", s(order, "id"));
            invite.addProperty("travelId", s(trip, "id"));
            invite.addProperty("createTime", now());
            INVITES.add(invite);
        }
        JsonObject p = params(order);
        p.addProperty("travelId", s(trip, "id"));
        Services.notify(s(trip, "userId"), "您收到一个派单邀请", "寄件人邀请您捎带订单" + s(order, "id") + "（" + s(order, "productType") + "）",
                "CheckAndReceivingOrderActivity", p);
        return null;
    }

    /** The carrier takes a waiting order into a trip not yet started; 10070018 when someone took it first. */
    private static Object takeOrder(Call c) {
        JsonObject trip = ownTrip(c, need(c.body, "行程", "deliveryTravelId"));
        JsonObject order = order(need(c.body, "订单", "productOrderId"));
        if (i(order, "orderState", 0) != 1) {
            throw new Fail(ALREADY_TAKEN, "该订单已被接单或已取消");
        }
        if (i(trip, "travelState", 0) != 0) {
            throw new Fail(10070025, "行程已开始，不能再接单");
        }
        if (s(trip, "userId").equals(s(order, "userId"))) {
            throw new Fail(10070025, "不能接自己的订单");
        }
        if (d(order, "productWeight") > freeWeight(trip)) {
            throw new Fail(10070026, "超出行程可携带重量");
        }
        order.addProperty("orderState", 2);
        order.addProperty("travelId", s(trip, "id"));
        order.addProperty("dispatcherUserId", s(trip, "userId"));
        order.addProperty("receiveTravelTime", now());
        order.addProperty("_receiveCode", randomDigits(4));
        INVITES.removeIf(x -> s(order, "id").equals(s(x, "orderId")));
        Services.notify(s(order, "userId"), "订单已被接单", "您的订单" + s(order, "id") + "已被捎件人接单，等待取货", "AwaitingPickupActivity", params(order));
        return null;
    }

    /** Pickup (2 to 3, the trip started) or delivery with the receive code (3 to 4). */
    private static Object handOver(Call c, boolean pickup) {
        String userId = s(c.user(), "id");
        JsonObject order = order(need(c.body, "订单", "productOrderId", "orderId"));
        if (!userId.equals(s(order, "dispatcherUserId"))) {
            throw new Fail(10070003, "无权操作该订单");
        }
        JsonObject trip = trip(s(order, "travelId"));
        String prefix = pickup ? "pickUp" : "receive";
        if (pickup) {
            if (i(order, "orderState", 0) != 2) {
                throw new Fail(10070027, "订单不是待取货状态");
            }
            if (i(trip, "travelState", 0) != 1) {
                throw new Fail(10070028, "行程暂未开始，请先开始行程");
            }
            order.addProperty("orderState", 3);
            order.addProperty("actualPickUpTime", now());
        } else {
            if (i(order, "orderState", 0) != 3) {
                throw new Fail(10070027, "订单不是运输中状态");
            }
            if (!s(order, "_receiveCode").equals(first(c.body, "receiveCode"))) {
                throw new Fail(10070020, "收件码错误");
            }
            order.addProperty("orderState", 4);
            order.addProperty("actualReceiveTime", now());
        }
        order.addProperty("_" + prefix + "Images", first(c.body, "images") == null ? "" : first(c.body, "images"));
        order.addProperty("_" + prefix + "Remarks", first(c.body, "remarks") == null ? "" : first(c.body, "remarks"));
        Services.notify(s(order, "userId"), pickup ? "物品已取件" : "物品已送达",
                "订单" + s(order, "id") + (pickup ? "已取件，正在运输中" : "已送达，请确认收货"),
                pickup ? "AwaitingPickupActivity" : "PendingOrdersActivity", params(order));
        return null;
    }

    /**
     * Visiting order of a trip's points [lat, lng, label]: the first (start) and last (end) stay,
     * the pairs between (each order's pickup then drop-off) are visited nearest first, a drop-off
     * only after its pickup.
     */
    private static JsonArray sortRoute(JsonArray points) {
        JsonArray out = new JsonArray();
        if (points == null || points.size() < 3) {
            return points == null ? out : points;
        }
        List<double[]> p = new ArrayList<>();
        for (JsonElement e : points) {
            JsonArray point = e.getAsJsonArray();
            p.add(new double[]{point.get(0).getAsDouble(), point.get(1).getAsDouble()});
        }
        int last = points.size() - 1;
        boolean[] done = new boolean[points.size()];
        out.add(points.get(0));
        int at = 0;
        for (int step = 1; step < last; step++) {
            int best = -1;
            double bestKm = Double.MAX_VALUE;
            for (int k = 1; k < last; k++) {
                boolean isDrop = k % 2 == 0;
                if (done[k] || isDrop && !done[k - 1]) {
                    continue;
                }
                double km = distance(p.get(at), p.get(k));
                if (km < bestKm) {
                    bestKm = km;
                    best = k;
                }
            }
            done[best] = true;
            out.add(points.get(best));
            at = best;
        }
        out.add(points.get(last));
        return out;
    }

    private static double distance(double[] a, double[] b) {
        JsonObject x = new JsonObject();
        x.addProperty("latitude", a[0]);
        x.addProperty("longitude", a[1]);
        JsonObject y = new JsonObject();
        y.addProperty("latitude", b[0]);
        y.addProperty("longitude", b[1]);
        return km(x, y);
    }

    // ---------------------------------------------------------------- contact channels and reviews

    /** The viewer's counterpart for an order and trip: the trip's carrier for the sender, the sender for the carrier. */
    private static String[] parties(Call c, String orderId, String travelId) {
        String userId = s(c.user(), "id");
        JsonObject order = order(orderId);
        JsonObject trip = trip(travelId != null && !travelId.isEmpty() ? travelId : s(order, "travelId"));
        boolean linked = s(trip, "id").equals(s(order, "travelId"));
        if (!linked && i(order, "orderState", 0) != 1 || !active(order)) {
            throw new Fail(10070029, "订单已结束，不能联系对方");
        }
        if (userId.equals(s(order, "userId"))) {
            return new String[]{userId, s(trip, "userId"), s(order, "id"), s(trip, "id")};
        }
        if (userId.equals(s(trip, "userId"))) {
            return new String[]{userId, s(order, "userId"), s(order, "id"), s(trip, "id")};
        }
        throw new Fail(10070003, "无权联系对方");
    }

    /** A contact channel holds while its order waits for a carrier (trip not started) or is carried on that trip. */
    private static boolean stillLinked(JsonObject contact) {
        JsonObject order = order(s(contact, "orderId"));
        JsonObject trip = trip(s(contact, "travelId"));
        return active(order) && (s(trip, "id").equals(s(order, "travelId"))
                || i(order, "orderState", 0) == 1 && i(trip, "travelState", 0) == 0);
    }

    private static Object chatBind(Call c) {
        String[] p = parties(c, need(c.body, "订单", "orderId"), first(c.body, "travelId"));
        boolean known = CONTACTS.stream().anyMatch(x -> p[2].equals(s(x, "orderId")) && p[3].equals(s(x, "travelId")));
        JsonObject o = new JsonObject();
        o.addProperty("userIdA", p[0]);
        o.addProperty("userIdB", p[1]);
        o.addProperty("orderId", p[2]);
        o.addProperty("travelId", p[3]);
        if (!known) {
            CONTACTS.add(o.deepCopy());
        }
        return o;
    }

    /** A masked number for a call between the two parties (callType 1 carrier to sender, 2 carrier to receiver, 3 sender to carrier). */
    private static Object privacyNumber(Call c) {
        String[] p = parties(c, need(c.body, "订单", "orderId"), first(c.body, "travelId"));
        JsonObject order = order(p[2]);
        int callType = i(c.body, "callType", 0);
        boolean callerIsSender = p[0].equals(s(order, "userId"));
        if (callType == 3 != callerIsSender || callType < 1 || callType > 3) {
            throw new Fail(10070030, "呼叫类型与身份不符");
        }
        String callee = callType == 2 ? s(order.getAsJsonObject("receiveAddress"), "recipientPhone") : s(Accounts.user(p[1]), "mobile");
        String caller = s(Accounts.user(p[0]), "mobile");
        String digits = sha256(caller + ">" + callee + "#" + p[2]).replaceAll("[^0-9]", "") + "00000000";
        JsonObject o = new JsonObject();
        o.addProperty("middleNumber", "170" + digits.substring(0, 8));
        o.addProperty("expireTime", BackendServer.time(System.currentTimeMillis() + 30 * 60 * 1000));
        return o;
    }

    private static Object saveReview(Call c) {
        String userId = s(c.user(), "id");
        JsonObject order = order(need(c.body, "订单", "orderId"));
        int type = i(c.body, "reviewType", 0);
        boolean bySender = type == 1 && userId.equals(s(order, "userId"));
        boolean byCarrier = type == 2 && userId.equals(s(order, "dispatcherUserId"));
        if (!bySender && !byCarrier) {
            throw new Fail(10070003, "无权评价该订单");
        }
        if (i(order, "orderState", 0) != 4 && i(order, "orderState", 0) != 9) {
            throw new Fail(10070031, "物品送达后才能评价");
        }
        String flagName = bySender ? "orderReview" : "travelReview";
        if (b(order, flagName)) {
            throw new Fail(10070032, "您已评价过该订单");
        }
        JsonObject review = c.body.deepCopy();
        review.addProperty("id", Accounts.nextId());
        review.addProperty("reviewType", type);
        review.addProperty("userId", userId);
        review.addProperty("createTime", now());
        REVIEWS.add(review);
        flag(order, flagName, true);
        return null;
    }
}
