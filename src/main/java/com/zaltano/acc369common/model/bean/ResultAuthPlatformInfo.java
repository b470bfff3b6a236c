/*
 * Auth response model whose Result carries a token, an organization name and an avatar.
 * getMiddleImageUrl joins the avatar's base url with the middle path from avatarMap, and returns
 * null when result, avatar or avatarMap is missing.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;

public class ResultAuthPlatformInfo extends ParadigmModelInfo<ResultAuthPlatformInfo.Result> {

    public static class AvatarMap {
        public String small;
        public String big;
        public String middle;
        public String source;
    }

    public static class Avatar {
        public String url;
        public AvatarMap avatarMap;
    }

    public static class Result {
        public String token;
        public String organName;
        public Avatar avatar;
    }

    public String getMiddleImageUrl(){
        if(result!=null&&result.avatar!=null&&result.avatar.avatarMap!=null){
            // A null url or middle inside a present avatarMap still reaches the concatenation and
            // appears as the text null.
            return result.avatar.url+result.avatar.avatarMap.middle;
        }else {
            return null;
        }
    }


}
