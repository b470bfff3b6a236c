package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One request to the backend stand-in (part of stub.backend, the stand-in of the school's server):
 * its path, the "token" header, and its parameters as one JsonObject, whatever the body was
 * (JSON from @Body, form fields from @FormUrlEncoded/@Field, multipart fields, or the query
 * string). Files of a multipart body are kept in {@link #files}.
 */
public class Request {
    public final String path;
    public final String token;
    public final JsonObject params = new JsonObject();
    /** The body when it was JSON but not an object (e.g. a bare array). */
    public JsonElement jsonBody;
    public final List<Part> files = new ArrayList<>();
    public final byte[] body;
    /** "http://host:port/" as the client addressed this server (from the Host header). */
    public String baseUrl = "";

    public static class Part {
        public String name;
        public String fileName;
        public String contentType;
        public byte[] data;
    }

    public Request(String path, String token, String contentType, byte[] body, String rawQuery) {
        this.path = path;
        this.token = token;
        this.body = body;
        if (rawQuery != null) parseForm(rawQuery);
        String type = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            parseMultipart(contentType, body);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (!text.trim().isEmpty()) {
            JsonElement json = BackendServer.parseJson(text);
            if (json != null && json.isJsonObject()) {
                for (String key : json.getAsJsonObject().keySet()) params.add(key, json.getAsJsonObject().get(key));
            } else if (json != null) {
                jsonBody = json;
            } else {
                parseForm(text);
            }
        }
    }

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            addValue(key, value);
        }
    }

    /** A form value that is JSON text (an object or array) is kept as JSON. */
    private void addValue(String key, String value) {
        JsonElement v = new JsonPrimitive(value);
        String t = value.trim();
        if ((t.startsWith("{") && t.endsWith("}")) || (t.startsWith("[") && t.endsWith("]"))) {
            JsonElement json = BackendServer.parseJson(t);
            if (json != null) v = json;
        }
        if (params.has(key)) {
            JsonElement old = params.get(key);
            JsonArray array;
            if (old.isJsonArray()) {
                array = old.getAsJsonArray();
            } else {
                array = new JsonArray();
                array.add(old);
            }
            array.add(v);
            params.add(key, array);
        } else {
            params.add(key, v);
        }
    }

    private void parseMultipart(String contentType, byte[] body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + "boundary=".length()).trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (part.fileName != null) {
                files.add(part);
            } else if (part.name != null) {
                part.data = data;
                addValue(part.name, new String(data, StandardCharsets.UTF_8));
            }
            if (part.fileName != null) part.data = data;
            pos = next;
        }
    }

    private static String attribute(String header, String name) {
        String marker = name + "=\"";
        int i = 0;
        while ((i = header.indexOf(marker, i)) >= 0) {
            if (i == 0 || header.charAt(i - 1) == ' ' || header.charAt(i - 1) == ';') {
                int from = i + marker.length();
                int to = header.indexOf('"', from);
                return to < 0 ? header.substring(from) : header.substring(from, to);
            }
            i += marker.length();
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- typed access to the parameters ----

    public String str(String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    public String str(String key, String fallback) {
        String s = str(key);
        return s == null || s.isEmpty() ? fallback : s;
    }

    public int integer(String key, int fallback) {
        String s = str(key);
        if (s == null || s.isEmpty()) return fallback;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Double number(String key) {
        String s = str(key);
        if (s == null || s.isEmpty()) return null;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public JsonArray array(String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) {
                JsonElement json = BackendServer.parseJson(s);
                if (json != null && json.isJsonArray()) return json.getAsJsonArray();
            }
            JsonArray array = new JsonArray();
            for (String part : s.split(",")) if (!part.trim().isEmpty()) array.add(part.trim());
            return array;
        }
        JsonArray array = new JsonArray();
        array.add(e);
        return array;
    }

    public JsonObject object(String key) {
        JsonElement e = params.get(key);
        if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        if (e != null && e.isJsonPrimitive()) {
            JsonElement json = BackendServer.parseJson(e.getAsString());
            if (json != null && json.isJsonObject()) return json.getAsJsonObject();
        }
        return null;
    }
}
