/*
 * Serializable pair of a file URL and its suffix name.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class GradeSingleBean implements Serializable{

    public String url;
    public String suffixName;
}
