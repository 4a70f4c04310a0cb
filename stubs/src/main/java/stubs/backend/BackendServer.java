// Stand-in for the app's backend server (a stand-in: the real one can't be had here). A small HTTP
// server on 127.0.0.1 answering every endpoint of network/API.java from the state in BackendStore,
// plus the payment gateway pages the in-tree PG SDK opens (/payment, /callback), the photos it
// stored (/uploads/...) and solid-colour PNGs for the seed photos (/static/<rrggbb>.png).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {

    /** One request: query and form fields together, multipart files, and the raw body. */
    private static final class Call {
        String method, body;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, BackendStore.Upload> files = new LinkedHashMap<>();
    }

    private interface Route {
        Object answer(Call call) throws IOException;
    }

    /** A reply other than 200 JSON (JsonElement) or 200 text (String). */
    private static final class Reply {
        final int status;
        final String type, location;
        final byte[] body;

        Reply(int status, String type, String location, byte[] body) {
            this.status = status;
            this.type = type;
            this.location = location;
            this.body = body;
        }
    }

    /** Writes replies without their null members; a missing key reads as null in the app's models. */
    private static final Gson GSON = new Gson();
    private static final Pattern STATIC_PNG = Pattern.compile("static/([0-9a-fA-F]{6})\\.png");
    private static final Pattern UPLOAD = Pattern.compile("uploads/([\\w.-]+)");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "backend-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final Path uploadDir;
    private final BackendStore store;
    private final Map<String, Route> routes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        uploadDir = Files.createTempDirectory("backend-uploads");
        store = new BackendStore(uploadDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        store.setBaseUrl(baseUrl());

        routes.put("getcities", c -> store.cities());
        routes.put("productcategories", c -> store.productCategories());
        routes.put("addplan", c -> store.plans());
        routes.put("chatanswer", c -> store.chatAnswer());
        routes.put("profile-exists", c -> store.profileExists(c.params));
        routes.put("watchprofile", c -> store.watchProfile(c.params));
        routes.put("postallowed", c -> store.postAllowed(c.params));
        routes.put("editprofile", c -> c.method.equals("POST")
                ? store.updateProfile(c.params, c.files) : store.editProfile(c.params));
        routes.put("send_textOTP", c -> store.sendOtp(c.params));
        routes.put("verify_textOTP", c -> store.verifyOtp(c.params));
        routes.put("account/sell", c -> store.sell(c.params, c.files));
        routes.put("delete-book", c -> store.deleteBook(c.params));
        routes.put("featured", c -> store.featured(c.params));
        routes.put("category", c -> store.category(c.params));
        routes.put("search", c -> store.search(c.params));
        routes.put("allbooks", c -> store.allBooks(c.params));
        routes.put("book", c -> store.loadBook(c.params));
        routes.put("incbookview", c -> store.incBookView(c.params));
        routes.put("followunfollow", c -> store.followUnfollow(c.params));
        routes.put("allcoupons", c -> store.allCoupons());
        routes.put("mycoupons", c -> store.myCoupons(c.params));
        routes.put("couponadd", c -> store.couponAdd(c.params));
        routes.put("usecoupons", c -> store.useCoupon(c.params));
        routes.put("payuchecksum", c -> store.payuChecksum(c.params));
        routes.put("payuverify", c -> store.payuVerify(c.params));
        routes.put("paytmchecksum", c -> store.paytmChecksum(c.params));
        routes.put("mypoolinverifyVPA", c -> store.verifyVpa(c.params));
        routes.put("deletevpa", c -> store.deleteVpa(c.params));
        routes.put("vpamessages", c -> store.vpaMessages(c.params));
        routes.put("mypoolinpayallowed", c -> store.payAllowed(c.params));
        routes.put("mypoolreq", c -> store.payRequest(c.params));
        routes.put("mypoolverify", c -> store.payVerify(c.params, c.body));
        routes.put("paymentmade", c -> store.paymentsMade(c.params));
        routes.put("paymentreceived", c -> store.paymentsReceived(c.params));
        routes.put("uinfo", c -> store.userInfo(c.params));
        routes.put("blockunblockuser", c -> store.blockUnblock(c.params));
        routes.put("listblockunblockuser", c -> store.blockedList(c.params));
        routes.put("sendchatalert", c -> store.chatAlert(c.params));
        routes.put("registerFBtoken", c -> store.registerPushToken(c.params));
        routes.put("deviceinfo", c -> store.deviceInfo(c.params));
        // The PG SDK's gateway: the payment page answers by sending the WebView to the callback URL.
        routes.put("payment", c -> new Reply(302, "text/html; charset=utf-8", store.gatewayPayment(c.params),
                "<html><body>Payment not completed.</body></html>".getBytes(StandardCharsets.UTF_8)));
        routes.put("callback", c -> new Reply(200, "text/html; charset=utf-8", null,
                ("<html><body>Payment " + html(BackendStore.p(c.params, "status")) + " for order "
                        + html(BackendStore.p(c.params, "merchant_txn_id")) + ".</body></html>")
                        .getBytes(StandardCharsets.UTF_8)));
        routes.put("checkinternet", c -> {
            JsonObject j = new JsonObject();
            j.addProperty("status", "ok");
            return j;
        });
        routes.put("rate_limit", c -> store.gatewayLog(c.params));
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    /** http://127.0.0.1:PORT/ — the API base URL, and (without the slash) the PG SDK's gateway host. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stops serving and deletes the photos it stored. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        File[] files = uploadDir.toFile().listFiles();
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
        uploadDir.toFile().delete();
    }

    /** The last OTP code sent to this phone number (any formatting), or null. */
    public static String lastOtp(String phone) {
        return BackendStore.lastOtp(phone);
    }

    /** The chat alerts (pushes) sendchatalert recorded, oldest first. */
    public List<JsonObject> chatAlerts() {
        synchronized (store) {
            return store.chatAlerts();
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in at " + backend.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = read(exchange);
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Route route = routes.get(path);
            Object reply;
            if (route != null) {
                synchronized (store) {
                    reply = route.answer(call);
                }
            } else {
                reply = file(path);
            }
            send(exchange, reply);
        } catch (BackendStore.Failure f) {
            send(exchange, error(f.status, f.getMessage()));
        } catch (RuntimeException | IOException e) {
            send(exchange, error(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        fields(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                multipart(body, m.group(1), call);
            }
        } else {
            call.body = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                fields(call.body, call.params);
            }
        }
        return call;
    }

    private static void fields(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: parts with a filename become files, the others fields. */
    private static void multipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, headerEnd, start);
            int next = indexOf(body, delimiter, headersEnd + 4);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = header(headers, "(?<!\\w)name=\"([^\"]*)\"");
            String fileName = header(headers, "filename=\"([^\"]*)\"");
            if (fileName != null) {
                call.files.put(name, new BackendStore.Upload(header(headers, "(?i)content-type:\\s*([^\\r\\n]+)"), content));
            } else if (name != null) {
                call.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** GET of a stored upload or of a seed photo; anything else is 404. */
    private Object file(String path) throws IOException {
        Matcher png = STATIC_PNG.matcher(path);
        if (png.matches()) {
            return new Reply(200, "image/png", null, solidPng(Integer.parseInt(png.group(1), 16), 96, 72));
        }
        Matcher upload = UPLOAD.matcher(path);
        if (upload.matches() && Files.isRegularFile(uploadDir.resolve(upload.group(1)))) {
            String name = upload.group(1);
            return new Reply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", null,
                    Files.readAllBytes(uploadDir.resolve(name)));
        }
        return error(404, "no endpoint " + path);
    }

    private static Reply error(int status, String message) {
        JsonObject j = new JsonObject();
        j.addProperty("error", message);
        return new Reply(status, "application/json; charset=utf-8", null, j.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, Object reply) throws IOException {
        Reply r = reply instanceof Reply ? (Reply) reply
                : reply instanceof JsonElement ? new Reply(200, "application/json; charset=utf-8", null,
                GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8))
                : new Reply(200, "text/plain; charset=utf-8", null, String.valueOf(reply).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", r.type);
        if (r.location != null) {
            exchange.getResponseHeaders().set("Location", r.location);
        }
        exchange.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(r.body);
        }
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** An RGB PNG of one colour: signature, IHDR, IDAT (zlib rows), IEND. */
    private static byte[] solidPng(int rgb, int width, int height) throws IOException {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(rows)) {
            for (int y = 0; y < height; y++) {
                z.write(0);
                for (int x = 0; x < width; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", rows.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
