/*
 * Single-method callback; implementers put their work in getFilePMGranted.
 */
package com.zaltano.acc369common.model;

public interface FilePMGrantedListener {
    void getFilePMGranted();
}
