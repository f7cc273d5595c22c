// Stand-in for the app's API server: the in-memory store, seeded from seed.json, and the JSON shapes the app reads.
package stub.server;

import com.google.gson.Gson;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

class Store {
    /** A failed call: answered as HTTP 200 with this code and message. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }
    static final int BAD = 1, LOGIN = 110, SHORT = 111, LOCKED = 112;

    // ---- seed-shaped records (Gson fills the non-transient fields) ----
    static class Version { int code, type; String title, content, url; }
    static class Category { int id; String name; }
    static class Card { int id, type; BigDecimal price; transient int hostId; }
    static class Host { int id, fans; String name, notice; List<Card> cards = new ArrayList<>(); }
    static class Book {
        int id, hostId, categoryId, status, card, chapters, free, seconds; long plays; int collects;
        String title, desc, updated; BigDecimal price, chapterPrice; boolean recommend;
        transient long updatedAt; transient int[] chapterPlays;
    }
    static class Special { int id; String title; List<Integer> books = new ArrayList<>(); }
    static class Loop { String title, link; int type; }
    static class Section { int id, style, show = 6; String title; List<Integer> books = new ArrayList<>(), specials = new ArrayList<>(); }
    static class Tab { int id, type; String title; List<Loop> loop = new ArrayList<>(); List<Section> sections = new ArrayList<>(); List<Integer> categories = new ArrayList<>(); }
    static class Gift { int id, price; String title; }
    static class Tier { int id, num, price, type; String desc; }
    static class User {
        int uid, sex; String phone = "", password = "", name, searchId, token = "", wxUuid = "", wxOpenid = "", image = "";
        BigDecimal money = BigDecimal.ZERO;
        List<Integer> recharged;   // seed only: tier ids of paid recharges, oldest first
        transient LinkedHashSet<Integer> collects, follows, chapters, books;
        transient Map<Integer, long[]> cards;   // hostId -> {start, end} ms
        transient byte[] avatar; transient String avatarType; transient int avatarVer;
        void init() {
            collects = new LinkedHashSet<>(); follows = new LinkedHashSet<>(); chapters = new LinkedHashSet<>();
            books = new LinkedHashSet<>(); cards = new HashMap<>();
            if (searchId == null) searchId = String.valueOf(uid * 7 + 3000000);
        }
    }
    static class Seed {
        Version version; List<Category> categories; List<Host> hosts; List<Book> books; List<Special> specials;
        List<Tab> tabs; List<Gift> gifts; List<Tier> recharge; List<String> hotKeywords; List<User> users;
        String kfWeixin;   // the service WeChat id (older API: kf_weixin)
    }
    // ---- records made at run time ----
    static class Comment { int id, bookId, userId, parentId, type; String content; long time; }
    static class Order { int uid, type, bookId; long time; String desc; BigDecimal price; }
    static class Recharge { String no, channel; int uid; Tier tier; long time; boolean paid; }
    static class Feedback { String uid, content, contact; long time; }

    final Seed seed;
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Host> hosts = new LinkedHashMap<>();
    final Map<Integer, Card> cards = new HashMap<>();
    final Map<Integer, Book> books = new LinkedHashMap<>();
    final Map<Integer, Special> specials = new LinkedHashMap<>();
    final Map<Integer, Tab> tabs = new LinkedHashMap<>();
    final Map<Integer, Section> sections = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Recharge> recharges = new LinkedHashMap<>();
    final List<Feedback> feedback = new ArrayList<>();
    final Map<Integer, Map<Integer, BigDecimal>> giftTotals = new HashMap<>(); // bookId -> uid -> total
    final Map<String, String[]> sms = new HashMap<>();                          // phone -> {code, sentAt}
    final Map<String, String> lastSms = new HashMap<>();
    int nextUid = 10001, nextComment = 1, nextOrder = 1;
    String media = "";   // e.g. http://127.0.0.1:PORT/media/

    Store(String json) {
        seed = new Gson().fromJson(json, Seed.class);
        seed.categories.forEach(c -> categories.put(c.id, c));
        for (Host h : seed.hosts) { hosts.put(h.id, h); for (Card c : h.cards) { c.hostId = h.id; cards.put(c.id, c); } }
        for (Book b : seed.books) {
            b.updatedAt = parseDate(b.updated);
            b.chapterPlays = new int[b.chapters + 1];
            for (int i = 1; i <= b.chapters; i++) b.chapterPlays[i] = (int) (b.plays / b.chapters) / (1 + i % 7);
            books.put(b.id, b);
        }
        seed.specials.forEach(s -> specials.put(s.id, s));
        for (Tab t : seed.tabs) { tabs.put(t.id, t); t.sections.forEach(s -> sections.put(s.id, s)); }
        for (User u : seed.users) { u.init(); users.put(u.uid, u); nextUid = Math.max(nextUid, u.uid + 1); }
        for (User u : seed.users) for (int k = 0; u.recharged != null && k < u.recharged.size(); k++) {   // a day apart, up to today
            Recharge r = new Recharge();
            int tier = u.recharged.get(k);
            r.no = "S" + u.uid + "-" + k; r.channel = "seed"; r.uid = u.uid; r.paid = true;
            r.tier = must(seed.recharge.stream().filter(t -> t.id == tier).findFirst().orElse(null), "充值档位");
            r.time = System.currentTimeMillis() - (u.recharged.size() - 1 - k) * 86_400_000L;
            recharges.put(r.no, r);
        }
    }

    // ---- lookups ----
    static <T> T must(T v, String what) { if (v == null) throw new Fail(BAD, what + "不存在"); return v; }
    Book book(int id) { return must(books.get(id), "书籍"); }
    Host host(int id) { return must(hosts.get(id), "主播"); }
    User user(int uid) { return must(users.get(uid), "用户"); }
    User byPhone(String phone) { return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null); }
    /** Chapter ids are bookId * 1000 + position (1-based). */
    static int chapterId(Book b, int pos) { return b.id * 1000 + pos; }
    Book bookOfChapter(int chapterId) {
        Book b = books.get(chapterId / 1000);
        int pos = chapterId % 1000;
        if (b == null || pos < 1 || pos > b.chapters) throw new Fail(BAD, "章节不存在");
        return b;
    }
    List<Book> booksSorted(java.util.function.Predicate<Book> p) {
        return books.values().stream().filter(p).sorted(Comparator.comparingLong((Book b) -> -b.plays)).collect(Collectors.toList());
    }
    List<Book> ids(List<Integer> ids) { return ids.stream().map(books::get).filter(Objects::nonNull).collect(Collectors.toList()); }

