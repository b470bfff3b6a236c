/*
 * The user's profile in public fields: ids, contact details, role and school, plus a list of tags
 * and a nested Avatar. Avatar holds a url and an AvatarMap of four size strings, and schoolLogo
 * maps strings to strings. Nothing is validated, and each nested class implements Serializable as
 * well.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UserInfoBean implements Serializable {
    public String ak;
    public long userId;
    public int certId;
    public String nickname;
    public String userType;
    public String sex;
    /**
     * The birthday is a plain String, so no date type or format is enforced here.
     */
    public String birthday;
    public String mobile;
    public String email;
    public String weixinNickName;
    public String qqNickname;
    public String userSno;
    public String role;
    public String schoolName;
    public Map<String, String> schoolLogo;
    public List<String> tags;
    public Avatar avatar;

    public static class Avatar implements Serializable {
        public String url;
        public AvatarMap avatarMap;

        public static class AvatarMap implements Serializable {
            public String source;
            public String big;
            public String middle;
            public String small;
        }
    }
}
