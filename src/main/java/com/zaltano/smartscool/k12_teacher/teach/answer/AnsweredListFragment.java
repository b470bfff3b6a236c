package com.zaltano.smartscool.k12_teacher.teach.answer;

/**
 * The "我已回答的" tab of the Q&amp;A list: only questions the teacher has replied to.
 */
public class AnsweredListFragment extends DiscussListFragment {

    @Override
    public String getEmptyReplyFilter() {
        return "1";
    }
}
