/*
 * Shows a teacher's analysis for one class and subject in one of two modes, homework ("t") or exam
 * ("e"), chosen by a radio group. loadData builds one request from the host activity's semester
 * and analysis bean. It sends that request to the presenter three times: once for the overview,
 * once for the trend chart and once for the question-type chart. The public get… methods fill the
 * summary views and the two charts. A tap on a chart point opens a PopupWindow placed by
 * PopupLocator. The mutable `type` field is shared state: loadData and rightRateText both read it,
 * so it must change before either is called.
 */
package com.zaltano.acc369common.ui.analysis.teacher

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView

import com.zaltano.acc369common.ui.analysis.PopupLocator

import com.base.YsRefreshFragment
import com.renrofen.AnalysisPresenter
import com.widget.LineChartView
import com.widget.LineIntervalView
import com.widget.TwoLevelData
import com.zaltano.acc369common.R
import com.zaltano.acc369common.databinding.FragmentTeacherAnalysisLayoutBinding
import com.zaltano.acc369common.model.bean.AnalysisListBean
import com.zaltano.acc369common.model.bean.AnalysisQuestion
import com.zaltano.acc369common.model.bean.AnalysisTeaOverview
import com.zaltano.acc369common.model.bean.AnalysisTeaTendency
import com.zaltano.acc369common.model.smartbean.UserDataBean
import com.zaltano.framework.util.CollectionUtil

class TeacherAnalysisFragment : YsRefreshFragment<AnalysisPresenter, FragmentTeacherAnalysisLayoutBinding>(), RadioGroup.OnCheckedChangeListener {


    /**
     * 作业正确率（有题） e：考试
     */
    private var type = "t"
    /**
     * Only the two show…Dialog methods assign this, and each tap replaces it with a new window, so
     * reading it before any point is tapped throws UninitializedPropertyAccessException.
     */
    lateinit var mPopupWindow: PopupWindow
    override fun getContentViewId(): Int = R.layout.fragment_teacher_analysis_layout

    /**
     * Only the listener is registered here, so the initial "t" mode stays in effect until the
     * checked button changes.
     */
    override fun initView(view: View) {
        contentViewBinding.radioGroup.setOnCheckedChangeListener(this)
    }

    /**
     * A fresh param is built on every call, and all three requests share it. semester and
     * analysisBean cast mActivity to TeacherAnalysisActivity, so this fails with
     * ClassCastException under any other host.
     */
    override fun loadData() {
        val param = AnalysisPresenter.AnalysisList().apply {
            termId = semester.termId.toString()
            yearId = semester.yearId.toString()
            classId = analysisBean.classId.toString()
            subjectId = analysisBean.subjectId.toString()
            // The qualified this is needed because a bare `type` inside apply resolves to the
            // param's own property and would assign it to itself.
            type = this@TeacherAnalysisFragment.type
        }
        mPresent.teacherAnalysisOverview(this, param)
        mPresent.teacherRateTendency(this, contentViewBinding.lineChartView, param)
        mPresent.selectQuestionAnalyse(this, contentViewBinding.lineView2, param)
    }

    /**
     * Touch coordinates are truncated to Int before positioning. buildDate hands this listener to
     * the trend chart.
     */
    private val lineBarClick = LineChartView.OnLineChartListener { anchor: View, x: Float, y: Float, twoLevelData: TwoLevelData ->
        showAnalysisDialog(twoLevelData, anchor, x.toInt(), y.toInt())
    }

    /**
     * Same as lineBarClick, but getQuestionAnalyse hands it to the question-type chart, and it
     * opens the multi-line popup.
     */
    private val line2Click = LineIntervalView.OnLineChartListener { anchor: View, x: Float, y: Float, twoLevelData: TwoLevelData ->
        showQuestionAnalysisDialog(twoLevelData, anchor, x.toInt(), y.toInt())
    }
    /**
     * The getter re-reads the activity on each access instead of caching a value.
     */
    private val analysisBean: AnalysisListBean
        get() = (mActivity as TeacherAnalysisActivity).analysis

