// Stand-in for the app's API server: the endpoints of the app's ApiService, over the in-memory Store.
package stub.server;

import static stub.server.Store.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.stream.Collectors;

class Api {
    /** An uploaded multipart file. */
    static class Part { String filename, type; byte[] bytes; }

    final Store st;
    final SecureRandom rnd = new SecureRandom();
    private Map<String, String> p;

    Api(Store st) { this.st = st; }

    // ---- parameters ----
    private String o(String k) { String v = p.get(k); return v == null || v.trim().isEmpty() ? null : v.trim(); }
    private String s(String k) { String v = o(k); if (v == null) throw new Fail(BAD, "缺少参数 " + k); return v; }
    private int i(String k) {
        try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { throw new Fail(BAD, "参数错误 " + k); }
    }
    private int pg() { return o("page") == null ? 1 : Math.max(1, i("page")); }
    private int sz() { return o("size") == null ? 10 : Math.max(1, Math.min(100, i("size"))); }
    private String uidParam() { String v = o("uid"); if (v == null) v = o("userId"); return v == null || v.equals("-1") ? null : v; }
    private User me() {
        String v = uidParam();
        if (v == null) throw new Fail(LOGIN, "请先登录");
        try { User u = st.users.get(Integer.parseInt(v)); if (u != null) return u; } catch (NumberFormatException ignored) { }
        throw new Fail(LOGIN, "用户不存在，请重新登录");
    }
    private User opt() { return uidParam() == null ? null : me(); }

