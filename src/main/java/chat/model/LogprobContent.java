/*
 * Jackson holder for one token's log probability, its raw byte values and the most likely
 * alternative tokens at that position, skipping unknown fields.
 */
package chat.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LogprobContent {
    public String token;

    @JsonProperty("logprob")
    public Double logprob;

    @JsonProperty("bytes")
    public List<Integer> bytes;

    /**
     * Each entry is a TopLogprob read from the "top_logprobs" array.
     */
    @JsonProperty("top_logprobs")
    public List<TopLogprob> topLogprobs;

    public List<Integer> getBytes() {
        return bytes;
    }

    public Double getLogprob() {
        return logprob;
    }

    public String getToken() {
        return token;
    }

    public List<TopLogprob> getTopLogprobs() {
        return topLogprobs;
    }

    public void setBytes(List<Integer> bytes) {
        this.bytes = bytes;
    }

    public void setLogprob(Double logprob) {
        this.logprob = logprob;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTopLogprobs(List<TopLogprob> topLogprobs) {
        this.topLogprobs = topLogprobs;
    }

    @Override
    public String toString() {
        return "ChatCompletionChoiceLogprobContent" + "{" + "token='" + token + "'" + ", " + "logprob=" + logprob + ", " + "bytes=" + bytes + ", " + "topLogprobs=" + topLogprobs + "}";
    }
}
