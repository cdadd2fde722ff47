// Stand-in for the mall's REST backend (the real server can't be had here): its in-memory state
// (sessions, members, catalogue, orders, notes, declares, live rooms) and the JSON helpers the
// handlers in Shop and Social share. Every handler runs under the Store.class lock.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Holds the backend's state in static maps and lists, filled once by load from a seed JSON object,
 * along with the JSON helpers used to read requests and build replies. load indexes each seeded
 * array by its id field and deep-copies every seeded member into a Member stamped with a login
 * time and isValid. It then calls Shop.register and Social.register. Each member keeps its own
 * JSON arrays plus a set of string marks that toggle switches on and off; marked counts a mark by
 * scanning every member. Readers tolerate gaps: str gives an empty string for a missing or null
 * key, and num gives 0 for text that does not parse.
 */
final class Store {
    static final class Session {
        final String sign;
        String memberId;
        boolean kicked;

        Session(String sign) {
            this.sign = sign;
        }
    }

    static final class Member {
        final String id;
        /** Sent as domain.User. */
        final JsonObject user;
        String imUser, imPass;
        double balance;
        final JsonArray cart = new JsonArray(), buy = new JsonArray(), addresses = new JsonArray(),
                coupons = new JsonArray(), logs = new JsonArray(), notices = new JsonArray();
        /** Flags such as "fav:product:ID", "praise:note:ID", "friend:MEMBERID", "off:SWITCHID". */
        final Set<String> marks = new HashSet<>();
        /** Pending friend requests to this member: from member id to remark. */
        final Map<String, String> applies = new LinkedHashMap<>();

        Member(String id, JsonObject user) {
            this.id = id;
            this.user = user;
        }

        boolean toggle(String mark) {
            if (marks.remove(mark)) return false;
            marks.add(mark);
            return true;
        }
    }

    static final Map<String, Session> SESSIONS = new LinkedHashMap<>();
    static final Map<String, Member> MEMBERS = new LinkedHashMap<>();
    static final Map<String, JsonObject> PRODUCTS = new LinkedHashMap<>(), SHOPS = new LinkedHashMap<>(),
            NOTES = new LinkedHashMap<>(), DECLARES = new LinkedHashMap<>(), LIVES = new LinkedHashMap<>(),
            ORDERS = new LinkedHashMap<>();
    static final List<JsonObject> PRODUCT_COMMENTS = new ArrayList<>(), NOTE_COMMENTS = new ArrayList<>(),
            WITNESSES = new ArrayList<>(), REPORTS = new ArrayList<>(), GROUPS = new ArrayList<>();
    static JsonObject seed;
    static String base;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static int seq = 1000;

    private Store() {
    }

    static void load(String url, JsonObject s) {
        base = url;
        seed = s;
        index(s, "products", "productId", PRODUCTS);
        index(s, "shops", "id", SHOPS);
        index(s, "notes", "id", NOTES);
        index(s, "declares", "declareId", DECLARES);
        index(s, "liveRooms", "id", LIVES);
        each(s.getAsJsonArray("productComments"), c -> PRODUCT_COMMENTS.add(c));
        each(s.getAsJsonArray("noteComments"), c -> NOTE_COMMENTS.add(c));
        each(s.getAsJsonArray("members"), u -> {
            Member m = new Member(str(u, "id"), u.deepCopy());
            m.user.addProperty("lastLoginTime", System.currentTimeMillis());
            m.user.addProperty("isValid", "true");
            MEMBERS.put(m.id, m);
            Shop.imAccount(m);
        });
        MallServer.FILES.put("mall-" + str(s.getAsJsonObject("upgrade"), "versionName") + ".apk",
                "stand-in apk".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Shop.register();
        Social.register();
    }

    private static void index(JsonObject s, String key, String id, Map<String, JsonObject> into) {
        each(s.getAsJsonArray(key), o -> into.put(str(o, id), o));
    }

    static void on(String path, MallServer.Handler h) {
        MallServer.ROUTES.put(path, h);
    }

    static String nextId(String prefix) {
        return prefix + (++seq);
    }

    /** Random ASCII text (letters and digits). */
    static String random(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return b.toString();
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    // ---- JSON helpers

    /** Builds an object from key, value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : MallServer.GSON.toJsonTree(v));
        }
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static void each(JsonArray a, Consumer<JsonObject> f) {
        if (a != null) for (JsonElement e : a) f.accept(e.getAsJsonObject());
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        each(a, l::add);
        return l;
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** One page (pcurrent from 1, psize; psize 0 = all) of items, as {key: [...]}. */
    static JsonObject page(MallServer.Req r, String key, List<? extends JsonElement> items) {
        int size = r.i("psize", 10), page = Math.max(1, r.i("pcurrent", 1));
        List<? extends JsonElement> slice = items;
        if (size > 0) {
            int from = Math.min(items.size(), (page - 1) * size);
            slice = items.subList(from, Math.min(items.size(), from + size));
        }
        JsonObject o = o(key, array(slice));
        o.addProperty("total", items.size());
        return o;
    }

    /** A URL on this server for a path the app sent back (an upload's filePath), else the value. */
    static String url(String path) {
        if (path == null || path.isEmpty() || path.contains("://")) return path == null ? "" : path;
        return base + path.replaceFirst("^/+", "");
    }

    static JsonArray urls(String commaList) {
        JsonArray a = new JsonArray();
        for (String s : commaList.split(",")) if (!s.trim().isEmpty()) a.add(url(s.trim()));
        return a;
    }

    static Member member(String id) {
        Member m = MEMBERS.get(id);
        if (m == null) throw new MallServer.Fail(10040, "用户不存在");
        return m;
    }

    /** How many members carry this mark. */
    static int marked(String mark) {
        int n = 0;
        for (Member m : MEMBERS.values()) if (m.marks.contains(mark)) n++;
        return n;
    }

    /** Whether me (possibly null, anonymous) carries this mark. */
    static boolean has(Member me, String mark) {
        return me != null && me.marks.contains(mark);
    }

    static Member byIm(String imUser) {
        for (Member m : MEMBERS.values()) if (imUser != null && imUser.equals(m.imUser)) return m;
        throw new MallServer.Fail(10040, "用户不存在");
    }

    /** The "member*" fields the note, comment and evaluate items carry about their author. */
    static void author(JsonObject into, String memberId) {
        Member m = MEMBERS.get(memberId);
        if (m == null) return;
        into.addProperty("memberId", m.id);
        into.addProperty("memberNickname", str(m.user, "nickname"));
        into.addProperty("memberAvatarUrl", str(m.user, "avatarUrl"));
        into.addProperty("memberPhone", str(m.user, "phone"));
        into.addProperty("memberSex", (int) num(m.user, "sex"));
        into.addProperty("memberAuthStatus", (int) num(m.user, "authStatus"));
    }

    /** vo.common.HostInfo of a member. */
    static JsonObject host(Member m) {
        return o("id", m.id, "nickname", str(m.user, "nickname"), "truename", str(m.user, "truename"),
                "avatarUrl", str(m.user, "avatarUrl"), "authStatus", (int) num(m.user, "authStatus"),
                "sex", (int) num(m.user, "sex"), "isValid", true, "isProductManager", "true".equals(str(m.user, "isProductManager")));
    }
}
