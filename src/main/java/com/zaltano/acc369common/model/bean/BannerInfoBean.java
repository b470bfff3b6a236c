/*
 * One banner: an image url and a redirect url.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class BannerInfoBean implements Serializable {
    public String imgUrl;
    public String redirectUrl;
}
