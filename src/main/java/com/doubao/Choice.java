/*
 * Holds one entry of a chat completion reply: its index and the message, with role and content.
 */
package com.doubao;

public class Choice {
    public int index;
    private Message message;

    public Message getMessage() {
        return message;
    }

    public static class Message {
        public String role;
        private String content;

        public String getContent() {
            return content;
        }
    }
}
