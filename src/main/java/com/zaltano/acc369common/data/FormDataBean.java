/*
 * Pairs the rows of a form screen with a class list from ClassListResponse; the one-argument
 * constructor leaves classListBeans null.
 */
package com.zaltano.acc369common.data;

import com.response.ClassListResponse;

import java.util.List;

public class FormDataBean {
    public List<FormTopBean> formBeans;
    public List<ClassListResponse.DataBean.ClassListBean> classListBeans;

    public FormDataBean(List<FormTopBean> formBeans) {
        this.formBeans = formBeans;
    }

    public FormDataBean(List<FormTopBean> formBeans,  List<ClassListResponse.DataBean.ClassListBean> classListBeans) {
        this.formBeans = formBeans;
        this.classListBeans = classListBeans;
    }
}
