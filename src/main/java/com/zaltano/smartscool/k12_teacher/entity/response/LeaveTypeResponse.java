/*
 * Response listing leave types behind a success flag, each type a name, a value and a unit.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;
import java.util.List;

public class LeaveTypeResponse implements Serializable {
    private boolean state;
    private List<DataBean> data;

    public boolean isState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String value;
        private String unit;

        /**
         * All three strings are stored as given with no null check, and since only getters follow
         * they cannot change afterwards.
         */
        public DataBean(String name, String value, String unit) {
            this.name = name;
            this.value = value;
            this.unit = unit;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }
}