    /**
     * Any id other than radio2 falls back to homework mode. type is assigned first so that
     * loadData requests the new mode and rightRateText returns the matching label ("得分率" for exam,
     * "正确率" otherwise).
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radio2 -> {
                type = "e"
                loadData()
                contentViewBinding.scroll.scrollTo(0, 0)
                contentViewBinding.tvOverviewText.text = "考试概况"
                contentViewBinding.tvTrendText.text = "考试趋势"
                contentViewBinding.tvHomeworkCountText.text = "考试数"
                contentViewBinding.tvRightRateText.text = rightRateText
            }
            else -> {
                type = "t"
                loadData()
                contentViewBinding.scroll.scrollTo(0, 0)
                contentViewBinding.tvOverviewText.text = "作业概况"
                contentViewBinding.tvTrendText.text = "作业趋势"
                contentViewBinding.tvHomeworkCountText.text = "作业数"
                contentViewBinding.tvRightRateText.text = rightRateText

            }
        }
        // These run after both branches. In exam mode they give, for example, "客观题得分率".
        contentViewBinding.tvObjectRightRateText.text = "客观题" + rightRateText
        contentViewBinding.tvSubjectRightRateText.text = "主观题" + rightRateText
    }

    /**
     * 错题数量 批阅数量的数据展示
     */
    private fun showAnalysisDialog(dataBean: TwoLevelData, v: View, x: Int, y: Int) {
        // Builds a popup for one trend point from dataStatVoList[0], the single "班级" bean that
        // getAnalysisRateTendency puts in each point. It shows the class rate, the error count out
        // of total questions, the marking rate and the marked count out of students.
        val dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_click_analysis_layout, null)
        mPopupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow.isFocusable = true
        mPopupWindow.isTouchable = true
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.contentView = dialogView

