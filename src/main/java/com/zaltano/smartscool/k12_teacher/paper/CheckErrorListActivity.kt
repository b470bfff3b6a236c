/*
 * Lists error-book check entries for one year, term, subject and class, filtered by a type, and
 * lets the user change those filters from one dropdown popup. On the first load the activity asks
 * its ErrorBookPresent for the option lists. handleYearTermSubjectClassList then stores the lists,
 * resolves each selection against them and rebuilds the popup. It triggers a refresh only when all
 * four selections exist, and loadData sends the query only in that case. Popup taps update the
 * shared selection fields: year and term changes re-request the options, while subject, class and
 * type changes refresh the list directly. Row taps and the top-bar buttons open other screens with
 * the current selections as intent extras.
 */
package com.zaltano.smartscool.k12_teacher.paper

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CheckErrorListAdapter
import app.databinding.ActivityCheckErrorListBinding
import app.databinding.ItemClassSelectBinding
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
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo
import com.zaltano.acc369common.model.bean.PeriodBean
import com.zaltano.acc369common.model.smartbean.UserDataBean
import com.zaltano.acc369common.ui.bar.TopbarMenu
import com.zaltano.acc369common.ui.base.BaseViewHolder
import com.zaltano.framework.util.CollectionUtil
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener
import com.zaltano.smartscool.k12_teacher.R
import com.zaltano.smartscool.k12_teacher.entity.networks.CheckErrorListBean
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent
import com.zaltano.smartscool.k12_teacher.presenter.ErrorBookPresent
import com.zaltano.smartscool.k12_teacher.service.CommomService
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Supplies the pull-to-refresh base class with its recycler view, refresh layout, row adapter and
 * loadData query, and owns the filter selections those depend on.
 */
class CheckErrorListActivity: PullToRefreshActivity<ErrorBookPresent, BaseListResponse<CheckErrorListBean>, CheckErrorListBean, ActivityCheckErrorListBinding>() {
    /**
     * initPowindows creates this popup again on every option-list response, so it and the five
     * option adapters exist only after handleYearTermSubjectClassList has run once.
     */
    lateinit var mPopupWindow: PopupWindow
    lateinit var yearAdapter:YearAdapter
    lateinit var termAdapter:TermAdapter
    lateinit var subjectAdapter: SubjectAdapter
    lateinit var classAdapter: ClassAdapter
    lateinit var typeAdapter: TypeAdapter
    /**
     * These are sections of the popup content. clickListener toggles their visibility, so the same
     * popup shows either one filter or, for select_layout, all five.
     */
    lateinit var mLlClass:LinearLayout
    lateinit var mLlSubject:LinearLayout
    lateinit var mLlYear:LinearLayout
    lateinit var mLlTerm:LinearLayout
    lateinit var mLlType:LinearLayout
    lateinit var mLlSelect:LinearLayout
    lateinit var mLlClassId: LinearLayout
    lateinit var mLlSubjectId:LinearLayout
    lateinit var typeLayout: LinearLayout
    private var listBeans: List<UserDataBean.ListBean?>? = null
    private var currentListBean: UserDataBean.ListBean? = null

    private var classBean: ClasDataBean? = null
    /**
     * These are the fixed type options built in initView. The first one has a null id, so choosing
     * it sends a null type.
     */
    private lateinit var stateBeanLists: MutableList<PeriodBean>

    /**
     * TypeAdapter compares this by name to highlight the chosen type. initView sets it to the
     * first option, so it is non-null afterwards, and refreshSelectedNames relies on that.
     */
    private var selectedPeriod: PeriodBean? = null
    /**
     * These are the option lists shown in the popup. Each response replaces them wholesale, so an
     * adapter built on an earlier list object no longer sees the current one.
     */
    private lateinit var yearList: MutableList<YearDataBean>
    private lateinit var termList: MutableList<TermDataBean>
    private lateinit var subjectList: MutableList<SubjectDataBean>
    private lateinit var classList: MutableList<ClasDataBean>
    /**
     * These hold the current selections. Each response swaps them for the matching objects in the
     * new lists or applies a fallback, and together with classBean they form both the loadData
     * query and the extras passed to the next screens.
     */
    private var yearBean: YearDataBean? = null
    private var termBean: TermDataBean? = null
    private var subjectBean: SubjectDataBean? = null

