/*
 * Holds a serializable reply listing school years and terms: a success flag, a DataBean wrapper
 * and, inside it, the list of year-term entries, each read through getters.
 */
package com.zaltano.smartscool.k12_teacher.entity.response;

import java.io.Serializable;
import java.util.List;

public class YearAndTermResponse implements Serializable {
    private boolean state;
    private DataBean data;

    public boolean isState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<YearAndTermListBean> yearAndTermList;

        public List<YearAndTermListBean> getYearAndTermList() {
            return yearAndTermList;
        }

        public static class YearAndTermListBean implements Serializable {
            private String yearId;
            private String termId;
            private String name;
            /**
             * recently is a boxed Long and may be null, unlike the primitive isCurrent, which
             * defaults to false.
             */
            private Long recently;
            private boolean isCurrent;

            public String getYearId() {
                return yearId;
            }

            public String getTermId() {
                return termId;
            }

            public String getName() {
                return name;
            }

            public Long getRecently() {
                return recently;
            }

            /**
             * The getter repeats the field's own prefix, giving isIsCurrent rather than isCurrent.
             */
            public boolean isIsCurrent() {
                return isCurrent;
            }
        }
    }
}