    Object call(String name, String method, Map<String, String> params, Map<String, Part> files) {
        p = params;
        if (!method.equals(name.equals("home") ? "GET" : "POST")) throw new Fail(BAD, "请求方式错误: " + method);
        switch (name) {
            // ---- account ----
            case "sendSms": return sendSms();
            case "login": return login();
            case "getUserInfo": return st.userVO(me());
            case "modifyUserInfo": return modifyUserInfo(files);
            case "modifyPassword": return modifyPassword();
            case "bindPhone": case "changePhone": return bindPhone(name.equals("changePhone"));
            case "bindWx": return bindWx();
            case "unBindWx": return unBindWx();
            case "accountLogout": return accountLogout();
            case "feedback": return feedback();
            // ---- money ----
            case "moneyList": return m("moneyList", st.seed.recharge.stream().map(t -> m("id", t.id, "moneyDesc", t.desc,
                    "moneyNum", t.num, "moneyPrice", t.price, "moneyType", t.type)).collect(Collectors.toList()), "userInfo", st.userVO(me()));
            case "appWxPay": return recharge("wx");
            case "appAliPay": return recharge("ali");
            case "orderList": return orderList();
            case "rechargeList": return rechargeList();
            case "buyChapter": return buyChapter();
            case "batchBuyChapter": return batchBuyChapter();
            case "buyBook": return buyBook();
            case "buyBookInit": return buyBookInit();
            case "getBookRealPrice": return plain(st.realPrice(st.book(i("bookId")), opt()));
            case "buyCard": return buyCard();
            case "userCardList": return userCardList();
            case "buyBookList": return buyBookList();
            case "giftList": return m("giftList", st.seed.gifts.stream().map(g -> m("giftImage", st.img("gift", g.id), "giftPrice", g.price,
                    "giftTitle", g.title, "id", g.id)).collect(Collectors.toList()), "userInfo", st.userVO(me()));
            case "sendGift": return sendGift();
            case "bookGift": return bookGift();
            // ---- home and lists ----
            case "home": return homePage(st.seed.tabs.get(0).id);
            case "tabList": return st.seed.tabs.stream().map(t -> m("id", t.id, "tabTitle", t.title, "tabType", t.type)).collect(Collectors.toList());
            case "homePage": return homePage(i("tabId"));
            case "childPage": return childPage();
            case "categoryTab": return st.seed.categories.stream().map(c -> m("categoryName", c.name, "id", c.id)).collect(Collectors.toList());
            case "categoryBookList": return categoryBookList();
            case "homeActivityMoreBookList": {
                Section sec = must(st.sections.get(i("activityId")), "栏目");
                return page(st.ids(sec.books), pg(), sz(), st::listVO);
            }
            case "activityBookList": return activityBookList();
            case "specialBookList": return page(st.ids(must(st.specials.get(i("specialId")), "专题").books), pg(), sz(), st::listVO);
            case "search": return search();
            case "searchKeyList": return st.seed.hotKeywords.stream().map(k -> m("searchTitle", k)).collect(Collectors.toList());
            case "getRecommendBookListByBookId": return recommend(st.book(i("bookId"))).stream().map(st::listVO).collect(Collectors.toList());
            case "collectList": {
                List<Integer> ids = new ArrayList<>(me().collects);
                Collections.reverse(ids);
                return page(st.ids(ids), pg(), sz(), st::listVO);
            }
            case "bookCollect": return collect(true);
            case "cancelBookCollect": return collect(false);
            // ---- hosts ----
            case "hotHostList": {
                List<Host> hs = new ArrayList<>(st.hosts.values());
                hs.sort(Comparator.comparingInt(h -> -h.fans));
                return page(hs, pg(), sz(), h -> m("bookNum", bookNum(h), "fanNum", h.fans, "hostId", h.id, "userImage", st.hostImg(h), "username", h.name));
            }
            case "focusHostList": {
                List<Integer> ids = new ArrayList<>(me().follows);
                Collections.reverse(ids);
                return ids.stream().map(st.hosts::get).filter(Objects::nonNull)
                        .map(h -> m("bookNum", bookNum(h), "hostId", h.id, "hostImage", st.hostImg(h), "hostName", h.name)).collect(Collectors.toList());
            }
            case "focusHost": return follow(true);
            case "cancelFocusHost": return follow(false);
            case "hostDetails": return hostDetails();
            case "hostBookList": { Host h = st.host(i("hostId")); return page(st.booksSorted(b -> b.hostId == h.id), pg(), sz(), st::listVO); }
            // ---- books, chapters, playback ----
            case "bookDetails": return bookDetails();
            case "shareBookInfo": { Book b = st.book(i("bookId")); return m("bookDesc", b.desc, "bookImage", st.bookImg(b), "bookTitle", b.title, "id", b.id); }
            case "bookChapter": {
                Book b = st.book(i("bookId")); User u = opt(); int page = pg(), size = o("size") == null ? 50 : sz();
                List<Integer> pos = new ArrayList<>();
                for (int k = 1; k <= b.chapters; k++) pos.add(k);
                return page(pos, page, size, k -> st.chapterVO(b, k, u));
            }
            case "getCurrentChapter": case "getPreviousChapter": case "getNextChapter": return stepChapter(name);
            case "getPlayerChapterUrl": return playUrl();
            case "recordPlayerChapter": {
                int cid = i("chapterId"); Book b = st.bookOfChapter(cid);
                b.chapterPlays[cid % 1000]++; b.plays++;
                return null;
            }
            case "playerData": return playerData();
            case "isBookUpdateStatus": return updateStatus();
            case "queryComments": {
                Book b = st.book(i("bookId"));
                return page(topComments(b.id), pg(), sz(), c -> st.commentVO(c, true));
            }
            case "getReplyListByCommentId": {
                int cid = i("commentId");
                Comment c = must(st.comments.stream().filter(x -> x.id == cid).findFirst().orElse(null), "评论");
                return page(st.replies(c.id), pg(), sz(), r -> st.commentVO(r, false));
            }
            case "comments": return comment();
            case "updateAppVersion": {
                Version v = st.seed.version;
                return m("code", v.code, "content", v.content, "title", v.title, "type", v.type, "url", v.url);
            }
            default: throw new Fail(404, "接口不存在: " + name);
        }
    }