    /**
     * The top-bar right text, the list rows (through CheckErrorListAdapter) and the layout views
     * registered in initView all share this listener, and it dispatches on the tapped view's id.
     */
    var clickListener =  object : NoDoubleClickListener(){
        override fun onNoDoubleClick(v: View) {
            when(v.id){
                // Each filter header reuses the same popup. It hides every section except its own,
                // then shows the popup with the divider as anchor and zero offsets.
                R.id.classId_layout->{
                    mLlClass.visibility = View.VISIBLE
                    mLlSubject.visibility = View.GONE
                    mLlTerm.visibility = View.GONE
                    mLlYear.visibility = View.GONE
                    mLlType.visibility = View.GONE
                    showAsDropDown(mPopupWindow,contentViewBinding.divider, 0, 0)
                }
                // A list row carries its CheckErrorListBean as the view tag. The row goes out as
                // "data", and a ClassListBean rebuilt from the current class and subject goes out
                // as "class".
                R.id.item->{
                    val bean = v.tag as CheckErrorListBean
                    val intent = Intent(this@CheckErrorListActivity,CheckStudentListActivity::class.java)
                    intent.putExtra("data",bean)
                    // Fields are copied with safe calls, so a missing class or subject selection
                    // leaves the matching fields null instead of throwing.
                    val b = ClassListResponse.DataBean.ClassListBean()
                    b.gradeId = classBean?.gradeId
                    b.gradeName = classBean?.gradeName
                    b.subjectId = subjectBean?.subjectId
                    b.subjectName = subjectBean?.name
                    b.classId = classBean?.classId
                    b.name = classBean?.className
                    b.gradeClassName = classBean?.gradeClassName
                    intent.putExtra("class",b)
                    startActivity(intent)
                }
                // This opens CheckErrorBookActivity with the four current selections. Any of them
                // can be null if the last response left it unset.
                R.id.iv_scan->{
                    val intent = Intent(this@CheckErrorListActivity,CheckErrorBookActivity::class.java)
                    intent.putExtra("classBean",classBean)
                    intent.putExtra("subjectBean",subjectBean)
                    intent.putExtra("yearBean",yearBean)
                    intent.putExtra("termBean",termBean)
                    startActivity(intent)
                }
                R.id.proride_layout->{
                    mLlType.visibility = View.VISIBLE
                    mLlSubject.visibility = View.GONE
                    mLlTerm.visibility = View.GONE
                    mLlYear.visibility = View.GONE
                    mLlClass.visibility = View.GONE
                    showAsDropDown(mPopupWindow,contentViewBinding.divider, 0, 0)
                }
                // Every section is shown at once, so all the filters can be changed from a single
                // popup.
                R.id.select_layout->{
                    mLlClass.visibility = View.VISIBLE
                    mLlSubject.visibility = View.VISIBLE
                    mLlTerm.visibility = View.VISIBLE
                    mLlYear.visibility = View.VISIBLE
                    mLlType.visibility = View.VISIBLE
                    showAsDropDown(mPopupWindow,contentViewBinding.divider, 0, 0)
                }

                R.id.subjectId_layout->{
                    mLlSubject.visibility = View.VISIBLE
                    mLlYear.visibility = View.GONE
                    mLlTerm.visibility = View.GONE
                    mLlClass.visibility = View.GONE
                    mLlType.visibility = View.GONE
                    showAsDropDown(mPopupWindow,contentViewBinding.divider, 0, 0)
                }
                // tv_right is the top-bar text set up in initView. It opens the check record
                // screen with the same four selections that the scan button passes.
                R.id.tv_right->{
                    val intent = Intent(this@CheckErrorListActivity,CheckErrorRecordActivity::class.java)
                    intent.putExtra("classBean",classBean)
                    intent.putExtra("subjectBean",subjectBean)
                    intent.putExtra("yearBean",yearBean)
                    intent.putExtra("termBean",termBean)
                    startActivity(intent)
                }
            }
        }
    }
    /**
     * The tag is the adapter position, valid only while yearList is the list the adapter was built
     * with. A change is acted on when no year is chosen yet or a different one is
     * tapped. A year change re-requests every option list, since terms, subjects and classes are
     * fetched for it.
     */
    var yearClickListener = View.OnClickListener { view ->
        val viewIndex = view.tag as Int
        val bean = yearList[viewIndex]
        if (yearBean == null || yearBean!!.yearId != bean.yearId){
            yearBean = bean
            requestYearTermSubjectClassList()
        }

        // The popup closes whether or not the year changed.
        mPopupWindow.dismiss()
    }

