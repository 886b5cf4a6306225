// Stand-in for the app's backend server (the real one cannot be had): a small working HTTP server on
// loopback that serves the endpoints the app's Retrofit services call (CommonApi, HomeApi, UserApi,
// VideoRepository), keeps real state in memory (users, tokens, collections, reports) and reads its
// catalog and settings from catalog.json beside it. Every answer is computed from those two.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server. Answers are ResponseResult JSON {"code","msg","data"}: code 0 is success, 401 is a
 * missing or unknown login token, 1 any other refusal (with its message).
 */
public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern IMAGE = Pattern.compile("images/([A-Za-z0-9_-]+\\.png)");
    private static final Pattern EPISODE_FILE = Pattern.compile("videos/([^/]+)/(\\d+)\\.mp4");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Catalog catalog;
    private final String baseUrl;

    // State, guarded by this.
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Integer> appOpens = new LinkedHashMap<>();
    private final List<String> channels = new ArrayList<>();
    private final List<String> playErrors = new ArrayList<>();
    private final Map<String, Integer> views = new HashMap<>();
    private int splashAd, bannerAd, videoAd;
    private int versionCode, mustVersionCode, appUpdateMode;

    private static final class User {
        String email, password, nickName, avatar;
        /** videoId to the time it was added, oldest first. */
        final LinkedHashMap<String, Long> favourites = new LinkedHashMap<>();
    }

    /** A refused request: its code and message become the answer. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StandInServer(HttpServer http, Catalog catalog) {
        this.http = http;
        this.catalog = catalog;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        splashAd = catalog.config.splashAd;
        bannerAd = catalog.config.bannerAd;
        videoAd = catalog.config.videoAd;
        versionCode = catalog.version.versionCode;
        mustVersionCode = catalog.version.mustVersionCode;
        appUpdateMode = catalog.version.appUpdateMode;
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 at port (0 picks a free one). */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer server = new StandInServer(http, Catalog.load());
        http.start();
        return server;
    }

    /** http://127.0.0.1:port/ */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** All common/appOpen reports so far, over all devices. */
    public synchronized int appOpenCount() {
        int count = 0;
        for (int n : appOpens.values()) count += n;
        return count;
    }

    /** The reported channels, in order. */
    public synchronized List<String> channels() {
        return new ArrayList<>(channels);
    }

    /** The play-error reports, in order, each as "videoId#position flag=F code=C msg". */
    public synchronized List<String> playErrors() {
        return new ArrayList<>(playErrors);
    }

    /** Replaces the data file's version offer (the rest of it stays). */
    public synchronized void offerVersion(int versionCode, int mustVersionCode, int appUpdateMode) {
        this.versionCode = versionCode;
        this.mustVersionCode = mustVersionCode;
        this.appUpdateMode = appUpdateMode;
    }

    /** Replaces the data file's ad switches (1 on, 0 off). */
    public synchronized void setAdSwitch(int splashAd, int bannerAd, int videoAd) {
        this.splashAd = splashAd;
        this.bannerAd = bannerAd;
        this.videoAd = videoAd;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String method = exchange.getRequestMethod();
            if (method.equals("GET") && serveFile(exchange, path)) return;
            String form = method.equals("POST")
                    ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    : exchange.getRequestURI().getRawQuery();
            Map<String, String> params = parseForm(form);
            String token = exchange.getRequestHeaders().getFirst("token");
            Map<String, Object> answer;
            try {
                synchronized (this) {
                    answer = route(method + " " + path, params, token);
                }
            } catch (Refused refused) {
                answer = result(refused.code, refused.getMessage(), null);
            }
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no such endpoint: " + method + " /" + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Images, the update package and episode files; false when path is none of them. */
    private boolean serveFile(HttpExchange exchange, String path) throws IOException {
        Matcher image = IMAGE.matcher(path);
        if (image.matches()) {
            try (InputStream in = StandInServer.class.getResourceAsStream("images/" + image.group(1))) {
                if (in == null) send(exchange, 404, "text/plain", new byte[0]);
                else send(exchange, 200, "image/png", in.readAllBytes());
            }
            return true;
        }
        if (path.startsWith("download/") && path.endsWith(".apk")) {
            if (!path.equals("download/" + catalog.version.apk)) {
                send(exchange, 404, "text/plain", new byte[0]);
                return true;
            }
            // These appSize bytes are only a fill pattern, not a package that Android can install.
            byte[] apk = new byte[(int) catalog.version.appSize];
            for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31 + 7);
            send(exchange, 200, "application/vnd.android.package-archive", apk);
            return true;
        }
        Matcher episode = EPISODE_FILE.matcher(path);
        if (episode.matches()) {
            Catalog.Video video = catalog.video(episode.group(1));
            int position = Integer.parseInt(episode.group(2));
            if (video == null || video.tencent != null || position < 1 || position > video.episodes) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                // Not a playable video: the player stand-in plays nothing.
                send(exchange, 200, "video/mp4", (video.name + " 第" + position + "集").getBytes(StandardCharsets.UTF_8));
            }
            return true;
        }
        return false;
    }

    /** The answer for one endpoint, or null when there is no such endpoint. */
    private Map<String, Object> route(String call, Map<String, String> p, String token) {
        switch (call) {
            case "GET common/config":
                return ok("成功", map("qrcode", url(catalog.config.qrcode),
                        "ad_switch", map("splashAd", splashAd, "bannerAd", bannerAd, "videoAd", videoAd)));
            case "GET common/version": {
                Catalog.Version v = catalog.version;
                return ok("成功", map("versionCode", versionCode, "versionName", v.versionName,
                        "mustVersionCode", mustVersionCode, "appUpdateMode", appUpdateMode,
                        "updateContent", v.updateContent, "appSize", v.appSize, "openId", v.openId,
                        "downloadUrl", url("download/" + v.apk)));
            }
            case "POST common/appOpen":
                appOpens.merge(required(p, "deviceId", "缺少设备号"), 1, Integer::sum);
                return ok("成功", null);
            case "POST common/channel":
                required(p, "deviceId", "缺少设备号");
                channels.add(required(p, "channel", "缺少渠道"));
                return ok("成功", null);
            case "GET home/banner": {
                List<Object> banners = new ArrayList<>();
                for (Catalog.Banner b : catalog.banners) {
                    banners.add(map("bannerId", b.bannerId, "cover", url(b.cover), "jumpId", b.jumpId, "title", b.title, "type", b.type));
                }
                return ok("成功", map("bannerList", banners));
            }
            case "GET home/page":
                return homePage(p);
            case "GET home/search":
                return search(p);
            case "POST user/register":
                return register(p);
            case "POST user/login":
                return login(p);
            case "POST user/update":
                return update(user(token), p);
            case "GET user/avatars": {
                List<Object> avatars = new ArrayList<>();
                for (Catalog.Avatar a : catalog.avatars) {
                    avatars.add(map("id", a.id, "avatar", url(a.avatar), "selected", false));
                }
                return ok("成功", avatars);
            }
            case "GET user/collection":
                return collection(user(token), p);
            case "POST user/collect":
                return collect(user(token), p);
            case "GET video/detail":
                return detail(p, token);
            case "GET video/model": {
                Catalog.Video video = catalog.video(p.get("videoId"));
                int position = number(p, "anthology");
                if (video == null) throw refuse("视频不存在");
                if (position < 1 || position > video.episodeCount()) throw refuse("剧集不存在");
                return ok("成功", episode(video, position));
            }
            case "POST video/playError": {
                String videoId = required(p, "videoId", "缺少视频");
                playErrors.add(videoId + "#" + number(p, "position") + " flag=" + number(p, "flag")
                        + " code=" + number(p, "errorCode") + " " + p.getOrDefault("errorMsg", ""));
                return ok("已记录", null);
            }
            default:
                return null;
        }
    }

    private Map<String, Object> homePage(Map<String, String> p) {
        int start = number(p, "start");
        int size = number(p, "size");
        if (start < 0 || size < 1) throw refuse("参数错误");
        List<Object> items = new ArrayList<>();
        if (start == 0) {
            // The section heading spans the grid's row; it carries its title as a video without id.
            items.add(map("flag", 1, "video", map("cover", "", "describe", catalog.section.describe,
                    "name", catalog.section.name, "mark", "", "videoId", "", "introduction", "")));
        }
        int end = Math.min(start + size, catalog.videos.size());
        for (int i = start; i < end; i++) {
            items.add(map("flag", 0, "video", homeVideo(catalog.videos.get(i))));
        }
        end = Math.max(end, start);
        return ok("成功", map("homePageList", items, "more", end < catalog.videos.size() ? 1 : 0, "next", String.valueOf(end)));
    }

    private Map<String, Object> search(Map<String, String> p) {
        String key = p.getOrDefault("key", "").trim();
        int start = number(p, "start");
        int size = number(p, "size");
        if (key.isEmpty()) throw refuse("请输入搜索关键词");
        if (start < 0 || size < 1) throw refuse("参数错误");
        String needle = key.toLowerCase(Locale.ROOT);
        List<Catalog.Video> found = new ArrayList<>();
        for (Catalog.Video v : catalog.videos) {
            if (v.name.toLowerCase(Locale.ROOT).contains(needle) || v.introduction.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(v);
            }
        }
        List<Object> page = new ArrayList<>();
        int end = Math.max(start, Math.min(start + size, found.size()));
        for (int i = start; i < end; i++) page.add(homeVideo(found.get(i)));
        return ok("成功", map("more", end < found.size() ? 1 : 0, "next", String.valueOf(end), "videoList", page));
    }

    private Map<String, Object> register(Map<String, String> p) {
        String email = p.getOrDefault("email", "").trim();
        String password = p.getOrDefault("password", "");
        if (email.isEmpty()) throw refuse("请输入邮箱");
        if (!EMAIL.matcher(email).matches()) throw refuse("邮箱格式不正确");
        if (password.isEmpty()) throw refuse("请输入密码");
        if (!password.equals(p.getOrDefault("confirmPassword", ""))) throw refuse("两次输入的密码不一致");
        if (byEmail(email) != null) throw refuse("该邮箱已注册");
        User user = new User();
        user.email = email;
        user.password = password;
        user.nickName = email.substring(0, email.indexOf('@'));
        user.avatar = url(catalog.defaultAvatar);
        users.add(user);
        return ok("注册成功", null);
    }

    private Map<String, Object> login(Map<String, String> p) {
        User user = byEmail(p.getOrDefault("email", "").trim());
        if (user == null || !user.password.equals(p.getOrDefault("password", ""))) throw refuse("邮箱或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return ok("登录成功", map("token", token, "userInfo", map("nickName", user.nickName, "avatar", user.avatar, "email", user.email)));
    }

    private Map<String, Object> update(User user, Map<String, String> p) {
        String nickname = p.get("nickname");
        String avatar = p.get("avatar");
        String email = p.get("email");
        if (nickname != null && nickname.trim().isEmpty()) throw refuse("昵称不能为空");
        if (avatar != null && avatar.trim().isEmpty()) throw refuse("头像不能为空");
        if (email != null) {
            email = email.trim();
            if (!EMAIL.matcher(email).matches()) throw refuse("邮箱格式不正确");
            User other = byEmail(email);
            if (other != null && other != user) throw refuse("该邮箱已被使用");
        }
        if (nickname != null) user.nickName = nickname.trim();
        if (avatar != null) user.avatar = avatar.trim();
        if (email != null) user.email = email;
        return ok("修改成功", null);
    }

    private Map<String, Object> collection(User user, Map<String, String> p) {
        int start = number(p, "start");
        int size = number(p, "size");
        if (start < 0 || size < 1) throw refuse("参数错误");
        List<Map.Entry<String, Long>> newestFirst = new ArrayList<>(user.favourites.entrySet());
        Collections.reverse(newestFirst);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        List<Object> page = new ArrayList<>();
        int end = Math.max(start, Math.min(start + size, newestFirst.size()));
        for (int i = start; i < end; i++) {
            Catalog.Video v = catalog.video(newestFirst.get(i).getKey());
            page.add(map("anthology", v.anthologyProgress(), "cover", url(v.cover), "name", v.name, "videoId", v.videoId,
                    "watchProgress", "收藏于 " + day.format(new Date(newestFirst.get(i).getValue()))));
        }
        return ok("成功", map("more", end < newestFirst.size() ? 1 : 0, "next", String.valueOf(end), "myCollection", page));
    }

    private Map<String, Object> collect(User user, Map<String, String> p) {
        Catalog.Video video = catalog.video(p.get("videoId"));
        int type = number(p, "type");
        if (video == null) throw refuse("视频不存在");
        if (type == 0) {
            user.favourites.putIfAbsent(video.videoId, System.currentTimeMillis());
            return ok("收藏成功", null);
        }
        if (type == 1) {
            user.favourites.remove(video.videoId);
            return ok("已取消收藏", null);
        }
        throw refuse("参数错误");
    }

    private Map<String, Object> detail(Map<String, String> p, String token) {
        Catalog.Video video = catalog.video(p.get("videoId"));
        if (video == null) return ok("视频不存在", map("videoDetail", null, "videoAnthology", null));
        int seen = views.merge(video.videoId, 1, Integer::sum);
        User user = token == null ? null : tokens.get(token);
        List<Object> episodes = new ArrayList<>();
        for (int n = 1; n <= video.episodeCount(); n++) episodes.add(episode(video, n));
        return ok("成功", map(
                "videoDetail", map("videoId", video.videoId, "name", video.name, "cover", url(video.cover),
                        "describe", video.describe, "anthologyProgress", video.anthologyProgress(),
                        "hot", hotText(video.hot + seen),
                        "collectionFlag", user != null && user.favourites.containsKey(video.videoId) ? 1 : 0),
                "videoAnthology", episodes));
    }

    private Map<String, Object> episode(Catalog.Video video, int position) {
        String title = "第" + position + "集";
        if (video.tencent != null) {
            Catalog.TencentEpisode e = video.tencent.episodes.get(position - 1);
            return map("flag", 1, "tengXunUrl", map("appId", video.tencent.appId, "fileId", e.fileId, "psign", e.psign),
                    "position", position, "title", title, "url", null);
        }
        return map("flag", 0, "tengXunUrl", null, "position", position, "title", title,
                "url", url("videos/" + video.videoId + "/" + position + ".mp4"));
    }

    private Map<String, Object> homeVideo(Catalog.Video v) {
        return map("cover", url(v.cover), "describe", v.describe, "name", v.name, "mark", v.anthologyProgress(),
                "videoId", v.videoId, "introduction", v.introduction);
    }

    private static String hotText(int hot) {
        return hot >= 10000 ? String.format(Locale.ROOT, "热度 %.1f万", hot / 10000.0) : "热度 " + hot;
    }

    private User user(String token) {
        User user = token == null ? null : tokens.get(token);
        if (user == null) throw new Refused(401, "登录已过期，请重新登录");
        return user;
    }

    private User byEmail(String email) {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    private String url(String path) {
        return baseUrl + path;
    }

    private static Refused refuse(String msg) {
        return new Refused(1, msg);
    }

    private static String required(Map<String, String> p, String name, String msg) {
        String value = p.get(name);
        if (value == null || value.isEmpty()) throw refuse(msg);
        return value;
    }

    private static int number(Map<String, String> p, String name) {
        try {
            return Integer.parseInt(p.getOrDefault(name, ""));
        } catch (NumberFormatException e) {
            throw refuse("参数错误: " + name);
        }
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return result(0, msg, data);
    }

    private static Map<String, Object> result(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) return params;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
