/*
 * Jackson-mapped envelope around a list of Tokenization entries, with an id, creation value, model
 * and object label all held as strings. Unknown properties are skipped. With no @JsonProperty, the
 * JSON names must match the field names exactly.
 */
package tokenization;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenizationResult {
    public String id;
    public String created;
    public String model;
    public String object;
    /**
     * Left null, not empty, when the JSON has no data property.
     */
    public List<Tokenization> data;

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public List<Tokenization> getData() {
        return data;
    }

    public void setData(List<Tokenization> data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    @Override
    public String toString() {
        // The four string fields are quoted, and the entries print through Tokenization.toString.
        return "TokenizationResult{" +
                "id='" + id + '\'' +
                ", created='" + created + '\'' +
                ", model='" + model + '\'' +
                ", object='" + object + '\'' +
                ", data=" + data +
                '}';
    }
}
