/*
 * Binds ParadigmModelInfo to a Result that holds video categories alongside teacher profiles. Each
 * VideoCourse groups VideoBean entries under a category string and exposes them as its child nodes
 * through BaseRAExpand.INode. TeacherResource is three plain strings.
 */
package com.zaltano.acc369common.model.bean;

import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.ui.base.BaseRAExpand;
import java.io.Serializable;
import java.util.List;

public class ResultVideoInfoList extends ParadigmModelInfo<ResultVideoInfoList.Result> implements Serializable {

    public static class Result implements Serializable {
        public List<VideoCourse> list;
        // The teachers of the course, shown beside the video list.
        public List<TeacherResource> teacherResource;
    }

    public static class VideoCourse implements BaseRAExpand.INode<VideoBean>, Serializable {
        public String category;
        public List<VideoBean> list;

        @Override
        public List<VideoBean> getChildNode() {
            // Returns the same list object held in list, not a copy, and null if list was never
            // set.
            return list;
        }
    }

    public static class TeacherResource implements Serializable {
        public String name;
        public String imageUrl;
        public String profile;
    }
}
