/*
 * Jackson data holder for one streamed chat completion chunk, skipping unknown JSON fields. Its
 * choices list carries ChatCompletionChoice entries whose message field reads the streaming
 * "delta" key, and usage reuses the Ark SDK's Usage type.
 */
package chat.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatCompletionChunk {

    public String id;
    public String object;
    /**
     * A primitive long, so a chunk without this field leaves it at 0 rather than null.
     */
    public long created;
    public String model;
    /**
     * The alias lets the snake_case key "service_tier" fill this field alongside the camelCase
     * property name.
     */
    @JsonAlias({"service_tier"})
    public String serviceTier;
    /**
     * Null when the chunk carries no "choices" key, so callers must check before iterating.
     */
    public List<ChatCompletionChoice> choices;
    public com.volcengine.ark.runtime.model.Usage usage;

    public List<ChatCompletionChoice> getChoices() {
        return choices;
    }

    public long getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getObject() {
        return object;
    }

    public String getServiceTier() {
        return serviceTier;
    }

    public com.volcengine.ark.runtime.model.Usage getUsage() {
        return usage;
    }

    public void setChoices(List<ChatCompletionChoice> choices) {
        this.choices = choices;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setServiceTier(String serviceTier) {
        this.serviceTier = serviceTier;
    }

    public void setUsage(com.volcengine.ark.runtime.model.Usage usage) {
        this.usage = usage;
    }

    @Override
    public String toString() {
        // Labels the tier as service_tier, matching the JSON key rather than the field name.
        return "ChatCompletionChunk" + "{" + "id='" + id + "'" + ", " + "object='" + object + "'" + ", " + "created=" + created + ", " + "model='" + model + "'" + ", " + "service_tier='" + serviceTier + "'" + ", " + "choices=" + choices + ", " + "usage=" + usage + "}";
    }
}
