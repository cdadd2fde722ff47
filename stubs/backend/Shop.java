// Stand-in for the mall's REST backend (the real server can't be had here): the handlers for
// tokens, SMS login, members, the IM account, catalogue, search, cart, orders (a billing stand-in:
// card payments stay unpaid until cancelled, only a zero total is paid), after-sale, logistics,
// addresses, coupons, wallet, uploads, sharing and upgrade info.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.*;

/**
 * Builds a mall backend in memory by registering one handler per request path through `on`. Each
 * handler reads parameters from the request and reads or mutates shared stores: sessions, members,
 * products, orders, comments and the seed JSON. The JSON objects it returns are often those same
 * stored objects. An order starts from cart or buy-now lines: `settle` prices them with the best
 * or chosen coupon, freight and optional wallet use. `submit` then stores the order at status 0,
 * removes the lines, marks the coupon used and deducts the wallet. Status then moves through 1
 * (paid), 2 (shipped), 3 (received) and 5 (commented), or to 4 on cancel, which returns wallet
 * money and the coupon. Failures are thrown as `MallServer.Fail` with a numeric code and a message
 * for the app.
 */
final class Shop {
    private static final long DAY = 86_400_000L;
    private static final Comparator<JsonObject> BY_SALES = Comparator.comparing((JsonObject p) -> -num(p, "sales"));

    private Shop() {
    }

    static void register() {
        // ---- token, SMS, login, member
        on("token/access_token", r -> token(null));
        on("token/refresh_token", r -> {
            Session old = SESSIONS.get(r.s("accessToken"));
            return token(old == null || old.kicked ? null : old.memberId);
        });
        on("ot/send_verification_code", r -> {
            String phone = r.s("target").trim();
            if (!phone.matches("\\d{5,15}")) throw new MallServer.Fail(10020, "手机号格式不正确");
            MallServer.SMS.put(phone, digits(6));
            return o();
        });
        on("member/login", r -> {
            String phone = r.s("loginAccount").trim();
            String code = MallServer.SMS.get(phone);
            if (code == null || !code.equals(r.s("code").trim())) throw new MallServer.Fail(10021, "验证码错误");
            MallServer.SMS.remove(phone);
            Member m = null;
            for (Member x : MEMBERS.values()) if (phone.equals(str(x.user, "phone"))) m = x;
            if (m == null) m = newMember(phone);
            for (Session s : SESSIONS.values()) if (m.id.equals(s.memberId) && s != r.session) s.kicked = true;
            if (r.session == null) throw new MallServer.Fail(100401, "登录已过期,请重新登录");
            r.session.memberId = m.id;
            m.user.addProperty("lastLoginTime", System.currentTimeMillis());
            return m.user;
        });
        on("member/logout", r -> {
            if (r.session != null) r.session.memberId = null;
            return null;
        });
        on("member/data/index", r -> r.me().user);
        on("member/data/update", r -> {
            JsonObject u = r.me().user;
            for (String k : new String[]{"nickname", "signature", "truename"}) if (r.p.containsKey(k)) u.addProperty(k, r.s(k));
            if (r.p.containsKey("sex")) u.addProperty("sex", r.i("sex", 0));
            if (r.p.containsKey("avatarPath")) u.addProperty("avatarUrl", url(r.s("avatarPath")));
            if (r.p.containsKey("birthday")) u.addProperty("birthday", date(r.s("birthday")));
            return null;
        });
        on("im/user/register", r -> {
            Member m = r.me();
            imAccount(m);
            return o("username", m.imUser, "password", m.imPass);
        });
        on("member/auth/idcard/face", r -> {
            Member m = r.me();
            JsonObject card = new com.google.gson.JsonParser().parse(r.s("idCardInfo").isEmpty() ? "{}" : r.s("idCardInfo")).getAsJsonObject();
            if (r.s("idCardList").isEmpty() || r.s("faceList").isEmpty()) throw new MallServer.Fail(10022, "请上传身份证和人脸照片");
            m.user.addProperty("authStatus", 1);
            if (!str(card, "name").isEmpty()) m.user.addProperty("truename", str(card, "name"));
            return o("authStatus", 1);
        });

        // ---- catalogue, search
        on("product/category/list", r -> o("list", seed.getAsJsonArray("categories")));
        on("product/index", r -> page(r, "list", cards(r, p -> true, BY_SALES)));
        on("product/list", r -> {
            Comparator<JsonObject> order = r.i("type", 1) == 2 ? BY_SALES : r.i("type", 1) == 3 ? Comparator.comparing(Shop::price) : null;
            return page(r, "list", cards(r, p -> r.s("categoryId").equals(str(p, "categoryId")), order));
        });
        on("product/homepage_list", r -> {
            String id = r.s("memberId");
            return page(r, "list", cards(r, p -> r.i("type", 1) == 1 ? id.equals(str(p, "responsibleMemberId"))
                    : MEMBERS.containsKey(id) && provedProduct(id, str(p, "productId")), null));
        });
        on("product/detail", r -> detail(product(r.s("productId")), r.meOrNull()));
        on("product/change_delivery_area", r -> o("skuSaleList", skus(product(r.s("productId")))));
        on("product/favorite/update", r -> {
            product(r.s("productId"));
            return o("isFavorite", r.me().toggle("fav:product:" + r.s("productId")));
        });
        on("product/favorite/list", r -> {
            Member me = r.me();
            return page(r, "list", cards(r, p -> me.marks.contains("fav:product:" + str(p, "productId")), null));
        });
        on("product/comment/list", r -> page(r, "list", comments(r.s("productId"), r.meOrNull())));
        on("product/comment/praise/update", r -> {
            Member me = r.me();
            return o("isPraise", me.toggle("praise:pc:" + r.s("productCommentId")));
        });
        on("cms/advertising/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : list(seed.getAsJsonArray("ads"))) if (r.s("position").isEmpty() || r.s("position").equals(str(a, "position"))) l.add(a);
            return o("list", array(l));
        });
        on("ot/search/hot", r -> o("list", seed.getAsJsonArray("hotWords")));
        on("ot/search/list", r -> {
            String k = r.s("keyword").trim().toLowerCase();
            JsonObject o = page(r, "productList", cards(r, p -> (str(p, "title") + str(p, "subtitle")).toLowerCase().contains(k), null));
            o.add("noteList", page(r, "x", Social.notes(r.meOrNull(), n -> (str(n, "title") + str(n, "content")).toLowerCase().contains(k))).get("x"));
            return o;
        });
        on("ot/calling_code_list", r -> o("list", seed.getAsJsonArray("callingCodes")));
        on("ot/logistic/list", r -> o("list", seed.getAsJsonArray("express")));
        on("ot/upload", r -> {
            byte[] file = r.files.get("file");
            if (file == null) throw new MallServer.Fail(10023, "没有文件");
            String name = MallServer.saveFile(file, r.fileNames.get("file"));
            return o("filePath", "files/" + name, "fileUrl", base + "files/" + name, "tag", r.s("type"));
        });
        on("cms/app/upgrade", r -> {
            JsonObject u = seed.getAsJsonObject("upgrade");
            return r.s("versionName").equals(str(u, "versionName")) ? null : u;
        });
        on("cms/activity/info", r -> o("activityInfo", seed.getAsJsonObject("activity")));
        MallServer.Handler share = r -> share(r.s("type"), r.s("bizId"));
        on("cms/share/info", share);
        on("cms/share/reinfo_app", share);
        on("member/redpacket/send", r -> {
            Member me = r.me();
            double amount = r.d("amount");
            if (!r.p.containsKey("bizId") || r.s("bizId").isEmpty()) {
                if (amount <= 0 || amount > me.balance) throw new MallServer.Fail(10031, "余额不足");
                me.balance -= amount;
                log(me, -amount, "发红包", 3, nextId("rp"));
            }
            return o("title", "送你一个红包", "subtitle", r.s("remark"), "image", base + "img/redpacket.png?w=200&h=200",
                    "url", base + "share/14/" + (r.s("bizId").isEmpty() ? nextId("rp") : r.s("bizId")));
        });