    var termClickListener =   View.OnClickListener{view ->
        val viewIndex = view.tag as Int
        val bean = termList[viewIndex]
        // A tap takes effect only when a term is already selected and a different one is tapped;
        // with no current term nothing changes. A change re-requests the option lists, because
        // that request carries termId.
        if (termBean != null && termBean!!.termId != bean.termId){
            termBean = bean
            requestYearTermSubjectClassList()
        }
        mPopupWindow.dismiss()
    }

    var subjectClickListener =   View.OnClickListener { view ->
        val viewIndex = view.tag as Int
        val bean = subjectList[viewIndex]
        // A subject change does not re-request the options. It refreshes the check list directly,
        // then updates the highlight and the footer label.
        if (subjectBean != null && subjectBean!!.subjectId != bean.subjectId){
            subjectBean = bean
            // The selection field is set before onRefresh, so anything the refresh reads already
            // sees the new subject.
            onRefresh(contentViewBinding.refreshLayout)
            subjectAdapter.notifyDataSetChanged()
            mContentViewBinding.footerText.text = subjectBean!!.name
        }
        mPopupWindow.dismiss()
    }

    var classClickListener =   View.OnClickListener{ view ->
        val viewIndex = view.tag as Int
        val bean = classList[viewIndex]
        // This follows the same flow as subjects. The title shows gradeClassName, which is the
        // same text ClassAdapter displays for each class.
        if (classBean != null && classBean!!.classId != bean.classId){
            classBean = bean
            onRefresh(contentViewBinding.refreshLayout)
            classAdapter.notifyDataSetChanged()
            mContentViewBinding.titleText.text = classBean!!.gradeClassName
        }
        mPopupWindow.dismiss()
    }

    var typeClickListener = View.OnClickListener { view ->
        val period = view.tag as PeriodBean
        // This uses PeriodBean equality, so tapping the type that is already chosen leaves the
        // list untouched.
        if (selectedPeriod != period){
            selectedPeriod = period
            mContentViewBinding.countText.text = selectedPeriod!!.name
            // requestLayout on the parent lets the header re-measure when the new label has a
            // different length.
            mContentViewBinding.countText.parent.requestLayout()
            onRefresh(contentViewBinding.refreshLayout)
            typeAdapter.notifyDataSetChanged()
        }
        mPopupWindow.dismiss()
    }

