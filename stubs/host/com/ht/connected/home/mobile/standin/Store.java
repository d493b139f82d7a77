// Stand-in for the vendor cloud's database: what the cloud API stand-in (ApiServer) keeps in
// memory for one run. Rows are Gson JsonObjects holding the fields the app sends and reads, in
// named tables ("users", "homes", "rooms", "devices", ... any name a route group needs), each
// with its own running number. Access tokens and refresh tokens map to user numbers. Handlers run
// one at a time (ApiServer holds the store's lock), so nothing here locks on its own.
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {

    /** One table: rows by number, in insertion order. */
    public static class Table {
        private final Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        private int next = 1;

        /** Stores the row under the next number and writes that number into the row's key field. */
        public JsonObject insert(String key, JsonObject row) {
            int no = next++;
            row.addProperty(key, no);
            rows.put(no, row);
            return row;
        }

        public JsonObject get(int no) {
            return rows.get(no);
        }

        public JsonObject remove(int no) {
            return rows.remove(no);
        }

        public List<JsonObject> all() {
            return new ArrayList<>(rows.values());
        }

        public List<JsonObject> where(Predicate<JsonObject> test) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows.values()) {
                if (test.test(row)) {
                    out.add(row);
                }
            }
            return out;
        }

        /** The first row whose field equals the value (compared as text), or null. */
        public JsonObject find(String field, Object value) {
            for (JsonObject row : rows.values()) {
                if (matches(row, field, value)) {
                    return row;
                }
            }
            return null;
        }

        public List<JsonObject> findAll(String field, Object value) {
            return where(row -> matches(row, field, value));
        }

        public void clear() {
            rows.clear();
            next = 1;
        }
    }

    private final Map<String, Table> tables = new HashMap<>();
    private final Map<String, Integer> accessTokens = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();

    public Table table(String name) {
        return tables.computeIfAbsent(name, n -> new Table());
    }

    /** A new access token for the user. */
    public String issueAccessToken(int userNo) {
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, userNo);
        return token;
    }

    public String issueRefreshToken(int userNo) {
        String token = UUID.randomUUID().toString();
        refreshTokens.put(token, userNo);
        return token;
    }

    /** The user row for an access token, or null. */
    public JsonObject userByAccessToken(String token) {
        Integer no = token == null ? null : accessTokens.get(token);
        return no == null ? null : table("users").get(no);
    }

    public JsonObject userByRefreshToken(String token) {
        Integer no = token == null ? null : refreshTokens.get(token);
        return no == null ? null : table("users").get(no);
    }

    /** How many refresh tokens (sessions) of the user still log in. */
    public long sessions(int userNo) {
        return refreshTokens.values().stream().filter(no -> no == userNo).count();
    }

    /** Every access token lapses, as the cloud's do after their lifetime; refresh tokens still log in. */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    /** Ends every session of the user: its access and refresh tokens no longer log in. */
    public void revokeTokens(int userNo) {
        accessTokens.values().removeIf(no -> no == userNo);
        refreshTokens.values().removeIf(no -> no == userNo);
    }

    public void clear() {
        tables.clear();
        accessTokens.clear();
        refreshTokens.clear();
    }

    /** The field's value as text ("" when absent or null). */
    public static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean matches(JsonObject row, String field, Object value) {
        return value != null && text(row, field).equals(String.valueOf(value));
    }
}
