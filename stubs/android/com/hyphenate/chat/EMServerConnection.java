// Part of the EaseMob chat SDK stand-in (no SDK class of its own): the HTTP calls to the chat server replacement.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The chat server is reached at the backend base URL (system property arriveontheway.backend, default
 * http://127.0.0.1:18080/) + "im/". Calls block, so they run on the client's own threads.
 */
final class EMServerConnection {
    /** The error code when the server could not be reached; otherwise errors carry the HTTP status. */
    static final int ERROR_UNREACHABLE = -1;
    static final int ERROR_NOT_LOGGED_IN = HttpURLConnection.HTTP_UNAUTHORIZED;

    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private EMServerConnection() {
    }

    /**
     * Without a session only login is sent; anything else fails with 401 at once, a reply other
     * than 200 fails with its status and error text, and I/O or parse errors fail with -1.
     */
    static JsonElement call(String method, String path, String session, JsonElement body) throws Failure {
        if (session == null && !path.equals("login")) {
            throw new Failure(ERROR_NOT_LOGGED_IN, "not logged in");
        }
        try {
            String base = System.getProperty("arriveontheway.backend", "http://127.0.0.1:18080/");
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    (base.endsWith("/") ? base : base + "/") + "im/" + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (session != null) {
                connection.setRequestProperty("Authorization", "Bearer " + session);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and up carry their body on the error stream; an empty body parses as
            // an empty object.
            String text = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
            JsonElement answer = JsonParser.parseString(text.isEmpty() ? "{}" : text);
            if (status != HttpURLConnection.HTTP_OK) {
                JsonElement error = answer.isJsonObject() ? ((JsonObject) answer).get("error") : null;
                throw new Failure(status, error == null ? text : error.getAsString());
            }
            return answer;
        } catch (IOException | RuntimeException e) {
            throw new Failure(ERROR_UNREACHABLE, e.toString());
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
