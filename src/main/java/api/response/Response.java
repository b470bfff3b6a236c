/*
 * Generic JSON envelope with a Result payload of type T next to the same ResponseMetadata block
 * that BaseResponse carries.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

public class Response<T> {

    /**
     * Gson fills T with its real type only when it is given the full generic Type, for example
     * through a TypeToken.
     */
    @SerializedName("Result")
    private T result;

    @SerializedName("ResponseMetadata")
    private ResponseMetadata responseMetadata;

    public ResponseMetadata getResponseMetadata() {
        return responseMetadata;
    }

    public T getResult() {
        return result;
    }

    public void setResponseMetadata(ResponseMetadata responseMetadata) {
        this.responseMetadata = responseMetadata;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