    // ---- access and prices ----
    boolean cardActive(User u, int hostId) { long[] c = u == null ? null : u.cards.get(hostId); return c != null && c[1] > System.currentTimeMillis(); }
    boolean canPlay(User u, Book b, int pos) {
        if (pos <= b.free) return true;
        if (u == null) return false;
        return u.books.contains(b.id) || u.chapters.contains(chapterId(b, pos)) || (b.card == 1 && cardActive(u, b.hostId));
    }
    BigDecimal chapterPrice(Book b, int pos) { return pos <= b.free ? BigDecimal.ZERO : b.chapterPrice; }
    /** Whole-book price for this user: the list price, or what the chapters still unbought would cost if less. */
    BigDecimal realPrice(Book b, User u) {
        if (u != null && u.books.contains(b.id)) return BigDecimal.ZERO;
        BigDecimal rest = BigDecimal.ZERO;
        for (int p = b.free + 1; p <= b.chapters; p++)
            if (u == null || !u.chapters.contains(chapterId(b, p))) rest = rest.add(b.chapterPrice);
        return rest.min(b.price);
    }
    void charge(User u, BigDecimal amount, int type, int bookId, String desc) {
        if (u.money.compareTo(amount) < 0) throw new Fail(SHORT, "余额不足，请充值");
        u.money = u.money.subtract(amount);
        Order o = new Order();
        o.uid = u.uid; o.type = type; o.bookId = bookId; o.time = System.currentTimeMillis(); o.desc = desc; o.price = amount;
        orders.add(o);
    }