    /**
     * Builds the popup from scratch: a full-screen, focusable PopupWindow, the five section views,
     * and one grid RecyclerView per option list. Each grid is bound to the list object held at
     * call time and to its listener. Because the adapters wrap the lists directly, this must run
     * after the fields are reassigned.
     */
    private fun initPowindows() {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_base_data_selected_layout, null)
        mPopupWindow = PopupWindow(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        mPopupWindow.contentView = view
        mPopupWindow.isFocusable = true
        mPopupWindow.isTouchable = true
        mPopupWindow.isOutsideTouchable = true
        // A background drawable is set so that touches outside the popup dismiss it on platform
        // versions that need one for that.
        mPopupWindow.setBackgroundDrawable(BitmapDrawable())
        mPopupWindow.setAnimationStyle(R.style.choose_class_anim)

        mLlYear = view.findViewById(R.id.ll_year)
        mLlTerm = view.findViewById(R.id.ll_term)
        mLlSubject = view.findViewById(R.id.ll_subject)
        mLlClass = view.findViewById(R.id.ll_class)
        mLlType = view.findViewById(R.id.ll_type)

        // Tapping view_layout closes the popup without changing any selection.
        view.findViewById<View>(R.id.view_layout).setOnClickListener { mPopupWindow.dismiss() }
        view.findViewById<TextView>(R.id.tv_type).text = "类型"
        val yearRecyclerview = view.findViewById<RecyclerView>(R.id.rv_year)
        // The grids use two columns for years and terms, three for subjects and classes, and four
        // for types.
        yearRecyclerview.layoutManager = GridLayoutManager(mActivity, 2)
        yearAdapter = YearAdapter(mActivity, yearList, R.layout.popwindows_item_select_layout, yearClickListener)
        yearRecyclerview.adapter = yearAdapter
        val termRecyclerview = view.findViewById<RecyclerView>(R.id.rv_term)
        termRecyclerview.layoutManager = GridLayoutManager(mActivity, 2)
        termAdapter = TermAdapter(mActivity, termList, R.layout.popwindows_item_select_layout, termClickListener)
        termRecyclerview.adapter = termAdapter

        val subjectRecyclerView = view.findViewById<RecyclerView>(R.id.rv_subject)
        subjectRecyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        subjectAdapter = SubjectAdapter(mActivity, subjectList, R.layout.popwindows_item_select_layout, subjectClickListener)
        subjectRecyclerView.adapter = subjectAdapter

        val classRecyclerView = view.findViewById<RecyclerView>(R.id.rv_class)
        classRecyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        classAdapter = ClassAdapter(mActivity, classList, R.layout.popwindows_item_select_layout, classClickListener)
        classRecyclerView.adapter = classAdapter

        val typeRecyclerView = view.findViewById<RecyclerView>(R.id.rv_type)
        typeRecyclerView.layoutManager = GridLayoutManager(mActivity, 4)
        typeAdapter = TypeAdapter(mActivity, stateBeanLists, R.layout.popwindows_item_select_layout, typeClickListener)
        typeRecyclerView.adapter = typeAdapter

        // On every dismiss, however the popup closed, the four header texts get back the normal
        // color and arrow. Each drawable gets explicit bounds because setCompoundDrawables uses
        // bounds as given, unlike its WithIntrinsicBounds variant.
        mPopupWindow.setOnDismissListener {
            //改变年级标题的颜色
            val nav_up = mActivity.resources.getDrawable(R.drawable.icon_nav_arrownormal)
            nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
            mContentViewBinding.titleText.setTextColor(mActivity.resources.getColor(R.color.black2))
            mContentViewBinding.titleText.setCompoundDrawables(null, null, nav_up, null)
            mContentViewBinding.footerText.setTextColor(mActivity.resources.getColor(R.color.black2))
            mContentViewBinding.footerText.setCompoundDrawables(null, null, nav_up, null)
            mContentViewBinding.countText.setTextColor(mActivity.resources.getColor(R.color.black2))
            mContentViewBinding.countText.setCompoundDrawables(null, null, nav_up, null)
            mContentViewBinding.actionText.setTextColor(mActivity.resources.getColor(R.color.black2))
            mContentViewBinding.actionText.setCompoundDrawables(null, null, nav_up, null)
            backgroundAlpha(1.0f)
        }

    }


    fun handleClassList(response: ClassListResponse){
        response.data
    }