        val title = dialogView.findViewById<TextView>(R.id.title)
        title.text = dataBean.indexName
        //隐藏学生正确率
        val tvStudentRightRate = dialogView.findViewById<TextView>(R.id.tv_student_right_rate)
        val tvClassRightRate = dialogView.findViewById<TextView>(R.id.tv_class_right_rate)
        val tvErrorCount = dialogView.findViewById<TextView>(R.id.tv_error_count)
        val tvCorrectRate = dialogView.findViewById<TextView>(R.id.tv_correct_rate)
        val tvCorrectCount = dialogView.findViewById<TextView>(R.id.tv_correct_count)
        // The student-rate row is hidden, and the other three rows are made visible explicitly.
        tvStudentRightRate.visibility = View.GONE
        tvErrorCount.visibility = View.VISIBLE
        tvCorrectRate.visibility = View.VISIBLE
        tvCorrectCount.visibility = View.VISIBLE
        // For example, "正确率：" followed by totalScoreStr, such as "正确率：85%".
        tvClassRightRate.text = rightRateText + "：" + dataBean.dataStatVoList[0].totalScoreStr//全班正确率
        tvErrorCount.text = "错题数：" + dataBean.dataStatVoList[0].errorCount + "/" + dataBean.dataStatVoList[0].totalQuestionCount//全班错题数
        tvCorrectRate.text = "批阅率：" + dataBean.dataStatVoList[0].correctRate//批阅率
        tvCorrectCount.text = "批阅数：" + dataBean.dataStatVoList[0].correctCount + "/" + dataBean.dataStatVoList[0].studentCount//全班批阅数
        //隐藏线的长度和对话框一致
        val main = dialogView.findViewById<LinearLayout>(R.id.ll_dialog)
        // Measuring with UNSPECIFIED specs gives the content its natural width before it is shown.
        // The divider below is then set to that width so it matches the text.
        main.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val width = main.measuredWidth
        val line = dialogView.findViewById<View>(R.id.line)
        val lineParam = line.layoutParams
        lineParam.width = width
        line.layoutParams = lineParam
        // PopupLocator derives the window position from the anchor view, the content and the tap
        // point. The result is applied as a TOP|START offset through showAtLocation.
        val xy = PopupLocator.calculateLocation(v, dialogView, x, y)
        dialogView.getLocationOnScreen(IntArray(2))
        mPopupWindow.showAtLocation(v, Gravity.TOP or Gravity.START, xy[0], xy[1])
    }

    /**
     * 问答题 主观题点击数据
     */
    private fun showQuestionAnalysisDialog(dataBean: TwoLevelData, v: View, x: Int, y: Int) {
        // Builds a popup for one class in the question-type chart, with one line per question-type
        // bean in that point.
        val dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_question_analysis_layout, null)
        mPopupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow.isFocusable = true
        mPopupWindow.isTouchable = true
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.contentView = dialogView
        val title = dialogView.findViewById<TextView>(R.id.title)
        title.text = dataBean.indexName

        val ll_parent = dialogView.findViewById<LinearLayout>(R.id.ll_parent)
        // This clears any children the layout inflated with, so that only the generated rows
        // appear.
        ll_parent.removeAllViews()
        //动态添加textView
        for (bean in dataBean.dataStatVoList) {
            val text = TextView(mActivity)
            // setPadding takes raw pixels, while textSize 12f is in sp.
            text.setPadding(15, 15, 15, 15)
            text.setTextColor(text.resources.getColor(R.color.white))
            text.textSize = 12f
            // For example, dataName "A", label "正确率" and totalScoreStr "80%" give "A正确率:80%".
            text.text = bean.dataName + rightRateText + ":" + bean.totalScoreStr
            ll_parent.addView(text)
        }
        //隐藏线的长度和对话框一致
        val main = dialogView.findViewById<LinearLayout>(R.id.ll_dialog)
        main.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val width = main.measuredWidth
        val line = dialogView.findViewById<View>(R.id.line)
        val lineParam = line.layoutParams
        lineParam.width = width
        line.layoutParams = lineParam
        val xy = PopupLocator.calculateLocation(v, dialogView, x, y)
        dialogView.getLocationOnScreen(IntArray(2))
        mPopupWindow.showAtLocation(v, Gravity.TOP or Gravity.START, xy[0], xy[1])
    }

    override fun providePresent(): AnalysisPresenter {
        return AnalysisPresenter(mActivity)
    }

    /**
     * 作业概况
     */
    fun getAnalysisOverview(data: AnalysisTeaOverview) {
        // A null rate string falls back to "0%". The counts are shown as given.
        contentViewBinding.tvStudentCount.text = data.studentCount.toString()
        contentViewBinding.tvHomeworkCount.text = data.homeWorkCount.toString()
        contentViewBinding.tvQuestionCount.text = data.questionCount.toString()
        contentViewBinding.tvCorrectCount.text = data.finishCorrectCount.toString()
        contentViewBinding.tvCorrectRate.text = data.correctRateStr ?: "0%"
        contentViewBinding.tvRightRate.text = data.rateStr ?: "0%"
    }

    /**
     * 作业(考试)趋势
     */
    fun getAnalysisRateTendency(datas: List<AnalysisTeaTendency>) {
        // Each tendency item becomes one chart point named after the homework, holding a single
        // "班级" bean. The plotted value is rate × 100, so a rate of 0.85 plots at 85f and is
        // labelled with rateStr. The extra fields feed showAnalysisDialog.
        contentViewBinding.lineChartView.showContentView()
        val list = mutableListOf<TwoLevelData>()
        for (i in datas.indices) {
            val item = datas[i]
            val twoLevelData = TwoLevelData()
            twoLevelData.indexName = item.homeWorkName
            twoLevelData.dataStatVoList = mutableListOf()
            val bean = TwoLevelData.DataStatVoListBean("班级", item.rate.toFloat() * 100, item.rateStr)
            bean.correctRate = item.correctRateStr
            bean.correctCount = item.correctStudentCount
            bean.studentCount = item.studentCount
            bean.errorCount = item.errorQuestionCount
            bean.totalQuestionCount = item.totalQuestionCount
            twoLevelData.dataStatVoList.add(bean)
            list.add(twoLevelData)
        }
        // With five or more points, the chart starts scrolled to the right end.
        contentViewBinding.lineChartView.setScrollToRight(list.size >= 5)
        contentViewBinding.lineChartView.buildDate(list, lineBarClick, rightRateText, "")
        contentViewBinding.lineChartView.hideIndicate()
    }

    /**
     * 题型分析
     * 添加 主观题 客观题 正确率的统计
     */
    fun getQuestionAnalyse(data: AnalysisQuestion) {
        // The counts and rates are written before the empty check, so they update even when the
        // chart is replaced by its empty view.
        contentViewBinding.tvObjectCount.text = data.objectiveQuestionCount.toString()
        contentViewBinding.tvSubjectCount.text = data.guestQuestionCount.toString()
        contentViewBinding.tvObjectRightRate.text = data.objectiveRightRateStr ?: "0%"
        contentViewBinding.tvSubjectRightRate.text = data.guestRightRateStr ?: "0%"

        // With no class data the chart gives way to its empty view, so no chart of the other type
        // stays shown, but the counts above are still updated.
        if (data.list == null || CollectionUtil.isEmpty(data.list)) {
            contentViewBinding.lineView2.showEmptyView()
            return
        }
        //查找题型的合集
        val questionTypes = getQuestionTypes(data.list)
        //去除空的班级数据
        val finalList = arrayListOf<AnalysisQuestion.ListBean>()
        // Classes with no type entries are dropped, so they get no chart point.
        for (listBean in data.list) {
            if (!CollectionUtil.isEmpty(listBean.list))
                finalList.add(listBean)
        }
        val list = mutableListOf<TwoLevelData>()
        for (i in finalList.indices) {
            val item = finalList[i]
            val twoLevelData = TwoLevelData()
            twoLevelData.indexName = item.dataName
            twoLevelData.dataStatVoList = mutableListOf()
            // Types that a class lacks are skipped. With types [A, B] and a class having only A,
            // that point holds one bean.
            for (key in questionTypes) {
                if (item.containsKey(key)) {
                    twoLevelData.dataStatVoList.add(TwoLevelData.DataStatVoListBean(key, item.getDataBeanFromKey(key).valueFloat, item.getDataBeanFromKey(key)?.value))
                }
            }
            list.add(twoLevelData)
        }
        contentViewBinding.lineView2.setScrollToRight(list.size >= 5)
        contentViewBinding.lineView2.buildDate(list, line2Click, rightRateText, "")
        //完成之后显示 图标等所有内容
        contentViewBinding.lineView2.showContentView()

    }

    /**
     * 获取题型
     */
    private fun getQuestionTypes(list: List<AnalysisQuestion.ListBean>?): List<String> {
        // A null or empty list yields an empty list. Inner lists that are null are skipped.
        if (CollectionUtil.isEmpty(list))
            return mutableListOf()
        val questionTypes = mutableListOf<String>()
        for (item in list!!) {
            if (item.list == null)
                continue
            for (bean in item.list) {
                val titles = bean.title
                questionTypes.add(titles)
            }
        }
        // distinct keeps first-seen order, so titles [A, B] and [B, C] give [A, B, C].
        return questionTypes.distinct()
    }

    /**
     * This is re-read from the host activity on each access and supplies termId and yearId to
     * loadData.
     */
    private val semester: UserDataBean.ListBean
        get() = (mActivity as TeacherAnalysisActivity).listBean

    /**
     * This is derived from type on each read, so it follows the latest radio choice.
     */
    private val rightRateText: String
        //考试显示得分率
        get() = if (type == "e")
            "得分率"
        else
            "正确率"
}
