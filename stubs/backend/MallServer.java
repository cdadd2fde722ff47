// Stand-in for the mall's REST backend (the real server can't be had here): an in-process HTTP
// server on a loopback port that answers every endpoint the app's Retrofit services call, with
// in-memory state seeded from stubs/backend/seed.json. This file is the plumbing: start-up,
// request decoding (plain and AES "data" forms, multipart uploads), routing and served files.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/** Entry point: {@link #start()} once per JVM, then the app talks to the URL it returns. */
public final class MallServer {
    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Handler> ROUTES = new HashMap<>();
    /** Uploaded (and seeded) files by name, served at GET files/NAME. */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    /** Last SMS code "sent" to each phone number. */
    static final Map<String, String> SMS = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();
    private static String base;

    private MallServer() {
    }

    interface Handler {
        /** Returns the "data" of the answer (null for none). Throws Fail for an error answer. */
        Object handle(Req r) throws Exception;
    }

    /** An answer with a non-zero code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, without the {code,msg,data} wrapper. */
    static final class Raw {
        final JsonElement json;

        Raw(JsonElement json) {
            this.json = json;
        }
    }

    /** One decoded request. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        Store.Session session;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean b(String k) {
            return "true".equalsIgnoreCase(s(k)) || "1".equals(s(k));
        }

        /** The signed-in member, or null for an anonymous token. */
        Store.Member meOrNull() {
            return session == null || session.memberId == null ? null : Store.MEMBERS.get(session.memberId);
        }