    // ---- media URLs ----
    String img(String kind, Object id) { return media + "img/" + kind + "/" + id + ".png"; }
    String bookImg(Book b) { return img("book", b.id); }
    String hostImg(Host h) { return img("host", h.id); }
    String userImg(User u) {
        if (u.avatar != null) return media + "avatar/" + u.uid + "-" + u.avatarVer + ".jpg";
        return u.image.isEmpty() ? img("user", u.uid) : u.image;
    }
    String audio(Book b, int pos) { return media + "audio/" + chapterId(b, pos) + ".wav"; }
    int seconds(Book b, int pos) { return b.seconds + pos % 3; }

    // ---- JSON shapes (field names = the app's bean properties) ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
    static String plain(BigDecimal d) { return d.stripTrailingZeros().toPlainString(); }
    static <T> Map<String, Object> page(List<T> all, int page, int size, Function<T, Object> f) {
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return m("page", page, "size", size, "total", all.size(), "list", all.subList(from, to).stream().map(f).collect(Collectors.toList()));
    }
    Map<String, Object> userVO(User u) {
        return m("uid", String.valueOf(u.uid), "searchId", u.searchId, "image", userImg(u), "money", u.money, "phone", u.phone,
                "sex", u.sex, "token", u.token, "username", u.name, "isBindWx", u.wxUuid.isEmpty() && u.wxOpenid.isEmpty() ? 0 : 1);
    }
    Map<String, Object> listVO(Book b) {   // CategoryListVO
        return m("bookDesc", b.desc, "bookId", b.id, "bookImage", bookImg(b), "bookTitle", b.title, "chapterTotal", b.chapters, "playTotal", String.valueOf(b.plays));
    }
    Map<String, Object> activityVO(Book b) {   // HomeActivityVO
        return m("bookId", b.id, "bookImage", bookImg(b), "bookTitle", b.title, "bookDesc", b.desc, "chapterTotal", b.chapters, "playTotal", (int) b.plays);
    }
    Map<String, Object> chapterVO(Book b, int pos, User u) {   // DBChapter
        int s = seconds(b, pos);
        return m("chapterId", chapterId(b, pos), "bookId", b.id, "chapterTitle", "第" + pos + "集", "chapterUrl", canPlay(u, b, pos) ? audio(b, pos) : "",
                "chapterSize", (long) Media.wavSize(s), "chapterPrice", plain(chapterPrice(b, pos)), "time", String.format("%02d:%02d", s / 60, s % 60),
                "position", pos, "chapterPlayNum", b.chapterPlays[pos], "bookTitle", b.title, "bookImage", bookImg(b),
                "bookHost", hosts.containsKey(b.hostId) ? hosts.get(b.hostId).name : "", "bookPrice", plain(b.price),
                "chapterFreeStatus", pos <= b.free ? 0 : 1, "isCard", b.card, "state", 0, "completeSize", 0L, "page", (pos - 1) / 50 + 1);
    }
    Map<String, Object> cardVO(Card c) { return m("id", String.valueOf(c.id), "cardPrice", plain(c.price), "cardType", c.type); }
    Map<String, Object> commentVO(Comment c, boolean withReplies) {
        User u = users.get(c.userId);
        Map<String, Object> r = m("commentId", c.id, "bookId", c.bookId, "commentsUserId", c.userId, "commentsContent", c.content,
                "commentsInsertDate", date(c.time), "commentsParentId", c.parentId, "commentsType", c.type,
                "commentsName", u == null ? "已注销用户" : u.name, "userImage", u == null ? img("user", 0) : userImg(u),
                "hostId", books.get(c.bookId).hostId, "time", ago(c.time));
        if (withReplies) r.put("replyList", replies(c.id).stream().map(x -> commentVO(x, false)).collect(Collectors.toList()));
        return r;
    }
    List<Comment> replies(int commentId) {
        List<Comment> r = comments.stream().filter(c -> c.parentId == commentId && c.type == 2).collect(Collectors.toList());
        Collections.reverse(r);
        return r;
    }

    // ---- dates ----
    static String date(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }
    static long parseDate(String s) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime(); }
        catch (Exception e) { throw new IllegalArgumentException("bad date in seed: " + s); }
    }
    static String ago(long t) {
        long s = (System.currentTimeMillis() - t) / 1000;
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 86400) return s / 3600 + "小时前";
        if (s < 30 * 86400L) return s / 86400 + "天前";
        return date(t).substring(0, 10);
    }
}
