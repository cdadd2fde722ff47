// Stand-in for the mall's REST backend (the real server can't be had here): the handlers for notes
// and their comments, member homepages, declares (statements), proves and invites, IM friends and
// groups, live rooms, push settings and notices, and the stand-in paths for the remote ID-card OCR
// and face-compare service (answered from fixed sample values, no recognition is done).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.Store.*;

/**
 * Each handler is registered by path through Store's on and reads its arguments from the request.
 * Handlers that need a login call r.me(), and those that work without one use r.meOrNull(). All
 * state lives in the shared Store collections (NOTES, NOTE_COMMENTS, DECLARES, WITNESSES, REPORTS,
 * GROUPS, LIVES, MEMBERS). Per-member choices are string marks on Member, such as
 * "praise:note:<id>", "fav:note:<id>", "friend:<id>", "rejected:<declareId>", "off:<settingId>"
 * and "sub:<memberId>". The item, comments and room helpers return deep copies with derived
 * fields, so stored records keep only their raw fields. Failures are thrown as MallServer.Fail
 * with a numeric code and message.
 */
final class Social {
    /** The OCR stand-in answers the two sides of an ID card in turn. */
    private static boolean nextSideBack;

    private Social() {
    }

    static void register() {
        // ---- notes
        on("note/index", r -> page(r, r.i("type", 1) == 1 ? "newList" : "hotList", notes(r.meOrNull(), n -> true, r.i("type", 1) != 1)));
        on("note/list", r -> page(r, "list", notes(r.meOrNull(), n -> r.s("memberId").equals(str(n, "memberId")))));
        on("note/favorite/list", r -> {
            Member me = r.me();
            return page(r, "list", notes(me, n -> me.marks.contains("fav:note:" + str(n, "id"))));
        });
        on("note/detail", r -> {
            JsonObject n = note(r.s("noteId"));
            n.addProperty("viewCount", (int) num(n, "viewCount") + 1);
            Member me = r.meOrNull();
            JsonObject d = item(n, me);
            List<JsonObject> cs = comments(n, me);
            d.add("commentList", array(cs.subList(0, Math.min(3, cs.size()))));
            d.addProperty("reportCount", (int) num(n, "reportCount"));
            boolean commented = false;
            for (JsonObject c : cs) commented |= me != null && me.id.equals(str(c, "memberId"));
            d.addProperty("comment", commented);
            return d;
        });
        on("note/praise/update", r -> o("praise", r.me().toggle("praise:note:" + note(r.s("noteId")).get("id").getAsString())));
        on("note/favorite/update", r -> o("favorite", r.me().toggle("fav:note:" + note(r.s("noteId")).get("id").getAsString())));
        on("note/report", r -> {
            r.me();
            JsonObject n = note(r.s("noteId"));
            n.addProperty("reportCount", (int) num(n, "reportCount") + 1);
            return null;
        });
        on("note/remove", r -> {
            JsonObject n = note(r.s("noteId"));
            if (!r.me().id.equals(str(n, "memberId"))) throw new MallServer.Fail(10060, "只能删除自己的笔记");
            NOTES.remove(str(n, "id"));
            return null;
        });
        on("note/add", r -> {
            Member me = r.me();
            if (r.s("title").trim().isEmpty()) throw new MallServer.Fail(10061, "请填写标题");
            String cover = url(r.s("coverPath"));
            int[] size = MallServer.size(cover);
            String id = nextId("n");
            NOTES.put(id, o("id", id, "memberId", me.id, "title", r.s("title"), "content", r.s("content"), "coverUrl", cover,
                    "coverWidth", size[0], "coverHeight", size[1], "createTime", System.currentTimeMillis(), "viewCount", 0));
            return null;
        });
        on("note/comment/list", r -> page(r, "list", comments(note(r.s("noteId")), r.meOrNull())));
        on("note/comment/add", r -> {
            Member me = r.me();
            note(r.s("noteId"));
            if (r.s("comment").trim().isEmpty()) throw new MallServer.Fail(10062, "请填写评论");
            NOTE_COMMENTS.add(o("id", nextId("nc"), "noteId", r.s("noteId"), "memberId", me.id, "star", r.i("star", 5),
                    "comment", r.s("comment"), "imgList", urls(r.s("imgList")), "createTime", System.currentTimeMillis()));
            return null;
        });
        on("note/comment/praise/update", r -> o("praise", r.me().toggle("praise:nc:" + r.s("noteCommentId"))));

        // ---- member homepage (user.vo.CreditScore)
        on("member/data/homepage", r -> {
            Member me = r.meOrNull();
            Member m = r.s("memberId").isEmpty() ? byIm(r.s("imUsername")) : member(r.s("memberId"));
            int notes = 0, products = 0, proved = 0;
            for (JsonObject n : NOTES.values()) if (m.id.equals(str(n, "memberId"))) notes++;
            for (JsonObject p : PRODUCTS.values()) if (m.id.equals(str(p, "responsibleMemberId"))) products++;
            for (JsonObject w : WITNESSES) if (m.id.equals(str(w, "proverId"))) proved++;
            boolean friend = has(me, "friend:" + m.id);
            float base = 60 + (Math.abs(m.id.hashCode()) % 30);
            return o("id", m.id, "imUserId", me == null ? null : me.imUser, "friendImUserId", m.imUser, "isFriend", friend,
                    "isInBlacklist", false, "nickname", str(m.user, "nickname"), "avatarUrl", str(m.user, "avatarUrl"),
                    "signature", str(m.user, "signature"), "authStatus", (int) num(m.user, "authStatus"),
                    "noteCount", notes, "productCount", products, "provedProductCount", proved,
                    "userScore", new float[]{base, base + 5, base - 5, base + 10, base},
                    "averageScore", new float[]{70, 70, 70, 70, 70}, "referenceScore", new float[]{100, 100, 100, 100, 100});
        });

        // ---- declares (statements), proves, reports, invites
        on("member/declare/getRelationTypes", r -> o("list", seed.getAsJsonArray("relationTypes")));
        on("member/declare/getProverList", r -> {
            declare(r.s("declareId"));
            return page(r, "proverList", witnesses(r.s("declareId")));
        });
        on("member/declare/prove", r -> {
            prove(r.me(), r.s("declareId"), r);
            return null;
        });
        on("member/declare/batch_prove", r -> {
            Member me = r.me();
            for (String id : r.s("declareIds").split(",")) if (!id.trim().isEmpty()) prove(me, id.trim(), r);
            return null;
        });
        on("member/declare/cancel_prove", r -> {
            Member me = r.me();
            WITNESSES.removeIf(w -> me.id.equals(str(w, "proverId")) && r.s("declareId").equals(str(w, "declareId")));
            return null;
        });
        on("member/declare/report", r -> {
            Member me = r.me();
            String item = r.s("declareItemId");
            boolean found = false;
            for (JsonObject d : DECLARES.values()) for (JsonObject i : list(d.getAsJsonArray("items"))) found |= item.equals(str(i, "itemId"));
            if (!found) throw new MallServer.Fail(10063, "申报条目不存在");
            if (r.s("reportContent").trim().isEmpty()) throw new MallServer.Fail(10064, "请填写申报内容");
            // the reports made on this item before this one
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : REPORTS) if (item.equals(str(x, "itemId"))) l.add(x);
            REPORTS.add(o("itemId", item, "reporterId", me.id, "reporterName", str(me.user, "nickname"), "reporterAvatar", str(me.user, "avatarUrl"),
                    "reportTime", System.currentTimeMillis(), "content", r.s("reportContent"), "picList", urls(r.s("picList")), "videoList", urls(r.s("videoList"))));
            return o("reportList", array(l));
        });
        on("member/declare/my_proves_todo", r -> {
            Member me = r.me();
            Map<String, Integer> count = new LinkedHashMap<>();
            for (JsonObject d : DECLARES.values()) {
                String owner = str(d, "responsibleMemberId");
                if (!owner.isEmpty() && !owner.equals(me.id) && !proved(me.id, str(d, "declareId"))) count.merge(owner, 1, Integer::sum);
            }
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, Integer> e : count.entrySet()) {
                Member m = member(e.getKey());
                l.add(o("shareMemberId", m.id, "shareMemberAvatar", str(m.user, "avatarUrl"), "nickname", str(m.user, "nickname"),
                        "truename", str(m.user, "truename"), "phone", str(m.user, "phone"), "count", e.getValue()));
            }
            return page(r, "list", l);
        });
        on("member/declare/my_proves_todo_detail", r -> {
            Member me = r.me();
            return page(r, "list", links(d -> r.s("shareMemberId").equals(str(d, "responsibleMemberId")) && !proved(me.id, str(d, "declareId"))));
        });
        on("member/declare/my_proves_done", r -> {
            Member me = r.me();
            return page(r, "list", links(d -> proved(me.id, str(d, "declareId"))));
        });
        on("member/declare/my_declares", r -> {
            Member me = r.me();
            // type 1 待上架, 2 已上架: on the shelf once the product names the member as its responsible
            return page(r, "list", links(d -> me.id.equals(str(d, "responsibleMemberId"))
                    && (r.i("type", 1) == 2) == me.id.equals(str(Shop.product(str(d, "productId")), "responsibleMemberId"))));
        });
        on("member/declare/invites", r -> {
            Member me = r.me();
            return page(r, "list", links(d -> invited(me, d)));
        });
        on("member/declare/invites_count", r -> {
            Member me = r.meOrNull();
            return o("count", me == null ? 0 : links(d -> invited(me, d)).size());
        });
        on("member/declare/accept_invite", r -> {
            Member me = r.me();
            if (num(me.user, "authStatus") != 1) throw new MallServer.Fail(10039, "请先完成实名认证");
            for (String id : r.s("declareIds").split(",")) {
                if (id.trim().isEmpty()) continue;
                JsonObject d = declare(id.trim());
                if (!invited(me, d)) throw new MallServer.Fail(10065, "邀请已失效");
                d.addProperty("responsibleMemberId", me.id);
            }
            return null;
        });
        on("member/declare/reject_invite", r -> {
            r.me().marks.add("rejected:" + declare(r.s("declareId")).get("declareId").getAsString());
            return null;
        });

        // ---- IM friends and groups
        on("im/friends/search", r -> {
            Member me = r.me();
            String k = r.s("keyword").trim();
            List<JsonObject> l = new ArrayList<>();
            if (!k.isEmpty()) for (Member m : MEMBERS.values()) {
                if (m != me && (str(m.user, "phone").equals(k) || str(m.user, "nickname").contains(k))) l.add(lefUser(me, m));
            }
            return o("list", array(l));
        });
        on("im/friends/guess", r -> {
            Member me = r.me();
            List<JsonObject> l = new ArrayList<>();
            for (String phone : r.s("phoneList").split(",")) {
                String digits = phone.replaceAll("\\D", "");
                if (digits.length() > 11) digits = digits.substring(digits.length() - 11);
                for (Member m : MEMBERS.values()) {
                    if (m != me && !digits.isEmpty() && digits.equals(str(m.user, "phone"))) {
                        JsonObject u = lefUser(me, m);
                        u.addProperty("phone", phone.trim());
                        l.add(u);
                    }
                }
            }
            return o("list", array(l));
        });
        on("im/friends/apply", r -> {
            Member me = r.me();
            Member to = byIm(r.s("targetImUserId"));
            if (to == me) throw new MallServer.Fail(10066, "不能添加自己为好友");
            to.applies.put(me.id, r.s("remark"));
            return null;
        });
        on("im/friends/apply/agree", r -> {
            Member me = r.me();
            Member from = byIm(r.s("imUserId"));
            if (me.applies.remove(from.id) == null) throw new MallServer.Fail(10077, "好友申请已失效");
            me.marks.add("friend:" + from.id);
            from.marks.add("friend:" + me.id);
            return null;
        });
        on("im/friends/apply/reject", r -> {
            r.me().applies.remove(byIm(r.s("imUserId")).id);
            return null;
        });
        on("im/friends/remove", r -> {
            Member me = r.me();
            Member m = byIm(r.s("imUserId"));
            me.marks.remove("friend:" + m.id);
            m.marks.remove("friend:" + me.id);
            return null;
        });
        on("im/group/create", r -> {
            Member me = r.me();
            JsonArray members = new JsonArray();
            members.add(me.imUser);
            for (String u : r.s("imUserIds").split(",")) if (!u.trim().isEmpty() && !u.trim().equals(me.imUser)) members.add(u.trim());
            long gid;
            try {
                gid = Long.parseLong(r.s("tGroupId"));
            } catch (NumberFormatException e) {
                throw new MallServer.Fail(10067, "群组编号无效");
            }
            GROUPS.add(o("id", nextId("g"), "name", r.s("name"), "jiGroupId", gid, "appkey", r.s("appKey"), "_members", members));
            return null;
        });
        on("im/group/list", r -> {
            Member me = r.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : GROUPS) for (com.google.gson.JsonElement u : g.getAsJsonArray("_members")) if (u.getAsString().equals(me.imUser)) l.add(g);
            return o("groups", array(l));
        });
        on("im/group/update/name", r -> {
            JsonObject g = group(r.me(), r.s("tGroupId"));
            if (r.s("name").trim().isEmpty()) throw new MallServer.Fail(10074, "请填写群名称");
            g.addProperty("name", r.s("name").trim());
            cn.jpush.im.android.api.ImServer.renameGroup(g.get("jiGroupId").getAsLong(), r.s("name").trim());
            return null;
        });
        on("im/group//user/add", r -> {
            JsonObject g = group(r.me(), r.s("tGroupId"));
            JsonArray members = g.getAsJsonArray("_members");
            for (String u : r.s("imUserIds").split(",")) {
                if (!u.trim().isEmpty() && !members.contains(new com.google.gson.JsonPrimitive(byIm(u.trim()).imUser))) members.add(u.trim());
            }
            return null;
        });
        on("im/group/user/remove", r -> {
            Member me = r.me();
            JsonObject g = group(me, r.s("tGroupId"));
            if (!isOwner(me, g)) throw new MallServer.Fail(10076, "只有群主可以移除成员");
            for (String u : r.s("imUserIds").split(",")) g.getAsJsonArray("_members").remove(new com.google.gson.JsonPrimitive(u.trim()));
            return null;
        });
        on("im/group/user/exit", r -> {
            Member me = r.me();
            JsonObject g = group(me, r.s("tGroupId"));
            g.getAsJsonArray("_members").remove(new com.google.gson.JsonPrimitive(me.imUser));
            cn.jpush.im.android.api.ImServer.exitGroup(g.get("jiGroupId").getAsLong(), me.imUser);
            return null;
        });
        on("im/group/dissolve", r -> {
            Member me = r.me();
            JsonObject g = group(me, r.s("tGroupId"));
            if (!isOwner(me, g)) throw new MallServer.Fail(10075, "只有群主可以解散群聊");
            GROUPS.remove(g);
            cn.jpush.im.android.api.ImServer.dissolveGroup(g.get("jiGroupId").getAsLong());
            return null;
        });

        // ---- live rooms
        on("live/start", r -> {
            Member me = r.me();
            if (!"true".equals(str(me.user, "isProductManager"))) throw new MallServer.Fail(10068, "没有直播权限");
            stopLives(me);
            String id = nextId("l");
            JsonObject room = o("id", id, "sourceId", me.id, "title", r.s("title"), "remark", r.s("remark"),
                    "coverUrl", url(r.s("coverUpload")), "type", 1, "status", 1, "appName", "live", "createTime", System.currentTimeMillis());
            LIVES.put(id, room);
            return room(room, me);
        });
        on("live/stop", r -> {
            stopLives(r.me());
            return null;
        });
        on("live/detail", r -> {
            JsonObject l = LIVES.get(r.s("id"));
            if (l == null) throw new MallServer.Fail(10069, "直播间不存在");
            return room(l, r.meOrNull());
        });
        on("live/favorite/update", r -> {
            Member me = r.me();
            String host = r.s("memberId");
            if (!MEMBERS.containsKey(host)) host = byIm(host).id;
            return o("isFavorite", me.toggle("sub:" + host));
        });

        // ---- push settings and notices
        on("member/push/setting/index", r -> {
            Member me = r.me();
            JsonArray groups = seed.getAsJsonArray("pushGroups").deepCopy();
            each(groups, g -> each(g.getAsJsonArray("list"), s -> s.addProperty("isOpen", !me.marks.contains("off:" + str(s, "id")))));
            return o("list", groups);
        });
        on("member/push/setting/update", r -> o("isOpen", !r.me().toggle("off:" + r.s("id"))));
        on("member/push/list", r -> {
            Member me = r.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : list(me.notices)) if (r.i("type", 0) == 0 || r.s("type").equals(str(n, "type"))) l.add(n);
            return page(r, "list", l);
        });

        // ---- stand-in paths of the remote ID-card OCR and face-compare service (raw answers)
        on("cardpp/v1/ocridcard", r -> {
            if (r.files.isEmpty()) return new MallServer.Raw(o("error_message", "MISSING_ARGUMENTS: image_file"));
            // The side returned alternates on each call, starting with the front, through one
            // static flag shared by all callers, whatever image is uploaded. A real ID-card OCR
            // service instead reports the side it finds in the image.
            boolean back = nextSideBack;
            nextSideBack = !back;
            JsonObject card = back ? o("side", "back", "issued_by", "示例市公安局", "valid_date", "2015.01.01-2035.01.01")
                    : o("side", "front", "name", "示例用户", "gender", "男", "race", "汉", "birthday", "1949-12-31",
                    "address", "示例省示例市示例路 1 号", "id_card_number", "11010519491231002X");
            JsonArray cards = new JsonArray();
            cards.add(card);
            return new MallServer.Raw(o("request_id", random(20), "time_used", 1, "cards", cards));
        });
        // Only the number of uploaded files is checked, and the confidence is always 92.5 whatever
        // the images show. A real face-compare service derives its confidence from the two faces.
        on("facepp/v3/compare", r -> r.files.size() < 2 ? new MallServer.Raw(o("error_message", "MISSING_ARGUMENTS: image_file2"))
                : new MallServer.Raw(o("request_id", random(20), "time_used", 1, "confidence", 92.5)));
    }

    // ---- note helpers

    static List<JsonObject> notes(Member me, Predicate<JsonObject> keep) {
        return notes(me, keep, false);
    }

    /** vo.common.Note items, newest first (or by views, for the hot list). */
    private static List<JsonObject> notes(Member me, Predicate<JsonObject> keep, boolean hot) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : NOTES.values()) if (keep.test(n)) l.add(0, item(n, me));
        if (hot) l.sort((a, b) -> Double.compare(num(b, "viewCount") + 10 * num(b, "praiseCount"), num(a, "viewCount") + 10 * num(a, "praiseCount")));
        return l;
    }

    private static JsonObject note(String id) {
        JsonObject n = NOTES.get(id);
        if (n == null) throw new MallServer.Fail(10070, "笔记不存在");
        return n;
    }

    private static JsonObject item(JsonObject n, Member me) {
        JsonObject o = n.deepCopy();
        author(o, str(n, "memberId"));
        o.addProperty("content", str(n, "content").replace("src=\"files/", "src=\"" + base + "files/"));
        String id = str(n, "id");
        int comments = 0;
        for (JsonObject c : NOTE_COMMENTS) if (id.equals(str(c, "noteId"))) comments++;
        o.addProperty("praiseCount", marked("praise:note:" + id));
        o.addProperty("favoriteCount", marked("fav:note:" + id));
        o.addProperty("commentCount", comments);
        o.addProperty("praise", has(me, "praise:note:" + id));
        o.addProperty("favorite", has(me, "fav:note:" + id));
        return o;
    }

    private static List<JsonObject> comments(JsonObject n, Member me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : NOTE_COMMENTS) {
            if (!str(n, "id").equals(str(c, "noteId"))) continue;
            JsonObject o = c.deepCopy();
            author(o, str(c, "memberId"));
            o.addProperty("praiseCount", marked("praise:nc:" + str(c, "id")));
            o.addProperty("praise", has(me, "praise:nc:" + str(c, "id")));
            l.add(0, o);
        }
        return l;
    }

    // ---- declare helpers

    private static JsonObject declare(String id) {
        JsonObject d = DECLARES.get(id);
        if (d == null) throw new MallServer.Fail(10071, "申明不存在");
        return d;
    }

    private static boolean proved(String memberId, String declareId) {
        for (JsonObject w : WITNESSES) if (memberId.equals(str(w, "proverId")) && declareId.equals(str(w, "declareId"))) return true;
        return false;
    }

    /** Open declares (no responsible member yet) invite every product manager. */
    private static boolean invited(Member me, JsonObject d) {
        return str(d, "responsibleMemberId").isEmpty() && "true".equals(str(me.user, "isProductManager"))
                && !me.marks.contains("rejected:" + str(d, "declareId"));
    }

    private static void prove(Member me, String declareId, MallServer.Req r) {
        JsonObject d = declare(declareId);
        if (me.id.equals(str(d, "responsibleMemberId"))) throw new MallServer.Fail(10072, "不能为自己的申明作证");
        if (proved(me.id, declareId)) return;
        String relation = "";
        for (JsonObject t : list(seed.getAsJsonArray("relationTypes"))) if (str(t, "key").equals(r.s("relationType"))) relation = str(t, "name");
        WITNESSES.add(o("declareId", declareId, "proverId", me.id, "proverName", str(me.user, "nickname"), "proverAvatar", str(me.user, "avatarUrl"),
                "phone", str(me.user, "phone"), "createTime", System.currentTimeMillis(), "relationshipKey", r.i("relationType", 0),
                "relationshipName", relation, "proveContent", r.s("proveContent")));
    }

    private static List<JsonObject> witnesses(String declareId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : WITNESSES) if (declareId.equals(str(w, "declareId"))) l.add(0, w);
        return l;
    }

    /** vo.common.LinkCommodity rows of the declares that pass the filter. */
    private static List<JsonObject> links(Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : DECLARES.values()) {
            if (!keep.test(d)) continue;
            JsonObject p = Shop.product(str(d, "productId"));
            l.add(o("declareId", str(d, "declareId"), "declareTitle", str(d, "declareTitle"), "productId", str(p, "productId"),
                    "productTitle", str(p, "title"), "subtitle", str(p, "subtitle"), "coverPath", str(p, "coverUrl"),
                    "coverWidth", (int) num(p, "coverWidth"), "coverHeight", (int) num(p, "coverHeight"), "items", items(d)));
        }
        return l;
    }

    private static JsonArray items(JsonObject d) {
        JsonArray a = d.getAsJsonArray("items").deepCopy();
        each(a, i -> i.addProperty("declareId", str(d, "declareId")));
        return a;
    }

    /** vo.common.commodity.trace.CommodityTrace of a product (null when it has no declares). */
    static JsonObject trace(JsonObject p) {
        JsonArray list = new JsonArray();
        double reward = 0;
        JsonObject first = null;
        for (JsonObject d : DECLARES.values()) {
            if (!str(p, "productId").equals(str(d, "productId"))) continue;
            Member m = MEMBERS.get(str(d, "responsibleMemberId"));
            List<JsonObject> ws = witnesses(str(d, "declareId"));
            for (JsonObject i : list(d.getAsJsonArray("items"))) reward += num(i, "rewardPrice");
            JsonObject x = o("declareId", str(d, "declareId"), "declareTitle", str(d, "declareTitle"), "updateTime", (long) num(d, "updateTime"),
                    "pics", d.get("pics"), "items", items(d), "proverCount", ws.size(), "provers", array(ws.subList(0, Math.min(3, ws.size()))),
                    "responsibleMemberId", m == null ? "" : m.id, "responsibleMemberName", m == null ? "" : str(m.user, "nickname"),
                    "responsibleMemberAvatar", m == null ? "" : str(m.user, "avatarUrl"), "responsibleMemberStatus", m == null ? 0 : 1,
                    "responsibleMemberTitle", str(d, "responsibleMemberTitle"));
            if (first == null) first = x;
            list.add(x);
        }
        if (first == null) return null;
        return o("productId", str(p, "productId"), "createTime", first.get("updateTime"), "responsibleMemberId", first.get("responsibleMemberId"),
                "responsibleMemberName", first.get("responsibleMemberName"), "responsibleMemberAvatar", first.get("responsibleMemberAvatar"),
                "totalRewardPrice", money(reward), "summaryTitle", str(first, "declareTitle"),
                "summaryContent", list.size() + " 项申明，作证人可获得奖励", "declareList", list);
    }

    // ---- IM and live helpers

    /** The group with this IM group id, of which me is a member (the first member created it). */
    private static JsonObject group(Member me, String jiGroupId) {
        for (JsonObject g : GROUPS) {
            if (str(g, "jiGroupId").equals(jiGroupId) && g.getAsJsonArray("_members").contains(new com.google.gson.JsonPrimitive(me.imUser))) return g;
        }
        throw new MallServer.Fail(10073, "群组不存在");
    }

    /** Whether me created the group (is its first member). */
    private static boolean isOwner(Member me, JsonObject g) {
        return me.imUser.equals(g.getAsJsonArray("_members").get(0).getAsString());
    }

    /** Ends every live room me hosts. */
    private static void stopLives(Member me) {
        for (JsonObject l : LIVES.values()) if (me.id.equals(str(l, "sourceId"))) l.addProperty("status", 0);
    }

    private static JsonObject lefUser(Member me, Member m) {
        return o("id", m.id, "memberId", m.id, "username", m.imUser, "nickname", str(m.user, "nickname"), "avatar", str(m.user, "avatarUrl"),
                "phone", str(m.user, "phone"), "gender", (int) num(m.user, "sex"), "isFriend", me.marks.contains("friend:" + m.id),
                "source", 1, "sourceDesc", "手机联系人", "type", "1");
    }

    /** vo.common.LiveRoom. */
    static JsonObject room(JsonObject l, Member me) {
        JsonObject o = l.deepCopy();
        String id = str(l, "id");
        o.addProperty("imChatroomId", String.valueOf(10000 + Math.abs(id.hashCode() % 90000)));
        o.addProperty("pushUrl", "rtmp://127.0.0.1/live/" + id);
        o.addProperty("playUrl", base + "files/live-" + id + ".flv");
        Member host = MEMBERS.get(str(l, "sourceId"));
        if (host != null) o.add("memberInfo", host(host));
        o.addProperty("isFavorite", has(me, "sub:" + str(l, "sourceId")));
        return o;
    }
}
