/*
 * Jackson-mapped holder for one tokenization entry: an index, an object label, a total token
 * count, a list of token ids, and an offset mapping stored as a list of integer lists. Unknown
 * JSON properties are skipped on reading. Three fields are bound to snake_case JSON names through
 * @JsonProperty, and the rest bind by field name. Fields are public and also have getters and
 * setters.
 */
package tokenization;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Tokenization {
    public Integer index;
    public String object;
    @JsonProperty("total_tokens")
    public Integer totalTokens;
    @JsonProperty("token_ids")
    public List<Integer> tokenIds;
    @JsonProperty("offset_mapping")
    public List<List<Integer>> offsetMapping;

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public List<List<Integer>> getOffsetMapping() {
        return offsetMapping;
    }

    public void setOffsetMapping(List<List<Integer>> offsetMapping) {
        this.offsetMapping = offsetMapping;
    }

    public List<Integer> getTokenIds() {
        return tokenIds;
    }

    public void setTokenIds(List<Integer> tokenIds) {
        this.tokenIds = tokenIds;
    }

    public Integer getTotalTokens() {
        return totalTokens;
    }

    public void setTotalTokens(Integer totalTokens) {
        this.totalTokens = totalTokens;
    }

    /**
     * Only object is quoted. The lists print through their own toString, and unset fields print as
     * null.
     */
    @Override
    public String toString() {
        return "Tokenization{" +
                "index=" + index +
                ", object='" + object + '\'' +
                ", totalTokens=" + totalTokens +
                ", tokenIds=" + tokenIds +
                ", offsetMapping=" + offsetMapping +
                '}';
    }
}
