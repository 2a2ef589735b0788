// Stand-in for Pusher's hosted Channels service, which cannot be reached here. A small websocket server on
// loopback speaking the Pusher protocol (version 7) that pusher-java-client connects to through its host/port
// options: ws://host:port/app/<key>, pusher:connection_established with a socket id, pusher:ping/pong,
// pusher:subscribe (private channels checked against <key>:<hex HMAC-SHA256(secret, socket_id:channel)>),
// pusher:unsubscribe, and the events that trigger() delivers to a channel's subscribers.
package com.zenranix.stubs.pusher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PusherServer {
    private final String key, secret;
    private final Socket socket;
    private final SecureRandom random = new SecureRandom();
    /** The socket id and subscribed channels of each open connection. */
    private final Map<WebSocket, Connection> connections = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    private record Connection(String socketId, Set<String> channels) {
    }

    // ================= public API =================

    /** Starts the server on 127.0.0.1 and the given port (0 = any free port) for one app key and secret. */
    public static PusherServer start(int port, String key, String secret) throws IOException {
        PusherServer server = new PusherServer(port, key, secret);
        server.socket.start();
        try {
            if (!server.started.await(10, TimeUnit.SECONDS)) throw new IOException("Pusher server did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (server.startError != null) throw new IOException(server.startError);
        return server;
    }

    public int port() {
        return socket.getPort();
    }

    /** Sends an event to every connection subscribed to the channel; data is the event's JSON text. */
    public void trigger(String channel, String event, String dataJson) {
        String message = message(event, channel, dataJson);
        connections.forEach((conn, c) -> {
            if (c.channels.contains(channel) && conn.isOpen()) conn.send(message);
        });
    }

    public void stop() {
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ================= protocol =================

    private PusherServer(int port, String key, String secret) {
        this.key = key;
        this.secret = secret;
        this.socket = new Socket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        socket.setReuseAddr(true);
    }

    /** A Pusher message: the data member is always JSON text inside a string. */
    private static String message(String event, String channel, String dataJson) {
        JsonObject m = new JsonObject();
        m.addProperty("event", event);
        if (channel != null) m.addProperty("channel", channel);
        m.addProperty("data", dataJson);
        return m.toString();
    }

    private static String error(String text, Integer code) {
        JsonObject data = new JsonObject();
        data.addProperty("message", text);
        data.addProperty("code", code);
        JsonObject m = new JsonObject();
        m.addProperty("event", "pusher:error");
        m.add("data", data);
        return m.toString();
    }

    private void open(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        int q = path.indexOf('?');
        if (!(q < 0 ? path : path.substring(0, q)).equals("/app/" + key)) {
            conn.send(error("App key not in use", 4001));
            conn.close(4001, "App key not in use");
            return;
        }
        String socketId = (random.nextInt(1_000_000_000) + 1) + "." + (random.nextInt(1_000_000_000) + 1);
        connections.put(conn, new Connection(socketId, ConcurrentHashMap.newKeySet()));
        JsonObject data = new JsonObject();
        data.addProperty("socket_id", socketId);
        data.addProperty("activity_timeout", 120);
        conn.send(message("pusher:connection_established", null, data.toString()));
    }

    private void receive(WebSocket conn, String text) {
        Connection c = connections.get(conn);
        if (c == null) return;
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            conn.send(error("Invalid JSON", null));
            return;
        }
        JsonObject data = dataOf(m);
        String channel = data.has("channel") ? data.get("channel").getAsString() : "";
        switch (m.has("event") ? m.get("event").getAsString() : "") {
            case "pusher:ping" -> conn.send(message("pusher:pong", null, "{}"));
            case "pusher:subscribe" -> {
                // Only private- channels need a signature here. Presence- channels, which Pusher
                // also authorises with channel_data for the member list, are subscribed with no
                // auth and get an empty {} instead of presence data.
                if (channel.startsWith("private-")) {
                    String auth = data.has("auth") ? data.get("auth").getAsString() : "";
                    if (!MessageDigest.isEqual(auth.getBytes(StandardCharsets.UTF_8),
                            (key + ":" + sign(c.socketId + ":" + channel)).getBytes(StandardCharsets.UTF_8))) {
                        conn.send(error("Invalid signature for channel " + channel, null));
                        return;
                    }
                }
                c.channels.add(channel);
                conn.send(message("pusher_internal:subscription_succeeded", channel, "{}"));
            }
            case "pusher:unsubscribe" -> c.channels.remove(channel);
            // Client events (client-...) are dropped here with no reply or error. Pusher relays
            // them to the channel's other subscribers when the app enables them.
            default -> {
                // client events and anything else are not served
            }
        }
    }

    /** The data member, sent by the client as an object (or as JSON text). */
    private static JsonObject dataOf(JsonObject m) {
        JsonElement d = m.get("data");
        try {
            if (d != null && d.isJsonPrimitive()) d = JsonParser.parseString(d.getAsString());
        } catch (RuntimeException e) {
            return new JsonObject();
        }
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private final class Socket extends WebSocketServer {
        Socket(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            open(conn, handshake);
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            receive(conn, text);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            connections.remove(conn);
        }

        @Override
        public void onError(WebSocket conn, Exception e) {
            if (conn == null) {
                // the server itself failed (e.g. the port is taken)
                startError = e;
                started.countDown();
            }
        }
    }
}
