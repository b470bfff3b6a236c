/*
 * Shows the error-book check records for one year, term, subject and class, in a pull-to-refresh
 * list with a filter popup. On first load, loadData asks the presenter for the
 * year/term/subject/class options. handleYearTermSubjectClassList matches the current selections
 * against those options and then refreshes. With all four selections set, loadData requests the
 * records, and showCheckRecord fills the three counters and hands the list to the base class. The
 * four selection fields are shared by loadData, the title and the four inner adapters. A year or
 * term change asks for the options again; a subject or class change only reloads the records.
 */
package com.zaltano.smartscool.k12_teacher.paper

import app.adapter.ErrorRecordAdapter
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.base.PullToRefreshActivity
import com.response.BaseListResponse
import com.response.ClasDataBean
import com.response.ClassListResponse
import com.response.SubjectDataBean
import com.response.TermDataBean
import com.response.YearDataBean
import com.response.YearTermSubjectClassListResponse
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview
import com.zaltano.acc369common.ui.bar.TopbarMenu
import com.zaltano.acc369common.ui.base.BaseViewHolder
import com.zaltano.framework.util.CollectionUtil
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener
import com.zaltano.smartscool.k12_teacher.R
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorBookCheck
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorBookCheck.ErrorBookRecord
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent
import com.zaltano.smartscool.k12_teacher.presenter.ErrorBookPresent
import com.zaltano.smartscool.k12_teacher.service.CommomService
import app.databinding.ActivityErrorbookCheckRecordBinding
import app.databinding.ItemClassSelectBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CheckErrorRecordActivity : PullToRefreshActivity<ErrorBookPresent, BaseListResponse<ErrorBookRecord>, ErrorBookRecord, ActivityErrorbookCheckRecordBinding>() {
    /**
     * Only the top bar's right text view reacts. It opens the filter popup anchored below
     * headerDivider with no offset. The listener is attached in initView.
     */
    var clickListener: NoDoubleClickListener = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            if (v.id == R.id.tv_right) {
                if (mPopupWindow != null) {
                    showAsDropDown(mPopupWindow, contentViewBinding.headerDivider, 0, 0)
                }
            }
        }
    }
    /**
     * Built by initPowindows and replaced after every options response, so the popup shown always
     * wraps the latest lists.
     */
    lateinit var mPopupWindow: PopupWindow
    lateinit var yearAdapter: YearAdapter
    lateinit var termAdapter: TermAdapter
    lateinit var subjectAdapter: SubjectAdapter
    lateinit var classAdapter: ClassAdapter
    /**
     * These lists start empty in initView and are replaced as whole objects by
     * handleYearTermSubjectClassList. The adapters are built over whichever list objects exist
     * when initPowindows runs.
     */
    private lateinit var yearList: MutableList<YearDataBean>
    private lateinit var termList: MutableList<TermDataBean>
    private lateinit var subjectList: MutableList<SubjectDataBean>
    private lateinit var classList: MutableList<ClasDataBean>
    /**
     * Current selections. They are seeded from the intent and may be null. loadData requests
     * records only when all four are non-null.
     */
    private var yearBean: YearDataBean? = null
    private var termBean: TermDataBean? = null
    private var subjectBean: SubjectDataBean? = null
    private var classBean: ClasDataBean? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_errorbook_check_record
    }

    override fun getTopbarViewId(): Int {
        return R.layout.topbar_menu
    }

    override fun providePresent(): ErrorBookPresent {
        return ErrorBookPresent(mActivity)
    }

    override fun setItemDecoration() {}

    override fun getRecyclerView(): MultipleStatusRecycleRecylerview {
        return contentViewBinding.recycler
    }

    override fun getRefreshLayout(): RefreshLayout {
        return contentViewBinding.smartLayout
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // A missing extra leaves its field null. Each value is later matched by id against the
        // server's lists.
        yearBean = intent.getSerializableExtra("yearBean") as YearDataBean?
        termBean = intent.getSerializableExtra("termBean") as TermDataBean?
        subjectBean = intent.getSerializableExtra("subjectBean") as SubjectDataBean?
        classBean = intent.getSerializableExtra("classBean") as ClasDataBean?
    }

    override fun initView() {
        super.initView()
        TopbarMenu.setLeftBack(mActivity)
        // Registers the right-hand filter entry together with clickListener.
        TopbarMenu.setRightTextView(mActivity, "筛选", clickListener)
        val tvRight = findViewById<TextView>(R.id.tv_right)
        // setCompoundDrawables draws nothing sensible unless bounds are set, so the arrow is sized
        // to its intrinsic minimum size first.
        val drawable = mActivity.resources.getDrawable(R.drawable.icon_nav_arrownormal)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvRight.setCompoundDrawables(null, null, drawable, null)
        val tv_right = findViewById<TextView>(R.id.tv_right)
        tv_right.compoundDrawablePadding = 10
        // The lists must exist before initPowindows hands them to the adapters and before loadData
        // checks classList.
        yearList = ArrayList()
        termList = ArrayList()
        subjectList = ArrayList()
        classList = ArrayList()
        initPowindows()
        // When both are known, the title is the class name followed by the subject name. It is set
        // again once the year/term/subject/class list arrives.
        TopbarMenu.setTitle(mActivity, if (classBean != null && subjectBean != null) classBean?.gradeClassName+subjectBean?.name else "检查记录")
    }

    /**
     * Each call builds a fresh popup. It has four grids: year and term with 2 columns, subject and
     * class with 3. Each grid's adapter is bound to the current list and to its click listener.
     */
    private fun initPowindows() {
        val selectView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_base_data_selected_layout, null)
        mPopupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //设置视图到PopupWindow上
        mPopupWindow.setContentView(selectView)
        //设置能够获得焦点
        mPopupWindow.isFocusable = true
        //设置能够触摸弹窗
        mPopupWindow.isTouchable = true
        //使其聚集 获取焦点 点击屏幕或物理按键后可以关闭弹出窗口
        mPopupWindow.isOutsideTouchable = true
        //为PopWindow设置背景资源,使用透明背景后 用户可以通过点击popWindow外部来关闭PopWindow
        val dw = BitmapDrawable()
        mPopupWindow.setBackgroundDrawable(dw)
        //设置进入退出的动画
        mPopupWindow.animationStyle = R.style.choose_class_anim
        // Only the four selectors are used; the ll_type section is hidden.
        selectView.findViewById<View>(R.id.ll_type).visibility = View.GONE
        selectView.findViewById<View>(R.id.view_layout).setOnClickListener {
            // 取消pw
            mPopupWindow.dismiss()
        }
        val rv_year = selectView.findViewById<RecyclerView>(R.id.rv_year)
        rv_year.layoutManager = GridLayoutManager(mActivity, 2)

        yearAdapter = YearAdapter(mActivity, yearList, R.layout.popwindows_item_select_layout, yearClickListener)
        rv_year.adapter = yearAdapter
        val rv_term = selectView.findViewById<RecyclerView>(R.id.rv_term)
        rv_term.layoutManager = GridLayoutManager(mActivity, 2)

        termAdapter = TermAdapter(mActivity, termList, R.layout.popwindows_item_select_layout, termClickListener)
        rv_term.adapter = termAdapter
        val rv_subject = selectView.findViewById<RecyclerView>(R.id.rv_subject)
        rv_subject.layoutManager = GridLayoutManager(mActivity, 3)

        subjectAdapter = SubjectAdapter(mActivity, subjectList, R.layout.popwindows_item_select_layout, subjectClickListener)
        rv_subject.adapter = subjectAdapter
        val rv_class = selectView.findViewById<RecyclerView>(R.id.rv_class)
        rv_class.layoutManager = GridLayoutManager(mActivity, 3)

        classAdapter = ClassAdapter(mActivity, classList, R.layout.popwindows_item_select_layout, classClickListener)
        rv_class.adapter = classAdapter
        // Dismissing by any route (a tap outside, view_layout, or an item click) restores full
        // window alpha.
        mPopupWindow.setOnDismissListener {
            val drawable = mActivity.resources.getDrawable(R.drawable.icon_nav_arrownormal)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            backgroundAlpha(1.0f)
        }
    }

    /**
     * The adapter stores each item's position in its tag. A change applies when no year is
     * selected yet or the id differs. A year change reloads the term/subject/class options
     * rather than the records directly.
     */
    var yearClickListener = View.OnClickListener { view ->
        val position = view.tag as Int
        val yearBean = yearList[position]
        if (this.yearBean == null || this.yearBean!!.yearId != yearBean.yearId) {
            this.yearBean = yearBean
            // The request carries the new year with the old term and subject ids. The response
            // handler then picks replacements for any that no longer exist.
            requestYearTermSubjectClassList()
        }
        // The popup closes on every tap, even when the selection did not change.
        mPopupWindow.dismiss()
    }
    /**
     * Unlike the year, a term tap applies only when a term is already selected and its id differs.
     * With termBean null, the tap only closes the popup.
     */
    var termClickListener = View.OnClickListener { view ->
        val position = view.tag as Int
        val termBean = termList[position]
        if (this.termBean != null && this.termBean!!.termId != termBean.termId) {
            this.termBean = termBean
            requestYearTermSubjectClassList()
        }
        mPopupWindow.dismiss()
    }

    fun requestYearTermSubjectClassList() {
        // Any of the three ids may be null. No class id is sent; the class is resolved from the
        // returned list.
        val requestBean = ClassTaskListPresent.YearTermGradeSubjectClassRequestBean(yearBean?.yearId, termBean?.termId, subjectBean?.subjectId)
        mPresent.requestYearTermSubjectClassList(this, requestBean)
    }

    /**
     * Same position-from-tag lookup and same rule as terms: applies only when a subject is already
     * selected and the id differs. It reloads the records, moves the highlight and updates the
     * title.
     */
    var subjectClickListener = View.OnClickListener { view ->
        val position = view.tag as Int
        val subjectBean = subjectList[position]
        if (this.subjectBean != null && this.subjectBean!!.subjectId != subjectBean.subjectId) {
            this.subjectBean = subjectBean
            onRefresh(contentViewBinding.smartLayout)
            subjectAdapter.notifyDataSetChanged()
            TopbarMenu.setTitle(mActivity,classBean?.gradeClassName+this.subjectBean?.name)
        }
        mPopupWindow.dismiss()
    }
    var classClickListener = View.OnClickListener { view ->
        val position = view.tag as Int
        val classBean = classList[position]
        // Applies only when a class is already selected and its id differs. The records then
        // reload for the new class.
        if (this.classBean != null && this.classBean!!.classId != classBean.classId) {
            this.classBean = classBean
            onRefresh(contentViewBinding.smartLayout)
            // Rebinding makes ClassAdapter compare against the new classBean, so the highlight
            // moves to the tapped item.
            classAdapter.notifyDataSetChanged()
            TopbarMenu.setTitle(mActivity,this.classBean?.gradeClassName+subjectBean?.name)
        }
        mPopupWindow.dismiss()
    }

    fun handleClassList(response: ClassListResponse) {
        val data = response.data
    }

    /**
     * Replaces the four option lists and resolves each selection against them. It then either
     * starts a record refresh or shows the empty or error view. Finally it rebuilds the popup and
     * sets the title.
     */
    fun handleYearTermSubjectClassList(response: YearTermSubjectClassListResponse) {
        if (response.state) {
            // 网络请求成功 是否为空
            if (response.data != null) {
                // A null sub-list becomes an empty list, so the later size checks and index 0
                // lookups work on a real list.
                yearList = response.data.years ?: ArrayList()
                termList = response.data.terms ?: ArrayList()
                subjectList = response.data.subjects ?: ArrayList()
                classList = response.data.classes ?: ArrayList()
                if (!CollectionUtil.isEmpty(yearList)) {
                    // The year is replaced by the list's object with the same id. If none matches,
                    // the old object is kept, unlike the other three selections, which fall back
                    // to index 0.
                    if (yearBean != null) {
                        for (bean in yearList) {
                            if (yearBean!!.yearId == bean.yearId) {
                                yearBean = bean
                                break
                            }
                        }
                    }
                    // With no year yet, the first year whose state is "v" is chosen. If none has
                    // that state, yearBean stays null and the empty view follows.
                    if (yearBean == null) {
                        for (bean in yearList) {
                            if ("v" == bean.state) {
                                yearBean = bean
                                break
                            }
                        }
                    }
                } else {
                    yearBean = null
                }
                if (!CollectionUtil.isEmpty(termList)) {
                    // Example: termBean has id 5 and the list holds ids 3 and 4. No match is
                    // found, so termBean becomes the id 3 entry.
                    if (termBean != null) {
                        var found = false
                        for (bean in termList) {
                            if (termBean!!.termId == bean.termId) {
                                termBean = bean
                                found = true
                                break
                            }
                        }
                        if (!found) {
                            termBean = termList[0]
                        }
                    }
                    // With no term yet, the first term with state "v" is taken, falling back to
                    // index 0. A non-empty list therefore always yields a term.
                    if (termBean == null) {
                        for (bean in termList) {
                            if ("v" == bean.state) {
                                termBean = bean
                                break
                            }
                        }
                        if (termBean == null) {
                            termBean = termList[0]
                        }
                    }
                } else {
                    termBean = null
                }

                // A subject is kept by id or else replaced by index 0. A non-empty list always
                // yields a subject.
                if (!CollectionUtil.isEmpty(subjectList)) {
                    if (subjectBean != null) {
                        var found = false
                        for (bean in subjectList) {
                            if (subjectBean!!.subjectId == bean.subjectId) {
                                subjectBean = bean
                                found = true
                                break
                            }
                        }
                        if (!found) {
                            subjectBean = subjectList[0]
                        }
                    }
                    if (subjectBean == null) {
                        subjectBean = subjectList[0]
                    }
                } else {
                    subjectBean = null
                }
                // Same rule for classes: match by classId, else index 0. An empty list clears the
                // selection.
                if (!CollectionUtil.isEmpty(classList)) {
                    if (classBean != null) {
                        var found = false
                        for (bean in classList) {
                            if (classBean!!.classId == bean.classId) {
                                classBean = bean
                                found = true
                                break
                            }
                        }
                        if (!found) {
                            classBean = classList[0]
                        }
                    }
                    if (classBean == null) {
                        classBean = classList[0]
                    }
                } else {
                    classBean = null
                }
                // If any selection is still null, no record request is made and the empty view
                // shows. Otherwise the base class's onRefresh runs.
                if (yearBean == null || termBean == null || subjectBean == null || classBean == null) {
                    showEmptyView()
                } else {
                    onRefresh(contentViewBinding.smartLayout)
                }

            } else {
                // A successful response without data clears the lists in place and shows the empty
                // view.
                yearList.clear()
                termList.clear()
                subjectList.clear()
                classList.clear()
                showEmptyView()
            }
        } else {
            // A failed state clears the lists in place and shows the error view instead.
            yearList.clear()
            termList.clear()
            subjectList.clear()
            classList.clear()
            showErrorView()
        }
        // The lists may be new objects now, so the popup and its adapters are rebuilt around them,
        // even after a failure.
        initPowindows()
        if(classBean!=null&&subjectBean!=null){
            TopbarMenu.setTitle(mActivity,classBean?.gradeClassName+subjectBean?.name)
        }else{
            TopbarMenu.setTitle(mActivity,"检查记录")
        }
    }

    /**
     * An empty classList means the options have not arrived yet, so they are requested first. The
     * record request below still goes out if all four selections were already set from the intent.
     */
    override fun loadData() {
        // 首次进来会调用
        if (CollectionUtil.isEmpty(classList)) {
            requestYearTermSubjectClassList()
        }
        // Without all four ids there is nothing to query. The options response finishes the
        // selections and triggers the refresh.
        if(yearBean == null || termBean == null || subjectBean == null || classBean == null){
            return
        }
        val bean = CommomService.BookExamineRecord()
        bean.classId = classBean?.classId
        bean.subjectId = subjectBean?.subjectId
        bean.termId = termBean?.termId
        bean.yearId = yearBean?.yearId
        bean.pageNum = mPage
        // With Integer.MAX_VALUE as the page size, every record comes back in one page of number
        // mPage.
        bean.pageSize = Integer.MAX_VALUE

        mPresent.selectBookExamineRecord(this, bean)
    }


    /**
     * Receives the record result. An empty list resets the three counters to "0". Otherwise the
     * counts are shown and the list goes to the base class's onSuccess.
     */
    fun showCheckRecord(data: ErrorBookCheck) {

        if (CollectionUtil.isEmpty(data.list)) {
            recyclerView.showEmptyView()
            // onSuccess is not called on this path, so the refresh and load-more indicators are
            // finished here.
            mRefreshLayout.finishRefresh()
            mRefreshLayout.finishLoadMore()
            mContentViewBinding.dateText.text = "0"
            mContentViewBinding.statusText.text = "0"
            mContentViewBinding.scoreText.text = "0"
        } else {
            recyclerView.showContentView()
            // dateText shows finish, statusText shows noFinish, and scoreText shows halfFinish.
            mContentViewBinding.dateText.text = data.finish.toString()
            mContentViewBinding.statusText.text = data.noFinish.toString()
            mContentViewBinding.scoreText.text = data.halfFinish.toString()
            // The records are wrapped in a BaseListResponse whose total is Integer.MAX_VALUE,
            // matching the single unbounded page requested in loadData.
            val listResponse:BaseListResponse<ErrorBookRecord> =
                BaseListResponse<ErrorBookRecord>().apply {
                    total = Integer.MAX_VALUE
                    list = data.list
                }
            onSuccess(listResponse)
        }
    }

    /**
     * The list argument is not used; the adapter is built over the base class's mDatas.
     */
    override fun setAdapter(list: List<ErrorBookRecord>?): BaseRecyclerAdapter<ErrorBookRecord> {
        return ErrorRecordAdapter(this, mDatas, R.layout.adapter_error_record_layout)
    }

    /**
     * Each label's tag holds its position, which yearClickListener reads back to index yearList.
     * The item whose yearId equals the current yearBean gets the selected background and white
     * text; the others are reset, since views are reused.
     */
    inner class YearAdapter : BaseRecyclerAdapter<YearDataBean> {
        var itemBinding: ItemClassSelectBinding? = null

        constructor(context: Context?, list: List<YearDataBean>?, layoutId: Int, onClickListener: View.OnClickListener?) : super(context, list, layoutId, onClickListener) {}

        override fun setItemData(holder: BaseViewHolder?, position: Int, bean: YearDataBean?) {
            itemBinding = holder?.binding as ItemClassSelectBinding
            itemBinding!!.labelView.text = bean?.name
            itemBinding!!.labelView.tag = position
            itemBinding!!.labelView.setOnClickListener(mOnClickListener)
            if (yearBean != null && yearBean?.yearId == bean?.yearId) {
                itemBinding!!.labelView.setBackgroundResource(R.drawable.item_select_bg_selected)
                itemBinding!!.labelView.setTextColor(resources.getColor(R.color.white))
            } else {
                itemBinding!!.labelView.setBackgroundResource(R.drawable.item_select_bg)
                itemBinding!!.labelView.setTextColor(resources.getColor(R.color.black2))
            }
        }
    }

    /**
     * Same binding as YearAdapter, highlighting the item whose termId matches termBean.
     */
    inner class TermAdapter : BaseRecyclerAdapter<TermDataBean> {
        var itemBinding: ItemClassSelectBinding? = null

        constructor(context: Context?, list: List<TermDataBean>?, layoutId: Int, onClickListener: View.OnClickListener?) : super(context, list, layoutId, onClickListener) {}

        override fun setItemData(holder: BaseViewHolder?, position: Int, bean: TermDataBean?) {
            itemBinding = holder?.binding as ItemClassSelectBinding
            itemBinding!!.labelView.text = bean?.name
            itemBinding!!.labelView.tag = position
            itemBinding!!.labelView.setOnClickListener(mOnClickListener)
            if (termBean != null && termBean?.termId == bean?.termId) {
                itemBinding!!.labelView.setBackgroundResource(R.drawable.item_select_bg_selected)
                itemBinding!!.labelView.setTextColor(resources.getColor(R.color.white))
            } else {
                itemBinding!!.labelView.setBackgroundResource(R.drawable.item_select_bg)
                itemBinding!!.labelView.setTextColor(resources.getColor(R.color.black2))
            }
        }
    }

    /**
     * Same binding, labelled by name, highlighting the item whose subjectId matches subjectBean.
     */
    inner class SubjectAdapter : BaseRecyclerAdapter<SubjectDataBean> {
        var itemBinding: ItemClassSelectBinding? = null

        constructor(context: Context?, list: List<SubjectDataBean>?, layoutId: Int, onClickListener: View.OnClickListener?) : super(context, list, layoutId, onClickListener) {}

        override fun setItemData(holder: BaseViewHolder?, position: Int, bean: SubjectDataBean?) {
            itemBinding = holder?.binding as ItemClassSelectBinding
            val name = bean?.name
            itemBinding!!.labelView.text = name
            itemBinding!!.labelView.setTag(position)
            itemBinding!!.labelView.setOnClickListener(mOnClickListener)
            if (subjectBean != null && subjectBean?.subjectId == bean?.subjectId) {
                itemBinding!!.labelView.setBackgroundResource(R.drawable.item_select_bg_selected)
                itemBinding!!.labelView.setTextColor(resources.getColor(R.color.white))
            } else {
                itemBinding!!.labelView.setBackgroundResource(R.drawable.item_select_bg)
                itemBinding!!.labelView.setTextColor(resources.getColor(R.color.black2))
            }
        }
    }

    /**
     * Labels show gradeClassName. The item whose classId matches classBean is highlighted.
     */
    inner class ClassAdapter : BaseRecyclerAdapter<ClasDataBean> {
        var itemBinding: ItemClassSelectBinding? = null

        constructor(context: Context?, list: List<ClasDataBean>?, layoutId: Int, onClickListener: View.OnClickListener?) : super(context, list, layoutId, onClickListener) {}

        override fun setItemData(holder: BaseViewHolder?, position: Int, bean: ClasDataBean?) {
            itemBinding = holder?.binding as ItemClassSelectBinding
            val name = bean?.gradeClassName
            itemBinding!!.labelView.text = name
            itemBinding!!.labelView.tag = position
            itemBinding!!.labelView.setOnClickListener(mOnClickListener)
            if (classBean != null && classBean?.classId == bean?.classId) {
                itemBinding!!.labelView.setBackgroundResource(R.drawable.item_select_bg_selected)
                itemBinding!!.labelView.setTextColor(resources.getColor(R.color.white))
            } else {
                itemBinding!!.labelView.setBackgroundResource(R.drawable.item_select_bg)
                itemBinding!!.labelView.setTextColor(resources.getColor(R.color.black2))
            }
        }
    }

}
