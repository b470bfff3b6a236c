/*
 * Serializable holder with a single access_token string field.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class OrcAccessToken implements Serializable {
    public String access_token;
}
