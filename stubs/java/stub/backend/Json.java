package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Small JSON helpers of the backend stand-in (part of stub.backend, the stand-in of the school's
 * server).
 */
public final class Json {
    private Json() {
    }

    public static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String key, double fallback) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) return fallback;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static long lng(JsonObject o, String key, long fallback) {
        return (long) num(o, key, fallback);
    }

    public static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
    }

    public static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public static boolean contains(JsonArray array, String value) {
        if (value == null) return false;
        for (JsonElement e : array) if (e.isJsonPrimitive() && value.equals(e.getAsString())) return true;
        return false;
    }

    /** A copy of the record with only the given keys (that it has). */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k).deepCopy());
        return out;
    }

    public static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    public static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    /** True when the request value is empty, or equals the record's value. */
    public static boolean matches(JsonObject record, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(str(record, key));
    }
}
