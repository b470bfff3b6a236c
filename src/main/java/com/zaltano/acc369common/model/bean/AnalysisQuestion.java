/*
 * Serializable holder of right-rate figures and a list of named groups, each group holding
 * title/value entries. containsKey and getDataBeanFromKey run the same linear search over a group
 * by title. DataBean turns its text value into a float after dropping any percent sign.
 */
package com.zaltano.acc369common.model.bean;

import android.text.TextUtils;

import com.zaltano.framework.util.CollectionUtil;

import java.io.Serializable;
import java.util.List;

public class AnalysisQuestion implements Serializable {

    public double guestRightRate;

    public String stuObjectiveRightRateStr;

    public int objectiveQuestionCount;

    public int questionCount;

    public String guestRightRateStr;

    public double objectiveRightRate;

    public int guestQuestionCount;

    public String objectiveRightRateStr;

    public String setGuestRightRateStr;

    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String dataName;
        public List<DataBean> list;

        /**
         * Returns true at the first entry whose title equals key exactly. A null or empty list
         * gives false. Entries with a null title are skipped, so a null key never matches.
         */
        public boolean containsKey(String key) {

            if (CollectionUtil.isEmpty(list)) {
                return false;
            }

            for (int i = 0; i < list.size(); i++) {
                DataBean dataBean = list.get(i);
                if (dataBean.title == null) {
                    continue;
                }

                if (dataBean.title.equals(key)) {
                    return true;
                }

            }

            return false;
        }


        /**
         * Runs the same search as containsKey but returns the first matching entry. It returns
         * null when nothing matches or the list is null or empty.
         */
        public DataBean getDataBeanFromKey(String key) {

            if (CollectionUtil.isEmpty(list)) {
                return null;
            }

            for (int i = 0; i < list.size(); i++) {
                DataBean dataBean = list.get(i);
                if (dataBean.title == null) {
                    continue;
                }

                if (dataBean.title.equals(key)) {
                    return dataBean;
                }

            }

            return null;
        }

    }

    public static class DataBean implements Serializable {

        public String title;
        public String value;
        public float valueFloat;

        public float getValueFloat() {
            if (TextUtils.isEmpty(value)) {
                return 0;
            }

            // Example: "85.5%" becomes 85.5 and an empty or null value gives 0. Text that is still
            // not a number after "%" is removed throws NumberFormatException.
            return Float.parseFloat(value.replace("%", ""));
        }
    }
}
