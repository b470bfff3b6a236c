/*
 * Jackson data holder for one choice of a chat completion response, skipping unknown JSON fields.
 * The message field also accepts a "delta" key, so one class serves both complete responses and
 * streamed chunks, while snake_case keys map onto the camelCase fields.
 */
package chat.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.volcengine.ark.runtime.model.completion.chat.ChatMessage;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatCompletionChoice {

    @JsonProperty("finish_reason")
    public String finishReason;

    public Integer index;

    /**
     * Filled from either the "message" or the "delta" key, whichever the payload carries.
     */
    @JsonAlias({"delta"})
    public ChatMessage message;

    /**
     * Read from the snake_case JSON key; stays null when the response omits it.
     */
    @JsonProperty("moderation_hit_type")
    public String moderationHitType;

    @JsonProperty("logprobs")
    public ChoiceLogprobs logprobs;

    public String getFinishReason() {
        return finishReason;
    }

    public Integer getIndex() {
        return index;
    }

    public ChoiceLogprobs getLogprobs() {
        return logprobs;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public String getModerationHitType() {
        return moderationHitType;
    }

    public void setFinishReason(String finishReason) {
        this.finishReason = finishReason;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setLogprobs(ChoiceLogprobs logprobs) {
        this.logprobs = logprobs;
    }

    public void setMessage(ChatMessage message) {
        this.message = message;
    }

    public void setModerationHitType(String moderationHitType) {
        this.moderationHitType = moderationHitType;
    }

    @Override
    public String toString() {
        // Nested message and logprobs render through their own toString methods.
        return "ChatCompletionChoice" + "{" + "index=" + index + ", " + "message=" + message + ", " + "finishReason='" + finishReason + "'" + ", " + "moderationHitType='" + moderationHitType + "'" + ", " + "logprobs=" + logprobs + "}";
    }
}