    // ---- account ----
    private String phone() {
        String ph = s("phone");
        if (!ph.matches("1\\d{10}")) throw new Fail(BAD, "手机号格式错误");
        return ph;
    }
    /**
     * Unlike the app's real server, this sends no text message. The six-digit code is printed on
     * this server's console, and it is kept with its send time so that checkCode can match it and
     * enforce the ten-minute limit.
     */
    private Object sendSms() {
        String ph = phone(), code = String.format("%06d", rnd.nextInt(1000000));
        st.sms.put(ph, new String[]{code, String.valueOf(System.currentTimeMillis())});
        st.lastSms.put(ph, code);
        System.out.println("[sms] code for " + ph + ": " + code);
        return null;
    }
    private void checkCode(String ph) {
        String[] sent = st.sms.get(ph);
        if (sent == null || !sent[0].equals(s("code")) || System.currentTimeMillis() - Long.parseLong(sent[1]) > 10 * 60_000)
            throw new Fail(BAD, "验证码错误或已过期");
        st.sms.remove(ph);
    }
    private User register() {
        User u = new User();
        u.uid = st.nextUid++; u.init(); u.name = "听友" + u.uid;
        st.users.put(u.uid, u);
        return u;
    }
    private Object login() {
        User u;
        switch (s("type")) {
            case "1": {
                String ph = phone(); checkCode(ph);
                u = st.byPhone(ph);
                if (u == null) { u = register(); u.phone = ph; u.name = "听友" + ph.substring(7); }
                break;
            }
            case "2": {
                u = st.byPhone(phone());
                if (u == null || u.password.isEmpty() || !u.password.equalsIgnoreCase(s("password"))) throw new Fail(BAD, "手机号或密码错误");
                break;
            }
            case "3": {
                String openid = o("openid"), uuid = o("uuid");
                if (openid == null && uuid == null) throw new Fail(BAD, "缺少参数 openid");
                u = st.users.values().stream().filter(x -> (openid != null && openid.equals(x.wxOpenid)) || (uuid != null && uuid.equals(x.wxUuid)))
                        .findFirst().orElse(null);
                if (u == null) {
                    u = register();
                    if (o("name") != null) u.name = o("name");
                    if (o("image") != null) u.image = o("image");
                    u.sex = "1".equals(o("sex")) ? 1 : "2".equals(o("sex")) ? 2 : 0;
                }
                if (openid != null) u.wxOpenid = openid;
                if (uuid != null) u.wxUuid = uuid;
                break;
            }
            default: throw new Fail(BAD, "不支持的登录方式");
        }
        u.token = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
        return st.userVO(u);
    }
    private Object modifyUserInfo(Map<String, Part> files) {
        User u = me();
        String name = o("username");
        Part av = files.get("avatar");
        if (name == null && av == null) throw new Fail(BAD, "没有要修改的内容");
        if (name != null) {
            if (name.length() > 20) throw new Fail(BAD, "昵称过长");
            u.name = name;
        }
        if (av != null) {
            if (av.bytes.length == 0) throw new Fail(BAD, "头像为空");
            u.avatar = av.bytes; u.avatarType = av.type == null ? "image/jpeg" : av.type; u.avatarVer++;
        }
        return st.userVO(u);
    }
    private Object modifyPassword() {
        String ph = phone(), pw = s("password");
        if (!pw.equals(s("rPassword"))) throw new Fail(BAD, "两次密码不一致");
        User u = must(st.byPhone(ph), "该手机号的用户");
        checkCode(ph);
        u.password = pw.toLowerCase();
        return null;
    }
    private Object bindPhone(boolean change) {
        User u = me();
        String ph = phone();
        if (change ? u.phone.isEmpty() : !u.phone.isEmpty()) throw new Fail(BAD, change ? "尚未绑定手机号" : "已绑定手机号");
        User other = st.byPhone(ph);
        if (other != null) throw new Fail(BAD, other == u ? "与当前手机号相同" : "该手机号已被其他账号使用");
        checkCode(ph);
        u.phone = ph;
        return st.userVO(u);
    }
    private Object bindWx() {
        User u = me();
        String uuid = s("uuid");
        if (st.users.values().stream().anyMatch(x -> x != u && uuid.equals(x.wxUuid))) throw new Fail(BAD, "该微信已绑定其他账号");
        u.wxUuid = uuid;
        if (o("image") != null && u.image.isEmpty() && u.avatar == null) u.image = o("image");
        return st.userVO(u);
    }
    private Object unBindWx() {
        User u = me();
        if (u.wxUuid.isEmpty() && u.wxOpenid.isEmpty()) throw new Fail(BAD, "尚未绑定微信");
        if (u.phone.isEmpty()) throw new Fail(BAD, "请先绑定手机号再解绑微信");
        u.wxUuid = ""; u.wxOpenid = "";
        return st.userVO(u);
    }
    private Object accountLogout() {
        User u = me();
        st.users.remove(u.uid);
        for (Host h : st.hosts.values()) if (u.follows.contains(h.id)) h.fans--;
        for (int id : u.collects) st.books.get(id).collects--;
        return null;
    }
    private Object feedback() {
        Feedback f = new Feedback();
        f.content = s("content"); f.contact = p.getOrDefault("contact", ""); f.uid = uidParam(); f.time = System.currentTimeMillis();
        if (f.content.length() > 1000) throw new Fail(BAD, "内容过长");
        st.feedback.add(f);
        System.out.println("[feedback] uid=" + f.uid + " contact=" + f.contact + ": " + f.content);
        return null;
    }

