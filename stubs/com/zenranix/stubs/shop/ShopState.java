// Stand-in for the shop's REST server (part of ShopServer): the catalog read from catalog.json and the
// live state (clients, sessions, carts, orders, addresses, reminders, notifications, tickets, invoices),
// with the JSON shapes the app's parsers read. Every access happens under the lock of this object.
package com.zenranix.stubs.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static com.zenranix.stubs.shop.Json.arr;
import static com.zenranix.stubs.shop.Json.money;
import static com.zenranix.stubs.shop.Json.num;
import static com.zenranix.stubs.shop.Json.obj;
import static com.zenranix.stubs.shop.Json.str;

/**
 * Keeps the shop's whole state in memory: the constructor indexes the catalog object into lookup
 * maps (sub-categories with their parent ids, products and additionals by id and by upper-case
 * SKU, coupons by upper-case code, and payment providers tagged with their group), then loads the
 * catalog's clients with copies of their addresses and points. Answers are built fresh on each
 * read: cartData recomputes the totals from the cart lines and coupon, and render adds the
 * editable flag, the SelfService actions and the DeferredPayment plans to a copy of the stored
 * order json.
 */
public final class ShopState {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Statuses in which an order still runs (it blocks deleting its address and is listed in current_orders). */
    static final Set<Integer> IN_PROGRESS = Set.of(2, 3, 4, 5, 6, 7, 8, 10, 11);
    /** Pusher events on a client's channel (the app's PusherConstants.Events). */
    static final String CART_EVENT = "shopping-cart-update", PAYMENT_EVENT = "order-payment-update";

    // ---- catalog ----
    final JsonObject catalog;
    final String currency;
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, JsonObject> cities = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();      // top and sub, by id
    final Map<String, String> categoryParent = new HashMap<>();           // sub id -> top id
    final Map<String, JsonObject> products = new LinkedHashMap<>();        // catalog products and additionals, by id
    final Map<String, JsonObject> bySku = new HashMap<>();
    final Map<String, JsonObject> coupons = new HashMap<>();               // by upper-case code
    final Map<String, JsonObject> providers = new LinkedHashMap<>();       // by id, with "group"
    final List<JsonObject> rfcDirectory = new ArrayList<>();

    // ---- live state ----
    final Map<String, Client> clients = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Cart> carts = new HashMap<>();                       // by shoppingcart_index
    final Map<String, String> currentCart = new HashMap<>();               // owner -> index
    final Set<String> consumedCarts = new HashSet<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<JsonObject> tickets = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    boolean cardApproval;
    ShopServer.EventSink events; // null: no live events
    /** Base URL of the request being answered (from its Host header), used for file URLs. */
    String base = "http://127.0.0.1/";
    private int seq = 10000; // above the ids of the data file
    private final SecureRandom random = new SecureRandom();

    public static final class Client {
        public String id, email, password, name = "", lastname = "", phone = "", facebookId = "";
        public String address1 = "", address2 = "", zip = "", state = "", city = "", mailing = "0", androidToken = "";
        /** How the password is stored: "bcrypt", or an older scheme ("md5") whose passwords count as weak. */
        public String passwordEncryption = "bcrypt";
        public int rewardPoints;
        public final List<JsonObject> pointsHistory = new ArrayList<>();
        /** Points used or expired, and reward coupons (catalog.json's points_unavailable and reward_coupons). */
        public final List<JsonObject> pointsUnavailable = new ArrayList<>(), rewardCoupons = new ArrayList<>();
        public final Map<String, JsonObject> addresses = new LinkedHashMap<>();
        public final Map<String, JsonObject> reminders = new LinkedHashMap<>();
        public final Map<String, JsonObject> notifications = new LinkedHashMap<>();
        public int recoverRequests;

        public String pusherChannel() {
            return "private-client-" + id;
        }
    }

    static final class Session {
        final String identity;
        String token;
        final String clientId; // null for a guest

        Session(String identity, String token, String clientId) {
            this.identity = identity;
            this.token = token;
            this.clientId = clientId;
        }

        String owner() {
            return clientId != null ? "client:" + clientId : "guest:" + identity;
        }
    }

    static final class Line {
        String key, productId;
        int quantity;
        final Map<String, Integer> additionals = new LinkedHashMap<>();
        JsonObject customization; // as the cart answers it: {type, font{name,version}, text, picture_url}
        final Map<String, JsonObject> comboCustomization = new LinkedHashMap<>(); // a combo's, by item product id
    }

