package com.zaltano.smartscool.k12_teacher.entity.pinyin;

import com.zaltano.smartscool.k12_teacher.entity.response.LeaveOaStatResponse;

import java.util.Comparator;

/**
 * Orders people Z to A by the pinyin of their names: the reverse of PinyinUpComparator.
 */
public class PinyinDownComparator implements Comparator<LeaveOaStatResponse.DataBean> {

    @Override
    public int compare(LeaveOaStatResponse.DataBean o1, LeaveOaStatResponse.DataBean o2) {
        return PinyinUpComparator.comparePinyin(o2.getUserName(), o1.getUserName());
    }
}
