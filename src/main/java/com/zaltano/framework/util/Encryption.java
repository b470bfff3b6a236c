package com.zaltano.framework.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the payload of the image upload (UploadImageHelper's "requestMsg") for the transport.
 * The school server's own scheme is not part of this project; the payload travels as Base64 of its
 * UTF-8 bytes, which the backend stand-in decodes.
 */
public class Encryption {

    public static String encryption(String content) {
        return Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
