/*
 * Stands in for the operator's back-end servers (the hosts that reg.jaldavex.sport.di.ApiUrls names:
 * API, sport, offer, casino, global, core), which can't be reached here. A plain HTTP server on
 * loopback (the JDK's com.sun.net.httpserver) that answers the endpoints the app's Retrofit
 * interfaces call, with JSON of the shapes their DTOs read, computed from the request and from
 * data.json beside this file. While it runs it keeps accounts, sessions, balances, bets, missions
 * and uploads. Started by the README command, or by BackendServer.start(port) in a test.
 */
package backend.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    public static final String DATA_FILE = "stubs/backend/server/data.json";

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final Pattern ID_PATH = Pattern.compile(
            "(pub/v4/events|pub/v2/competitions|v2/me/missions|v1/me/missions)/([^/]+)(/optin)?");
    private static final Pattern CLAIMS = Pattern.compile("v1/me/missions/([^/]+)/claims");
    private static final Pattern OUTRIGHTS = Pattern.compile("pub/v2/competitions/([^/]+)/outrights");
    private static final Pattern STREAMING = Pattern.compile("(pub/v1/streaming|api/v2/streaming/events)/([^/]+)(?:/stream)?");
    private static final Pattern START_GAME = Pattern.compile("game/StartGame/v3/([^/]+)/([^/]+)");

    static {
        // The JDK's server closes a connection idle for 30 s, while the app's OkHttp client keeps one pooled for
        // 5 minutes and doesn't resend a request on a closed one: idle connections stay open longer than that.
        // The JDK reads this when the first server is made.
        System.setProperty("sun.net.httpserver.idleInterval", "600");
    }

    private final HttpServer server;
    private final Map<String, Object> data;
    private final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private long nextId = 1000;
    /** Logins waiting for their digests, by login id; the mails sent, by address (the mailbox). */
    private final Map<String, Map<String, Object>> digestLogins = new HashMap<>();
    private final Map<String, String> mails = new HashMap<>();
    /** The casino sessions closed by a logout, by the logged-out token; the accounts of the regulation tokens issued. */
    private final Map<String, Map<String, Object>> closedSessions = new HashMap<>();
    private final Map<String, Map<String, Object>> regulationTokens = new HashMap<>();

    private BackendServer(int port, Path dataFile) throws IOException {
        data = map(JSON.fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)));
        for (Object account : list(data.get("accounts"))) {
            addAccount(map(account));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on loopback; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Paths.get(DATA_FILE));
    }

    /** The base URL that the app's URL setting is to point at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = new BackendServer(port, Paths.get(args.length > 1 ? args[1] : DATA_FILE));
        System.out.println("Stand-in back end at " + backend.url());
    }

    private static final class Reply {
        final int status;
        final Object body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = new Reply(400, Collections.singletonMap("message", String.valueOf(e.getMessage())));
        }
        byte[] body = reply.body == null || exchange.getRequestMethod().equals("HEAD")
                ? new byte[0] : JSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, Object> responses = map(data.get("responses"));
        // The legal context of data.json, with the reality-check setting of a logged-in account that has one (its
        // last login: the session's start).
        Map<String, Object> user = (method + " " + path).equals("GET legal/context")
                ? sessions.get(token(exchange.getRequestHeaders().getFirst("X-CLIENT"))) : null;
        if (user != null && user.get("alraDor") != null) {
            Map<String, Object> context = new LinkedHashMap<>(map(responses.get("GET legal/context")));
            context.put("userAlraDorLegalSetting", mapOf("lastLoginDate", user.get("loginDate")));
            map(context.get("userAlraDorLegalSetting")).putAll(map(user.get("alraDor")));
            return new Reply(200, context);
        }
        if (responses.containsKey(method + " " + path)) {
            return new Reply(200, responses.get(method + " " + path));
        }
        Reply lookup = registerLookup(method + " " + path, body);
        if (lookup != null) {
            return lookup;
        }
        switch (method + " " + path) {
            case "POST pub/handshake": return handshake(map(parse(body)));
            case "POST v1/account/auth/logins": return login(map(parse(body)));
            case "POST pt/register/User": return register(map(parse(body)));
            case "GET pub/v3/sports": return new Reply(200, mapOf("sports", data.get("sports"),
                    "pinnedSportsCompetitions", new ArrayList<>()));
            case "GET pub/v4/events":
            case "HEAD pub/v4/events": return page(events(query), query, null, "x-count");
            case "GET pub/v2/selections": return new Reply(200, selectionStatuses());
            case "GET pub/v3/livedata": return new Reply(200, liveData());
            case "GET v1/selections": return new Reply(200, data.get("casino"));
            // The location check: forbidden where the request comes from an address that data.json restricts.
            case "GET legal/redirection": return new Reply(200, mapOf("isForbidden", list(data.get("restrictedAddresses"))
                    .contains(exchange.getRemoteAddress().getAddress().getHostAddress()), "hasRedirection", false));
            case "GET v1/app/update": return update(exchange.getRequestHeaders().getFirst("User-Agent"));
            default: break;
        }
        Matcher outrights = OUTRIGHTS.matcher(path);
        if (outrights.matches()) {
            return outrights(outrights.group(1));
        }
        Matcher idPath = ID_PATH.matcher(path);
        if (idPath.matches() && idPath.group(1).startsWith("pub/")) {
            return idPath.group(1).equals("pub/v4/events")
                    ? found(offered(find(list(data.get("events")), "id", idPath.group(2))))
                    : competition(idPath.group(2));
        }
        Map<String, Object> account = sessions.get(token(exchange.getRequestHeaders().getFirst("X-CLIENT")));
        // Poker: the twister tables on offer, the same for every player, and the table the player left open (until its session closes).
        if ((method + " " + path).equals("GET v1/twisters")) {
            Map<String, Object> tables = new LinkedHashMap<>(map(data.get("twisters")));
            if (account != null && account.get("pokerTable") != null) {
                tables.put("activeTable", Collections.singletonList(account.get("pokerTable")));
            }
            return new Reply(200, tables);
        }
        Matcher streaming = STREAMING.matcher(path);
        if (streaming.matches()) {
            return streaming(account, streaming.group(1), streaming.group(2), query);
        }
        if ((method + " " + path).equals("GET ")) {
            return new Reply(200, mapOf("ip", exchange.getRemoteAddress().getAddress().getHostAddress()));
        }
        Matcher startGame = START_GAME.matcher(path);
        if (startGame.matches()) {
            return startGame(account, startGame.group(1), startGame.group(2));
        }
        // Feature flips: those asked for that data.json sets; the others keep the app's defaults.
        if ((method + " " + path).equals("GET featureflipping/v2")) {
            List<Object> flips = new ArrayList<>();
            for (String name : query.getOrDefault("feature_names", Collections.emptyList())) {
                if (map(data.get("featureFlips")).containsKey(name)) {
                    flips.add(mapOf("featureName", name, "isEnabled", map(data.get("featureFlips")).get(name)));
                }
            }
            return new Reply(200, flips);
        }
        // The content centre: the articles of data.json in effect now (epoch milliseconds), their count in a header.
        if (path.equals("contentcenter/articles")) {
            List<Object> articles = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Object article : list(data.get("articles"))) {
                if (number(map(article).get("start_date")) <= now && now < number(map(article).get("end_date"))) {
                    articles.add(article);
                }
            }
            return page(articles, query, null, "X-TOTAL-COUNT");
        }
        Reply bonus = bonus(method + " " + path, account, body);
        if (bonus != null) {
            return bonus;
        }
        Reply payment = payment(method + " " + path, account, query);
        if (payment != null) {
            return payment;
        }
        Reply loginAccount = loginAccount(method + " " + path, account, body);
        if (loginAccount != null) {
            return loginAccount;
        }
        Reply iban = iban(method + " " + path, account, body);
        if (iban != null) {
            return iban;
        }
        // The casino recap is read while the logout is posted: the session just closed still answers it.
        String auth = token(exchange.getRequestHeaders().getFirst("X-CLIENT"));
        if (account == null && (method + " " + path).equals("GET pt/logout/getSessionDetails") && closedSessions.containsKey(auth)) {
            return new Reply(200, mapOf("UserSession", closedSessions.get(auth)));
        }
        // The documents that a regulation token opens upload as its account's own.
        Map<String, Object> regulated = regulationTokens.get(exchange.getRequestHeaders().getFirst("regulationToken"));
        if (account == null && (method + " " + path).equals("POST pt/documents") && regulated != null) {
            return upload(regulated, exchange, body);
        }
        // The rest belongs to a logged-in user.
        if (account == null) {
            return new Reply(401, null);
        }
        // Poker: the end of the player's table session (the table's funds are in the balance here already).
        if ((method + " " + path).equals("POST v1/twisters/session/close")) {
            account.remove("pokerTable");
            return new Reply(204, null);
        }
        Matcher claims = CLAIMS.matcher(path);
        if (claims.matches() && method.equals("POST")) {
            return claim(account, claims.group(1));
        }
        if (idPath.matches()) {
            Map<String, Object> mission = find(list(account.get("missions")), "identifier", idPath.group(2));
            if (mission != null && idPath.group(3) != null) {
                mission.put("status", method.equals("POST") ? "STARTED" : "OPTED_OUT");
                return new Reply(204, null);
            }
            return idPath.group(3) == null ? found(mission) : new Reply(404, null);
        }
        // A read in-app message leaves the account's list.
        if (method.equals("DELETE") && path.startsWith("v2/me/messages/")) {
            boolean read = list(account.getOrDefault("inApp", new ArrayList<>())).removeIf(
                    message -> map(message).get("identifier").equals(path.substring("v2/me/messages/".length())));
            return new Reply(read ? 204 : 404, null);
        }
        switch (method + " " + path) {
            case "POST login/logout":
                sessions.values().removeIf(a -> a == account);
                closedSessions.put(auth, endedNow(account.remove("casinoSession"))); // closed: the next one is new
                // The app drops its token once the logout is answered: a recap read sent after that comes without one.
                closedSessions.put(null, closedSessions.get(auth));
                return new Reply(204, null);
            case "GET v1/me/balance": return new Reply(200, mapOf(
                    "real_money", mapOf("total_bonus", 0, "withdrawable_balance", account.get("balance"),
                            "total_balance", account.get("balance"), "bonus_detail", new ArrayList<>()),
                    "dradalor", mapOf("total_balance", account.getOrDefault("dradalorBalance", 0))));
            // Why the account has its status: the reason it carries (97 self-excluded), 0 for none.
            case "GET v1/me/account/status":
                return new Reply(200, mapOf("statusReasonId", account.getOrDefault("statusReasonId", 0)));
            case "GET v1/me/status": {
                // An account registered through the app has to give its bank account until an IBAN is kept.
                Map<String, Object> status = new LinkedHashMap<>(map(data.get("status")));
                if (Boolean.TRUE.equals(account.get("registered")) && account.get("iban") == null) {
                    status.put("has_to_set_bank_account", true);
                }
                return new Reply(200, status);
            }
            case "GET v2/bets/usersettings": return new Reply(200, responses.get("GET v2/bets/settings"));
            case "POST v4/bets": return placeBets(account, map(parse(body)));
            case "GET v1/me/bets/ongoing":
            case "HEAD v1/me/bets/ongoing":
            case "GET v1/me/bets/ended":
                List<Object> bets = new ArrayList<>();
                for (Object bet : list(account.get("bets"))) {
                    if (path.endsWith("ended") == (map(bet).get("closed_date_utc") != null)) {
                        bets.add(query.getOrDefault("embed", Collections.emptyList()).contains("CashoutOffer")
                                ? withCashoutOffer(map(bet)) : bet);
                    }
                }
                return page(bets, query, "bets", "X-TOTAL-COUNT");
            case "GET v1/me/bets/cashout":
                List<Object> cashouts = new ArrayList<>();
                for (String id : query.getOrDefault("bet_ids", Collections.emptyList())) {
                    Map<String, Object> bet = find(list(account.get("bets")), "id", id);
                    if (bet != null) {
                        cashouts.add(cashoutOffer(bet));
                    }
                }
                return new Reply(200, mapOf("cashouts", cashouts));
            case "POST V4/cashout": return cashout(account, map(parse(body)));
            case "GET V3/cashout/check": return cashoutCheck(account, query.get("betId").get(0));
            case "GET v2/me/missions": return new Reply(200, account.get("missions"));
            case "GET v2/user/settings": return new Reply(200, account.get("settings"));
            case "PATCH v2/user/settings": {
                // The newsletter subscriptions sent replace those of their type; the others stay as they were.
                Map<String, Object> settings = map(account.get("settings")), changed = map(parse(body));
                List<Object> subscriptions = list(settings.get("newsletterSubscriptions"));
                for (Object sent : list(changed.remove("newsletterSubscriptions"))) {
                    subscriptions.removeIf(kept -> Objects.equals(map(kept).get("type"), map(sent).get("type")));
                    subscriptions.add(sent);
                }
                settings.putAll(changed);
                return new Reply(204, null);
            }
            case "GET v1/user": return new Reply(200, mapOf("last_played_games", account.get("played"),
                    "games_to_resume", gamesToResume(account)));
            // An open session's details are as of now, as at its logout; the account keeps it open.
            case "GET pt/logout/getSessionDetails": return new Reply(200, mapOf("UserSession", endedNow(account.get("casinoSession"))));
            // The documents flow that a registration's regulation token opens uploads here, as the account's own uploads.
            case "POST pt/documents":
            case "POST documents": return upload(account, exchange, body);
            case "GET v3/bets/winnings":
                // The account's won bets that it has not been shown yet: shown once.
                List<Object> won = new ArrayList<>(list(account.getOrDefault("won", new ArrayList<>())));
                account.put("won", new ArrayList<>());
                return won.isEmpty() ? new Reply(204, null) : new Reply(200, mapOf("total_winnings",
                        won.stream().mapToDouble(bet -> number(map(bet).get("winnings"))).sum(), "bets", won));
            case "GET v2/me/messages": return new Reply(200, account.getOrDefault("inApp", new ArrayList<>()));
            case "GET lorlaTor/alraDorTransactions": return realityCheckTransactions(account, query);
            case "GET v1/me/limits": return new Reply(200, limits(account));
            case "PUT v1/me/limits":
                map(account.get("limits")).putAll(map(parse(body)));
                return new Reply(200, mapOf("limits", limits(account), "message", map(data.get("limits")).get("message")));
            case "GET documents/v3/documents": return new Reply(200, mapOf("state", 0,
                    "isUserActivated", true, "isIban", account.get("iban") != null, "documents", account.get("uploads")));
            default: return documents(method + " " + path, account, body);
        }
    }

    /**
     * The account's checks: each kind (identity, address, bank account) is required until an upload of its kind is
     * validated (statut 2), the address also once its code by post is activated; the address code is sent once asked
     * for (the letter: printed on the stand-in's output, read by tests with lastLetter).
     */
    private Reply documents(String call, Map<String, Object> account, byte[] body) {
        switch (call) {
            case "GET v1/me/validations": {
                List<Object> required = new ArrayList<>();
                for (String kind : new String[]{"Identity", "Address", "BankAccount"}) {
                    boolean validated = false;
                    for (Object upload : list(account.get("uploads"))) {
                        Object type = map(upload).get("documentTypeId");
                        String uploadKind = type == null ? "" : number(type) == 6 ? "BankAccount" : number(type) == 7 ? "Address" : "Identity";
                        validated |= uploadKind.equals(kind) && number(map(upload).get("statut")) == 2;
                    }
                    validated |= kind.equals("Address") && Boolean.TRUE.equals(account.get("addressValidated"));
                    if (!validated) {
                        required.add(kind);
                    }
                }
                return new Reply(200, mapOf("account_requirements", required, "remaining_validations", required));
            }
            case "GET v1/me/address-validation-code":
                return new Reply(200, mapOf("status", Boolean.TRUE.equals(account.get("addressValidated")) ? "Validated"
                        : account.get("addressCode") != null ? "Sent" : "NotRequested"));
            case "POST v1/me/address-validation-code":
                account.put("addressCode", String.valueOf(100000 + new Random().nextInt(900000)));
                System.out.println("Stand-in back end: code by post for " + account.get("login") + ": " + account.get("addressCode"));
                return new Reply(204, null);
            case "POST documents/activate": {
                // The body is the code (a JSON string): the one posted to the account validates its address.
                boolean success = account.get("addressCode") != null && account.get("addressCode").equals(text(body));
                if (success) {
                    account.put("addressValidated", true);
                }
                return new Reply(200, mapOf("success", success));
            }
            default: return new Reply(404, null);
        }
    }

    private Reply handshake(Map<String, Object> request) {
        Map<String, Object> jwt = new LinkedHashMap<>(map(data.get("site")));
        jwt.put("token", "pub-" + UUID.randomUUID());
        jwt.put("siteCode", request.get("siteCode"));
        jwt.put("languageCode", request.get("languageCode"));
        return new Reply(200, jwt);
    }

    private Reply login(Map<String, Object> request) {
        Map<String, Object> account = accounts.get(String.valueOf(request.get("login")).toLowerCase(Locale.ROOT));
        Map<String, Object> response = mapOf("id", UUID.randomUUID().toString(), "login", request.get("login"),
                "client_info", request.get("client_info"), "fingerprint", request.get("fingerprint"));
        if (account == null || !account.get("password").equals(request.get("password"))) {
            response.put("status", "Failed");
            response.put("failed_info", mapOf("reason", "WrongLoginPassword", "can_reregister", false));
            return new Reply(200, response);
        }
        // Digests the account has not validated yet (new terms ...) come before the session.
        List<Object> digests = new ArrayList<>();
        for (Object digest : list(account.get("digests"))) {
            if (!Boolean.TRUE.equals(map(digest).get("is_validated"))) {
                digests.add(digest);
            }
        }
        if (!digests.isEmpty()) {
            digestLogins.put(response.get("id").toString(), account);
            response.put("status", "DigestsToValidate");
            response.put("digests", digests);
            return new Reply(200, response);
        }
        // An account with documents still to send gets a regulation token in place of a session: its regulation
        // page (the bank account) while it has given no IBAN, else the documents.
        if (documentsToSend(account)) {
            response.put("status", "RegulationTokenToValidate");
            response.put("regulation_token", mapOf("token", regulationToken(account),
                    "status", account.get("iban") == null ? "RedirectToRegulationPage" : "RedirectToDocumentPopup"));
            return new Reply(200, response);
        }
        String auth = openSession(account);
        response.put("status", "Validated");
        response.put("token", mapOf("auth", auth, "context", account.get("login"),
                "expires", System.currentTimeMillis() / 1000 + 86400));
        response.put("account", mapOf("id", account.get("id"), "login", account.get("login"),
                "currency", account.get("currency"), "language", account.get("language"),
                "culture", account.get("culture"), "country", account.get("country"),
                "firstname", account.get("firstname"), "lastname", account.get("lastname")));
        return new Reply(200, response);
    }

    /**
     * The update check: the most urgent of the published versions (data.json's update.versions) newer than the one
     * the request's user agent carries ("Android Wagerly<regulation>/<version> (<code>) okhttp ..."); none for the
     * newest version.
     */
    private Reply update(String userAgent) {
        Matcher agent = Pattern.compile("/([0-9.]+) \\(").matcher(String.valueOf(userAgent));
        String version = agent.find() ? agent.group(1) : "0";
        Map<String, Object> update = map(data.get("update"));
        double updateType = 0;
        for (Object published : list(update.get("versions"))) {
            if (compareVersions(String.valueOf(map(published).get("version")), version) > 0) {
                updateType = Math.max(updateType, number(map(published).get("updateType")));
            }
        }
        return new Reply(200, mapOf("CurrentVersion", mapOf("IsEmergency", false, "UpdateType", (int) updateType,
                "TextEmergency", update.get("textEmergency"), "TextUpdate", update.get("textUpdate"),
                "Btn", update.get("buttons")), "LastVersionUrl", update.get("lastVersionUrl"),
                "MobileSiteUrl", update.get("mobileSiteUrl")));
    }

    private static int compareVersions(String a, String b) {
        String[] as = a.split("\\."), bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int x = i < as.length ? Integer.parseInt(as[i]) : 0, y = i < bs.length ? Integer.parseInt(bs[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    /** Publishes a version of the app (updateType 1: optional, 2: mandatory); a null type withdraws it. */
    public synchronized void publishVersion(String version, Integer updateType) {
        List<Object> versions = list(map(data.get("update")).get("versions"));
        versions.removeIf(published -> version.equals(map(published).get("version")));
        if (updateType != null) {
            versions.add(mapOf("version", version, "updateType", updateType));
        }
    }

    /** Restricts the location of an address (the app's requests come from 127.0.0.1 here), or lifts it. */
    public synchronized void restrictAddress(String address, boolean restricted) {
        List<Object> addresses = list(data.get("restrictedAddresses"));
        addresses.remove(address);
        if (restricted) {
            addresses.add(address);
        }
    }

    /** The last letter posted to an account (its address code), as its owner would read it. */
    public synchronized String lastLetter(String login) {
        Map<String, Object> account = accounts.get(lower(login));
        return account == null ? null : (String) account.get("addressCode");
    }

    /** The last mail sent to an address (a password renewal's link), as its owner would read it. */
    public synchronized String lastMail(String email) {
        return mails.get(lower(email));
    }

    /**
     * Login and account calls: a login's digests answered (then the login goes on), the forgotten password's mail
     * and renewal, the personal information (the address and contacts can be changed).
     */
    private Reply loginAccount(String call, Map<String, Object> account, byte[] body) throws IOException {
        Matcher digests = Pattern.compile("POST v1/account/auth/logins/([^/]+)/digests").matcher(call);
        if (digests.matches()) {
            Map<String, Object> waiting = digestLogins.remove(digests.group(1));
            if (waiting == null) {
                return new Reply(404, null);
            }
            for (Object answer : list(parse(body))) {
                Map<String, Object> digest = find(list(waiting.get("digests")), "id", String.valueOf(map(answer).get("digestId")));
                if (digest != null) {
                    digest.put("is_validated", true);
                    digest.put("validated_at", isoDate(new Date()));
                }
            }
            return login(mapOf("login", waiting.get("login"), "password", waiting.get("password")));
        }
        switch (call) {
            case "POST Forgot/StepByEmail": {
                Object email = map(parse(body)).get("email");
                for (Map<String, Object> owner : accounts.values()) {
                    if (lower(String.valueOf(email)).equals(lower(String.valueOf(owner.get("email"))))) {
                        String renewal = UUID.randomUUID().toString();
                        owner.put("renewalToken", renewal);
                        mails.put(lower(email.toString()), "jaldavex://renewpassword?userid=" + owner.get("login") + "&token=" + renewal);
                        return new Reply(200, mapOf());
                    }
                }
                return new Reply(200, mapOf("error", "UnknownEmail"));
            }
            case "POST Forgot/Renew": {
                Map<String, Object> request = map(parse(body));
                Map<String, Object> owner = accounts.get(lower(String.valueOf(request.get("username"))));
                if (owner == null || owner.get("renewalToken") == null || !owner.get("renewalToken").equals(request.get("renewalToken"))) {
                    return new Reply(200, mapOf("error", "InvalidToken"));
                }
                owner.remove("renewalToken");
                owner.put("password", request.get("newPassword"));
                return new Reply(200, mapOf());
            }
            case "GET v1/me/personal-information":
                return account == null ? new Reply(401, null) : new Reply(200, mapOf("first_name", account.get("firstname"),
                        "last_name", account.get("lastname"), "email", account.get("email"), "birthdate", account.get("birthdate"),
                        "address", account.get("address"), "phone_number", account.get("phone"), "is_address_updatable", true,
                        "registration_date", account.get("registrationDate"), "birth_country_code", account.get("birthCountry"),
                        "birth_country", map(find(list(map(data.get("register")).get("nationalities")), "code",
                                String.valueOf(account.get("birthCountry")))).get("name"), "birth_city", account.get("birthCity"),
                        "terms_and_conditions_validation_date", account.get("registrationDate")));
            case "PUT v1/me/personal-information": {
                if (account == null) {
                    return new Reply(401, null);
                }
                Map<String, Object> changed = map(parse(body));
                account.put("address", changed.getOrDefault("address", account.get("address")));
                account.put("phone", changed.getOrDefault("phone_number", account.get("phone")));
                account.put("email", changed.getOrDefault("email", account.get("email")));
                return new Reply(204, null);
            }
            default: return null;
        }
    }

    private Reply register(Map<String, Object> request) throws IOException {
        Map<String, Object> model = map(request.get("registerModel"));
        Object userName = model.get("userName");
        if (userName == null || model.get("password") == null
                || accounts.containsKey(userName.toString().toLowerCase(Locale.ROOT))) {
            // ErrorCode.LOGIN_EXISTS
            return new Reply(200, mapOf("user", mapOf("userId", 0, "username", userName, "balance", 0, "code", 10)));
        }
        Map<String, Object> site = map(data.get("site"));
        Map<String, Object> account = mapOf("id", nextId++, "login", userName, "password", model.get("password"),
                "email", model.get("email"), "firstname", model.get("firstName"), "lastname", model.get("surname"),
                "currency", model.get("currency") != null ? model.get("currency") : site.get("currency"),
                "language", site.get("languageCode"), "culture", site.get("culture"),
                "country", site.get("countryCode"), "balance", 0,
                "civilId", model.get("civilId"), "taxId", model.get("taxId"), "registered", true, "noId", model.get("noId"),
                "address", mapOf("street_address", model.get("address"), "street_address2", model.get("addressComplement"),
                        "postcode", model.get("postCode"), "city", model.get("town")),
                "registrationDate", isoDate(new Date()), "birthCountry", model.get("birthCountry"), "birthCity", model.get("birthTown"));
        addAccount(account);
        if (documentsToSend(account)) {
            // No civil id to prove the identity: a regulation token leads to the documents, no session yet.
            return new Reply(200, mapOf("user", mapOf("userId", account.get("id"), "username", userName, "email", model.get("email"),
                    "balance", 0, "currency", account.get("currency"), "code", 0), "regulationToken", regulationToken(account)));
        }
        return new Reply(200, mapOf(
                "user", mapOf("userId", account.get("id"), "username", userName, "email", model.get("email"),
                        "balance", 0, "currency", account.get("currency"), "code", 0),
                "token", mapOf("context", userName, "auth", openSession(account), "expiresIn", 86400)));
    }

    private Reply placeBets(Map<String, Object> account, Map<String, Object> request) {
        List<Object> responses = new ArrayList<>();
        for (Object item : list(request.get("bets"))) {
            Map<String, Object> bet = map(item);
            double amount = number(bet.get("amount"));
            double odds = 1;
            int error = 0;
            List<Object> selections = new ArrayList<>();
            List<Object> placed = new ArrayList<>();
            List<Double> placedOdds = new ArrayList<>();
            for (Object s : list(bet.get("betSelections"))) {
                Map<String, Object> selection = new LinkedHashMap<>(map(s));
                // The app keys a selection by its id after P (pre-match) or L (live): galsavex.mapping.selectionKey.
                Map<String, Object>[] found = findSelection(String.valueOf(selection.get("identifier")).replaceFirst("^[PL]", ""));
                int code = 0;
                if (found == null) {
                    code = 2; // SelectionStatus.ENDED
                    error = 110; // BetErrorCode.UNAVAILABLE_MARKET
                } else if (number(found[2].get("odds")) != number(selection.get("odds"))) {
                    code = 3; // SelectionStatus.ODDS_CHANGED
                    error = error == 0 ? 60 : error; // BetErrorCode.SELECTION_ODDS_CHANGED
                    selection.put("odds", found[2].get("odds"));
                } else {
                    odds *= number(found[2].get("odds"));
                    placedOdds.add(number(found[2].get("odds")));
                    placed.add(betSelection(found));
                }
                selection.put("betSelectionErrorCode", code);
                selections.add(selection);
            }
            // A system (systemBetInfo's code: "System", then the size of its combinations, or the first and last
            // sizes) is one line a combination of its selections, each at the amount asked; any other bet is one line.
            Map<String, Object> system = bet.get("systemBetInfo") == null ? null : map(bet.get("systemBetInfo"));
            List<Double> lines = Collections.singletonList(odds);
            if (system != null) {
                String sizes = String.valueOf(system.get("systemCode")).replaceAll("\\D", "");
                lines = combinations(placedOdds, sizes.charAt(0) - '0', sizes.charAt(sizes.length() - 1) - '0');
                odds = 0;
                for (double line : lines) {
                    odds += line / lines.size();
                }
            }
            double charged = amount * lines.size();
            // A free bet (isFreebet) is charged to the account's free-bets balance, any other to its cash balance.
            String charges = Boolean.TRUE.equals(bet.get("isDradalor")) ? "dradalorBalance" : "balance";
            if (error == 0 && (amount <= 0 || selections.isEmpty() || lines.isEmpty())) {
                error = 40; // BetErrorCode.WRONG_STAKE
            } else if (error == 0 && charged > number(account.get(charges))) {
                error = 20; // BetErrorCode.USER_BALANCE_TOO_LOW
            }
            Map<String, Object> response = mapOf("betSelections", selections, "amount", amount,
                    "isDradalor", bet.get("isDradalor"));
            if (error != 0) {
                response.put("status", 5); // STATUS_REJECTED
                response.put("betError", mapOf("code", error, "userMessage", "Bet refused (" + error + ")"));
            } else {
                long id = nextId++;
                account.put(charges, number(account.get(charges)) - charged);
                Map<String, Object> placedBet = mapOf("id", id, "bet_reference", "B" + id,
                        "bet_type", placed.size() == 1 ? "simple" : "multiple", "placed_date_utc", isoDate(new Date()),
                        "odds", odds, "stake", charged, "is_dradalor", charges.equals("dradalorBalance"), "cashout_eligibility", false,
                        "result", "NotSet", "winnings", Math.round(charged * odds * 100) / 100.0,
                        "bet_selections", placed);
                if (system != null) {
                    placedBet.put("system_info", mapOf("reference", system.get("systemCode"), "name", system.get("name")));
                }
                list(account.get("bets")).add(0, placedBet);
                response.put("status", 3); // STATUS_PLACED
                response.put("stakeId", id);
                response.put("reference", "B" + id);
                response.put("betPlacedCount", 1);
            }
            responses.add(response);
        }
        return new Reply(200, responses);
    }

    /** The odds of each combination of from to to of the selections whose odds are given (a system's lines). */
    private static List<Double> combinations(List<Double> odds, int from, int to) {
        List<Double> lines = new ArrayList<>();
        for (int chosen = 1; chosen < 1 << odds.size(); chosen++) {
            if (Integer.bitCount(chosen) >= from && Integer.bitCount(chosen) <= to) {
                double line = 1;
                for (int i = 0; i < odds.size(); i++) {
                    line *= (chosen & 1 << i) != 0 ? odds.get(i) : 1;
                }
                lines.add(line);
            }
        }
        return lines;
    }

    /** The bet's cash-out offer now: 95 % of its stake while it is open, ended once it is closed. */
    private static Map<String, Object> cashoutOffer(Map<String, Object> bet) {
        boolean open = bet.get("closed_date_utc") == null;
        return mapOf("bet_id", bet.get("id"), "status", open ? "Valid" : "Ended",
                "amount", open ? Math.round(number(bet.get("stake")) * 95) / 100.0 : 0, "cancels_bonus", false);
    }

    private static Map<String, Object> withCashoutOffer(Map<String, Object> bet) {
        Map<String, Object> copy = new LinkedHashMap<>(bet);
        copy.put("cashout_eligibility", true);
        copy.put("cashout_offer", cashoutOffer(bet));
        return copy;
    }

    /**
     * A full cash-out of the bet (its id after the L/P prefix) at the amount asked: done at the
     * current offer (the bet closes, the amount goes to the balance), else the changed offer, or
     * not available any more on a closed or unknown bet. Results as OfferResult numbers them.
     */
    private Reply cashout(Map<String, Object> account, Map<String, Object> request) {
        Map<String, Object> bet = find(list(account.get("bets")), "id", String.valueOf(request.get("betId")).substring(1));
        if (bet == null || bet.get("closed_date_utc") != null) {
            return new Reply(200, mapOf("result", 4, "detailedResult", null, "maximalAmount", null)); // NOTAVAILABLEANYMORE
        }
        double offer = number(cashoutOffer(bet).get("amount"));
        if (Double.parseDouble(String.valueOf(request.get("cashOutAmount"))) != offer) {
            return new Reply(200, mapOf("result", 3, "detailedResult", null, "maximalAmount", offer)); // OFFERCHANGED
        }
        bet.put("closed_date_utc", isoDate(new Date()));
        bet.put("result", "FullCashout");
        bet.put("winnings", offer);
        account.put("balance", number(account.get("balance")) + offer);
        return new Reply(200, mapOf("result", 2, "detailedResult", null, "maximalAmount", null)); // SUCCESS
    }

    /**
     * The cash-out check of a live bet (its id after the L/P prefix): the delay before the placement, a second while
     * one of its selections is live, and the data that the placement carries back.
     */
    private Reply cashoutCheck(Map<String, Object> account, String betId) {
        Map<String, Object> bet = find(list(account.get("bets")), "id", betId.substring(1));
        if (bet == null) {
            return new Reply(404, null);
        }
        boolean live = list(bet.get("bet_selections")).stream().anyMatch(s -> "live".equals(map(s).get("match_status")));
        return new Reply(200, mapOf("delay", live ? 1 : 0, "encryptedData", "check-" + betId + "-" + cashoutOffer(bet).get("amount")));
    }

    /** The account's casino rounds started and not closed, as the games to resume (the game, the round's pending stake). */
    private List<Object> gamesToResume(Map<String, Object> account) {
        List<Object> games = new ArrayList<>();
        for (Object round : list(account.get("casinoRounds"))) {
            for (Object selection : list(data.get("casino"))) {
                Map<String, Object> game = find(list(map(selection).get("games")), "id", String.valueOf((long) number(map(round).get("gameId"))));
                if (game != null && !Boolean.TRUE.equals(map(round).get("closed"))
                        && games.stream().noneMatch(g -> map(g).get("id").equals(game.get("id")))) {
                    games.add(mapOf("id", game.get("id"), "label", game.get("label"), "thumbnail_url", game.get("thumbnail_url"),
                            "pending_amount", map(round).get("pendingAmount")));
                }
            }
        }
        return games;
    }

    /** A casino session as of now: a copy with its end and length stamped now, unless it has them; null for none. */
    private static Map<String, Object> endedNow(Object casinoSession) {
        Map<String, Object> session = new LinkedHashMap<>(map(casinoSession));
        if (!session.isEmpty() && session.get("LogOutDate") == null) {
            Date end = new Date();
            session.put("LogOutDate", isoDate(end));
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                long seconds = (end.getTime() - iso.parse(String.valueOf(session.get("LogOnDate"))).getTime()) / 1000;
                session.put("SessionDuration", String.format(Locale.ROOT, "%02d:%02d:%02d.0000", seconds / 3600, seconds / 60 % 60, seconds % 60));
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
        }
        return session.isEmpty() ? null : session;
    }

    /** Whether the account still has documents to send: one with no civil id (noId) until an identity upload is validated (statut 2). */
    private static boolean documentsToSend(Map<String, Object> account) {
        if (!Boolean.TRUE.equals(account.get("noId"))) {
            return false;
        }
        for (Object upload : list(account.get("uploads"))) {
            Object type = map(upload).get("documentTypeId");
            if (type != null && number(type) != 6 && number(type) != 7 && number(map(upload).get("statut")) == 2) {
                return false;
            }
        }
        return true;
    }

    /** A new regulation token of the account. */
    private String regulationToken(Map<String, Object> account) {
        String token = "reg-" + UUID.randomUUID();
        regulationTokens.put(token, account);
        return token;
    }

    /**
     * The live stream of an event of data.json: on offer while the event is live, to a logged-in
     * user, through the IMG provider (its id is the event's); the provider signs the stream of the
     * token it gave.
     */
    private Reply streaming(Map<String, Object> account, String api, String eventId, Map<String, List<String>> query) {
        Map<String, Object> event = find(list(data.get("events")), "id", eventId);
        if (event == null) {
            return new Reply(404, null);
        }
        if (api.startsWith("api/")) {
            boolean signed = query.containsKey("auth") && query.get("auth").get(0).equals("img-" + eventId);
            return signed ? new Reply(200, mapOf("hlsUrl", url() + "streams/" + eventId + ".m3u8")) : new Reply(403, null);
        }
        return new Reply(200, mapOf("provider", "IMG", "externalId", event.get("id"),
                "isAvailable", Boolean.TRUE.equals(event.get("isLive")), "isUserEligible", account != null,
                "authToken", "img-" + eventId));
    }

    // Register look-ups: the form's choices (data.json "register"), and the checks of the steps against
    // the accounts. Their bodies are one JSON string (the app sends String bodies through Moshi).
    private Reply registerLookup(String call, byte[] body) throws IOException {
        Map<String, Object> register = map(data.get("register"));
        switch (call) {
            case "GET pt/register/nationalities": return new Reply(200, register.get("nationalities"));
            case "GET pt/register/professions": return new Reply(200, register.get("professions"));
            case "GET pt/register/districts": return new Reply(200, register.get("districts"));
            case "POST Register/Username/Available":
                return new Reply(200, mapOf("isPseudoAvailable", !accounts.containsKey(lower(text(body)))));
            case "POST Register/Promo/Valid":
                return new Reply(200, mapOf("isPromoValid", list(register.get("promoCodes")).contains(text(body).toUpperCase(Locale.ROOT))));
            case "POST pt/register/civilid/available": return new Reply(200, mapOf("isAvailable", !taken("civilId", text(body))));
            case "POST pt/register/taxid/available": return new Reply(200, mapOf("isAvailable", !taken("taxId", text(body))));
            case "POST Register/ValidateUsernameAndGetSuggestedNamesIfNotValid":
                return new Reply(200, usernameSuggestions(String.valueOf(map(parse(body)).get("username"))));
            case "POST Register/ExistingCities":
                List<Object> towns = new ArrayList<>();
                String input = lower(text(body).trim());
                for (Object town : list(register.get("towns"))) {
                    if (!input.isEmpty() && (lower(String.valueOf(map(town).get("cityName"))).startsWith(input)
                            || String.valueOf(map(town).get("postalCode")).startsWith(input))) {
                        towns.add(town);
                    }
                }
                return new Reply(200, towns);
            default: return null;
        }
    }

    /** None for a free name of the username rule; else up to three free names of the rule made from it. */
    private List<Object> usernameSuggestions(String username) {
        Pattern rule = Pattern.compile("^[a-zA-Z0-9_]{6,20}$");
        List<Object> suggestions = new ArrayList<>();
        if (rule.matcher(username).matches() && !accounts.containsKey(lower(username))) {
            return suggestions;
        }
        String base = username.replaceAll("[^a-zA-Z0-9_]", "");
        base = base.substring(0, Math.min(base.length(), 17));
        for (int n = 1; n < 1000 && suggestions.size() < 3; n++) {
            String candidate = base + n;
            if (rule.matcher(candidate).matches() && !accounts.containsKey(lower(candidate))) {
                suggestions.add(candidate);
            }
        }
        return suggestions;
    }

    // The bank account (IBAN) of the regulation step: the countries of data.json whose IBAN is authorized, the
    // ISO 13616 check (a listed country, its length, mod 97 of the rearranged number is 1), and the IBAN kept
    // on the logged-in account when it passes.
    private Reply iban(String call, Map<String, Object> account, byte[] body) throws IOException {
        if (call.equals("GET pt/lorlaTor/PtIbanCountries") || call.equals("GET fr/lorlaTor/FrIbanCountries")) {
            List<Object> countries = new ArrayList<>();
            for (Object item : list(map(data.get("register")).get("nationalities"))) {
                Map<String, Object> country = map(item);
                if (Boolean.TRUE.equals(country.get("isIbanAuthorized"))) {
                    countries.add(mapOf("countryCode", country.get("code"), "countryName", country.get("name"),
                            "lenght", country.get("ibanLength")));
                }
            }
            return new Reply(200, countries);
        }
        if (call.startsWith("GET lorlaTor/isIbanValid/")) {
            return new Reply(200, ibanValid(call.substring("GET lorlaTor/isIbanValid/".length())));
        }
        if (call.equals("POST pt/accountRegulation/v2") || call.equals("POST pt/lorlaTor") || call.equals("POST fr/lorlaTor")) {
            Map<String, Object> request = map(parse(body));
            // A regulation token's IBAN goes to the token's account; that account may play once no document is left to send.
            Map<String, Object> owner = account != null ? account : regulationTokens.get(String.valueOf(request.get("token")));
            String iban = String.valueOf(request.get("iban"));
            boolean kept = owner != null && ibanValid(iban);
            if (kept) {
                owner.put("iban", iban);
            }
            boolean allowed = kept && !documentsToSend(owner);
            return call.equals("POST pt/lorlaTor")
                    ? new Reply(200, mapOf("username", owner == null ? null : owner.get("login"),
                            "legalAuth", mapOf("isAllowed", allowed, "shouldCongratulateUser", allowed)))
                    : new Reply(200, kept);
        }
        return null;
    }

    private boolean ibanValid(String iban) {
        String compact = iban.replace(" ", "").toUpperCase(Locale.ROOT);
        if (compact.length() < 5 || !compact.matches("[A-Z0-9]+")) {
            return false;
        }
        Map<String, Object> country = find(list(map(data.get("register")).get("nationalities")), "code", compact.substring(0, 2));
        if (country == null || number(country.get("ibanLength")) != compact.length()) {
            return false;
        }
        int rest = 0;
        for (char c : (compact.substring(4) + compact.substring(0, 4)).toCharArray()) {
            for (char digit : String.valueOf(Character.getNumericValue(c)).toCharArray()) {
                rest = (rest * 10 + (digit - '0')) % 97;
            }
        }
        return rest == 1;
    }

    private boolean taken(String key, String value) {
        for (Map<String, Object> account : accounts.values()) {
            if (value.equals(account.get(key))) {
                return true;
            }
        }
        return false;
    }

    /** The string a body carries: a JSON string, else the plain text. */
    private static String text(byte[] body) {
        try {
            Object value = parse(body);
            return value instanceof String ? (String) value : "";
        } catch (IOException e) {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private static String lower(String text) {
        return text.toLowerCase(Locale.ROOT);
    }

    /** The game's script address; a logged-in player's game counts as last played and opens a casino session. */
    // Payment pages: the cashier of data.json opened for the account (the deposit for the device and
    // session that the app sends). The old cashier call gives the URL alone; the new pages are not embedded.
    private Reply payment(String call, Map<String, Object> account, Map<String, List<String>> query) {
        if (!call.equals("GET payments/cashierUrl") && !call.startsWith("GET payment/api/v2/urls/")) {
            return null;
        }
        if (account == null) {
            return new Reply(401, null);
        }
        boolean deposit = call.endsWith("/deposit");
        String url = map(data.get("payments")).get("cashier") + (deposit ? "deposit" : "withdrawal")
                + "?user=" + account.get("login")
                + (deposit ? "&device=" + query.get("rox_device_uuid").get(0) + "&session=" + query.get("rox_session_uuid").get(0) : "");
        return new Reply(200, call.startsWith("GET payments/") ? mapOf("url", url) : mapOf("url", url, "embedded", false));
    }

    // Bonuses: the deposit opt-in offers of data.json (less the one the account took), their count,
    // their terms by content page, and the opt-in, which takes an offered bonus once; and the count
    // of the mailbox's unread messages.
    private Reply bonus(String call, Map<String, Object> account, byte[] body) throws IOException {
        if (call.startsWith("GET v1/bonuses/terms/")) {
            return found(map(data.get("bonusTerms")).get(call.substring("GET v1/bonuses/terms/".length())));
        }
        if (!call.endsWith(" v1/me/bonuses/optin") && !call.startsWith("GET v1/me/bonuses/optin/")
                && !call.equals("GET v1/me/messages/count")) {
            return null;
        }
        if (account == null) {
            return new Reply(401, null);
        }
        List<Object> offered = new ArrayList<>();
        for (Object bonus : list(data.get("bonuses"))) {
            if (!Objects.equals(map(bonus).get("bonusId"), account.get("optedBonus"))) {
                offered.add(bonus);
            }
        }
        switch (call) {
            case "GET v1/me/bonuses/optin": return new Reply(200, offered);
            case "GET v1/me/bonuses/optin/count": return new Reply(200, offered.size());
            case "GET v1/me/messages/count":
                return new Reply(200, mapOf("newMessagesCount", list(data.get("messages")).stream()
                        .filter(message -> !Boolean.TRUE.equals(map(message).get("read"))).count()));
            case "GET v1/me/bonuses/optin/available":
                return new Reply(200, account.get("optedBonus") == null && !offered.isEmpty());
            case "POST v1/me/bonuses/optin":
                Map<String, Object> chosen = account.get("optedBonus") != null ? null
                        : find(offered, "bonusId", String.valueOf((long) number(map(parse(body)).get("bonusId"))));
                if (chosen != null) {
                    account.put("optedBonus", chosen.get("bonusId"));
                }
                return new Reply(200, chosen != null);
            default: return new Reply(404, null);
        }
    }

    private Reply startGame(Map<String, Object> account, String gameMode, String gameId) {
        Map<String, Object> game = null;
        for (Object selection : list(data.get("casino"))) {
            game = game != null ? game : find(list(map(selection).get("games")), "id", gameId);
        }
        if (game == null) {
            return new Reply(404, null);
        }
        if (account != null) {
            List<Object> played = list(account.get("played"));
            played.remove(game);
            played.add(0, game);
            account.putIfAbsent("casinoSession", mapOf("Id", nextId++, "LogOnDate", isoDate(new Date()),
                    "AmountPlayed", 0, "AmountWon", 0, "TotalLoss", 0));
            // A real-money start of a game resumes its pending round, which closes.
            for (Object round : list(account.get("casinoRounds"))) {
                if (gameMode.equals("real") && number(game.get("id")) == number(map(round).get("gameId"))) {
                    map(round).put("closed", true);
                }
            }
        }
        return new Reply(200, mapOf("FullPathScriptUrl", url() + "casino/" + game.get("game_code") + ".js"));
    }

    private Reply upload(Map<String, Object> account, HttpExchange exchange, byte[] body) {
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, StandardCharsets.ISO_8859_1));
        if (body.length == 0) {
            return new Reply(200, mapOf("result", 2)); // UploadResult.ERROR_UPLOAD
        }
        String type = exchange.getRequestHeaders().getFirst("documentTypeId");
        list(account.get("uploads")).add(mapOf("id", nextId++, "originalName", name.find() ? name.group(1) : "document",
                "statut", 0, "dateUpload", isoDate(new Date()), "documentTypeId", type == null ? null : Integer.valueOf(type),
                "size", body.length));
        return new Reply(200, mapOf("result", 3)); // UploadResult.OK
    }

    private Reply competition(String id) {
        for (Object sport : list(data.get("sports"))) {
            Map<String, Object> competition = find(list(map(sport).get("competitions")), "id", id);
            if (competition != null) {
                return new Reply(200, mapOf("id", competition.get("id"), "name", competition.get("name"),
                        "position", competition.get("position"), "sport", mapOf("id", map(sport).get("id"),
                                "name", map(sport).get("name"), "position", map(sport).get("position")),
                        "unifiedEvents", events(Collections.singletonMap("competitionIds", Collections.singletonList(id))),
                        "ho", !list(competition.get("outrights")).isEmpty(),
                        "betradarSeasonId", competition.get("betradarSeasonId")));
            }
        }
        return new Reply(404, null);
    }

    /** A mission's claim: one ready to claim gives its claimables (bonus money to the balance, free bets to the free-bets balance) and is finished; another is refused. */
    private Reply claim(Map<String, Object> account, String id) {
        Map<String, Object> mission = find(list(account.get("missions")), "identifier", id);
        if (mission == null || !"READY_TO_CLAIM".equals(mission.get("status"))) {
            return new Reply(mission == null ? 404 : 409, null);
        }
        List<Object> rewards = list(mission.get("claimables"));
        for (Object reward : rewards) {
            String credited = "BONUSMONEY".equals(map(reward).get("type")) ? "balance"
                    : "DRADALOR".equals(map(reward).get("type")) ? "dradalorBalance" : null;
            if (credited != null) {
                double amount = Double.parseDouble(String.valueOf(map(map(reward).get("content")).get("amount")));
                account.put(credited, ((Number) account.getOrDefault(credited, 0)).doubleValue() + amount);
            }
        }
        mission.put("status", "FINISHED");
        return new Reply(200, rewards);
    }

    /** A competition's outright events (its "outrights" in data.json), in the competition's shape. */
    private Reply outrights(String id) {
        Reply reply = competition(id);
        for (Object sport : list(data.get("sports"))) {
            Map<String, Object> competition = find(list(map(sport).get("competitions")), "id", id);
            if (competition != null) {
                map(reply.body).put("unifiedEvents", list(competition.get("outrights")));
            }
        }
        return reply;
    }

    /** The events of data.json that match the sportIds (comma lists), sportIds! (excluded), competitionIds, isLive and searchQuery (in the event, competition or sport name) of the query. */
    private List<Object> events(Map<String, List<String>> query) {
        List<Object> events = new ArrayList<>();
        String search = query.containsKey("searchQuery") ? lower(query.get("searchQuery").get(0)) : "";
        for (Object e : list(data.get("events"))) {
            Map<String, Object> competition = map(map(e).get("competition"));
            Object sportId = map(competition.get("sport")).get("id");
            String names = map(e).get("name") + " " + competition.get("name") + " " + map(competition.get("sport")).get("name");
            if (matches(query.get("sportIds"), sportId)
                    && (!query.containsKey("sportIds!") || query.get("sportIds!").get(0).isEmpty()
                            || !matches(query.get("sportIds!"), sportId))
                    && matches(query.get("competitionIds"), competition.get("id"))
                    && matches(query.get("isLive"), map(e).get("isLive"))
                    && lower(names).contains(search)) {
                events.add(offered(map(e)));
            }
        }
        return events;
    }

    /** One page by the offset and limit of the query (under key, if given); countHeader carries the full count. */
    private static Reply page(List<Object> items, Map<String, List<String>> query, String key, String countHeader) {
        int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset").get(0)) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit").get(0)) : items.size();
        List<Object> page = items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()));
        Reply reply = new Reply(200, key == null ? page : mapOf(key, page));
        reply.headers.put(countHeader, String.valueOf(items.size()));
        return reply;
    }

    /** Event, market and selection of an identifier, or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object>[] findSelection(String identifier) {
        for (Object event : list(data.get("events"))) {
            for (Object market : list(map(event).get("markets"))) {
                Map<String, Object> selection = find(list(map(market).get("selections")), "identifier", identifier);
                if (selection != null) {
                    return new Map[] {map(event), map(market), selection};
                }
            }
        }
        return null;
    }

    /** The period ids that the event's live data carries (app.period.mapping.PeriodMapper's), by the feed's period names. */
    private static final String PERIOD_IDS = "HalfTime=15495 ExtraTime=15491 ExtraTimeHockey=1483928 PenaltyShootout=15498"
            + " EndOfExtraTime=15492 FirstHalf=15494 SecondHalf=15500 EndOfRegularTime=15493 EndOfFirstQuarter=191599"
            + " EndOfSecondQuarter=191600 EndOfThirdQuarter=191601 EndOfFourthQuarter=191602 FirstQuarter=138659"
            + " SecondQuarter=138660 ThirdQuarter=138661 FourthQuarter=138662 FirstPeriodHockey=157120"
            + " SecondPeriodHockey=157121 ThirdPeriodHockey=157122 ExtraTime1=157123 ExtraTime2=157124 ExtraTime3=157125"
            + " ExtraTime4=157126 ExtraTime5=157127 EndOfFirstPeriodHockey=158656 EndOfSecondPeriodHockey=158657"
            + " EndOfExtraTime1=193059 EndOfExtraTime2=193060 FirstSet=33340 SecondSet=33341 ThirdSet=33342"
            + " FourthSet=33343 FifthSet=33344 ExtraTimeFirstHalf=634627 ExtraTimeSecondHalf=634628";

    /**
     * An event as the offer answers it: one with a scoreboard (the live feed's form) also carries it as the event
     * DTO reads it, liveData.scoreboard (its status and period as numbers, the score as the total score).
     */
    private static Map<String, Object> offered(Map<String, Object> event) {
        Map<String, Object> scoreboard = event == null ? null : map(event.get("scoreboard"));
        if (scoreboard == null || scoreboard.isEmpty()) {
            return event;
        }
        String status = String.valueOf(scoreboard.get("live_display_status"));
        Matcher period = Pattern.compile("\\b" + scoreboard.get("period_type") + "=(\\d+)").matcher(PERIOD_IDS);
        Map<String, Object> score = map(scoreboard.get("current_score"));
        Map<String, Object> copy = new LinkedHashMap<>(event);
        copy.put("liveData", mapOf("liveId", scoreboard.get("live_id"), "isEnded", status.equals("Ended"),
                "scoreboard", mapOf("liveId", scoreboard.get("live_id"), "sportId", scoreboard.get("sport_id"),
                        // Scoreboard's LIVE_DISPLAY_STATUS_* numbers
                        "liveDisplayStatus", Arrays.asList("Running", "Started", "Ended", "Suspended").indexOf(status),
                        "elapsedTime", scoreboard.get("elapsed_time"), "periodFullTime", scoreboard.get("period_full_time"),
                        "periodType", period.find() ? Integer.parseInt(period.group(1)) : 0,
                        "isRestricted", Boolean.TRUE.equals(scoreboard.get("is_restricted")),
                        "varInformation", scoreboard.get("var_information"),
                        "totalScore", score.isEmpty() ? null
                                : mapOf("contestant1", Integer.parseInt(String.valueOf(score.get("contestant1"))),
                                        "contestant2", Integer.parseInt(String.valueOf(score.get("contestant2")))))));
        return copy;
    }

    /** The live scoreboards: each live event's of data.json, under its live id. */
    private List<Object> liveData() {
        List<Object> live = new ArrayList<>();
        for (Object event : list(data.get("events"))) {
            Object scoreboard = map(event).get("scoreboard");
            if (Boolean.TRUE.equals(map(event).get("isLive")) && scoreboard != null) {
                live.add(mapOf("live_id", map(scoreboard).get("live_id"), "scoreboard", scoreboard));
            }
        }
        return live;
    }

    /**
     * The slip's refresh of its selections: every selection on offer with its odds and status
     * (the app names no selection in the request).
     */
    private List<Object> selectionStatuses() {
        List<Object> statuses = new ArrayList<>();
        for (Object event : list(data.get("events"))) {
            for (Object market : list(map(event).get("markets"))) {
                for (Object s : list(map(market).get("selections"))) {
                    Map<String, Object> selection = map(s);
                    statuses.add(mapOf("identifier", mapOf("id", selection.get("id"), "isLive", map(event).get("isLive")),
                            "odds", selection.get("odds"), "handicap", selection.get("line"),
                            // The offer's validity (1 valid, 2 suspended, 3 ended) as a selection status (0, 1, 2).
                            "status", Math.max(0, (int) number(selection.get("status")) - 1),
                            "isBoostedOdd", false, "iafc", false));
                }
            }
        }
        return statuses;
    }

    /** A placed selection in the shape that my bets reads. */
    private static Map<String, Object> betSelection(Map<String, Object>[] found) {
        Map<String, Object> event = found[0];
        Map<String, Object> competition = map(event.get("competition"));
        Map<String, Object> sport = map(competition.get("sport"));
        return mapOf("id", found[2].get("id"), "odds", found[2].get("odds"), "selection_label", found[2].get("name"),
                "market_label", found[1].get("name"), "match_label", event.get("name"), "match_id", event.get("id"),
                "match_status", Boolean.TRUE.equals(event.get("isLive")) ? "live" : "prematch",
                "sport_label", sport.get("name"), "sport_id", sport.get("id"), "competition_label", competition.get("name"),
                "is_boosted_odd", false, "match_date_utc", event.get("date"), "has_live_streaming", false,
                "scoreboard", event.get("scoreboard"));
    }

    /** The account's limits (the three it set) and what it staked so far. */
    private static Map<String, Object> limits(Map<String, Object> account) {
        Map<String, Object> limits = new LinkedHashMap<>(map(account.get("limits")));
        limits.put("WeeklyCurrentBet", list(account.get("bets")).stream().mapToDouble(bet -> number(map(bet).get("stake"))).sum());
        return limits;
    }

    private void addAccount(Map<String, Object> account) throws IOException {
        account.put("bets", new ArrayList<>());
        account.put("uploads", new ArrayList<>());
        account.put("played", new ArrayList<>());
        // Copies of their own
        account.put("missions", JSON.fromJson(JSON.toJson(data.get("missions"))));
        // and the missions that the account alone has
        list(account.get("missions")).addAll(list(account.remove("ownMissions")));
        account.put("settings", JSON.fromJson(JSON.toJson(data.get("settings"))));
        account.put("limits", JSON.fromJson(JSON.toJson(map(data.get("limits")).get("initial"))));
        accounts.put(account.get("login").toString().toLowerCase(Locale.ROOT), account);
    }

    private String openSession(Map<String, Object> account) {
        String auth = UUID.randomUUID().toString();
        sessions.put(auth, account);
        // The session's start; the account's movements that data.json leaves undated are made in this session.
        account.put("loginDate", isoDate(new Date()));
        for (Object movement : list(account.get("movements"))) {
            map(movement).putIfAbsent("date", account.get("loginDate"));
        }
        return auth;
    }

    /**
     * The reality check's sums of the account's movements since the login given and after the movement id given:
     * winnings (the amounts won), losses (the amounts lost), and the last movement's id (the one given, if none came).
     */
    private static Reply realityCheckTransactions(Map<String, Object> account, Map<String, List<String>> query) {
        java.time.Instant since = java.time.Instant.parse(query.get("lastLogin").get(0));
        long after = Long.parseLong(query.get("lastMvt").get(0)), lastMvt = after;
        double winnings = 0, losses = 0;
        for (Object item : list(account.get("movements"))) {
            Map<String, Object> movement = map(item);
            long id = (long) number(movement.get("id"));
            if (id > after && !java.time.Instant.parse(String.valueOf(movement.get("date"))).isBefore(since)) {
                double amount = number(movement.get("amount"));
                winnings += Math.max(amount, 0);
                losses += Math.max(-amount, 0);
                lastMvt = Math.max(lastMvt, id);
            }
        }
        return new Reply(200, mapOf("winnings", winnings, "losses", losses, "lastMvtId", lastMvt));
    }

    /** The auth token of an X-CLIENT header: a plain token, or the {"Context":..,"Auth":..} of a user. */
    private static String token(String header) throws IOException {
        if (header != null && header.startsWith("{")) {
            return String.valueOf(map(JSON.fromJson(header)).get("Auth"));
        }
        return header;
    }

    private static boolean matches(List<String> wanted, Object value) {
        if (wanted == null || wanted.isEmpty() || wanted.get(0).isEmpty()) {
            return true;
        }
        String text = value instanceof Double ? String.valueOf(((Double) value).longValue()) : String.valueOf(value);
        for (String ids : wanted) {
            if (Arrays.asList(ids.split(",")).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> find(List<Object> items, String key, String value) {
        for (Object item : items) {
            Object field = map(item).get(key);
            String text = field instanceof Double ? String.valueOf(((Double) field).longValue()) : String.valueOf(field);
            if (text.equals(value)) {
                return map(item);
            }
        }
        return null;
    }

    private static Reply found(Object body) {
        return body == null ? new Reply(404, null) : new Reply(200, body);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static Object parse(byte[] body) throws IOException {
        return JSON.fromJson(new String(body, StandardCharsets.UTF_8));
    }

    private static String isoDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static double number(Object value) {
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value == null ? new HashMap<>() : (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value == null ? new ArrayList<>() : (List<Object>) value;
    }

    private static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
