/*
 * Shows a pull-to-refresh list of analysis rows for one semester and lets the user switch semester
 * from a full-screen popup grid. initView reads the stored semesters into listBeans and the
 * current one into listBean, labels the top bar's right text with it, then builds the popup; that
 * order matters because the popup's adapter is built from listBeans. loadData sends listBean's
 * term and year ids plus getClassId() to the presenter, and the base class fills the
 * AnalysisListAdapter returned by setAdapter. A semester tap replaces listBean, saves it, relabels
 * the title and refreshes the list.
 */
package com.zaltano.acc369common.ui.analysis.student

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.base.PullToRefreshActivity
import com.renrofen.AnalysisPresenter
import com.response.BaseListResponse
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview
import com.zaltano.acc369common.R
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding
import com.zaltano.acc369common.databinding.PopwindowsItemAnalysisLayoutBinding
import com.zaltano.acc369common.model.bean.AnalysisListBean
import com.zaltano.acc369common.model.smartbean.UserDataBean.ListBean
import com.zaltano.acc369common.ui.bar.TopbarMenu
import com.zaltano.acc369common.ui.base.BaseViewHolder
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener

import com.scwang.smart.refresh.layout.api.RefreshLayout

open class AnalysisListActivity : PullToRefreshActivity<AnalysisPresenter, BaseListResponse<AnalysisListBean>, AnalysisListBean, BaseRefreshActivityBinding>() {

    /**
     * Semesters read from SharedPrefsUserInfo; the tag on each popup cell is a position in this
     * list.
     */
    lateinit var listBeans: List<ListBean>
    lateinit var  mPopupWindow:PopupWindow
    /**
     * Selected semester, valid only after initView: loadData reads it, gotoActivity passes it on,
     * and SemesterAdapter highlights the cell whose name matches it.
     */
    lateinit var listBean: ListBean
    lateinit var semesterAdapter: SemesterAdapter