    /**
     * Stores the four lists, resolves each selection, then shows the empty view or refreshes the
     * check list. Rebuilding the popup and the header labels happens after success, empty and
     * failed responses alike.
     */
    fun handleYearTermSubjectClassList(response: YearTermSubjectClassListResponse){
        val state = response.getState()

        if (state){
            if (response.getData() != null) {
                //校验年级，学期，科目是否都修改，
                yearList = if (response.getData().getYears() != null) response.getData().getYears() else ArrayList()
                termList = if (response.getData().getTerms() != null) response.getData().getTerms() else ArrayList()
                subjectList = if (response.getData().getSubjects() != null) response.getData().getSubjects() else ArrayList()
                classList = if (response.getData().getClasses() != null) response.getData().getClasses() else ArrayList()

                // If a year is already held, it is swapped for the object with the same yearId in
                // the new list; if none matches, the old object stays. With no year yet, the first
                // entry whose state is "v" is chosen. If no entry has that state, yearBean stays
                // null, which leads to the empty view, because years never fall back to index 0.
                if (!CollectionUtil.isEmpty(yearList)){
                    if (yearBean != null){
                        for (i in yearList.indices){
                            if (yearBean!!.yearId == yearList[i].yearId){
                                yearBean = yearList[i]
                                break
                            }
                        }
                    }else{
                        for (i in yearList.indices){
                            if ("v" == yearList[i].state){
                                yearBean = yearList[i]
                                break
                            }
                        }
                    }
                }else{
                    yearBean = null
                }

                // If a term is held, it takes the same termId from the new list, or index 0 if
                // there is no match. With no term, it takes the first entry whose state is "v",
                // else index 0. Example: a held term T2 and new terms [T5, T6] with no match gives
                // T5.
                if (!CollectionUtil.isEmpty(termList)){
                    if (termBean != null){
                        var found = false
                        for (i in termList.indices){
                            if (termBean!!.termId == termList[i].termId){
                                termBean = termList[i]
                                found = true
                                break
                            }
                        }
                        if (!found){
                            termBean = termList[0]
                        }
                    }
                    if (termBean == null){
                        for (i in termList.indices){
                            if ("v" == termList[i].state){
                                termBean = termList[i]
                                break
                            }
                        }
                    }

                    if (termBean == null){
                        termBean = termList[0]
                    }
                }else{
                    termBean = null
                }

                // A subject keeps the same subjectId if that id is present; otherwise it takes the
                // first entry. No state check is made.
                if (!CollectionUtil.isEmpty(subjectList)){
                    if (subjectBean != null){
                        var found = false
                        for (i in subjectList.indices){
                            if (subjectBean!!.subjectId == subjectList[i].subjectId){
                                subjectBean = subjectList[i]
                                found = true
                                break
                            }
                        }
                        if (!found){
                            subjectBean = subjectList[0]
                        }
                    }
                    if (subjectBean == null){
                        subjectBean = subjectList[0]
                    }
                }else{
                    subjectBean = null
                }

                // Classes follow the same rule as subjects: the same classId if present, otherwise
                // classList[0].
                if (!CollectionUtil.isEmpty(classList)){
                    if (classBean != null){
                        var found = false
                        for (i in classList.indices){
                            if (classBean!!.classId == classList[i].classId){
                                classBean = classList[i]
                                found = true
                                break
                            }
                        }
                        if (!found){
                            classBean = classList[0]
                        }
                    }
                    if (classBean == null){
                        classBean = classList[0]
                    }
                }else{
                    classBean = null
                }

                // All four selections are needed for a query. If any list came back empty, its
                // selection is null here, and the empty view is shown instead of a refresh.
                if (this.yearBean == null || termBean == null || subjectBean == null || classBean == null
                ){
                    showEmptyView()
                }else{
                    onRefresh(contentViewBinding.refreshLayout)
                }

            }else{
                // With no data, the lists are emptied in place while the selections keep their
                // previous values.
                yearList.clear()
                termList.clear()
                subjectList.clear()
                classList.clear()
                showEmptyView()
            }
        }else{
            // A failed response shows the error view instead of the empty view, after clearing the
            // lists the same way.
            yearList.clear()
            termList.clear()
            subjectList.clear()
            classList.clear()
            showErrorView()
        }
        // The popup is rebuilt even after clearing, so in that case it shows empty option grids.
        initPowindows()
        refreshSelectedNames()
    }

