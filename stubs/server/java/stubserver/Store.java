/*
 * Part of the stand-in backend (see StubServer): the seed data and everything the app creates,
 * kept in memory for the life of one server. Accessed from the server's single worker thread.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    /** A login: the member it speaks for, and whether its second SMS check is done. */
    public static final class Session {
        public final String token;
        public final String memberId;
        boolean confirmed;

        Session(String token, String memberId, boolean confirmed) {
            this.token = token;
            this.memberId = memberId;
            this.confirmed = confirmed;
        }
    }

    private static final class Offer {
        final long until;
        final boolean phoneChecked;

        Offer(long until, boolean phoneChecked) {
            this.until = until;
            this.phoneChecked = phoneChecked;
        }
    }

    private static final class SmsCode {
        final String code;
        final long expires;

        SmsCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    static final long SMS_VALID_MILLIS = 5 * 60_000;
    static final long CHOICE_VALID_MILLIS = 10 * 60_000;

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** Read by tests from their own thread. */
    private final Map<String, String> lastSms = new ConcurrentHashMap<>();
    /** Member ids offered by a multi-member login answer. */
    private final Map<String, Offer> offeredMembers = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    private Store(JsonObject seed) {
        this.seed = seed;
    }

    /** Reads seed.json, then each area's own seed-*.json beside it (its tables join the seed). */
    static Store load(String seedPath) throws IOException {
        JsonObject seed = read(Path.of(seedPath));
        Path dir = Path.of(seedPath).toAbsolutePath().getParent();
        try (java.util.stream.Stream<Path> files = Files.list(dir)) {
            for (Path p : (Iterable<Path>) files.sorted()::iterator) {
                String name = p.getFileName().toString();
                if (name.startsWith("seed-") && name.endsWith(".json")) {
                    for (Map.Entry<String, JsonElement> e : read(p).entrySet()) {
                        JsonElement had = seed.get(e.getKey());
                        if (had != null && had.isJsonArray() && e.getValue().isJsonArray()) {
                            had.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                        } else {
                            seed.add(e.getKey(), e.getValue());
                        }
                    }
                }
            }
        }
        return new Store(seed);
    }

    private static JsonObject read(Path path) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A field as text; "" when missing or null. */
    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A seed object (e.g. "app_version"), or an empty one. */
    public JsonObject seedObject(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /**
     * A list of records that handlers read and change: starts as a copy of the seed array of the
     * same name (cities, flights, hotels, messages...), or empty for what only the app creates.
     */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonElement e = seed.get(n);
            if (e != null && e.isJsonArray()) {
                for (JsonElement row : e.getAsJsonArray()) {
                    rows.add(row.getAsJsonObject().deepCopy());
                }
            }
            return rows;
        });
    }

    /** The first row of a table whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject row : table(table)) {
            if (value.equals(s(row, field))) return row;
        }
        return null;
    }

    /** A fresh id such as "ORD1001" for records the app creates. */
    public String newId(String prefix) {
        return prefix + (1000 + nextId++);
    }

    public JsonObject company(String companyId) {
        return find("companies", "company_id", companyId);
    }

    public JsonObject user(String userId) {
        return find("users", "user_id", userId);
    }

    public JsonObject member(String memberId) {
        return find("members", "member_id", memberId);
    }

    /** The user whose account or phone is this login name. */
    public JsonObject userByLogin(String name) {
        for (JsonObject u : table("users")) {
            if (!name.isEmpty() && (name.equalsIgnoreCase(s(u, "account")) || name.equals(s(u, "phone")))) {
                return u;
            }
        }
        return null;
    }

    public JsonObject userOfMember(JsonObject member) {
        return user(s(member, "user_id"));
    }

    /** Every membership of a user, in seed order. */
    public List<JsonObject> membersOfUser(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : table("members")) {
            if (userId.equals(s(m, "user_id"))) list.add(m);
        }
        return list;
    }

    // ---- sessions ----

    Session issueSession(String memberId, boolean confirmed) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Session session = new Session(token, memberId, confirmed);
        sessions.put(token, session);
        return session;
    }

    Session session(String token) {
        return sessions.get(token);
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    /** Confirms the waiting logins of this user once the second SMS check passed. */
    void confirmSessionsOfUser(String userId) {
        for (Session session : sessions.values()) {
            if (userId.equals(s(member(session.memberId), "user_id"))) session.confirmed = true;
        }
    }

    /** Whether this member has a live, confirmed login. */
    boolean loggedIn(String memberId) {
        for (Session session : sessions.values()) {
            if (session.confirmed && session.memberId.equals(memberId)) return true;
        }
        return false;
    }

    void offerMembers(List<JsonObject> members, boolean phoneChecked) {
        long until = System.currentTimeMillis() + CHOICE_VALID_MILLIS;
        members.forEach(m -> offeredMembers.put(s(m, "member_id"), new Offer(until, phoneChecked)));
    }

    /**
     * For a member offered by a multi-member answer that has not expired: whether the phone was
     * checked then (the offer is used up); null when not offered.
     */
    Boolean takeOffer(String memberId) {
        Offer offer = offeredMembers.get(memberId);
        if (offer == null || offer.until < System.currentTimeMillis()) return null;
        JsonObject user = userOfMember(member(memberId));
        membersOfUser(s(user, "user_id")).forEach(m -> offeredMembers.remove(s(m, "member_id")));
        return offer.phoneChecked;
    }

    // ---- SMS codes ----

    /** Makes and keeps a 6-digit code for the phone and prints it, since no SMS is sent. */
    String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis() + SMS_VALID_MILLIS));
        lastSms.put(phone, code);
        StubServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks a code and uses it up when right. */
    boolean takeSmsCode(String phone, String code) {
        SmsCode sent = smsCodes.get(phone);
        if (sent == null || sent.expires < System.currentTimeMillis() || !sent.code.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    // ---- passwords ----

    /** Changes a user's password; a reminder the user ignored is asked again for the new one. */
    public void setPassword(JsonObject user, String password) {
        user.addProperty("password", password);
        user.remove("weak_password_ignored");
    }

    /** The company default, shorter than 8, or not both letters and digits. */
    public boolean isWeakPassword(JsonObject user, JsonObject company) {
        String pwd = s(user, "password");
        return pwd.equals(s(company, "default_password")) || pwd.length() < 8
                || !pwd.matches(".*[A-Za-z].*") || !pwd.matches(".*[0-9].*");
    }

    /** The member's settings: the company's, overlaid with the member's own. */
    public JsonObject configOf(JsonObject member) {
        JsonObject config = new JsonObject();
        JsonObject company = company(s(member, "company_id"));
        for (JsonObject part : new JsonObject[]{company, member}) {
            JsonElement c = part == null ? null : part.get("config");
            if (c != null && c.isJsonObject()) {
                c.getAsJsonObject().entrySet().forEach(e -> config.add(e.getKey(), e.getValue().deepCopy()));
            }
        }
        return config;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
