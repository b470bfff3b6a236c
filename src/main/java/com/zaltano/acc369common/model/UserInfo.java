/*
 * Reply whose inherited result field is a UserInfoBean.
 */
package com.zaltano.acc369common.model;

import com.zaltano.acc369common.model.bean.UserInfoBean;
import java.io.Serializable;

public class UserInfo extends ParadigmModelInfo<UserInfoBean> implements Serializable {
}
