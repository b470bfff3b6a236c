package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * The in-memory data of the backend stand-in (part of stub.backend, the stand-in of the school's
 * server). It is the seed file's JSON object: each top-level array is a collection of records
 * (users, semesters, classes, jobs, answers, exams, notifications ...). Requests read and change
 * these records; nothing is written back to the file. Logged-in sessions (token → userId) and
 * uploaded files are kept beside them.
 */
public class Store {
    private final JsonObject root;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 1000000 * 1000);

    public static class StoredFile {
        public String fileId;
        public String name;
        public String contentType;
        public byte[] data;
    }

    private Store(JsonObject root) {
        this.root = root;
        for (JsonObject user : list("users")) {
            // The app sends Base64(SHA-1(password)); a seed may give the plain password or that hash.
            if (!user.has("passwordHash") && user.has("password")) {
                user.addProperty("passwordHash", sha1Base64(user.get("password").getAsString()));
            }
        }
    }

    public static Store load(File seed) throws IOException {
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        JsonElement json = JsonParser.parseString(text);
        if (!json.isJsonObject()) throw new IOException("seed is not a JSON object: " + seed);
        return new Store(json.getAsJsonObject());
    }

    /** stubs/backend-seed.json, looked up from the working folder upwards, or -Dstub.backend.seed. */
    public static File defaultSeedFile() throws IOException {
        String property = System.getProperty("stub.backend.seed");
        if (property != null && !property.isEmpty()) return new File(property);
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File candidate = new File(dir, "stubs/backend-seed.json");
            if (candidate.isFile()) return candidate;
            dir = dir.getParentFile();
        }
        throw new IOException("stubs/backend-seed.json not found from " + new File("").getAbsolutePath());
    }

    /** Base64(SHA-1(UTF-8 text)), as the app hashes a password before it sends it. */
    public static String sha1Base64(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject root() {
        return root;
    }

    public JsonObject object(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            root.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    public JsonArray array(String collection) {
        JsonElement e = root.get(collection);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(collection, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The records of a collection (a live view: changing a record changes the store). */
    public List<JsonObject> list(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(collection)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> where(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(collection)) if (filter.test(o)) out.add(o);
        return out;
    }

    public JsonObject find(String collection, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list(collection)) {
            if (value.equals(Json.str(o, key))) return o;
        }
        return null;
    }

    public void add(String collection, JsonObject record) {
        array(collection).add(record);
    }

    /** Removes the matching records and tells how many went. */
    public int remove(String collection, Predicate<JsonObject> filter) {
        JsonArray a = array(collection);
        int removed = 0;
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement e = a.get(i);
            if (e.isJsonObject() && filter.test(e.getAsJsonObject())) {
                a.remove(i);
                removed++;
            }
        }
        return removed;
    }

    public String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    // ---- sessions ----

    public String login(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    public void logout(String token) {
        if (token != null) sessions.remove(token);
    }

    public JsonObject userByToken(String token) {
        if (token == null) return null;
        String userId = sessions.get(token);
        return userId == null ? null : find("users", "userId", userId);
    }

    // ---- files ----

    public StoredFile putFile(String name, String contentType, byte[] data) {
        StoredFile f = new StoredFile();
        f.fileId = newId("f");
        f.name = name == null ? f.fileId : name;
        f.contentType = contentType == null ? "application/octet-stream" : contentType;
        f.data = data;
        files.put(f.fileId, f);
        return f;
    }

    public StoredFile file(String fileId) {
        return files.get(fileId);
    }

    public boolean removeFile(String fileId) {
        return fileId != null && files.remove(fileId) != null;
    }
}
