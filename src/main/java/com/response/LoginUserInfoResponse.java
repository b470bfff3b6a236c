package com.response;

import com.zaltano.acc369common.model.smartbean.UserDataBean;
import java.io.Serializable;

/**
 * errorCode is empty when the login is still valid (E1006 and the like otherwise).
 */
public class LoginUserInfoResponse implements Serializable {
    public boolean state;
    public String message;
    public String errorCode;
    public UserDataBean.UserBeanBean data;
}
