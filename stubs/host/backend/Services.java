// Stands in for the backend's system services: dictionaries, banners, versions, cities, OSS storage, coupons, messages, invoices, complaints, surveys, customer service.
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import backend.BackendServer.Route;
import backend.chat.ChatServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import static backend.BackendServer.baseUrl;
import static backend.BackendServer.dataFile;
import static backend.BackendServer.first;
import static backend.BackendServer.flag;
import static backend.BackendServer.i;
import static backend.BackendServer.money;
import static backend.BackendServer.need;
import static backend.BackendServer.now;
import static backend.BackendServer.one;
import static backend.BackendServer.page;
import static backend.BackendServer.randomHex;
import static backend.BackendServer.s;
import static backend.BackendServer.text;
import static backend.BackendServer.time;
import static backend.BackendServer.view;

/** The system-side services, most of them read from the data files of stubs/host/backend at start. */
final class Services {

    static final String BUCKET = "shunluda";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static JsonObject dictionaries;
    private static JsonArray carousel;
    private static JsonArray versions;
    private static JsonArray cities;
    private static JsonArray couponTemplates;
    private static JsonArray questions;
    private static JsonArray surveys;
    /** OSS objects: key (without the bucket) to {content type, bytes}. */
    private static final Map<String, Object[]> OBJECTS = new HashMap<>();
    private static final Map<String, Long> STS_TOKENS = new HashMap<>();
    static final List<JsonObject> USER_COUPONS = new ArrayList<>();
    private static final List<JsonObject> MESSAGES = new ArrayList<>();
    private static final List<JsonObject> COMPLAINTS = new ArrayList<>();
    private static final List<JsonObject> FEEDBACK = new ArrayList<>();
    private static final List<JsonObject> APPEALS = new ArrayList<>();
    static final List<JsonObject> VIOLATIONS = new ArrayList<>();
    private static final List<JsonObject> HEADERS = new ArrayList<>();
    private static final List<JsonObject> INVOICES = new ArrayList<>();
    private static final List<JsonObject> SERVICE_CHAT = new ArrayList<>();
    private static final Set<String> SURVEY_OPT_OUTS = new HashSet<>();

    private Services() {
    }

