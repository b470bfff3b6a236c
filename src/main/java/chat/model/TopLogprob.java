/*
 * Jackson holder for one alternative token and its log probability, as listed under a
 * LogprobContent, skipping unknown fields.
 */
package chat.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TopLogprob {
    public String token;
    /**
     * A primitive double, so a missing logprob reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    public double logprob;
    public List<Integer> bytes;

    public List<Integer> getBytes() {
        return bytes;
    }

    public double getLogprob() {
        return logprob;
    }

    public String getToken() {
        return token;
    }

    public void setBytes(List<Integer> bytes) {
        this.bytes = bytes;
    }

    public void setLogprob(double logprob) {
        this.logprob = logprob;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ChatCompletionChoiceLogprobContentTopLogprob" + "{" +
                "token='" + token + "'" + ", " +
                "logprob=" + logprob + ", " + "bytes=" + bytes + "}";
    }
}