    // ---- money ----
    private Object recharge(String channel) {
        User u = me();
        int id = i("moneyId");
        Tier t = must(st.seed.recharge.stream().filter(x -> x.id == id).findFirst().orElse(null), "充值档位");
        Recharge r = new Recharge();
        r.no = String.format("R%d%06d", System.currentTimeMillis(), st.nextOrder++);
        r.channel = channel; r.uid = u.uid; r.tier = t; r.time = System.currentTimeMillis();
        st.recharges.put(r.no, r);
        // Neither Alipay nor WeChat Pay is contacted. The Alipay string below has a fixed app_id
        // and no signature, so the Alipay SDK cannot take a real payment with it.
        String amount = new BigDecimal(t.price).movePointLeft(2).toPlainString();
        if (channel.equals("ali"))
            return "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + r.no + "&total_amount=" + amount + "&subject=" + t.num + "忙豆";
        // The WeChat Pay fields have the fixed appid and partnerid "stub", and their sign is a
        // bare MD5 of four of the fields, so the WeChat app cannot complete a real payment with
        // them.
        long ts = r.time / 1000;
        String nonce = Long.toHexString(rnd.nextLong());
        return m("appid", "stub", "partnerid", "stub", "noncestr", nonce, "prepayid", r.no, "timestamp", ts,
                "sign", md5("appid=stub&noncestr=" + nonce + "&prepayid=" + r.no + "&timestamp=" + ts));
    }
    private Object orderList() {
        User u = me();
        List<Order> l = st.orders.stream().filter(x -> x.uid == u.uid).collect(Collectors.toList());
        Collections.reverse(l);
        return page(l, pg(), sz(), x -> m("orderDate", date(x.time), "orderDesc", x.desc, "orderPrice", plain(x.price)));
    }
    private Object rechargeList() {
        User u = me();
        List<Recharge> l = st.recharges.values().stream().filter(x -> x.uid == u.uid && x.paid).collect(Collectors.toList());
        Collections.reverse(l);
        return page(l, pg(), sz(), x -> m("orderDate", date(x.time), "orderDesc", "充值" + x.tier.num + "忙豆", "orderPrice", String.valueOf(x.tier.num)));
    }
    private Object buyChapter() {
        User u = me();
        int cid = i("chapterId");
        Book b = st.bookOfChapter(cid); int pos = cid % 1000;
        if (!st.canPlay(u, b, pos)) {
            st.charge(u, st.chapterPrice(b, pos), 1, b.id, "购买《" + b.title + "》第" + pos + "集");
            u.chapters.add(cid);
        }
        return st.chapterVO(b, pos, u);
    }
    private Object batchBuyChapter() {
        User u = me();
        Book b = st.book(i("bookId"));
        List<Integer> buy = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (String x : s("chapterList").split(",")) {
            int cid;
            try { cid = Integer.parseInt(x.trim()); } catch (NumberFormatException e) { throw new Fail(BAD, "参数错误 chapterList"); }
            if (st.bookOfChapter(cid) != b) throw new Fail(BAD, "章节不属于该书");
            if (!st.canPlay(u, b, cid % 1000) && !buy.contains(cid)) { buy.add(cid); sum = sum.add(st.chapterPrice(b, cid % 1000)); }
        }
        if (buy.isEmpty()) throw new Fail(BAD, "所选章节均已可收听");
        st.charge(u, sum, 3, b.id, "购买《" + b.title + "》" + buy.size() + "集");
        u.chapters.addAll(buy);
        return st.userVO(u);
    }
    private Object buyBook() {
        User u = me();
        Book b = st.book(i("bookId"));
        if (u.books.contains(b.id)) throw new Fail(BAD, "已购买全集");
        if (b.free >= b.chapters) throw new Fail(BAD, "本书免费");
        st.charge(u, st.realPrice(b, u), 4, b.id, "购买《" + b.title + "》全集");
        u.books.add(b.id);
        return st.userVO(u);
    }
    private Object buyBookInit() {
        User u = me();
        Book b = st.book(i("bookId"));
        Host h = st.hosts.get(b.hostId);
        List<Object> cards = h == null || b.card != 1 ? List.of() : h.cards.stream().map(st::cardVO).collect(Collectors.toList());
        return m("cardData", cards, "nickname", h == null ? "" : h.name, "realBookPrice", plain(st.realPrice(b, u)), "userInfo", st.userVO(u));
    }
    private Object buyCard() {
        User u = me();
        Card c = must(st.cards.get(i("cardId")), "听书卡");
        Host h = st.host(c.hostId);
        int days = c.type == 1 ? 30 : c.type == 2 ? 90 : 365;
        st.charge(u, c.price, 5, 0, h.name + (c.type == 1 ? "主播月卡" : c.type == 2 ? "主播季卡" : "主播年卡"));
        long now = System.currentTimeMillis();
        long[] cur = u.cards.get(h.id);
        if (cur == null || cur[1] <= now) cur = new long[]{now, now};
        cur[1] += days * 86_400_000L;
        u.cards.put(h.id, cur);
        return st.userVO(u);
    }
    private Object userCardList() {
        User u = me();
        return u.cards.entrySet().stream().sorted(Comparator.comparingLong(e -> -e.getValue()[1])).map(e -> {
            Host h = st.hosts.get(e.getKey());
            return m("cardEndTime", date(e.getValue()[1]).substring(0, 10), "cardStartTime", date(e.getValue()[0]).substring(0, 10),
                    "hostId", h.id, "hostImage", st.hostImg(h), "hostName", h.name);
        }).collect(Collectors.toList());
    }
    private Object buyBookList() {
        User u = me();
        LinkedHashSet<Integer> ids = new LinkedHashSet<>();
        for (int k = st.orders.size() - 1; k >= 0; k--) {
            Order x = st.orders.get(k);
            if (x.uid == u.uid && x.bookId > 0 && st.books.containsKey(x.bookId)) ids.add(x.bookId);
        }
        return page(st.ids(new ArrayList<>(ids)), pg(), sz(), b -> {
            int bought = 0;
            for (int k = 1; k <= b.chapters; k++) if (u.chapters.contains(Store.chapterId(b, k))) bought++;
            Host h = st.hosts.get(b.hostId);
            return m("bookDesc", b.desc, "bookHost", h == null ? "" : h.name, "bookId", b.id, "bookImage", st.bookImg(b), "bookTitle", b.title,
                    "buyTotal", u.books.contains(b.id) ? b.chapters - b.free : bought, "orderType", u.books.contains(b.id) ? 4 : 1);
        });
    }
    private Object sendGift() {
        User u = me();
        int gid = i("giftId");
        Gift g = must(st.seed.gifts.stream().filter(x -> x.id == gid).findFirst().orElse(null), "礼物");
        Book b = st.book(i("bookId"));
        st.charge(u, new BigDecimal(g.price), 6, 0, "赠送《" + b.title + "》" + g.title);
        st.giftTotals.computeIfAbsent(b.id, k -> new HashMap<>()).merge(u.uid, new BigDecimal(g.price), BigDecimal::add);
        return st.userVO(u);
    }
    private Object bookGift() {
        Book b = st.book(i("bookId"));
        return st.giftTotals.getOrDefault(b.id, Map.of()).entrySet().stream().filter(e -> st.users.containsKey(e.getKey()))
                .sorted((x, y) -> y.getValue().compareTo(x.getValue())).map(e -> {
                    User u = st.users.get(e.getKey());
                    return m("totalPrice", plain(e.getValue()), "userImage", st.userImg(u), "userName", u.name);
                }).collect(Collectors.toList());
    }

