/*
 * Carries an error message as a plain mutable object. It does not extend Throwable, so it cannot
 * be thrown; it reaches code only as an argument, as when BleGattCallback passes it to its
 * listeners' failure methods.
 */
package app.code;

public class BleException {

    /**
     * Escaped message texts for the constructor; BleGattCallback uses WRITE_CHARACTERISTIC_FAILED,
     * WRITE_DATA_FAILED and CONNECTION_STATE_CHANGED.
     */
    public static final String SCAN_TIMEOUT = "\u626b\u63cf\u8d85\u65f6";
    public static final String CONNECT_FAILED = "\u8fde\u63a5\u5931\u8d25";
    public static final String DISCONNECTED = "\u65ad\u5f00\u8fde\u63a5";
    public static final String CONNECTION_STATE_CHANGED = "\u8fde\u63a5\u72b6\u6001\u6539\u53d8";
    public static final String WRITE_CHARACTERISTIC_FAILED = "\u5199\u7279\u5f81\u5931\u8d25";
    public static final String VERIFY_WRITE_CHARACTERISTIC_FAILED = "\u9a8c\u8bc1\u5199\u6570\u636e\u7279\u5f81\u5931\u8d25";
    public static final String WRITE_DATA_FAILED = "\u5199\u6570\u636e\u5931\u8d25";
    private String message;

    public BleException(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
