/*
 * Stands in for the app's backend (api.vendor.example, factor.vendor.example) and for the
 * third-party services the app calls: Bijak invoices (apibijak.pna.co.ir), the Sayban wallet QR
 * (login.saybanpay.com) and Zinoo merchant orders (foodserver.zinoo.app). One JDK HttpsServer on
 * 127.0.0.1:443 answers them all, routed by Host header and path, with in-memory state seeded from
 * stubs/server/data.json. Test code only: the JVM reaches it through -Djdk.net.hosts.file and
 * trusts its certificate through -Djavax.net.ssl.trustStore (see stubs/server/hosts, stubserver.p12).
 */
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    /** Directory of data.json and stubserver.p12, relative to the project directory. */
    private static final Path DIR = Paths.get("stubs/server");

    private static StubServer instance;

    // state, rebuilt from data.json by reset()
    private JsonObject business;
    private JsonArray users;
    private final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    private final Map<Integer, Long> itemUpdated = new HashMap<>();
    private final Map<Long, JsonObject> customers = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> closes = new ArrayList<>();
    private final Map<Integer, JsonObject> factors = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> walletInvoices = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();
    private final Map<String, Long> bijakTokens = new HashMap<>();
    private JsonArray bijakUsers;
    private JsonArray zinooMerchants;
    private int nextFactorId;
    /** "METHOD host" to the HTTP status that such requests get instead of their answer. */
    private final Map<String, Integer> failing = new HashMap<>();
    private long nextCustomerId;

    /** Starts the server once per JVM and returns it; later calls return the running one. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return instance;
    }

    /** Puts the state back to data.json's. */
    public static void reset() {
        StubServer s = start();
        synchronized (s) {
            s.load();
        }
    }

    /**
     * Answers each later {@code method} request to {@code host} with HTTP {@code status}, as a server in trouble
     * would; null answers them again.
     */
    public static void fail(String method, String host, Integer status) {
        StubServer s = start();
        synchronized (s) {
            s.failing.put(method + " " + host, status);
        }
    }

    /** Pays online factor (or Bijak invoice) {@code id} as its payer would. */
    public static void payOnlineFactor(int id) {
        StubServer s = start();
        synchronized (s) {
            JsonObject factor = s.factors.get(id);
            if (factor == null) throw new IllegalArgumentException("no online factor " + id);
            factor.addProperty("paid", true);
        }
    }

    /** Online factor {@code id} as stored, or null once deleted. */
    public static JsonObject onlineFactor(int id) {
        StubServer s = start();
        synchronized (s) {
            return s.factors.get(id);
        }
    }

    /** Bills received through POST order, in arrival order. */
    public static List<JsonObject> orders() {
        StubServer s = start();
        synchronized (s) {
            return new ArrayList<>(s.orders);
        }
    }

    /** Cashier closes received through PATCH business/{bid}/closed. */
    public static List<JsonObject> closes() {
        StubServer s = start();
        synchronized (s) {
            return new ArrayList<>(s.closes);
        }
    }

    private StubServer() throws Exception {
        load();
        char[] pass = "stubpass".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR.resolve("stubserver.p12").toFile())) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = null;
        // another JVM (a parallel test run) may hold the port: wait up to 20 minutes for it
        long giveUp = System.currentTimeMillis() + 1_200_000;
        while (https == null) {
            try {
                https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            } catch (BindException e) {
                if (System.currentTimeMillis() > giveUp) throw e;
                Thread.sleep(1000);
            }
        }
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        https.createContext("/", this::handle);
        // started from a daemon thread, the dispatcher is a daemon too and never holds the JVM open
        Thread starter = new Thread(https::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    private void load() {
        JsonObject data;
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(DIR.resolve("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        business = data.getAsJsonObject("business");
        users = data.getAsJsonArray("users");
        bijakUsers = data.getAsJsonArray("bijakUsers");
        zinooMerchants = data.getAsJsonArray("zinooMerchants");
        nextFactorId = data.get("firstOnlineFactorId").getAsInt();
        items.clear();
        itemUpdated.clear();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            items.put(item.get("id").getAsInt(), item);
            itemUpdated.put(item.get("id").getAsInt(), 0L);
        }
        customers.clear();
        nextCustomerId = 1;
        for (JsonElement e : data.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            customers.put(c.get("id").getAsLong(), c);
            nextCustomerId = Math.max(nextCustomerId, c.get("id").getAsLong() + 1);
        }
        orders.clear();
        for (JsonElement e : data.getAsJsonArray("orders"))
            orders.add(e.getAsJsonObject());
        closes.clear();
        factors.clear();
        walletInvoices.clear();
        tokens.clear();
        refreshTokens.clear();
        bijakTokens.clear();
        failing.clear();
    }

    // ---- transport

    private static class Reply {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            List<String> path = new ArrayList<>();
            for (String seg : ex.getRequestURI().getRawPath().split("/"))
                if (!seg.isEmpty()) path.add(URLDecoder.decode(seg, StandardCharsets.UTF_8));
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null)
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0)
                        query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String method = ex.getRequestMethod();
            synchronized (this) {
                Integer status = failing.get(method + " " + host);
                if (status != null) reply = new Reply(status, result(status, "server error"));
                else switch (host) {
                    case "api.vendor.example":
                    case "factor.vendor.example":
                        reply = backend(ex, method, path, query, body);
                        break;
                    case "apibijak.pna.co.ir":
                        reply = bijak(ex, method, path, body);
                        break;
                    case "login.saybanpay.com":
                        reply = sayban(method, path, query);
                        break;
                    case "foodserver.zinoo.app":
                        reply = zinoo(ex, method, path);
                        break;
                    default:
                        reply = null;
                }
            }
            if (reply == null) reply = new Reply(404, result(404, "no such endpoint: " + method + " " + host + ex.getRequestURI()));
        } catch (RuntimeException e) {
            System.err.println("stand-in server: " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
            reply = new Reply(400, result(400, "bad request: " + e));
        }
        byte[] out;
        if (reply.body instanceof String) {
            out = ((String) reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        } else {
            out = new GsonBuilder().disableHtmlEscaping().create().toJson((JsonElement) reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject result(boolean success, String message) {
        return result(success ? 200 : 400, message);
    }

    private static JsonObject result(int statusCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", statusCode == 200);
        o.addProperty("message", message);
        o.addProperty("statusCode", statusCode);
        return o;
    }

    private static Reply ok(JsonObject o) {
        return new Reply(200, o);
    }

    private static Reply refused(String message) {
        return new Reply(200, result(false, message));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- the app's backend

    private Reply backend(HttpExchange ex, String method, List<String> path, Map<String, String> query, JsonObject body) {
        String route = method + " " + (path.isEmpty() ? "" : path.get(0));
        if (route.equals("POST login") && path.size() == 1) return login(body);
        if (route.equals("POST login") && path.size() == 2 && path.get(1).equals("refresh")) return refresh(body);

        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Long expires = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (expires == null || expires < now())
            return new Reply(401, result(401, "token is expired or unknown"));
        // the business id is the second path segment (the third for the wallet status)
        String bid = path.size() > 2 && path.get(1).equals("hamta_mobile_wallet") ? path.get(2) : path.size() > 1 ? path.get(1) : "";
        if (bid.matches("\\d+") && Integer.parseInt(bid) != business.get("id").getAsInt())
            return new Reply(403, result(403, "business " + bid + " is not the user's"));

        if (route.equals("POST business") && path.size() == 2 && path.get(1).equals("sync")) return syncBusiness();
        if (route.equals("POST item") && path.size() == 2 && path.get(1).equals("sync")) return syncItems(body);
        if (route.equals("PUT item") && path.size() == 5) return assignBarcode(Integer.parseInt(path.get(2)), path.get(3), Integer.parseInt(path.get(4)));
        if (route.equals("POST order") && path.size() == 1) return order(body);
        if (route.equals("GET customer") && path.size() == 3 && path.get(2).startsWith("customer=")) return findCustomer(path.get(2).substring(9));
        if (route.equals("POST customer") && path.size() == 2) return addCustomer(body);
        if (route.equals("GET report") && path.size() == 4 && path.get(2).equals("bill") && path.get(3).startsWith("customer="))
            return history(Long.parseLong(path.get(3).substring(9)), query);
        if (route.equals("PATCH business") && path.size() == 3 && path.get(2).equals("closed")) return close(body);
        if (path.get(0).equals("onlinefactor")) {
            if (method.equals("GET") && path.size() == 4 && path.get(1).equals("hamta_mobile_wallet")) return walletStatus(path.get(3));
            if (method.equals("POST") && path.size() == 2) return createFactor(body);
            if (path.size() == 3) {
                int id = Integer.parseInt(path.get(2));
                JsonObject factor = factors.get(id);
                if (factor == null) return refused("online factor " + id + " not found");
                switch (method) {
                    case "GET":
                        return checkFactor(factor);
                    case "PATCH":
                        factor.addProperty("smsCount", factor.get("smsCount").getAsInt() + 1);
                        return factorReply("SMS sent to " + factor.get("mobile").getAsString(), factor);
                    case "DELETE":
                        factors.remove(id);
                        return checkFactor(factor);
                }
            }
        }
        return null;
    }

    /** The member as a string, "" when the request left it out (Gson drops nulls). */
    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private JsonObject issueTokens(JsonObject user, String refresh) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, now() + business.get("tokenSeconds").getAsLong());
        refreshTokens.put(refresh, user);
        JsonObject o = result(true, "");
        o.addProperty("token", token);
        o.addProperty("refresh", refresh);
        return o;
    }

    private Reply login(JsonObject body) {
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("username").getAsString().equals(str(body, "username")) && user.get("password").getAsString().equals(str(body, "password"))) {
                JsonObject o = issueTokens(user, UUID.randomUUID().toString());
                o.addProperty("businessId", business.get("id").getAsInt());
                o.add("username", user.get("username"));
                o.add("cashier", user.get("cashier"));
                return ok(o);
            }
        }
        return new Reply(401, result(401, business.get("wrongLoginMessage").getAsString()));
    }

    private Reply refresh(JsonObject body) {
        String refresh = str(body, "refresh");
        JsonObject user = refreshTokens.get(refresh);
        if (user == null) return new Reply(400, result(400, "refresh token is unknown"));
        return ok(issueTokens(user, refresh));
    }

    private Reply syncBusiness() {
        JsonObject o = result(true, "");
        o.add("data", business.getAsJsonObject("settings").deepCopy());
        return ok(o);
    }

    private Reply syncItems(JsonObject body) {
        long since = body.has("lastSync") ? body.get("lastSync").getAsLong() : 0;
        JsonArray data = new JsonArray();
        for (JsonObject item : items.values())
            if (itemUpdated.get(item.get("id").getAsInt()) >= since) data.add(item.deepCopy());
        JsonObject o = result(true, "");
        o.addProperty("lastSync", now());
        o.add("data", data);
        return ok(o);
    }

    private Reply assignBarcode(int id, String barcode, int count) {
        JsonObject item = items.get(id);
        if (item == null) return refused("item " + id + " not found");
        for (JsonObject other : items.values())
            if (other != item && barcode.equals(str(other, "barCode")))
                return refused("barcode " + barcode + " belongs to " + other.get("title").getAsString());
        item.addProperty("barCode", barcode);
        item.addProperty("count", count);
        itemUpdated.put(id, now());
        return ok(result(true, "barcode assigned"));
    }

    private Reply order(JsonObject bill) {
        if (bill.has("items"))
            for (JsonElement e : bill.getAsJsonArray("items")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                if (!items.containsKey(id)) return refused("item " + id + " not found");
            }
        // a bill sent again (same uuid) replaces the stored one
        orders.removeIf(o -> !str(bill, "uuid").isEmpty() && str(o, "uuid").equals(str(bill, "uuid")));
        orders.add(bill);
        return ok(result(true, "order saved"));
    }

    private JsonObject customerReply(JsonObject customer) {
        JsonObject o = result(true, "");
        for (String key : customer.keySet()) o.add(key, customer.get(key));
        return o;
    }

    private Reply findCustomer(String mobile) {
        for (JsonObject c : customers.values())
            if (c.get("mobile").getAsString().equals(mobile)) return ok(customerReply(c));
        return refused("customer " + mobile + " not found");
    }

    private Reply addCustomer(JsonObject body) {
        String mobile = str(body, "mobile");
        if (!mobile.matches("09\\d{9}")) return refused("mobile " + mobile + " is not valid");
        for (JsonObject c : customers.values())
            if (c.get("mobile").getAsString().equals(mobile)) return refused("customer " + mobile + " exists");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCustomerId++);
        c.addProperty("name", str(body, "name"));
        c.addProperty("mobile", mobile);
        c.addProperty("credit", 0);
        customers.put(c.get("id").getAsLong(), c);
        return ok(customerReply(c));
    }

    private Reply history(long customerId, Map<String, String> query) {
        int count = Integer.parseInt(query.getOrDefault("count", "20"));
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        JsonArray data = new JsonArray();
        int skip = (page - 1) * count;
        for (JsonObject bill : orders) {
            if (!str(bill, "customerID").equals(String.valueOf(customerId))) continue;
            if (skip-- > 0) continue;
            if (data.size() == count) break;
            data.add(bill);
        }
        JsonObject o = result(true, "");
        o.add("data", data);
        return ok(o);
    }

    private Reply close(JsonObject body) {
        boolean knownCashier = false;
        for (JsonElement e : users)
            knownCashier |= e.getAsJsonObject().getAsJsonObject("cashier").get("pin").getAsString().equals(str(body, "cashierPIN"));
        if (!knownCashier) return refused("cashier " + str(body, "cashierPIN") + " unknown");
        if (body.get("closeTime").getAsLong() < body.get("startTime").getAsLong()) return refused("close time before start time");
        closes.add(body);
        return ok(result(true, "cashier closed"));
    }

    // ---- online factors (the backend's own, and Bijak invoices share one id sequence)

    private JsonObject newFactor(String mobile, long amount, String url) {
        JsonObject f = new JsonObject();
        int id = nextFactorId++;
        f.addProperty("id", id);
        f.addProperty("mobile", mobile);
        f.addProperty("amount", amount);
        f.addProperty("url", url + id);
        f.addProperty("paid", false);
        f.addProperty("smsCount", 0);
        factors.put(id, f);
        return f;
    }

    private Reply createFactor(JsonObject body) {
        String mobile = str(body, "mobile");
        if (!mobile.matches("09\\d{9}")) return refused("mobile " + mobile + " is not valid");
        JsonObject f = newFactor(mobile, body.get("totalPrice").getAsLong(), "https://api.vendor.example/pay/");
        return factorReply("online factor created", f);
    }

    private Reply factorReply(String message, JsonObject factor) {
        JsonObject o = result(true, message);
        JsonObject f = new JsonObject();
        f.add("id", factor.get("id"));
        f.add("url", factor.get("url"));
        o.add("onlineFactor", f);
        return ok(o);
    }

    private Reply checkFactor(JsonObject factor) {
        JsonObject o = result(true, "");
        JsonObject s = new JsonObject();
        // a paid factor's link is marked with a leading "_"
        s.addProperty("link", (factor.get("paid").getAsBoolean() ? "_" : "") + factor.get("url").getAsString());
        JsonArray list = new JsonArray();
        list.add(s);
        o.add("factorSerializers", list);
        return ok(o);
    }

    private Reply walletStatus(String reference) {
        JsonObject factor = reference.startsWith("Hamta") ? factors.get(Integer.parseInt(reference.substring(5))) : null;
        Map<String, String> invoice = walletInvoices.get(reference);
        if (factor == null || invoice == null || !factor.get("paid").getAsBoolean()) {
            JsonObject single = new JsonObject();
            single.addProperty("rsCode", factor == null || invoice == null ? 404 : 1);
            return ok(single);
        }
        JsonObject paid = new JsonObject();
        paid.addProperty("rsCode", 0);
        paid.addProperty("Amount", invoice.get("Amount"));
        paid.addProperty("RefrenceCode", reference);
        paid.addProperty("Terminal", invoice.get("TerminalNo"));
        paid.addProperty("ticketStatus", 1);
        paid.addProperty("DATE", String.valueOf(now()));
        paid.addProperty("rsDescription", "Verified");
        JsonArray list = new JsonArray();
        list.add(paid);
        return new Reply(200, list);
    }

    // ---- Bijak

    private Reply bijak(HttpExchange ex, String method, List<String> path, JsonObject body) {
        if (!method.equals("POST") || path.size() != 3 || !path.get(1).equals("ExternalElectronicInvoice")) return null;
        if (path.get(2).equals("GetToken")) {
            for (JsonElement e : bijakUsers) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("userName").getAsString().equals(str(body, "userName")) && u.get("password").getAsString().equals(str(body, "password"))) {
                    String token = UUID.randomUUID().toString();
                    bijakTokens.put(token, now() + 3600);
                    JsonObject o = new JsonObject();
                    o.addProperty("value", token);
                    return ok(o);
                }
            }
            return new Reply(400, result(400, "user name or password is wrong"));
        }
        if (path.get(2).equals("CreateInvoice")) {
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
            Long expires = bijakTokens.get(auth);
            if (expires == null || expires < now()) return new Reply(401, result(401, "token is expired or unknown"));
            long total = 0;
            for (JsonElement e : body.getAsJsonArray("invoiceDetails")) {
                JsonObject d = e.getAsJsonObject();
                total += d.get("price").getAsLong() * d.get("count").getAsLong();
            }
            JsonObject o = new JsonObject();
            if (total != body.get("totalPrice").getAsLong()) {
                o.addProperty("statusCode", false);
                o.addProperty("invoiceDescription", "total price " + body.get("totalPrice").getAsLong() + " differs from its lines " + total);
                return ok(o);
            }
            JsonObject f = newFactor(str(body, "mobile"), total, "https://apibijak.pna.co.ir/invoice/");
            JsonObject detail = new JsonObject();
            detail.add("invoiceNumber", f.get("id"));
            o.addProperty("statusCode", true);
            o.add("invoiceLink", f.get("url"));
            o.add("invoiceDetail", detail);
            o.addProperty("invoiceDescription", "invoice " + f.get("id").getAsInt() + " sent to " + f.get("mobile").getAsString());
            return ok(o);
        }
        return null;
    }

    // ---- Sayban wallet QR

    private Reply sayban(String method, List<String> path, Map<String, String> query) {
        if (!method.equals("GET") || !path.get(path.size() - 1).equals("GetQR") || !query.containsKey("input")) return null;
        String input = query.get("input");
        // a wallet purchase link opens a wallet invoice that the status call reads back once paid
        int q = input.indexOf("purchase?");
        if (q >= 0) {
            Map<String, String> params = new HashMap<>();
            for (String pair : input.substring(q + 9).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
            if (params.containsKey("InvoiceNo")) walletInvoices.put(params.get("InvoiceNo"), params);
        }
        try {
            BitMatrix m = new QRCodeWriter().encode(input, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++)
                    img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return new Reply(200, "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- Zinoo merchant orders

    private Reply zinoo(HttpExchange ex, String method, List<String> path) {
        if (!method.equals("GET") || !path.get(path.size() - 1).equals("factors")) return null;
        String token = ex.getRequestHeaders().getFirst("x-auth-token");
        for (JsonElement e : zinooMerchants) {
            JsonObject merchant = e.getAsJsonObject();
            if (!merchant.get("token").getAsString().equals(token)) continue;
            JsonArray open = new JsonArray();
            for (JsonElement f : merchant.getAsJsonArray("factors"))
                if (f.getAsJsonObject().get("status").getAsString().equals("open")) open.add(f);
            return new Reply(200, open);
        }
        return new Reply(401, result(401, "unknown merchant token"));
    }
}