    override fun providePresent(): ErrorBookPresent {
        return ErrorBookPresent(this)
    }

    fun requestYearTermSubjectClassList() {

        // The request sends the current year, term and subject ids, any of which may be null on
        // the first call. The class is not part of the request.
        val bean = ClassTaskListPresent.YearTermGradeSubjectClassRequestBean(yearBean?.yearId,termBean?.termId,subjectBean?.subjectId)

        mPresent.requestYearTermSubjectClassList(this,bean)
    }

    override fun getRecyclerView(): MultipleStatusRecycleRecylerview {
        return contentViewBinding.recycler
    }

    override fun getRefreshLayout(): RefreshLayout {
        return contentViewBinding.refreshLayout
    }

    /**
     * Sets up the top bar, the fixed type options with the first one selected, and empty option
     * lists. This gives loadData's emptiness check and the later adapters a list to work with
     * before any response arrives.
     */
    override fun initView() {
        super.initView()

        TopbarMenu.setLeftBack(this)
        TopbarMenu.setTitle(this, "错题本检查")
        TopbarMenu.setRightTextView(this, "检查记录", clickListener)

        val textView = findViewById<TextView>(R.id.tv_right)

        textView.setTextColor(resources.getColor(R.color.c1))
        listBeans = SharedPrefsUserInfo.getInstance().getListBeans()
        currentListBean = getCurrentListBean()
        stateBeanLists= ArrayList()
        // There are three type options: one with a null id, plus ids "1" and "2". The id is what
        // loadData sends as the record type.
        stateBeanLists.add(PeriodBean(null, "全部"))

        stateBeanLists.add(PeriodBean("1", "错题本"))

        stateBeanLists.add(PeriodBean("2", "举一反三"))


        selectedPeriod = stateBeanLists[0]
        mContentViewBinding.countText.text = selectedPeriod?.name

        yearList = ArrayList()
        termList = ArrayList()
        subjectList = ArrayList()
        classList = ArrayList()


        // All of these views route to clickListener, which dispatches on the tapped view's id.
        mContentViewBinding.movableText.setOnClickListener(clickListener)
        mContentViewBinding.bottomLayout.setOnClickListener(clickListener)
        mContentViewBinding.contentLayout.setOnClickListener(clickListener)
        mContentViewBinding.listLayout.setOnClickListener(clickListener)
        mContentViewBinding.statusLayout.setOnClickListener(clickListener)
    }

    /**
     * Loading happens in two steps: while classList is empty this first requests the option lists,
     * and it queries the check list only when all four selections are set. On the very first call
     * every selection is null, so only the option request goes out. The query follows once the
     * response triggers a refresh.
     */
    override fun loadData() {

        // Only classList is checked here, so a response that had classes skips this request on
        // later loads even if other lists were empty.
        if (CollectionUtil.isEmpty(classList)){
            requestYearTermSubjectClassList()
        }

        if (this.yearBean != null && termBean != null && subjectBean != null && classBean != null ){

            val record = CommomService.BookExamineRecord()
            record.subjectId = subjectBean?.subjectId
            record.termId = termBean?.termId
            record.yearId = yearBean?.yearId
            record.classId = classBean?.classId
            // The type is the selected PeriodBean id, which is null for the first option.
            record.type = selectedPeriod?.id

            mPresent.selectErrorClassList(record)
        }
    }

    /**
     * The header labels fall back to fixed placeholder strings when no subject or class is
     * selected. selectedPeriod is read with !!, which is safe here only because initView has set
     * it.
     */
    fun refreshSelectedNames() {
        mContentViewBinding.footerText.text = if (subjectBean == null) "科目" else subjectBean!!.name
        mContentViewBinding.titleText.text = if (classBean == null) "班级" else classBean!!.gradeClassName
        mContentViewBinding.countText.text = selectedPeriod!!.name
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_check_error_list
    }

