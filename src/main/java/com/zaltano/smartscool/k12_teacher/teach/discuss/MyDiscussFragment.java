package com.zaltano.smartscool.k12_teacher.teach.discuss;

/**
 * The "我发布的" tab of the discussions: only the teacher's own posts.
 */
public class MyDiscussFragment extends AllDiscussFragment {

    @Override
    public String getFilterOwnFlag() {
        return "1";
    }
}
