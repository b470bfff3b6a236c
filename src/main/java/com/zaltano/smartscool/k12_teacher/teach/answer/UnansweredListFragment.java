package com.zaltano.smartscool.k12_teacher.teach.answer;

/**
 * The "尚无人回答的" tab of the Q&amp;A list: questions without replies.
 */
public class UnansweredListFragment extends DiscussListFragment {

    @Override
    public String getMyReplyFilter() {
        return "1";
    }
}