        // ---- cart
        on("member/shopcart/add", r -> {
            Member me = r.me();
            addLine(me.cart, r, true);
            return null;
        });
        on("order/buy", r -> {
            Member me = r.me();
            while (me.buy.size() > 0) me.buy.remove(0);
            addLine(me.buy, r, false);
            return null;
        });
        on("member/shopcart/count", r -> {
            Member me = r.meOrNull();
            int n = 0;
            if (me != null) for (JsonElement e : me.cart) n += e.getAsJsonObject().get("count").getAsInt();
            return o("count", n);
        });
        on("member/shopcart/list", r -> {
            Member me = r.me();
            return r.i("pcurrent", 1) > 1 ? o("list", new JsonArray()) : o("list", groups(list(me.cart)));
        });
        on("member/shopcart/update/plus", modify(1));
        on("member/shopcart/update/minus", modify(-1));
        on("member/shopcart/remove", r -> {
            Member me = r.me();
            for (JsonObject k : skuKeys(r)) me.cart.remove(find(me.cart, str(k, "productId"), str(k, "productSkuSaleId")));
            return null;
        });

        // ---- orders
        for (String a : new String[]{"confirm", "change_address", "change_coupon", "change_accountpay"}) {
            on("order/" + a, r -> settle(r, r.me(), a));
        }
        on("order/submit", r -> submit(r));
        on("order/pay", r -> {
            Member me = r.me();
            JsonObject order = order(me, r.s("orderNumber"));
            if (num(order, "status") != 0) throw new MallServer.Fail(10032, "订单不是待付款状态");
            if (num(order, "totalPayable") == 0) paid(order);
            return payResult(order);
        });
        on("order/list", r -> {
            Member me = r.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : ORDERS.values()) if (me.id.equals(str(o, "_m")) && inTab(o, r.i("type", 0))) l.add(0, o);
            return page(r, "list", l);
        });
        on("order/detail", r -> order(r.me(), r.s("orderNumber")));
        on("order/cancel", r -> {
            Member me = r.me();
            JsonObject o = order(me, r.s("orderNumber"));
            if (num(o, "status") > 1) throw new MallServer.Fail(10033, "当前订单不能取消");
            state(o, 4, 401, "已取消");
            if (num(o, "totalAccountUse") > 0) {
                me.balance += num(o, "totalAccountUse");
                log(me, num(o, "totalAccountUse"), "订单取消退回", 2, str(o, "orderNumber"));
            }
            for (JsonElement c : me.coupons) if (str(c.getAsJsonObject(), "id").equals(str(o, "_coupon"))) c.getAsJsonObject().addProperty("status", 1);
            return null;
        });
        on("order/receipt", r -> {
            JsonObject o = order(r.me(), r.s("orderNumber"));
            if (num(o, "status") != 2) throw new MallServer.Fail(10034, "当前订单不能确认收货");
            state(o, 3, 301, "已收货");
            if (o.has("logisticInfo")) o.getAsJsonObject("logisticInfo").addProperty("logisticsStatus", 3);
            return null;
        });
        on("order/remove", r -> {
            JsonObject o = order(r.me(), r.s("orderNumber"));
            if (num(o, "status") < 3) throw new MallServer.Fail(10035, "当前订单不能删除");
            ORDERS.remove(str(o, "orderNumber"));
            return null;
        });
        on("product/comment/add_batch", r -> {
            Member me = r.me();
            JsonObject o = order(me, r.s("orderNumber"));
            if (num(o, "status") != 3 || bool(o, "isComment")) throw new MallServer.Fail(10036, "当前订单不能评价");
            for (JsonObject e : list(new com.google.gson.JsonParser().parse(r.s("list")).getAsJsonArray())) {
                String detail = "";
                for (JsonObject p : list(o.getAsJsonArray("productList"))) if (str(p, "productSkuSaleId").equals(str(e, "productSkuSaleId"))) detail = str(p, "productSkuDetail");
                JsonArray imgs = new JsonArray();
                if (e.has("imgList")) for (JsonElement i : e.getAsJsonArray("imgList")) imgs.add(url(i.getAsString()));
                PRODUCT_COMMENTS.add(o("id", nextId("pc"), "productId", str(e, "productId"), "memberId", me.id, "star", (int) num(e, "star"),
                        "comment", str(e, "comment"), "productSkuDetail", detail, "imgList", imgs, "createTime", System.currentTimeMillis()));
            }
            o.addProperty("isComment", true);
            state(o, 5, 501, "交易完成");
            return null;
        });
        MallServer.Handler apply = r -> {
            JsonObject o = order(r.me(), r.s("orderNumber"));
            int st = (int) num(o, "status");
            if (st == 0 || st == 4) throw new MallServer.Fail(10037, "当前订单不能申请售后");
            String no = r.s("orderAfterSaleNumber").isEmpty() ? "AS" + str(o, "orderNumber") : r.s("orderAfterSaleNumber");
            o.add("afterSaleInfo", o("orderNumber", no, "orderNumberPretty", no, "reason", r.s("reason"), "remark", r.s("remark"),
                    "imgList", urls(r.s("imgList")), "createTime", System.currentTimeMillis(), "type", r.i("type", 3),
                    "status", 2, "statusType", 203, "statusDesc", "等待退款/退货"));
            return null;
        };
        on("order/aftersale/apply", apply);
        on("order/aftersale/apply/retry", apply);
        on("order/aftersale/cancel", r -> {
            JsonObject a = afterSale(r.me(), r.s("orderAfterSaleNumber"));
            a.addProperty("status", 3);
            a.addProperty("statusType", 301);
            a.addProperty("statusDesc", "售后已取消");
            return null;
        });
        on("order/aftersale/retrun_address", r -> {
            afterSale(r.me(), r.s("orderNumber"));
            return seed.getAsJsonObject("returnAddress");
        });
        on("order/aftersale/logistic/update", r -> {
            JsonObject a = afterSale(r.me(), r.s("orderAfterSaleNumber"));
            a.addProperty("statusType", 204);
            a.addProperty("statusDesc", "等待商家收货");
            a.add("_logistic", logistic(r.s("logisticsId"), r.s("logisticsNumber"), seed.getAsJsonObject("returnAddress"), "买家已寄出"));
            return null;
        });
        on("order/logistic/detail", r -> {
            Member me = r.me();
            JsonObject l = r.s("orderAfterSaleNumber").isEmpty() ? order(me, r.s("orderNumber")).getAsJsonObject("logisticInfo")
                    : afterSale(me, r.s("orderAfterSaleNumber")).getAsJsonObject("_logistic");
            if (l == null) throw new MallServer.Fail(10038, "暂无物流信息");
            return l;
        });
        on("order/coupon_list", r -> o("list", coupons(r.me(), 1)));
        on("member/coupon/list", r -> page(r, "list", list(coupons(r.me(), r.i("type", 1)))));

        // ---- addresses
        on("member/address/list", r -> page(r, "list", list(r.me().addresses)));
        on("member/address/add", r -> {
            Member me = r.me();
            JsonObject a = address(r, o("id", nextId("ad")));
            me.addresses.add(a);
            if (me.addresses.size() == 1 || bool(a, "defaultUse")) makeDefault(me, a);
            return null;
        });
        on("member/address/update", r -> {
            Member me = r.me();
            JsonObject a = address(me, r.s("addressId"));
            address(r, a);
            if (bool(a, "defaultUse")) makeDefault(me, a);
            return null;
        });
        on("member/address/remove", r -> {
            Member me = r.me();
            JsonObject a = address(me, r.s("addressId"));
            me.addresses.remove(a);
            if (bool(a, "defaultUse") && me.addresses.size() > 0) makeDefault(me, me.addresses.get(0).getAsJsonObject());
            return null;
        });
        on("member/address/udpate_default", r -> {
            Member me = r.me();
            makeDefault(me, address(me, r.s("addressId")));
            return null;
        });

        // ---- wallet
        on("member/wallet/index", r -> wallet(r.me()));
        on("member/wallet/list", r -> {
            Member me = r.me();
            List<JsonObject> l = new ArrayList<>();
            // showType is the account kind ("2", as the wallet summary sends it): every log is listed.
            for (JsonObject e : list(me.logs)) l.add(0, e);
            return page(r, "list", l);
        });
        on("member/wallet/withdraw/apply", r -> {
            Member me = r.me();
            double amount = r.d("amount");
            if (num(me.user, "authStatus") != 1) throw new MallServer.Fail(10039, "请先完成实名认证");
            if (amount < 1 || amount > me.balance) throw new MallServer.Fail(10031, "可提现余额不足");
            if (r.s("account").trim().isEmpty()) throw new MallServer.Fail(10041, "请填写提现账号");
            me.balance -= amount;
            log(me, -amount, "提现至 " + r.s("account"), 4, nextId("wd"));
            return null;
        });
        on("member/account/recharge", r -> {
            Member me = r.me();
            if (r.d("amount") <= 0) throw new MallServer.Fail(10042, "请输入充值金额");
            String no = "RC" + System.currentTimeMillis();
            return o("totalPayable", money(r.d("amount")), "outTradeNo", no, "productName", "余额充值",
                    "productDescription", "余额充值 " + money(r.d("amount")), "payData", payData(no), "payType", r.i("payWay", 1));
        });
    }

    // ---- account helpers

    private static JsonObject token(String memberId) {
        Session s = new Session(random(16));
        s.memberId = memberId;
        String token = random(32);
        SESSIONS.put(token, s);
        return o("accessToken", token, "sign", s.sign);
    }

    private static Member newMember(String phone) {
        String id = nextId("m");
        String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
        boolean pm = seed.getAsJsonArray("productManagerPhones").contains(new JsonPrimitive(phone));
        boolean verified = seed.getAsJsonArray("verifiedPhones").contains(new JsonPrimitive(phone));
        JsonObject u = o("id", id, "nickname", "用户" + tail, "phone", phone, "sex", 0, "birthday", 0, "signature", "", "truename", "",
                "authStatus", verified ? 1 : 0, "isProductManager", String.valueOf(pm), "isValid", "true",
                "avatarUrl", base + "img/avatar-" + id + ".png?w=200&h=200", "lastLoginTime", System.currentTimeMillis());
        Member m = new Member(id, u);
        m.balance = num(seed, "newMemberBalance");
        if (m.balance > 0) log(m, m.balance, "新人礼包", 1, "welcome");
        long now = System.currentTimeMillis();
        for (JsonObject c : list(seed.getAsJsonArray("coupons"))) {
            JsonObject k = c.deepCopy();
            k.addProperty("id", str(c, "id") + "-" + id);
            k.addProperty("effectiveStartTime", now - DAY);
            k.addProperty("effectiveStopTime", now + (long) num(c, "days") * DAY);
            m.coupons.add(k);
        }
        each(seed.getAsJsonArray("notices"), n -> m.notices.add(n));
        MEMBERS.put(id, m);
        return m;
    }

    /** Gives the member an IM account (once) and registers it with the IM service stand-in. */
    static void imAccount(Member m) {
        if (m.imUser != null) return;
        m.imUser = "mall_" + m.id;
        m.imPass = random(12);
        m.user.addProperty("username", m.imUser);
        cn.jpush.im.android.api.ImServer.register(m.imUser, m.imPass, str(m.user, "nickname"), str(m.user, "avatarUrl"));
    }

    private static long date(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime();
        } catch (Exception e) {
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException x) {
                return 0;
            }
        }
    }

    private static JsonObject share(String type, String bizId) {
        String title = "山野好物", sub = "发现好物，分享美好", image = base + "img/share-" + type + ".png?w=300&h=300";
        if ("22".equals(type) && PRODUCTS.containsKey(bizId)) {
            JsonObject p = PRODUCTS.get(bizId);
            title = str(p, "title");
            sub = str(p, "subtitle");
            image = str(p, "coverUrl");
        } else if ("32".equals(type) && NOTES.containsKey(bizId)) {
            title = str(NOTES.get(bizId), "title");
            image = str(NOTES.get(bizId), "coverUrl");
        } else if ("13".equals(type)) {
            title = str(seed.getAsJsonObject("activity"), "title");
            sub = str(seed.getAsJsonObject("activity"), "name");
        } else if ("41".equals(type)) {
            title = "请为我的承诺作证";
        }
        return o("title", title, "subtitle", sub, "image", image, "url", base + "share/" + type + "/" + bizId);
    }

    // ---- catalogue helpers

    static JsonObject product(String id) {
        JsonObject p = PRODUCTS.get(id);
        if (p == null) throw new MallServer.Fail(10043, "商品不存在");
        return p;
    }

    static JsonArray skus(JsonObject p) {
        JsonArray a = p.getAsJsonArray("skuSaleList").deepCopy();
        each(a, s -> {
            s.addProperty("productId", str(p, "productId"));
            s.addProperty("isSale", num(s, "storeCount") > 0);
            s.addProperty("isLimit", false);
            s.addProperty("isActivity", false);
            if (num(s, "storeCount") <= 0) s.addProperty("unSaleReason", "已售罄");
        });
        return a;
    }

    static JsonObject sku(String productId, String skuId) {
        for (JsonObject s : list(skus(product(productId)))) if (skuId.equals(str(s, "productSkuSaleId"))) return s;
        throw new MallServer.Fail(10044, "商品规格不存在");
    }

    /** The price a sku sells at. */
    private static double unit(JsonObject sku) {
        return bool(sku, "isPromotion") ? num(sku, "promotionPrice") : num(sku, "salePrice");
    }

    /** The product's first variant of the lowest unit price (null when it has none). */
    private static JsonObject cheapest(JsonObject p) {
        JsonObject cheapest = null;
        for (JsonObject s : list(p.getAsJsonArray("skuSaleList"))) if (cheapest == null || unit(s) < unit(cheapest)) cheapest = s;
        return cheapest;
    }

    private static double price(JsonObject p) {
        JsonObject cheapest = cheapest(p);
        return cheapest == null ? Double.MAX_VALUE : unit(cheapest);
    }

    /** vo.common.Commodity cards of the products that pass the filter. */
    private static List<JsonObject> cards(MallServer.Req r, java.util.function.Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        List<JsonObject> ps = new ArrayList<>();
        for (JsonObject p : PRODUCTS.values()) if (keep.test(p)) ps.add(p);
        if (order != null) ps.sort(order);
        Member me = r.meOrNull();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : ps) l.add(card(p, me));
        return l;
    }

    static JsonObject card(JsonObject p, Member me) {
        JsonObject cheapest = cheapest(p);
        return o("productId", str(p, "productId"), "title", str(p, "title"), "subtitle", str(p, "subtitle"),
                "coverUrl", str(p, "coverUrl"), "coverWidth", (int) num(p, "coverWidth"), "coverHeight", (int) num(p, "coverHeight"),
                "salePrice", str(cheapest, "salePrice"), "promotionPrice", str(cheapest, "promotionPrice"),
                "isPromotion", bool(cheapest, "isPromotion"), "limitCount", (int) num(cheapest, "limitCount"), "limit", false, "activity", false,
                "favorite", has(me, "fav:product:" + str(p, "productId")));
    }

    /** dto.sku.Spu of a product. */
    private static JsonObject detail(JsonObject p, Member me) {
        String id = str(p, "productId");
        JsonObject spu = p.deepCopy();
        spu.add("skuSaleList", skus(p));
        spu.add("shop", SHOPS.get(str(p, "shopId")));
        spu.addProperty("favoriteCount", marked("fav:product:" + id));
        spu.addProperty("isFavorite", has(me, "fav:product:" + id));
        spu.addProperty("isSale", true);
        spu.addProperty("isLimit", false);
        JsonObject card = card(p, me);
        spu.addProperty("isPromotion", bool(card, "isPromotion"));
        spu.addProperty("salePrice", str(card, "salePrice"));
        spu.addProperty("promotionPrice", str(card, "promotionPrice"));
        List<JsonObject> comments = comments(id, me);
        spu.addProperty("commentCount", comments.size());
        spu.add("commentList", array(comments.subList(0, Math.min(3, comments.size()))));
        spu.add("noteList", array(Social.notes(me, n -> id.equals(str(n, "productId")))));
        JsonArray memberLive = new JsonArray(), cameraLive = new JsonArray();
        for (JsonObject l : LIVES.values()) {
            if (!id.equals(str(l, "productId")) || num(l, "status") != 1) continue;
            (num(l, "type") == 2 ? cameraLive : memberLive).add(Social.room(l, me));
        }
        spu.add("memberLiveList", memberLive);
        spu.add("cameraLiveList", cameraLive);
        JsonArray cs = new JsonArray();
        for (JsonObject c : list(seed.getAsJsonArray("customerService"))) {
            Member m = MEMBERS.get(str(c, "memberId"));
            if (m != null) cs.add(o("id", str(c, "id"), "workTimeStart", (long) num(c, "workTimeStart"), "workTimeEnd", (long) num(c, "workTimeEnd"),
                    "imUserInfo", o("username", m.imUser, "nickname", str(m.user, "nickname"))));
        }
        spu.add("customerList", cs);
        JsonArray areas = seed.getAsJsonArray("deliveryAreas");
        spu.add("deliveryAreaInfo", o("defaultArea", areas.get(0), "allArea", areas));
        spu.add("declareInfo", Social.trace(p));
        return spu;
    }

    /** The product's comments as vo evaluate items, newest first. */
    private static List<JsonObject> comments(String productId, Member me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : PRODUCT_COMMENTS) if (productId.equals(str(c, "productId"))) l.add(0, evaluate(c, me));
        return l;
    }

    private static JsonObject evaluate(JsonObject c, Member me) {
        JsonObject e = c.deepCopy();
        author(e, str(c, "memberId"));
        e.addProperty("praiseCount", marked("praise:pc:" + str(c, "id")));
        e.addProperty("isPraise", has(me, "praise:pc:" + str(c, "id")));
        return e;
    }

    private static boolean provedProduct(String memberId, String productId) {
        for (JsonObject w : WITNESSES) if (memberId.equals(str(w, "proverId")) && productId.equals(str(DECLARES.get(str(w, "declareId")), "productId"))) return true;
        return false;
    }

    // ---- cart helpers

    /** The cart plus (sign 1) / minus (sign -1) handler: changes a line's count by count (at least 1). */
    private static MallServer.Handler modify(int sign) {
        return r -> {
            Member me = r.me();
            JsonObject line = find(r.b("isFromBuy") ? me.buy : me.cart, r.s("productId"), r.s("productSkuSaleId"));
            if (line == null) throw new MallServer.Fail(10024, "购物车中没有该商品");
            int n = line.get("count").getAsInt() + sign * Math.max(1, r.i("count", 1));
            JsonObject sku = sku(str(line, "productId"), str(line, "productSkuSaleId"));
            if (n < 1) throw new MallServer.Fail(10025, "至少购买1件");
            if (n > num(sku, "storeCount") || (num(sku, "limitCount") > 0 && n > num(sku, "limitCount")))
                throw new MallServer.Fail(10026, "超出可购买数量");
            line.addProperty("count", n);
            return o("count", n);
        };
    }

    private static JsonObject find(JsonArray lines, String productId, String skuId) {
        for (JsonObject l : list(lines)) if (productId.equals(str(l, "productId")) && skuId.equals(str(l, "productSkuSaleId"))) return l;
        return null;
    }

    private static void addLine(JsonArray lines, MallServer.Req r, boolean merge) {
        JsonObject sku = sku(r.s("productId"), r.s("productSkuSaleId"));
        int count = Math.max(1, r.i("count", 1));
        JsonObject line = merge ? find(lines, r.s("productId"), r.s("productSkuSaleId")) : null;
        int total = count + (line == null ? 0 : line.get("count").getAsInt());
        if (num(sku, "storeCount") <= 0) throw new MallServer.Fail(10045, "该规格已售罄");
        if (total > num(sku, "storeCount") || (num(sku, "limitCount") > 0 && total > num(sku, "limitCount")))
            throw new MallServer.Fail(10026, "超出可购买数量");
        if (line == null) lines.add(o("productId", r.s("productId"), "productSkuSaleId", r.s("productSkuSaleId"), "count", total));
        else line.addProperty("count", total);
    }

    /** The [{productId, productSkuSaleId}] list the app sends as the "list" field. */
    private static List<JsonObject> skuKeys(MallServer.Req r) {
        try {
            return list(new com.google.gson.JsonParser().parse(r.s("list")).getAsJsonArray());
        } catch (RuntimeException e) {
            throw new MallServer.Fail(10046, "商品列表格式错误");
        }
    }

    /** vo.common.OrderProduct of a cart line. */
    private static JsonObject product(JsonObject line) {
        JsonObject p = product(str(line, "productId"));
        JsonObject s = sku(str(line, "productId"), str(line, "productSkuSaleId"));
        int count = line.get("count").getAsInt();
        JsonObject o = s;
        o.addProperty("title", str(p, "title"));
        o.addProperty("count", count);
        o.addProperty("buyPrice", money(unit(s)));
        o.addProperty("totalPayable", money(unit(s) * count));
        o.addProperty("totalDiscount", money((num(s, "salePrice") - unit(s)) * count));
        o.addProperty("_shop", str(p, "shopId"));
        return o;
    }

    /** vo.common.ShopCart groups of cart lines. */
    private static JsonArray groups(List<JsonObject> lines) {
        Map<String, JsonArray> byShop = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            JsonObject p = product(l);
            byShop.computeIfAbsent(str(p, "_shop"), k -> new JsonArray()).add(p);
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byShop.entrySet()) a.add(o("shopInfo", SHOPS.get(e.getKey()), "productList", e.getValue()));
        return a;
    }

    // ---- order helpers

    /** order.vo.ConfirmOrder for the chosen lines, address, coupon and wallet use. */
    private static JsonObject settle(MallServer.Req r, Member me, String action) {
        JsonArray source = r.b("isFromBuy") ? me.buy : me.cart;
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject k : skuKeys(r)) {
            JsonObject l = find(source, str(k, "productId"), str(k, "productSkuSaleId"));
            if (l == null) throw new MallServer.Fail(10047, "商品已不在购物车中");
            lines.add(l);
        }
        if (lines.isEmpty()) throw new MallServer.Fail(10048, "请选择商品");
        double total = 0;
        int count = 0;
        for (JsonObject l : lines) {
            total += unit(sku(str(l, "productId"), str(l, "productSkuSaleId"))) * l.get("count").getAsInt();
            count += l.get("count").getAsInt();
        }
        JsonObject address = null;
        for (JsonObject a : list(me.addresses)) {
            if (r.s("addressId").isEmpty() ? bool(a, "defaultUse") : r.s("addressId").equals(str(a, "id"))) address = a;
        }
        if (address == null && r.s("addressId").isEmpty() && me.addresses.size() > 0) address = me.addresses.get(0).getAsJsonObject();
        JsonObject coupon = null;
        for (JsonElement e : coupons(me, 1)) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "limitAmount") > total) continue;
            if (r.s("couponId").isEmpty() ? "confirm".equals(action) && (coupon == null || num(c, "amount") > num(coupon, "amount"))
                    : r.s("couponId").equals(str(c, "id"))) coupon = c;
        }
        JsonObject freight = seed.getAsJsonObject("freight");
        double fee = total >= num(freight, "free") ? 0 : num(freight, "fee");
        double discount = coupon == null ? 0 : Math.min(total, num(coupon, "amount"));
        double payable = round(total + fee - discount);
        boolean useAccount = r.b("useAccountPay");
        double accountUse = useAccount ? round(Math.min(me.balance, payable)) : 0;
        JsonObject price = o("totalPrice", round(total), "totalSkuCount", count, "freightPayable", fee, "totalDiscount", discount,
                "totalSubPrice", round(total - discount), "totalAccountUse", accountUse, "totalPayable", round(payable - accountUse));
        JsonObject c = o("price", price, "list", groups(lines), "defaultAddress", address, "account", wallet(me),
                "defaultCoupon", coupon, "useAccountPay", useAccount);
        c.add("_lines", array(lines));
        return c;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static Object submit(MallServer.Req r) {
        Member me = r.me();
        JsonObject c = settle(r, me, "submit");
        JsonObject price = c.getAsJsonObject("price");
        if (!c.has("defaultAddress")) throw new MallServer.Fail(10049, "请选择收货地址");
        for (JsonObject l : list(c.getAsJsonArray("_lines"))) {
            if (l.get("count").getAsInt() > num(sku(str(l, "productId"), str(l, "productSkuSaleId")), "storeCount"))
                throw new MallServer.Fail(10050, "库存不足");
        }
        long now = System.currentTimeMillis();
        String no = now + digits(4);
        JsonArray products = new JsonArray();
        JsonObject shop = null;
        for (JsonObject g : list(c.getAsJsonArray("list"))) {
            if (shop == null) shop = g.getAsJsonObject("shopInfo");
            products.addAll(g.getAsJsonArray("productList"));
        }
        JsonObject coupon = c.getAsJsonObject("defaultCoupon");
        JsonObject order = o("orderNumber", no, "orderNumberPretty", no, "createTime", now, "expiresTime", now + 30 * 60_000L,
                "isComment", false, "totalPrice", price.get("totalPrice"), "totalPayable", price.get("totalPayable"),
                "freightPayable", price.get("freightPayable"), "totalDiscount", price.get("totalDiscount"),
                "totalAccountUse", price.get("totalAccountUse"),
                "productList", products, "shopInfo", shop, "addressInfo", c.get("defaultAddress"),
                "_m", me.id, "_coupon", coupon == null ? null : str(coupon, "id"), "_payWay", r.i("payWay", 1));
        state(order, 0, 0, "待付款");
        ORDERS.put(no, order);
        JsonArray source = r.b("isFromBuy") ? me.buy : me.cart;
        for (JsonObject l : list(c.getAsJsonArray("_lines"))) source.remove(find(source, str(l, "productId"), str(l, "productSkuSaleId")));
        if (coupon != null) for (JsonElement e : me.coupons) if (str(e.getAsJsonObject(), "id").equals(str(coupon, "id"))) e.getAsJsonObject().addProperty("status", 2);
        double accountUse = num(price, "totalAccountUse");
        if (accountUse > 0) {
            me.balance = round(me.balance - accountUse);
            log(me, -accountUse, "订单抵扣", 3, no);
        }
        if (num(order, "totalPayable") == 0) paid(order);
        return payResult(order);
    }

    /** vo.thirdplatform.PayResult: the billing stand-in hands out no real payment. */
    private static JsonObject payResult(JsonObject order) {
        String no = str(order, "orderNumber");
        return o("totalPayable", money(num(order, "totalPayable")), "outTradeNo", no,
                "productName", str(order.getAsJsonArray("productList").get(0).getAsJsonObject(), "title"),
                "productDescription", "订单 " + no, "payData", payData(no), "payType", (int) num(order, "_payWay"));
    }

    private static JsonObject payData(String no) {
        return o("appId", "stand-in", "partnerId", "stand-in", "prepayId", "prepay-" + no, "pkg", "Sign=WXPay",
                "nonceStr", random(16), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "paySign", "stand-in",
                "orderStr", "stand-in&out_trade_no=" + no);
    }

    /** A paid order waits for the seller to ship it. */
    private static void paid(JsonObject order) {
        state(order, 1, 0, "待发货");
    }

    /** The seller ships a paid order: it waits for receipt, with its logistics. */
    static void ship(JsonObject order) {
        state(order, 2, 0, "待收货");
        order.addProperty("expiresTime", System.currentTimeMillis() + 10 * DAY);
        JsonObject express = seed.getAsJsonArray("express").get(0).getAsJsonObject();
        order.add("logisticInfo", logistic(str(express, "logisticsId"), str(express, "logisticsCode") + str(order, "orderNumber"),
                order.getAsJsonObject("addressInfo"), "商家已发货"));
    }

    /** The seller rejects the order's open after-sale: the buyer may re-apply. */
    static void reject(JsonObject order) {
        JsonObject a = order.getAsJsonObject("afterSaleInfo");
        a.addProperty("status", 1);
        a.addProperty("statusDesc", "售后审核未通过");
    }

    private static JsonObject logistic(String expressId, String number, JsonObject address, String first) {
        String name = "";
        for (JsonObject e : list(seed.getAsJsonArray("express"))) if (expressId.equals(str(e, "logisticsId"))) name = str(e, "logisticsName");
        long now = System.currentTimeMillis();
        JsonArray traces = new JsonArray();
        traces.add(o("desc", "快件已揽收，正在发往目的地", "remark", "", "time", now));
        traces.add(o("desc", first, "remark", "", "time", now - 60_000L));
        return o("logisticsName", name, "logisticsNumber", number, "logisticsStatus", 1, "logisticsStatusDesc", "运输中",
                "logisticsQueryWap", base + "share/logistics/" + number, "logisticsTraces", traces, "addressInfo", address);
    }

    private static void state(JsonObject order, int status, int type, String desc) {
        order.addProperty("status", status);
        order.addProperty("statusType", type);
        order.addProperty("statusDesc", desc);
    }

    private static boolean inTab(JsonObject o, int tab) {
        int st = (int) num(o, "status");
        switch (tab) {
            case 1: return st == 0;
            case 2: return st == 1;
            case 3: return st == 2;
            case 4: return st == 3 && !bool(o, "isComment");
            case 5: return st == 5;
            case 6: return o.has("afterSaleInfo");
            default: return true;
        }
    }

    private static JsonObject order(Member me, String no) {
        JsonObject o = ORDERS.get(no);
        if (o == null || !me.id.equals(str(o, "_m"))) throw new MallServer.Fail(10051, "订单不存在");
        return o;
    }

    private static JsonObject afterSale(Member me, String no) {
        for (JsonObject o : ORDERS.values()) {
            JsonObject a = o.getAsJsonObject("afterSaleInfo");
            if (a != null && me.id.equals(str(o, "_m")) && (no.equals(str(a, "orderNumber")) || no.equals(str(o, "orderNumber")))) return a;
        }
        throw new MallServer.Fail(10052, "售后单不存在");
    }

    /** The member's coupons with this status (1 usable, 2 used, 3 expired); expired ones are marked. */
    private static JsonArray coupons(Member me, int status) {
        JsonArray a = new JsonArray();
        for (JsonObject c : list(me.coupons)) {
            if (num(c, "status") == 1 && num(c, "effectiveStopTime") < System.currentTimeMillis()) c.addProperty("status", 3);
            if (num(c, "status") == status) a.add(c);
        }
        return a;
    }

    // ---- address, wallet helpers

    private static JsonObject address(Member me, String id) {
        for (JsonObject a : list(me.addresses)) if (id.equals(str(a, "id"))) return a;
        throw new MallServer.Fail(10053, "地址不存在");
    }

    /** Copies the form's fields into a vo.Address; region names come from seed "regions" (the app's regions.csv). */
    private static JsonObject address(MallServer.Req r, JsonObject a) {
        JsonObject regions = seed.getAsJsonObject("regions");
        for (String k : new String[]{"receiverName", "receiverPhone", "receiverAddress", "countryId", "provinceId", "cityId", "districtId"}) {
            if (r.p.containsKey(k)) a.addProperty(k, r.s(k));
        }
        if (str(a, "receiverName").isEmpty() || str(a, "receiverPhone").isEmpty() || str(a, "receiverAddress").isEmpty())
            throw new MallServer.Fail(10054, "请填写完整的收货信息");
        for (String k : new String[]{"province", "city", "district"}) a.addProperty(k + "Name", str(regions, str(a, k + "Id")));
        a.addProperty("countryName", "中国");
        a.addProperty("defaultUse", r.b("defaultUse"));
        if (!r.s("idCardNumber").isEmpty()) {
            a.add("addressDataInfo", o("truename", r.s("trueName"), "idCardNumber", r.s("idCardNumber"),
                    "idCardFrontPath", r.s("idCardFront"), "idCardFrontUrl", url(r.s("idCardFront")),
                    "idCardBackPath", r.s("idCardBack"), "idCardBackUrl", url(r.s("idCardBack"))));
        }
        return a;
    }

    private static void makeDefault(Member me, JsonObject a) {
        for (JsonObject x : list(me.addresses)) x.addProperty("defaultUse", x == a);
    }

    /** vo.common.user.Wallet. */
    private static JsonObject wallet(Member me) {
        return o("amount", money(me.balance), "amountAllowWithdraw", money(me.balance), "amountUnableWithdraw", "0.00",
                "amountFrozen", "0.00", "amountAllowUse", money(me.balance),
                "withdraw", o("limitMin", 1.0, "limitMax", 5000.0, "totalAllowWithdraw", me.balance, "totalUnableWithdraw", 0.0));
    }

    static void log(Member me, double amount, String desc, int type, String bizId) {
        me.logs.add(o("amount", money(amount), "amountFrozen", "0.00", "bizId", bizId, "desc", desc, "isFrozen", false,
                "createTime", System.currentTimeMillis(), "changeType", type));
    }
}