    override fun setItemDecoration() {

    }

    override fun setAdapter(list: MutableList<CheckErrorListBean>?): BaseRecyclerAdapter<*> {
        // The adapter is built on mDatas and shares clickListener, so row taps reach the R.id.item
        // branch.
        return CheckErrorListAdapter(this,mDatas,R.layout.adapter_check_error_list,clickListener)
    }

    override fun getTopbarViewId(): Int {
        return R.layout.topbar_menu
    }

    // 学年适配器
    inner class YearAdapter(context: Context?, list: List<YearDataBean>?, i: Int, listener: View.OnClickListener?) : BaseRecyclerAdapter<YearDataBean>(context, list, i, listener) {
        /**
         * This holds only the binding of the last bound row, because setItemData reassigns it on
         * every call.
         */
        var itemBinding: ItemClassSelectBinding? = null
        /**
         * Each cell is tagged with its adapter position, which yearClickListener uses to index
         * yearList. A cell is highlighted when its yearId matches yearBean.
         */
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

    // 学期适配器
    inner class TermAdapter(context: Context?, list: List<TermDataBean>?, i: Int, listener: View.OnClickListener?) : BaseRecyclerAdapter<TermDataBean>(context, list, i, listener) {
        var itemBinding: ItemClassSelectBinding? = null
        /**
         * This works like YearAdapter: the position tag is resolved against termList, and the
         * highlight follows termBean's termId.
         */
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

    // 科目适配器
    inner class SubjectAdapter(context: Context?, list: List<SubjectDataBean>?, i: Int, listener: View.OnClickListener?) : BaseRecyclerAdapter<SubjectDataBean>(context, list, i, listener) {
        var itemBinding: ItemClassSelectBinding? = null
        /**
         * The position tag is resolved against subjectList, and the highlight follows
         * subjectBean's subjectId.
         */
        override fun setItemData(holder: BaseViewHolder?, position: Int, bean: SubjectDataBean?) {

            itemBinding = holder?.binding as ItemClassSelectBinding
            itemBinding!!.labelView.text = bean?.name
            itemBinding!!.labelView.tag = position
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

    // 班级适配器
    inner class ClassAdapter(context: Context?, list: List<ClasDataBean>?, i: Int, listener: View.OnClickListener?) : BaseRecyclerAdapter<ClasDataBean>(context, list, i, listener) {
        var itemBinding: ItemClassSelectBinding? = null
        /**
         * This shows gradeClassName, the same text the title takes after a class tap. The
         * highlight follows classBean's classId.
         */
        override fun setItemData(holder: BaseViewHolder?, position: Int, bean: ClasDataBean?) {

            itemBinding = holder?.binding as ItemClassSelectBinding
            itemBinding!!.labelView.text = bean?.gradeClassName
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

    //类型适配器
    inner class TypeAdapter(context: Context?, list: List<PeriodBean>?, i: Int, listener: View.OnClickListener?) : BaseRecyclerAdapter<PeriodBean>(context, list, i, listener) {
        var itemBinding: ItemClassSelectBinding? = null
        /**
         * Unlike the other option adapters, this one tags each cell with the PeriodBean itself and
         * highlights by comparing names rather than ids.
         */
        override fun setItemData(holder: BaseViewHolder?, position: Int, bean: PeriodBean?) {

            itemBinding = holder?.binding as ItemClassSelectBinding
            itemBinding!!.labelView.text = bean?.name
            itemBinding!!.labelView.tag = bean
            itemBinding!!.labelView.setOnClickListener(mOnClickListener)

            if (bean != null && selectedPeriod?.name == bean.name) {
                itemBinding!!.labelView.setBackgroundResource(R.drawable.item_select_bg_selected)
                itemBinding!!.labelView.setTextColor(resources.getColor(R.color.white))
            } else {
                itemBinding!!.labelView.setBackgroundResource(R.drawable.item_select_bg)
                itemBinding!!.labelView.setTextColor(resources.getColor(R.color.black2))
            }

        }
    }



}
