// Stand-in for the app's backend server (a stand-in: the real one can't be had here). This is its
// state, kept in memory, and the reply of every endpoint of network/API.java, computed from what
// earlier requests stored plus the seed data in resources/backend/. It also plays the payment
// gateway that the in-tree PG SDK talks to; that gateway never settles a payment.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class BackendStore {

    static final String SUCCESS = "success";
    private static final long SIGNUP_POINTS = 100;
    private static final int PAGE_SIZE = 20;
    private static final long OTP_VALID_MS = 10 * 60 * 1000;
    private static final double CITY_RADIUS_KM = 60;
    private static final String MERCHANT_NAME = "offerdunkan-local";
    private static final String PAYU_KEY = "local-payu-key";
    private static final String PAYU_MID = "local-payu-merchant";
    private static final String PAYTM_MID = "local-paytm-merchant";
    private static final DateTimeFormatter OFFER_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);

    /** Last OTP sent to a phone (digits only), for runs and tests: no SMS leaves this machine. */
    private static final Map<String, String> LAST_OTP = new ConcurrentHashMap<>();

    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A file part of a multipart request. */
    static final class Upload {
        final String contentType;
        final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** An account; it becomes a profile once editprofile gave it a role (seller or buyer). */
    static final class User {
        String uid, email, provider, name, role, sellerType, businessName, category, address, landmark,
                dob, anniversary, phone, photo, vpa, plan, pushToken;
        double lat, lng;
        long points, planExpiry;
        final Set<String> following = new LinkedHashSet<>();
        final Set<String> blocked = new LinkedHashSet<>();
        final List<String> coupons = new ArrayList<>();
    }

    static final class Offer {
        String id, sellerId, mode, title, details, mrp, price, mrp2, cashback;
        double lat, lng;
        long created, expiry;
        int views;
        final List<String> photos = new ArrayList<>();
    }

    static final class Coupon {
        String id, store, address, text;
        int points;
        long expiry;
    }

    /** A payment of a buyer to a seller (mypoolreq), settled by the gateway's result (mypoolverify). */
    static final class Order {
        String txnId, buyerId, sellerId, bookId, description, amount, status = "PENDING";
        long created;
    }

    /** What the gateway recorded for an order posted to its payment page. */
    static final class GatewayPayment {
        String orderId, txnId, merchant, amount, status, mode, checksum;
    }

    private static final class PendingOtp {
        String phone, code;
        long expires;
        int attempts;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Path uploadDir;
    private final String merchantKey = new BigInteger(96, random).toString(16);
    private final String payuSalt = new BigInteger(96, random).toString(16);
    private final String paytmKey = new BigInteger(96, random).toString(16);
    private String baseUrl = "/";
    private int sequence;

    private final JsonArray cities;
    private final JsonArray categories;
    private final JsonObject plans;
    private final JsonArray chatAnswers;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Offer> offers = new LinkedHashMap<>();
    private final Map<String, Coupon> coupons = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, GatewayPayment> gatewayPayments = new LinkedHashMap<>();
    private final Map<String, JsonObject> planOrders = new LinkedHashMap<>();
    private final Map<String, PendingOtp> otps = new HashMap<>();
    private final Map<String, String> pushTokens = new LinkedHashMap<>();
    private final List<JsonObject> chatAlerts = new ArrayList<>();
    private final List<JsonObject> gatewayLogs = new ArrayList<>();

    BackendStore(Path uploadDir) {
        this.uploadDir = uploadDir;
        cities = seed("cities.json").getAsJsonArray();
        categories = seed("categories.json").getAsJsonArray();
        plans = seed("plans.json").getAsJsonObject();
        chatAnswers = seed("chatanswers.json").getAsJsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed("sellers.json").getAsJsonArray()) {
            User u = gson.fromJson(e, User.class);
            users.put(u.uid, u);
        }
        for (JsonElement e : seed("offers.json").getAsJsonArray()) {
            JsonObject j = e.getAsJsonObject();
            Offer o = gson.fromJson(j, Offer.class);
            User seller = users.get(o.sellerId);
            o.lat = seller.lat;
            o.lng = seller.lng;
            o.created = now - offers.size() * 3_600_000L;
            o.expiry = now + j.get("validDays").getAsLong() * 86_400_000L;
            o.photos.add(j.get("photo").getAsString());
            offers.put(o.id, o);
        }
        for (JsonElement e : seed("coupons.json").getAsJsonArray()) {
            JsonObject j = e.getAsJsonObject();
            Coupon c = new Coupon();
            c.id = j.get("coupon_id").getAsString();
            c.store = j.get("store_name").getAsString();
            c.address = j.get("address").getAsString();
            c.text = j.get("offer_text").getAsString();
            c.points = j.get("points_needed").getAsInt();
            c.expiry = now / 1000 + j.get("valid_days").getAsLong() * 86_400L;
            coupons.put(c.id, c);
        }
    }

    private static JsonElement seed(String name) {
        try (InputStream in = BackendStore.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) {
                throw new IllegalStateException("seed file backend/" + name + " is not on the class path");
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    static String lastOtp(String phone) {
        return LAST_OTP.get(digits(phone));
    }

    List<JsonObject> chatAlerts() {
        return new ArrayList<>(chatAlerts);
    }

    // ---- accounts and profiles ----

    /** profile-exists: called right after sign-in, so it opens the account of a new user. */
    JsonObject profileExists(Map<String, String> q) {
        User u = account(q);
        JsonObject j = new JsonObject();
        j.addProperty("business_plan", u.plan);
        j.addProperty("plan_expired", planExpired(u));
        j.addProperty("profile_exists", registered(u));
        j.addProperty("profile_updated", updated(u));
        return j;
    }

    JsonObject watchProfile(Map<String, String> q) {
        User u = users.get(p(q, "uid"));
        JsonObject j = new JsonObject();
        j.addProperty("plan_expired", planExpired(u));
        j.addProperty("profile_exists", registered(u));
        j.addProperty("profile_updated", updated(u));
        if (u == null) {
            return j;
        }
        JsonObject t = new JsonObject();
        t.addProperty("user_id", u.uid);
        t.addProperty("profile_name", displayName(u));
        t.addProperty("business_name", u.businessName);
        t.addProperty("business_plan", u.plan);
        t.addProperty("photo_url", url(u.photo));
        t.addProperty("profile_photoURL", url(u.photo));
        t.addProperty("points", u.points);
        t.addProperty("profile_address", u.address);
        t.addProperty("profile_category", u.category);
        t.addProperty("profile_phone", u.phone);
        t.addProperty("profile_type", u.role);
        t.addProperty("seller_type", u.sellerType);
        t.addProperty("total_followers", users.values().stream().filter(f -> f.following.contains(u.uid)).count());
        t.addProperty("vpa", u.vpa);
        JsonArray books = new JsonArray();
        long now = System.currentTimeMillis();
        offers.values().stream().filter(o -> o.sellerId.equals(u.uid))
                .sorted(Comparator.comparingLong((Offer o) -> o.created).reversed())
                .forEach(o -> {
                    JsonObject b = new JsonObject();
                    b.addProperty("doc_id", o.id);
                    b.addProperty("title", o.title);
                    b.addProperty("price", o.price);
                    b.addProperty("photo_url", o.photos.isEmpty() ? "" : url(o.photos.get(0)));
                    b.addProperty("expiry", o.expiry / 1000);
                    b.addProperty("expired", o.expiry < now);
                    b.addProperty("times_seen", o.views);
                    b.addProperty("user_id", o.sellerId);
                    books.add(b);
                });
        t.add("books", books);
        j.add("profile_template_values", t);
        return j;
    }

    /** GET editprofile: what registration shows when it opens again. */
    JsonObject editProfile(Map<String, String> q) {
        User u = users.get(p(q, "uid"));
        JsonObject j = new JsonObject();
        j.addProperty("profile_exists", registered(u));
        if (!registered(u)) {
            return j;
        }
        j.addProperty("profile_type", u.role);
        j.addProperty("seller_type", u.sellerType);
        j.addProperty("business_name", u.businessName);
        j.addProperty("category", u.category);
        j.addProperty("profile_address", u.address);
        j.addProperty("profile_landmark", u.landmark);
        j.addProperty("profile_phone", u.phone);
        j.addProperty("dob", u.dob);
        j.addProperty("anniversary", u.anniversary);
        j.addProperty("lat", u.lat);
        j.addProperty("lng", u.lng);
        return j;
    }

    /** Multipart POST editprofile: the fields come in the query, the photo as part "profile-pic". */
    JsonObject updateProfile(Map<String, String> q, Map<String, Upload> files) throws IOException {
        User u = account(q);
        String role = p(q, "profile_type");
        boolean ok = role.equals("seller") || role.equals("buyer");
        if (ok && role.equals("seller")) {
            String sellerType = p(q, "seller_type");
            ok = (sellerType.equals("business") || sellerType.equals("student"))
                    && !p(q, "address").isEmpty() && !p(q, "category").isEmpty();
            if (ok) {
                u.sellerType = sellerType;
                u.businessName = p(q, "business_name");
                u.category = p(q, "category");
                u.address = p(q, "address");
                u.landmark = p(q, "landmark");
                u.lat = number(p(q, "lat"));
                u.lng = number(p(q, "lng"));
            }
        }
        if (ok) {
            u.role = role;
            if (q.containsKey("dob")) u.dob = p(q, "dob");
            if (q.containsKey("anniversary")) u.anniversary = p(q, "anniversary");
            Upload pic = files.get("profile-pic");
            if (pic != null) u.photo = save(pic);
        }
        JsonObject j = new JsonObject();
        j.addProperty("profile_updated", ok && updated(u));
        return j;
    }

    /** postallowed: may this user post an offer now? */
    JsonObject postAllowed(Map<String, String> q) {
        User u = users.get(p(q, "uid"));
        JsonObject j = new JsonObject();
        j.addProperty("profile_exists", registered(u));
        j.addProperty("profile_updated", updated(u));
        j.addProperty("plan_expired", planExpired(u));
        j.addProperty("business_plan", u == null ? null : u.plan);
        // A seller without a bought plan posts on the free plan (the profile shows "Plan: Free").
        j.addProperty("post_allowed", updated(u) && "seller".equals(u.role) && !planExpired(u));
        return j;
    }

    // ---- phone OTP ----

    JsonObject sendOtp(Map<String, String> q) {
        String phone = digits(p(q, "phno"));
        boolean sent = !p(q, "uid").isEmpty() && phone.length() >= 10 && phone.length() <= 13;
        if (sent) {
            PendingOtp otp = new PendingOtp();
            otp.phone = phone;
            otp.code = String.format("%06d", random.nextInt(1_000_000));
            otp.expires = System.currentTimeMillis() + OTP_VALID_MS;
            otps.put(p(q, "uid"), otp);
            LAST_OTP.put(phone, otp.code);
        }
        JsonObject j = new JsonObject();
        j.addProperty("otp_sent", sent);
        return j;
    }

    /** verify_textOTP: the code sent to this user's phone; a verified phone becomes the profile phone. */
    JsonObject verifyOtp(Map<String, String> q) {
        PendingOtp otp = otps.get(p(q, "uid"));
        boolean verified = otp != null && otp.expires > System.currentTimeMillis() && otp.code.equals(p(q, "vCode"));
        if (verified) {
            account(q).phone = otp.phone;
        }
        if (otp != null && (verified || ++otp.attempts >= 5)) {
            otps.remove(p(q, "uid"));
        }
        JsonObject j = new JsonObject();
        j.addProperty("otp_verified", verified);
        return j;
    }

    // ---- lists of seed values ----

    JsonObject cities() {
        JsonObject j = new JsonObject();
        j.add("cities", cities.deepCopy());
        return j;
    }

    JsonObject productCategories() {
        JsonObject j = new JsonObject();
        j.add("product_categories", categories.deepCopy());
        return j;
    }

    JsonObject plans() {
        return plans.deepCopy();
    }

    JsonObject chatAnswer() {
        JsonObject j = new JsonObject();
        j.add("answers", chatAnswers.deepCopy());
        return j;
    }

    // ---- offers ----

    /** account/sell: a seller posts an offer; the query holds the form, the parts its photos. */
    String sell(Map<String, String> q, Map<String, Upload> files) throws IOException {
        User u = users.get(p(q, "uid"));
        if (!updated(u) || !"seller".equals(u.role) || planExpired(u)) {
            return "not allowed: a seller profile is needed to post";
        }
        if (files.isEmpty()) {
            return "failure: add at least one photo";
        }
        String mode = p(q, "mode");
        String name = p(q, "product-name1");
        if (name.isEmpty()) {
            return "failure: the product name is missing";
        }
        Offer o = new Offer();
        o.mode = mode;
        o.price = p(q, "discount-drp1");
        switch (mode) {
            case "cash-discount":
                o.title = name;
                o.mrp = p(q, "discount-mrp");
                o.details = name;
                break;
            case "quantity-discount":
                o.title = name;
                o.details = "Quantity: " + p(q, "quantity-discount") + ". " + name;
                break;
            case "buyandget-offer":
                o.title = "Buy " + name + ", get " + p(q, "product-name2");
                o.mrp2 = p(q, "discount-drp2");
                o.details = o.title;
                break;
            case "anniversary-offer":
                o.title = name;
                o.mrp = p(q, "discount-mrp");
                o.details = p(q, "anniversary-type") + " offer: " + name;
                break;
            default:
                return "failure: unknown offer type " + mode;
        }
        long now = System.currentTimeMillis();
        o.expiry = expiry(p(q, "expiry"), p(q, "expiry_time"));
        if (o.expiry <= now) {
            return "failure: the validity must end in the future";
        }
        double lat = number(p(q, "Latitude")), lng = number(p(q, "Longitude"));
        boolean located = lat != 0 || lng != 0;
        o.lat = located ? lat : u.lat;
        o.lng = located ? lng : u.lng;
        o.id = "offer-" + (++sequence);
        o.sellerId = u.uid;
        o.created = now;
        for (Upload photo : files.values()) {
            o.photos.add(save(photo));
        }
        offers.put(o.id, o);
        return SUCCESS;
    }

    String deleteBook(Map<String, String> q) {
        Offer o = offers.get(p(q, "book_id"));
        if (o == null) {
            return "not found";
        }
        if (!o.sellerId.equals(p(q, "uid"))) {
            return "not allowed: only the seller may delete this offer";
        }
        offers.remove(o.id);
        return SUCCESS;
    }

    JsonObject featured(Map<String, String> q) {
        String city = p(q, "city");
        return products(q, o -> city.isEmpty() || city.equalsIgnoreCase(cityOf(o.lat, o.lng)));
    }

    JsonObject category(Map<String, String> q) {
        String category = p(q, "query");
        return products(q, o -> users.containsKey(o.sellerId) && category.equalsIgnoreCase(users.get(o.sellerId).category));
    }

    /** search: every word of the query must occur in the offer, its seller or its place. */
    JsonObject search(Map<String, String> q) {
        String[] words = p(q, "query").toLowerCase(Locale.ROOT).split("\\s+");
        return products(q, o -> {
            User s = users.get(o.sellerId);
            String text = String.join(" ", Arrays.asList(o.title, o.details, cityOf(o.lat, o.lng),
                    s == null ? "" : displayName(s), s == null ? "" : s.category, s == null ? "" : s.address))
                    .toLowerCase(Locale.ROOT);
            return Arrays.stream(words).allMatch(text::contains);
        });
    }

    /** Live offers that pass the filter, nearest first when a place is known, else newest first. */
    private JsonObject products(Map<String, String> q, Predicate<Offer> filter) {
        String city = p(q, "city");
        double[] origin = origin(q);
        long now = System.currentTimeMillis();
        Comparator<Offer> order = origin == null
                ? Comparator.comparingLong((Offer o) -> o.created).reversed()
                : Comparator.comparingDouble((Offer o) -> km(origin[0], origin[1], o.lat, o.lng));
        List<Offer> found = offers.values().stream().filter(o -> o.expiry > now).filter(filter)
                .sorted(order).collect(Collectors.toList());
        List<Offer> page = found;
        if (q.containsKey("page")) {
            int from = Math.max(0, ((int) number(p(q, "page")) - 1) * PAGE_SIZE);
            page = found.subList(Math.min(from, found.size()), Math.min(from + PAGE_SIZE, found.size()));
        }
        JsonArray books = new JsonArray();
        for (Offer o : page) {
            books.add(product(o, origin));
        }
        String here = origin == null ? "" : cityOf(origin[0], origin[1]);
        JsonObject j = new JsonObject();
        j.add("books", books);
        j.addProperty("city", city.isEmpty() ? here : city);
        j.addProperty("is_ipsame", city.isEmpty() || city.equalsIgnoreCase(here));
        j.addProperty("is_logged", users.containsKey(p(q, "uid")));
        j.addProperty("item_count", found.size());
        j.addProperty("query", p(q, "query"));
        return j;
    }

    private JsonObject product(Offer o, double[] origin) {
        User s = users.get(o.sellerId);
        JsonObject j = new JsonObject();
        j.addProperty("doc_id", o.id);
        j.addProperty("title", o.title);
        j.addProperty("total", o.price);
        j.addProperty("mrp1", o.mrp);
        j.addProperty("mrp2", o.mrp2);
        j.addProperty("discount", discount(o));
        if (origin != null) {
            j.addProperty("distance", Math.round(km(origin[0], origin[1], o.lat, o.lng)));
        }
        j.addProperty("expiry", offerTime(o.expiry));
        j.addProperty("item_photoURL", o.photos.isEmpty() ? "" : url(o.photos.get(0)));
        j.addProperty("profile_description", o.details);
        j.addProperty("user_id", o.sellerId);
        if (s != null) {
            j.addProperty("profile_name", displayName(s));
            j.addProperty("profile_address", s.address);
            j.addProperty("profile_landmark", s.landmark);
            j.addProperty("profile_phone", s.phone);
            j.addProperty("profile_email", s.email);
            j.addProperty("profile_porb", s.sellerType);
            j.addProperty("user_photoURL", url(s.photo));
        }
        return j;
    }

    /** allbooks: the asked offer (its view counted here) first, then the live offers nearest to it. */
    JsonObject allBooks(Map<String, String> q) {
        Offer first = offers.get(p(q, "book_id"));
        JsonArray books = new JsonArray();
        if (first != null) {
            first.views++;
            books.add(book(first, p(q, "uid")));
            long now = System.currentTimeMillis();
            offers.values().stream().filter(o -> o != first && o.expiry > now)
                    .sorted(Comparator.comparingDouble((Offer o) -> km(first.lat, first.lng, o.lat, o.lng)))
                    .limit(PAGE_SIZE - 1)
                    .forEach(o -> books.add(book(o, p(q, "uid"))));
        }
        JsonObject j = new JsonObject();
        j.add("books", books);
        return j;
    }

    JsonObject loadBook(Map<String, String> q) {
        Offer o = offers.get(p(q, "book_id"));
        if (o == null) {
            throw new Failure(404, "no offer " + p(q, "book_id"));
        }
        return book(o, p(q, "uid"));
    }

    private JsonObject book(Offer o, String uid) {
        User s = users.get(o.sellerId);
        User viewer = users.get(uid);
        JsonObject j = new JsonObject();
        j.addProperty("book_id", o.id);
        j.addProperty("book_mode", o.mode);
        j.addProperty("book_expiry", offerTime(o.expiry));
        j.addProperty("book_lat", o.lat);
        j.addProperty("book_lng", o.lng);
        j.addProperty("cashback", o.cashback);
        j.addProperty("mrp1", o.mrp);
        j.addProperty("mrp2", o.mrp2);
        j.addProperty("total", o.price);
        j.addProperty("photo_url", o.photos.isEmpty() ? "" : url(o.photos.get(0)));
        j.addProperty("product_details", o.title + (o.details == null || o.details.equals(o.title) ? "" : "\n" + o.details));
        j.addProperty("seller_id", o.sellerId);
        j.addProperty("share_link", baseUrl + "book?book_id=" + encode(o.id));
        j.addProperty("user_following_seller", viewer != null && viewer.following.contains(o.sellerId));
        if (s != null) {
            j.addProperty("profile_name", displayName(s));
            j.addProperty("profile_address", s.address);
            j.addProperty("profile_phone", s.phone);
            j.addProperty("profile_photoURL", url(s.photo));
        }
        return j;
    }

    String incBookView(Map<String, String> q) {
        Offer o = offers.get(p(q, "book_id"));
        if (o != null) {
            o.views++;
        }
        return String.valueOf(o != null);
    }

    /** followunfollow: turns following of the seller on or off; answers whether the user follows now. */
    String followUnfollow(Map<String, String> q) {
        User u = account(q);
        String seller = p(q, "seller_id");
        if (!users.containsKey(seller) || seller.equals(u.uid)) {
            throw new Failure(404, "no seller " + seller + " to follow");
        }
        if (!u.following.remove(seller)) {
            u.following.add(seller);
        }
        return String.valueOf(u.following.contains(seller));
    }

    // ---- coupons and points ----

    JsonArray allCoupons() {
        long now = System.currentTimeMillis() / 1000;
        JsonArray a = new JsonArray();
        coupons.values().stream().filter(c -> c.expiry > now).forEach(c -> a.add(coupon(c)));
        return a;
    }

    JsonArray myCoupons(Map<String, String> q) {
        User u = users.get(p(q, "uid"));
        JsonArray a = new JsonArray();
        if (u != null) {
            u.coupons.forEach(id -> a.add(coupon(coupons.get(id))));
        }
        return a;
    }

    private JsonObject coupon(Coupon c) {
        JsonObject j = new JsonObject();
        j.addProperty("coupon_id", c.id);
        j.addProperty("store_name", c.store);
        j.addProperty("points_needed", String.valueOf(c.points));
        j.addProperty("address", c.address);
        j.addProperty("offer_expiry", String.valueOf(c.expiry));
        j.addProperty("offer_text", c.text);
        return j;
    }

    /** couponadd: the coupon joins the user's coupons and its points leave the balance. */
    JsonObject couponAdd(Map<String, String> q) {
        User u = users.get(p(q, "uid"));
        Coupon c = coupons.get(p(q, "coupon_id"));
        boolean added = false;
        String title, message, screen = "";
        if (u == null) {
            title = "Sign in first";
            message = "Coupons are kept in your profile; sign in to collect them.";
            screen = "login_screen";
        } else if (c == null || c.expiry <= System.currentTimeMillis() / 1000) {
            title = "Coupon unavailable";
            message = "This coupon has expired or no longer exists.";
        } else if (u.coupons.contains(c.id)) {
            title = "Already collected";
            message = "This coupon is already in your coupons.";
        } else if (u.points < c.points) {
            title = "Not enough points";
            message = "This coupon needs " + c.points + " points; you have " + u.points + ".";
        } else {
            u.points -= c.points;
            u.coupons.add(c.id);
            added = true;
            title = "Coupon added";
            message = c.points + " points used; " + u.points + " points left.";
            screen = "my_coupons";
        }
        JsonObject j = new JsonObject();
        j.addProperty("added", String.valueOf(added));
        j.addProperty("display_popup", u == null);
        j.addProperty("screen_name", screen);
        j.addProperty("button_deeplink", "");
        j.addProperty("message_title", title);
        j.addProperty("message_body", message);
        return j;
    }

    String useCoupon(Map<String, String> q) {
        User u = users.get(p(q, "uid"));
        if (u == null || !u.coupons.remove(p(q, "coupon_id"))) {
            throw new Failure(404, "coupon " + p(q, "coupon_id") + " is not among this user's coupons");
        }
        return SUCCESS;
    }

    // ---- plans (PayU / Paytm): orders are made, no payment ever settles here ----

    JsonObject payuChecksum(Map<String, String> q) {
        User u = users.get(p(q, "uid"));
        JsonObject plan = plans.has(p(q, "business_plan")) ? plans.getAsJsonObject(p(q, "business_plan")) : null;
        if (u == null || plan == null) {
            throw new Failure(400, u == null ? "unknown user" : "unknown plan " + p(q, "business_plan"));
        }
        String txnid = "PLAN" + System.currentTimeMillis() + (++sequence);
        String amount = String.format(Locale.ROOT, "%.2f", plan.get("price").getAsDouble());
        String product = p(q, "business_plan") + " plan";
        String name = displayName(u);
        String email = u.email == null ? "" : u.email;
        String hashString = String.join("|", PAYU_KEY, txnid, amount, product, name, email) + "||||||||||";
        JsonObject order = new JsonObject();
        order.addProperty("uid", u.uid);
        order.addProperty("plan", p(q, "business_plan"));
        order.addProperty("amount", amount);
        order.addProperty("settled", false);
        planOrders.put(txnid, order);
        JsonObject j = new JsonObject();
        j.addProperty("key", PAYU_KEY);
        j.addProperty("MID", PAYU_MID);
        j.addProperty("txnid", txnid);
        j.addProperty("amount", Double.valueOf(amount));
        j.addProperty("productinfo", product);
        j.addProperty("firstname", name);
        j.addProperty("email", email);
        j.addProperty("phone", u.phone == null ? "" : u.phone);
        j.addProperty("surl", baseUrl + "payu/success");
        j.addProperty("furl", baseUrl + "payu/failure");
        j.addProperty("service_provider", "payu_paisa");
        j.addProperty("hash_string", hashString);
        j.addProperty("hash", hex(sha("SHA-512", hashString + payuSalt)));
        return j;
    }

    /**
     * payuverify: a plan is given only for a transaction PayU reports as settled. Settlement news
     * would come from PayU itself, which does not exist here, so no order is ever settled and the
     * answer is a failure.
     */
    String payuVerify(Map<String, String> q) {
        String txnid = "";
        try {
            JsonElement response = new JsonParser().parse(p(q, "payUresponse"));
            JsonObject r = response.isJsonObject() && response.getAsJsonObject().has("result")
                    ? response.getAsJsonObject().getAsJsonObject("result") : response.getAsJsonObject();
            txnid = r.has("txnid") ? r.get("txnid").getAsString() : "";
        } catch (RuntimeException ignored) {
        }
        JsonObject order = planOrders.get(txnid);
        if (order == null || !order.get("uid").getAsString().equals(p(q, "uid"))) {
            return "failure: unknown transaction";
        }
        if (!order.get("settled").getAsBoolean()) {
            return "failure: PayU has not settled transaction " + txnid;
        }
        User u = users.get(p(q, "uid"));
        u.plan = order.get("plan").getAsString();
        u.planExpiry = System.currentTimeMillis() + plans.getAsJsonObject(u.plan).get("days").getAsLong() * 86_400_000L;
        return SUCCESS;
    }

    JsonObject paytmChecksum(Map<String, String> q) {
        User u = users.get(p(q, "uid"));
        if (u == null || !plans.has(p(q, "business_plan"))) {
            throw new Failure(400, u == null ? "unknown user" : "unknown plan " + p(q, "business_plan"));
        }
        JsonObject j = new JsonObject();
        j.addProperty("MID", PAYTM_MID);
        j.addProperty("ORDER_ID", "PTM" + System.currentTimeMillis() + (++sequence));
        j.addProperty("CUST_ID", u.uid);
        j.addProperty("INDUSTRY_TYPE_ID", "Retail");
        j.addProperty("CHANNEL_ID", "WAP");
        j.addProperty("TXN_AMOUNT", p(q, "tx_amount"));
        j.addProperty("WEBSITE", "DEFAULT");
        j.addProperty("CALLBACK_URL", baseUrl + "paytm/callback");
        StringBuilder signed = new StringBuilder();
        j.entrySet().forEach(e -> signed.append(e.getValue().getAsString()).append('|'));
        j.addProperty("CHECKSUMHASH", Base64.getEncoder().encodeToString(sha("SHA-256", signed + paytmKey)));
        return j;
    }

    // ---- VPA and payments to sellers ----

    JsonObject verifyVpa(Map<String, String> q) {
        User u = users.get(p(q, "uid"));
        String vpa = p(q, "vpa").toLowerCase(Locale.ROOT);
        boolean taken = users.values().stream().anyMatch(o -> o != u && vpa.equals(o.vpa));
        JsonObject j = new JsonObject();
        boolean ok = registered(u) && vpa.matches("[a-z0-9._-]{2,256}@[a-z]{2,64}") && !taken;
        if (ok) {
            u.vpa = vpa;
        }
        j.addProperty("vpa_updated", ok);
        j.addProperty("message_title", ok ? "VPA updated" : "VPA not updated");
        j.addProperty("message_body", ok ? "Payments for your offers now go to " + vpa + "."
                : !registered(u) ? "Create your profile before adding a VPA."
                : taken ? vpa + " belongs to another account."
                : vpa + " is not a valid VPA; it looks like name@bank.");
        return j;
    }

    String deleteVpa(Map<String, String> q) {
        User u = users.get(p(q, "uid"));
        if (u == null || u.vpa == null) {
            return "no vpa to delete";
        }
        u.vpa = null;
        return SUCCESS;
    }

    JsonObject vpaMessages(Map<String, String> q) {
        User u = users.get(p(q, "uid"));
        String uid = u == null ? "" : u.uid;
        long received = orders.values().stream().filter(o -> o.sellerId.equals(uid) && o.status.equals("SUCCESS")).count();
        JsonObject j = new JsonObject();
        j.addProperty("text1", u == null || u.vpa == null ? "You have no VPA yet." : "Your VPA: " + u.vpa);
        j.addProperty("text2", "Buyers who pay for your offers in the app pay to this VPA. Payments received so far: " + received + ".");
        j.addProperty("text3", "A VPA looks like name@bank. Verify a new one to replace it, or delete it.");
        return j;
    }

    /** mypoolinpayallowed: may this user pay the seller of this offer in the app? */
    JsonObject payAllowed(Map<String, String> q) {
        User buyer = users.get(p(q, "uid"));
        Offer o = offers.get(p(q, "book_id"));
        User seller = o == null ? null : users.get(o.sellerId);
        boolean loggedIn = buyer != null;
        boolean vpa = seller != null && seller.vpa != null;
        JsonObject j = new JsonObject();
        j.addProperty("user_loggedin", loggedIn);
        j.addProperty("seller_vpa_registered", vpa);
        j.addProperty("display_popup", !loggedIn || !vpa);
        j.addProperty("screen_name", loggedIn ? "same_screen" : "login_screen");
        j.addProperty("button_deeplink", "");
        j.addProperty("message_title", !loggedIn ? "Sign in to pay" : !vpa ? "Payments not set up" : "");
        j.addProperty("message_body", !loggedIn ? "Sign in to pay the seller and get your cashback."
                : o == null ? "This offer is no longer available."
                : !vpa ? displayName(seller) + " does not take payments in the app yet." : "");
        if (o != null) {
            j.addProperty("book_id", o.id);
            j.addProperty("book_desc", o.title);
            j.addProperty("seller_id", o.sellerId);
        }
        if (seller != null) {
            j.addProperty("seller_name", displayName(seller));
            j.addProperty("seller_pic", url(seller.photo));
        }
        if (buyer != null) {
            j.addProperty("buyer_id", buyer.uid);
            j.addProperty("buyer_name", displayName(buyer));
            j.addProperty("buyer_pic", url(buyer.photo));
        }
        return j;
    }

    /** mypoolreq: opens an order; its merchant fields go to the PG SDK. */
    JsonObject payRequest(Map<String, String> q) {
        User buyer = users.get(p(q, "uid"));
        Offer o = offers.get(p(q, "book_id"));
        User seller = users.get(p(q, "seller_id"));
        double amount = number(p(q, "tx_amount"));
        String problem = buyer == null || !buyer.uid.equals(p(q, "buyer_id")) ? "Sign in as the buyer to pay."
                : o == null || o.expiry < System.currentTimeMillis() ? "This offer is no longer available."
                : seller == null || !o.sellerId.equals(seller.uid) ? "This offer has no such seller."
                : seller.uid.equals(buyer.uid) ? "You cannot pay for your own offer."
                : seller.vpa == null ? displayName(seller) + " does not take payments in the app yet."
                : !(amount > 0) ? "Enter an amount above zero."
                : null;
        JsonObject j = new JsonObject();
        j.addProperty("status", problem == null);
        j.addProperty("display_popup", problem != null);
        j.addProperty("screen_name", buyer == null ? "login_screen" : "");
        j.addProperty("button_deeplink", "");
        j.addProperty("message_title", problem == null ? "" : "Payment not started");
        j.addProperty("message_body", problem == null ? "" : problem);
        if (problem != null) {
            return j;
        }
        Order order = new Order();
        order.txnId = "ODK" + System.currentTimeMillis() + (++sequence);
        order.buyerId = buyer.uid;
        order.sellerId = seller.uid;
        order.bookId = o.id;
        order.description = p(q, "book_desc").isEmpty() ? o.title : p(q, "book_desc");
        order.amount = String.format(Locale.ROOT, "%.2f", amount);
        order.created = System.currentTimeMillis();
        orders.put(order.txnId, order);
        j.addProperty("book_id", o.id);
        j.addProperty("buyer_id", buyer.uid);
        j.addProperty("seller_id", seller.uid);
        j.addProperty("description", order.description);
        j.addProperty("merchantName", MERCHANT_NAME);
        j.addProperty("merchantAmount", order.amount);
        j.addProperty("merchantTxnId", order.txnId);
        j.addProperty("merchantKey", merchantKey);
        return j;
    }

    /** mypoolverify: the body is the result the SDK got; the order takes the gateway's own record. */
    JsonObject payVerify(Map<String, String> q, String body) {
        JsonObject result;
        try {
            result = new JsonParser().parse(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Failure(400, "the body is not the JSON of a payment result");
        }
        Order order = orders.get(text(result, "merchant_txn_id"));
        GatewayPayment paid = gatewayPayments.get(text(result, "merchant_txn_id"));
        String problem = order == null || !order.buyerId.equals(p(q, "uid")) ? "No such payment was started."
                : paid == null ? "The payment was not completed."
                : !paid.orderId.equals(text(result, "order_id")) || !paid.checksum.equals(text(result, "checksum"))
                ? "The payment result could not be verified." : null;
        boolean success = problem == null && paid.status.equals("SUCCESS");
        if (problem == null) {
            order.status = paid.status;
        }
        JsonObject j = new JsonObject();
        j.addProperty("status", success);
        j.addProperty("display_popup", true);
        j.addProperty("screen_name", success ? "payment_made" : "same_screen");
        j.addProperty("button_deeplink", "");
        j.addProperty("message_title", success ? "Payment successful" : "Payment failed");
        j.addProperty("message_body", problem != null ? problem
                : success ? "You paid \u20B9" + order.amount + " to " + displayName(users.get(order.sellerId)) + "."
                : "Your payment of \u20B9" + order.amount + " to " + displayName(users.get(order.sellerId))
                + " did not go through (" + paid.status + "). No money was taken.");
        return j;
    }

    JsonArray paymentsMade(Map<String, String> q) {
        JsonArray a = new JsonArray();
        settledOrders(o -> o.buyerId.equals(p(q, "uid"))).forEach(o -> {
            User seller = users.get(o.sellerId);
            JsonObject j = new JsonObject();
            j.addProperty("date", day(o.created));
            j.addProperty("amount", Double.valueOf(o.amount));
            j.addProperty("prod_desc", o.description);
            j.addProperty("seller_name", seller == null ? "" : displayName(seller));
            j.addProperty("seller_pic", seller == null ? "" : url(seller.photo));
            a.add(j);
        });
        return a;
    }

    JsonArray paymentsReceived(Map<String, String> q) {
        JsonArray a = new JsonArray();
        settledOrders(o -> o.sellerId.equals(p(q, "uid"))).forEach(o -> {
            User buyer = users.get(o.buyerId);
            JsonObject j = new JsonObject();
            j.addProperty("date", day(o.created));
            j.addProperty("amount", Double.valueOf(o.amount));
            j.addProperty("prod_desc", o.description);
            j.addProperty("buyer_pic", buyer == null ? "" : url(buyer.photo));
            j.addProperty("status", o.status);
            a.add(j);
        });
        return a;
    }

    /** Orders whose gateway result came back through mypoolverify, newest first. */
    private List<Order> settledOrders(Predicate<Order> filter) {
        return orders.values().stream().filter(o -> !o.status.equals("PENDING")).filter(filter)
                .sorted(Comparator.comparingLong((Order o) -> o.created).reversed()).collect(Collectors.toList());
    }

    // ---- the payment gateway (PG SDK): its page records the order and reports it unpaid ----

    /**
     * POST /payment with the SDK's form. Returns the callback URL with the result as the SDK's
     * CustomWebView parses it. The gateway holds no money here, so every payment fails.
     */
    String gatewayPayment(Map<String, String> form) {
        String callback = p(form, "callbackurl");
        if (callback.isEmpty()) {
            throw new Failure(400, "callbackurl is missing");
        }
        String txnId = p(form, "merchant_txn_id");
        String name = p(form, "merchant_name");
        String amount = p(form, "amount");
        // RalnetorUtil.generateChecksum(name, txnId, amount, key), as PgMerchantOrderActivity calls it.
        String expected = hex(sha("SHA-512", name.trim() + "|" + txnId.trim() + "|" + amount + "|" + merchantKey.trim()));
        GatewayPayment pay = new GatewayPayment();
        pay.orderId = "PG" + System.currentTimeMillis() + (++sequence);
        pay.txnId = txnId;
        pay.merchant = name;
        pay.amount = amount;
        pay.mode = p(form, "paymentoptions").split(",")[0];
        pay.status = MERCHANT_NAME.equals(name) && expected.equals(p(form, "checksum")) ? "FAILED" : "REJECTED";
        pay.checksum = hex(sha("SHA-512", String.join("|", name, txnId, amount, pay.status, merchantKey)));
        gatewayPayments.put(txnId, pay);
        Map<String, String> result = new LinkedHashMap<>();
        result.put("merchant_name", name);
        result.put("order_id", pay.orderId);
        result.put("merchant_txn_id", txnId);
        result.put("status", pay.status);
        result.put("payment_mode", pay.mode);
        result.put("checksum", pay.checksum);
        result.put("amount", amount);
        result.put("commission", "0.00");
        result.put("channel", "android");
        String query = result.entrySet().stream().map(e -> encode(e.getKey()) + "=" + encode(e.getValue()))
                .collect(Collectors.joining("&"));
        return callback.trim() + (callback.contains("?") ? "&" : "?") + query;
    }

    /** POST /rate_limit/: the SDK reports a refused request; the gateway keeps the report. */
    JsonObject gatewayLog(Map<String, String> form) {
        gatewayLogs.add(gson.toJsonTree(form).getAsJsonObject());
        JsonObject j = new JsonObject();
        j.addProperty("logged", true);
        j.addProperty("count", gatewayLogs.size());
        return j;
    }

    // ---- chat, blocks, push ----

    JsonObject userInfo(Map<String, String> q) {
        User one = users.get(p(q, "user_id_1")), two = users.get(p(q, "user_id_2"));
        JsonObject j = new JsonObject();
        j.addProperty("name1", one == null ? null : displayName(one));
        j.addProperty("photo1", one == null ? null : url(one.photo));
        j.addProperty("name2", two == null ? null : displayName(two));
        j.addProperty("photo2", two == null ? null : url(two.photo));
        return j;
    }

    String blockUnblock(Map<String, String> q) {
        User u = account(Map.of("uid", p(q, "acting_uid")));
        String target = p(q, "target_uid");
        if (target.isEmpty() || target.equals(u.uid)) {
            throw new Failure(400, "target_uid must name another user");
        }
        switch (p(q, "block_unblock")) {
            case "block":
                u.blocked.add(target);
                break;
            case "unblock":
                u.blocked.remove(target);
                break;
            default:
                throw new Failure(400, "block_unblock must be block or unblock");
        }
        return "true";
    }

    JsonObject blockedList(Map<String, String> q) {
        User u = users.get(p(q, "user_id"));
        JsonArray a = new JsonArray();
        if (u != null) {
            for (String id : u.blocked) {
                User b = users.get(id);
                JsonObject j = new JsonObject();
                j.addProperty("user_id", id);
                j.addProperty("user_name", b == null ? id : displayName(b));
                j.addProperty("user_photo", b == null ? "" : url(b.photo));
                a.add(j);
            }
        }
        JsonObject j = new JsonObject();
        j.add("blocked_users", a);
        return j;
    }

    /** sendchatalert: kept as the push the receiver would get, unless the receiver blocked the sender. */
    JsonObject chatAlert(Map<String, String> q) {
        String receiver = p(q, "receiver_user_id");
        String room = p(q, "room");
        String sender = Arrays.stream(room.split("_")).filter(id -> !id.equals(receiver)).findFirst().orElse("");
        User r = users.get(receiver);
        JsonObject j = new JsonObject();
        j.addProperty("receiver_user_id", receiver);
        j.addProperty("sender_user_id", sender);
        j.addProperty("from_name", p(q, "from_name"));
        j.addProperty("room", room);
        j.addProperty("message", p(q, "message"));
        j.addProperty("time", System.currentTimeMillis());
        j.addProperty("push_token", r == null ? null : r.pushToken);
        j.addProperty("delivered", r != null && !r.blocked.contains(sender));
        chatAlerts.add(j);
        return j;
    }

    String registerPushToken(Map<String, String> q) {
        if (p(q, "fbase_token").isEmpty()) {
            throw new Failure(400, "fbase_token is missing");
        }
        pushTokens.put(p(q, "fbase_token"), p(q, "status"));
        return SUCCESS;
    }

    /** deviceinfo: device_info is "uid=..;model=..;sdk=.."; the push token is tied to that user. */
    JsonObject deviceInfo(Map<String, String> q) {
        String token = p(q, "fcm_token");
        String uid = Arrays.stream(p(q, "device_info").split(";")).filter(s -> s.startsWith("uid="))
                .map(s -> s.substring(4)).findFirst().orElse("");
        User u = users.get(uid);
        if (u != null && !token.isEmpty()) {
            u.pushToken = token;
        }
        JsonObject j = new JsonObject();
        j.addProperty("device_registered", u != null && !token.isEmpty());
        j.addProperty("uid", uid);
        j.addProperty("token_registered", pushTokens.containsKey(token));
        return j;
    }

    // ---- helpers ----

    /** The account of the uid in the query, opened on first sight. */
    private User account(Map<String, String> q) {
        String uid = p(q, "uid");
        if (uid.isEmpty()) {
            throw new Failure(400, "uid is missing");
        }
        User u = users.computeIfAbsent(uid, id -> {
            User n = new User();
            n.uid = id;
            n.points = SIGNUP_POINTS;
            return n;
        });
        if (!p(q, "email").isEmpty()) u.email = p(q, "email");
        String provider = q.containsKey("providerId") ? p(q, "providerId") : p(q, "provider");
        if (!provider.isEmpty()) u.provider = provider;
        return u;
    }

    private static boolean registered(User u) {
        return u != null && u.role != null;
    }

    /** Registration is complete: a buyer, or a seller with kind, category and address. */
    private static boolean updated(User u) {
        return registered(u) && (u.role.equals("buyer")
                || (u.sellerType != null && !isEmpty(u.category) && !isEmpty(u.address)));
    }

    private static boolean planExpired(User u) {
        return u != null && u.plan != null && u.planExpiry < System.currentTimeMillis();
    }

    /** The shop's name for a business, else the person's name, else the email before the @. */
    private static String displayName(User u) {
        if ("business".equals(u.sellerType) && !isEmpty(u.businessName)) return u.businessName;
        if (!isEmpty(u.name)) return u.name;
        return u.email == null ? u.uid : u.email.replaceAll("@.*", "");
    }

    private String url(String path) {
        return isEmpty(path) ? "" : path.startsWith("http") ? path : baseUrl + path;
    }

    private String save(Upload upload) throws IOException {
        String ext = upload.contentType != null && upload.contentType.contains("png") ? ".png" : ".jpg";
        String name = "u" + (++sequence) + "-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + ext;
        Files.write(uploadDir.resolve(name), upload.bytes);
        return "uploads/" + name;
    }

    /** The place the request is about: its lat/lng when set, else the centre of its city. */
    private double[] origin(Map<String, String> q) {
        double lat = number(p(q, "lat")), lng = number(p(q, "lng"));
        if (lat != 0 || lng != 0) {
            return new double[]{lat, lng};
        }
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("name").getAsString().equalsIgnoreCase(p(q, "city"))) {
                return new double[]{number(c.get("lat").getAsString()), number(c.get("lng").getAsString())};
            }
        }
        return null;
    }

    /** The nearest seed city within CITY_RADIUS_KM, or "". */
    private String cityOf(double lat, double lng) {
        String best = "";
        double bestKm = CITY_RADIUS_KM;
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            double d = km(lat, lng, number(c.get("lat").getAsString()), number(c.get("lng").getAsString()));
            if (d < bestKm) {
                bestKm = d;
                best = c.get("name").getAsString();
            }
        }
        return best;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Percent off the original price, when both prices are numbers. */
    private static String discount(Offer o) {
        double mrp = number(o.mrp), price = number(o.price);
        return mrp > 0 && price > 0 && price < mrp ? String.valueOf(Math.round((mrp - price) * 100 / mrp)) : null;
    }

    /** The sell form's validity: "1-month", or a date (yyyy-MM-dd) and a time (HH:mm). */
    private static long expiry(String date, String time) {
        try {
            if (date.equals("1-month")) {
                return ZonedDateTime.now().plusMonths(1).toInstant().toEpochMilli();
            }
            return LocalDateTime.parse(date + "T" + (time.length() == 4 ? "0" + time : time))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String offerTime(long ms) {
        return OFFER_TIME.format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }

    private static String day(long ms) {
        return LocalDate.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).toString();
    }

    static String p(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? "" : v.trim();
    }

    private static String text(JsonObject j, String key) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : "";
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha(String algorithm, String data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lowercase hex, as the SDK's convertByteArrayToHexString writes it. */
    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b & 0xff));
        }
        return s.toString();
    }
}
