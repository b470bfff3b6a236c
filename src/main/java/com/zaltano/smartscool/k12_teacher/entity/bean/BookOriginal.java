package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

/**
 * The position and size fields are plain ints, and no unit is fixed here.
 */
public class BookOriginal implements Serializable {

    public String tmatrixTestBookId;//tmatrix 作业Id
    public int userId;//用户ID
    public int height;//  高度
    public int width;//   宽度
    public int offsetX;// x 坐标
    public int offsetY;//y 坐标
    public String finishState;// 完成状态
    public String picFileId;//  照片文件ID
    public String picFileUrl;// 照片文件地址
    public  int bookPageNo;// 第几页

}
