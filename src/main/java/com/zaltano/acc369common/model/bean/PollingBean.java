/*
 * Serializable pair of a URL string and an int state.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class PollingBean implements Serializable{
    public String url;
    public int state;

}
