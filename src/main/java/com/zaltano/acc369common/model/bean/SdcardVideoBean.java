/*
 * Pairs a save file name with an image string. Both are set through the constructor, and the bean
 * is serializable.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class SdcardVideoBean implements Serializable {
    public String saveFileName;
    public String imageBase64;

    public SdcardVideoBean(String saveFileName, String imageBase64) {
        this.saveFileName = saveFileName;
        this.imageBase64 = imageBase64;
    }
}