    // ---- home and lists ----
    private Object homePage(int tabId) {
        Tab t = must(st.tabs.get(tabId), "频道");
        List<Object> list = new ArrayList<>();
        for (Section s : t.sections) {
            List<Book> bs = st.ids(s.books);
            list.add(m("activityData", bs.stream().limit(s.show).map(st::activityVO).collect(Collectors.toList()), "activityId", s.id,
                    "activityTitle", s.title == null ? "" : s.title, "activityType", s.style, "showMore", bs.size() > s.show,
                    "specialData", s.specials.stream().map(st.specials::get).filter(Objects::nonNull)
                            .map(x -> m("activityId", s.id, "id", x.id, "specialImg", st.img("special", x.id), "specialTitle", x.title)).collect(Collectors.toList()),
                    "total", s.style == 4 ? s.specials.size() : bs.size()));
        }
        return m("loop", loops(t), "list", list);
    }
    private List<Object> loops(Tab t) {
        List<Object> r = new ArrayList<>();
        for (int k = 0; k < t.loop.size(); k++) {
            Loop l = t.loop.get(k);
            r.add(m("loopImg", st.img("loop", t.id + "-" + k), "loopLink", l.link, "loopTitle", l.title, "loopType", l.type));
        }
        return r;
    }
    private Object childPage() {
        Tab t = must(st.tabs.get(i("tabId")), "频道");
        return m("loop", loops(t), "list", page(st.booksSorted(b -> t.categories.contains(b.categoryId)), pg(), sz(), st::activityVO));
    }
    private Object categoryBookList() {
        Category c = must(st.categories.get(i("categoryId")), "分类");
        List<Book> bs = st.booksSorted(b -> b.categoryId == c.id);
        int page = pg();
        return m("header", page == 1 ? bs.stream().limit(3).map(st::listVO).collect(Collectors.toList()) : List.of(), "list", page(bs, page, sz(), st::listVO));
    }
    private Object activityBookList() {
        int type = i("activityType");
        List<Book> bs = st.booksSorted(type == 1 ? b -> b.recommend : type == 2 ? b -> b.free < b.chapters : b -> b.free >= b.chapters);
        return page(bs, pg(), sz(), st::listVO);
    }
    private Object search() {
        String k = s("search").toLowerCase();
        return st.booksSorted(b -> {
            Host h = st.hosts.get(b.hostId); Category c = st.categories.get(b.categoryId);
            return (b.title + "\n" + b.desc + "\n" + (h == null ? "" : h.name) + "\n" + (c == null ? "" : c.name)).toLowerCase().contains(k);
        }).stream().map(st::listVO).collect(Collectors.toList());
    }
    private List<Book> recommend(Book b) {
        List<Book> r = st.booksSorted(x -> x != b && x.categoryId == b.categoryId);
        r.addAll(st.booksSorted(x -> x != b && x.categoryId != b.categoryId));
        return r.subList(0, Math.min(6, r.size()));
    }
    private Object collect(boolean on) {
        User u = me();
        Book b = st.book(i("bookId"));
        if (on ? u.collects.add(b.id) : u.collects.remove(b.id)) b.collects += on ? 1 : -1;
        return b.collects;
    }

