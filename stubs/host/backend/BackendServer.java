// Stands in for the app's REST backend (me.goldze.mvvmhabit.network.ApiService): an in-memory HTTP server on 127.0.0.1.
package backend;

import backend.chat.ChatServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The router: one HTTP context that answers the ApiService paths from the domain classes
 * (Accounts, Orders, Services) and the OSS object uploads. Every answer is the wrapper
 * {"code","msg","success","data"} the app's BaseResponseDeserializer reads.
 * Start alone: java -cp target/test-classes:&lt;gson jar&gt; backend.BackendServer
 */
public final class BackendServer {

    public static final int OK = 200;
    public static final int SESSION_INVALID = 10020001;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final SecureRandom RANDOM = new SecureRandom();
    /** All state is read and changed under this lock, one request at a time. */
    static final Object LOCK = new Object();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static int port;

    interface Route {
        Object handle(Call call);
    }

    /** A refused request: answered with success false, this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private BackendServer() {
    }

    /** Starts the server alone; without -Darriveontheway.aesKey it makes a random key and prints it for the app. */
    public static void main(String[] args) throws IOException {
        if (System.getProperty("arriveontheway.aesKey", "").isEmpty()) {
            System.setProperty("arriveontheway.aesKey", randomHex(8));
            System.out.println("[backend] -Darriveontheway.aesKey=" + System.getProperty("arriveontheway.aesKey"));
        }
        int started = start(Integer.getInteger("backend.port", 18080));
        System.out.println("[backend] listening on http://127.0.0.1:" + started + "/");
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with fresh state; returns the port. */
    public static synchronized int start(int wanted) throws IOException {
        if (server != null) {
            return port;
        }
        synchronized (LOCK) {
            ROUTES.clear();
            Accounts.reset(ROUTES);
            Orders.reset(ROUTES);
            Services.reset(ROUTES);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wanted), 0);
        server.createContext("/", BackendServer::exchange);
        ChatServer.mount(server);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        port = server.getAddress().getPort();
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** This server's base URL, e.g. http://127.0.0.1:18080 (no trailing slash). */
    static String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    /** For tests: the SMS code last sent to a mobile (the code is also printed on the console). */
    public static String smsCode(String mobile) {
        synchronized (LOCK) {
            return Accounts.smsCode(mobile);
        }
    }

    /**
     * For tests only: the payment provider's notice that the WeChat/Alipay pay orders made for an
     * order were paid. The app itself can never reach this; returns how many pay orders it settled.
     */
    public static int markPaid(String orderId) {
        synchronized (LOCK) {
            return Orders.markPaid(orderId);
        }
    }

    /**
     * For tests only: the income of a carriage the user of this mobile finished (trip travelId),
     * paid into the wallet as the sender's confirmation of receipt pays it.
     */
    public static void carriageIncome(String mobile, String amount, String travelId) {
        synchronized (LOCK) {
            JsonObject user = Accounts.byMobile(mobile);
            Accounts.credit(user, new BigDecimal(amount));
            Accounts.transaction(s(user, "id"), 2, "带货收入", new BigDecimal(amount), "WALLET", 0, null, travelId);
        }
    }

    /**
     * For tests: the invoice office handles the waiting invoice requests now, not after its processing time
     * (system property backend.invoiceIssueMs, default 3000 ms).
     */
    public static void issueInvoices() {
        synchronized (LOCK) {
            Services.issueNow();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void exchange(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (!path.startsWith("/api/")) {
                Services.object(exchange, method, path, body);
                return;
            }
            Call call = new Call(method, path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Authorization"), body);
            JsonObject answer = answer(call);
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static JsonObject answer(Call call) {
        Route route = ROUTES.get(call.method + " " + call.path);
        try {
            if (route == null) {
                throw new Fail(404, "接口不存在: " + call.method + " " + call.path);
            }
            Object data;
            synchronized (LOCK) {
                Orders.expireUnpaid();
                data = route.handle(call);
            }
            return wrapper(OK, "操作成功", true, data);
        } catch (Fail fail) {
            return wrapper(fail.code, fail.getMessage(), false, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return wrapper(500, "服务器错误: " + e, false, null);
        }
    }

    private static JsonObject wrapper(int code, String msg, boolean success, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", success);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One request: its query (percent-decoded, '+' kept as is), JSON body and bearer token. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final String authorization;

        Call(String method, String path, String rawQuery, String authorization, byte[] body) {
            this.method = method;
            this.path = path;
            this.authorization = authorization;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(percentDecode(pair.substring(0, eq)), percentDecode(pair.substring(eq + 1)));
                    }
                }
            }
            JsonElement parsed = null;
            if (body.length > 0) {
                try {
                    parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException ignored) {
                    // a body that is not JSON is treated as absent
                }
            }
            this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        /** A query parameter, "" when absent. */
        String q(String name) {
            String value = query.get(name);
            return value == null || value.equals("null") ? "" : value;
        }

        /** A required query parameter. */
        String need(String name) {
            String value = q(name);
            if (value.isEmpty()) {
                throw new Fail(400, "缺少参数" + name);
            }
            return value;
        }

        int intQ(String name, int fallback) {
            try {
                return Integer.parseInt(q(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The signed-in user of the bearer token; 10020001 when missing or not valid. */
        JsonObject user() {
            return Accounts.userOf(authorization);
        }

        /** The AES payload of the encryptData query parameter, its expiry checked. */
        JsonObject secret() {
            return decrypt(need("encryptData"));
        }
    }

    private static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- AES (shared key with the app)

    /**
     * Decrypts an AES/ECB/PKCS5Padding Base64 payload made with the key of the system property
     * arriveontheway.aesKey and enforces its expiry (timestamp or validTime, epoch ms).
     */
    static JsonObject decrypt(String base64) {
        String key = System.getProperty("arriveontheway.aesKey", "");
        JsonObject payload;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            String normal = base64.trim().replace(' ', '+').replace('-', '+').replace('_', '/');
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(normal));
            payload = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new Fail(400, "数据解密失败");
        }
        String expiry = first(payload, "timestamp", "validTime");
        if (expiry == null) {
            throw new Fail(400, "请求缺少有效期");
        }
        try {
            if (Long.parseLong(expiry.trim()) < System.currentTimeMillis()) {
                throw new Fail(400, "请求已过期，请重试");
            }
        } catch (NumberFormatException e) {
            throw new Fail(400, "请求有效期无效");
        }
        return payload;
    }

    // ---------------------------------------------------------------- JSON and value helpers

    /** A field as text (numbers and booleans as their text), null when absent or JSON null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first present, non-empty field of several names (the app's request classes may name a field either way). */
    static String first(JsonObject o, String... keys) {
        for (String key : keys) {
            String value = s(o, key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    static String need(JsonObject o, String what, String... keys) {
        String value = first(o, keys);
        if (value == null) {
            throw new Fail(400, "请填写" + what);
        }
        return value;
    }

    static int i(JsonObject o, String key, int fallback) {
        String value = s(o, key);
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double d(JsonObject o, String key) {
        String value = s(o, key);
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String key) {
        String value = s(o, key);
        return "true".equals(value) || "1".equals(value);
    }

    static BigDecimal money(String text) {
        try {
            return text == null || text.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail(400, "金额格式错误");
        }
    }

    static BigDecimal money(JsonObject o, String key) {
        return money(s(o, key));
    }

    static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Sets a boolean under both spellings a Java entity may map it to (x and isX). */
    static void flag(JsonObject o, String name, boolean value) {
        o.addProperty(name, value);
        o.addProperty("is" + Character.toUpperCase(name.charAt(0)) + name.substring(1), value);
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A copy without the server-only fields (names starting with '_'). */
    static JsonObject view(JsonObject o) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return copy;
    }

    /** The page current (1-based) of size records: {records, pages, total, current, size}. */
    static JsonObject page(List<JsonObject> all, Call call) {
        int current = Math.max(1, call.intQ("current", 1));
        int size = Math.max(1, call.intQ("size", 10));
        JsonArray records = new JsonArray();
        for (int k = (current - 1) * size; k < Math.min(all.size(), current * size); k++) {
            records.add(all.get(k));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("pages", (all.size() + size - 1) / size);
        page.addProperty("total", all.size());
        page.addProperty("current", current);
        page.addProperty("size", size);
        return page;
    }

    /** Wraps a scalar the way the app's One*DataEntity classes read it: {"data": value}. */
    static JsonObject one(Object value) {
        JsonObject o = new JsonObject();
        o.add("data", value == null ? JsonNull.INSTANCE
                : value instanceof Boolean ? new JsonPrimitive((Boolean) value)
                : value instanceof Number ? new JsonPrimitive((Number) value)
                : new JsonPrimitive(value.toString()));
        return o;
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : digest) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a data file of stubs/host/backend (from the working directory or next to target/test-classes). */
    static JsonElement dataFile(String name) {
        List<File> candidates = new ArrayList<>();
        String configured = System.getProperty("backend.data");
        if (configured != null) {
            candidates.add(new File(configured, name));
        }
        candidates.add(new File("stubs/host/backend", name));
        try {
            File classes = new File(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            candidates.add(new File(classes, "../../stubs/host/backend/" + name));
        } catch (URISyntaxException | RuntimeException ignored) {
            // no code source: only the working directory is tried
        }
        for (File file : candidates) {
            if (file.isFile()) {
                try {
                    return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + file, e);
                }
            }
        }
        throw new IllegalStateException("data file not found: stubs/host/backend/" + name);
    }
}
