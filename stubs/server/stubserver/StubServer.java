// Stands in for the app's server (http://<host>:<port>/appserver/, the paths of shared/server-api.md): a small
// in-memory server on the JDK's HttpServer and Gson, for runs and in-process tests. Every answer is computed
// from its own state (users, tokens, SMS codes, favourites, purchases, created fonts and their glyph images,
// modules, feedback) and the seed data in seed.json. The images it lists are the placeholder PNGs in img/; its
// font files are copies of a font this machine has (-Dstubserver.font, default DejaVuSans). Payment only hands
// out order strings: nobody becomes a member or buys a font here, except through the test hooks below.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();
    private final HttpServer http;
    private final String files; // base of the URLs it hands out for its files
    private final Seed seed;
    private final Path font = Paths.get(System.getProperty("stubserver.font",
            "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"));
    private final Path glyphs;
    private final Random random = new SecureRandom();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> codes = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Set<String> failing = new HashSet<>(); // paths whose next request is answered 404
    private long nextUid = 1, nextFontId = 10001, nextOrder = 1;

    static class Seed {
        List<Map<String, Object>> themeClassify, fontClassify, apps, plans;
        List<Theme> themes;
        List<Font> fonts;
        BigDecimal createPrice;
        List<String> themeLabels, fontLabels;
    }

    static class Item {
        long id;
        int cid;
        String name, author, cover;
        List<String> previews;
    }

    static class Theme extends Item {
        int freeFlag;
        List<String> icons;
        List<Module> modules;
    }

    static class Font extends Item {
        BigDecimal price, lineationPrice;
        long collectNum;
        int diyFlag;
        List<Long> like;
        String firmUrl;
    }

    static class Module {
        int moduleId, type, msize;
        String color, moduleName;
        List<String> bg;
    }

    static class User {
        String phone;
        long uid;
        int vip; // 0 never a member, 1 member (until vipEnd, null = permanent), 2 expired
        String vipEnd;
        Long using; // id of the font in use: a seed font or a created one (ids from 10001)
        final List<Map<String, Object>> records = new ArrayList<>();
        final Set<Long> bought = new HashSet<>(), collected = new LinkedHashSet<>();
        final List<Created> created = new ArrayList<>();
        final Set<Integer> modules = new LinkedHashSet<>();
    }

    static class Created {
        long id;
        String name;
        int words, glyphs, status = 1; // 1 writing, 2 generating, 3 done
    }

    static class Req {
        String method;
        final Map<String, String> p = new HashMap<>();
        final List<byte[]> files = new ArrayList<>();
        JsonElement json;
        User user;
    }

    static class Denied extends RuntimeException {
    }

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, UTF_8), Seed.class);
        }
        glyphs = Files.createTempDirectory("stubserver");
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
        files = "http://127.0.0.1:" + http.getAddress().getPort() + "/files/";
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
        server.log("serving " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/appserver/";
    }

    public void stop() {
        http.stop(0);
        try (Stream<Path> walk = Files.walk(glyphs)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    /** The server's log (SMS codes among it), oldest first. */
    public List<String> log() {
        return new ArrayList<>(log);
    }

    /** Feedback received: phone (null when not logged in), contact, suggestion. */
    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    // ---- Test hooks: only a test's own calls reach these; no request path does.

    /** TEST HOOK: sets a user's vip status (0/1/2) and end date (yyyy-MM-dd, null = permanent). */
    public synchronized void setVip(String phone, int status, String endDate) {
        User u = user(phone);
        u.vip = status;
        u.vipEnd = endDate;
    }

    /** TEST HOOK: adds a member record (dates yyyy-MM-dd) to a user's list. */
    public synchronized void addMemberRecord(String phone, String title, String start, String end, String amount) {
        user(phone).records.add(m("title", title, "startEffectiveDate", start, "endEffectiveDate", end,
                "chargeTime", start + " 12:00:00", "actualPaymentAmount", new BigDecimal(amount)));
    }

    /** TEST HOOK: records that a user bought a font. */
    public synchronized void addBoughtFont(String phone, long fontId) {
        user(phone).bought.add(fontId);
    }

    /** TEST HOOK: adds free fonts "name1".."name<count>" (like the first seed font) to a category. */
    public synchronized void addFonts(int categoryId, String name, int count) {
        for (int i = 1; i <= count; i++) {
            Font f = gson.fromJson(gson.toJson(seed.fonts.get(0)), Font.class);
            f.id = seed.fonts.size() + 1;
            f.cid = categoryId;
            f.name = name + i;
            seed.fonts.add(f);
        }
    }

    /** TEST HOOK: the next request to this path (e.g. "font/v1.0.0/create/generate") is answered 404. */
    public synchronized void failNext(String api) {
        failing.add(api);
    }

    // ---- serving

    private void log(String line) {
        System.out.println("[stubserver] " + line);
        log.add(line);
    }

    private User user(String phone) {
        return users.computeIfAbsent(phone, k -> {
            User u = new User();
            u.phone = phone;
            u.uid = nextUid++;
            return u;
        });
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json;charset=utf-8";
        byte[] out;
        try {
            synchronized (this) {
                if (path.startsWith("/files/")) {
                    out = file(path.substring(7));
                    type = path.endsWith(".png") ? "image/png" : "font/ttf";
                } else {
                    Object answer = path.startsWith("/appserver/") ? route(parse(ex), path.substring(11)) : null;
                    out = answer == null ? null : gson.toJson(answer).getBytes(UTF_8);
                }
            }
        } catch (Denied e) {
            out = gson.toJson(env(401, null, "token invalid")).getBytes(UTF_8);
        } catch (RuntimeException e) {
            out = gson.toJson(env(500, null, String.valueOf(e.getMessage()))).getBytes(UTF_8);
        }
        int status = out == null ? 404 : 200;
        if (out == null) {
            out = "not found".getBytes(UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(Req r, String api) throws IOException {
        User u = r.user;
        if (failing.remove(api)) return null;
        switch (api) {
            case "sms/v1.0.0/send": return sendCode(r.p.get("phone"));
            case "sms/v1.0.0/login": return login(r.p.get("phone"), r.p.get("smsCode"));
            case "app_user/v1.0.0/userinfo": return ok(userInfo(me(r)));
            case "app_user/v1.0.0/logoff": return logoff(me(r));
            case "member_config/v1.0.0/list": return ok(seed.plans);
            case "member_config/v1.0.0/alipay/charge":
            case "member_config/v1.0.0/wxpay/charge": return chargeMember(me(r), num(r, "memberConfigId"));
            case "member_charge_list/v1.0.0/list": return ok(list(me(r).records, x -> true, this::record));
            case "feedback/v1.0.0/submit": return submitFeedback(u, r.p.get("contact"), r.p.get("suggestion"));
            case "font/v1.0.0/classify/list": return ok(seed.fontClassify);
            case "theme/v1.0.0/classify/list": return ok(seed.themeClassify);
            case "font/v1.0.0/list": return page(r, list(seed.fonts, f -> f.cid == num(r, "id"), f -> fontData(f, u)));
            case "font/v1.0.0/select": return page(r, list(seed.fonts, named(r), f -> fontData(f, u)));
            case "theme/v1.0.0/list": return page(r, list(seed.themes, t -> t.cid == num(r, "id"), this::themeData));
            case "theme/v1.0.0/select/list": return page(r, list(seed.themes, named(r), this::themeData));
            case "font/v1.0.0/select/labels": return ok(labels(seed.fontLabels));
            case "theme/v1.0.0/select/labels": return ok(labels(seed.themeLabels));
            case "font/v1.0.0/info": {
                Font f = pick(seed.fonts, r);
                return f == null ? missing(r, "font") : ok(fontInfo(f, u));
            }
            case "theme/v1.0.0/info": {
                Theme t = pick(seed.themes, r);
                return t == null ? missing(r, "theme") : ok(themeInfo(t));
            }
            case "font/v1.0.0/diy/list": return ok(list(seed.fonts, f -> f.diyFlag == 1, f -> m("fontId", f.id,
                    "name", f.name, "fontPackPath", fontUrl(f.id), "diyFlag", f.id == num(r, "fontId"))));
            case "font/v1.0.0/collect":
            case "font/v1.0.0/cancel": return collect(me(r), catalogueFont(num(r, "fontId")), api.endsWith("collect"));
            case "font/v1.0.0/myFont/2":
                return ok(list(seed.fonts, f -> me(r).bought.contains(f.id), f -> fontData(f, u)));
            case "font/v1.0.0/myFont/3":
                return ok(list(seed.fonts, f -> me(r).collected.contains(f.id), f -> fontData(f, u)));
            case "font/v1.0.0/aliPay": return chargeFont(me(r), r.p.get("fontId"), r.p.get("fontName"));
            case "font/v1.0.0/myFont/active": return activate(me(r), num(r, "fontId"), num(r, "type"));
            case "font/v1.0.0/myFont/using": return ok(fontName(me(r).using));
            case "font/v1.0.0/myFont/default": {
                me(r).using = null;
                return env(200, null, "default font");
            }
            case "font/v1.0.0/myFont/create": return createdList(me(r));
            case "font/v1.0.0/create/unfinished": {
                Created c = unfinished(me(r));
                return ok(c == null ? null : c.id);
            }
            case "font/v1.0.0/create": return create(me(r), r.p.get("fontName"));
            case "font/v1.0.0/create/continue": return continueFont(me(r), num(r, "fontId"));
            case "font/v1.0.0/create/generate": return generate(me(r), r);
            case "theme/v1.0.0/module/save": return saveModules(me(r), r.json);
            case "theme/v1.0.0/module/mine": return ok(me(r).modules.stream().map(this::module)
                    .filter(x -> x.msize == num(r, "msize") || num(r, "msize") == 0).map(this::moduleData)
                    .collect(Collectors.toList()));
        }
        if (api.startsWith("theme/v1.0.0/module/mine/") && "DELETE".equals(r.method)) {
            return me(r).modules.remove(Integer.valueOf(api.substring(25)))
                    ? env(200, null, "deleted") : env(500, null, "no such module");
        }
        return null;
    }

    // ---- account and membership

    private Object sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return env(500, null, "bad phone number");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        // No text message goes out here: the code only reaches stdout and the log, where a test
        // reads it back through log(), whereas the app's server sends it to the phone by SMS.
        log("sms code for " + phone + ": " + code);
        return env(200, null, "code sent");
    }

    private Object login(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) return env(500, null, "wrong verification code");
        codes.remove(phone);
        User u = user(phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        Map<String, Object> data = userInfo(u);
        data.put("uid", String.valueOf(u.uid));
        data.put("token", token);
        return ok(data);
    }

    private Map<String, Object> userInfo(User u) {
        return m("nickName", "用户" + u.phone.substring(7), "headImg", img("gray"), "phone", u.phone,
                "vipStatus", vipStatus(u), "vipEffectiveDate", u.vip == 0 ? null : u.vipEnd);
    }

    private Object logoff(User u) {
        users.remove(u.phone);
        tokens.values().removeIf(u.phone::equals);
        return env(200, null, "account closed");
    }

    private int vipStatus(User u) {
        boolean ended = u.vipEnd != null && LocalDate.parse(u.vipEnd).isBefore(LocalDate.now());
        return u.vip == 1 && ended ? 2 : u.vip;
    }

    private Map<String, Object> record(Map<String, Object> x) {
        Map<String, Object> out = new LinkedHashMap<>(x);
        boolean ended = LocalDate.parse((String) x.get("endEffectiveDate")).isBefore(LocalDate.now());
        out.put("effectiveStatus", ended ? "已过期" : "生效中");
        return out;
    }

    private Object chargeMember(User u, long planId) {
        Map<String, Object> plan = seed.plans.stream().filter(p -> ((Number) p.get("id")).longValue() == planId)
                .findFirst().orElse(null);
        return plan == null ? env(500, null, "no such plan") : ok(order(u, plan.get("price"), plan.get("type")));
    }

    private Object chargeFont(User u, String fontId, String fontName) {
        if (fontId != null) {
            Font f = catalogueFont(Long.parseLong(fontId));
            if (f.price.signum() <= 0 || u.bought.contains(f.id)) return env(500, null, "nothing to pay");
            return ok(order(u, f.price, f.name));
        }
        Created c = created(u, fontName);
        return c == null ? env(500, null, "no such font") : ok(order(u, seed.createPrice, c.name));
    }

    private String order(User u, Object amount, Object subject) {
        return "out_trade_no=" + u.uid + "-" + nextOrder++ + "&total_amount=" + amount + "&subject=" + subject
                + "&buyer=" + u.phone;
    }

    private Object submitFeedback(User u, String contact, String suggestion) {
        if (suggestion == null || suggestion.isBlank()) return env(500, null, "empty suggestion");
        feedback.add(m("phone", u == null ? null : u.phone, "contact", contact, "suggestion", suggestion));
        return env(200, null, "thanks");
    }

    // ---- catalogue

    private <T extends Item> T pick(List<T> all, Req r) {
        T t = all.stream().filter(x -> x.id == num(r, "id")).findFirst().orElse(null);
        if (t == null || num(r, "next") == 0) return t;
        int cid = num(r, "classifyId") != 0 ? (int) num(r, "classifyId") : t.cid;
        List<T> same = all.stream().filter(x -> x.cid == cid).collect(Collectors.toList());
        int i = same.indexOf(t);
        return i >= 0 && i + 1 < same.size() ? same.get(i + 1) : null; // the one after id; none past the end
    }

    private static Object missing(Req r, String what) {
        return num(r, "next") == 0 ? env(500, null, "no such " + what) : env(200, null, "no next " + what);
    }

    private <T extends Item> Predicate<T> named(Req r) {
        String text = r.p.getOrDefault("name", "").toLowerCase();
        return x -> x.name.toLowerCase().contains(text);
    }

    private Font catalogueFont(long id) {
        return seed.fonts.stream().filter(f -> f.id == id).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no such font " + id));
    }

    private Map<String, Object> fontData(Font f, User u) {
        return m("id", f.id, "name", f.name, "cover", img(f.cover), "price", f.price,
                "lineationPrice", f.lineationPrice, "activeFlag", u != null && Objects.equals(u.using, f.id) ? 1 : 0);
    }

    private Map<String, Object> fontInfo(Font f, User u) {
        long collectors = users.values().stream().filter(x -> x.collected.contains(f.id)).count();
        return m("id", f.id, "name", f.name, "author", f.author, "price", f.price, "lineationPrice", f.lineationPrice,
                "collectNum", f.collectNum + collectors, "isCollected", u != null && u.collected.contains(f.id),
                "previewList", imgs(f.previews),
                "likeFontList", list(seed.fonts, x -> f.like.contains(x.id), x -> fontData(x, u)),
                // the detail's diyFlag is 0 for a font the DIY card offers: the app shows its DIY button on 0
                "fontPackPath", fontUrl(f.id), "diyFlag", f.diyFlag == 1 ? 0 : 1, "isBought", u != null && u.bought.contains(f.id),
                "firmUrl", f.firmUrl);
    }

    private Map<String, Object> themeData(Theme t) {
        return m("id", t.id, "name", t.name, "cover", img(t.cover));
    }

    private Map<String, Object> themeInfo(Theme t) {
        List<Object> icons = IntStream.range(0, Math.min(t.icons.size(), seed.apps.size())).mapToObj(i -> {
            Map<String, Object> icon = m("iconUrl", img(t.icons.get(i)));
            icon.putAll(seed.apps.get(i));
            return icon;
        }).collect(Collectors.toList());
        return m("id", t.id, "name", t.name, "author", t.author, "previewList", imgs(t.previews), "iconList", icons,
                "moduleList", list(t.modules, x -> true, this::moduleData), "freeFlag", t.freeFlag);
    }

    private Module module(int id) {
        return seed.themes.stream().flatMap(t -> t.modules.stream()).filter(x -> x.moduleId == id).findFirst()
                .orElse(null);
    }

    private Map<String, Object> moduleData(Module x) {
        return m("moduleId", x.moduleId, "color", x.color, "moduleName", x.moduleName,
                "backGroundImageList", imgs(x.bg), "type", x.type, "msize", x.msize);
    }

    private Object saveModules(User u, JsonElement ids) {
        if (ids == null || !ids.isJsonArray()) return env(500, null, "expected an array of module ids");
        for (JsonElement id : ids.getAsJsonArray()) {
            if (module(id.getAsInt()) == null) return env(500, null, "no such module " + id);
        }
        ids.getAsJsonArray().forEach(id -> u.modules.add(id.getAsInt()));
        return env(200, null, "saved");
    }

    private Object collect(User u, Font f, boolean on) {
        if (on) u.collected.add(f.id);
        else u.collected.remove(f.id);
        return env(200, null, on ? "collected" : "cancelled");
    }

    private boolean usable(User u, Font f) {
        return f.price.signum() <= 0 || u.bought.contains(f.id) || vipStatus(u) == 1;
    }

    private Object activate(User u, long id, long type) {
        Created c = u.created.stream().filter(x -> x.id == id).findFirst().orElse(null);
        boolean ok = type == 1 ? c != null && c.status == 3 : usable(u, catalogueFont(id));
        if (!ok) return env(500, null, "font not available");
        u.using = id;
        return env(200, null, fontUrl(id));
    }

    private String fontName(Long id) {
        if (id == null) return null;
        Font f = seed.fonts.stream().filter(x -> x.id == id).findFirst().orElse(null);
        return f != null ? f.name : users.values().stream().flatMap(x -> x.created.stream())
                .filter(c -> c.id == id).map(c -> c.name).findFirst().orElse(null);
    }

    // ---- created fonts

    private Created created(User u, String name) {
        return u.created.stream().filter(c -> c.name.equals(name)).findFirst().orElse(null);
    }

    private Created unfinished(User u) {
        return u.created.stream().filter(c -> c.status == 1).reduce((a, b) -> b).orElse(null);
    }

    private Object create(User u, String name) {
        if (name == null || name.isBlank()) return m("code", 500, "msg", "empty name", "meg", "empty name");
        if (created(u, name) != null) return m("code", 500, "msg", "name exists", "meg", "name exists");
        Created c = new Created();
        c.id = nextFontId++;
        c.name = name;
        u.created.add(c);
        return m("code", 200, "data", c.id, "msg", "created", "meg", "created");
    }

    private Object continueFont(User u, long id) {
        Created c = id == -1 ? unfinished(u) : u.created.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (c == null) return env(500, null, "no such font");
        List<String> paths = IntStream.range(0, c.glyphs).mapToObj(i -> files + "glyph/" + c.id + "/" + i + ".png")
                .collect(Collectors.toList());
        return ok(m("id", c.id, "fontName", c.name, "words", c.words, "uploadPathList", paths));
    }

    private Object generate(User u, Req r) throws IOException {
        Created c = created(u, r.p.get("fontName"));
        if (c == null || c.status != 1) return env(500, null, "no font being written by that name");
        Path dir = Files.createDirectories(glyphs.resolve(String.valueOf(c.id)));
        for (int i = 0; i < r.files.size(); i++) Files.write(dir.resolve(i + ".png"), r.files.get(i));
        c.glyphs = r.files.size();
        c.words = (int) (r.p.containsKey("words") ? num(r, "words") : c.glyphs);
        if (Boolean.parseBoolean(r.p.get("isCreate"))) c.status = 2;
        return env(200, null, c.status == 2 ? "generating" : "draft saved");
    }

    private Object createdList(User u) {
        List<Map<String, Object>> out = list(u.created, c -> true, c -> m("id", c.id, "fontName", c.name,
                "words", c.words, "fontPackPath", c.status == 3 ? fontUrl(c.id) : null, "status", c.status,
                "activeFlag", Objects.equals(u.using, c.id) ? 1 : 0));
        // Making a font out of glyph images is beyond this server: a font shown as generating is done by the
        // next listing, served as a copy of the machine's font.
        u.created.stream().filter(c -> c.status == 2).forEach(c -> c.status = 3);
        return ok(out);
    }

    // ---- files

    private byte[] file(String name) throws IOException {
        if (name.matches("img/[a-z]+\\.png")) {
            try (InputStream in = StubServer.class.getResourceAsStream(name)) {
                return in == null ? null : in.readAllBytes();
            }
        }
        if (name.matches("font/\\d+\\.ttf")) {
            long id = Long.parseLong(name.substring(5, name.length() - 4));
            boolean known = seed.fonts.stream().anyMatch(f -> f.id == id) || users.values().stream()
                    .flatMap(x -> x.created.stream()).anyMatch(c -> c.id == id && c.status == 3);
            // Every known id, seed or created, gets the same bytes of that one machine font, so
            // all fonts render alike in the app, whereas the app's server serves each font's own
            // file.
            return known ? Files.readAllBytes(font) : null;
        }
        Path glyph = glyphs.resolve(name.substring(name.indexOf('/') + 1));
        return name.matches("glyph/\\d+/\\d+\\.png") && Files.exists(glyph) ? Files.readAllBytes(glyph) : null;
    }

    private String img(String name) {
        return files + "img/" + name + ".png";
    }

    private List<String> imgs(List<String> names) {
        return names.stream().map(this::img).collect(Collectors.toList());
    }

    private String fontUrl(long id) {
        return files + "font/" + id + ".ttf";
    }

    // ---- requests and answers

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        form(r.p, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(r, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(r.p, new String(body, UTF_8));
        } else if (body.length > 0) {
            r.json = JsonParser.parseString(new String(body, UTF_8));
            if (r.json.isJsonObject()) {
                r.json.getAsJsonObject().entrySet().forEach(e -> r.p.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        }
        String token = ex.getRequestHeaders().getFirst("Authorization");
        r.user = token == null ? null : users.get(tokens.get(token.replaceFirst("^Bearer ", "")));
        return r;
    }

    private static void form(Map<String, String> p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    /** Text parts go to the parameters, file parts (in order) to the files. */
    private static void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, ISO_8859_1), delimiter = "--" + boundary;
        int at = all.indexOf(delimiter);
        while (at >= 0 && !all.startsWith("--", at + delimiter.length())) {
            int start = at + delimiter.length(), next = all.indexOf("\r\n" + delimiter, start);
            if (next < 0) break;
            int split = all.indexOf("\r\n\r\n", start);
            String headers = all.substring(start, split);
            byte[] content = Arrays.copyOfRange(body, split + 4, next);
            if (headers.contains("filename=")) r.files.add(content);
            else r.p.put(headers.replaceAll("(?s).*; name=\"([^\"]*)\".*", "$1"), new String(content, UTF_8));
            at = next + 2;
        }
    }

    private static long num(Req r, String key) {
        String v = r.p.get(key);
        return v == null || v.isEmpty() ? 0 : new BigDecimal(v).longValue();
    }

    private static User me(Req r) {
        if (r.user == null) throw new Denied();
        return r.user;
    }

    private static <T, R> List<R> list(List<T> all, Predicate<T> keep, Function<T, R> map) {
        return all.stream().filter(keep).map(map).collect(Collectors.toList());
    }

    private static List<Map<String, Object>> labels(List<String> labels) {
        return IntStream.range(0, labels.size()).mapToObj(i -> m("id", i + 1, "label", labels.get(i)))
                .collect(Collectors.toList());
    }

    private static Map<String, Object> page(Req r, List<?> all) {
        int size = num(r, "pageSize") > 0 ? (int) num(r, "pageSize") : 10;
        int from = (int) Math.min(all.size(), Math.max(0, (num(r, "pageNum") - 1) * size));
        return m("code", 200, "rows", all.subList(from, Math.min(all.size(), from + size)), "total", all.size(),
                "msg", "ok");
    }

    private static Map<String, Object> ok(Object data) {
        return env(200, data, "ok");
    }

    private static Map<String, Object> env(int code, Object data, String msg) {
        return m("code", code, "data", data, "msg", msg);
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }
}
