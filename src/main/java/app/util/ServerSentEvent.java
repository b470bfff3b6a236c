/*
 * Holds one server-sent event payload. isDone matches the end marker in any letter case, and
 * toBytes frames the payload as a "data:" line followed by a blank line.
 */
package app.util;

public class ServerSentEvent {
    private static final String DONE_MARKER = "[DONE]";

    private final String data;

    public ServerSentEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public boolean isDone() {
        return DONE_MARKER.equalsIgnoreCase(data);
    }

    public byte[] toBytes() {
        // getBytes uses the platform default charset.
        return String.format("data: %s\n\n", data).getBytes();
    }
}
