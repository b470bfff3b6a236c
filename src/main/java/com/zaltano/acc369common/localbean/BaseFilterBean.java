/*
 * Holds a type id and its display name, both fixed at construction because there are no setters;
 * being Serializable, it can go into a Bundle or stream.
 */
package com.zaltano.acc369common.localbean;

import java.io.Serializable;

public class BaseFilterBean implements Serializable {
    private String typeId;
    private String name;

    public BaseFilterBean(String typeId, String name) {
        this.typeId = typeId;
        this.name = name;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }
}
