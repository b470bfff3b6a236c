/*
 * Holds one process-wide list of chat messages, created lazily with double-checked locking.
 * Callers read and replace the whole list through the getter and setter, and getMessages hands out
 * the stored list itself, so edits to it change the shared state.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

import com.volcengine.ark.runtime.model.completion.chat.ChatMessage;

public class MessageStore {
    /**
     * Volatile lets the unlocked first null check see a fully built instance published by another
     * thread.
     */
    private static volatile MessageStore instance;
    private List<ChatMessage> messages = new ArrayList<>();

    private MessageStore() {
    }

    public static MessageStore getInstance() {
        if (instance == null) {
            synchronized (MessageStore.class) {
                if (instance == null) {
                    instance = new MessageStore();
                }
            }
        }
        return instance;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<ChatMessage> messages) {
        this.messages = messages;
    }
}
