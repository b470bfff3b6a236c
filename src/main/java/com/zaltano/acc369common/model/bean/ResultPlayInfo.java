/*
 * Play-info response model. Result lists PlaySet entries, each with a definition and a URL. Its
 * three getters pass that list and a fixed value of 10, 20 or 30 to PlaySetUtil.getPlayUrl and
 * return the result unchanged. Result also carries an isChecked selection flag.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.accutils.PlaySetUtil;
import com.zaltano.acc369common.model.ParadigmModelInfo;

import java.io.Serializable;
import java.util.List;

public class ResultPlayInfo extends ParadigmModelInfo<ResultPlayInfo.Result> implements Serializable {



    public static class PlaySet implements Serializable{
        public int definition;
        public String url;
    }

    public static class Result implements Serializable{
        public String videoId;
        public String videoName;
        public long duration;
        public List<PlaySet> playSet;

        public String getLowPlayUrl(){
            return PlaySetUtil.getPlayUrl(playSet,10);
        }

        public String getPlayUrl(){
            return PlaySetUtil.getPlayUrl(playSet,20);
        }

        public String getHighPlayUrl(){
            return PlaySetUtil.getPlayUrl(playSet,30);
        }

        public boolean isChecked;//音视频最前面的选择按钮
    }



}
