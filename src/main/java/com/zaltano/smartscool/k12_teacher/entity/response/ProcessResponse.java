/*
 * Response listing processes behind a success flag, each a name and a process type name.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;
import java.util.List;

public class ProcessResponse implements Serializable {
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
        private String processTypeName;

        /**
         * The empty constructor leaves both names null; the two-argument one sets them, and
         * neither can change later.
         */
        public DataBean() {
        }

        public DataBean(String name, String processTypeName) {
            this.name = name;
            this.processTypeName = processTypeName;
        }

        public String getName() {
            return name;
        }

        public String getProcessTypeName() {
            return processTypeName;
        }
    }
}