    static final class Cart {
        final String index;
        String owner, storeId = "", cityId = "", date = "", schedule = "", specialSchedule = "", validUntil = "";
        JsonObject coupon;
        final Map<String, Line> lines = new LinkedHashMap<>();

        Cart(String index, String owner) {
            this.index = index;
            this.owner = owner;
        }
    }

    public static final class Order {
        public final int id;
        public final String sha1uid, clientId;
        public int status = 4;
        public boolean hidden;
        public String paypalToken, cancelReasonId;
        public final JsonObject json; // the Order shape without SelfService/DeferredPayment, which are computed

        Order(int id, String sha1uid, String clientId, JsonObject json) {
            this.id = id;
            this.sha1uid = sha1uid;
            this.clientId = clientId;
            this.json = json;
        }
    }

    ShopState(JsonObject catalog) {
        this.catalog = catalog;
        this.currency = str(catalog, "currency");
        Json.objs(catalog, "stores").forEach(s -> stores.put(str(s, "id"), s));
        Json.objs(catalog, "cities").forEach(c -> cities.put(str(c, "id"), c));
        for (JsonObject top : Json.objs(catalog, "categories")) {
            categories.put(str(top, "id"), top);
            for (JsonObject sub : Json.objs(top, "subcategories")) {
                categories.put(str(sub, "id"), sub);
                categoryParent.put(str(sub, "id"), str(top, "id"));
            }
        }
        Json.objs(catalog, "products").forEach(p -> products.put(str(p, "id"), p));
        Json.objs(catalog, "additionals").forEach(p -> {
            p.addProperty("is_additional", true);
            products.put(str(p, "id"), p);
        });
        products.values().forEach(p -> bySku.put(str(p, "sku").toUpperCase(), p));
        Json.objs(catalog, "coupons").forEach(c -> coupons.put(str(c, "code").toUpperCase(), c));
        JsonObject groups = Json.child(catalog, "payment_providers");
        for (String group : groups.keySet()) {
            for (JsonObject p : Json.objs(groups, group)) {
                p.addProperty("group", group);
                providers.putIfAbsent(str(p, "id"), p);
            }
        }
        rfcDirectory.addAll(Json.objs(catalog, "rfc_directory"));
        for (JsonObject c : Json.objs(catalog, "clients")) {
            Client cl = new Client();
            cl.id = str(c, "id");
            cl.email = str(c, "email");
            cl.password = str(c, "password");
            cl.name = str(c, "name");
            cl.lastname = str(c, "lastname");
            cl.phone = str(c, "phone");
            cl.facebookId = str(c, "facebook_id");
            cl.rewardPoints = (int) num(c, "reward_points");
            if (cl.rewardPoints > 0) {
                cl.pointsHistory.add(obj("reward_points", cl.rewardPoints, "date", LocalDate.now().toString(),
                        "reason", "Puntos de bienvenida", "reason_id", "1", "valid_until",
                        LocalDate.now().plusYears(1).toString(), "status", "FREE"));
            }
            Json.objs(c, "points_unavailable").forEach(x -> cl.pointsUnavailable.add(x.deepCopy()));
            Json.objs(c, "reward_coupons").forEach(x -> cl.rewardCoupons.add(x.deepCopy()));
            for (JsonObject a : Json.objs(c, "addresses")) cl.addresses.put(str(a, "id"), a.deepCopy());
            clients.put(cl.id, cl);
        }
    }

    // ================= accessors for tests and the start =================

    public synchronized Client clientByEmail(String email) {
        for (Client c : clients.values()) {
            if (c.email.equalsIgnoreCase(email)) return c;
        }
        return null;
    }

    public synchronized Client client(String id) {
        return clients.get(id);
    }

    /** The cart of a client as GET shoppingcarts answers it (its data member). */
    public synchronized JsonObject cartOfClient(String clientId) {
        String index = currentCart.get("client:" + clientId);
        return cartData(index == null ? null : carts.get(index));
    }

    /** A cart (a guest's too) by its shoppingcart_index, as GET shoppingcarts answers it (its data member). */
    public synchronized JsonObject cartByIndex(String index) {
        return cartData(carts.get(index));
    }

