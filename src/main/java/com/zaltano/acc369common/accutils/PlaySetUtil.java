package com.zaltano.acc369common.accutils;

import com.zaltano.acc369common.model.bean.ResultPlayInfo;

import java.util.List;

/**
 * Picks a video URL by definition code (10 low, 20 standard, 30 high).
 */
public class PlaySetUtil {

    /** The URL of the play set with the definition code, or null when there is none. */
    public static String getPlayUrl(List<ResultPlayInfo.PlaySet> playSets, int definition) {
        if (playSets == null) {
            return null;
        }
        for (ResultPlayInfo.PlaySet playSet : playSets) {
            if (playSet != null && playSet.definition == definition) {
                return playSet.url;
            }
        }
        return null;
    }
}
