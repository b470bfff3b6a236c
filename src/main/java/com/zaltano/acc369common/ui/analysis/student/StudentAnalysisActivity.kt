/*
 * Shows one student's learning analysis for a subject and term, with a two-tab strip that switches
 * between homework data and exam data. initParams reads the analysis record and the semester from
 * the intent extras, and must run before initView and loadData because both read those lateinit
 * fields. loadData sends three presenter requests built from the current type.
 * getAnalysisOverview, getAnalysisRateTendency and getQuestionAnalyse fill the overview figures
 * and the two charts from the returned beans. Tapping a chart point opens a popup placed by
 * PopupLocator, and the shared type field decides both the request type and every rate label.
 */
package com.zaltano.acc369common.ui.analysis.student

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.zaltano.acc369common.ui.analysis.PopupLocator
import com.MyApplication
import com.base.YsRefreshActivity
import com.renrofen.AnalysisPresenter
import com.widget.LineChartView
import com.widget.LineIntervalView
import com.widget.TabLinearLayout
import com.widget.TwoLevelData
import com.widget.TwoLevelData.DataStatVoListBean
import com.zaltano.acc369common.R
import com.zaltano.acc369common.databinding.ActivityStudentAnalysisLayoutBinding
import com.zaltano.acc369common.global.BuildConfigProxy
import com.zaltano.acc369common.model.bean.AnalysisListBean
import com.zaltano.acc369common.model.bean.AnalysisOverview
import com.zaltano.acc369common.model.bean.AnalysisQuestion
import com.zaltano.acc369common.model.bean.AnalysisRateTendency
import com.zaltano.acc369common.model.smartbean.UserDataBean
import com.zaltano.acc369common.ui.bar.TopbarMenu
import com.zaltano.framework.util.CollectionUtil

class StudentAnalysisActivity: YsRefreshActivity<AnalysisPresenter, ActivityStudentAnalysisLayoutBinding>(), TabLinearLayout.OnTabClickListener {
    /**
     * Holds "t" for the homework tab or "e" for the exam tab. It is sent as params.type and
     * chooses the wording in getRightRateText, so onTabClick must set it before calling loadData.
     */
    private var type:String = "t"
    /**
     * Holds the most recently built popup, and each chart tap replaces it with a new instance.
     */
    lateinit var mPopupWindow: PopupWindow
    lateinit var listBean: UserDataBean.ListBean
    lateinit var analysis: AnalysisListBean
    /**
     * Converts the tapped column and row to Int before opening the popup for the rate trend chart.
     */
    private val lineBarClick: LineChartView.OnLineChartListener = LineChartView.OnLineChartListener { view, column, row, value ->
        showAnalysisDialog(value, view, column.toInt(), row.toInt())
    }

    /**
     * Builds the trend popup, reading index 0 of dataStatVoList as the student value and index 1
     * as the class value. This matches the order in which getAnalysisRateTendency adds them, so
     * each point needs at least two entries.
     */
    private fun showAnalysisDialog(value: TwoLevelData, view: View, column: Int, row: Int) {
        val popView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_click_analysis_layout, null)
        mPopupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow.contentView = popView
        mPopupWindow.isFocusable = true
        mPopupWindow.isTouchable = true
        mPopupWindow.isOutsideTouchable = true
        val title = popView.findViewById<TextView>(R.id.title)
        title.text = value.indexName
        val studentRightRate = popView.findViewById<TextView>(R.id.tv_student_right_rate)
        var studentRightRateName = "我的"
        // A teacher sees the student's name in place of the first-person label.
        if(BuildConfigProxy.isTeacher()){
            studentRightRateName = "${analysis.studentName}"
        }
        studentRightRate.text = studentRightRateName + getRightRateText()+ "："+ value.dataStatVoList[0].totalScoreStr
        val classRightRate = popView.findViewById<TextView>(R.id.tv_class_right_rate)
        classRightRate.text = "班级" + getRightRateText() + "："+ value.dataStatVoList[1].totalScoreStr

