/*
 * Pairs a record type's display name with its value; neither can change after construction.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class InteractRecordType implements Serializable {
    private String typeName;
    private String typeValue;

    public InteractRecordType(String typeName, String typeValue) {
        this.typeName = typeName;
        this.typeValue = typeValue;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeValue() {
        return typeValue;
    }
}
