/*
 * A key and value pair of strings that the constructor sets; only getters follow, so neither can
 * change afterwards.
 */
package com.zaltano.smartscool.k12_teacher.entity.natives;

import java.io.Serializable;

public class FormData implements Serializable {
    private String key;
    private String value;

    public FormData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
