/*
 * Plain holder for the error block that Gson maps from the JSON keys Code, CodeN and Message,
 * reached through ResponseMetadata.getError().
 */
package api.response;

import com.google.gson.annotations.SerializedName;

public class ErrorInfo {

    @SerializedName("Code")
    private String code;
    /**
     * Boxed Integer, so a missing CodeN stays null instead of becoming 0.
     */
    @SerializedName("CodeN")
    private Integer codeNumber;
    @SerializedName("Message")
    private String message;
    
    public String getCode() {
        return code;
    }

    public Integer getCodeNumber() {
        return codeNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeNumber(Integer codeNumber) {
        this.codeNumber = codeNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
