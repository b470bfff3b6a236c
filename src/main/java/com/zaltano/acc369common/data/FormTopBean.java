/*
 * Describes one form row with a title and either a text value, an arbitrary data payload or a list
 * of class entries.
 */
package com.zaltano.acc369common.data;

import java.util.List;

/**
 * 表单界面表单bean
 */
public class FormTopBean {


    /**
     * title : 班级列表
     * formTopClassBeans : [{"id":"1234567","title":"WWW测试班级"},{"id":"162","title":"高一三班"}]
     * value : WWW测试班级 高一三班
     */

    public String title;

    public String value;

    public List<TestFormBean.XBean> formTopClassBeans;

    public Object data;

    public boolean isRelate;

    /**
     * Only this constructor marks the row as related; the other two leave isRelate false and
     * formTopClassBeans null.
     */
    public FormTopBean( String title,  List<TestFormBean.XBean> formTopClassBeans) {
        this.title = title;
        this.formTopClassBeans = formTopClassBeans;
        this.isRelate = true;
    }

    public FormTopBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public FormTopBean(String title, String value, Object data) {
        this.title = title;
        this.value = value;
        this.data = data;
    }
}
