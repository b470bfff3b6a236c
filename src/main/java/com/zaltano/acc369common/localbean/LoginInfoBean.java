/*
 * Name and password pair set in the constructor and changeable through setters; both fields are
 * written out when the object is serialized.
 */
package com.zaltano.acc369common.localbean;

import java.io.Serializable;

public class LoginInfoBean implements Serializable {
    private String name;
    private String password;

    public LoginInfoBean(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
