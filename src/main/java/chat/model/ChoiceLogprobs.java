/*
 * Jackson holder for the per-token log-probability list of one choice, skipping unknown fields.
 */
package chat.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChoiceLogprobs {

    public List<LogprobContent> content;

    public List<LogprobContent> getContent() {
        return content;
    }

    public void setContent(List<LogprobContent> content) {
        this.content = content;
    }
    @Override
    public String toString() {
        return "ChatCompletionChoiceLogprob" + "{" + "content=" + content + "}";
    }
}
