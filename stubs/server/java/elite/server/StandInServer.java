// Stand-in for the Elite app's REST server, which cannot be had: a small working replacement (api-contract.md)
// that keeps users, SMS codes, tokens, profiles, notes, scores, placement tries and purchases in memory and serves
// the course content of elite-seed.json. It listens on 127.0.0.1 only; the API is under /api/v1/, media and the
// pay page under the host root. Payments answer unpaid: only a test's own Java call marks a term paid.
package elite.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StandInServer {
    /** A score at or above this percentage passes an activity; the same for a placement term. */
    public static final int PASS_SCORE = 50;
    public static final int PLACEMENT_MAX_TRY = 3;
    static final String API = "/api/v1/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Lesson type: endpoint path, list key, element parent-id key, nested item list key and its parent-id key,
     *  element string fields that must not be null, item string fields, whether items carry is_answer. */
    record Type(int id, String path, String listKey, String parentKey, String itemsKey, String itemParentKey,
                String[] strings, String[] itemStrings, boolean answers) {}

    static final Map<Integer, Type> TYPES = new LinkedHashMap<>();
    static final Map<String, Type> BY_PATH = new HashMap<>();
    static final String[] ITEM = {"item"};

    static void type(int id, String path, String list, String parent, String items, String itemParent,
                     String strings, String[] itemStrings, boolean answers) {
        Type t = new Type(id, path, list, parent, items, itemParent, strings.split(","), itemStrings, answers);
        TYPES.put(id, t);
        BY_PATH.put(path, t);
    }

    static {
        type(101, "agility", "agilities", "activity_id", "agility_items", "agility_id", "title,tip", ITEM, true);
        type(102, "brevity", "brevities", "activityId", null, null, "title,tip,p_one,p_two", null, false);
        type(103, "cloze-paragraph", "cloze_paragraphs", "activity_id", "cloze_paragraph_items", "cloze_paragraph_id", "title,tip,p_one,p_two", ITEM, true);
        type(104, "cloze", "clozes", "activity_id", "cloze_items", "cloze_id", "title,tip,p_one,p_two", ITEM, true);
        type(105, "connotation", "connotations", "activity_id", "connotation_items", "connotation_id", "title,tip",
                new String[]{"left", "right", "top", "bottom", "answer"}, false);
        type(106, "error-recognition", "error_recognitions", "activityId", null, null, "title,tip,p_one,p_two", null, false);
        type(107, "inversion", "inversions", "activity_id", null, null, "title,tip,p_one,p_two", null, false);
        type(108, "matching-multiple-choice", "matching_multiple_choices", "activity_id", null, null, "title,tip,p_one,p_two,answer", null, false);
        type(109, "matching", "matchings", "activityId", null, null, "title,tip,p_one,p_two", null, false);
        type(110, "memory", "memories", "activity_id", null, null, "title,tip,p_one,answer", null, false);
        type(111, "multiple-choice", "multiple_choices", "activity_id", "multiple_choice_items", "multiple_choice_id", "title,tip,p_one,p_two,pict", ITEM, true);
        type(112, "ordering", "orderings", "activity_id", "ordering_items", "ordering_id", "title,tip", ITEM, false);
        type(113, "processing", "processings", "activity_id", null, null, "title,tip", null, false);
        type(114, "reading-ordering", "reading_orderings", "activity_id", "reading_ordering_items", "reading_ordering_id", "title,tip,sentence", ITEM, false);
        type(115, "reading-tapping", "reading_tappings", "activity_id", "reading_tapping_items", "reading_tapping_id", "title,tip", ITEM, true);
        type(116, "reading-tf", "reading_tfs", "activity_id", null, null, "title,tip,sentence", null, false);
        type(117, "reading", "readings", "activity_id", "reading_items", "reading_id", "title,tip", ITEM, true);
        type(118, "syntax", "syntaxes", "activity_id", null, null, "title,tip,p_one,p_two,bracket,answer", null, false);
        type(119, "video", null, null, null, null, "", null, false);
        type(120, "visualization", "visualizations", "activity_id", "visualization_items", "visualization_id", "title,tip", null, false);
        type(121, "vocab", "vocabs", "activity_id", "vocab_items", "vocab_id", "title,tip", null, true);
        type(122, "writing", "writings", "activity_id", null, null, "title,tip,p_one,p_two,bracket,answer,pict", null, false);
        type(123, "conversation", "conversations", "activity_id", "conversation_items", "conversation_id", "title,pict,description",
                new String[]{"voice", "person", "sentence"}, false);
    }

    /** Placement kinds (contract §7) and their type ids. */
    static final Map<String, Integer> PLACEMENT_KINDS = Map.of("cloze", 104, "matching", 109, "multiple-choice", 111,
            "ordering", 112, "reading-tf", 116, "writing", 122);

    // ---- one server per class loader ----
    private static StandInServer instance;

    /** Starts the server on an ephemeral port (idempotent) and points the app at it (system property elite.host). */
    public static synchronized StandInServer start() { return start(0); }

    public static synchronized StandInServer start(int port) {
        if (instance == null) {
            try {
                instance = new StandInServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        System.setProperty("elite.host", instance.root());
        return instance;
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Elite stand-in server: " + s.root() + "  (API " + s.root() + "api/v1/)");
        Thread.currentThread().join();
    }

    // ---- seed indexes ----
    private final JsonObject seed;
    private final Map<Integer, JsonObject> levelOfTerm = new HashMap<>(), terms = new LinkedHashMap<>(),
            sessions = new LinkedHashMap<>(), activities = new LinkedHashMap<>(), questions = new LinkedHashMap<>(),
            words = new HashMap<>();
    private final Map<Integer, Integer> termOfSession = new HashMap<>(), sessionOfActivity = new HashMap<>();
    private final Map<String, Integer> wordIds = new HashMap<>();
    private final int termPrice;
    private final Map<String, Integer> packageDiscounts = new LinkedHashMap<>(), coupons = new HashMap<>();

    // ---- state ----
    static final class User {
        final String key;
        final int id;
        final JsonObject profile = new JsonObject();
        final List<int[]> tries = new ArrayList<>();                    // {try_no, placement_term}, oldest first
        final List<Order> orders = new ArrayList<>();                   // oldest first
        final Map<Integer, List<JsonObject>> scores = new HashMap<>(); // activity id -> records, newest first

        User(String key, int id) { this.key = key; this.id = id; }
    }

    static final class Order {
        int id; String price, createdAt, deadline, product, trackingCode, market, token; List<Integer> termIds;
    }

    static final class Note {
        int id, sessionId; String userKey, note, color;
    }

    static final class Checkout {
        String token, userKey, product, price; List<Integer> termIds; boolean approved;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>();
    private final Map<Integer, Note> notes = new LinkedHashMap<>();
    private final Map<String, Checkout> checkouts = new LinkedHashMap<>();
    private final Map<String, Integer> acceptedPurchaseTokens = new HashMap<>(); // token -> term id, 0 = from product
    private int nextUserId = 1, nextNoteId = 1, nextScoreId = 1, nextOrderId = 1;
    private String supportVersion = "1.2", currentVersion = "2010505", lastCheckoutToken;

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/elite-seed.json")) {
            if (in == null) throw new IOException("elite-seed.json is not on the classpath");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject pricing = seed.getAsJsonObject("pricing");
        termPrice = pricing.get("term").getAsInt();
        pricing.getAsJsonObject("packages").entrySet().forEach(e -> packageDiscounts.put(e.getKey(), e.getValue().getAsInt()));
        pricing.getAsJsonObject("coupons").entrySet().forEach(e -> coupons.put(e.getKey().toUpperCase(Locale.ROOT), e.getValue().getAsInt()));
        for (JsonElement w : seed.getAsJsonArray("words")) {
            JsonObject o = w.getAsJsonObject();
            words.put(o.get("id").getAsInt(), o);
            wordIds.put(o.get("word").getAsString(), o.get("id").getAsInt());
        }
        for (JsonElement l : seed.getAsJsonArray("levels")) {
            for (JsonElement t : l.getAsJsonObject().getAsJsonArray("terms")) {
                JsonObject term = t.getAsJsonObject();
                int termId = term.get("id").getAsInt();
                terms.put(termId, term);
                levelOfTerm.put(termId, l.getAsJsonObject());
                for (JsonElement s : term.getAsJsonArray("sessions")) {
                    JsonObject session = s.getAsJsonObject();
                    int sid = session.get("id").getAsInt();
                    sessions.put(sid, session);
                    termOfSession.put(sid, termId);
                    int order = 0;
                    for (JsonElement a : session.getAsJsonArray("activities")) {
                        JsonObject act = a.getAsJsonObject();
                        int id = act.get("id").getAsInt();
                        def(act, "order", ++order);
                        for (String f : new String[]{"title", "description", "intro", "paragraph", "tip"}) def(act, f, "");
                        def(act, "tta", act.get("type_id").getAsInt() == 118 ? (Object) "0" : 0);
                        act.add("items", expand(TYPES.get(act.get("type_id").getAsInt()), id, act.getAsJsonArray("items"), null));
                        activities.put(id, act);
                        sessionOfActivity.put(id, sid);
                    }
                }
            }
        }
        Map<Integer, Integer> orderInTerm = new HashMap<>();
        for (JsonElement q : seed.getAsJsonArray("placement")) {
            JsonObject o = q.getAsJsonObject();
            int id = o.get("id").getAsInt(), typeId = o.get("type_id").getAsInt();
            def(o, "order", orderInTerm.merge(o.get("term_no").getAsInt(), 1, Integer::sum));
            def(o, "title", "");
            def(o, "tta", 0);
            o.add("items", expand(TYPES.get(typeId), id, o.getAsJsonArray("items"), typeId == 122 ? "placement_id" : null));
            questions.put(id, o);
        }
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "elite-stand-in");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        Thread starter = new Thread(http::start); // a daemon starter makes the dispatcher a daemon: it never holds the JVM open
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Expands the seed's shorthand into the served element list (see the seed's _about). */
    private JsonArray expand(Type t, int ownerId, JsonArray src, String parentKey) {
        JsonArray out = new JsonArray();
        if (src == null || t.listKey() == null) return out;
        int i = 0;
        for (JsonElement e : src) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            int id = ownerId * 100 + ++i;
            def(o, "id", id);
            o.addProperty(parentKey != null ? parentKey : t.parentKey(), ownerId);
            def(o, "order", i);
            for (String f : t.strings()) def(o, f, "");
            def(o, "tta", t.id() == 118 ? (Object) "0" : 0);
            if (t.id() == 111 || t.id() == 122) def(o, "word", obj("pict", o.get("pict").getAsString()));
            if (t.itemsKey() != null) {
                JsonArray items = new JsonArray();
                JsonArray srcItems = o.has("items") ? o.remove("items").getAsJsonArray() : new JsonArray();
                int j = 0;
                for (JsonElement ie : srcItems) {
                    JsonObject item;
                    boolean answer = false;
                    if (ie.isJsonPrimitive()) {
                        String s = ie.getAsString();
                        answer = s.startsWith("*");
                        if (answer) s = s.substring(1);
                        item = new JsonObject();
                        if (t.id() == 120 || t.id() == 121) {
                            Integer wid = wordIds.get(s);
                            if (wid == null) throw new IllegalStateException("seed: unknown word " + s);
                            item.addProperty("word_id", wid);
                            item.add("word", words.get(wid).deepCopy());
                        } else item.addProperty("item", s);
                    } else item = ie.getAsJsonObject();
                    def(item, "id", id * 100 + ++j);
                    item.addProperty(t.itemParentKey(), id);
                    def(item, "order", j);
                    if (t.itemStrings() != null) for (String f : t.itemStrings()) def(item, f, "");
                    if (t.answers()) def(item, "is_answer", answer);
                    if (t.id() == 123) def(item, "delay", 0);
                    items.add(item);
                }
                o.add(t.itemsKey(), items);
            }
            out.add(o);
        }
        return out;
    }

    // ---- public API for tests and the start command ----

    public int port() { return http.getAddress().getPort(); }

    public String root() { return "http://127.0.0.1:" + port() + "/"; }

    public synchronized void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (root().equals(System.getProperty("elite.host"))) System.clearProperty("elite.host");
        synchronized (StandInServer.class) { if (instance == this) instance = null; }
    }

    /** The server's log: each SMS it "sends" is a line "SMS to <phone>: <code>". */
    public List<String> log() { synchronized (log) { return new ArrayList<>(log); } }

    /** The last SMS code sent to the phone, read back from the log, or null. */
    public String lastSmsCode(String phone) {
        List<String> l = log();
        for (int i = l.size() - 1; i >= 0; i--)
            if (l.get(i).startsWith("SMS to " + phone + ": ")) return l.get(i).substring(("SMS to " + phone + ": ").length());
        return null;
    }

    /** Signs the phone in as code-request + code-verification would, and returns its bearer token. */
    public synchronized String signIn(String phone) {
        codeRequest(phone);
        return verify(phone, codes.get(phone));
    }

    /** Ends every token of the user (the app then meets 401 "Unauthorized"). */
    public synchronized void revokeTokens(String phone) { tokens.values().removeIf(phone::equals); }

    /** Marks a term paid for the user (created if new), as a web purchase of one term. */
    public synchronized void markPaid(String phone, int termId) {
        if (!terms.containsKey(termId)) throw new IllegalArgumentException("no term " + termId);
        addOrder(userFor(phone), List.of(termId), "TERM_" + terms.get(termId).get("no").getAsInt(), String.valueOf(termPrice), "", null);
    }

    /** The checkout token of the last pay/payment or pay/purchase-order call, or null. */
    public synchronized String lastCheckoutToken() { return lastCheckoutToken; }

    /** Approves a web checkout: its terms are recorded as bought and its pay page now ends at .../success. */
    public synchronized boolean approvePayment(String checkoutToken) {
        Checkout c = checkouts.get(checkoutToken);
        if (c == null || c.approved || !users.containsKey(c.userKey)) return false;
        c.approved = true;
        addOrder(users.get(c.userKey), c.termIds, c.product, c.price, "", c.token);
        return true;
    }

    /** Lets one later purchase/in-app-purchase with this token succeed. Its product decides the terms: TERM_n
     *  (as ActivityInAppPaymentMyket sends) buys term no n; a product naming NN terms (OFF_03_TERMS,
     *  PLACEMENT_05_TERMS, off_06_terms ...) buys NN terms from the user's first unpaid term on; any other product
     *  buys that first unpaid term. */
    public synchronized void acceptPurchaseToken(String token) { acceptedPurchaseTokens.put(token, 0); }

    /** Like acceptPurchaseToken(token), but the purchase is for the given term whatever the product says. */
    public synchronized void acceptPurchaseToken(String token, int termId) { acceptedPurchaseTokens.put(token, termId); }

    /** Sets app-info's clientSupportVersion.android and clientCurrentVersion.android (defaults "1.2", "2010505"). */
    public synchronized void setAppVersions(String support, String current) { supportVersion = support; currentVersion = current; }

    /** The latest stored score record of the activity ({id, activity_id, user_id, is_passed, score, ...}) or null. */
    public synchronized JsonObject scoreOf(String phone, int activityId) {
        User u = users.get(phone);
        List<JsonObject> l = u == null ? null : u.scores.get(activityId);
        return l == null || l.isEmpty() ? null : l.get(0).deepCopy();
    }

    /** The user's notes on a session, as terms-all lists them ({id, note, color}). */
    public synchronized List<JsonObject> notesOf(String phone, int sessionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : notesJson(phone, sessionId)) out.add(e.getAsJsonObject());
        return out;
    }

    /** What GET myprofile returns as "data" for the user, or null for no such user. */
    public synchronized JsonObject profileOf(String phone) {
        User u = users.get(phone);
        return u == null ? null : profileData(u);
    }

    /** The user's orders as purchase/info lists them, newest first. */
    public synchronized List<JsonObject> purchasesOf(String phone) {
        List<JsonObject> out = new ArrayList<>();
        User u = users.get(phone);
        if (u != null) for (JsonElement e : ordersJson(u)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Forgets every user, token, code, note, score, try, purchase, checkout and log line; restores app versions. */
    public synchronized void reset() {
        users.clear(); tokens.clear(); codes.clear(); notes.clear(); checkouts.clear(); acceptedPurchaseTokens.clear();
        log.clear();
        lastCheckoutToken = null;
        supportVersion = "1.2";
        currentVersion = "2010505";
    }

    // ---- HTTP ----

    record Reply(int code, String type, byte[] body) {}

    /** A refusal: its status and JSON body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code; final JsonElement body;
        Fail(int code, JsonElement body) { super(null, null, false, false); this.code = code; this.body = body; }
        Fail(int code, String message) { this(code, obj("message", message)); }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            try {
                if (path.startsWith(API)) {
                    String ua = ex.getRequestHeaders().getFirst("User-Agent");
                    r = api(method, path.substring(API.length()), query, body,
                            ex.getRequestHeaders().getFirst("Authorization"), ua == null ? "" : ua);
                } else if (method.equals("GET") && path.equals("/pay/page")) r = payPage(query.get("token"));
                else if (method.equals("GET") && path.equals("/support")) r = SUPPORT;
                else if (method.equals("GET")) r = media(path);
                else throw new Fail(404, "Not Found");
            } catch (Fail f) {
                r = json(f.code, f.body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = json(500, obj("message", String.valueOf(e)));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.sendResponseHeaders(r.code(), r.body().length == 0 ? -1 : r.body().length);
            if (r.body().length > 0) ex.getResponseBody().write(r.body());
        } finally {
            ex.close();
        }
    }

    private synchronized Reply api(String m, String route, Map<String, String> q, String body, String auth, String ua) {
        String t = bearer(auth);
        User u = t == null || !tokens.containsKey(t) ? null : users.get(tokens.get(t));
        switch (m + " " + route) {
            case "POST auth/code-request": return codeRequest(form(body).get("phone"));
            case "POST auth/code-verification": {
                Map<String, String> f = form(body);
                return json(200, obj("accessToken", verify(f.get("phone"), f.get("code"))));
            }
            case "POST auth/fb-code-verification": {
                Map<String, String> f = form(body);
                return json(200, obj("token", verify(f.get("sessionInfo"), f.get("code"))));
            }
            case "POST auth/google/verify-token": return googleSignIn(form(body).get("idToken"));
            case "GET app-info": return json(200, obj("appInfo", obj(
                    "clientSupportVersion", obj("android", supportVersion, "ios", "1.0"),
                    "clientCurrentVersion", obj("android", currentVersion, "ios", "1"))));
            case "POST auth/delete-profile": return deleteProfile(need(u));
            case "GET myprofile": return json(200, obj("data", profileData(need(u)), "message", "ok"));
            case "PATCH myprofile": return patchProfile(need(u), body);
            case "GET terms-all": return termsAll(need(u));
            case "POST note": return createNote(need(u), form(body));
            case "GET video": return video(need(u), q, ua);
            case "POST init-placement": return initPlacement(need(u));
            case "GET placement": return placementQuestions(need(u), q);
            case "POST placement-score": return placementScore(need(u), form(body));
            case "GET purchase/terms-available": return shop(need(u));
            case "GET purchase/term-price": return termPrice(need(u), q);
            case "GET pay/payment": return payment(need(u), num(q.get("term_id")), q.get("package_name"), q.get("coupon"));
            case "POST pay/purchase-order": {
                JsonObject b = jsonBody(body);
                payment(need(u), b.has("termId") ? b.get("termId").getAsInt() : -1, null, null);
                return json(200, obj("payingURL", root() + "pay/page?token=" + lastCheckoutToken));
            }
            case "POST pay/bazaarInappPayment": need(u); return json(200, obj("payingURL", ""));
            case "POST purchase/in-app-purchase": return inAppPurchase(need(u), jsonBody(body));
            case "GET purchase/info": return json(200, obj("orders", ordersJson(need(u))));
            case "GET progress": return progress(need(u), q.get("range"));
            case "GET news": need(u); return json(200, obj("data", seed.getAsJsonArray("news"), "statusCode", "200", "message", "ok"));
            case "GET podcast": need(u); return json(200, obj("data", seed.getAsJsonArray("podcasts"), "statusCode", "200", "message", "ok"));
            default: break;
        }
        String[] seg = route.split("/");
        if (seg.length == 2 && m.equals("GET") && seg[0].equals("session")) return session(need(u), num(seg[1]));
        if (seg.length == 2 && seg[0].equals("note") && (m.equals("PATCH") || m.equals("DELETE")))
            return editNote(need(u), num(seg[1]), m.equals("DELETE") ? null : jsonBody(body));
        if (seg.length == 2 && m.equals("POST") && seg[0].equals("activity-score")) return score(need(u), num(seg[1]), jsonBody(body));
        if (seg.length == 2 && m.equals("GET") && seg[0].equals("placement") && PLACEMENT_KINDS.containsKey(seg[1]))
            return placementContent(need(u), PLACEMENT_KINDS.get(seg[1]), num(q.get("placement_id")));
        if (m.equals("GET") && BY_PATH.containsKey(route)) return content(need(u), BY_PATH.get(route), num(q.get("activity_id")));
        throw new Fail(404, "Not Found");
    }

    // ---- auth and profile ----

    private Reply codeRequest(String phone) {
        if (phone == null || !phone.matches("\\+?[0-9]{7,15}")) throw new Fail(422, "The phone number is not valid");
        User u = userFor(phone);
        u.profile.addProperty("phone", phone);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        // Instead of going out as an SMS, the code is only printed and logged, and lastSmsCode
        // reads it back from the log.
        String line = "SMS to " + phone + ": " + code;
        System.out.println("[elite stand-in] " + line);
        log.add(line);
        return json(200, obj("result", obj("status", 200, "message", "The code was sent")));
    }

    private String verify(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone)) || !users.containsKey(phone))
            throw new Fail(401, "The verification code is not valid");
        codes.remove(phone);
        return newToken(phone);
    }

    private Reply googleSignIn(String idToken) {
        if (idToken == null || idToken.isBlank()) throw new Fail(401, "Unauthorized");
        String email = null;
        String[] parts = idToken.split("\\.");
        if (parts.length >= 2) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                if (claims.has("email")) email = claims.get("email").getAsString();
            } catch (RuntimeException ignored) { /* not a JWT: the token string is the key */ }
        }
        String key = email != null ? email : idToken;
        User u = userFor(key);
        if (email != null) u.profile.addProperty("email", email);
        return json(200, obj("token", newToken(key)));
    }

    private String newToken(String key) {
        String token = hex(24);
        tokens.put(token, key);
        return token;
    }

    private User userFor(String key) {
        return users.computeIfAbsent(key, k -> {
            User u = new User(k, nextUserId++);
            for (String f : new String[]{"first_name", "last_name", "birth_date", "phone", "email", "countryCode"}) u.profile.addProperty(f, "");
            u.profile.addProperty("gender", 0);
            return u;
        });
    }

    private static User need(User u) {
        if (u == null) throw new Fail(401, "Unauthorized");
        return u;
    }

    private Reply deleteProfile(User u) {
        users.remove(u.key);
        tokens.values().removeIf(u.key::equals);
        codes.remove(u.key);
        notes.values().removeIf(n -> n.userKey.equals(u.key));
        return json(200, new JsonPrimitive("ok"));
    }

    private Reply patchProfile(User u, String body) {
        JsonObject b = jsonBody(body);
        String[][] map = {{"firstName", "first_name"}, {"lastName", "last_name"}, {"birthDate", "birth_date"},
                {"email", "email"}, {"countryCode", "countryCode"}, {"gender", "gender"}};
        for (String[] f : map) if (b.has(f[0]) && !b.get(f[0]).isJsonNull()) u.profile.add(f[1], b.get(f[0]));
        return json(200, obj("message", "The profile was updated"));
    }

    private JsonObject profileData(User u) {
        JsonObject d = new JsonObject();
        for (String f : new String[]{"first_name", "last_name", "gender", "birth_date", "phone", "email"}) d.add(f, u.profile.get(f));
        JsonArray purchases = new JsonArray();
        for (Order o : u.orders) for (int termId : o.termIds)
            purchases.add(obj("term_id", termId, "term_deadline", o.deadline, "term", obj("no", terms.get(termId).get("no").getAsString())));
        d.add("term_purchases", purchases);
        JsonArray tries = new JsonArray();
        for (int i = u.tries.size() - 1; i >= 0; i--) tries.add(obj("try_no", u.tries.get(i)[0], "placement_term", u.tries.get(i)[1]));
        d.add("placement_tries", tries);
        int days = -1;
        for (Order o : u.orders) days = Math.max(days, (int) Math.max(0, ChronoUnit.DAYS.between(today(), LocalDate.parse(o.deadline.substring(0, 10)))));
        d.addProperty("daysRemain", days);
        d.addProperty("placementMaxTry", String.valueOf(PLACEMENT_MAX_TRY));
        int placed = placementTerm(u);
        d.addProperty("currentTerm", placed);
        String level = "";
        for (JsonObject term : terms.values())
            if (term.get("no").getAsInt() == placed) level = levelOfTerm.get(term.get("id").getAsInt()).get("level").getAsString();
        d.addProperty("currentLevel", level);
        return d;
    }

    /** The term reached in the latest placement try that has a result, or 0. */
    private static int placementTerm(User u) {
        for (int i = u.tries.size() - 1; i >= 0; i--) if (u.tries.get(i)[1] > 0) return u.tries.get(i)[1];
        return 0;
    }

    // ---- content, notes and scores ----

    private boolean paid(User u, int termId) {
        for (Order o : u.orders) if (o.termIds.contains(termId)) return true;
        return false;
    }

    private String deadline(User u, int termId) {
        String d = null;
        for (Order o : u.orders) if (o.termIds.contains(termId) && (d == null || o.deadline.compareTo(d) > 0)) d = o.deadline;
        return d;
    }

    private Reply termsAll(User u) {
        JsonArray levels = new JsonArray();
        for (JsonElement le : seed.getAsJsonArray("levels")) {
            JsonObject l = le.getAsJsonObject();
            JsonArray ts = new JsonArray();
            for (JsonElement te : l.getAsJsonArray("terms")) {
                JsonObject term = te.getAsJsonObject();
                int termId = term.get("id").getAsInt();
                JsonArray ss = new JsonArray();
                String termPassed = "";
                boolean allPassed = true;
                for (JsonElement se : term.getAsJsonArray("sessions")) {
                    JsonObject s = se.getAsJsonObject();
                    int sid = s.get("id").getAsInt();
                    String passed = sessionPassDate(u, s);
                    if (passed == null) allPassed = false;
                    else if (passed.compareTo(termPassed) > 0) termPassed = passed;
                    ss.add(obj("id", sid, "title", s.get("title"), "description", s.get("description"), "order", s.get("order"),
                            "estimated_time", s.get("estimated_time"), "pict_bckg", s.get("pict_bckg"),
                            "notes", notesJson(u.key, sid), "session_dates", passed == null ? new JsonArray() : arr(obj("pass_date", passed))));
                }
                JsonArray purchases = new JsonArray();
                if (paid(u, termId))
                    purchases.add(obj("is_passed", allPassed, "pass_date", allPassed ? termPassed : "", "term_deadline", deadline(u, termId)));
                ts.add(obj("id", termId, "no", term.get("no"), "title", term.get("title"), "description", term.get("description"),
                        "pict", term.get("pict"), "pict_bckg", term.get("pict_bckg"), "term_purchases", purchases, "sessions", ss));
            }
            levels.add(obj("id", l.get("id"), "level", l.get("level"), "description", l.get("description"), "terms", ts));
        }
        return json(200, obj("levels", levels));
    }

    /** When every activity of the session has a passed score: the latest of their first passes; else null. */
    private String sessionPassDate(User u, JsonObject session) {
        String last = "";
        for (JsonElement a : session.getAsJsonArray("activities")) {
            String first = null;
            for (JsonObject s : u.scores.getOrDefault(a.getAsJsonObject().get("id").getAsInt(), List.of()))
                if (s.get("is_passed").getAsBoolean()) first = s.get("createdAt").getAsString(); // newest first: ends at the first pass
            if (first == null) return null;
            if (first.compareTo(last) > 0) last = first;
        }
        return last.isEmpty() ? null : last;
    }

    private JsonArray notesJson(String userKey, int sessionId) {
        JsonArray out = new JsonArray();
        for (Note n : notes.values())
            if (n.userKey.equals(userKey) && n.sessionId == sessionId) out.add(obj("id", n.id, "note", n.note, "color", n.color));
        return out;
    }

    private Reply session(User u, int id) {
        JsonObject s = sessions.get(id);
        if (s == null) throw new Fail(404, "Not Found");
        int lessonNo = new ArrayList<>(sessions.keySet()).indexOf(id) + 1;
        JsonArray acts = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray scores = new JsonArray();
            for (JsonObject r : u.scores.getOrDefault(a.get("id").getAsInt(), List.of())) scores.add(r.deepCopy());
            acts.add(obj("id", a.get("id"), "title", a.get("title"), "description", a.get("description"), "intro", a.get("intro"),
                    "paragraph", a.get("paragraph"), "tip", a.get("tip"), "order", a.get("order"), "tta", a.get("tta").getAsString(),
                    "type_id", a.get("type_id"), "is_free", a.get("is_free"), "scores", scores));
        }
        return json(200, obj("result", obj("id", id, "title", s.get("title"), "description", s.get("description"),
                "order", s.get("order"), "lesson_no", lessonNo, "activities", acts)));
    }

    /** The activity if the user may open it; 404 for none of this type, 403 ActivityForbidden while locked. */
    private JsonObject openActivity(User u, int id, int typeId) {
        JsonObject a = activities.get(id);
        if (a == null || a.get("type_id").getAsInt() != typeId) throw new Fail(404, "Not Found");
        int termId = termOfSession.get(sessionOfActivity.get(id));
        if (!a.get("is_free").getAsBoolean() && !paid(u, termId))
            throw new Fail(403, obj("statusCode", 403, "message", "This activity is part of term " + terms.get(termId).get("no").getAsInt()
                    + ". Buy the term to open it.", "stack", "", "result", 3));
        return a;
    }

    private Reply content(User u, Type t, int id) {
        if (t.listKey() == null) throw new Fail(404, "Not Found");
        JsonObject a = openActivity(u, id, t.id());
        int sid = sessionOfActivity.get(id);
        JsonObject out = obj("id", id, "term_id", String.valueOf(termOfSession.get(sid)), "session_id", String.valueOf(sid),
                "title", a.get("title"), "description", a.get("description"), "intro", a.get("intro"), "paragraph", a.get("paragraph"),
                "tip", a.get("tip"), "order", a.get("order"), "tta", a.get("tta"), "type_id", String.valueOf(t.id()));
        if (t.id() != 123) {
            out.addProperty("is_free", a.get("is_free").getAsBoolean() ? "true" : "false");
            out.addProperty("is_deleted", "false");
        }
        out.add(t.listKey(), a.get("items").deepCopy());
        return json(200, out);
    }

    /** Retrofit (OkHttp) gets JSON true, which is all the screen checks; a player (VideoView) gets video bytes. */
    private Reply video(User u, Map<String, String> q, String userAgent) {
        openActivity(u, num(q.get("activity_id")), 119);
        if (userAgent.toLowerCase(Locale.ROOT).contains("okhttp")) return json(200, new JsonPrimitive(true));
        return new Reply(200, "video/mp4", MP4);
    }

    private Reply score(User u, int activityId, JsonObject b) {
        if (!activities.containsKey(activityId)) throw new Fail(404, "Not Found");
        int score;
        try {
            score = (int) Math.round(Double.parseDouble(b.get("score").getAsString().trim()));
        } catch (RuntimeException e) {
            throw new Fail(400, "score must be a number from 0 to 100");
        }
        score = Math.max(0, Math.min(100, score));
        String now = now();
        JsonObject r = obj("id", nextScoreId++, "activity_id", activityId, "user_id", String.valueOf(u.id),
                "is_passed", score >= PASS_SCORE, "score", score, "createdAt", now, "updatedAt", now);
        u.scores.computeIfAbsent(activityId, k -> new ArrayList<>()).add(0, r);
        return json(200, obj("result", r.deepCopy(), "message", score >= PASS_SCORE ? "Passed" : "Failed"));
    }

    private Reply createNote(User u, Map<String, String> f) {
        int sid = num(f.get("sessionId"));
        if (!sessions.containsKey(sid)) throw new Fail(404, "Not Found");
        if (!paid(u, termOfSession.get(sid))) throw new Fail(400, "Notes can be saved after you buy this term");
        Note n = new Note();
        n.id = nextNoteId++;
        n.sessionId = sid;
        n.userKey = u.key;
        n.note = f.getOrDefault("note", "");
        n.color = f.getOrDefault("color", "red");
        notes.put(n.id, n);
        return json(200, obj("data", obj("id", n.id, "user_id", String.valueOf(u.id), "note", n.note, "color", n.color, "session_id", sid),
                "message", "The note was saved"));
    }

    private Reply editNote(User u, int id, JsonObject b) {
        Note n = notes.get(id);
        if (n == null || !n.userKey.equals(u.key)) throw new Fail(404, "Not Found");
        if (b == null) {
            notes.remove(id);
            return json(200, obj("message", "The note was deleted"));
        }
        if (b.has("note") && !b.get("note").isJsonNull()) n.note = b.get("note").getAsString();
        if (b.has("color") && !b.get("color").isJsonNull()) n.color = b.get("color").getAsString();
        return json(200, obj("message", "The note was updated"));
    }

    private Reply progress(User u, String range) {
        LocalDate from = today().minusDays(rangeDays(range) - 1);
        Map<String, Set<Integer>> days = new TreeMap<>();
        for (Map.Entry<Integer, List<JsonObject>> e : u.scores.entrySet())
            for (JsonObject s : e.getValue()) {
                String date = s.get("createdAt").getAsString().substring(0, 10);
                if (!LocalDate.parse(date).isBefore(from)) days.computeIfAbsent(date, k -> new HashSet<>()).add(e.getKey());
            }
        JsonArray history = new JsonArray();
        days.forEach((date, acts) -> history.add(obj("date", date, "activities", String.valueOf(acts.size()))));
        return json(200, obj("history", history));
    }

    /** Reads a range loosely: "1w", "week", "7", "1m", "3month", "six_months", "1y", "year" ...; default a year. */
    static int rangeDays(String range) {
        if (range == null || range.isBlank()) return 365;
        String r = range.toLowerCase(Locale.ROOT).replace("one", "1").replace("three", "3").replace("six", "6").replace("twelve", "12");
        Matcher m = Pattern.compile("(\\d+)").matcher(r);
        boolean counted = m.find();
        int n = counted ? Math.max(1, Integer.parseInt(m.group(1))) : 1;
        String unit = r.replaceAll("[^a-z]", "");
        if (unit.startsWith("w")) return 7 * n;
        if (unit.startsWith("m")) return 30 * n;
        if (unit.startsWith("y")) return 365 * n;
        if (unit.startsWith("d") || unit.isEmpty() && counted) return n;
        return 365;
    }

    // ---- placement ----

    private Reply initPlacement(User u) {
        if (u.tries.size() >= PLACEMENT_MAX_TRY) throw new Fail(403, "You have used all " + PLACEMENT_MAX_TRY + " placement test tries");
        u.tries.add(new int[]{u.tries.size() + 1, 0});
        return json(200, new JsonObject());
    }

    private Reply placementQuestions(User u, Map<String, String> q) {
        int termNo = num(q.get("term_no"));
        JsonArray list = new JsonArray();
        for (JsonObject o : questions.values())
            if (o.get("term_no").getAsInt() == termNo)
                list.add(obj("id", o.get("id"), "type_id", o.get("type_id"), "term_no", o.get("term_no"), "order", o.get("order"),
                        "title", o.get("title"), "tta", o.get("tta")));
        return json(200, obj("items", obj("questions", list)));
    }

    private Reply placementContent(User u, int typeId, int id) {
        JsonObject o = questions.get(id);
        if (o == null || o.get("type_id").getAsInt() != typeId) throw new Fail(404, "Not Found");
        JsonObject out;
        if (typeId == 109)
            out = obj("id", id, "term_id", "", "session_id", "", "title", o.get("title"), "description", "", "intro", "",
                    "paragraph", "", "tip", "", "order", o.get("order"), "tta", o.get("tta"), "type_id", "109", "is_free", "true", "is_deleted", "false");
        else
            out = obj("id", id, "type_id", typeId, "term_no", o.get("term_no"), "title", o.get("title"), "order", o.get("order"), "tta", o.get("tta"));
        out.add(TYPES.get(typeId).listKey(), o.get("items").deepCopy());
        return json(200, out);
    }

    private Reply placementScore(User u, Map<String, String> f) {
        int score = num(f.get("score")), term = num(f.get("term"));
        boolean passed = score >= PASS_SCORE;
        if (u.tries.isEmpty()) u.tries.add(new int[]{1, 0});
        u.tries.get(u.tries.size() - 1)[1] = passed ? term : Math.max(1, term - 1);
        return json(200, obj("placementTermNo", term, "isPassed", passed, "nextPlacementTermNo", passed ? term + 1 : term));
    }

    // ---- shop and payments ----

    private JsonObject term(int termId) {
        JsonObject t = terms.get(termId);
        if (t == null) throw new Fail(404, "No such term");
        return t;
    }

    private JsonArray shopPurchases(User u, int termId) {
        JsonArray a = new JsonArray();
        if (paid(u, termId)) a.add(obj("is_passed", false, "pass_date", "", "term_deadline", deadline(u, termId)));
        return a;
    }

    private Reply shop(User u) {
        JsonArray list = new JsonArray();
        for (JsonObject t : terms.values()) {
            int id = t.get("id").getAsInt();
            list.add(obj("no", t.get("no"), "id", id, "term_purchases", shopPurchases(u, id), "price", String.valueOf(termPrice),
                    "isAvailable", !paid(u, id), "isPurchased", paid(u, id)));
        }
        return json(200, obj("terms", list));
    }

    private int couponOff(String coupon) {
        if (coupon == null || coupon.isBlank()) return 0;
        Integer off = coupons.get(coupon.trim().toUpperCase(Locale.ROOT));
        if (off == null) throw new Fail(400, "The discount code is not valid");
        return off;
    }

    /** Term nos of a package bought from the given term: "3" = this term and the next two (as far as terms go);
     *  "placement" = terms 1 up to the user's placement result (at least 2). */
    private List<Integer> packageTermNos(User u, int fromNo, String pkg) {
        int maxNo = 0;
        for (JsonObject t : terms.values()) maxNo = Math.max(maxNo, t.get("no").getAsInt());
        List<Integer> nos = new ArrayList<>();
        if (pkg.equals("placement")) for (int n = 1; n <= Math.min(maxNo, Math.max(2, placementTerm(u))); n++) nos.add(n);
        else for (int n = fromNo; n < fromNo + Integer.parseInt(pkg) && n <= maxNo; n++) nos.add(n);
        return nos;
    }

    private int price(int terms, int discount, int couponOff) {
        return (int) ((long) termPrice * terms * (100 - discount) / 100 * (100 - couponOff) / 100);
    }

    private Reply termPrice(User u, Map<String, String> q) {
        int termId = num(q.get("term_id"));
        JsonObject t = term(termId);
        int off = couponOff(q.get("coupon"));
        JsonArray packages = new JsonArray();
        for (Map.Entry<String, Integer> p : packageDiscounts.entrySet()) {
            List<Integer> nos = packageTermNos(u, t.get("no").getAsInt(), p.getKey());
            JsonArray termsNo = new JsonArray();
            nos.forEach(termsNo::add);
            packages.add(obj("package", p.getKey(), "termsNo", termsNo, "price", price(nos.size(), p.getValue(), off)));
        }
        return json(200, obj("no", t.get("no"), "id", termId, "packages", packages, "isAvailable", !paid(u, termId),
                "isPurchased", paid(u, termId), "price", String.valueOf(price(1, 0, off))));
    }

    private Reply payment(User u, int termId, String pkg, String coupon) {
        JsonObject t = term(termId);
        int off = couponOff(coupon), no = t.get("no").getAsInt();
        Checkout c = new Checkout();
        c.termIds = new ArrayList<>();
        if (pkg == null || pkg.isBlank()) {
            c.termIds.add(termId);
            c.product = "TERM_" + no;
            c.price = String.valueOf(price(1, 0, off));
        } else {
            if (!packageDiscounts.containsKey(pkg)) throw new Fail(400, "No such package: " + pkg);
            List<Integer> nos = packageTermNos(u, no, pkg);
            for (JsonObject x : terms.values()) if (nos.contains(x.get("no").getAsInt())) c.termIds.add(x.get("id").getAsInt());
            c.product = pkg.equals("placement") ? String.format("PLACEMENT_%02d_TERMS", nos.size()) : String.format("OFF_%02d_TERMS", nos.size());
            c.price = String.valueOf(price(nos.size(), packageDiscounts.get(pkg), off));
        }
        c.token = hex(16);
        c.userKey = u.key;
        checkouts.put(c.token, c);
        lastCheckoutToken = c.token;
        return json(200, obj("result", obj("checkoutToken", c.token, "payUrl", root() + "pay/page?token=" + c.token)));
    }

    private synchronized Reply payPage(String token) {
        Checkout c = token == null ? null : checkouts.get(token);
        boolean ok = c != null && c.approved;
        String target = "eliteenglish://bazaarpay/" + (ok ? "success" : "error") + "?token=" + (token == null ? "" : token);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Elite payment</title>"
                + "<meta http-equiv=\"refresh\" content=\"1;url=" + target + "\"></head><body>"
                + "<p>Elite stand-in payment page: " + (ok ? "the payment was approved." : "the payment was not made.") + "</p>"
                + "<script>setTimeout(function(){location.href='" + target + "';},500);</script></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Reply inAppPurchase(User u, JsonObject b) {
        String token = str(b, "token"), product = str(b, "product"), market = str(b, "market");
        Integer termId = acceptedPurchaseTokens.remove(token);
        if (termId == null) throw new Fail(400, "The purchase could not be verified");
        List<Integer> ids = new ArrayList<>();
        Matcher one = Pattern.compile("(?i)TERM_(\\d+)").matcher(product);
        if (termId > 0) ids.add(termId);
        else if (one.matches()) {
            for (JsonObject t : sortedTerms()) if (t.get("no").getAsInt() == Integer.parseInt(one.group(1))) ids.add(t.get("id").getAsInt());
            if (ids.isEmpty()) throw new Fail(400, "No such term: " + product);
        } else {
            Matcher m = Pattern.compile("(\\d+)").matcher(product);
            int count = m.find() ? Integer.parseInt(m.group(1)) : 1;
            for (JsonObject t : sortedTerms()) {
                int id = t.get("id").getAsInt();
                if (ids.size() < count && (!ids.isEmpty() || !paid(u, id))) ids.add(id);
            }
            if (ids.isEmpty()) throw new Fail(400, "Every term is already bought");
        }
        Order o = addOrder(u, ids, product, String.valueOf(price(ids.size(), 0, 0)), market, token);
        return json(200, obj("id", o.id, "token", token, "product", product, "market", market, "user_id", String.valueOf(u.id),
                "tracking_code", o.trackingCode, "term_id", ids.get(0), "success", true, "updatedAt", o.createdAt, "createdAt", o.createdAt));
    }

    private List<JsonObject> sortedTerms() {
        List<JsonObject> l = new ArrayList<>(terms.values());
        l.sort((a, b) -> Integer.compare(a.get("no").getAsInt(), b.get("no").getAsInt()));
        return l;
    }

    private Order addOrder(User u, List<Integer> termIds, String product, String price, String market, String token) {
        Order o = new Order();
        o.id = nextOrderId++;
        o.termIds = new ArrayList<>(termIds);
        o.product = product;
        o.price = price;
        o.market = market;
        o.token = token;
        o.createdAt = now();
        o.deadline = STAMP.format(Instant.now().plus(365, ChronoUnit.DAYS));
        o.trackingCode = String.valueOf(100000000L + random.nextInt(900000000));
        u.orders.add(o);
        return o;
    }

    private JsonArray ordersJson(User u) {
        JsonArray out = new JsonArray();
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            Order o = u.orders.get(i);
            JsonArray items = new JsonArray();
            for (int id : o.termIds) items.add(obj("term_id", id, "termNo", terms.get(id).get("no").getAsInt()));
            out.add(obj("price", o.price, "createdAt", o.createdAt, "product", o.product, "trackingCode", o.trackingCode,
                    "market", o.market, "items", items));
        }
        return out;
    }

    /** The support page ActivityContactUs shows (BASE_DOC_URL + "support"). */
    static final Reply SUPPORT = new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<title>Elite support</title></head><body><h1>Elite support</h1><p>Write to support@mail.example.</p></body></html>")
            .getBytes(StandardCharsets.UTF_8));

    // ---- media placeholders ----

    static final byte[] PNG = png();
    static final byte[] MP3 = mp3();
    static final byte[] MP4 = mp4();

    private static Reply media(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.matches(".*\\.(png|jpe?g|gif|webp)")) return new Reply(200, "image/png", PNG);
        if (p.endsWith(".mp3")) return new Reply(200, "audio/mpeg", MP3);
        if (p.endsWith(".mp4")) return new Reply(200, "video/mp4", MP4);
        throw new Fail(404, "Not Found");
    }

    /** A 1x1 opaque light-grey PNG. */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put((byte) 8).put((byte) 6).put((byte) 0).put((byte) 0).put((byte) 0).array());
        Deflater d = new Deflater();
        d.setInput(new byte[]{0, (byte) 0xdd, (byte) 0xdd, (byte) 0xdd, (byte) 0xff});
        d.finish();
        byte[] buf = new byte[64];
        int n = d.deflate(buf);
        d.end();
        chunk(out, "IDAT", Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** One silent MPEG-1 Layer III frame (128 kbit/s, 44.1 kHz). */
    private static byte[] mp3() {
        byte[] b = new byte[417];
        b[0] = (byte) 0xff; b[1] = (byte) 0xfb; b[2] = (byte) 0x90; b[3] = (byte) 0x64;
        return b;
    }

    /** An ISO base media 'ftyp' box and an empty 'free' box: a placeholder, not a playable film. */
    private static byte[] mp4() {
        return ByteBuffer.allocate(32).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII)).putInt(8).put("free".getBytes(StandardCharsets.US_ASCII)).array();
    }

    // ---- helpers ----

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(el(i));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e.deepCopy();
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return new JsonPrimitive(v.toString());
    }

    static void def(JsonObject o, String key, Object value) {
        if (!o.has(key) || o.get(key).isJsonNull()) o.add(key, el(value));
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** An integer parameter; a missing or bad one answers 404 (the thing asked for does not exist). */
    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new Fail(404, "Not Found");
        }
    }

    static JsonObject jsonBody(String body) {
        try {
            JsonElement e = JsonParser.parseString(body.isBlank() ? "{}" : body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "The body is not JSON");
        }
    }

    /** Parses application/x-www-form-urlencoded text (also a query string); a field may have an empty name. */
    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The token of an "Authorization: bearer <token>" header, whatever the case of "bearer"; else null. */
    static String bearer(String header) {
        if (header == null) return null;
        Matcher m = Pattern.compile("(?i)^\\s*bearer\\s+(\\S+)\\s*$").matcher(header);
        return m.matches() ? m.group(1) : null;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static String now() { return STAMP.format(Instant.now()); }

    static LocalDate today() { return LocalDate.now(ZoneOffset.UTC); }
}
