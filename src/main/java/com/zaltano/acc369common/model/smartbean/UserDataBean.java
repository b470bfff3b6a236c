/*
 * Holds the login response, with getters for status and token and a user and term list that can be
 * replaced. UserBeanBean extends BaseObservable: its name and currentSemester getters are
 * @Bindable, and each matching setter calls notifyPropertyChanged with its BR id, so data-bound
 * views refresh when either changes. The other user fields have only getters. A ListBean describes
 * one term, and the same type serves as the user's current semester.
 */
package com.zaltano.acc369common.model.smartbean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.zaltano.acc369common.BR;
import java.io.Serializable;
import java.util.List;

/**
 * The logged-in teacher as returned by the login call: status (S1000 = success), token, the user and the list of school terms.
 */
public class UserDataBean implements Serializable {
    private String status;
    private String token;
    private UserBeanBean userBean;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public UserBeanBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBeanBean userBean) {
        this.userBean = userBean;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One term. Name and status have setters, so code can relabel or re-mark a term in place,
     * while yearId and termId keep their loaded values.
     */
    public static class ListBean implements Serializable {
        private String yearId;
        private String termId;
        private String name;
        private String status;

        public String getYearId() {
            return yearId;
        }

        public String getTermId() {
            return termId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class UserBeanBean extends BaseObservable implements Serializable {
        private long userId;
        private String no;
        private String name;
        private String sex;
        private String mobile;
        /**
         * type and schoolId are public as well as having getters, so direct writes to them send no
         * binding notice.
         */
        public String type;
        public String schoolId;
        private ListBean currentSemester;
        private SchoolInfo schoolInfo;

        public long getUserId() {
            return userId;
        }

        public String getNo() {
            return no;
        }

        public String getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getType() {
            return type;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public SchoolInfo getSchoolInfo() {
            return schoolInfo;
        }

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            // Without this call, bound views keep showing the old name; the BR.name id exists
            // because getName is marked @Bindable.
            notifyPropertyChanged(BR.name);
        }

        @Bindable
        public ListBean getCurrentSemester() {
            return currentSemester;
        }

        public void setCurrentSemester(ListBean currentSemester) {
            this.currentSemester = currentSemester;
            // Fires BR.currentSemester so bound views pick up the new term; the given ListBean is
            // stored itself, not a copy.
            notifyPropertyChanged(BR.currentSemester);
        }
    }

    public static class SchoolInfo implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
