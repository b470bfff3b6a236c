/*
 * Wraps a job bean from the interface and derives display strings from it on each call, reading
 * the wrapped bean every time. Times use the "MM-dd HH:mm" format, class names are comma-joined,
 * and the analysis label and report button text depend on whether useFor is "e" (exam) or anything
 * else (job).
 */
package com.zaltano.acc369common.localbean;

import android.text.TextUtils;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.ClassInfo;
import com.zaltano.acc369common.model.bean.JobInfoBean;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.ResourceUtils;

import java.util.List;

/**
 * @desc job业务层bean，对接口的JobInfoBean进行扩展
 */
public class JobBean {
    private JobInfoBean mOrigBean;

    public JobBean(JobInfoBean bean) {
        mOrigBean = bean;
    }

    public String getJobName() {
        return mOrigBean.jobName;
    }

    public String getSubjectName() {
        return mOrigBean.subjectName;
    }

    /**
     * 根据时间截戳获取展示字符串
     */
    public String getTimeDesc() {
        // Start and end text joined by "~", both in the "MM-dd HH:mm" format.
        return getStartTimeDesc() + "~" + getEndTimeDesc();
    }

    public String getStartTimeDesc() {
        return DatetimeUtil.getFormatDatetime(mOrigBean.startTime, "MM-dd HH:mm");
    }

    public long getStartTime() {
        return mOrigBean.startTime;
    }

    public String getEndTimeDesc() {
        return DatetimeUtil.getFormatDatetime(mOrigBean.endTime, "MM-dd HH:mm");
    }

    public String getClassDesc() {
        String classDesc = "";
        List<ClassInfo> classList = mOrigBean.classList;
        if (!CollectionUtil.isEmpty(classList)) {
            // Appends each class name followed by a comma: names A and B build "A,B,".
            for (ClassInfo classBean : classList) {
                classDesc += classBean.teachingClassName;
                classDesc += ",";
            }
        }
        // Strips the trailing comma, so "A,B," becomes "A,B". An empty or null list yields "".
        if (!TextUtils.isEmpty(classDesc)) {
            classDesc = classDesc.substring(0,classDesc.length() - 1);
        }
        return classDesc;
    }

    public String getPublishTimeDesc() {
        // A publishAnswerTime of 0 means answers are published right after submission; any other
        // value means after the job ends.
        if (mOrigBean.publishAnswerTime == 0) {
            return "交卷后立即公布";
        } else {
            return "结束后公布";
        }
    }

    /**
     * 状态文字的字符串资源id，0表示不显示
     */
    public int getStateContent() {
        return mOrigBean.stateContent;
    }

    public String getStateDesc() {
        int stateContent = mOrigBean.stateContent;
        // Zero means no status text, so it returns "" rather than resolving resource id 0.
        if (stateContent == 0) {
            return "";
        } else {
            return ResourceUtils.getString(stateContent);
        }
    }

    public String getAnalysisType() {
        // 考试显示考试分析，其他显示作业分析
        String analysisType = "";
        // Only the exact value "e" selects the exam label. A null useFor also falls to the job
        // label, because "e".equals(null) is false.
        if ("e".equals(mOrigBean.useFor)) {
            analysisType = ResourceUtils.getString(R.string.exam_analysis);
        } else {
            analysisType = ResourceUtils.getString(R.string.job_analysis);
        }
        return analysisType;
    }

    public String getButtonString() {
        if ("e".equals(mOrigBean.useFor)) {
            return "生成考试报告";
        } else {
            return "生成作业报告";
        }
    }
}