    /**
     * One listener serves two kinds of view: a row container (R.id.ll_item) opens the detail
     * screen, and the top bar's right text drops the semester popup below R.id.ll_topbar.
     */
    var clickListener: NoDoubleClickListener = object: NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            when (v.id) {
                R.id.ll_item -> {
                    gotoActivity(v)
                }
                R.id.tv_right -> {
                    if(mPopupWindow!=null){
                        showAsDropDown(mPopupWindow,findViewById<View>(R.id.ll_topbar),0,0)
                    }

                }
            }
        }

    }

    override fun getRecyclerView(): MultipleStatusRecycleRecylerview {

        return contentViewBinding.recycler
    }

    override fun getRefreshLayout(): RefreshLayout {
        return contentViewBinding.smartLayout
    }

    override fun getTopbarViewId(): Int {
        return R.layout.topbar_menu
    }

    /**
     * Expects the tapped view's tag to hold its AnalysisListBean, as AnalysisListAdapter sets on
     * ll_item; the detail screen receives the row as "data" and the current semester as
     * "semester". Declared open so subclasses can route taps elsewhere.
     */
    open fun gotoActivity(view: View) {
        val analysisListBean = view.tag as AnalysisListBean
        val intent = Intent(mActivity, StudentAnalysisActivity::class.java)
        intent.putExtra("data", analysisListBean)
        intent.putExtra("semester", listBean)
        startActivity(intent)
    }

    override fun initView() {
        super.initView()
        TopbarMenu.setLeftBack(mActivity, "学情分析")
        listBeans = SharedPrefsUserInfo.getInstance().listBeans
        listBean = currentListBean
        TopbarMenu.setRightTextView(mActivity, listBean.name, clickListener)
        // Bounds must be set by hand, because setCompoundDrawables draws nothing for a drawable
        // without bounds.
        var drawable = mActivity.resources.getDrawable(R.drawable.icon_nav_arrownormal);
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        findViewById<TextView>(R.id.tv_right).setCompoundDrawables(null, null, drawable, null);
        findViewById<TextView>(R.id.tv_right).setCompoundDrawablePadding(10);
        // Must run after listBeans and listBean are assigned, since the popup's adapter reads
        // both.
        initPopwindow()
    }
    private fun initPopwindow() {
        var rootView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_analysis_selected_layout, null)
        // Full screen, focusable and outside-touchable with a background drawable set, which older
        // Android versions need before a touch outside dismisses the window.
        mPopupWindow =  PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        mPopupWindow.setContentView(rootView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.choose_class_anim);
        // view_layout is the area around the grid, so tapping it closes the popup.
        rootView.findViewById<View>(R.id.view_layout).setOnClickListener {
            mPopupWindow.dismiss()
        }
        var semester = rootView.findViewById<RecyclerView>(R.id.semester)

        // Two semesters per row, so five semesters fill three rows.
        semester.layoutManager = GridLayoutManager(mActivity,2)
        semesterAdapter = SemesterAdapter(mActivity, listBeans,
            R.layout.popwindows_item_analysis_layout, semesterClick)
        semester.adapter = semesterAdapter
        mPopupWindow.setOnDismissListener {
            // dismiss后将背景设置为不透明.
            backgroundAlpha(1f)
        }

    }

    /**
     * The tag is the position SemesterAdapter stored on the cell; tapping the second cell gives 1
     * and selects listBeans[1]. After saving and relabelling, onRefresh reloads with the new
     * semester, and notifyDataSetChanged redraws the grid so the highlight moves before the popup
     * closes.
     */
    private val  semesterClick : View.OnClickListener = View.OnClickListener{ view ->
            val position = view.tag as Int;
        listBean = listBeans[position]
        saveCurrentSemester(listBean);
        findViewById<TextView>(R.id.tv_right).text = listBean.name
        onRefresh(contentViewBinding.smartLayout)
        semesterAdapter.notifyDataSetChanged();
        mPopupWindow.dismiss()
    }


    /**
     * Called by the base class on each refresh, so a semester chosen in the popup applies to the
     * next load.
     */
    override fun loadData() {
        var analysisList = AnalysisPresenter.AnalysisList()
        analysisList.termId = listBean?.termId.toString()
        analysisList.yearId = listBean?.yearId.toString()
        analysisList.classId= getClassId()
        mPresent.getAnalysisList(analysisList)
    }

    override fun setAdapter(list: MutableList<AnalysisListBean>?): BaseRecyclerAdapter<AnalysisListBean> {
        // Rows share clickListener, so their taps reach gotoActivity.
        return AnalysisListAdapter(mActivity, mDatas, R.layout.adapter_analysis_list_item, clickListener)
    }

    override fun providePresent(): AnalysisPresenter {
        return AnalysisPresenter(mActivity)
    }

    /**
     * Left empty, so no item decoration is added between rows.
     */
    override fun setItemDecoration() {
    }

    /**
     * Inner so that cells can compare against the activity's listBean and use its resources.
     */
    inner class SemesterAdapter internal constructor(context: Context?,
                                                     list: List<ListBean>?, layoutId: Int, listener: View.OnClickListener?)
        : BaseRecyclerAdapter<ListBean>(context, list, layoutId, listener) {

        var mBinding: PopwindowsItemAnalysisLayoutBinding? = null

        /**
         * Each cell stores its position as its tag and gets the adapter's listener, which is
         * semesterClick. Highlighting is by name, so two semesters with the same name would both
         * appear selected.
         */
        override fun setItemData(holder: BaseViewHolder, position: Int, list_Bean: ListBean) {
            mBinding = holder.binding as PopwindowsItemAnalysisLayoutBinding
            mBinding!!.text.text = list_Bean.name
            mBinding!!.text.tag = position
            mBinding!!.text.setOnClickListener(mOnClickListener)
            if (listBean !=null && listBean.name == list_Bean.name) {
                mBinding!!.text.setBackgroundResource(R.drawable.item_select_bg_selected)
                mBinding!!.text.setTextColor(resources.getColor(R.color.white))
            } else {
                mBinding!!.text.setBackgroundResource(R.drawable.item_select_bg)
                mBinding!!.text.setTextColor(resources.getColor(R.color.black2))
            }



        }
    }

}