    static void reset(Map<String, Route> r) {
        dictionaries = dataFile("dictionaries.json").getAsJsonObject();
        carousel = dataFile("carousel.json").getAsJsonArray();
        versions = dataFile("version.json").getAsJsonArray();
        cities = dataFile("cities.json").getAsJsonArray();
        couponTemplates = dataFile("coupons.json").getAsJsonArray();
        questions = dataFile("customer-service.json").getAsJsonArray();
        surveys = dataFile("surveys.json").getAsJsonArray();
        for (List<JsonObject> list : List.of(USER_COUPONS, MESSAGES, COMPLAINTS, FEEDBACK, APPEALS, VIOLATIONS, HEADERS,
                INVOICES, SERVICE_CHAT)) {
            list.clear();
        }
        OBJECTS.clear();
        STS_TOKENS.clear();
        SURVEY_OPT_OUTS.clear();
        for (JsonElement e : carousel) {
            picture(s(e.getAsJsonObject(), "image"), s(e.getAsJsonObject(), "color"), s(e.getAsJsonObject(), "title"));
        }
        for (JsonElement e : surveys) {
            JsonObject survey = e.getAsJsonObject();
            picture(s(survey, "headerImage"), s(survey, "color"), s(survey, "title"));
            picture(s(survey, "detailImage"), s(survey, "color"), s(survey, "description"));
        }

        r.put("GET /api/system/dict/dictValueTree", c -> {
            JsonElement list = dictionaries.get(c.need("dicCode"));
            return list == null ? new JsonArray() : list;
        });
        r.put("GET /api/system/carousel/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : carousel) {
                JsonObject banner = e.getAsJsonObject().deepCopy();
                banner.addProperty("image", objectUrl(s(banner, "image")));
                flag(banner, "jumpExt", BackendServer.b(banner, "isJumpExt"));
                banner.remove("color");
                list.add(banner);
            }
            return list;
        });
        r.put("GET /api/system/version/version", c -> {
            String platform = c.q("platform").isEmpty() ? "Android" : c.q("platform");
            JsonObject latest = null;
            for (JsonElement e : versions) {
                JsonObject v = e.getAsJsonObject();
                if (platform.equalsIgnoreCase(s(v, "platform")) && (latest == null || compareVersions(s(v, "version"), s(latest, "version")) > 0)) {
                    latest = v;
                }
            }
            if (latest == null) {
                throw new Fail(10090002, "暂无该平台的版本信息");
            }
            JsonObject answer = latest.deepCopy();
            flag(answer, "force", BackendServer.b(latest, "isForce") && compareVersions(s(latest, "version"), c.q("version")) > 0);
            return answer;
        });
        r.put("GET /api/system/city/list", c -> {
            String keyword = c.q("keyword");
            JsonArray tags = new JsonArray();
            for (JsonElement e : cities) {
                JsonArray list = new JsonArray();
                for (JsonElement city : e.getAsJsonObject().getAsJsonArray("cityList")) {
                    if (keyword.isEmpty() || city.getAsString().contains(keyword)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("city", city.getAsString());
                        list.add(o);
                    }
                }
                if (list.size() > 0) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("tag", s(e.getAsJsonObject(), "tag"));
                    tag.add("cityList", list);
                    tags.add(tag);
                }
            }
            JsonObject o = new JsonObject();
            o.add("tagsList", tags);
            return o;
        });
        r.put("GET /api/system/country/list", c -> {
            c.user();
            JsonArray list = new JsonArray();
            JsonObject china = new JsonObject();
            china.addProperty("id", "1");
            china.addProperty("countryName", "中国");
            china.addProperty("countryCodeIso2", "CN");
            china.addProperty("countryCodeIso3", "CHN");
            china.addProperty("dialCode", "+86");
            list.add(china);
            return list;
        });
        r.put("GET /api/system/oss/get-sts-token", c -> {
            c.user();
            String token = randomHex(32);
            long expires = System.currentTimeMillis() + 60 * 60 * 1000;
            STS_TOKENS.put(token, expires);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject o = new JsonObject();
            o.addProperty("accessKeyId", "STS." + randomHex(10));
            o.addProperty("accessKeySecret", randomHex(16));
            o.addProperty("securityToken", token);
            o.addProperty("endpoint", baseUrl());
            o.addProperty("expiration", iso.format(new Date(expires)));
            o.addProperty("url", baseUrl() + "/" + BUCKET);
            return o;
        });
        r.put("GET /api/system/easemob/get-user-token", c -> {
            JsonObject user = c.user();
            JsonObject o = new JsonObject();
            o.addProperty("accessToken", ChatServer.issueToken(s(user, "id")));
            o.addProperty("avatar", s(user, "avatar"));
            o.addProperty("nickname", s(user, "nickName"));
            return o;
        });

        // coupons
        r.put("GET /api/user/coupons/list", c -> {
            String userId = s(c.user(), "id");
            String type = c.q("couponType");
            JsonArray list = new JsonArray();
            for (JsonElement e : couponTemplates) {
                JsonObject template = e.getAsJsonObject();
                if (!type.isEmpty() && !type.equals(s(template, "couponType")) || !forUser(template, userId)) {
                    continue;
                }
                JsonObject o = template.deepCopy();
                long claimed = USER_COUPONS.stream().filter(u -> s(template, "id").equals(s(u, "_templateId"))).count();
                flag(o, "received", USER_COUPONS.stream().anyMatch(u -> s(template, "id").equals(s(u, "_templateId")) && userId.equals(s(u, "_userId"))));
                flag(o, "receivedOver", claimed >= i(template, "stock", 0));
                list.add(o);
            }
            return list;
        });
        r.put("POST /api/user/coupons/receive-coupons", c -> {
            String userId = s(c.user(), "id");
            String templateId = c.need("couponsId");
            JsonObject template = template(templateId);
            if (template == null || !forUser(template, userId)) {
                throw new Fail(10100001, "优惠券不存在");
            }
            long mine = USER_COUPONS.stream().filter(u -> templateId.equals(s(u, "_templateId")) && userId.equals(s(u, "_userId"))).count();
            if (mine >= i(template, "perUser", 1)) {
                throw new Fail(10100002, "您已领取过该优惠券");
            }
            if (USER_COUPONS.stream().filter(u -> templateId.equals(s(u, "_templateId"))).count() >= i(template, "stock", 0)) {
                throw new Fail(10100003, "优惠券已被领完");
            }
            JsonObject coupon = template.deepCopy();
            for (String key : new String[]{"stock", "perUser", "validDays"}) {
                coupon.remove(key);
            }
            long start = System.currentTimeMillis();
            coupon.addProperty("id", Accounts.nextId());
            coupon.addProperty("startTime", time(start));
            coupon.addProperty("endTime", time(start + i(template, "validDays", 7) * DAY));
            coupon.addProperty("state", 0);
            coupon.addProperty("_templateId", templateId);
            coupon.addProperty("_userId", userId);
            coupon.addProperty("_end", start + i(template, "validDays", 7) * DAY);
            USER_COUPONS.add(coupon);
            return null;
        });
        r.put("GET /api/user/coupons/received-list", c -> {
            String userId = s(c.user(), "id");
            String state = c.q("state");
            List<JsonObject> list = new ArrayList<>();
            for (int k = USER_COUPONS.size() - 1; k >= 0; k--) {
                JsonObject coupon = USER_COUPONS.get(k);
                if (userId.equals(s(coupon, "_userId")) && (state.isEmpty() || state.equals(String.valueOf(couponState(coupon))))) {
                    JsonObject o = view(coupon);
                    o.addProperty("state", couponState(coupon));
                    list.add(o);
                }
            }
            return page(list, c);
        });
        r.put("GET /api/user/coupons/usability-list", c -> {
            String userId = s(c.user(), "id");
            BigDecimal price = money(c.q("price"));
            String orderId = c.q("orderId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject coupon : USER_COUPONS) {
                boolean heldByThisOrder = !orderId.isEmpty() && orderId.equals(s(coupon, "_orderId"));
                if (userId.equals(s(coupon, "_userId")) && (couponState(coupon) == 0 || heldByThisOrder) && usable(coupon, price)) {
                    list.add(view(coupon));
                }
            }
            return page(list, c);
        });

        // system messages
        r.put("GET /api/system/message/user-message-list", c -> {
            String userId = s(c.user(), "id");
            List<JsonObject> list = new ArrayList<>();
            for (int k = MESSAGES.size() - 1; k >= 0; k--) {
                if (userId.equals(s(MESSAGES.get(k), "_userId"))) {
                    list.add(view(MESSAGES.get(k)));
                }
            }
            JsonObject o = new JsonObject();
            o.add("messageList", page(list, c));
            o.addProperty("unreadCount", list.stream().filter(m -> !BackendServer.b(m, "isRead")).count());
            return o;
        });
        r.put("PUT /api/system/message/read", c -> {
            String userId = s(c.user(), "id");
            String id = c.need("id");
            JsonObject message = MESSAGES.stream().filter(m -> id.equals(s(m, "id")) && userId.equals(s(m, "_userId")))
                    .findFirst().orElseThrow(() -> new Fail(404, "消息不存在"));
            flag(message, "read", true);
            return null;
        });
        r.put("PUT /api/system/message/batch-read", c -> {
            String userId = s(c.user(), "id");
            MESSAGES.stream().filter(m -> userId.equals(s(m, "_userId"))).forEach(m -> flag(m, "read", true));
            return null;
        });
        r.put("DELETE /api/system/message/clear-user-message", c -> {
            String userId = s(c.user(), "id");
            MESSAGES.removeIf(m -> userId.equals(s(m, "_userId")));
            return null;
        });

        // complaints, feedback, violations, appeals
        r.put("POST /api/order/complaint/save", c -> {
            JsonObject user = c.user();
            String orderId = need(c.body, "订单", "orderId");
            JsonObject order = Orders.order(orderId);
            String against = Orders.counterpart(order, s(user, "id"));
            if (against == null) {
                throw new Fail(10080001, "只能投诉与您相关的订单");
            }
            need(c.body, "投诉问题", "issues", "content");
            JsonObject complaint = record(c.body, s(user, "id"), "issues", "content", "other", "orderId", "type", "imagesUrl");
            complaint.addProperty("state", 0);
            complaint.addProperty("_against", against);
            COMPLAINTS.add(complaint);
            notify(s(user, "id"), "投诉已提交", "您对订单" + orderId + "的投诉已提交，我们将尽快处理。", null, null);
            return null;
        });
        r.put("POST /api/system/feedback/saveFeedback", c -> {
            JsonObject user = c.user();
            need(c.body, "反馈内容", "infoMessage");
            FEEDBACK.add(record(c.body, s(user, "id"), "type", "infoMessage", "name", "mobile", "imageUrl"));
            return null;
        });
        r.put("GET /api/user/violation/get-last-violation", c -> {
            String userId = s(c.user(), "id");
            for (int k = VIOLATIONS.size() - 1; k >= 0; k--) {
                if (userId.equals(s(VIOLATIONS.get(k), "_userId"))) {
                    return view(VIOLATIONS.get(k));
                }
            }
            JsonObject none = new JsonObject();
            none.addProperty("violationTime", "");
            none.addProperty("content", "");
            return none;
        });
        r.put("POST /api/user/appeal/apply-appeal", c -> {
            String userId = s(c.user(), "id");
            need(c.body, "申诉内容", "content");
            if (VIOLATIONS.stream().noneMatch(v -> userId.equals(s(v, "_userId")))) {
                throw new Fail(10080002, "您没有需要申诉的违规记录");
            }
            JsonObject appeal = record(c.body, userId, "content", "certificate");
            appeal.addProperty("state", 0);
            APPEALS.add(appeal);
            notify(userId, "申诉已提交", "您的申诉已提交，审核结果将通过消息通知您。", null, null);
            return null;
        });

        // invoices
        r.put("GET /api/order/invoice/header-paging", c -> {
            String userId = s(c.user(), "id");
            List<JsonObject> list = new ArrayList<>();
            HEADERS.stream().filter(h -> userId.equals(s(h, "_userId")))
                    .sorted((a, b) -> i(b, "isDefault", 0) - i(a, "isDefault", 0)).forEach(h -> list.add(view(h)));
            return page(list, c);
        });
        r.put("POST /api/order/invoice/save-header", Services::saveHeader);
        r.put("DELETE /api/order/invoice/delete-header", c -> {
            String userId = s(c.user(), "id");
            String id = c.need("id");
            if (!HEADERS.removeIf(h -> id.equals(s(h, "id")) && userId.equals(s(h, "_userId")))) {
                throw new Fail(404, "抬头不存在");
            }
            return null;
        });
        r.put("POST /api/order/invoice/submit-invoice", Services::submitInvoice);
        r.put("GET /api/order/invoice/record-paging", c -> {
            String userId = s(c.user(), "id");
            String month = c.q("dateTime");
            String state = c.q("state");
            List<JsonObject> list = new ArrayList<>();
            for (int k = INVOICES.size() - 1; k >= 0; k--) {
                JsonObject invoice = INVOICES.get(k);
                if (userId.equals(s(invoice, "_userId")) && s(invoice, "createTime").startsWith(month)
                        && (state.isEmpty() || state.equals(s(invoice, "state")))) {
                    list.add(view(invoice));
                }
            }
            return page(list, c);
        });
        r.put("GET /api/order/invoice/record-detail", c -> view(invoice(c)));
        r.put("POST /api/order/invoice/record-edit", c -> {
            JsonObject invoice = invoice(c, first(c.body, "id"));
            if (i(invoice, "state", 0) != 2) {
                throw new Fail(10120001, "只有开票失败的发票可以修改");
            }
            for (String key : new String[]{"buyerName", "buyerTaxId", "remark", "email", "buyerType", "buyerAddress",
                    "buyerBank", "buyerBankNo", "buyerMobile", "invoiceFormat"}) {
                if (first(c.body, key) != null) {
                    invoice.addProperty(key, first(c.body, key));
                }
            }
            queueInvoice(invoice);
            return view(invoice);
        });
        r.put("GET /api/order/invoice/record-order-List", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : invoice(c).getAsJsonArray("_orderIds")) {
                list.add(Orders.invoiceLine(Orders.order(id.getAsString())));
            }
            return list;
        });

        // surveys
        r.put("GET /api/system/survey/userSurvey", c -> {
            String userId = s(c.user(), "id");
            String type = c.need("surveyType");
            for (JsonElement e : surveys) {
                JsonObject survey = e.getAsJsonObject();
                if (type.equals(s(survey, "surveyType")) && !SURVEY_OPT_OUTS.contains(userId + ":" + s(survey, "id"))) {
                    return surveyView(survey);
                }
            }
            throw new Fail(10090001, "暂无问卷");
        });
        r.put("PUT /api/system/survey/noSubmit", c -> {
            String userId = s(c.user(), "id");
            String id = c.need("id");
            boolean known = false;
            for (JsonElement e : surveys) {
                known |= id.equals(s(e.getAsJsonObject(), "id"));
            }
            if (!known) {
                throw new Fail(404, "问卷不存在");
            }
            SURVEY_OPT_OUTS.add(userId + ":" + id);
            return null;
        });

        // customer service
        r.put("GET /api/system/customer-service-message/list", c -> {
            String userId = s(c.user(), "id");
            JsonArray list = new JsonArray();
            for (int k = SERVICE_CHAT.size() - 1; k >= 0; k--) {
                if (userId.equals(s(SERVICE_CHAT.get(k), "_userId"))) {
                    list.add(view(SERVICE_CHAT.get(k)));
                }
            }
            return list;
        });
        r.put("GET /api/system/customer-service-question/match-user-question", c -> {
            String userId = s(c.user(), "id");
            String keyword = c.q("keyword").trim();
            JsonArray list = new JsonArray();
            for (JsonElement e : questions) {
                JsonObject q = e.getAsJsonObject();
                boolean match = !keyword.isEmpty() && (s(q, "question").contains(keyword) || keyword.contains(s(q, "question")));
                for (JsonElement word : q.getAsJsonArray("keywords")) {
                    match |= keyword.contains(word.getAsString());
                }
                if (match) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", s(q, "id"));
                    o.addProperty("question", s(q, "question"));
                    list.add(o);
                }
            }
            chat(userId, 1, keyword, null);
            chat(userId, 2, list.size() == 0 ? "暂未找到相关问题，您可以换个说法或联系人工客服。" : "请选择您想要了解的问题：", list);
            return list;
        });
        r.put("GET /api/system/customer-service-question/get-answer", c -> {
            String userId = s(c.user(), "id");
            String id = c.need("id");
            for (JsonElement e : questions) {
                JsonObject q = e.getAsJsonObject();
                if (id.equals(s(q, "id"))) {
                    chat(userId, 1, s(q, "question"), null);
                    chat(userId, 2, s(q, "answer"), null);
                    return one(s(q, "answer"));
                }
            }
            throw new Fail(404, "问题不存在");
        });
    }

    // ---------------------------------------------------------------- OSS objects

    /** The OSS SDK's path-style object calls: PUT /shunluda/key stores, GET /shunluda/key serves. */
    static void object(HttpExchange exchange, String method, String path, byte[] body) throws IOException {
        String prefix = "/" + BUCKET + "/";
        String key = path.startsWith(prefix) ? java.net.URLDecoder.decode(path.substring(prefix.length()).replace("+", "%2B"), "UTF-8") : null;
        int status;
        byte[] answer = new byte[0];
        String type = "application/xml";
        synchronized (BackendServer.LOCK) {
            if (key == null || key.isEmpty()) {
                status = 404;
            } else if (method.equals("PUT")) {
                // Real OSS checks each PUT against a request signature made with the access key,
                // but this stub never reads the Authorization header or the accessKeyId and
                // accessKeySecret that get-sts-token hands out. It only checks that
                // x-oss-security-token is one that endpoint issued and that its one-hour expiry
                // has not passed.
                Long expires = STS_TOKENS.get(exchange.getRequestHeaders().getFirst("x-oss-security-token"));
                if (expires == null || expires < System.currentTimeMillis()) {
                    status = 403;
                    // OSS error bodies also carry Message, RequestId and HostId elements, but this
                    // stub sends only the Code element.
                    answer = "<Error><Code>InvalidSecurityToken</Code></Error>".getBytes(StandardCharsets.UTF_8);
                } else {
                    String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                    OBJECTS.put(key, new Object[]{contentType == null ? "application/octet-stream" : contentType, body});
                    // For a simple upload, OSS sets the ETag to the uppercase MD5 hex of the
                    // content. Here it is the first 32 hex characters of a SHA-256 of the body, so
                    // a client comparing the ETag with its own MD5 of the upload will see a
                    // mismatch.
                    exchange.getResponseHeaders().set("ETag", "\"" + BackendServer.sha256(new String(body, StandardCharsets.ISO_8859_1)).substring(0, 32).toUpperCase() + "\"");
                    status = 200;
                }
            } else if ((method.equals("GET") || method.equals("HEAD")) && OBJECTS.containsKey(key)) {
                type = (String) OBJECTS.get(key)[0];
                answer = (byte[]) OBJECTS.get(key)[1];
                status = 200;
            } else {
                status = 404;
                answer = "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("x-oss-request-id", randomHex(12));
        boolean noBody = answer.length == 0 || method.equals("HEAD");
        exchange.sendResponseHeaders(status, noBody ? -1 : answer.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    static String objectUrl(String key) {
        return baseUrl() + "/" + BUCKET + "/" + key;
    }

    /** Draws a banner picture (colour and caption) into the object store under key. */
    private static void picture(String key, String color, String caption) {
        BufferedImage image = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(color == null ? "#3D7BF7" : color));
        g.fillRect(0, 0, 750, 300);
        try {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
            g.drawString(caption == null ? "" : caption, 40, 170);
        } catch (Throwable noFonts) {
            // a machine without fonts gets the plain colour
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        OBJECTS.put(key, new Object[]{"image/png", out.toByteArray()});
    }

    // ---------------------------------------------------------------- dictionaries

    /** The wallet_cash dictionary: {minimum, maximum} of one withdrawal. */
    static BigDecimal[] cashLimits() {
        JsonArray list = dictionaries.getAsJsonArray("wallet_cash");
        return new BigDecimal[]{money(s(list.get(0).getAsJsonObject(), "value")), money(s(list.get(1).getAsJsonObject(), "value"))};
    }

    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\.");
        String[] y = (b == null ? "" : b).split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length && x[k].matches("\\d+") ? Integer.parseInt(x[k]) : 0;
            int q = k < y.length && y[k].matches("\\d+") ? Integer.parseInt(y[k]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- coupons

    private static JsonObject template(String id) {
        for (JsonElement e : couponTemplates) {
            if (id.equals(s(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** userType 1 new users (no order yet), 2 users with orders, 4 everyone. */
    private static boolean forUser(JsonObject template, String userId) {
        int userType = i(template, "userType", 4);
        boolean hasOrders = Orders.hasAny(userId);
        return userType == 4 || userType == 3 || (userType == 1) != hasOrders;
    }

    /** 0 unused, 1 used (also while held by an unpaid order), 2 expired. */
    private static int couponState(JsonObject coupon) {
        if (s(coupon, "_orderId") != null) {
            return 1;
        }
        return Long.parseLong(s(coupon, "_end")) < System.currentTimeMillis() ? 2 : 0;
    }

    private static boolean usable(JsonObject coupon, BigDecimal price) {
        return i(coupon, "useCondition", 2) != 1 || price.compareTo(money(coupon, "minimumSpend")) >= 0;
    }

    /** The discount of the user's coupon on a price (0 when no coupon); fails when it cannot be used. */
    static BigDecimal discount(String userId, String couponId, BigDecimal price, String orderId) {
        if (couponId == null || couponId.isEmpty()) {
            return BigDecimal.ZERO;
        }
        JsonObject coupon = USER_COUPONS.stream().filter(u -> couponId.equals(s(u, "id")) && userId.equals(s(u, "_userId")))
                .findFirst().orElseThrow(() -> new Fail(10100004, "优惠券不存在"));
        boolean held = orderId != null && orderId.equals(s(coupon, "_orderId"));
        if (!held && couponState(coupon) != 0 || !usable(coupon, price)) {
            throw new Fail(10100005, "该优惠券不可用");
        }
        BigDecimal off = i(coupon, "couponType", 2) == 1
                ? price.multiply(BigDecimal.valueOf(100 - i(coupon, "discount", 100))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                : money(coupon, "couponAmount");
        BigDecimal cap = money(coupon, "maxDiscountAmount");
        if (cap.signum() > 0 && off.compareTo(cap) > 0) {
            off = cap;
        }
        return off.min(price.subtract(new BigDecimal("0.01")).max(BigDecimal.ZERO));
    }

    static void holdCoupon(String couponId, String orderId) {
        USER_COUPONS.stream().filter(u -> couponId.equals(s(u, "id"))).forEach(u -> u.addProperty("_orderId", orderId));
    }

    /** Gives back the coupon an order held (the order was not paid or was cancelled). */
    static void releaseCoupon(String orderId) {
        USER_COUPONS.stream().filter(u -> orderId.equals(s(u, "_orderId"))).forEach(u -> u.remove("_orderId"));
    }

    // ---------------------------------------------------------------- messages and pushes

    /**
     * Stores a system message for the user and pushes it through the chat server with the app's
     * extras: {"android": {"page": page, "params": "{orderId, travelId, ...}"}}.
     */
    static void notify(String userId, String title, String content, String page, JsonObject params) {
        JsonObject android = new JsonObject();
        android.addProperty("page", page == null ? "" : page);
        android.addProperty("params", params == null ? "{}" : params.toString());
        JsonObject ext = new JsonObject();
        ext.add("android", android);
        JsonObject message = new JsonObject();
        message.addProperty("id", Accounts.nextId());
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("createTime", now());
        flag(message, "read", false);
        message.addProperty("ext", page == null ? "{}" : ext.toString());
        message.addProperty("_userId", userId);
        MESSAGES.add(message);
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("title", title);
        extras.put("content", content);
        if (page != null) {
            extras.put("android", android.toString());
        }
        ChatServer.push(userId, extras);
    }

    // ---------------------------------------------------------------- complaints, violations

    static List<JsonObject> complaints() {
        return COMPLAINTS.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    static List<JsonObject> feedback() {
        return FEEDBACK.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    private static JsonObject record(JsonObject body, String userId, String... keys) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Accounts.nextId());
        for (String key : keys) {
            if (body.has(key)) {
                o.add(key, body.get(key));
            }
        }
        o.addProperty("createTime", now());
        o.addProperty("_userId", userId);
        return o;
    }

    /** A violation on the user's record (cancelling after an order was taken). */
    static void violation(String userId, String content, String orderId) {
        JsonObject v = new JsonObject();
        v.addProperty("id", Accounts.nextId());
        v.addProperty("violationTime", now());
        v.addProperty("content", content);
        v.addProperty("orderId", orderId);
        v.addProperty("_userId", userId);
        VIOLATIONS.add(v);
    }

    // ---------------------------------------------------------------- invoices

    private static Object saveHeader(Call c) {
        String userId = s(c.user(), "id");
        int headerType = i(c.body, "headerType", 1);
        String name = need(c.body, "抬头名称", "companyName");
        String taxId = first(c.body, "taxId");
        if (headerType == 0 && (taxId == null || !taxId.matches("[0-9A-Z]{15,20}"))) {
            throw new Fail(10120002, "请填写正确的纳税人识别号");
        }
        String id = first(c.body, "id");
        JsonObject header = id == null ? null : HEADERS.stream().filter(h -> id.equals(s(h, "id")) && userId.equals(s(h, "_userId")))
                .findFirst().orElseThrow(() -> new Fail(404, "抬头不存在"));
        if (header == null) {
            header = new JsonObject();
            header.addProperty("id", Accounts.nextId());
            header.addProperty("_userId", userId);
            HEADERS.add(header);
        }
        header.addProperty("headerType", headerType);
        header.addProperty("companyName", name);
        for (String key : new String[]{"taxId", "registerAddress", "registerMobile", "bank", "bankNo", "email"}) {
            header.addProperty(key, first(c.body, key) == null ? "" : first(c.body, key));
        }
        boolean makeDefault = BackendServer.b(c.body, "default") || BackendServer.b(c.body, "isDefault")
                || HEADERS.stream().noneMatch(h -> userId.equals(s(h, "_userId")) && i(h, "isDefault", 0) == 1);
        if (makeDefault) {
            HEADERS.stream().filter(h -> userId.equals(s(h, "_userId"))).forEach(h -> h.addProperty("isDefault", 0));
        }
        header.addProperty("isDefault", makeDefault ? 1 : i(header, "isDefault", 0));
        return null;
    }

    private static Object submitInvoice(Call c) {
        String userId = s(c.user(), "id");
        JsonElement ids = c.body.get("orderIdList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new Fail(10120003, "请选择开票订单");
        }
        need(c.body, "抬头名称", "buyerName");
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject order = Orders.order(id.getAsString());
            if (!userId.equals(s(order, "userId")) || i(order, "orderState", 0) != 9 || BackendServer.b(order, "isInvoice")) {
                throw new Fail(10120004, "订单" + id.getAsString() + "不可开票");
            }
            total = total.add(Orders.paidTotal(order));
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            flag(Orders.order(id.getAsString()), "invoice", true);
        }
        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", Accounts.nextId());
        invoice.addProperty("title", "寄件服务费发票");
        invoice.addProperty("totalAmount", text(total));
        invoice.addProperty("createTime", now());
        invoice.addProperty("updateTime", now());
        invoice.addProperty("invoiceFormat", "PDF");
        for (String key : new String[]{"buyerType", "buyerName", "buyerTaxId", "buyerAddress", "buyerBank", "buyerBankNo",
                "buyerMobile", "email", "remark", "invoiceFormat"}) {
            if (first(c.body, key) != null) {
                invoice.addProperty(key, first(c.body, key));
            }
        }
        invoice.add("_orderIds", ids.deepCopy());
        invoice.addProperty("_userId", userId);
        INVOICES.add(invoice);
        queueInvoice(invoice);
        return null;
    }

    private static void queueInvoice(JsonObject invoice) {
        invoice.addProperty("state", 0);
        invoice.addProperty("operatorRemark", "");
        invoice.addProperty("invoiceFile", "");
        invoice.addProperty("updateTime", now());
        invoice.addProperty("_issueAt", System.currentTimeMillis() + Long.getLong("backend.invoiceIssueMs", 3000));
    }

    private static JsonObject invoice(Call c) {
        return invoice(c, c.need("id"));
    }

    private static JsonObject invoice(Call c, String id) {
        String userId = s(c.user(), "id");
        return INVOICES.stream().filter(v -> s(v, "id").equals(id) && userId.equals(s(v, "_userId")))
                .findFirst().orElseThrow(() -> new Fail(404, "开票记录不存在"));
    }

    private static final String CREDIT_CODE_CHARACTERS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    private static final int[] CREDIT_CODE_WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};

    /**
     * A tax id the tax office accepts: 15 to 20 digits or capitals; an 18-character one is a unified social
     * credit code (GB 32100), whose last character is the check character of the first 17.
     */
    static boolean taxIdValid(String taxId) {
        if (taxId == null || !taxId.matches("[0-9A-Z]{15,20}")) {
            return false;
        }
        if (taxId.length() != 18) {
            return true;
        }
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            int value = CREDIT_CODE_CHARACTERS.indexOf(taxId.charAt(k));
            if (value < 0) {
                return false;
            }
            sum += value * CREDIT_CODE_WEIGHTS[k];
        }
        return taxId.charAt(17) == CREDIT_CODE_CHARACTERS.charAt((31 - sum % 31) % 31);
    }

    /**
     * Issues the invoices whose processing time has come: a company buyer (type 0) needs a valid
     * tax id (taxIdValid), else the invoice fails with the reason; issued ones get a file in the object store.
     */
    /** Makes every waiting invoice request due, then issues them. */
    static void issueNow() {
        for (JsonObject invoice : INVOICES) {
            if (invoice.has("_issueAt")) {
                invoice.addProperty("_issueAt", 0);
            }
        }
        sweep();
    }

    static void sweep() {
        long now = System.currentTimeMillis();
        for (JsonObject invoice : INVOICES) {
            String issueAt = s(invoice, "_issueAt");
            if (issueAt == null || Long.parseLong(issueAt) > now) {
                continue;
            }
            invoice.remove("_issueAt");
            String taxId = s(invoice, "buyerTaxId");
            boolean company = i(invoice, "buyerType", 1) == 0;
            JsonObject params = new JsonObject();
            params.addProperty("ID", s(invoice, "id"));
            if (company && !taxIdValid(taxId)) {
                invoice.addProperty("state", 2);
                invoice.addProperty("operatorRemark", "纳税人识别号有误，请修改后重新提交");
                notify(s(invoice, "_userId"), "开票失败", "您的发票开具失败：纳税人识别号有误", "InvoiceProgressActivity", params);
            } else {
                String format = s(invoice, "invoiceFormat") == null ? "PDF" : s(invoice, "invoiceFormat").toUpperCase();
                String key = "invoice/" + s(invoice, "id") + "." + format.toLowerCase();
                String content = "发票\n编号: " + s(invoice, "id") + "\n购买方: " + s(invoice, "buyerName") + "\n税号: "
                        + (taxId == null ? "" : taxId) + "\n金额: " + s(invoice, "totalAmount") + "\n开票日期: " + now() + "\n";
                OBJECTS.put(key, new Object[]{"PDF".equals(format) ? "application/pdf" : "application/xml", document(format, content)});
                invoice.addProperty("state", 1);
                invoice.addProperty("invoiceFile", objectUrl(key));
                notify(s(invoice, "_userId"), "发票已开具", "您申请的发票已开具，金额" + s(invoice, "totalAmount") + "元", "InvoiceProgressActivity", params);
            }
            invoice.addProperty("updateTime", now());
        }
    }

    /** The invoice file: a one-page PDF with the invoice text, or an XML document for XML/OFD. */
    private static byte[] document(String format, String content) {
        if (!"PDF".equals(format)) {
            return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<invoice><![CDATA[" + content + "]]></invoice>\n").getBytes(StandardCharsets.UTF_8);
        }
        StringBuilder stream = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String line : content.split("\n")) {
            StringBuilder hex = new StringBuilder();
            for (byte x : line.getBytes(StandardCharsets.UTF_16BE)) {
                hex.append(String.format("%02X", x));
            }
            stream.append('<').append(hex).append("> Tj T*\n");
        }
        stream.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 4 >> >>] >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objects.length; k++) {
            offsets.add(pdf.length());
            pdf.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- surveys, customer service

    private static JsonObject surveyView(JsonObject survey) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(survey, "id"));
        o.addProperty("title", s(survey, "title"));
        o.addProperty("description", s(survey, "description"));
        o.addProperty("headerImage", objectUrl(s(survey, "headerImage")));
        o.addProperty("detailImage", objectUrl(s(survey, "detailImage")));
        o.addProperty("surveyType", i(survey, "surveyType", 1));
        String started = now().substring(0, 10) + " 00:00:00";
        o.addProperty("createTime", started);
        o.addProperty("updateTime", started);
        o.addProperty("releaseTime", started);
        o.addProperty("endTime", time(System.currentTimeMillis() + i(survey, "days", 30) * DAY));
        return o;
    }

    private static void chat(String userId, int type, String message, JsonArray questionList) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Accounts.nextId());
        o.addProperty("type", type);
        o.addProperty("message", message);
        o.addProperty("contents", message);
        o.addProperty("twoNumber", type);
        o.addProperty("createTime", now());
        o.addProperty("sendTime", String.valueOf(System.currentTimeMillis()));
        o.add("questionList", questionList == null ? new JsonArray() : questionList.deepCopy());
        o.addProperty("_userId", userId);
        SERVICE_CHAT.add(o);
    }
}
