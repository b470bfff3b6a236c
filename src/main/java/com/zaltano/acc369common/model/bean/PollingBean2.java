/*
 * Serializable holder of three download URLs and a progress value stored as text.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class PollingBean2 implements Serializable{
    public String answerDownLoadUrl;
    public String downLoadUrl;
    public String progress;
    public String questionDownLoadUrl;
}
