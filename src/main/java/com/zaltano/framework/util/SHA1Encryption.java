package com.zaltano.framework.util;

/**
 * SHA-1 password hashing as sent to the server.
 */
public class SHA1Encryption {

    /** Base64 (no line breaks) of the SHA-1 of the UTF-8 text; "" for null. */
    public static String sha1Base64(String text) {
        return HashUtil.sha1Base64(text);
    }
}