    // ---- hosts ----
    private long bookNum(Host h) { return st.books.values().stream().filter(b -> b.hostId == h.id).count(); }
    private Object follow(boolean on) {
        User u = me();
        Host h = st.host(i("hostId"));
        if (on ? u.follows.add(h.id) : u.follows.remove(h.id)) h.fans += on ? 1 : -1;
        return h.fans;
    }
    private Object hostDetails() {
        Host h = st.host(i("hostId"));
        User u = opt();
        return m("hostInfo", m("fanTotal", h.fans, "focus", u != null && u.follows.contains(h.id) ? 1 : 0, "hostId", h.id,
                        "hostImage", st.hostImg(h), "hostName", h.name, "hostNotice", h.notice == null ? "" : h.notice),
                "cardData", h.cards.stream().map(st::cardVO).collect(Collectors.toList()), "userInfo", u == null ? null : st.userVO(u));
    }

    // ---- books, chapters, playback ----
    private Object bookDetails() {
        Book b = st.book(i("bookId"));
        User u = opt();
        Host h = st.hosts.get(b.hostId);
        Category c = st.categories.get(b.categoryId);
        return m("bookDesc", b.desc, "bookHost", h == null ? "" : h.name, "bookId", b.id, "bookImage", st.bookImg(b),
                "isCollect", u != null && u.collects.contains(b.id) ? 1 : 0, "collectTotal", b.collects, "bookTitle", b.title,
                "bookUpdateStatus", b.status, "categoryName", c == null ? "" : c.name, "chapterTotal", b.chapters, "hostId", b.hostId,
                "hostInfo", h == null ? null : m("hostId", h.id, "focus", u != null && u.follows.contains(h.id) ? 1 : 0, "userImage", st.hostImg(h), "userName", h.name));
    }
    private Object stepChapter(String name) {
        User u = opt();
        Book b; int pos;
        if (o("chapterId") != null) {
            int cid = i("chapterId");
            b = st.bookOfChapter(cid); pos = cid % 1000;
            if (o("bookId") != null && i("bookId") != b.id) throw new Fail(BAD, "章节不属于该书");
        } else { b = st.book(i("bookId")); pos = 1; }
        if (name.equals("getPreviousChapter")) pos--;
        if (name.equals("getNextChapter")) pos++;
        if (pos < 1) throw new Fail(BAD, "已经是第一集");
        if (pos > b.chapters) throw new Fail(BAD, "已经是最后一集");
        return st.chapterVO(b, pos, u);
    }
    private Object playUrl() {
        int cid = i("chapterId");
        Book b = st.bookOfChapter(cid);
        if (o("bookId") != null && i("bookId") != b.id) throw new Fail(BAD, "章节不属于该书");
        if (!st.canPlay(opt(), b, cid % 1000)) throw new Fail(LOCKED, "该章节需购买后收听");
        return st.audio(b, cid % 1000);
    }
    private List<Comment> topComments(int bookId) {
        List<Comment> l = st.comments.stream().filter(c -> c.bookId == bookId && c.type == 1).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }
    private Object playerData() {
        Book b = st.book(i("bookId"));
        User u = opt();
        List<Comment> cs = topComments(b.id);
        return m("books", recommend(b).stream().map(st::listVO).collect(Collectors.toList()),
                "comments", cs.stream().limit(10).map(c -> st.commentVO(c, true)).collect(Collectors.toList()),
                "commentsTotal", cs.size(), "collect", u != null && u.collects.contains(b.id));
    }
    /** list = JSON array of {bookId, <last listen time in seconds>}; a book is updated when its newest chapter is later. */
    private Object updateStatus() {
        Map<Integer, Long> seen = new LinkedHashMap<>();
        try {
            for (JsonElement e : JsonParser.parseString(s("list")).getAsJsonArray()) {
                JsonObject ob = e.getAsJsonObject();
                int id = ob.get("bookId").getAsInt();
                long t = ob.entrySet().stream().filter(x -> !x.getKey().equals("bookId") && x.getValue().isJsonPrimitive()
                        && x.getValue().getAsJsonPrimitive().isNumber()).mapToLong(x -> x.getValue().getAsLong()).findFirst().orElse(0);
                seen.merge(id, t, Math::max);
            }
        } catch (RuntimeException e) { throw new Fail(BAD, "参数错误 list"); }
        List<Object> r = new ArrayList<>();
        seen.forEach((id, t) -> { Book b = st.books.get(id); if (b != null) r.add(m("bookId", id, "update", b.updatedAt > t * 1000)); });
        return r;
    }
    private Object comment() {
        int type = i("commentsType");
        Book b = st.book(i("bookId"));
        User u = st.user(i("commentsUserId"));
        String text = s("commentsContent");
        if (text.length() > 500) throw new Fail(BAD, "评论过长");
        Comment c = new Comment();
        if (type == 2) {
            int pid = i("commentsParentId");
            Comment parent = must(st.comments.stream().filter(x -> x.id == pid && x.bookId == b.id).findFirst().orElse(null), "被回复的评论");
            c.parentId = parent.type == 1 ? parent.id : parent.parentId;
        } else if (type != 1) throw new Fail(BAD, "参数错误 commentsType");
        c.id = st.nextComment++; c.type = type; c.bookId = b.id; c.userId = u.uid; c.content = text; c.time = System.currentTimeMillis();
        st.comments.add(c);
        return st.commentVO(c, true);
    }

    static String md5(String s) {
        try {
            StringBuilder r = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))) r.append(String.format("%02x", x));
            return r.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
