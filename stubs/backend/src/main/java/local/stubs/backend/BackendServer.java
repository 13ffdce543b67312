/*
 * Stand-in for the app's own backend (no such server can be had): a small HTTP(S) server on this
 * machine that serves the REST API v2 (base <root>/v2/, aggregations under <root>/v2/aggregations/),
 * the meal planner API (<root>/wochenplaner/api/), the OAuth endpoints (<root>/benutzer/oauth/v2/),
 * the partner button services (<root>/bring/rest/, <root>/rewe/api/), images and web pages, and the
 * purchases service that the billing SDK calls (<root>/v1/, PurchasesApi), with the paths, methods,
 * query parameters and JSON shapes that de.tellero.api.client.modules, the Ktor clients and that
 * SDK use. It keeps what it is sent (in memory, optionally in a JSON file) and answers
 * from that; it starts from the seed data in backend-seed.json.
 */
package local.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setPrettyPrinting().create();
    static final long TOKEN_SECONDS = Long.getLong("backend.tokenSeconds", 3600);

    final JsonObject db;
    private final Path storeFile;
    private final int requestedPort;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private Path trustStore;

    public BackendServer(int port) {
        this(port, null);
    }

    /** storeFile: a JSON file that keeps the data between runs (read at start, written after each change); null keeps it in memory. */
    public BackendServer(int port, Path storeFile) {
        this.requestedPort = port;
        this.storeFile = storeFile;
        this.db = load(storeFile);
        registerRoutes();
        RecipeApi recipes = new RecipeApi(this);
        recipes.register();
        new CookbookApi(this, recipes).register();
        new PurchasesApi(this).register();
    }

    public BackendServer start() throws IOException {
        return start(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0));
    }

    /**
     * As start(), over https with a certificate for the loopback address that it makes itself (the
     * JDK's keytool); trustStore() is a PKCS12 store (password "backend") that trusts it.
     */
    public BackendServer startHttps() throws IOException {
        Path dir = Files.createTempDirectory("backend-tls");
        Path keys = dir.resolve("backend.p12");
        String ip = InetAddress.getLoopbackAddress().getHostAddress();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", keys.toString(), "-storetype", "PKCS12", "-storepass", "backend",
                "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=" + ip, "-ext", "SAN=ip:" + ip).redirectErrorStream(true).start();
        String out = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (keytool.waitFor() != 0) throw new IOException("keytool: " + out);
            char[] pass = "backend".toCharArray();
            KeyStore key = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keys)) {
                key.load(in, pass);
            }
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("backend", key.getCertificate("backend"));
            trustStore = dir.resolve("trust.p12");
            try (var o = Files.newOutputStream(trustStore)) {
                trust.store(o, pass);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(key, pass);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            // Sets up the JDK's TLS classes now, with the JDK's providers: under Robolectric a test
            // installs Conscrypt first later, whose EC parameters the JDK's TLS cannot set up with.
            tls.createSSLEngine();
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            return start(https);
        } catch (InterruptedException | GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The trust store for the certificate of startHttps(), or null. */
    public Path trustStore() {
        return trustStore;
    }

    private BackendServer start(HttpServer server) {
        this.server = server;
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Root URL, ending in "/"; the API base is baseUrl() + "v2/". */
    public String baseUrl() {
        return (server instanceof HttpsServer ? "https://" : "http://") + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: [port (default: system property backend.port or 8080)] [store file (default: system property backend.store)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        String store = args.length > 1 ? args[1] : System.getProperty("backend.store");
        BackendServer s = new BackendServer(port, store == null ? null : Path.of(store)).start();
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (API " + s.baseUrl() + "v2/)");
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    static final class ApiError extends RuntimeException {
        final int status;
        final String identifier;

        ApiError(int status, String identifier) {
            super(identifier);
            this.status = status;
            this.identifier = identifier;
        }
    }

    record Res(int status, String type, byte[] body, String location) {
        static Res json(int status, JsonElement e) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8), null);
        }

        static Res html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                    + esc(title) + "</h1>" + body + "</body></html>";
            return new Res(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
        }
    }

    void route(String method, String template, Handler handler) {
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        StringBuilder re = new StringBuilder();
        List<String> names = new ArrayList<>();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(template.substring(last))).append("/?");
        routes.add(new Route(method, Pattern.compile(re.toString()), names, handler));
    }

    private void handle(HttpExchange ex) {
        try {
            Res res;
            try {
                res = dispatch(new Req(ex));
            } catch (ApiError e) {
                res = Res.json(e.status, notification(true, msg(e.identifier)));
            } catch (JsonParseException | IllegalStateException | NumberFormatException | DateTimeParseException | NullPointerException e) {
                res = Res.json(400, notification(true, msg("unexpected_error")));  // missing or malformed request values
            } catch (Exception e) {
                e.printStackTrace();
                res = Res.json(500, notification(true, msg("unexpected_error")));
            }
            if (res.location != null) ex.getResponseHeaders().set("Location", res.location);
            if (res.body == null) {
                ex.sendResponseHeaders(res.status, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", res.type);
                ex.sendResponseHeaders(res.status, res.body.length);
                ex.getResponseBody().write(res.body);
            }
        } catch (IOException ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }

    private Res dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            for (int i = 0; i < rt.names.size(); i++) {
                r.params.put(rt.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            Object out;
            synchronized (db) {
                out = rt.handler.handle(r);
                if (!r.method.equals("GET")) save();
            }
            if (out instanceof Res res) return res;
            if (out instanceof JsonElement e) return Res.json(200, e);
            return new Res(204, null, null, null);
        }
        JsonObject pages = db.getAsJsonObject("pages");
        if (!pathKnown && r.method.equals("GET") && pages.has(r.path)) {
            JsonObject p = pages.getAsJsonObject(r.path);
            return Res.html(s(p, "title"), "<p>" + esc(s(p, "text")) + "</p>");
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "not_supported" : "entity_not_found");
    }

    /** One request: method, decoded path, query, headers, body and the path parameters of the matched route. */
    final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final Headers headers;
        final byte[] body;
        final Map<String, String> params = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath();
            query = parseForm(ex.getRequestURI().getRawQuery());
            headers = ex.getRequestHeaders();
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String p(String name) {
            return params.get(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            return query.getOrDefault(name, List.of());
        }

        int qi(String name, int def) {
            String v = q(name);
            return v == null || v.isBlank() ? def : (int) Double.parseDouble(v);
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }

        Map<String, List<String>> form() {
            return parseForm(new String(body, StandardCharsets.UTF_8));
        }

        /** Root URL as the client addressed it, so links in answers lead back here. */
        String base() {
            String host = headers.getFirst("Host");
            return host == null ? baseUrl() : baseUrl().substring(0, baseUrl().indexOf("//") + 2) + host + "/";
        }

        /** The signed-in user named by the Bearer token (Authorization or X-Tellero-Api-Token), or null. */
        JsonObject user() {
            for (String h : new String[]{"Authorization", "X-Tellero-Api-Token"}) {
                String v = headers.getFirst(h);
                if (v == null) continue;
                String token = v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v.trim();
                JsonObject t = row("tokens", "token", token);
                if (t == null || !"access".equals(s(t, "kind")) || t.get("expires").getAsLong() < System.currentTimeMillis()) continue;
                JsonObject u = row("users", "id", s(t, "userId"));
                if (u != null && !b(u, "deleted")) return u;
            }
            return null;
        }

        JsonObject needUser() {
            JsonObject u = user();
            if (u == null) throw new ApiError(401, "authentication_required");
            return u;
        }
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    // ---------------------------------------------------------------- data store

    private static JsonObject load(Path storeFile) {
        try {
            if (storeFile != null && Files.exists(storeFile)) {
                return JsonParser.parseString(Files.readString(storeFile)).getAsJsonObject();
            }
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend data", e);
        }
    }

    private void save() throws IOException {
        if (storeFile != null) Files.writeString(storeFile, GSON.toJson(db));
    }

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> rows(String name) {
        return objects(table(name));
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject row(String table, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(s(o, key))) return o;
        }
        return null;
    }

    JsonObject need(String table, String key, String value) {
        JsonObject o = row(table, key, value);
        if (o == null) throw new ApiError(404, "entity_not_found");
        return o;
    }

    void remove(String table, JsonObject o) {
        table(table).remove(o);
    }

    String nextId() {
        long n = db.get("seq").getAsLong() + 1;
        db.addProperty("seq", n);
        return String.valueOf(n);
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(el(o));
        return a;
    }

    static JsonArray arr(Object... items) {
        return arr(List.of(items));
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return arr(c);
        throw new IllegalArgumentException(v.getClass().getName());
    }

    static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull();
    }

    static String s(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    static int i(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsInt() : 0;
    }

    static double d(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsDouble() : 0;
    }

    static boolean b(JsonObject o, String k) {
        return has(o, k) && o.get(k).getAsBoolean();
    }

    static JsonArray a(JsonObject o, String k) {
        if (!has(o, k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    /** First of the named body fields that is present, as a list of strings ("a,b" strings split). */
    static List<String> idList(JsonObject body, String... keys) {
        for (String k : keys) {
            if (!has(body, k)) continue;
            JsonElement e = body.get(k);
            if (e.isJsonArray()) return strings(e.getAsJsonArray());
            return csv(e.getAsString());
        }
        return new ArrayList<>();
    }

    static List<String> csv(String v) {
        List<String> l = new ArrayList<>();
        if (v != null) for (String p : v.split(",")) if (!p.isBlank()) l.add(p.trim());
        return l;
    }

    static JsonObject notification(boolean errors, JsonObject... messages) {
        return obj("notification", obj("hasErrors", errors, "messages", arr((Object[]) messages)));
    }

    static JsonObject ok() {
        return notification(false);
    }

    /** A notification message; identifier picks the app's message class. */
    static JsonObject msg(String identifier, Object... kv) {
        JsonObject m = obj(kv);
        m.addProperty("identifier", identifier);
        return m;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** The site's address: its links (recipe pages, teasers, partner links) are handed out on it, as the real service does. */
    static final String SITE = "https://www.recipes.example/";

    /** Seed values starting with "/" are paths on this server (or, with SITE as base, on the site). */
    static String abs(String base, String url) {
        return url != null && url.startsWith("/") ? base + url.substring(1) : url;
    }

    // ---------------------------------------------------------------- dates (yyyy-MM-dd'T'HH:mm:ssZ, this machine's zone)

    static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).format(d);
    }

    static String now() {
        return fmt(new Date());
    }

    static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).parse(date).getTime();
        } catch (ParseException e) {
            return startOf(localDate(date));
        }
    }

    /** A day as yyyy-MM-dd (a date-time's first ten characters) or dd.MM.yyyy (the widget's recipe of the day). */
    static LocalDate localDate(String s) {
        if (s.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) return LocalDate.parse(s, DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        return LocalDate.parse(s.substring(0, 10));
    }

    static long startOf(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A calendar day as a date-time at local midnight. */
    static String day(LocalDate d) {
        return fmt(new Date(startOf(d)));
    }

    // ---------------------------------------------------------------- images

    static String imageTemplate(String base, String id) {
        return base + "img/" + id + "/<format>/bild.png";
    }

    static String avatarTemplate(String base, String userId) {
        return base + "img/avatar-" + userId + "/<format>/avatar.png";
    }

    /** Uploaded bytes if held, else a PNG placeholder sized by the format ("crop-80x80", "fit-960x720-lq"). */
    Res image(String id, String format) throws IOException {
        JsonObject img = row("images", "id", id);
        if (img == null) img = row("privateImages", "id", id);
        if (img != null && has(img, "data")) {
            return new Res(200, s(img, "contentType"), Base64.getDecoder().decode(s(img, "data")), null);
        }
        int w = 320, h = 240;
        Matcher m = Pattern.compile("(\\d+)x(\\d+)").matcher(format == null ? "" : format);
        if (m.find()) {
            w = Math.max(1, Math.min(1200, Integer.parseInt(m.group(1))));
            h = Math.max(1, Math.min(1200, Integer.parseInt(m.group(2))));
        }
        BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bi.createGraphics();
        int c = id.hashCode();
        g.setColor(new Color(0x50 + (c & 0x7f), 0x50 + ((c >> 8) & 0x7f), 0x50 + ((c >> 16) & 0x7f)));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(bi, "png", out);
        return new Res(200, "image/png", out.toByteArray(), null);
    }

    /** The file part of a multipart/form-data body: [content type, base64 bytes], or null. */
    static String[] filePart(Req r) {
        String ct = r.headers.getFirst("Content-Type");
        if (ct == null || !ct.contains("boundary=")) return null;
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            if (!head.contains("filename=")) continue;
            String type = "image/jpeg";
            Matcher m = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            if (m.find()) type = m.group(1);
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return new String[]{type, Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.ISO_8859_1))};
        }
        return null;
    }

    // ---------------------------------------------------------------- users

    JsonObject publicUser(JsonObject u, String base) {
        if (u == null) return null;
        return obj("id", s(u, "id"), "username", s(u, "username"), "role", s(u, "role"), "hasAvatar", true,
                "hasPaid", b(u, "hasPaid"), "email", null, "deleted", b(u, "deleted"), "termsOfUse", null,
                "formOfNutrition", null, "servingSize", null, "avatarImageUrlTemplate", avatarTemplate(base, s(u, "id")),
                "isVerified", true, "displayName", s(u, "displayName"), "isPersonalized", false, "entitlements", null);
    }

    JsonObject fullUser(JsonObject u, String base) {
        JsonObject o = publicUser(u, base);
        String terms = s(db.getAsJsonObject("termsOfUse"), "id");
        o.addProperty("email", s(u, "email"));
        o.add("termsOfUse", obj("status", terms.equals(s(u, "acceptedTermsId")) ? "ok" : "agreementRequired"));
        o.add("formOfNutrition", nutrition(s(u, "formOfNutrition")));
        o.add("servingSize", u.get("servingSize"));
        o.addProperty("isPersonalized", b(u, "isPersonalized"));
        o.add("entitlements", a(u, "entitlements"));
        return o;
    }

    /** A test's own grant (the seed users are unpaid): the user holds these entitlements from now on, as after a purchase. */
    public void grant(String username, String... entitlements) throws IOException {
        synchronized (db) {
            JsonObject u = login(username, null);
            for (String e : entitlements) a(u, "entitlements").add(e);
            save();
        }
    }

    JsonObject userById(String id) {
        return row("users", "id", id);
    }

    private JsonObject nutrition(String id) {
        String key = id == null ? "0" : id;
        return obj("id", key, "name", s(db.getAsJsonObject("nutritionForms"), key));
    }

    JsonObject issueTokens(String userId) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        table("tokens").add(obj("token", access, "kind", "access", "userId", userId,
                "expires", System.currentTimeMillis() + TOKEN_SECONDS * 1000));
        table("tokens").add(obj("token", refresh, "kind", "refresh", "userId", userId, "expires", Long.MAX_VALUE));
        return obj("access_token", access, "token_type", "Bearer", "expires_in", TOKEN_SECONDS, "refresh_token", refresh, "scope", "user");
    }

    /** username null: the seed user marked defaultLogin; password null: no password check. */
    private JsonObject login(String username, String password) {
        for (JsonObject u : rows("users")) {
            if (b(u, "deleted")) continue;
            if (username == null) {
                if (b(u, "defaultLogin")) return u;
                continue;
            }
            if (!username.equalsIgnoreCase(s(u, "username")) && !username.equalsIgnoreCase(s(u, "email"))) continue;
            if (password == null || password.equals(s(u, "password"))) return u;
        }
        return null;
    }

    // ---------------------------------------------------------------- own routes: user, legal, OAuth, datastore, images, partners

    private void registerRoutes() {
        route("GET", "/v2/me", r -> fullUser(r.needUser(), r.base()));
        route("PATCH", "/v2/me", r -> {
            JsonObject u = r.needUser();
            JsonObject body = r.json();
            for (String k : new String[]{"servingSize", "isPersonalized", "displayName"}) if (body.has(k)) u.add(k, body.get(k));
            return ok();
        });
        route("DELETE", "/v2/me", r -> {
            JsonObject u = r.needUser();
            if (b(u, "hasActiveSubscription")) return Res.json(409, notification(true, msg("user_has_uncanceled_subscriptions")));
            u.addProperty("deleted", true);
            table("tokens").asList().removeIf(t -> s(t.getAsJsonObject(), "userId").equals(s(u, "id")));
            return ok();
        });
        route("GET", "/v2/users/{id}", r -> publicUser(need("users", "id", r.p("id")), r.base()));
        route("GET", "/v2/users/{id}/avatar/{format}", r -> image("avatar-" + r.p("id"), r.p("format")));
        route("GET", "/v2/aggregations/profile", r -> {
            JsonObject u = r.needUser();
            return obj("user", fullUser(u, r.base()), "payment", obj("app_user_id", s(u, "id")));
        });
        route("POST", "/v2/vorlieben/save", r -> {
            JsonObject u = r.needUser();
            String form = r.json().get("formOfNutritionId").getAsString();
            if (!db.getAsJsonObject("nutritionForms").has(form)) throw new ApiError(400, "unexpected_error");
            u.addProperty("formOfNutrition", form);
            return obj("user", obj("formOfNutrition", nutrition(form)));
        });
        route("GET", "/v2/termsofuse/current", r -> {
            JsonObject t = db.getAsJsonObject("termsOfUse").deepCopy();
            t.addProperty("comparisonDocumentUrl", abs(r.base(), s(t, "comparisonDocumentUrl")));
            return t;
        });
        route("POST", "/v2/termsofuse/confirm", r -> {
            JsonObject u = r.needUser();
            u.addProperty("acceptedTermsId", s(db.getAsJsonObject("termsOfUse"), "id"));
            u.addProperty("acceptedTermsSource", r.q("source") != null ? r.q("source") : s(r.json(), "source"));
            return notification(false, msg("current_terms_of_use_confirmed"));
        });
        route("GET", "/v2/dataprivacy", r -> {
            JsonObject p = db.getAsJsonObject("dataPrivacy");
            return Res.html(s(p, "title"), s(p, "html"));
        });
        route("GET", "/v2/cms-gateway/impressum", r -> db.get("imprint"));

        route("GET", "/v2/datastore", r -> {
            List<String> labels = csv(r.q("labels"));
            JsonArray out = new JsonArray();
            for (JsonObject item : rows("datastore")) {
                if (r.q("type") != null && !r.q("type").equals(s(item, "type"))) continue;
                if (!strings(a(item, "labels")).containsAll(labels)) continue;
                out.add(item);
            }
            return out;
        });
        route("GET", "/v2/datastore/{id}", r -> need("datastore", "id", r.p("id")));
        route("POST", "/v2/datastore", r -> {
            JsonObject item = r.json();
            if (!has(item, "id")) item.addProperty("id", nextId());
            if (row("datastore", "id", s(item, "id")) != null) throw new ApiError(409, "not_supported");
            table("datastore").add(item);
            return obj("type", "datastore_item_saved");
        });
        route("PUT", "/v2/datastore", r -> {
            JsonObject item = r.json();
            remove("datastore", need("datastore", "id", s(item, "id")));
            table("datastore").add(item);
            return obj("type", "datastore_item_saved");
        });
        route("DELETE", "/v2/datastore/{id}", r -> {
            remove("datastore", need("datastore", "id", r.p("id")));
            return obj("type", "datastore_item_removed");
        });

        // OAuth 2 authorization code flow: the authorize step signs in the seed user marked defaultLogin
        // (or username/password given as parameters) and redirects with a code, or, for a wrong name or
        // password, answers with the sign-in page again and its error (no redirect); the token endpoint
        // exchanges codes, refresh tokens and passwords for tokens of that user.
        route("GET", "/benutzer/oauth/v2/auth", r -> {
            String redirect = r.q("redirect_uri");
            if (redirect == null) throw new ApiError(400, "unexpected_error");
            JsonObject u = login(r.q("username") != null ? r.q("username") : r.q("login_hint"), r.q("password"));
            String sep = redirect.contains("?") ? "&" : "?";
            String state = r.q("state") == null ? "" : "&state=" + enc(r.q("state"));
            if (u == null) return Res.html("Anmelden", "<p>Benutzername oder Passwort falsch.</p>");
            String code = "code-" + UUID.randomUUID();
            table("tokens").add(obj("token", code, "kind", "code", "userId", s(u, "id"), "expires", System.currentTimeMillis() + 600_000));
            return new Res(302, null, null, redirect + sep + "code=" + enc(code) + state);
        });
        route("POST", "/benutzer/oauth/v2/token", r -> {
            Map<String, List<String>> f = r.form();
            String grant = first(f, "grant_type");
            JsonObject user = null;
            if ("password".equals(grant)) {
                String name = first(f, "username"), pw = first(f, "password");
                user = name == null || pw == null ? null : login(name, pw);
            } else if ("authorization_code".equals(grant) || "refresh_token".equals(grant)) {
                boolean code = grant.equals("authorization_code");
                // A code exchange here needs only a known, unexpired token of kind code;
                // client_id, client secret and redirect_uri are not checked. An OAuth 2 server
                // must check that the code was issued to the calling client and, when the
                // authorize step had a redirect_uri, that the same one is sent again.
                JsonObject t = row("tokens", "token", first(f, code ? "code" : "refresh_token"));
                if (t != null && s(t, "kind").equals(code ? "code" : "refresh") && t.get("expires").getAsLong() > System.currentTimeMillis()) {
                    user = userById(s(t, "userId"));
                    remove("tokens", t);
                }
            } else {
                return Res.json(400, obj("error", "unsupported_grant_type"));
            }
            if (user == null || b(user, "deleted")) return Res.json(400, obj("error", "invalid_grant", "error_description", "unknown or expired grant"));
            return issueTokens(s(user, "id"));
        });

        route("GET", "/img/{id}/{format}/{name}", r -> image(r.p("id"), r.p("format")));
        route("GET", "/img/{id}", r -> image(r.p("id"), null));

        // partner buttons: shopping list hand-off and shop basket mapping
        route("POST", "/bring/rest/bringrecipes/deeplink", r -> partnerLink(r, "bring"));
        route("POST", "/bring/rest/bringrecipes/collection/deeplink", r -> partnerLink(r, "bring"));
        route("GET", "/bring/rest/bringrecipes/import/{id}", r -> need("partnerRequests", "id", r.p("id")));
        route("POST", "/rewe/api/recipes/mapping", r -> {
            JsonObject saved = partnerLink(r, "rewe");
            return obj("mappingId", s(saved, "id"));
        });
        route("GET", "/rewe/api/recipes/mapping/{id}", r -> need("partnerRequests", "id", r.p("id")));
    }

    private static String first(Map<String, List<String>> f, String k) {
        List<String> v = f.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private JsonObject partnerLink(Req r, String partner) {
        String id = nextId();
        JsonObject body = r.json();
        if (r.q("partnerDomain") != null) body.addProperty("partnerDomain", r.q("partnerDomain"));
        table("partnerRequests").add(obj("id", id, "partner", partner, "request", body, "createdAt", now()));
        return obj("id", id, "deeplink", r.base() + "bring/rest/bringrecipes/import/" + id);
    }
}
