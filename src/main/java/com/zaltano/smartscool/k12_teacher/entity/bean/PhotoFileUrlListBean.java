/*
 * Wraps a list of PhotoFileUrlBean as one Serializable object; the constructor stores the given
 * list reference itself.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;
import java.util.List;

public class PhotoFileUrlListBean implements Serializable {
    public List<PhotoFileUrlBean> photoList;

    public PhotoFileUrlListBean(List<PhotoFileUrlBean> photoList) {
        this.photoList = photoList;
    }
}
