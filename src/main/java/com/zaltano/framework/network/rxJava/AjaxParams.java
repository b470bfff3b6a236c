/*
 * Collects non-null key/value pairs in insertion order and turns them into a multipart/form-data
 * body. Each entry becomes one part between boundary lines. The boundary is random per instance,
 * so the body and the content type must come from the same object. Streams are read to their end
 * and closed, so the file content can be written only once.
 */
package com.zaltano.framework.network.rxJava;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Parameters of a legacy multipart upload (RxNetwork.uploadFile): plain values become form fields
 * (maps and lists as JSON), InputStreams become file parts. getBody() gives the multipart/form-data
 * bytes that go with getBodyContentType().
 */
public class AjaxParams {
    /**
     * Putting an existing key replaces its value but keeps its first position.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    /**
     * A UUID without dashes makes it unlikely that the boundary text occurs inside a value.
     */
    private final String boundary = "----AjaxParams" + UUID.randomUUID().toString().replace("-", "");

    public AjaxParams() {
    }

    public void put(String key, Object value) {
        // Null keys and null values are dropped without notice.
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Gson gson = new Gson();
        try {
            // File parts get the names file1, file2 and so on, in the order of the stream entries.
            // For example, entries a="x", img=stream, doc=stream give img the name file1 and doc
            // the name file2.
            int fileIndex = 0;
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                out.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
                if (value instanceof InputStream) {
                    fileIndex++;
                    out.write(("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"file" + fileIndex + "\"\r\n"
                            + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    InputStream in = (InputStream) value;
                    byte[] buffer = new byte[8192];
                    int n;
                    try {
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        // Closes the caller's stream even when reading fails.
                        in.close();
                    }
                } else {
                    // Strings, numbers and booleans are sent as plain text; any other object, such
                    // as a map or list, is sent as Gson JSON, for example {"k":1}.
                    String text = (value instanceof String || value instanceof Number || value instanceof Boolean)
                            ? String.valueOf(value) : gson.toJson(value);
                    out.write(("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(text.getBytes(StandardCharsets.UTF_8));
                }
                // CRLF ends every part before the next boundary line.
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            // The final boundary, with its trailing "--", closes the body.
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Only stream reads can raise this; it is rethrown unchecked.
            throw new IllegalStateException("Failed to build multipart body", e);
        }
        return out.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            Object value = entry.getValue();
            // Streams show as "[file]" and are not read, giving for example a=1&img=[file].
            sb.append(entry.getKey()).append('=').append(value instanceof InputStream ? "[file]" : String.valueOf(value));
        }
        return sb.toString();
    }
}
