// Stands in for the EaseMob chat server: token sign-in, sessions, each pair's conversation, user info and system pushes, in memory.
package backend.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Mounted by the backend server replacement under /im/ of its own HttpServer; the app's EMClient stand-in calls it.
 * JSON in and out; every call but login needs "Authorization: Bearer <session>" (else 401).
 * <ul>
 * <li>POST login {username, token} -> {session}; the token must come from issueToken(username), else 401</li>
 * <li>POST logout -> {}</li>
 * <li>POST send {id, to, type, chatType, body, ext} -> {id, time}: the message joins the conversation of sender and
 *     receiver (one each side, unread on the receiver's) and waits in the receiver's inbox</li>
 * <li>GET poll -> {messages: [...], pushes: ["extras JSON", ...]}: what waits for the user, handed out once</li>
 * <li>GET conversations -> [{peer, unread, messages}], oldest message first</li>
 * <li>POST read {peer}; POST delete-message {peer, id}; POST delete-conversation {peer}; POST clear: the user's side only</li>
 * <li>POST files {data (Base64)} -> {url}: keeps a message's file (a picture); GET files/<id> (that url) gives
 *     its bytes back</li>
 * <li>POST userinfo {nickname?, avatarUrl?} -> the user's profile; GET userinfo?ids=a,b -> {a: {nickname, avatarUrl}, ...}
 *     ("" for fields never set)</li>
 * </ul>
 * State lives until the next mount().
 */
public final class ChatServer {
    private static final Object lock = new Object();
    private static final Map<String, String> usersByToken = new HashMap<>();
    private static final Map<String, String> usersBySession = new HashMap<>();
    /** user -> other user -> that pair's conversation as the user sees it */
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private static final Map<String, List<JsonObject>> inboxes = new HashMap<>();
    private static final Map<String, List<String>> pushes = new HashMap<>();
    private static final Map<String, JsonObject> profiles = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();

    private static final class Conversation {
        final List<JsonObject> messages = new ArrayList<>();
        int unread;
    }

    private static final class Reply extends Exception {
        final int status;

        Reply(int status, String error) {
            super(error);
            this.status = status;
        }
    }

    private ChatServer() {
    }

    /** Adds the /im/ context to the server, starting from an empty state. */
    public static void mount(HttpServer server) {
        synchronized (lock) {
            usersByToken.clear();
            usersBySession.clear();
            conversations.clear();
            inboxes.clear();
            pushes.clear();
            profiles.clear();
            files.clear();
        }
        server.createContext("/im/", ChatServer::handle);
    }

    /** A new access token with which username can log in to chat (what getEaseMobToken hands out). */
    public static String issueToken(String username) {
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (lock) {
            usersByToken.put(token, username);
        }
        return token;
    }

    /**
     * A system push for username, reaching its client at its next poll (queued while it is logged out). The extras
     * become the members of the push's extras JSON object; a value that is JSON object text goes in as that object,
     * e.g. {"android": "{\"page\":\"AmendOrderPage\",\"params\":\"{...}\"}"} gives {"android":{"page":...,"params":"{...}"}}.
     */
    public static void push(String username, Map<String, String> extras) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            json.add(entry.getKey(), jsonValue(entry.getValue()));
        }
        synchronized (lock) {
            pushes.computeIfAbsent(username, user -> new ArrayList<>()).add(json.toString());
        }
    }

    private static JsonElement jsonValue(String value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value.trim().startsWith("{")) {
            try {
                return JsonParser.parseString(value).getAsJsonObject();
            } catch (RuntimeException notJson) {
                return new JsonPrimitive(value);
            }
        }
        return new JsonPrimitive(value);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String call = exchange.getRequestURI().getPath().substring("/im/".length());
            JsonObject request = "POST".equals(exchange.getRequestMethod()) ? readBody(exchange) : new JsonObject();
            synchronized (lock) {
                if (call.startsWith("files/") && "GET".equals(exchange.getRequestMethod())) {
                    user(exchange);
                    byte[] file = files.get(call.substring("files/".length()));
                    if (file == null) {
                        throw new Reply(404, "no file " + call);
                    }
                    exchange.sendResponseHeaders(200, file.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(file);
                    }
                    return;
                }
                answer = call.equals("login") ? login(request) : answer(call, user(exchange), request, exchange);
            }
        } catch (Reply reply) {
            status = reply.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", reply.getMessage());
            answer = error;
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("error", e.toString());
            answer = error;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement login(JsonObject request) throws Reply {
        String username = request.get("username").getAsString();
        JsonElement token = request.get("token");
        if (token == null || token.isJsonNull() || !username.equals(usersByToken.get(token.getAsString()))) {
            throw new Reply(401, "invalid token for " + username);
        }
        String session = UUID.randomUUID().toString();
        usersBySession.put(session, username);
        JsonObject answer = new JsonObject();
        answer.addProperty("session", session);
        return answer;
    }

    private static String user(HttpExchange exchange) throws Reply {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String user = authorization == null ? null : usersBySession.get(authorization.replaceFirst("^Bearer ", ""));
        if (user == null) {
            throw new Reply(401, "not logged in");
        }
        return user;
    }

    private static JsonElement answer(String call, String user, JsonObject request, HttpExchange exchange)
            throws Reply {
        switch (call) {
            case "logout":
                usersBySession.values().remove(user);
                return new JsonObject();
            case "send":
                return send(user, request);
            case "poll":
                return poll(user);
            case "conversations":
                return conversations(user);
            case "read":
                Conversation read = conversationsOf(user).get(request.get("peer").getAsString());
                if (read != null) {
                    read.unread = 0;
                }
                return new JsonObject();
            case "delete-message":
                String id = request.get("id").getAsString();
                Conversation withMessage = conversationsOf(user).get(request.get("peer").getAsString());
                if (withMessage != null) {
                    withMessage.messages.removeIf(message -> message.get("id").getAsString().equals(id));
                }
                return new JsonObject();
            case "delete-conversation":
                conversationsOf(user).remove(request.get("peer").getAsString());
                return new JsonObject();
            case "clear":
                conversationsOf(user).clear();
                return new JsonObject();
            case "files":
                String fileId = UUID.randomUUID().toString().replace("-", "");
                files.put(fileId, Base64.getDecoder().decode(request.get("data").getAsString()));
                JsonObject stored = new JsonObject();
                stored.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/im/files/" + fileId);
                return stored;
            case "userinfo":
                return "POST".equals(exchange.getRequestMethod()) ? updateProfile(user, request)
                        : profiles(exchange.getRequestURI().getRawQuery());
            default:
                throw new Reply(404, "no call " + call);
        }
    }

    private static JsonElement send(String user, JsonObject request) {
        JsonObject message = request.deepCopy();
        String to = message.get("to").getAsString();
        message.addProperty("from", user);
        message.addProperty("time", System.currentTimeMillis());
        conversation(user, to).messages.add(message);
        if (!to.equals(user)) {
            Conversation received = conversation(to, user);
            received.messages.add(message);
            received.unread++;
        }
        inboxes.computeIfAbsent(to, key -> new ArrayList<>()).add(message);
        JsonObject answer = new JsonObject();
        answer.add("id", message.get("id"));
        answer.add("time", message.get("time"));
        return answer;
    }

    private static JsonElement poll(String user) {
        JsonArray messages = new JsonArray();
        List<JsonObject> inbox = inboxes.remove(user);
        if (inbox != null) {
            inbox.forEach(messages::add);
        }
        JsonArray pushed = new JsonArray();
        List<String> waiting = pushes.remove(user);
        if (waiting != null) {
            waiting.forEach(pushed::add);
        }
        JsonObject answer = new JsonObject();
        answer.add("messages", messages);
        answer.add("pushes", pushed);
        return answer;
    }

    private static JsonElement conversations(String user) {
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, Conversation> entry : conversationsOf(user).entrySet()) {
            JsonObject conversation = new JsonObject();
            conversation.addProperty("peer", entry.getKey());
            conversation.addProperty("unread", entry.getValue().unread);
            JsonArray messages = new JsonArray();
            entry.getValue().messages.forEach(messages::add);
            conversation.add("messages", messages);
            answer.add(conversation);
        }
        return answer;
    }

    private static JsonElement updateProfile(String user, JsonObject request) {
        JsonObject profile = profiles.computeIfAbsent(user, key -> new JsonObject());
        for (String field : new String[] {"nickname", "avatarUrl"}) {
            JsonElement value = request.get(field);
            if (value != null && !value.isJsonNull()) {
                profile.add(field, value);
            }
        }
        return profile(user);
    }

    private static JsonElement profiles(String query) {
        JsonObject answer = new JsonObject();
        String ids = query == null ? "" : query.replaceFirst("^ids=", "");
        for (String id : ids.split(",")) {
            if (!id.isEmpty()) {
                String userId = URLDecoder.decode(id, StandardCharsets.UTF_8);
                answer.add(userId, profile(userId));
            }
        }
        return answer;
    }

    private static JsonObject profile(String user) {
        JsonObject stored = profiles.getOrDefault(user, new JsonObject());
        JsonObject profile = new JsonObject();
        for (String field : new String[] {"nickname", "avatarUrl"}) {
            profile.addProperty(field, stored.has(field) ? stored.get(field).getAsString() : "");
        }
        return profile;
    }

    private static Map<String, Conversation> conversationsOf(String user) {
        return conversations.computeIfAbsent(user, key -> new LinkedHashMap<>());
    }

    private static Conversation conversation(String user, String peer) {
        return conversationsOf(user).computeIfAbsent(peer, key -> new Conversation());
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            String text = bytes.toString(StandardCharsets.UTF_8);
            return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }
}
