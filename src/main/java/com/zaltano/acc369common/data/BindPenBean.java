package com.zaltano.acc369common.data;

import java.io.Serializable;

/**
 * 绑笔界面表单bean
 * <p>
 */
public class BindPenBean implements Serializable {


    /**
     * state and bindingId are Strings although the sample shows numbers; Gson reads a JSON number
     * into a String field as text.
     */
    public String state;

    /**
     * penMac : dddff
     * createTime : 1648716866000
     * userId : 646284
     * updateTime : 1648716866000
     * state : 9
     * bindingId : 1848214
     */


    public String penMac;
    public long createTime;
    public long userId;
    public long updateTime;

    public String bindingId;
}
