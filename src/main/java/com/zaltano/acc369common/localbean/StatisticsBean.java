/*
 * Wraps one question's statistics for display, formatting the question number, the type name
 * looked up in the shared type cache, and two rates as percentages.
 */
package com.zaltano.acc369common.localbean;

import com.zaltano.acc369common.data.QuestionTypeCacheManager;
import com.zaltano.acc369common.model.bean.QuestionStatistics;
import com.zaltano.framework.util.StringUtil;

public class StatisticsBean {
    private QuestionStatistics mOrigBean;

    private QuestionTypeCacheManager mTypeCacheManager;

    public StatisticsBean(QuestionStatistics questionStatistics) {
        mOrigBean = questionStatistics;
        mTypeCacheManager = QuestionTypeCacheManager.getInstance();
    }

    public String getQuetionNo() {
        // Number 3 becomes "第3题".
        return String.format("第%s题", mOrigBean.no);
    }

    public String getQuestionTypeName(String typeName) {
        // Looks up the type from the wrapped question's questionType; the typeName argument is not
        // read.
        return mTypeCacheManager.getQuestionTypeName(mOrigBean.questionType);
    }

    public String getRightRate() {
        // The rate is a fraction scaled by 100 and given 2 decimal places: 0.8567 becomes
        // "85.67%".
        return StringUtil.formatDecimal(mOrigBean.rightRate*100,2)+"%";
    }

    public String getCompletionRate() {
        return StringUtil.formatDecimal(mOrigBean.completionRate*100,2)+"%";
    }
}
