package com.view;

import com.zaltano.acc369common.model.smartbean.InteractRecordDetial;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;

/**
 * Screens listing classroom interaction records; they also receive the detail of one record.
 */
public interface InteractRecordView extends BaseView<InteractRecordBean> {

    /**
     * @param position the record's row
     * @param detail   the record's detail from the server
     * @param record   the row's record
     */
    void showRecordDetail(int position, InteractRecordDetial detail, InteractRecordBean.DataBean.ListBean record);
}
