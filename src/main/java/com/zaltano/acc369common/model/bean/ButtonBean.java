/*
 * Holds a button label with its type string, set in the constructor; both public fields can still
 * be reassigned.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class ButtonBean implements Serializable {
    public String buttonName;
    public String type;

    public ButtonBean(String buttonName, String type) {
        this.buttonName = buttonName;
        this.type = type;
    }
}
