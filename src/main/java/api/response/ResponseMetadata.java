/*
 * Request metadata that Gson reads from the ResponseMetadata JSON object used by Response and
 * BaseResponse. It holds the action, region, service, version and request id, plus a nested
 * ErrorInfo.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

public class ResponseMetadata {
    @SerializedName("Action")
    private String action;
    /**
     * Gson leaves this null when the JSON has no Error key, so check for null before reading the
     * code or message.
     */
    @SerializedName("Error")
    private ErrorInfo error;
    @SerializedName("Region")
    private String region;
    /**
     * Kept as a string, so the id text is stored exactly as the JSON gives it.
     */
    @SerializedName("RequestId")
    private String requestId;
    @SerializedName("Service")
    private String service;
    @SerializedName("Version")
    private String version;

    public String getAction() {
        return action;
    }

    public ErrorInfo getError() {
        return error;
    }

    public String getRegion() {
        return region;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getService() {
        return service;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
