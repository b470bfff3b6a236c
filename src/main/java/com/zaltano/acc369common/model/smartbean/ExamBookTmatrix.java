/*
 * Maps a test book's page range to its questions. Each question entry gives its page number, its
 * order on the page, and rectangular zones for the score box, the answer areas and the options.
 * Every zone is an x/y/w/h rectangle with p, a question id and an action string. The classes are
 * plain public-field data with no logic.
 */
package com.zaltano.acc369common.model.smartbean;

import java.io.Serializable;
import java.util.List;

public class ExamBookTmatrix implements Serializable {

    public long startPageId;
    public long endPageId;
    public List<TmatrixZoneBean> list;

    /**
     * One question's placement. scoreTmatrixZone is a single zone, while zoneTmatrixZones and
     * optionSetTmatrixZones can each hold several.
     */
    public static class TmatrixZoneBean implements Serializable {
        public String tmatrixTestBookQuestionId;
        public String tmatrixTestBookChapterId;
        public String tmatrixTestBookId;
        public String questionId;
        public String questionNumber;
        public int bookPageNo;
        public int pageOrder;
        public String baseTypeId;
        public ContentTmatrixZoneBean scoreTmatrixZone;
        public List<ContentTmatrixZoneBean> zoneTmatrixZones;
        public List<ContentTmatrixZoneBean>  optionSetTmatrixZones;
        public String  questionSetName;
        public String  answerSet;
        public String  moduleName;

        /**
         * One rectangle given by x, y, w, h; p and action are carried as is.
         */
        public static class ContentTmatrixZoneBean implements Serializable {
            public  String questionId ;
            public  int x;
            public  int  y;
            public  int  w;
            public  int  h;
            public  int  p;
            public  String  action;
        }
    }
}
