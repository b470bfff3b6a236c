/*
 * Describes the zones of each question on a book page: the score box, the answer areas, the
 * correction areas and the option areas. Every zone is a ZonesBean rectangle given by x, y, w and
 * h, along with p, a user id, a question id, an action, a scale, and points to detect. The classes
 * are plain public-field data.
 */
package com.zaltano.acc369common.model.smartbean;

import com.dalrilor.bpen.model.PointData;

import java.io.Serializable;
import java.util.List;

public class TmatrixCorrectBean implements Serializable {
    public List<ZoneListBean> list;

    public static class ZoneListBean implements Serializable {

        public String baseTypeId;
        public long bookPageNo;
        public String questionId;
        public String questionNumber;
        public ZonesBean scoreTmatrixZone;
        public List<ZonesBean> zoneTmatrixZones;
        public List<ZonesBean> correctTmatrixZones;
        public List<ZonesBean> optionSetTmatrixZones;

        public static class ZonesBean implements Serializable {

            public long x;
            public long y;
            public long w;
            public long h;
            public long p;
            public long userId;
            public String questionId;
            /**
             * Starts at 1 rather than the 0 a float field would otherwise get.
             */
            public float scale = 1;
            public String action;
            public List<PointData> dotsToDetect;//需要去捕捉的点
            public boolean isFirstZone;//每道题同一页中的第一个区


        }
    }
}
