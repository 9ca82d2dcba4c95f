/*
 * Stand-in for the app's server: its state in memory, seeded from seed.json (users and tokens,
 * balances and records, tasks and progress, sign-ins, bubbles, attendance, invites, red packets,
 * configs, hide-module and version info).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class State {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The seed's catalogue: configs, options, tasks, bubbles, banners, ... (read-only). */
    final JsonObject seed;
    /** Users by id; keys starting with "_" are kept state, not part of the user's profile. */
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** Login codes sent by phone (the stand-in's SMS: they are printed on the console). */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by id. */
    final Map<Integer, byte[]> files = new HashMap<>();
    /** This server's address, for the {base} of seed texts. */
    String base = "";
    int nextUserId;
    int nextRecordId = 1;

    private State(JsonObject seed) {
        this.seed = seed;
        nextUserId = seed.get("firstUserId").getAsInt();
        // a seeded user's times may read {yesterday}: this time of day, the day before the start
        String yesterday = LocalDateTime.now().minusDays(1).format(TIME);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = StubServer.GSON.fromJson(e.toString().replace("{yesterday}", yesterday), JsonObject.class);
            users.put(u.get("userId").getAsInt(), u);
            nextUserId = Math.max(nextUserId, u.get("userId").getAsInt() + 1);
            init(u);
        }
    }

    /** The seed: the file that the system property stubserver.seed names, else the bundled seed.json. */
    static State seed() throws IOException {
        String file = System.getProperty("stubserver.seed");
        try (InputStream in = file != null ? new java.io.FileInputStream(file) : State.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("stubserver/seed.json not on the class path");
            }
            return new State(StubServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class));
        }
    }

    /** Fills a user's missing state with the seed's starting values. */
    private void init(JsonObject u) {
        JsonObject start = seed.getAsJsonObject("newUser");
        for (Map.Entry<String, JsonElement> e : start.entrySet()) {
            if (!u.has(e.getKey())) {
                u.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        if (!u.has("sign")) {
            newToken(u);
        }
        if (!u.has("_createDate")) {
            u.addProperty("_createDate", today());
        }
    }

    /** Gives the user a fresh token (sign) and app key; the old ones go stale. */
    void newToken(JsonObject u) {
        u.addProperty("sign", hex(16));
        u.addProperty("appKey", hex(8));
    }

    /** Creates a user; name is shown as the nick name. */
    JsonObject newUser(String name, int recomUserId) {
        JsonObject u = new JsonObject();
        int id = nextUserId++;
        u.addProperty("userId", id);
        u.addProperty("nickName", name);
        u.addProperty("isNew", 1);
        if (users.containsKey(recomUserId) && recomUserId != id) {
            u.addProperty("recomUserId", recomUserId);
        }
        init(u);
        users.put(id, u);
        JsonObject gift = seed.getAsJsonObject("newUserHongbao");
        if (gift != null) {
            JsonObject h = gift.deepCopy();
            h.addProperty("hongbaoId", nextRecordId++);
            h.addProperty("createTime", now());
            list(u, "_hongbao").add(h);
        }
        return u;
    }

    /** The user as UserEntity: every key that does not start with "_", {base} made this server's address. */
    JsonObject profile(JsonObject u) {
        JsonObject p = new JsonObject();
        u.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> p.add(e.getKey(),
                e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString()
                        ? new com.google.gson.JsonPrimitive(e.getValue().getAsString().replace("{base}", base)) : e.getValue()));
        return p;
    }

    JsonObject userByField(String field, String value) {
        for (JsonObject u : users.values()) {
            if (u.has(field) && u.get(field).getAsString().equals(value)) {
                return u;
            }
        }
        return null;
    }

    /** The user's kept list under key, created empty when missing. */
    static JsonArray list(JsonObject u, String key) {
        if (!u.has(key)) {
            u.add(key, new JsonArray());
        }
        return u.getAsJsonArray(key);
    }

    /** An object of the given keys and values, in order. */
    static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** Sets the given keys to the values in o. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** The user's kept object under key, created empty when missing. */
    static JsonObject obj(JsonObject u, String key) {
        if (!u.has(key)) {
            u.add(key, new JsonObject());
        }
        return u.getAsJsonObject(key);
    }

    static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Adds amount to a balance field, rounding money to cents. */
    static void add(JsonObject o, String key, double amount) {
        o.addProperty(key, Math.round((num(o, key) + amount) * 100) / 100.0);
    }

    /** Coins earned (hulubi) with a record in the coin list (account/LqList), counted in today's earned coins. */
    void addCoins(JsonObject u, int coins, String tips) {
        add(u, "_hulubi", coins);
        MoneyRoutes.count(u, "gold", coins);
        list(u, "_coinRecords").asList().add(0, obj("createTime", now(), "num", coins, "tips", tips));
    }

    /** Cash earned (huludou) with a record in the cash list (account/HldList). */
    void addCash(JsonObject u, double money, String tips) {
        add(u, "_huludou", money);
        list(u, "_cashRecords").asList().add(0, obj("createTime", now(), "num", money, "tips", tips));
    }

    JsonArray seedList(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    JsonObject seedItem(String key, String idField, int id) {
        for (JsonElement e : seedList(key)) {
            if (e.getAsJsonObject().get(idField).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(RANDOM.nextInt(10));
        }
        return s.toString();
    }
}
