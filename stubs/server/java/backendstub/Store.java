/*
 * Part of the backend stand-in: its state. Named tables of records (maps of field to value), seeded from the
 * stubs/server/seed*.json files, plus accounts, tokens and the verification codes it has sent.
 */
package backendstub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Store {

    private final Map<String, List<Map<String, Object>>> seed;
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    /** Verification codes sent, by account (phone or email). */
    public final Map<String, String> codes = new LinkedHashMap<>();
    private long nextId;

    Store(Map<String, List<Map<String, Object>>> seed) {
        this.seed = seed;
        reset();
    }

    static Store seeded() {
        Map<String, List<Map<String, Object>>> all = new LinkedHashMap<>();
        File dir = new File("stubs/server");
        if (!dir.isDirectory()) {
            dir = new File(System.getProperty("user.dir"), "../stubs/server");
        }
        File[] files = dir.listFiles((d, n) -> n.startsWith("seed") && n.endsWith(".json"));
        if (files != null) {
            java.util.Arrays.sort(files);
            for (File f : files) {
                try {
                    Map<String, List<Map<String, Object>>> part = new Gson().fromJson(
                            new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8),
                            new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
                    part.forEach((k, v) -> all.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
                } catch (Exception e) {
                    throw new IllegalStateException("bad seed file " + f, e);
                }
            }
        }
        return new Store(all);
    }

    /** Back to the seed data alone. */
    public synchronized void reset() {
        tables.clear();
        codes.clear();
        nextId = 1000;
        Gson gson = new Gson();
        seed.forEach((k, v) -> {
            List<Map<String, Object>> copy = new ArrayList<>();
            for (Map<String, Object> row : v) {
                copy.add(gson.fromJson(gson.toJson(row), new TypeToken<LinkedHashMap<String, Object>>() { }.getType()));
            }
            tables.put(k, copy);
        });
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized long nextId() {
        return ++nextId;
    }

    /** Adds a record to a table and returns it. */
    public Map<String, Object> insert(String table, Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            row.put((String) keyValues[i], keyValues[i + 1]);
        }
        table(table).add(row);
        return row;
    }

    public List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first record whose field equals the value (numbers compared by value), or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (same(row.get(field), value)) {
                return row;
            }
        }
        return null;
    }

    public static boolean same(Object a, Object b) {
        if (a instanceof Number || b instanceof Number) {
            try {
                return Double.parseDouble(String.valueOf(a)) == Double.parseDouble(String.valueOf(b));
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return Objects.equals(a == null ? null : String.valueOf(a), b == null ? null : String.valueOf(b));
    }

    /** The account that holds this token, or null. */
    public Map<String, Object> userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("accounts", "Token", token);
    }
}
