// Stand-in for the shop's REST server, which cannot be reached here. It answers every route of the app's
// V3EcommerceServices on loopback with real state (ShopState) and the catalog of catalog.json beside this
// file: JSON under "data", the "aws" {identity, token} pair in every 2xx answer, errors as {"data": "<key>"}.
// Card payments are billing: declined unless a test calls setCardApproval(true).
package com.zenranix.stubs.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenranix.stubs.shop.ShopState.Cart;
import com.zenranix.stubs.shop.ShopState.Client;
import com.zenranix.stubs.shop.ShopState.Line;
import com.zenranix.stubs.shop.ShopState.Order;
import com.zenranix.stubs.shop.ShopState.Session;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.zenranix.stubs.shop.Json.money;
import static com.zenranix.stubs.shop.Json.num;
import static com.zenranix.stubs.shop.Json.obj;
import static com.zenranix.stubs.shop.Json.str;

public final class ShopServer {
    private static final int OPEN = 0, SESSION = 1, CLIENT = 2;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final HttpServer http;
    private final ExecutorService pool;
    private final ShopState state;
    private final List<Route> routes = new ArrayList<>();

    // ================= public API =================

    /** Starts the server on 127.0.0.1 and the given port (0 = any free port). */
    public static ShopServer start(int port) throws IOException {
        ShopState state = new ShopState(loadCatalog());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ShopServer server = new ShopServer(http, state);
        http.start();
        return server;
    }

