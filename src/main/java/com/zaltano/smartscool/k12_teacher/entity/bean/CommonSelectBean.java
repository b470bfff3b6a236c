/*
 * Holds a name and a value string, both set by the constructor and publicly mutable.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class CommonSelectBean implements Serializable {
    public String name;
    public String value;

    public CommonSelectBean(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
