package com.zaltano.acc369common.data;

import java.io.Serializable;

/**
 * 页信息
 */
public class Page implements Serializable {

    /**
     * 书页编号
     */
    public long bookPageNo;

    /**
     * 位于交互式笔记中的位置
     */
    public int index;
}