    /** The orders of a client, newest first, as clients/orders answers them (hidden ones included). */
    public synchronized List<JsonObject> ordersOfClient(String clientId) {
        List<JsonObject> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.clientId.equals(clientId)) out.add(0, render(o));
        }
        return out;
    }

    /** An order by numeric id or sha1uid. */
    public synchronized Order order(String idOrSha1) {
        for (Order o : orders.values()) {
            if (String.valueOf(o.id).equals(idOrSha1) || o.sha1uid.equals(idOrSha1)) return o;
        }
        return null;
    }

    /** Card payments (payworks, AMEX) are declined unless a test sets this to true. */
    public synchronized void setCardApproval(boolean approved) {
        cardApproval = approved;
    }

    /** Moves an order to another status (1 cancelled ... 9 delivered ... 13), as the shop's staff would. */
    public synchronized void setOrderStatus(String idOrSha1, int status) {
        Order o = order(idOrSha1);
        if (o != null) {
            o.status = status;
            notify(clients.get(o.clientId), o, "Tu pedido #" + o.id + " cambió a: " + statusName(status));
            // a payment (e.g. a reported deposit) decided by the staff
            if (status == 5 || status == 2) paymentDecided(clients.get(o.clientId), o, status == 5);
        }
    }

    /** A message the shop sends a client (it lands in the client's notifications log, unopened). */
    public synchronized void notifyClient(String clientId, String content) {
        notify(clients.get(clientId), null, content);
    }

    public synchronized List<JsonObject> tickets() {
        return new ArrayList<>(tickets);
    }

    public String pusherKey() {
        return str(Json.child(catalog, "pusher"), "key");
    }

    public String pusherSecret() {
        return str(Json.child(catalog, "pusher"), "secret");
    }

    // ================= helpers =================

    String nextId() {
        return String.valueOf(++seq);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String sha1(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Session newSession(String clientId) {
        Session s = new Session("us-east-1:" + randomHex(16), randomHex(24), clientId);
        sessions.put(s.identity, s);
        return s;
    }

    /** A relative path of the data file (files/...) as a URL on this server. */
    String url(String path) {
        if (path.isEmpty() || path.startsWith("http")) return path;
        return base + path;
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(DATE_TIME);
    }

    void notify(Client c, Order o, String content) {
        if (c == null) return;
        String id = nextId();
        c.notifications.put(id, obj("id", id, "order_id", o == null ? "" : String.valueOf(o.id), "content", content,
                "processed", "yes", "processed_datetime", now(), "delivered", "no", "delivered_datetime", "",
                "open", "no", "open_datetime", ""));
    }

    /** The client's cart changed: its index goes to the client's channel. */
    void cartChanged(Client c) {
        String index = currentCart.get("client:" + c.id);
        if (index != null) push(c, CART_EVENT, obj("shoppingcart_index", index));
    }

    void paymentDecided(Client c, Order o, boolean approved) {
        push(c, PAYMENT_EVENT, obj("status", approved ? "approved" : "declined", "order_id", String.valueOf(o.id),
                "sha1uid", o.sha1uid));
    }

    private void push(Client c, String event, JsonObject data) {
        if (events != null && c != null) events.push(c.pusherChannel(), event, data.toString());
    }

    JsonObject login(Client c) {
        return obj("id", c.id, "nombre", c.name, "apellido", c.lastname, "correo", c.email, "celular", c.phone,
                "direccion1", c.address1, "direccion2", c.address2, "ciudad", c.city, "estado", c.state, "cp", c.zip,
                "pais", "México", "mailing", c.mailing, "fecha_nacimiento", "", "rewardpoints", c.rewardPoints,
                "pusher_channel_name", c.pusherChannel(), "channel_name", c.pusherChannel(), "fcm_token", c.androidToken,
                "android_token", c.androidToken, "huawei_token", "", "facebook_id", c.facebookId,
                "password_encryption", c.passwordEncryption);
    }

    // ================= catalog =================

    boolean availableIn(JsonObject p, String cityId) {
        if (!Json.bool(p, "available", true)) return false;
        List<String> only = Json.strs(p, "cities");
        return only.isEmpty() || cityId.isEmpty() || only.contains(cityId);
    }

    /** A product by catalog id, by SKU, or by a cart line key ("<productId>_<n>"). */
    JsonObject findProduct(String key) {
        JsonObject p = products.get(key);
        if (p == null) p = bySku.get(key.toUpperCase());
        if (p == null && key.contains("_")) p = products.get(key.substring(0, key.indexOf('_')));
        return p;
    }

    /** A product as lists, additionals and complements carry it. */
    JsonObject productJson(JsonObject p) {
        String pic = url(str(p, "picture"));
        JsonObject attributes = new JsonObject();
        Json.strs(p, "attributes").forEach(a -> attributes.addProperty(a, a));
        JsonObject cat = categories.get(str(p, "category"));
        JsonObject o = obj("id", str(p, "id"), "sku", str(p, "sku"), "name", str(p, "name"),
                "price", num(p, "price"), "discount", num(p, "discount"), "currency", currency, "imageURL", pic,
                "pictures", arr(List.of(obj("store", pic, "thumb", pic, "fullsize", pic, "customization", false))),
                "height", "", "width", "", "pcategoria_id", str(p, "category"), "pcategoria_name", str(cat, "name"),
                "is_customizable", customizable(p), "workshop_order", 0,
                "addToCartButton", Json.bool(p, "available", true), "attribute_ids", attributes);
        if (p.has("customization_params")) o.add("customization_params", customization(p));
        return o;
    }

    /** The product detail (data.Product of the detail route). */
    JsonObject productDetail(JsonObject p, String cityId) {
        JsonObject o = productJson(p);
        o.addProperty("description", str(p, "description"));
        o.addProperty("available", availableIn(p, cityId));
        o.addProperty("restricted_legend", p.has("restricted_dates")
                ? "No disponible en las fechas " + String.join(", ", Json.strs(p, "restricted_dates")) + " (mes-día)" : "");
        o.addProperty("is_combo", p.has("combo"));
        o.addProperty("customizable_data_required", Json.bool(p, "customizable_data_required", false));
        if (p.has("combo")) o.add("combo_customization_params", comboParams(p));
        return o;
    }

    static boolean customizable(JsonObject p) {
        return p.has("customization_params") || p.has("combo");
    }

    /** A combo's items by product id: their title, picture (the one to personalize) and customization_params. */
    JsonObject comboParams(JsonObject combo) {
        JsonObject out = new JsonObject();
        for (String id : Json.strs(combo, "combo")) {
            JsonObject item = products.get(id);
            String pic = url(str(item, "picture"));
            out.add(id, obj("is_customizable", true, "customizable_data_required", Json.bool(item, "customizable_data_required", false),
                    "customizable_options_title", str(item, "name"),
                    "pictures", arr(List.of(obj("store", pic, "thumb", pic, "fullsize", pic, "customization", true))),
                    "customization_params", customization(item)));
        }
        return out;
    }

    /** The customization_params of a product with its font URLs pointing at this server. */
    JsonObject customization(JsonObject p) {
        JsonObject c = Json.child(p, "customization_params").deepCopy();
        JsonObject fonts = Json.child(Json.child(c, "params"), "fonts");
        if (fonts != null) {
            for (String name : fonts.keySet()) {
                JsonObject f = fonts.getAsJsonObject(name);
                f.addProperty("url", url(str(f, "url")));
            }
        }
        return c;
    }

    List<JsonObject> deliverySlots(String cityId) {
        JsonObject city = cities.get(cityId);
        List<JsonObject> own = Json.objs(city, "delivery_times");
        return own.isEmpty() ? Json.objs(catalog, "delivery_times") : own;
    }

    /** Dates of the coming year on which a city does not deliver or one of the products is not made. */
    Set<String> restrictedDates(String cityId, List<JsonObject> products) {
        Set<String> monthDays = new HashSet<>(Json.strs(cities.get(cityId), "restricted_dates"));
        for (JsonObject p : products) monthDays.addAll(Json.strs(p, "restricted_dates"));
        Set<String> out = new TreeSet<>();
        LocalDate d = LocalDate.now();
        for (int i = 0; i < 366; i++, d = d.plusDays(1)) {
            if (monthDays.contains(d.toString().substring(5))) out.add(d.toString());
        }
        return out;
    }

    /** The error key for a delivery date, or null when the city delivers every one of the products that day. */
    String dateProblem(String cityId, String date, List<JsonObject> products) {
        LocalDate d;
        try {
            d = LocalDate.parse(date);
        } catch (RuntimeException e) {
            return "date_not_available";
        }
        if (d.isBefore(LocalDate.now()) || cities.get(cityId) == null) return "date_not_available";
        String md = date.substring(5);
        if (Json.strs(cities.get(cityId), "restricted_dates").contains(md)) return "date_not_available";
        for (JsonObject p : products) {
            if (Json.strs(p, "restricted_dates").contains(md)) return "date_restricted_by_product";
        }
        return null;
    }

    JsonObject slot(String cityId, String schedule) {
        for (JsonObject s : deliverySlots(cityId)) {
            if (str(s, "schedule").equals(schedule)) return s;
        }
        return null;
    }

    /** The time until which a slot can still be chosen: its start on that date. */
    static String slotValidUntil(String date, String schedule) {
        String start = schedule.contains(" ") ? schedule.substring(0, schedule.indexOf(' ')) : "00:00";
        return date + " " + start + ":00";
    }

    // ================= cart =================

    List<JsonObject> cartProducts(Cart c) {
        List<JsonObject> out = new ArrayList<>();
        for (Line l : c.lines.values()) {
            out.add(products.get(l.productId));
            l.additionals.keySet().forEach(a -> out.add(products.get(a)));
        }
        return out;
    }

    static double unit(JsonObject p) {
        return num(p, "price") - num(p, "discount");
    }

    double lineTotal(Line l) {
        double t = unit(products.get(l.productId)) * l.quantity;
        for (Map.Entry<String, Integer> a : l.additionals.entrySet()) t += unit(products.get(a.getKey())) * a.getValue();
        return t;
    }

    /** [subtotal, discount, schedule cost, schedule cost original, special schedule cost, total]. */
    double[] totals(Cart c) {
        double subtotal = 0;
        for (Line l : c.lines.values()) subtotal += lineTotal(l);
        double discount = 0;
        if (c.coupon != null) {
            double v = num(c.coupon, "value");
            discount = "percent".equals(str(c.coupon, "type")) ? subtotal * v / 100.0 : Math.min(v, subtotal);
        }
        double cost = 0, original = 0, special = 0;
        JsonObject city = cities.get(c.cityId);
        if (city != null) {
            JsonObject s = slot(c.cityId, c.schedule);
            cost = s != null ? num(s, "schedule_cost") : num(city, "shipping_cost");
            original = s != null ? num(s, "schedule_cost_original") : num(city, "shipping_cost_original");
            if (s != null && !c.specialSchedule.isEmpty()) special = num(s, "special_schedule_cost");
        }
        if (c.lines.isEmpty()) cost = original = special = 0;
        return new double[]{money(subtotal), money(discount), cost, original, special,
                money(subtotal - discount + cost + special)};
    }

    JsonObject deferred(double total) {
        JsonObject d = new JsonObject();
        for (int months : new int[]{3, 6}) {
            d.add(String.valueOf(months), obj("month", String.format("%.2f", total / months), "total", String.format("%.2f", total)));
        }
        return d;
    }

    JsonObject cartLine(JsonObject p, int quantity, boolean additional) {
        double unit = unit(p);
        String pic = url(str(p, "picture"));
        return obj("_sku", str(p, "sku"), "sku", str(p, "sku"), "_name", str(p, "name"), "name", str(p, "name"),
                "_price", unit, "price", unit, "_discount", num(p, "discount"), "discount", num(p, "discount"),
                "full_price", num(p, "price"), "_currency", currency, "currency", currency, "_picture", pic, "picture", pic,
                "_quantity", quantity, "quantity", quantity, "_subtotal", money(unit * quantity), "subtotal", money(unit * quantity),
                "_available", true, "available", true, "is_additional", additional, "is_combo", p.has("combo"),
                "is_customizable", customizable(p), "product_id", str(p, "id"));
    }

    /** The data member of every cart answer: {"Item": {index: {...}}, "DeferredPayment": {...}}; {"Item": {}} without a cart. */
    JsonObject cartData(Cart c) {
        if (c == null) return obj("Item", new JsonObject());
        double[] t = totals(c);
        JsonObject city = cities.get(c.cityId);
        JsonObject store = stores.get(c.storeId);
        String date = c.date;
        JsonObject item = obj("Shipping", obj("store_id", c.storeId, "store_name", str(store, "name"),
                        "city_id", c.cityId, "city_name", str(city, "name"), "date", date, "schedule", c.schedule,
                        "valid_until", c.validUntil, "schedule_cost", t[2], "schedule_cost_original", t[3],
                        "special_schedule", c.specialSchedule, "special_schedule_cost", t[4],
                        "date_available_for_products", date.isEmpty() || city == null
                                || dateProblem(c.cityId, date, cartProducts(c)) == null),
                "Subtotal", t[0], "Discount", t[1], "Total", t[5], "Currency", currency);
        if (c.coupon != null) {
            item.add("Coupon", obj("id", str(c.coupon, "id"), "code", str(c.coupon, "code"), "name", str(c.coupon, "name"),
                    "discount", t[1], "type", str(c.coupon, "type"), "flag_forzed_purchase_date", ""));
        }
        if (!c.lines.isEmpty()) {
            JsonObject lines = new JsonObject();
            for (Line l : c.lines.values()) {
                JsonObject line = cartLine(products.get(l.productId), l.quantity, products.get(l.productId).has("is_additional"));
                line.addProperty("_subtotal", money(lineTotal(l)));
                line.addProperty("subtotal", money(lineTotal(l)));
                if (l.customization != null) line.add("customization", l.customization);
                if (!l.comboCustomization.isEmpty()) {
                    line.add("combo_customization_product_params", comboParams(products.get(l.productId)));
                    JsonObject items = new JsonObject();
                    l.comboCustomization.forEach(items::add);
                    line.add("combo_customization", items);
                }
                if (!l.additionals.isEmpty()) {
                    JsonObject adds = new JsonObject();
                    l.additionals.forEach((id, q) -> adds.add(id, cartLine(products.get(id), q, true)));
                    line.add("additional", adds);
                }
                lines.add(l.key, line);
            }
            item.add("Product", lines);
        }
        return obj("Item", obj(c.index, item), "DeferredPayment", deferred(t[5]));
    }

    // ================= orders =================

    static String statusName(int s) {
        switch (s) {
            case 1: return "Cancelado";
            case 2: return "Pago rechazado";
            case 3: return "Validando pago";
            case 4: return "Pendiente de pago";
            case 5: return "Pago aprobado";
            case 6: return "En elaboración";
            case 7: return "Preparando ruta";
            case 8: return "En camino";
            case 9: return "Entregado";
            case 10: case 13: return "No entregado";
            case 11: return "Reprogramado";
            default: return "Servicio finalizado";
        }
    }

    /** SelfService: status label, colour, steps reached and the actions the order allows, primary first. */
    JsonObject selfService(Order o) {
        int s = o.status;
        String color = s == 1 || s == 2 || s == 10 || s == 13 ? "danger" : s == 3 || s == 4 || s == 11 ? "warning" : "primary";
        JsonArray track = new JsonArray();
        int[][] steps = {{4, 0}, {5, 0}, {6, 0}, {8, 0}, {9, 0}};
        String[] names = {"Pedido recibido", "Pago aprobado", "En elaboración", "En camino", "Entregado"};
        for (int i = 0; i < steps.length; i++) {
            if (i == 0 || (s >= steps[i][0] && s <= 9 && s != 1)) {
                track.add(obj("id", String.valueOf(steps[i][0]), "name", names[i], "description", names[i]));
            }
        }
        boolean deposit = Json.bool(o.json, "isBankDeposit", false);
        boolean invoiced = !str(o.json, "fel_id").isEmpty();
        Map<String, String> a = new LinkedHashMap<>();
        if (s == 4 || s == 2) a.put(deposit && s == 4 ? "paymentReport" : "payOrder", deposit && s == 4 ? "Reportar pago" : "Pagar");
        if (s == 10 || s == 13) a.put("rescheduleOrder", "Reprogramar");
        a.put("orderDetail", "Ver detalle");
        if (s == 4 || s == 2) a.put("editOrder", "Editar pedido");
        if (s == 3) a.put("viewTickets", "Ver tickets");
        if (s == 5 || s == 6 || s == 11) a.put("rescheduleOrder", "Reprogramar");
        if (INVOICEABLE.contains(s)) a.put(invoiced ? "downloadInvoice" : "generateInvoice", invoiced ? "Descargar factura" : "Facturar");
        if (s >= 5 && s != 1) a.put("addComplaint", "Levantar queja");
        if (CANCELLABLE.contains(s)) a.put("cancelOrder", "Cancelar pedido");
        if (s == 1 || s == 9 || s == 12) a.put("hideOrder", "Ocultar");
        return obj("id", String.valueOf(s), "status", statusName(s), "color_scheme", color,
                "description", statusName(s), "Track", track, "Action", a);
    }

    static final Set<Integer> CANCELLABLE = Set.of(2, 3, 4, 5);
    static final Set<Integer> INVOICEABLE = Set.of(5, 6, 7, 8, 9, 11, 12);

    JsonObject render(Order o) {
        JsonObject j = o.json.deepCopy();
        j.addProperty("editable", o.status == 4 || o.status == 2);
        j.addProperty("status_id", String.valueOf(o.status));
        j.add("SelfService", selfService(o));
        j.add("DeferredPayment", deferred(num(j, "total")));
        return j;
    }

    List<Order> ordersOf(String clientId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.clientId.equals(clientId)) out.add(0, o);
        }
        return out;
    }

    Order newOrder(String clientId, JsonObject json) {
        int id = 1000 + orders.size() + 1;
        String sha = sha1("order:" + id + ":" + randomHex(8));
        json.addProperty("id", String.valueOf(id));
        json.addProperty("sha1uid", sha);
        Order o = new Order(id, sha, clientId, json);
        orders.put(id, o);
        return o;
    }

    /** Copies an address into the delivery fields of an order. */
    void setDeliveryAddress(JsonObject order, JsonObject address) {
        JsonObject city = cities.get(str(address, "city_id"));
        JsonObject store = stores.get(str(address, "state_id"));
        order.addProperty("addressbook_id", str(address, "id"));
        order.addProperty("delivery_name", str(address, "name"));
        order.addProperty("delivery_address", str(address, "address1"));
        order.addProperty("delivery_address2", str(address, "address2"));
        order.addProperty("delivery_address_number", str(address, "address_number"));
        order.addProperty("delivery_zipcode", str(address, "zipcode"));
        order.addProperty("delivery_phone", str(address, "mobile"));
        order.addProperty("delivery_comments", str(address, "comments"));
        order.addProperty("delivery_address_type_id", str(address, "address_type_id"));
        order.addProperty("delivery_latitude", str(address, "gm_lattitude"));
        order.addProperty("delivery_longitude", str(address, "gm_longitude"));
        order.addProperty("delivery_city", str(city, "name"));
        order.addProperty("delivery_city_id", str(address, "city_id"));
        order.addProperty("delivery_state", str(store, "name"));
        order.addProperty("delivery_state_id", str(address, "state_id"));
    }

    /** Copies a payment provider into the payment fields of an order. */
    void setPayment(JsonObject order, JsonObject provider) {
        String group = str(provider, "group");
        String kind = str(provider, "kind");
        order.addProperty("payment_provider", str(provider, "name"));
        order.addProperty("payment_provider_id", str(provider, "id"));
        order.addProperty("payment_method_id", str(provider, "id"));
        order.addProperty("payment_method", group);
        order.addProperty("payment_method_data", str(provider, "account_info"));
        order.addProperty("isBankDeposit", kind.equals("deposit"));
        order.addProperty("isCard", kind.equals("card"));
        order.addProperty("isOfflinePayment", kind.equals("deposit") || kind.equals("spei"));
        order.addProperty("bank_name", kind.equals("deposit") ? str(provider, "name") : "");
    }

    /** An address of the book with its last_used flag and its running orders. */
    JsonObject address(Client c, JsonObject a) {
        JsonObject o = a.deepCopy();
        String id = str(a, "id");
        o.addProperty("last_used", id.equals(lastUsedAddress(c, str(a, "city_id"))));
        JsonArray current = new JsonArray();
        for (Order order : ordersOf(c.id)) {
            if (IN_PROGRESS.contains(order.status) && id.equals(str(order.json, "addressbook_id"))) {
                current.add(obj("id", String.valueOf(order.id), "fecha", str(order.json, "date"),
                        "horario", str(order.json, "schedule"), "total", str(order.json, "total"),
                        "envio_nombre", str(order.json, "delivery_name"), "pestado_id", String.valueOf(order.status),
                        "address_book_id", id, "OrderState", obj("id", String.valueOf(order.status)),
                        "OrderDetail", order.json.get("OrderDetail"), "SelfService", selfService(order)));
            }
        }
        // an address that an order in process uses is blocked: the app lets its contact change, not the address
        o.addProperty("blocked", current.size() > 0);
        o.add("current_orders", current);
        return o;
    }

    String lastUsedAddress(Client c, String cityId) {
        for (Order o : ordersOf(c.id)) {
            String a = str(o.json, "addressbook_id");
            if (str(o.json, "delivery_city_id").equals(cityId) && c.addresses.containsKey(a)) return a;
        }
        return "";
    }
}
