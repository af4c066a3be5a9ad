// Stand-in for the restaurant's server, which can't be had here: answers every call of the app's Api
// (retrofit/Api.kt) under /api/ on 127.0.0.1, keeping its state in memory, seeded from seed.json.
package restaurantserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;

public class RestaurantServer {
    static final Gson GSON = new Gson();
    final HttpServer http;
    final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    final Random random = new Random();
    JsonObject seed, user;
    Map<String, Cart> carts;
    Map<String, List<JsonObject>> addresses;
    List<JsonObject> orders, bookings;
    Map<String, String> codes;
    int seq;

    static class Line {
        String item_id, item_name, item_desc, price, has_addon, unique_id;
        int quantity;
        List<Line> sub_items;
        transient boolean sent;

        double total() {
            double t = Double.parseDouble(price) * quantity;
            if (sub_items != null) for (Line s : sub_items) t += s.total();
            return t;
        }
    }

    static class Cart {
        String id = "", type = "2", promo = "";
        int points;
        List<Line> lines = new ArrayList<>();
    }

    RestaurantServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", ex -> {
            String key = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(5);
            Function<JsonObject, JsonObject> h = routes.get(key);
            int code = h == null ? 404 : 200;
            JsonObject out = no("No such call: " + key);
            try {
                JsonElement in = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), UTF_8));
                if (h != null) synchronized (this) { out = h.apply(in.isJsonObject() ? in.getAsJsonObject() : new JsonObject()); }
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                out = no(String.valueOf(e));
            }
            // A refused voucher or points answers 400, the only refusal the app's cart model can tell.
            if (code == 200 && key.matches(".*(voucher-code|loyalty-points)") && n(out, "status") == 0) code = 400;
            System.out.println("[restaurant-server] " + key + " -> " + code + " " + out.get("status") + " " + s(out, "message"));
            byte[] b = GSON.toJson(out).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        routes.put("GET store/information", r -> ok("Store information", seed.get("store")));
        routes.put("GET store/payment-information", r -> ok("Payment options", seed.get("payment")));
        routes.put("GET menu/categories", this::menu);
        routes.put("POST item/details", this::itemDetails);
        routes.put("POST cart/add", this::addToCart);
        routes.put("POST cart/add-sub-item", this::addSubItem);
        routes.put("POST cart/details", r -> reply(1, "Cart", cart(r, false)));
        routes.put("POST cart/send-to-kitchen", this::sendToKitchen);
        routes.put("POST cart/update-quantity", r -> change(r, false));
        routes.put("POST cart/remove-item", r -> change(r, true));
        routes.put("POST cart/loyalty-points", this::loyaltyPoints);
        routes.put("POST cart/voucher-code", this::voucherCode);
        routes.put("POST delivery/check-postcode", this::checkPostcode);
        routes.put("POST order/place", r -> order(r, false));
        routes.put("POST order/place-dine-in", r -> order(r, false));
        routes.put("POST order/online", r -> order(r, true));
        routes.put("POST order/online-dine-in", r -> order(r, true));
        routes.put("POST order/history", this::orderHistory);
        routes.put("POST order/details", this::orderDetails);
        routes.put("POST table/book", this::bookTable);
        routes.put("POST user/login", this::login);
        routes.put("POST user/update-profile", this::updateProfile);
        routes.put("POST user/change-password", this::changePassword);
        routes.put("POST user/forget-password", this::forgetPassword);
        routes.put("POST user/reset-password", this::resetPassword);
        routes.put("POST address/list", this::addressList);
        routes.put("POST address/add", r -> saveAddress(r, false));
        routes.put("POST address/edit", r -> saveAddress(r, true));
        routes.put("POST address/delete", this::deleteAddress);
        reset();
        http.start();
    }

    public static RestaurantServer start(int port) throws IOException {
        return new RestaurantServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void reset() {
        try (Reader r = new InputStreamReader(RestaurantServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement c : seed.getAsJsonArray("menu"))
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("item")) {
                JsonObject i = e.getAsJsonObject();
                boolean v = i.has("variation");
                i.addProperty("category_id", s(c.getAsJsonObject(), "cat_id"));
                i.addProperty("has_item_variation", v ? "1" : "0");
                i.addProperty("has_sub_item", v || i.has("sub_item_data") ? "1" : "0");
            }
        user = seed.getAsJsonObject("user").deepCopy();
        carts = new HashMap<>();
        orders = new ArrayList<>();
        bookings = new ArrayList<>();
        codes = new HashMap<>();
        addresses = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("addresses"))
            addresses(s(user, "userId")).add(address(e.getAsJsonObject(), s(e.getAsJsonObject(), "id"), s(user, "userId")));
        seq = 100;
    }

    public static void main(String[] args) throws IOException {
        RestaurantServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[restaurant-server] listening on http://127.0.0.1:" + s.port() + "/api/");
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static JsonObject ok(String message, Object result) {
        return o("status", 1, "message", message, "result", result);
    }

    static JsonObject no(String message) {
        return o("status", 0, "message", message);
    }

    /** The first of the keys that holds a non-blank value, trimmed; "" when none does. */
    static String s(JsonObject j, String... keys) {
        for (String k : keys) {
            JsonElement e = j == null ? null : j.get(k);
            if (e != null && !e.isJsonNull() && !e.getAsString().isBlank()) return e.getAsString().trim();
        }
        return "";
    }

    static int n(JsonObject j, String key) {
        try {
            return Integer.parseInt(s(j, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject j, String key) {
        return Double.parseDouble(s(j, key));
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static JsonArray array(JsonObject j, String key) {
        return j != null && j.has(key) && j.get(key).isJsonArray() ? j.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject byId(Iterable<? extends JsonElement> a, String id) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    boolean me(String userId) {
        return userId.equals(s(user, "userId"));
    }

    JsonObject setting() {
        return seed.getAsJsonObject("store").getAsJsonObject("setting");
    }

    JsonObject item(String id) {
        for (JsonElement c : seed.getAsJsonArray("menu")) {
            JsonObject i = byId(c.getAsJsonObject().getAsJsonArray("item"), id);
            if (i != null) return i;
        }
        return null;
    }

    JsonObject menu(JsonObject r) {
        JsonArray cats = seed.getAsJsonArray("menu").deepCopy();
        for (JsonElement c : cats)
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("item")) {
                i.getAsJsonObject().remove("variation");
                i.getAsJsonObject().remove("sub_item_data");
            }
        return ok("Menu", cats);
    }

    JsonObject itemDetails(JsonObject r) {
        JsonObject i = item(s(r, "item_id"));
        if (i == null) return no("Item not found");
        i = i.deepCopy();
        if (!i.has("variation")) i.add("variation", new JsonArray());
        return ok("Item details", i);
    }

    /** The cart named by cart_id, else the one of user_id, else of cookie_id (made when create). */
    Cart cart(JsonObject r, boolean create) {
        String id = s(r, "cart_id", "cartId"), key = s(r, "user_id", "userId", "cookie_id", "cookieId");
        Cart c = null;
        for (Cart x : carts.values()) if (x.id.equals(id)) c = x;
        if (c == null) c = carts.get(key);
        if (c == null && create && !key.isEmpty()) {
            c = new Cart();
            c.id = "" + ++seq;
            carts.put(key, c);
        }
        if (c != null && !s(r, "order_type", "orderType").isEmpty()) c.type = s(r, "order_type", "orderType");
        return c;
    }

    double subTotal(Cart c) {
        double t = 0;
        for (Line l : c.lines) t += l.total();
        return t;
    }

    double voucher(Cart c) {
        return c.promo.isEmpty() ? 0 : Math.round(subTotal(c) * d(seed.getAsJsonObject("voucher"), "percent")) / 100.0;
    }

    double points(Cart c) {
        return c.points * d(seed.getAsJsonObject("loyalty"), "point_value");
    }

    JsonObject cartJson(Cart c) {
        double sub = subTotal(c);
        int n = 0;
        for (Line l : c.lines) n += l.quantity;
        JsonObject f = seed.getAsJsonObject("fees");
        double fee = n > 0 && c.type.equals("2") ? d(f, "delivery") : 0, service = n > 0 ? d(f, "service") : 0;
        double discount = Math.min(sub, voucher(c) + points(c));
        return o("sub_total", money(sub), "delivery_fee", money(fee), "service_charge", money(service),
                "discount", money(discount), "grand_total", money(sub + fee + service - discount),
                "cart_id", c.id, "total_item", n, "cart_items", c.lines);
    }

    JsonObject reply(int status, String message, Cart c) {
        return o("status", status, "message", message, "result", cartJson(c == null ? new Cart() : c));
    }

    /** The add-to-cart answer: its status is the text "1" or "0". */
    JsonObject added(Cart c, String message) {
        if (c == null) return o("status", "0", "message", message);
        JsonObject j = cartJson(c);
        return o("status", "1", "message", message, "result", o("totalItem", j.get("total_item"), "result", j));
    }

    String refusal(JsonObject r, JsonObject item, int quantity) {
        if (setting().get("merchant_close_store").getAsString().equals("1")) return "Restaurant is closed now";
        if (item == null) return "Item not found";
        if (quantity < 1) return "Please choose a quantity";
        if (s(r, "user_id", "cookie_id").isEmpty()) return "Missing user_id or cookie_id";
        if (s(r, "order_type").equals("3") && !s(setting(), "dinein_enable").equals("1")) return "Dine-in is not available";
        return null;
    }

    Line line(String itemId, String name, String desc, String price, int quantity) {
        Line l = new Line();
        l.item_id = itemId;
        l.item_name = name;
        l.item_desc = desc;
        l.price = price;
        l.quantity = quantity;
        l.unique_id = "" + ++seq;
        return l;
    }

    JsonObject addToCart(JsonObject r) {
        JsonObject i = item(s(r, "item_id"));
        int q = n(r, "quantity");
        String why = refusal(r, i, q);
        if (why != null) return added(null, why);
        if (s(i, "has_sub_item").equals("1")) return added(null, "Please choose the options of " + s(i, "item_name"));
        Cart c = cart(r, true);
        for (Line l : c.lines)
            if (l.item_id.equals(s(i, "id")) && l.sub_items == null && !l.sent) {
                l.quantity += q;
                return added(c, s(i, "item_name") + " added to the cart");
            }
        Line l = line(s(i, "id"), s(i, "item_name"), s(i, "description"), s(i, "item_price"), q);
        l.has_addon = "0";
        c.lines.add(l);
        return added(c, s(i, "item_name") + " added to the cart");
    }

    JsonObject addSubItem(JsonObject r) {
        JsonObject i = item(s(r, "item_id"));
        int q = n(r, "quantity");
        String why = refusal(r, i, q);
        if (why != null) return added(null, why);
        String name = s(i, "item_name"), price = s(i, "item_price");
        if (i.has("variation")) {
            JsonObject v = byId(i.getAsJsonArray("variation"), s(r, "price_id"));
            if (v == null) return added(null, "Please choose a size");
            name += " (" + s(v, "name") + ")";
            price = s(v, "max_price");
        }
        JsonObject g = i.getAsJsonObject("sub_item_data"), cook = g == null ? null : g.getAsJsonObject("how_would_you_like_it_cooked");
        // Each add-on sent counts, as many times as it is sent.
        List<Line> subs = new ArrayList<>();
        boolean cooked = false;
        for (JsonElement a : array(r, "add_on_items"))
            for (JsonElement e : array(a.getAsJsonObject(), "items")) {
                JsonObject x = e.getAsJsonObject(), on = null;
                for (String group : new String[]{"how_would_you_like_it_cooked", "top_up_with"})
                    if (on == null && g != null && g.has(group)) on = byId(array(g.getAsJsonObject(group), "items"), s(x, "id"));
                if (on == null) continue;
                cooked |= cook != null && byId(array(cook, "items"), s(x, "id")) != null;
                subs.add(line(s(x, "id"), s(on, "name"), "", s(on, "price"), Math.max(1, n(x, "quantity"))));
            }
        if (cook != null && !cooked) return added(null, "Please choose how you would like it cooked");
        Cart c = cart(r, true);
        String note = s(r, "instruction");
        Line l = line(s(i, "id"), name, note.isEmpty() ? s(i, "description") : note, price, q);
        l.has_addon = subs.isEmpty() ? "0" : "1";
        l.sub_items = subs;
        c.lines.add(l);
        return added(c, name + " added to the cart");
    }

    /** {line, the line it is an add-on of (or null)} for a unique_id, or null. */
    Line[] find(Cart c, String uniqueId) {
        for (Line l : c.lines) {
            if (l.unique_id.equals(uniqueId)) return new Line[]{l, null};
            if (l.sub_items != null) for (Line s : l.sub_items) if (s.unique_id.equals(uniqueId)) return new Line[]{s, l};
        }
        return null;
    }

    JsonObject change(JsonObject r, boolean remove) {
        Cart c = cart(r, false);
        String u = s(r, "unique_id");
        if (c == null) return reply(0, "Cart not found", null);
        if (remove && u.isEmpty()) {
            c.lines.removeIf(l -> !l.sent);
            c.promo = "";
            c.points = 0;
            return reply(1, "Cart emptied", c);
        }
        Line[] f = find(c, u);
        if (f == null) return reply(0, "Item not found in the cart", c);
        if ((f[1] == null ? f[0] : f[1]).sent) return reply(0, "Already sent to the kitchen", c);
        int q = n(r, "quantity");
        if (remove || q < 1) (f[1] == null ? c.lines : f[1].sub_items).remove(f[0]);
        else f[0].quantity = q;
        return reply(1, remove || q < 1 ? "Item removed" : "Quantity updated", c);
    }

    JsonObject sendToKitchen(JsonObject r) {
        Cart c = cart(r, false);
        String table = s(r, "tableNumber");
        if (table.isEmpty()) return reply(0, "Please enter your table number", c);
        if (c == null || c.lines.stream().allMatch(l -> l.sent)) return reply(0, "Nothing new to send to the kitchen", c);
        c.type = "3";
        c.lines.forEach(l -> l.sent = true);
        return reply(1, "Sent to the kitchen for table " + table, c);
    }

    JsonObject voucherCode(JsonObject r) {
        Cart c = cart(r, false);
        String code = s(r, "promoCode");
        if (c == null || c.lines.isEmpty()) return reply(0, "Your cart is empty", c);
        if (!code.equalsIgnoreCase(s(seed.getAsJsonObject("voucher"), "code"))) return reply(0, "Unknown voucher code", c);
        c.promo = code.toUpperCase(Locale.ROOT);
        return reply(1, "Voucher applied", c);
    }

    JsonObject loyaltyPoints(JsonObject r) {
        Cart c = cart(r, false);
        int p = n(r, "loyaltyPointUsed"), have = n(user, "points");
        if (c == null || c.lines.isEmpty()) return reply(0, "Your cart is empty", c);
        if (!me(s(r, "userId"))) return reply(0, "Please login to use loyalty points", c);
        if (p < 1 || p > have) return reply(0, "You have " + have + " loyalty points", c);
        c.points = p;
        return reply(1, p + " loyalty points applied", c);
    }

    boolean delivers(String postcode) {
        String p = postcode.toUpperCase(Locale.ROOT).replace(" ", "");
        return p.length() > 4 && seed.getAsJsonArray("postcodes").contains(GSON.toJsonTree(p.substring(0, p.length() - 3)));
    }

    JsonObject checkPostcode(JsonObject r) {
        String p = s(r, "post_code");
        if (p.isEmpty()) return no("Please enter your postcode");
        if (!delivers(p)) return no("Sorry, we don't deliver to " + p);
        return o("status", 1, "message", "We deliver to " + p, "post_code", p);
    }

    JsonObject order(JsonObject r, boolean online) {
        Cart c = cart(r, false);
        String uid = s(r, "userId"), type = c == null ? "" : c.type, table = s(r, "tableNumber");
        JsonObject addr = byId(addresses.getOrDefault(uid, List.of()), s(r, "addressId"));
        if (setting().get("merchant_close_store").getAsString().equals("1")) return no("Restaurant is closed now");
        if (c == null || c.lines.isEmpty()) return no("Your cart is empty");
        String minKey = type.equals("1") ? "pickup" : type.equals("3") ? "dinein" : "delivery";
        double min = d(setting(), "merchant_minimum_order_" + minKey);
        JsonObject ord = cartJson(c);
        if (d(ord, "grand_total") < min) return no("Minimum order for " + minKey + " is £" + money(min));
        if (type.equals("2") && addr == null) return no("Please select a delivery address");
        if (type.equals("2") && !delivers(s(addr, "pincode"))) return no("Sorry, we don't deliver to " + s(addr, "pincode"));
        if (type.equals("3") && table.isEmpty()) return no("Please enter your table number");
        String id = "" + ++seq;
        ord.add("order_items", ord.remove("cart_items"));
        ord.remove("cart_id");
        // The history reads payment_type "1" as cash, although the order requests send "2" for cash.
        ord.addProperty("order_id", id);
        ord.addProperty("order_status", online ? "0" : "1");
        ord.addProperty("order_added_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        ord.addProperty("order_type", type);
        ord.addProperty("payment_type", online ? "2" : "1");
        ord.addProperty("user_name", me(uid) ? s(user, "name") : s(r, "name"));
        ord.add("order_address", addr);
        ord.addProperty("promo_code_amt", money(voucher(c)));
        ord.addProperty("loyalty_point_used", money(points(c)));
        ord.addProperty("user_id", uid);
        ord.addProperty("table_number", table);
        ord.addProperty("instruction", s(r, "instruction"));
        orders.add(0, ord);
        if (me(uid)) user.addProperty("points", n(user, "points") - c.points);
        carts.values().remove(c);
        return ok("Order " + id + " placed", o("order_id", id));
    }

    JsonObject orderHistory(JsonObject r) {
        String uid = s(r, "user_id");
        if (uid.isEmpty()) return no("Please login first");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders) if (s(o, "user_id").equals(uid)) mine.add(o);
        return ok(mine.size() + " orders", mine);
    }

    JsonObject orderDetails(JsonObject r) {
        for (JsonObject o : orders) if (s(o, "order_id").equals(s(r, "order_id"))) return ok("Order details", o);
        return no("Order not found");
    }

    JsonObject bookTable(JsonObject r) {
        for (String k : new String[]{"name", "email", "phone", "date", "time", "persons"})
            if (s(r, k).isEmpty()) return no("Please enter the " + k);
        bookings.add(r);
        return ok("Table booked for " + s(r, "persons") + " on " + s(r, "date") + " at " + s(r, "time"), null);
    }

    JsonObject profile() {
        return o("name", s(user, "name"), "email", s(user, "email"), "phoneNo", s(user, "phoneNo"), "userId", s(user, "userId"));
    }

    JsonObject login(JsonObject r) {
        if (s(r, "email").isEmpty() || s(r, "password").isEmpty()) return no("Please enter your email and password");
        if (!s(r, "email").equalsIgnoreCase(s(user, "email")) || !s(r, "password").equals(s(user, "password")))
            return no("Wrong email or password");
        // The device's guest cart becomes the user's.
        Cart guest = carts.remove(s(r, "cookie_id")), mine = carts.get(s(user, "userId"));
        if (guest != null && mine != null) mine.lines.addAll(guest.lines);
        else if (guest != null) carts.put(s(user, "userId"), guest);
        return ok("Welcome back, " + s(user, "name"), profile());
    }

    JsonObject updateProfile(JsonObject r) {
        if (!me(s(r, "userId"))) return no("Please login first");
        for (String k : new String[]{"name", "email", "phone"}) if (s(r, k).isEmpty()) return no("Please enter your " + k);
        user.addProperty("name", s(r, "name"));
        user.addProperty("email", s(r, "email"));
        user.addProperty("phoneNo", s(r, "phone"));
        JsonObject j = ok("Profile updated", profile());
        for (String k : new String[]{"userId", "name", "email"}) j.addProperty(k, s(user, k));
        j.addProperty("phone", s(user, "phoneNo"));
        return j;
    }

    JsonObject changePassword(JsonObject r) {
        if (!me(s(r, "user_id"))) return no("Please login first");
        if (s(r, "new_password").isEmpty()) return no("Please enter a new password");
        if (!s(r, "old_password").equals(s(user, "password"))) return no("The old password is wrong");
        user.addProperty("password", s(r, "new_password"));
        return ok("Password changed", null);
    }

    JsonObject forgetPassword(JsonObject r) {
        String email = s(r, "email");
        if (email.isEmpty()) return no("Please enter your email");
        if (!email.equalsIgnoreCase(s(user, "email"))) return no("No account with the email " + email);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email.toLowerCase(Locale.ROOT), code);
        System.out.println("[restaurant-server] reset code for " + email + ": " + code);
        return ok("A code was sent to " + email, null);
    }

    JsonObject resetPassword(JsonObject r) {
        String email = s(r, "email").toLowerCase(Locale.ROOT);
        if (email.isEmpty() || s(r, "otp").isEmpty() || s(r, "password").isEmpty()) return no("Please enter the code and a new password");
        if (!s(r, "otp").equals(codes.get(email))) return no("Wrong or expired code");
        codes.remove(email);
        user.addProperty("password", s(r, "password"));
        return ok("Password changed, please login", null);
    }

    List<JsonObject> addresses(String userId) {
        return addresses.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    static JsonObject address(JsonObject r, String id, String userId) {
        String line = s(r, "address_line1"), pin = s(r, "pincode").toUpperCase(Locale.ROOT);
        return o("id", id, "user_id", userId, "name", s(r, "name"), "phone_number", s(r, "phone_number"),
                "address_line1", line, "pincode", pin, "full_address", line + ", " + pin);
    }

    JsonObject addressList(JsonObject r) {
        String uid = s(r, "user_id");
        if (uid.isEmpty()) return no("Please login first");
        return ok(addresses(uid).size() + " addresses", addresses(uid));
    }

    JsonObject saveAddress(JsonObject r, boolean edit) {
        for (String k : new String[]{"user_id", "name", "phone_number", "address_line1", "pincode"})
            if (s(r, k).isEmpty()) return no("Please enter the " + k.replace('_', ' '));
        if (!delivers(s(r, "pincode"))) return no("Sorry, we don't deliver to " + s(r, "pincode"));
        List<JsonObject> list = addresses(s(r, "user_id"));
        JsonObject old = byId(list, s(r, "id"));
        if (edit && old == null) return no("Address not found");
        JsonObject a = address(r, edit ? s(r, "id") : "" + ++seq, s(r, "user_id"));
        if (edit) list.set(list.indexOf(old), a);
        else list.add(a);
        return ok(edit ? "Address updated" : "Address added", null);
    }

    JsonObject deleteAddress(JsonObject r) {
        List<JsonObject> list = addresses(s(r, "user_id"));
        return list.remove(byId(list, s(r, "id"))) ? ok("Address deleted", null) : no("Address not found");
    }
}