        /** The signed-in member; an anonymous caller gets code 10010. */
        Store.Member me() {
            Store.Member m = meOrNull();
            if (m == null) throw new Fail(10010, "请先登录");
            return m;
        }
    }

    /**
     * Starts the server once per JVM on a free loopback port, sets the system property "mall.host"
     * to its base URL and returns that URL ("http://127.0.0.1:PORT/").
     */
    public static synchronized String start() {
        if (base != null) return base;
        try {
            System.setProperty("java.awt.headless", "true");
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 50);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            Store.load(url, seed(url));
            server.createContext("/", MallServer::serve);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "mall-backend");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            server.start();
            base = url;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("mall.host", base);
        return base;
    }

    /** The last SMS code the server "sent" to this phone number (as the user reads it), or null. */
    public static String smsCode(String phone) {
        return SMS.get(phone);
    }

    /** The seller ships this paid order (the seller's side, which the app has not). */
    public static void ship(String orderNumber) {
        synchronized (Store.class) {
            Shop.ship(Store.ORDERS.get(orderNumber));
        }
    }

    /** The seller rejects this order's open after-sale. */
    public static void rejectAfterSale(String orderNumber) {
        synchronized (Store.class) {
            Shop.reject(Store.ORDERS.get(orderNumber));
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /**
     * Reads seed.json and turns its "/img/..." and "/files/..." strings into URLs on this server;
     * its "regions" (id to name) are the app's regions.csv, the list the area picker offers.
     */
    private static JsonObject seed(String url) throws IOException {
        InputStream in = MallServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IOException("backend/seed.json is not on the class path");
        JsonObject seed, regions = new JsonObject();
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = absolute(new JsonParser().parse(reader), url).getAsJsonObject();
        }
        try (java.io.BufferedReader csv = new java.io.BufferedReader(new InputStreamReader(MallServer.class.getResourceAsStream("/backend/regions.csv"), StandardCharsets.UTF_8))) {
            csv.lines().skip(1).map(line -> line.split(",")).forEach(f -> regions.addProperty(f[0], f[1]));
        }
        seed.add("regions", regions);
        return seed;
    }

    private static JsonElement absolute(JsonElement e, String url) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue(), url));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), url));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/img/") || s.startsWith("/files/") || s.startsWith("/share/")) return new JsonPrimitive(url + s.substring(1));
            if (s.contains("src=\"/img/")) return new JsonPrimitive(s.replace("src=\"/img/", "src=\"" + url + "img/"));
        }
        return e;
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            Req r = new Req();
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) multipart(r, body, type);
            else form(r.p, new String(body, StandardCharsets.UTF_8));
            Handler h = ROUTES.get(path);
            if (h == null) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object data;
            int code = 0;
            String msg = "success";
            synchronized (Store.class) {
                try {
                    if (!path.startsWith("token/") && !path.startsWith("facepp/") && !path.startsWith("cardpp/")) authorize(r);
                    data = h.handle(r);
                } catch (Fail f) {
                    data = null;
                    code = f.code;
                    msg = f.getMessage();
                }
            }
            JsonElement out;
            if (data instanceof Raw) {
                out = ((Raw) data).json;
            } else {
                JsonObject o = new JsonObject();
                o.addProperty("code", code);
                o.addProperty("msg", msg);
                if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                out = o;
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Binds the token to its session and opens an AES "data" field with the session's sign. */
    private static void authorize(Req r) {
        String token = r.p.get("accessToken");
        if (token == null || token.isEmpty()) return;
        Store.Session s = Store.SESSIONS.get(token);
        if (s == null) throw new Fail(100401, "登录已过期,请重新登录");
        if (s.kicked) {
            s.kicked = false;
            s.memberId = null;
            throw new Fail(100402, "您的账号已在其他设备登录");
        }
        r.session = s;
        String data = r.p.get("data");
        if (data != null && s.sign != null && !s.sign.isEmpty()) {
            try {
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(s.sign.getBytes(StandardCharsets.UTF_8), "AES"));
                String json = new String(c.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
                Map<String, String> fields = GSON.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
                r.p.remove("data");
                if (fields != null) r.p.putAll(fields);
            } catch (Exception e) {
                throw new Fail(100401, "签名无效,请重新登录");
            }
        }
    }

    private static void get(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("files/") && FILES.containsKey(path.substring(6))) {
            String name = path.substring(6);
            send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", FILES.get(name));
        } else if (path.startsWith("img/")) {
            Map<String, String> q = new HashMap<>();
            form(q, ex.getRequestURI().getRawQuery());
            send(ex, 200, "image/png", image(path, dim(q.get("w")), dim(q.get("h"))));
        } else if (path.startsWith("share/")) {
            String html = "<html><body><h3>" + path + "</h3><p>分享页 (stand-in)</p></body></html>";
            send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", ("not found " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static int dim(String v) {
        try {
            return Math.max(8, Math.min(1600, Integer.parseInt(v)));
        } catch (Exception e) {
            return 400;
        }
    }

    /** A plain coloured PNG standing in for a picture; the colour comes from the path. */
    private static byte[] image(String path, int w, int h) throws IOException {
        String key = path + "@" + w + "x" + h;
        byte[] cached = IMAGES.get(key);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f);
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.darker());
        g.fillRect(0, h * 2 / 3, w, h / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        byte[] png = out.toByteArray();
        IMAGES.put(key, png);
        return png;
    }

    private static void form(Map<String, String> into, String body) throws IOException {
        if (body == null || body.isEmpty()) return;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: text parts go to r.p, file parts to r.files (by part name). */
    private static void multipart(Req r, byte[] body, String type) {
        String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) {
                r.files.put(name, bytes);
                r.fileNames.put(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Stores an upload and returns its name; it is served at base + "files/" + name. */
    static String saveFile(byte[] bytes, String fileName) {
        String ext = fileName != null && fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = "u" + (FILES.size() + 1) + "-" + Long.toString(System.nanoTime(), 36) + ext.replaceAll("[^.A-Za-z0-9]", "");
        FILES.put(name, bytes);
        return name;
    }

    /** Width and height of a stored image, or {400, 400} when it can't be read. */
    static int[] size(String url) {
        try {
            String name = url.substring(url.lastIndexOf("files/") + 6);
            BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(FILES.get(name)));
            if (img != null) return new int[]{img.getWidth(), img.getHeight()};
        } catch (Exception ignored) {
        }
        return new int[]{400, 400};
    }
}
