package com.zaltano.framework.util;

import com.google.gson.Gson;

/**
 * JSON text of objects (Gson).
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