    /** Runs the server on the port given as first argument (default 8080) until the process ends. */
    public static void main(String[] args) throws Exception {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server stand-in listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Whether a request is being answered (tests wait for a quiet server between screens). */
    public boolean answering() {
        return ((java.util.concurrent.ThreadPoolExecutor) pool).getActiveCount() > 0;
    }

    /** The live state, for tests: clients, carts, orders, tickets, card approval, order statuses. */
    public ShopState state() {
        return state;
    }

    public void setCardApproval(boolean approved) {
        state.setCardApproval(approved);
    }

    /** Receives the live events the shop sends to a client's Pusher channel; data is JSON text. */
    public interface EventSink {
        void push(String channel, String event, String dataJson);
    }

    /**
     * Where cart changes ("shopping-cart-update" {shoppingcart_index}) and payment decisions
     * ("order-payment-update" {status, order_id, sha1uid}) go, e.g. PusherServer::trigger; none by default.
     */
    public void setEventSink(EventSink sink) {
        synchronized (state) {
            state.events = sink;
        }
    }

    /** The app_version answer's pusher_client flag, which turns the app's Pusher client on (catalog.json: off). */
    public void setPusherClient(boolean on) {
        synchronized (state) {
            Json.child(state.catalog, "app_version").addProperty("pusher_client", on);
        }
    }

    /** The app_version answer's whatsapp flag, which shows the app's WhatsApp button (catalog.json: off). */
    public void setWhatsapp(boolean on) {
        synchronized (state) {
            Json.child(state.catalog, "app_version").addProperty("whatsapp", on);
        }
    }

    /** The app_version answer's build numbers (catalog.json: 1 and 1): a newer build offers an update, a higher minimum forces it. */
    public void setAppVersion(int buildVersion, int minBuildVersion) {
        synchronized (state) {
            JsonObject v = Json.child(state.catalog, "app_version");
            v.addProperty("build_version", String.valueOf(buildVersion));
            v.addProperty("min_build_version", String.valueOf(minBuildVersion));
        }
    }

    // ================= plumbing =================

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String key) {
            super(key, null, false, false);
            this.status = status;
        }
    }

    static ApiError fail(int status, String key) {
        return new ApiError(status, key);
    }

    interface Handler {
        Object handle(Req r);
    }

    record Route(String method, Pattern pattern, List<String> names, int auth, Handler handler) {
    }

    static final class Req {
        final Map<String, String> path = new HashMap<>();
        Map<String, String> query, form;
        Headers headers;
        Session session;
        Client client;

        String p(String name) {
            return path.getOrDefault(name, "");
        }

        String q(String name) {
            return query.getOrDefault(name, "");
        }

        String f(String name) {
            return form.getOrDefault(name, "");
        }
    }

    private ShopServer(HttpServer http, ShopState state) {
        this.http = http;
        this.state = state;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        routes();
    }

    private void on(String method, String template, int auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        while (m.find()) names.add(m.group(1));
        String regex = template.replaceAll("\\{\\w+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), names, auth, handler));
    }

    private static JsonObject loadCatalog() throws IOException {
        try (InputStream in = open("catalog.json")) {
            if (in == null) throw new IOException("catalog.json not found beside ShopServer");
            return com.google.gson.JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * A file of the data folder: first from the class path beside this class, then from the folder named by
     * the system property zenranix.shop.dir (default stubs/com/zenranix/stubs/shop, from the project root).
     */
    private static InputStream open(String relative) throws IOException {
        if (relative.contains("..")) return null;
        InputStream in = ShopServer.class.getResourceAsStream(relative);
        if (in != null) return in;
        Path file = Path.of(System.getProperty("zenranix.shop.dir", "stubs/com/zenranix/stubs/shop")).resolve(relative);
        return Files.isRegularFile(file) ? Files.newInputStream(file) : null;
    }

    /** The page a short link of catalog.json's short_links stands for, or null. */
    private String shortLink(String path) {
        synchronized (state) {
            JsonObject links = Json.child(state.catalog, "short_links");
            return links == null || !links.has(path) ? null : str(links, path);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            byte[] in = ex.getRequestBody().readAllBytes();
            if (method.equals("GET") && path.equals("ip")) {
                // checkip-style text: the app keeps what follows the first ": "
                type = "text/html; charset=utf-8";
                body = ("<html><head><title>Current IP Check</title></head><body>Current IP Address: "
                        + ex.getRemoteAddress().getAddress().getHostAddress() + "</body></html>").getBytes(StandardCharsets.UTF_8);
            } else if (method.equals("GET") && path.startsWith("files/")) {
                body = file(path);
                if (body == null) {
                    status = 404;
                    body = "Not Found".getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                } else {
                    type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                            : path.endsWith(".ttf") ? "font/ttf"
                            : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
                }
            } else if (method.equals("GET") && shortLink(path) != null) {
                // a short link of the shop's site: a redirect to the page it stands for
                status = 302;
                ex.getResponseHeaders().set("Location", "/" + shortLink(path));
                body = new byte[0];
            } else {
                JsonObject out;
                try {
                    out = api(ex, method, path, new String(in, StandardCharsets.UTF_8));
                } catch (ApiError e) {
                    status = e.status;
                    out = obj("data", e.getMessage());
                }
                body = Json.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = "{\"data\":\"Error\"}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] file(String path) throws IOException {
        String rel = path.substring("files/".length());
        synchronized (state) {
            if (rel.startsWith("uploads/")) return state.uploads.get(rel.substring(8).replace(".jpg", ""));
        }
        try (InputStream in = open(path)) {
            if (in != null) return in.readAllBytes();
        }
        if (rel.startsWith("img/") && rel.endsWith(".png")) {
            try (InputStream in = open("files/img/placeholder.png")) {
                return in == null ? null : in.readAllBytes();
            }
        }
        return null;
    }

    private JsonObject api(HttpExchange ex, String method, String path, String body) {
        synchronized (state) {
            Headers h = ex.getRequestHeaders();
            state.base = "http://" + (h.getFirst("Host") != null ? h.getFirst("Host") : "127.0.0.1:" + port()) + "/";
            Req r = new Req();
            r.headers = h;
            r.query = Form.parse(ex.getRequestURI().getRawQuery());
            r.form = Form.parse(body);
            Route route = null;
            for (Route candidate : routes) {
                Matcher m = candidate.pattern.matcher(path);
                if (candidate.method.equals(method) && m.matches()) {
                    for (int i = 0; i < candidate.names.size(); i++) r.path.put(candidate.names.get(i), Form.decode(m.group(i + 1)));
                    route = candidate;
                    break;
                }
            }
            if (route == null) throw fail(404, "Not Found");
            Session s = state.sessions.get(String.valueOf(h.getFirst("X-ZENRANIX-IDENTITY")));
            if (s != null && !s.token.equals(h.getFirst("X-ZENRANIX-TOKEN"))) s = null;
            if (route.auth >= SESSION && s == null) throw fail(401, "not_authenticated");
            if (route.auth == CLIENT && s.clientId == null) throw fail(401, "not_authenticated");
            r.session = s;
            r.client = s == null || s.clientId == null ? null : state.clients.get(s.clientId);
            JsonElement data = Json.el(route.handler.handle(r));
            if (!method.equals("GET") && path.startsWith("shoppingcarts") && r.client != null) state.cartChanged(r.client);
            if (r.session == null) r.session = state.newSession(null);
            return obj("data", data, "aws", obj("identity", r.session.identity, "token", r.session.token));
        }
    }

    // ================= routes =================

    private void routes() {
        // clients
        on("POST", "clients/login", OPEN, this::login);
        on("POST", "clients/register", OPEN, this::register);
        on("POST", "clients/identity", OPEN, r -> {
            r.session = state.newSession(null);
            return new JsonObject();
        });
        on("GET", "clients/refresh_token", OPEN, this::refreshToken);
        on("GET", "clients/data", CLIENT, r -> state.login(r.client));
        on("PUT", "clients/update", CLIENT, this::updateClient);
        on("POST", "clients/recover_password", SESSION, this::recoverPassword);
        on("GET", "clients/reward_points", CLIENT, r -> obj("RewardPointEarned", obj("balance", r.client.rewardPoints,
                "isInLoyaltyProgram", "1", "available", r.client.pointsHistory, "unavailable", r.client.pointsUnavailable),
                "CouponCode", r.client.rewardCoupons));
        // catalog, location, delivery calendar
        on("GET", "stores/list", SESSION, this::stores);
        on("GET", "stores/{storeId}/cities", SESSION, this::cities);
        on("GET", "cities/byltdlng", SESSION, this::cityByCoords);
        on("GET", "stores/{storeId}/cities/{cityId}/categories/megamenu", SESSION, this::megamenu);
        on("GET", "stores/{storeId}/cities/{cityId}/categories/{categoryId}/products", SESSION, this::productsByCategory);
        on("GET", "stores/{storeId}/cities/{cityId}/products/filters", SESSION, r -> filters(r.p("cityId"), catalogProducts(r.p("cityId"))));
        on("GET", "stores/{storeId}/cities/{cityId}/products/search", SESSION, this::search);
        on("GET", "stores/{storeId}/cities/{cityId}/products/additionals", SESSION, r -> additionals(null, r.p("cityId")));
        on("GET", "stores/{storeId}/cities/{cityId}/products/{productId}/additionals", SESSION, r -> {
            JsonObject p = state.findProduct(r.p("productId"));
            if (p == null) throw fail(404, "Not Found");
            return additionals(p, r.p("cityId"));
        });
        on("GET", "stores/{storeId}/cities/{cityId}/products/{productSku}", SESSION, this::productDetail);
        on("GET", "stores/{storeId}/cities/{cityId}/products", SESSION, this::productsByFilters);
        on("GET", "cities/{cityId}/delivery_times", SESSION, this::deliveryTimes);
        on("GET", "cities/{cityId}/restricted_dates", SESSION, r -> new ArrayList<>(
                state.restrictedDates(r.p("cityId"), calendarProducts(r))));
        // shopping cart
        on("GET", "shoppingcarts", SESSION, r -> state.cartData(cart(r, false)));
        on("POST", "shoppingcarts/products", SESSION, this::addProducts);
        on("PUT", "shoppingcarts/products", SESSION, this::bulkProducts);
        on("DELETE", "shoppingcarts/products/{productId}", SESSION, r -> {
            Cart c = cart(r, true);
            applyShipping(c, r, false);
            c.lines.remove(r.p("productId"));
            return state.cartData(c);
        });
        on("PUT", "shoppingcarts/products/{productId}", SESSION, r -> {
            Cart c = cart(r, true);
            Line l = line(c, r.p("productId"));
            int q = quantity(r.f("quantity"));
            applyShipping(c, r, false);
            if (q <= 0) c.lines.remove(l.key);
            else l.quantity = q;
            return state.cartData(c);
        });
        on("POST", "shoppingcarts/products/{productId}/additionals", SESSION, r -> {
            Cart c = cart(r, true);
            Line l = line(c, r.p("productId"));
            Map<String, Integer> adds = additionalsOf(Form.items(r.form, "additional"));
            applyShipping(c, r, false);
            adds.forEach((id, q) -> l.additionals.merge(id, q, Integer::sum));
            return state.cartData(c);
        });
        on("DELETE", "shoppingcarts/products/{productId}/additionals", SESSION, r -> {
            Cart c = cart(r, true);
            Line l = line(c, r.p("productId"));
            applyShipping(c, r, false);
            Form.list(r.form, "additional_ids").forEach(l.additionals::remove);
            return state.cartData(c);
        });
        on("PUT", "shoppingcarts/products/{productId}/additionals/{additionalId}", SESSION, r -> {
            Cart c = cart(r, true);
            Line l = line(c, r.p("productId"));
            if (!l.additionals.containsKey(r.p("additionalId"))) throw fail(404, "Not Found");
            int q = quantity(r.f("quantity"));
            applyShipping(c, r, false);
            if (q <= 0) l.additionals.remove(r.p("additionalId"));
            else l.additionals.put(r.p("additionalId"), q);
            return state.cartData(c);
        });
        on("POST", "shoppingcarts/coupon", SESSION, this::setCoupon);
        on("DELETE", "shoppingcarts/coupon", SESSION, r -> {
            Cart c = cart(r, true);
            applyShipping(c, r, false);
            c.coupon = null;
            return state.cartData(c);
        });
        on("PUT", "shoppingcarts/shipping", SESSION, r -> {
            Cart c = cart(r, true);
            applyShipping(c, r, true);
            return state.cartData(c);
        });
        // orders, invoices, tickets
        on("POST", "orders", CLIENT, this::createOrder);
        on("GET", "clients/orders", CLIENT, this::orders);
        on("GET", "clients/orders/{orderId}/details", CLIENT, r -> state.render(order(r, r.p("orderId"))));
        on("GET", "clients/orders/{orderId}/status", CLIENT, r -> state.render(order(r, r.p("orderId"))));
        on("PUT", "orders/{orderId}", CLIENT, this::updateOrder);
        on("PUT", "orders/{orderId}/cancel", CLIENT, this::cancelOrder);
        on("PUT", "orders/{orderId}/view_order", CLIENT, r -> {
            order(r, r.p("orderId")).hidden = "No".equalsIgnoreCase(r.f("view_order"));
            return true;
        });
        on("PUT", "clients/orders/{orderId}/reschedule", CLIENT, this::reschedule);
        on("GET", "fel/rfc/{rfc}", CLIENT, this::rfc);
        on("POST", "fel/invoice/{orderId}", CLIENT, this::invoice);
        on("POST", "tickets", SESSION, this::ticket);
        // payments
        on("GET", "payment_providers/methods", SESSION, this::paymentProviders);
        on("POST", "payments/orders/{orderId}/payworks", CLIENT, r -> cardPayment(r, "3"));
        on("POST", "payments/orders/{orderId}/amex", CLIENT, r -> cardPayment(r, "5"));
        on("POST", "payments/orders/{orderId}/oxxopay", CLIENT, r -> offlinePayment(r, "spei"));
        on("POST", "payments/orders/{orderId}/deposit_bank", CLIENT, r -> offlinePayment(r, "deposit"));
        on("GET", "payments/paypal/orders/{orderId}/mobile/client_token", CLIENT, r -> {
            Order o = payable(order(r, r.p("orderId")));
            // The client token is a random "sandbox_" hex string made here, not one issued by
            // PayPal or Braintree. The confirm route only checks that some token was handed out
            // for the order.
            o.paypalToken = "sandbox_" + state.randomHex(16);
            return o.paypalToken;
        });
        on("POST", "payments/orders/{orderId}/paypal/mobile/confirm", CLIENT, this::paypalConfirm);
        on("POST", "clients/report_deposit", CLIENT, this::reportDeposit);
        // address book
        on("GET", "clients/addressbook", CLIENT, this::addressBook);
        on("GET", "clients/cities/{cityId}/addressbook/last_used", CLIENT, r -> state.lastUsedAddress(r.client, r.p("cityId")));
        on("POST", "clients/addressbook", CLIENT, r -> saveAddress(r, new JsonObject()));
        on("PUT", "clients/addressbook/{addressId}", CLIENT, r -> saveAddress(r, address(r)));
        on("DELETE", "clients/addressbook/{addressId}", CLIENT, this::deleteAddress);
        on("GET", "utils/address_types", SESSION, r -> state.catalog.get("address_types"));
        // notifications
        on("GET", "clients/notifications/push/log", CLIENT, r -> {
            List<JsonObject> list = new ArrayList<>(r.client.notifications.values());
            java.util.Collections.reverse(list);
            return list;
        });
        on("GET", "clients/notifications/push/log/{id}", CLIENT, this::notification);
        on("PUT", "clients/notifications/push/log/{id}/opened", CLIENT, r -> {
            JsonObject n = notification(r);
            n.addProperty("open", "yes");
            n.addProperty("open_datetime", ShopState.now());
            return n;
        });
        on("PUT", "clients/notifications/push/log/{id}/delivered", CLIENT, r -> {
            JsonObject n = notification(r);
            n.addProperty("delivered", "yes");
            n.addProperty("delivered_datetime", ShopState.now());
            return n;
        });
        on("DELETE", "clients/notifications/push/log/{id}", CLIENT, r -> {
            r.client.notifications.remove(str(notification(r), "id"));
            return "true";
        });
        // reminders
        on("GET", "clients/reminders", CLIENT, r -> {
            List<JsonObject> list = new ArrayList<>(r.client.reminders.values());
            list.sort(Comparator.comparing(x -> str(x, "date")));
            return list;
        });
        on("POST", "clients/reminders", CLIENT, r -> saveReminder(r, null));
        on("PUT", "clients/reminders/{reminderId}", CLIENT, r -> saveReminder(r, r.p("reminderId")));
        on("DELETE", "clients/reminders/{reminderId}", CLIENT, r -> {
            if (r.client.reminders.remove(r.p("reminderId")) == null) throw fail(404, "reminders_not_found");
            return true;
        });
        // utils
        on("GET", "utils/mobile_version/android/zenranix/app_version", OPEN, r -> state.catalog.get("app_version"));
        on("GET", "utils/order_card_messages", SESSION, r -> state.catalog.get("card_messages"));
        on("GET", "utils/order_cancel_reasons", SESSION, r -> state.catalog.get("cancel_reasons"));
        on("GET", "utils/order_gift_occasions", SESSION, r -> state.catalog.get("occasions"));
        on("GET", "utils/ticket_subject", SESSION, r -> state.catalog.get("ticket_subjects"));
        on("POST", "pusher/auth", CLIENT, this::pusherAuth);
    }

    // ================= clients =================

    private Client byFacebook(String facebookId) {
        for (Client c : state.clients.values()) {
            if (!facebookId.isEmpty() && facebookId.equals(c.facebookId)) return c;
        }
        return null;
    }

    private Object login(Req r) {
        Client c;
        if ("facebook".equals(r.f("login_method"))) {
            // An unknown Facebook id answers the key that makes the app offer sign-up.
            c = byFacebook(r.f("facebook_id"));
            if (c == null) throw fail(404, "missing_data[email]");
            // Only the presence of facebook_token is checked. It is never verified with Facebook,
            // so any non-empty token signs in the client whose facebook_id matches.
            if (r.f("facebook_token").isEmpty()) throw fail(401, "invalid_facebook_authentication");
        } else {
            String email = r.f("email").trim();
            if (email.isEmpty() || r.f("password").isEmpty()) throw fail(400, "login_error");
            if (!EMAIL.matcher(email).matches()) throw fail(422, "invalid_email_format");
            c = state.clientByEmail(email);
            if (c == null) throw fail(404, "client_not_found");
            if (!c.password.equals(r.f("password"))) throw fail(401, "password_not_match");
        }
        signIn(r, c);
        return state.login(c);
    }

    /**
     * A new session for the client. The headers of a login still carry the guest's pair; the guest's cart
     * then becomes the client's when the client has none.
     */
    private void signIn(Req r, Client c) {
        Session guest = r.session;
        r.session = state.newSession(c.id);
        String guestCart = guest == null || guest.clientId != null ? null : state.currentCart.get(guest.owner());
        if (guestCart != null && !state.carts.containsKey(state.currentCart.getOrDefault(r.session.owner(), ""))) {
            state.currentCart.remove(guest.owner());
            state.carts.get(guestCart).owner = r.session.owner();
            state.currentCart.put(r.session.owner(), guestCart);
        }
    }

    private Object register(Req r) {
        String email = r.f("email").trim();
        boolean facebook = "facebook".equals(r.f("register_method"));
        if (!EMAIL.matcher(email).matches()) throw fail(422, "invalid_email_format");
        if (state.clientByEmail(email) != null) throw fail(409, "email_already_exists");
        if (facebook && (r.f("facebook_id").isEmpty() || r.f("facebook_token").isEmpty())) {
            throw fail(401, "invalid_facebook_authentication");
        }
        if (facebook && byFacebook(r.f("facebook_id")) != null) throw fail(409, "email_already_exists");
        if (!facebook && r.f("password").isEmpty()) throw fail(422, "missing_data[password]");
        Client c = new Client();
        c.id = String.valueOf(5001 + state.clients.size());
        c.email = email;
        c.password = facebook && r.f("password").isEmpty() ? state.randomHex(8) : r.f("password");
        c.name = r.f("name");
        c.lastname = r.f("lastname");
        c.phone = r.f("phone");
        c.facebookId = facebook ? r.f("facebook_id") : "";
        state.clients.put(c.id, c);
        signIn(r, c);
        return state.login(c);
    }

    private Object refreshToken(Req r) {
        Session s = state.sessions.get(String.valueOf(r.headers.getFirst("X-ZENRANIX-IDENTITY")));
        if (s == null) throw fail(401, "not_authenticated");
        s.token = state.randomHex(24);
        r.session = s;
        return new JsonObject();
    }

    private Object updateClient(Req r) {
        Client c = r.client;
        String email = r.f("email").trim();
        if (!email.isEmpty() && !email.equalsIgnoreCase(c.email)) {
            if (!EMAIL.matcher(email).matches()) throw fail(422, "invalid_email_format");
            if (state.clientByEmail(email) != null) throw fail(409, "email_already_exists");
            c.email = email;
        }
        Map<String, String> f = r.form;
        if (f.containsKey("password") && !f.get("password").isEmpty()) {
            c.password = f.get("password");
            c.passwordEncryption = "bcrypt";
        }
        c.name = f.getOrDefault("name", c.name);
        c.lastname = f.getOrDefault("lastname", c.lastname);
        c.phone = f.getOrDefault("phone", c.phone);
        c.address1 = f.getOrDefault("address1", c.address1);
        c.address2 = f.getOrDefault("address2", c.address2);
        c.zip = f.getOrDefault("zip_code", c.zip);
        c.state = f.getOrDefault("store", c.state);
        c.city = f.getOrDefault("city", c.city);
        c.mailing = f.getOrDefault("mailing", c.mailing);
        if (f.containsKey("android_token")) c.androidToken = f.get("android_token").trim(); // " " removes it
        return state.login(c);
    }

    private Object recoverPassword(Req r) {
        String email = r.f("email").trim();
        if (!EMAIL.matcher(email).matches()) throw fail(422, "invalid_email_format");
        Client c = state.clientByEmail(email);
        if (c == null) throw fail(404, "client_not_found");
        // No mail is sent. The request only increments the client's recoverRequests, which tests
        // can read through state().
        c.recoverRequests++;
        return "sent";
    }

    // ================= catalog =================

    private Object stores(Req r) {
        List<JsonObject> top = new ArrayList<>(), ordered = new ArrayList<>();
        for (JsonObject s : state.stores.values()) {
            JsonObject o = obj("id", str(s, "id"), "name", str(s, "name"), "url", str(s, "slug"), "slug", str(s, "slug"));
            if (Json.bool(s, "top", false)) top.add(o);
            ordered.add(o);
        }
        ordered.sort(Comparator.comparing(x -> str(x, "name")));
        return obj("top", top, "ordered", ordered);
    }

    private Object cities(Req r) {
        List<JsonObject> top = new ArrayList<>(), ordered = new ArrayList<>();
        for (JsonObject c : state.cities.values()) {
            if (!str(c, "store_id").equals(r.p("storeId"))) continue;
            JsonObject o = obj("id", str(c, "id"), "name", str(c, "name"), "shipping_cost", num(c, "shipping_cost"),
                    "city_slug", str(c, "slug"), "shipping_cost_original", num(c, "shipping_cost_original"));
            if (Json.bool(c, "top", false)) top.add(o);
            ordered.add(o);
        }
        ordered.sort(Comparator.comparing(x -> str(x, "name")));
        return obj("top", top, "ordered", ordered);
    }

    private Object cityByCoords(Req r) {
        double lat, lng;
        try {
            lat = Double.parseDouble(r.q("latitude"));
            lng = Double.parseDouble(r.q("longitude"));
        } catch (NumberFormatException e) {
            throw fail(422, "Coordenadas no válidas");
        }
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject c : state.cities.values()) {
            double d = Math.pow(num(c, "latitude") - lat, 2) + Math.pow(num(c, "longitude") - lng, 2);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        JsonObject store = state.stores.get(str(best, "store_id"));
        return obj("store_id", str(store, "id"), "store_name", str(store, "name"), "store_slug", str(store, "slug"),
                "city_id", str(best, "id"), "city_name", str(best, "name"), "shipping", str(best, "shipping_cost"),
                "city_slug", str(best, "slug"));
    }

    private Object megamenu(Req r) {
        JsonObject out = new JsonObject();
        for (JsonObject top : Json.objs(state.catalog, "categories")) {
            JsonObject subs = new JsonObject();
            Json.objs(top, "subcategories").forEach(s -> subs.add(str(s, "id"), obj("name", str(s, "name"))));
            out.add(str(top, "id"), obj("name", str(top, "name"), "subcategories", subs));
        }
        return out;
    }

    /** The catalog products (not additionals) sold in a city, unavailable ones included. */
    private List<JsonObject> catalogProducts(String cityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : state.products.values()) {
            List<String> only = Json.strs(p, "cities");
            if (!p.has("is_additional") && (only.isEmpty() || only.contains(cityId))) out.add(p);
        }
        return out;
    }

    private List<JsonObject> productList(List<JsonObject> products) {
        List<JsonObject> out = new ArrayList<>();
        products.forEach(p -> out.add(state.productJson(p)));
        return out;
    }

    private Object productsByCategory(Req r) {
        String id = r.p("categoryId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : catalogProducts(r.p("cityId"))) {
            String cat = str(p, "category");
            if (cat.equals(id) || id.equals(state.categoryParent.get(cat))) found.add(p);
        }
        JsonObject top = state.categories.get(state.categoryParent.getOrDefault(id, id));
        JsonObject out = obj("Product", productList(found));
        if (top != null && top.has("banner")) {
            JsonObject banner = top.getAsJsonObject("banner").deepCopy();
            Json.objs(banner, "list").forEach(b -> b.addProperty("image", state.url(str(b, "image"))));
            out.add("Banner", banner);
        }
        return out;
    }

    /** ProductFilter list; each attribute names the products (of the given ones) that carry it. */
    private List<JsonObject> filters(String cityId, List<JsonObject> products) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : Json.objs(state.catalog, "filters")) {
            JsonObject attributes = new JsonObject();
            for (JsonObject a : Json.objs(f, "attributes")) {
                List<String> ids = new ArrayList<>();
                products.stream().filter(p -> Json.strs(p, "attributes").contains(str(a, "id"))).forEach(p -> ids.add(str(p, "id")));
                attributes.add(str(a, "id"), obj("id", str(a, "id"), "slug", str(a, "slug"), "name", str(a, "name"), "products", ids));
            }
            out.add(obj("id", str(f, "id"), "header", str(f, "header"), "slug", str(f, "slug"), "attributes", attributes));
        }
        return out;
    }

    /**
     * Products by filter attributes (any of one filter's, all filters together) and price range.
     * The app names the chosen attributes by their slugs.
     */
    private Object productsByFilters(Req r) {
        List<String> chosen = Form.list(r.query, "product_filters");
        double min = r.q("price_min").isEmpty() ? 0 : Double.parseDouble(r.q("price_min"));
        double max = r.q("price_max").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(r.q("price_max"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : catalogProducts(r.p("cityId"))) {
            double price = ShopState.unit(p);
            if (price < min || price > max) continue;
            boolean ok = true;
            for (JsonObject f : Json.objs(state.catalog, "filters")) {
                List<String> mine = new ArrayList<>();
                Json.objs(f, "attributes").forEach(a -> {
                    if (chosen.contains(str(a, "slug"))) mine.add(str(a, "id"));
                });
                if (!mine.isEmpty() && mine.stream().noneMatch(Json.strs(p, "attributes")::contains)) ok = false;
            }
            if (ok) found.add(p);
        }
        return obj("Product", productList(found), "Filter", filters(r.p("cityId"), found));
    }

    private Object productDetail(Req r) {
        JsonObject p = state.findProduct(r.p("productSku"));
        if (p == null) throw fail(404, "Not Found");
        List<JsonObject> random = new ArrayList<>();
        for (JsonObject a : state.products.values()) {
            if (a.has("is_additional") && random.size() < 4) random.add(state.productJson(a));
        }
        return obj("Product", state.productDetail(p, r.p("cityId")), "RandomAdditional", random);
    }

    /** Additional categories ("<word>_<n>" -> {name, products}) of a product, or all of them for the cart. */
    private Object additionals(JsonObject product, String cityId) {
        List<String> keys = product == null ? List.of() : Json.strs(product, "additional_categories");
        JsonObject out = new JsonObject();
        for (JsonObject cat : Json.objs(state.catalog, "additional_categories")) {
            if (!keys.isEmpty() && !keys.contains(str(cat, "key"))) continue;
            List<JsonObject> items = new ArrayList<>();
            for (String id : Json.strs(cat, "products")) {
                JsonObject a = state.products.get(id);
                if (a != null && state.availableIn(a, cityId)) items.add(state.productJson(a));
            }
            out.add(str(cat, "key"), obj("name", str(cat, "name"), "products", items));
        }
        return out;
    }

    private static String plain(String s) {
        return Normalizer.normalize(s.toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    private Object search(Req r) {
        String text = plain(r.q("product_name").trim());
        int limit = Math.max(1, intOr(r.q("limit"), 20)), page = Math.max(1, intOr(r.q("page"), 1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : catalogProducts(r.p("cityId"))) {
            String hay = plain(str(p, "name") + " " + str(p, "sku") + " " + str(p, "description"));
            if (!text.isEmpty() && hay.contains(text)) {
                found.add(obj("sku", str(p, "sku"), "name", str(p, "name"), "picture", state.url(str(p, "picture")),
                        "url", state.base + "stores/" + r.p("storeId") + "/cities/" + r.p("cityId") + "/products/" + str(p, "sku")));
            }
        }
        int from = Math.min(found.size(), (page - 1) * limit);
        return found.subList(from, Math.min(found.size(), from + limit));
    }

    /** The products a calendar question is about: one SKU, an order's, or the caller's cart's. */
    private List<JsonObject> calendarProducts(Req r) {
        List<JsonObject> out = new ArrayList<>();
        if (!r.q("product_sku").isEmpty() && state.findProduct(r.q("product_sku")) != null) {
            out.add(state.findProduct(r.q("product_sku")));
        }
        if (!r.q("sha1uid").isEmpty()) {
            Order o = state.order(r.q("sha1uid"));
            if (o != null) out.addAll(orderProducts(o));
        }
        if ("1".equals(r.q("validate_shoppingcart_products"))) {
            Cart c = cart(r, false);
            if (c != null) out.addAll(state.cartProducts(c));
        }
        return out;
    }

    private Object deliveryTimes(Req r) {
        String cityId = r.p("cityId");
        String date = r.q("date").isEmpty() ? LocalDate.now().toString() : r.q("date");
        List<JsonObject> out = new ArrayList<>();
        if (!state.cities.containsKey(cityId) || state.dateProblem(cityId, date, calendarProducts(r)) != null) return out;
        String now = ShopState.now();
        for (JsonObject s : state.deliverySlots(cityId)) {
            String validUntil = ShopState.slotValidUntil(date, str(s, "schedule"));
            JsonObject o = obj("schedule", str(s, "schedule"), "schedule_cost", num(s, "schedule_cost"),
                    "schedule_cost_original", num(s, "schedule_cost_original"), "available", validUntil.compareTo(now) > 0,
                    "valid_until", validUntil);
            if (s.has("special_schedule")) {
                o.add("special_schedule", s.get("special_schedule"));
                o.addProperty("special_schedule_cost", num(s, "special_schedule_cost"));
            }
            out.add(o);
        }
        return out;
    }

    // ================= cart =================

    /**
     * The caller's cart. A shoppingcart_index of the caller (or of a guest cart, which a client then takes
     * over after logging in) is used; otherwise the caller's current cart, created when asked.
     */
    private Cart cart(Req r, boolean create) {
        String owner = r.session.owner();
        Cart c = state.carts.get(r.f("shoppingcart_index"));
        if (c != null && !c.owner.equals(owner)) {
            if (c.owner.startsWith("guest:") && r.client != null) {
                state.currentCart.remove(c.owner);
                c.owner = owner;
                state.currentCart.put(owner, c.index);
            } else {
                c = null;
            }
        }
        if (c == null) c = state.carts.get(state.currentCart.getOrDefault(owner, ""));
        if (c == null && create) {
            c = new Cart(state.randomHex(10), owner);
            state.carts.put(c.index, c);
            state.currentCart.put(owner, c.index);
        }
        return c;
    }

    private static Line line(Cart c, String key) {
        Line l = c.lines.get(key);
        if (l == null) throw fail(404, "Not Found");
        return l;
    }

    private static int quantity(String text) {
        return intOr(text, 1);
    }

    private static int intOr(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Takes store, city and shipping[...] of the form into the cart (empty values leave the cart's). With
     * check, the date and slot are validated first and nothing changes on an error.
     */
    private void applyShipping(Cart c, Req r, boolean check) {
        String city = r.f("city_id"), store = r.f("store_id");
        boolean newCity = state.cities.containsKey(city) && !city.equals(c.cityId);
        String cityId = state.cities.containsKey(city) ? city : c.cityId;
        String storeId = !cityId.isEmpty() ? str(state.cities.get(cityId), "store_id")
                : state.stores.containsKey(store) ? store : c.storeId;
        String date = or(r.f("shipping[date]"), newCity ? "" : c.date);
        String schedule = or(r.f("shipping[schedule]"), newCity ? "" : c.schedule);
        String special = r.form.containsKey("shipping[special_schedule]") ? r.f("shipping[special_schedule]")
                : newCity || !r.f("shipping[schedule]").isEmpty() ? "" : c.specialSchedule;
        boolean sameSlot = date.equals(c.date) && schedule.equals(c.schedule);
        String validUntil = !r.f("shipping[valid_until]").isEmpty() ? r.f("shipping[valid_until]")
                : sameSlot ? c.validUntil : date.isEmpty() || schedule.isEmpty() ? "" : ShopState.slotValidUntil(date, schedule);
        if (check) {
            if (cityId.isEmpty()) throw fail(422, "Not Found");
            if (!date.isEmpty()) {
                String problem = state.dateProblem(cityId, date, state.cartProducts(c));
                if (problem != null) throw fail(422, problem);
            }
            if (!schedule.isEmpty()) {
                JsonObject s = state.slot(cityId, schedule);
                if (s == null) throw fail(422, "schedule_not_available");
                if (!special.isEmpty() && !Json.strs(s, "special_schedule").contains(special)) {
                    throw fail(422, "special_schedule_not_available");
                }
            }
        }
        c.cityId = cityId;
        c.storeId = storeId;
        c.date = date;
        c.schedule = schedule;
        c.specialSchedule = special;
        c.validUntil = validUntil;
    }

    private static String or(String value, String fallback) {
        return value.isEmpty() ? fallback : value;
    }

    /** Checks that a product can go into the cart (city, availability, cart date). */
    private JsonObject sellable(Cart c, String cityId, String id) {
        return sellable(c, cityId, id, false);
    }

    /** [complements]: additionals are sold as lines of their own too (the complements pop-up's bulk change). */
    private JsonObject sellable(Cart c, String cityId, String id, boolean complements) {
        JsonObject p = state.findProduct(id);
        if (p == null || (p.has("is_additional") && !complements) || !state.availableIn(p, cityId)) throw fail(422, "product_not_available");
        if (!c.date.isEmpty() && Json.strs(p, "restricted_dates").contains(c.date.substring(5))) {
            throw fail(422, "product_not_available_selected_date");
        }
        return p;
    }

    /** additional[j][id|quantity] items (or one {id, quantity}) as id -> quantity, each checked. */
    private Map<String, Integer> additionalsOf(Map<String, Map<String, String>> items) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (Map<String, String> a : items.values()) {
            JsonObject p = state.products.get(a.getOrDefault("id", ""));
            if (p == null || !p.has("is_additional") || !Json.bool(p, "available", true)) {
                throw fail(422, "additional_product_not_available");
            }
            out.merge(a.get("id"), Math.max(1, quantity(a.getOrDefault("quantity", "1"))), Integer::sum);
        }
        return out;
    }

    /** Adds one product item: {id, quantity, additional[..], customization[..]}. */
    private void addLine(Cart c, String cityId, Map<String, String> item, Map<String, Integer> additionals) {
        addLine(c, cityId, item, additionals, false);
    }

    private void addLine(Cart c, String cityId, Map<String, String> item, Map<String, Integer> additionals, boolean complements) {
        JsonObject p = sellable(c, cityId, item.getOrDefault("id", ""), complements);
        String productId = str(p, "id");
        int q = Math.max(1, quantity(item.getOrDefault("quantity", "1")));
        JsonObject customization = customization(Form.sub(item, "customization"));
        Map<String, Map<String, String>> combo = Form.items(item, "combo_customization");
        String key = customization == null && combo.isEmpty() ? productId : productId + "_" + state.nextId();
        Line l = c.lines.get(key);
        if (l == null) {
            l = new Line();
            l.key = key;
            l.productId = productId;
            l.customization = customization;
            for (Map.Entry<String, Map<String, String>> e : combo.entrySet()) {
                JsonObject cz = customization(e.getValue());
                if (cz.has("picture_url")) cz.addProperty("picture_url_preview", str(cz, "picture_url"));
                cz.addProperty("customizable_required", quantity(e.getValue().getOrDefault("customizable_required", "0")));
                l.comboCustomization.put(e.getKey(), cz);
            }
            c.lines.put(key, l);
        }
        l.quantity += q;
        Line target = l;
        additionals.forEach((id, n) -> target.additionals.merge(id, n, Integer::sum));
    }

    /** The customization the cart answers: {type, font{name,version}, text, picture_url}; pictures are kept. */
    private JsonObject customization(Map<String, String> cz) {
        if (cz.isEmpty()) return null;
        JsonObject out = obj("type", Form.decode(cz.getOrDefault("type", "")));
        Map<String, String> font = Form.sub(cz, "font");
        if (!font.getOrDefault("name", "").isEmpty()) {
            out.add("font", obj("name", font.get("name"), "version", font.getOrDefault("version", "")));
        }
        if (cz.containsKey("text")) out.addProperty("text", cz.get("text"));
        // picture values arrive URL-encoded twice: decode once more, then base64
        String picture = Form.decode(or(cz.getOrDefault("picture", ""), cz.getOrDefault("picture_preview", "")));
        if (!picture.isEmpty()) {
            String id = state.nextId();
            state.uploads.put(id, Base64.getMimeDecoder().decode(picture.substring(picture.indexOf(',') + 1)));
            out.addProperty("picture_url", state.url("files/uploads/" + id + ".jpg"));
        }
        return out;
    }

    private Object addProducts(Req r) {
        Cart c = cart(r, true);
        String cityId = or(r.f("city_id"), c.cityId);
        Map<String, Map<String, String>> items = Form.items(r.form, "product");
        if (items.isEmpty()) throw fail(422, "product_not_available");
        Map<String, Map<String, Integer>> adds = new HashMap<>();
        for (Map.Entry<String, Map<String, String>> e : items.entrySet()) { // check all before changing anything
            sellable(c, cityId, e.getValue().getOrDefault("id", ""));
            adds.put(e.getKey(), additionalsOf(Form.items(e.getValue(), "additional")));
        }
        applyShipping(c, r, false);
        items.forEach((k, item) -> addLine(c, c.cityId, item, adds.get(k)));
        return state.cartData(c);
    }

    /** products[add][i][id|quantity|additional[id]|additional[quantity]] and products[remove][i]. */
    private Object bulkProducts(Req r) {
        Cart c = cart(r, true);
        String cityId = or(r.f("city_id"), c.cityId);
        Map<String, Map<String, String>> groups = Form.items(r.form, "products");
        Map<String, Map<String, String>> add = Form.split(groups.getOrDefault("add", Map.of()));
        Map<String, Map<String, Integer>> adds = new HashMap<>();
        for (Map.Entry<String, Map<String, String>> e : add.entrySet()) {
            sellable(c, cityId, e.getValue().getOrDefault("id", ""), true);
            Map<String, String> one = Form.sub(e.getValue(), "additional");
            adds.put(e.getKey(), one.isEmpty() ? Map.of() : additionalsOf(Map.of("0", one)));
        }
        applyShipping(c, r, false);
        Form.split(groups.getOrDefault("remove", Map.of())).values().forEach(m -> c.lines.remove(m.getOrDefault("", "")));
        add.forEach((k, item) -> addLine(c, c.cityId, item, adds.get(k), true));
        return state.cartData(c);
    }

    private Object setCoupon(Req r) {
        Cart c = cart(r, true);
        JsonObject coupon = state.coupons.get(r.f("coupon_code").trim().toUpperCase());
        if (coupon == null) throw fail(404, "coupon_doesnt_exists");
        if (coupon.has("expires") && LocalDate.parse(str(coupon, "expires")).isBefore(LocalDate.now())) {
            throw fail(422, "coupon_has_expired");
        }
        if (Json.bool(coupon, "first_purchase", false) && r.client != null && !state.ordersOf(r.client.id).isEmpty()) {
            throw fail(422, "coupon_valid_only_in_first_purchase");
        }
        applyShipping(c, r, false);
        c.coupon = coupon;
        return state.cartData(c);
    }

    // ================= orders =================

    /** An order of the caller by numeric id or sha1uid. */
    private Order order(Req r, String idOrSha1) {
        Order o = state.order(idOrSha1);
        if (o == null || !o.clientId.equals(r.client.id)) throw fail(404, "order_not_found");
        return o;
    }

    private List<JsonObject> orderProducts(Order o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Json.objs(o.json, "OrderDetail")) {
            if (state.products.get(str(d, "id")) != null) out.add(state.products.get(str(d, "id")));
        }
        return out;
    }

    private JsonObject address(Req r) {
        JsonObject a = r.client.addresses.get(r.p("addressId"));
        if (a == null) throw fail(404, "addressbook_not_found");
        return a;
    }

    /** The caller's address for an order in a city, checked against that city and its state. */
    private JsonObject addressFor(Req r, String addressId, String cityId) {
        JsonObject a = r.client.addresses.get(addressId);
        if (a == null) throw fail(404, "addressbook_data_not_found");
        if (!str(a, "state_id").equals(str(state.cities.get(cityId), "store_id"))) {
            throw fail(422, "store_order_doesnt_match_with_addressbook");
        }
        if (!str(a, "city_id").equals(cityId)) throw fail(422, "city_order_doesnt_match_with_addressbook");
        return a;
    }

    private JsonObject detail(JsonObject p, int quantity, double subtotal, List<JsonObject> additionals) {
        double unit = ShopState.unit(p);
        return obj("id", str(p, "id"), "name", str(p, "name"), "sku", str(p, "sku"), "picture", state.url(str(p, "picture")),
                "available", "true", "active_until", "", "quantity", quantity, "price", unit, "local_price", unit,
                "subtotal", money(subtotal), "Additional", additionals);
    }

    private Object createOrder(Req r) {
        String index = r.f("shoppingcart_index");
        if (state.consumedCarts.contains(index)) throw fail(409, "order_duplicated");
        for (String k : new String[]{"shoppingcart_index", "payment_mobile_phone", "payment_method", "shipping_address_id"}) {
            if (r.f(k).isEmpty()) throw fail(422, "missing_data[payment_mobile_phone|payment_method|shipping_address_id|shoppingcart_index]_");
        }
        Cart c = state.carts.get(index);
        if (c == null || !(c.owner.equals(r.session.owner()) || c.owner.startsWith("guest:"))) throw fail(404, "shoppingcart_not_found");
        if (c.lines.isEmpty()) throw fail(422, "Missing::Data::shopping_cart");
        if (c.date.isEmpty() || c.cityId.isEmpty()) throw fail(422, "empty_shoppingcart");
        String problem = state.dateProblem(c.cityId, c.date, state.cartProducts(c));
        if (problem != null) throw fail(422, problem);
        for (Line l : c.lines.values()) {
            if (!state.availableIn(state.products.get(l.productId), c.cityId)) throw fail(422, "product_not_available");
        }
        if (!c.schedule.isEmpty() && state.slot(c.cityId, c.schedule) == null) throw fail(422, "schedule_not_available");
        JsonObject address = addressFor(r, r.f("shipping_address_id"), c.cityId);
        JsonObject provider = state.providers.get(r.f("payment_method"));
        if (provider == null) throw fail(404, "payment_method_not_found");
        String payments = or(r.f("payments_number"), "1");
        if (!Set.of("1", "3", "6").contains(payments) || (!payments.equals("1") && !str(provider, "kind").equals("card"))) {
            throw fail(422, "payment_number_not_allowed");
        }
        if (c.coupon != null && Json.bool(c.coupon, "first_purchase", false) && !state.ordersOf(r.client.id).isEmpty()) {
            throw fail(422, "coupon_valid_only_in_first_purchase");
        }
        double[] t = state.totals(c);
        List<JsonObject> details = new ArrayList<>();
        for (Line l : c.lines.values()) {
            List<JsonObject> adds = new ArrayList<>();
            l.additionals.forEach((id, q) -> adds.add(detail(state.products.get(id), q,
                    ShopState.unit(state.products.get(id)) * q, List.of())));
            details.add(detail(state.products.get(l.productId), l.quantity, state.lineTotal(l), adds));
        }
        boolean anonymous = "true".equals(r.f("anonymous_card_signature"));
        JsonObject j = obj("client_id", r.client.id, "date", c.date, "schedule", c.schedule,
                "special_schedule", c.specialSchedule, "subtotal", t[0], "total", t[5], "phone", r.f("payment_mobile_phone"),
                "signature", anonymous ? "Anónimo" : r.f("card_signature"), "message", r.f("card_message"),
                "coupon", c.coupon == null ? "" : str(c.coupon, "code"), "discountValue", t[1], "fel_id", "",
                "flag_has_rescheduled", "0", "payment_date", "", "schedule_cost", t[2], "schedule_cost_original", t[3],
                "special_schedule_cost", t[4], "valid_until", LocalDateTime.now().plusDays(2).withNano(0).format(ShopState.DATE_TIME),
                "payments_number", payments, "total_deferred_payment", t[5], "reference", "",
                "occasion_id", r.f("ocassion_id"), "created_at", ShopState.now(), "OrderDetail", details);
        state.setDeliveryAddress(j, address);
        state.setPayment(j, provider);
        Order o = state.newOrder(r.client.id, j);
        state.consumedCarts.add(index);
        state.carts.remove(index);
        state.currentCart.values().remove(index);
        state.notify(r.client, o, "Recibimos tu pedido #" + o.id);
        return obj("Order", state.render(o));
    }

    private Object orders(Req r) {
        List<String> statuses = Form.list(r.query, "status_id");
        List<JsonObject> found = new ArrayList<>();
        for (Order o : state.ordersOf(r.client.id)) {
            if (!o.hidden && (statuses.isEmpty() || statuses.contains(String.valueOf(o.status)))) found.add(state.render(o));
        }
        int limit = Math.max(1, intOr(r.q("limit"), 15)), page = Math.max(1, intOr(r.q("page"), 1));
        int from = Math.min(found.size(), (page - 1) * limit);
        return obj("Order", found.subList(from, Math.min(found.size(), from + limit)),
                "TotalFiltered", found.size(), "Total", found.size());
    }

    /** Checks a new date/slot for an order and writes it in. */
    private void setOrderDate(Order o, String date, String schedule, String special) {
        String cityId = str(o.json, "delivery_city_id");
        String problem = state.dateProblem(cityId, date, orderProducts(o));
        if (problem != null) throw fail(422, problem);
        JsonObject s = state.slot(cityId, schedule);
        if (s == null) throw fail(422, "schedule_not_available");
        if (!special.isEmpty() && !Json.strs(s, "special_schedule").contains(special)) throw fail(422, "special_schedule_not_available");
        o.json.addProperty("date", date);
        o.json.addProperty("schedule", schedule);
        o.json.addProperty("special_schedule", special);
        o.json.addProperty("schedule_cost", num(s, "schedule_cost"));
        o.json.addProperty("schedule_cost_original", num(s, "schedule_cost_original"));
        o.json.addProperty("special_schedule_cost", special.isEmpty() ? 0.0 : num(s, "special_schedule_cost"));
        double total = num(o.json, "subtotal") - num(o.json, "discountValue") + num(o.json, "schedule_cost")
                + num(o.json, "special_schedule_cost");
        o.json.addProperty("total", money(total));
        o.json.addProperty("total_deferred_payment", money(total));
    }

    private Object updateOrder(Req r) {
        Order o = order(r, r.p("orderId"));
        if (o.status != 4 && o.status != 2) throw fail(409, "El pedido ya no se puede editar.");
        JsonObject provider = null;
        if (!r.f("payment_method").isEmpty()) {
            provider = state.providers.get(r.f("payment_method"));
            if (provider == null) throw fail(404, "payment_method_not_found");
        }
        JsonObject address = null;
        String addressId = r.f("shipping_address_id");
        if (!addressId.isEmpty() && !addressId.equals("-99") && !"true".equals(r.f("skip_addressbook_data"))) {
            address = addressFor(r, addressId, str(o.json, "delivery_city_id"));
        }
        if (!r.f("date").isEmpty() || !r.f("schedule").isEmpty()) {
            setOrderDate(o, or(r.f("date"), str(o.json, "date")), or(r.f("schedule"), str(o.json, "schedule")),
                    r.form.containsKey("special_schedule") ? r.f("special_schedule") : "");
        }
        if (r.form.containsKey("card_message")) o.json.addProperty("message", r.f("card_message"));
        if (r.form.containsKey("card_signature")) o.json.addProperty("signature", r.f("card_signature"));
        if (!r.f("payment_mobile_phone").isEmpty()) o.json.addProperty("phone", r.f("payment_mobile_phone"));
        if (provider != null) state.setPayment(o.json, provider);
        if (address != null) state.setDeliveryAddress(o.json, address);
        return true;
    }

    private Object cancelOrder(Req r) {
        Order o = order(r, r.p("orderId"));
        if (!ShopState.CANCELLABLE.contains(o.status)) throw fail(409, "order_cant_be_canceled");
        boolean known = Json.objs(state.catalog, "cancel_reasons").stream().anyMatch(x -> str(x, "id").equals(r.f("cancel_reason_id")));
        if (!known) throw fail(422, "Motivo de cancelación no válido");
        o.status = 1;
        o.cancelReasonId = r.f("cancel_reason_id");
        o.json.addProperty("cancel_comments", r.f("comments"));
        state.notify(r.client, o, "Tu pedido #" + o.id + " fue cancelado");
        return "true";
    }

    private Object reschedule(Req r) {
        Order o = order(r, r.p("orderId"));
        if (!Set.of(4, 5, 6, 10, 11, 13).contains(o.status)) throw fail(409, "El pedido no se puede reprogramar.");
        JsonObject address = null;
        if (intOr(r.f("shipping_address_id"), 0) > 0) address = addressFor(r, r.f("shipping_address_id"), str(o.json, "delivery_city_id"));
        setOrderDate(o, r.f("date"), r.f("schedule"), "");
        if (address != null) state.setDeliveryAddress(o.json, address);
        if (!r.f("payment_mobile_phone").isEmpty()) o.json.addProperty("phone", r.f("payment_mobile_phone"));
        o.json.addProperty("flag_has_rescheduled", "1");
        if (o.status == 10 || o.status == 13) o.status = 11;
        state.notify(r.client, o, "Tu pedido #" + o.id + " se entregará el " + r.f("date"));
        return obj("order_id", String.valueOf(o.id), "date", str(o.json, "date"), "schedule", str(o.json, "schedule"));
    }

    private Object rfc(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : state.rfcDirectory) {
            if (str(x, "rfc").equalsIgnoreCase(r.p("rfc").trim())) {
                out.add(x);
                break;
            }
        }
        return out;
    }

    private Object invoice(Req r) {
        Order o = state.order(r.p("orderId"));
        if (o == null || !o.clientId.equals(r.client.id) || !str(o.json, "fel_id").isEmpty()) {
            throw fail(404, "Order_not_found_or_already_has_invoice");
        }
        if (!ShopState.INVOICEABLE.contains(o.status)) throw fail(422, "date_invoice_invalid");
        String rfc = r.f("RFC").trim().toUpperCase();
        if (rfc.isEmpty()) throw fail(422, "Falta el RFC");
        JsonObject info = obj("rfc", rfc, "name", r.f("NombreCliente"), "contact", r.f("Contacto"), "email", r.f("emailContacto"),
                "address1", r.f("calle"), "address2", r.f("colonia"), "address_number", r.f("noExterior"),
                "zip_code", r.f("codigoPostal"), "city", r.f("municipio"), "city_id", "", "state", r.f("estado"),
                "state_id", "", "locality", r.f("localidad"));
        state.rfcDirectory.removeIf(x -> str(x, "rfc").equals(rfc));
        state.rfcDirectory.add(info);
        String felId = "FEL-" + state.nextId();
        o.json.addProperty("fel_id", felId);
        o.json.addProperty("invoice_rfc", rfc);
        // email_sent is always true here, although no mail is sent and no tax invoice is issued.
        // The FEL id is just "FEL-" followed by the next value of nextId.
        return obj("id", felId, "email_sent", true);
    }

    private Object ticket(Req r) {
        String orderId = r.f("order_id");
        if (!orderId.isEmpty()) {
            Order o = state.order(orderId);
            if (o == null || r.client == null || !o.clientId.equals(r.client.id)) throw fail(422, "order_id_51");
        }
        String id = state.nextId();
        String complaint = r.f("complaint_cause_id").isEmpty() ? "" : "Q" + id;
        JsonObject t = obj("ticket_id", id, "complaint_id", complaint,
                "_notification", "Recibimos tu reporte. Te contactaremos en menos de 24 horas.");
        JsonObject stored = t.deepCopy();
        r.form.forEach(stored::addProperty);
        stored.addProperty("client_id", r.client == null ? "" : r.client.id);
        state.tickets.add(stored);
        return t;
    }

    // ================= payments =================

    private Object paymentProviders(Req r) {
        JsonObject groups = Json.child(state.catalog, "payment_providers");
        JsonObject out = new JsonObject();
        for (String group : groups.keySet()) {
            if (!r.q("payment_group").isEmpty() && !r.q("payment_group").equals(group)) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : Json.objs(groups, group)) {
                JsonObject x = p.deepCopy();
                x.addProperty("image", state.url(str(p, "image")));
                list.add(x);
            }
            out.add(group, Json.el(list));
        }
        return out;
    }

    /** An order that can still be paid. */
    private static Order payable(Order o) {
        if (o.status == 3) throw fail(409, "order_payment_is_validating");
        if (o.status != 4 && o.status != 2) throw fail(409, o.status == 1 ? "order_not_found" : "order_payment_was_created");
        return o;
    }

    private void approve(Client c, Order o) {
        o.status = 5;
        o.json.addProperty("payment_date", ShopState.now());
        int points = (int) (num(o.json, "total") / 10);
        c.rewardPoints += points;
        c.pointsHistory.add(obj("reward_points", points, "date", LocalDate.now().toString(), "reason", "Compra #" + o.id,
                "reason_id", "2", "valid_until", LocalDate.now().plusYears(1).toString(), "status", "FREE"));
        state.notify(c, o, "Tu pago del pedido #" + o.id + " fue aprobado");
        state.paymentDecided(c, o, true);
    }

    /** payworks and AMEX: billing, declined unless setCardApproval(true). */
    private Object cardPayment(Req r, String providerId) {
        Order o = payable(order(r, r.p("orderId")));
        // The card number, expiry and CVV are only checked for being non-empty, and no payment
        // gateway is contacted. Whether the payment passes is decided solely by the flag that
        // setCardApproval sets.
        for (String k : new String[]{"number", "expiration_month", "expiration_year", "cvv"}) {
            if (r.f(k).trim().isEmpty()) throw fail(422, "Faltan datos de la tarjeta");
        }
        // The card provider that the order already names (months without interest, debit) stays.
        JsonObject provider = state.providers.get(str(o.json, "payment_provider_id"));
        if (provider == null || !str(provider, "kind").equals("card")) provider = state.providers.get(providerId);
        state.setPayment(o.json, provider);
        if (!r.f("payments_number").isEmpty()) o.json.addProperty("payments_number", r.f("payments_number"));
        if (!state.cardApproval) {
            o.status = 2;
            state.notify(r.client, o, "Tu pago del pedido #" + o.id + " fue rechazado");
            state.paymentDecided(r.client, o, false);
            throw fail(402, "Pago rechazado: el banco emisor declinó la tarjeta.");
        }
        approve(r.client, o);
        return "approved";
    }

    /** SPEI (oxxopay route) and bank deposit: a reference and instructions; the order stays pending. */
    private Object offlinePayment(Req r, String kind) {
        Order o = payable(order(r, r.p("orderId")));
        JsonObject provider = state.providers.get(str(o.json, "payment_provider_id"));
        if (provider == null || !str(provider, "kind").equals(kind)) {
            provider = state.providers.values().stream().filter(p -> str(p, "kind").equals(kind)).findFirst().orElseThrow();
        }
        state.setPayment(o.json, provider);
        // The reference is built from the order id rather than issued by a bank: SPEI or DEP
        // followed by the id padded to eight digits, so order 42 gives SPEI00000042.
        String reference = (kind.equals("spei") ? "SPEI" : "DEP") + String.format("%08d", o.id);
        String validUntil = LocalDateTime.now().plusDays(2).withNano(0).format(ShopState.DATE_TIME);
        o.json.addProperty("reference", reference);
        o.json.addProperty("valid_until", validUntil);
        return obj("order_id", String.valueOf(o.id), "reference", reference, "bank_name", str(provider, "name"),
                "account_info", str(provider, "account_info"), "amount", num(o.json, "total"), "currency", state.currency,
                "valid_until", validUntil, "instructions", kind.equals("spei")
                        ? "Transfiere el total por SPEI con la referencia " + reference + " antes de " + validUntil + "."
                        : "Deposita el total en " + str(provider, "name") + " con la referencia " + reference
                        + " y reporta tu pago antes de " + validUntil + ".");
    }

    private Object paypalConfirm(Req r) {
        Order o = payable(order(r, r.p("orderId")));
        if (o.paypalToken == null) throw fail(409, "order_not_created_for_this_payment_id");
        if (!r.f("order_id").isEmpty() && !r.f("order_id").equals(String.valueOf(o.id)) && !r.f("order_id").equals(o.sha1uid)) {
            throw fail(409, "order_data_discrepancy");
        }
        // Any non-empty payment nonce is accepted and is never settled with PayPal. The order is
        // approved at once.
        if (r.f("payment_nonce").trim().isEmpty()) throw fail(422, "error_creating_payment");
        state.setPayment(o.json, state.providers.get("37"));
        approve(r.client, o);
        return "approved";
    }

    private Object reportDeposit(Req r) {
        Order o = payable(order(r, r.f("order_id")));
        for (String k : new String[]{"bank_name", "amount", "date"}) {
            if (r.f(k).trim().isEmpty()) throw fail(422, "Faltan datos del depósito");
        }
        o.status = 3;
        JsonObject deposit = obj("id", state.nextId(), "order_id", String.valueOf(o.id), "bank_name", r.f("bank_name"),
                "bank_branch", r.f("bank_branch"), "amount", r.f("amount"), "date", r.f("date"),
                "trading_form", r.f("trading_form"), "fpago_id", r.f("fpago_id"), "estado", "Pendiente por Validar");
        o.json.add("BankDeposit", deposit);
        state.notify(r.client, o, "Recibimos el reporte de tu depósito del pedido #" + o.id);
        return obj("BankDeposit", deposit);
    }

    // ================= address book =================

    private Object addressBook(Req r) {
        String city = r.q("city_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : r.client.addresses.values()) {
            if (city.isEmpty() || city.equals(str(a, "city_id"))) found.add(state.address(r.client, a));
        }
        String first = r.q("first_address_id");
        found.sort(Comparator.comparing(a -> str(a, "id").equals(first) ? 0 : 1));
        if (!r.q("limit").isEmpty()) {
            int limit = Math.max(1, intOr(r.q("limit"), 15)), page = Math.max(1, intOr(r.q("page"), 1));
            int from = Math.min(found.size(), (page - 1) * limit);
            int total = found.size();
            return obj("Addressbook", found.subList(from, Math.min(total, from + limit)), "Total", total, "TotalFiltered", total);
        }
        return obj("Addressbook", found, "Total", found.size(), "TotalFiltered", found.size());
    }

    private Object saveAddress(Req r, JsonObject a) {
        JsonObject city = state.cities.get(r.f("city_id"));
        if (city == null || r.f("name").trim().isEmpty() || r.f("address1").trim().isEmpty()) {
            throw fail(422, "addressbook_data_not_found");
        }
        String stateId = or(r.f("state_id"), str(city, "store_id"));
        if (!stateId.equals(str(city, "store_id"))) throw fail(422, "addressbook_data_not_found");
        List<Order> moved = new ArrayList<>();
        for (String id : Form.list(r.form, "orders")) {
            Order o = order(r, id);
            if (!str(o.json, "delivery_city_id").equals(r.f("city_id"))) throw fail(422, "city_order_doesnt_match_with_addressbook");
            moved.add(o);
        }
        if (!a.has("id")) a.addProperty("id", state.nextId());
        for (String k : new String[]{"name", "address_type_id", "mobile", "address1", "address2", "address_number",
                "comments", "gm_lattitude", "gm_longitude", "gm_data"}) {
            a.addProperty(k, r.f(k));
        }
        a.addProperty("city_id", r.f("city_id"));
        a.addProperty("state_id", stateId);
        a.addProperty("zipcode", r.f("zip_code"));
        a.addProperty("city", str(city, "name"));
        a.addProperty("state", str(state.stores.get(stateId), "name"));
        r.client.addresses.put(str(a, "id"), a);
        moved.forEach(o -> state.setDeliveryAddress(o.json, a));
        return state.address(r.client, a);
    }

    private Object deleteAddress(Req r) {
        JsonObject a = address(r);
        for (Order o : state.ordersOf(r.client.id)) {
            if (ShopState.IN_PROGRESS.contains(o.status) && str(o.json, "addressbook_id").equals(str(a, "id"))) {
                throw fail(409, "order_with_this_address_book_id_is_in_progress");
            }
        }
        r.client.addresses.remove(str(a, "id"));
        return true;
    }

    // ================= notifications, reminders, pusher =================

    private JsonObject notification(Req r) {
        JsonObject n = r.client.notifications.get(r.p("id"));
        if (n == null) throw fail(404, "Not Found");
        return n;
    }

    private Object saveReminder(Req r, String id) {
        if (id != null && !r.client.reminders.containsKey(id)) throw fail(404, "reminders_not_found");
        JsonObject occasion = Json.objs(state.catalog, "occasions").stream()
                .filter(x -> str(x, "id").equals(r.f("occasion_id"))).findFirst().orElse(null);
        if (occasion == null) throw fail(422, "Ocasión no válida");
        String date; // the app sends month and day unpadded (2024-3-5); kept as a date column would keep it
        try {
            date = LocalDate.parse(r.f("date"), java.time.format.DateTimeFormatter.ofPattern("uuuu-M-d")).toString();
        } catch (RuntimeException e) {
            throw fail(422, "Fecha no válida");
        }
        if (r.f("name").trim().isEmpty()) throw fail(422, "Falta el nombre del recordatorio");
        String key = id != null ? id : state.nextId();
        JsonObject reminder = obj("id", key, "date", date, "name", r.f("name"), "occasion_id", str(occasion, "id"),
                "occasion", str(occasion, "name"));
        r.client.reminders.put(key, reminder);
        return reminder;
    }

    /** Pusher's private-channel auth: {"auth": "<key>:<hex HMAC-SHA256(secret, socket_id:channel_name)>"}. */
    private Object pusherAuth(Req r) {
        String channel = r.f("channel_name"), socket = r.f("socket_id");
        if (socket.isEmpty() || !channel.equals(r.client.pusherChannel())) throw fail(403, "not_authenticated");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(state.pusherSecret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((socket + ":" + channel).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return obj("auth", state.pusherKey() + ":" + hex);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
