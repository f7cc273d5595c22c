// Stand-in for the app's API server: HTTP on 127.0.0.1 (JDK com.sun.net.httpserver), API under /api/, media under /media/.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In-process use: {@code new ApiServer(0)} (any free port) or {@code new ApiServer(port, seedFile)}, then {@link #start()},
 * {@link #baseUrl()}, {@link #lastSmsCode(String)}, {@link #markPaid(String)}, {@link #holdAudio(boolean)}, {@link #stop()}.
 * Stand-alone: {@code java stub.server.ApiServer PORT [seed.json]}.
 */
public class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Store st;
    private final Api api;
    private final OlderApi older;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final OldAudio oldAudio;

    public ApiServer(int port) throws IOException { this(port, findSeed()); }

    public ApiServer(int port, Path seed) throws IOException {
        st = new Store(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        api = new Api(st);
        older = new OlderApi(st);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handleApi);
        http.createContext("/media/", this::handleMedia);
        oldAudio = new OldAudio(st);
        http.setExecutor(pool);
        st.media = "http://127.0.0.1:" + http.getAddress().getPort() + "/media/";
    }

    public void start() { http.start(); oldAudio.start(pool); }

    public void stop() { http.stop(0); oldAudio.stop(); pool.shutdownNow(); }

    /** Where the older app's audio files are served (its system property fwb.audio.url). */
    public String audioUrl() { return oldAudio.url(); }

    /** Holds the bodies of the older audio files from now until released (downloads that keep running). */
    public void holdAudio(boolean hold) { oldAudio.hold(hold); }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL for Retrofit: ends with '/', ApiService paths resolve under it. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    /** The last SMS code sent to this phone (also printed on the log), or null. */
    public synchronized String lastSmsCode(String phone) { return st.lastSms.get(phone); }

    /** Marks a pending recharge order (appWxPay prepayid / appAliPay out_trade_no) paid and credits the user. */
    public synchronized boolean markPaid(String orderNo) {
        Store.Recharge r = st.recharges.get(orderNo);
        Store.User u = r == null ? null : st.users.get(r.uid);
        if (r == null || r.paid || u == null) return false;
        r.paid = true;
        r.time = System.currentTimeMillis();
        u.money = u.money.add(new java.math.BigDecimal(r.tier.num));
        System.out.println("[pay] order " + orderNo + " paid, uid " + u.uid + " +" + r.tier.num);
        return true;
    }

    /** Looks for stubs/server/seed.json from the working directory upwards (or -Dstub.server.seed). */
    static Path findSeed() throws IOException {
        String prop = System.getProperty("stub.server.seed");
        if (prop != null) return Paths.get(prop);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            for (Path c : List.of(d.resolve("stubs/server/seed.json"), d.resolve("seed.json")))
                if (Files.isRegularFile(c)) return c;
        }
        throw new IOException("seed.json not found (set -Dstub.server.seed)");
    }

    // ---- API ----
    private void handleApi(HttpExchange ex) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        boolean v1 = ex.getRequestURI().getPath().startsWith("/api/v1/");   // the older version's calls: {code, msg, result}, 200 ok
        try {
            String name = ex.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> params = new HashMap<>();
            Map<String, Api.Part> files = new HashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
            if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(new String(body, StandardCharsets.ISO_8859_1), params);
            else if (type.startsWith("multipart/form-data")) parseMultipart(body, type, params, files);
            Object data;
            if (v1) {
                synchronized (this) { data = older.call(name.substring(3), ex.getRequestMethod(), params); }
                out.put("code", OlderApi.OK); out.put("msg", "ok"); out.put("result", data);
            } else {
                synchronized (this) { data = api.call(name, ex.getRequestMethod(), params, files); }
                out.put("code", 0); out.put("msg", "ok"); out.put("data", data);
            }
        } catch (Store.Fail f) {
            out.put("code", f.code); out.put("msg", f.getMessage()); out.put(v1 ? "result" : "data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.put("code", 500); out.put("msg", "服务器错误: " + e); out.put("data", null);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\""),
            CTYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    /** multipart/form-data: text parts become parameters, parts with a filename become files. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params, Map<String, Api.Part> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) throw new Store.Fail(Store.BAD, "multipart boundary missing");
        String s = new String(body, StandardCharsets.ISO_8859_1);   // 1 byte = 1 char, so binary parts survive
        for (String part : s.split(Pattern.quote("--" + b.group(1)))) {
            if (part.startsWith("--") || part.isBlank()) continue;
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = NAME.matcher(head), f = FILE.matcher(head), t = CTYPE.matcher(head);
            if (!n.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (f.find()) {
                Api.Part p = new Api.Part();
                p.filename = f.group(1); p.type = t.find() ? t.group(1) : null; p.bytes = bytes;
                files.put(n.group(1), p);
            } else params.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    // ---- media ----
    private static final Map<String, int[]> SIZES = Map.of("book", new int[]{150, 200}, "loop", new int[]{320, 140},
            "special", new int[]{240, 120}, "host", new int[]{96, 96}, "user", new int[]{96, 96}, "gift", new int[]{64, 64});
    private static final Pattern IMG = Pattern.compile("/media/img/(\\w+)/([\\w-]+)\\.(?:png|jpg)"),
            AUDIO = Pattern.compile("/media/audio/(\\d+)\\.wav"), AVATAR = Pattern.compile("/media/avatar/(\\d+)-(\\d+)\\.jpg");

    private void handleMedia(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Matcher m;
        byte[] data = null;
        String type = null;
        if ((m = IMG.matcher(path)).matches() && SIZES.containsKey(m.group(1))) {
            int[] wh = SIZES.get(m.group(1));
            data = images.computeIfAbsent(path, k -> Media.png(k, wh[0], wh[1]));
            type = "image/png";
        } else if ((m = AUDIO.matcher(path)).matches()) {
            synchronized (this) {
                try {
                    int cid = Integer.parseInt(m.group(1));
                    Store.Book bk = st.bookOfChapter(cid);
                    data = Media.wav(st.seconds(bk, cid % 1000), cid % 1000);
                    type = "audio/wav";
                } catch (Store.Fail | NumberFormatException ignored) { }
            }
        } else if ((m = AVATAR.matcher(path)).matches()) {
            synchronized (this) {
                Store.User u = st.users.get(Integer.parseInt(m.group(1)));
                if (u != null && u.avatar != null && u.avatarVer == Integer.parseInt(m.group(2))) { data = u.avatar; type = u.avatarType; }
            }
        }
        if (data == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher r = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        if (r != null && r.matches() && !(r.group(1).isEmpty() && r.group(2).isEmpty())) {
            int len = data.length, from, to;
            if (r.group(1).isEmpty()) { from = Math.max(0, len - Integer.parseInt(r.group(2))); to = len - 1; }
            else { from = Integer.parseInt(r.group(1)); to = r.group(2).isEmpty() ? len - 1 : Math.min(len - 1, Integer.parseInt(r.group(2))); }
            if (from >= len || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
            send(ex, 206, type, Arrays.copyOfRange(data, from, to + 1));
        } else send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) { System.err.println("usage: ApiServer PORT [seed.json]"); System.exit(2); }
        int port = Integer.parseInt(args[0]);
        ApiServer s = args.length > 1 ? new ApiServer(port, Paths.get(args[1])) : new ApiServer(port);
        s.start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("API base URL: " + s.baseUrl());
        System.out.println("Older audio URL: " + s.audioUrl());
        System.out.flush();
    }
}
