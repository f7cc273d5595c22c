// Stand-in for the app's API server: the older version's calls (basemodule.net.Api, POST v1/<name>), over the same Store.
package stub.server;

import static stub.server.Store.*;

import java.util.*;
import java.util.stream.Collectors;

/** Answered as {code, msg, result}: 200 ok, 201 bad input, 208 unknown user (the older app's "token expired"), 210 phone taken. */
class OlderApi {
    static final int OK = 200, BAD_INPUT = 201, EXPIRED = 208, TAKEN = 210;
    final Store st;
    private Map<String, String> p;

    OlderApi(Store st) { this.st = st; }

    private String s(String k) {
        String v = p.get(k);
        if (v == null || v.trim().isEmpty()) throw new Fail(BAD_INPUT, "缺少参数 " + k);
        return v.trim();
    }
    private User user() {
        try { User u = st.users.get(Integer.parseInt(s("user_id"))); if (u != null) return u; } catch (NumberFormatException ignored) { }
        throw new Fail(EXPIRED, "登录已过期，请重新登录");
    }
    private String phone() {
        String ph = s("phone");
        if (!ph.matches("1\\d{10}")) throw new Fail(BAD_INPUT, "手机号码格式错误");
        return ph;
    }
    /** A phone no other user has. */
    private String freePhone(User u) {
        String ph = phone();
        User other = st.byPhone(ph);
        if (other != null && other != u) throw new Fail(TAKEN, "该手机号已被其他账号使用");
        return ph;
    }

    Object call(String name, String method, Map<String, String> params) {
        p = params;
        if (!method.equals("POST")) throw new Fail(BAD_INPUT, "请求方式错误: " + method);
        switch (name) {
            case "kf_weixin": return m("data", st.seed.kfWeixin);
            case "send": {   // the code is made by the app; it is "sent" to the log and kept readable
                String ph = phone(), code = s("code");
                st.lastSms.put(ph, code);
                System.out.println("[sms] code for " + ph + ": " + code);
                return null;
            }
            case "bind_phone": {   // the account's phone (bound anew if it has one) and password
                User u = user();
                String ph = freePhone(u);
                u.password = Api.md5(s("password"));   // kept as the current login compares it: MD5 hex
                u.phone = ph;
                return null;
            }
            case "change_phone": {
                User u = user();
                if (u.phone.isEmpty()) throw new Fail(BAD_INPUT, "尚未绑定手机号");
                String ph = freePhone(u);
                if (ph.equals(u.phone)) throw new Fail(BAD_INPUT, "与当前手机号相同");
                u.phone = ph;
                return null;
            }
            case "cash_flow": return cashFlow();
            case "audio_list": return audioList();
            default: throw new Fail(404, "接口不存在: v1/" + name);
        }
    }

    /** type 4: the user's paid recharges; any other type: the user's spending. Newest first, 10 a page. */
    private Object cashFlow() {
        User u = user();
        List<Map<String, Object>> all;
        if (s("type").equals("4")) all = st.recharges.values().stream().filter(r -> r.uid == u.uid && r.paid)
                .map(r -> m("detail", "充值" + r.tier.num + "忙豆", "cash", String.valueOf(r.tier.num), "addtime", date(r.time))).collect(Collectors.toList());
        else all = st.orders.stream().filter(o -> o.uid == u.uid)
                .map(o -> m("detail", o.desc, "cash", "-" + plain(o.price), "addtime", date(o.time))).collect(Collectors.toList());
        Collections.reverse(all);
        int page;
        try { page = Math.max(1, Integer.parseInt(s("page"))); } catch (NumberFormatException e) { throw new Fail(BAD_INPUT, "参数错误 page"); }
        int from = Math.min(all.size(), (page - 1) * 10);
        return m("data", all.subList(from, Math.min(all.size(), from + 10)), "last_page", Math.max(1, (all.size() + 9) / 10));
    }

    /** room_id (a book), page, pagesize; user_id, when given, marks what that user may play. Files: OldAudio. */
    private Object audioList() {
        Book b;
        int page, size;
        try { b = st.book(Integer.parseInt(s("room_id"))); page = Integer.parseInt(s("page")); size = Integer.parseInt(s("pagesize")); }
        catch (NumberFormatException e) { throw new Fail(BAD_INPUT, "参数错误"); }
        User u = p.containsKey("user_id") ? user() : null;
        List<Object> list = new ArrayList<>();
        for (int pos = Math.max(1, (page - 1) * size + 1); pos <= Math.min(b.chapters, page * size); pos++) {
            int sec = st.seconds(b, pos), id = chapterId(b, pos);
            list.add(m("audio_id", String.valueOf(id), "audio_name", "第" + pos + "集", "audio_path", id + ".wav",
                    "audio_length", String.format("%02d:%02d", sec / 60, sec % 60), "audio_free", pos <= b.free ? "1" : "0",
                    "price", plain(st.chapterPrice(b, pos)), "is_buy", pos > b.free && st.canPlay(u, b, pos) ? 1 : 0));
        }
        return list;
    }
}
