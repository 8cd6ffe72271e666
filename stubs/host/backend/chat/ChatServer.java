// Stands in for the EaseMob chat server (placeholder until the chat server replacement lands): mount, token, push.
package backend.chat;

import com.sun.net.httpserver.HttpServer;

import java.security.SecureRandom;
import java.util.Map;

public final class ChatServer {

    private static final SecureRandom RANDOM = new SecureRandom();

    private ChatServer() {
    }

    /** Adds the chat paths (under /im/) to the backend's server: none yet. */
    public static void mount(HttpServer server) {
    }

    /** A chat token for the user. */
    public static String issueToken(String username) {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }

    /** A system push with the app's extras to the user: not delivered yet. */
    public static void push(String username, Map<String, String> extras) {
    }
}
