/*
 * Holds an average right-rate string and a list of levels, each with a name, number, count and
 * count-rate string.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;
import java.util.List;

public class LevelStatusBean implements Serializable {
    public String avgRightRateStr;
    public List<LevelData> levelList;

    public static class LevelData implements Serializable {
        public String levelName;
        public int level;
        public int count;
        public String countRateStr;

        /**
         * Sets the name and level only; count starts at 0 and countRateStr at null.
         */
        public LevelData(String levelName, int level) {
            this.levelName = levelName;
            this.level = level;
        }
    }
}