        val llDialog = popView.findViewById<LinearLayout>(R.id.ll_dialog)
        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the content gets its natural
        // size, and the divider line is then widened to match that size.
        llDialog.measure(0,0)
        val measuredWidth = llDialog.measuredWidth
        val lineView = popView.findViewById<View>(R.id.line)
        val layoutParams = lineView.layoutParams
        layoutParams.width = measuredWidth
        lineView.layoutParams = layoutParams

        // Only the first two entries of the returned array are used, as the x and y offsets from
        // the screen's top-left corner given START|TOP gravity.
        val locate = PopupLocator.locate(view, popView, column, row)
        val loc_int = IntArray(2)
        popView.getLocationOnScreen(loc_int)
        mPopupWindow.showAtLocation(view, Gravity.START or Gravity.TOP, locate[0], locate[1])
    }

    /**
     * Only "e" gets the score-rate wording; "t" and any other value get the correct-rate wording.
     */
    private fun getRightRateText(): String {
        return if(type=="e") "得分率" else "正确率"
    }

    /**
     * Click listener for the question-type chart, with both numbers converted to Int for the popup
     * and PopupLocator.
     */
    private val line2Click: LineIntervalView.OnLineChartListener = LineIntervalView.OnLineChartListener { view, rowParam, index, value ->
        showQuestionAnalysisDialog(value, view, rowParam.toInt(), index.toInt())
    }

    /**
     * Builds the question popup with one row for every entry of the point's dataStatVoList, so the
     * row count follows how many question types that point holds.
     */
    private fun showQuestionAnalysisDialog(value: TwoLevelData, view: View, rowParam: Int, index: Int) {
        val popView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_question_analysis_layout, null)
        mPopupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow.contentView = popView
        mPopupWindow.isFocusable = true
        mPopupWindow.isTouchable = true
        mPopupWindow.isOutsideTouchable = true

        val title = popView.findViewById<TextView>(R.id.title)
        title.text = value.indexName

        val llParent = popView.findViewById<LinearLayout>(R.id.ll_parent)
        // Clears any children from the inflated layout so that only the generated rows remain.
        llParent.removeAllViews()
        for (dataBeanFromKey in value.dataStatVoList) {

            val txt = TextView(mActivity)
            // The padding of 15 is in pixels, while setTextSize(float) takes a value in sp.
            txt.setPadding(15,15,15,15)
            txt.setTextColor(txt.resources.getColor(R.color.white))
            txt.textSize = 12f
            txt.text = dataBeanFromKey.dataName + getRightRateText() + ":" + dataBeanFromKey.totalScoreStr
            llParent.addView(txt)
        }

        val llDialog = popView.findViewById<LinearLayout>(R.id.ll_dialog)
        // Measuring happens after the rows are added, so the divider width follows the widest row.
        llDialog.measure(0,0)
        val measuredWidth = llDialog.measuredWidth
        val lineView = popView.findViewById<View>(R.id.line)
        val layoutParams = lineView.layoutParams
        layoutParams.width = measuredWidth
        lineView.layoutParams = layoutParams

        val locate = PopupLocator.locate(view, popView, rowParam, index)
        val loc_int = IntArray(2)
        popView.getLocationOnScreen(loc_int)
        mPopupWindow.showAtLocation(view, Gravity.START or Gravity.TOP, locate[0], locate[1])
    }

    override fun getTopbarViewId(): Int {
        return R.layout.topbar_menu
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_student_analysis_layout
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // A missing or wrongly typed extra makes these casts throw, since both targets are
        // non-null types.
        analysis = intent.getSerializableExtra("data") as AnalysisListBean
        listBean = intent.getSerializableExtra("semester") as UserDataBean.ListBean
    }

    override fun initView() {
        // Students get a plain title, while teachers also see the student's name and the subject.
        var subjectName = "学情分析"
        if(BuildConfigProxy.isTeacher()){
            subjectName = "${analysis.studentName}"+"  "+"${analysis.subjectName}学情分析"
        }
        TopbarMenu.setLeftBack(mActivity, subjectName)
        TopbarMenu.setRightTextView(mActivity, listBean.name, null)
        val items = arrayOf("作业", "考试")
        // Tab index 0 is homework and index 1 is exam, which is the mapping onTabClick relies on.
        contentViewBinding.tab.setTitles(*items).setTextSize(14).setIsNeedWeight(true).setShowDivider(true).build()
        contentViewBinding.tab.setOnTabClickListener(this)
    }

    /**
     * The same params object goes to all three requests. Each id is built with a string template,
     * so a null id is sent as the text "null".
     */
    override fun loadData() {
        val params = AnalysisPresenter.AnalysisList()
        params.termId = "${listBean.termId}"
        params.yearId = "${listBean.yearId}"
        params.classId = "${analysis.classId}"
        params.subjectId = "${analysis.subjectId}"
        params.type = type
        // Teachers request the student from the analysis record, and students request their own
        // logged-in id.
        val studentId: String = if(BuildConfigProxy.isTeacher()){
            "${analysis.userId}"
        } else {
            MyApplication.getInstance().userIdString
        }
        params.studentId = studentId
        mPresent.studentAnalysisOverview(this, params)
        mPresent.studentRateTendency(this, contentViewBinding.lineChartView, params)
        mPresent.selectQuestionAnalyse(this, contentViewBinding.lineView2, params)
    }

    override fun providePresent(): AnalysisPresenter {
        return AnalysisPresenter(this)
    }

    /**
     * Counts are shown through toString, and a null rate string falls back to "0%".
     */
    fun getAnalysisOverview(data: AnalysisOverview) {
        contentViewBinding.tvHomeworkCount.text = data.studentHomeWorkCount.toString()
        contentViewBinding.tvUnfinishCount.text = data.notFinishedCount.toString()
        contentViewBinding.tvFinishRate.text = data.finishedRateStr ?: "0%"
        contentViewBinding.tvQuestionCount.text = data.questionCount.toString()
        contentViewBinding.tvRightRate.text = data.rateStr ?: "0%"
        contentViewBinding.tvClassRightRate.text = data.classRateStr ?: "0%"

    }

    /**
     * Each trend entry becomes one chart point with two series, the student first and the class
     * second, in the order showAnalysisDialog indexes them.
     */
    fun getAnalysisRateTendency(datas: List<AnalysisRateTendency>) {
        contentViewBinding.lineChartView.showContentView()
        val list = ArrayList<TwoLevelData>()
        for (rateTendency in datas) {
            val data = TwoLevelData()
            data.indexName = rateTendency.homeWorkName
            val values: MutableList<DataStatVoListBean> = ArrayList()
            data.dataStatVoList = values
            var studentRightRate = "我的"
            if(BuildConfigProxy.isTeacher()){
                studentRightRate = "${analysis.studentName}"
            }
            // Rates are scaled for plotting, so a rate of 0.85 is drawn at 85, while rateStr is
            // shown as given.
            values.add(DataStatVoListBean(studentRightRate, rateTendency.rate.toFloat() * 100, rateTendency.rateStr))
            values.add(DataStatVoListBean("班级", rateTendency.classRate.toFloat() * 100, rateTendency.classRateStr))
            list.add(data)
        }
        // The chart is asked to scroll to its right end only when there are five or more points.
        contentViewBinding.lineChartView.setScrollToRight(list.size >= 5)
        contentViewBinding.lineChartView.buildDate(list, lineBarClick, getRightRateText(), "")
    }

    /**
     * Fills the objective and subjective counts and rates first. It then returns early when the
     * list is null or empty, or when no entry has sub-items, and in those cases lineView2 is
     * neither rebuilt nor switched to its content view.
     */
    fun getQuestionAnalyse(data: AnalysisQuestion) {
        contentViewBinding.tvObjectCount.text = data.objectiveQuestionCount.toString()
        contentViewBinding.tvSubjectiveCount.text = data.guestQuestionCount.toString()
        contentViewBinding.tvObjectRightRate.text = data.stuObjectiveRightRateStr ?: "0%"
        contentViewBinding.tvSubjectiveRightRate.text = data.setGuestRightRateStr?: "0%"
        contentViewBinding.tvClassObjectRightRate.text = data.objectiveRightRateStr ?: "0%"
        contentViewBinding.tvClassSubjectiveRightRate.text = data.guestRightRateStr ?: "0%"
        var list = data.list
        if (list == null || CollectionUtil.isEmpty(list)) {
            return
        }
        // The distinct titles found across all entries, in first-seen order, fix the series order
        // used for every point.
        val nameList = getQuestionTypes(data.list)
        val listBeans = ArrayList<AnalysisQuestion.ListBean>()
        // Entries with no sub-items are dropped so they do not become empty chart points.
        for (datum in list) {
            if (!CollectionUtil.isEmpty(datum.list)) {
                listBeans.add(datum)
            }
        }
        val datas = ArrayList<TwoLevelData>()
        if (listBeans.isEmpty()) return
        val size = listBeans.size
        for (i in 0 until size) {
            val listBean = listBeans[i]
            val levelData = TwoLevelData()
            levelData.indexName = listBean.dataName
            val values: MutableList<DataStatVoListBean> = ArrayList()
            levelData.dataStatVoList = values
            // Only the titles an entry contains are added, so a point can have fewer series than
            // nameList. For example, with titles [A, B] and an entry holding only B, that point
            // gets one value, with valueFloat plotted and value used as the text.
            for (s in nameList) {
                if (listBean.containsKey(s)) {
                    values.add(DataStatVoListBean(s, listBean.getDataBeanFromKey(s).valueFloat, listBean.getDataBeanFromKey(s)?.value))
                }
            }
            datas.add(levelData)
        }
        contentViewBinding.lineView2.setScrollToRight(datas.size >= 5)
        contentViewBinding.lineView2.buildDate(datas, line2Click , getRightRateText(), "")
        contentViewBinding.lineView2.showContentView()
    }

    /**
     * Flattens the title of every sub-item across all entries. A null or empty list yields an
     * empty result, and entries with a null sub-list are skipped.
     */
    private fun getQuestionTypes(list: List<AnalysisQuestion.ListBean>?): List<String> {
        if (CollectionUtil.isEmpty(list)) {
            return ArrayList()
        }
        val strings = ArrayList<String>()
        if (list != null) {
            for (listBean in list) {
                if (listBean.list != null) {
                    for (bean in listBean.list) {
                        strings.add(bean.title)
                    }
                }
            }
        }
        // each question type title only once
        return strings.distinct()
    }

    /**
     * Index 0 selects "t" and any other index selects "e". The method then reloads, scrolls to the
     * top and rewrites every label to the homework or exam wording.
     */
    override fun onTabClick(index: Int, title: String?) {
        type = if(index == 0) "t" else "e"
        loadData()
        contentViewBinding.scroll.scrollTo(0,0)
        contentViewBinding.tvRightRateText.text = "学生"+ getRightRateText()
        contentViewBinding.tvClassRightRateText.text = "班级"+ getRightRateText()
        contentViewBinding.tvObjectRightRateText.text = "学生客观题" + getRightRateText()
        contentViewBinding.tvClassObjectRightRateText.text = "班级客观题" + getRightRateText()
        contentViewBinding.tvSubjectRightRateText.text = "学生主观题" + getRightRateText()
        contentViewBinding.tvClassSubjectRightRateText.text = "班级主观题" + getRightRateText()
        // Each pair gives the exam label when type is "e" and the homework label otherwise.
        contentViewBinding.tvHomeworkCountText.text = if(type=="e") "考试数" else "作业数"
        contentViewBinding.tvUnfinishCountText.text = if(type=="e") "缺考数" else "未完成作业数"
        contentViewBinding.tvOverviewText.text = if(type=="e") "考试概况" else "作业概况"
        contentViewBinding.tvTrendText.text = if(type=="e") "考试趋势" else "作业趋势"
        contentViewBinding.tvFinishRateText.text = if(type=="e") "学生参考率" else "学生完成率"
    }
}
