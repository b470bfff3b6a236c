/*
 * Read-only response with a success flag and a list of employees, each with a number, user id,
 * user name and department name.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;
import java.util.List;

public class EmployeeResponse implements Serializable {
    private boolean state;
    /**
     * data has no default, so getData returns null unless the field is filled; check it before
     * iterating.
     */
    private List<DataBean> data;

    public boolean isState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String no;
        private String userId;
        private String userName;
        private String departmentName;

        public String getNo() {
            return no;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getDepartmentName() {
            return departmentName;
        }
    }
}
