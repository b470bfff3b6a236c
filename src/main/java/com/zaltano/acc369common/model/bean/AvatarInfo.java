/*
 * Holds the large and thumbnail strings of one image.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class AvatarInfo implements Serializable {
    public String large;
    public String thumbnail;
}
