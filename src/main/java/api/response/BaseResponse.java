/*
 * Abstract base whose subclasses inherit one ResponseMetadata field, which Gson fills from the
 * JSON key "ResponseMetadata" when it deserializes them.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse {

    @SerializedName("ResponseMetadata")
    public ResponseMetadata responseMetadata;

    public ResponseMetadata getResponseMetadata() {
        return responseMetadata;
    }

    public void setResponseMetadata(ResponseMetadata responseMetadata) {
        this.responseMetadata = responseMetadata;
    }
}
