/*
 * Lets a teacher choose a class and set a rate for each question type of that class and subject.
 * The steps run in order: initView fills the top bar, the tree list and the class popup from the
 * app's cached classes and then requests the class list. handleClassList picks the current class
 * and calls loadData, which asks mPresent for the rules of that class and subject. setSettingBeans
 * shows the returned tree. Tapping a leaf's rate opens a 0–100% wheel dialog, and confirming sends
 * saveErrorRulesConfig, after which onRateSaved writes the chosen rate into the row.
 * currentClassBean, currentSettingBean, selectedRate and the inherited dialog field are shared
 * across these steps.
 */
package com.zaltano.smartscool.k12_teacher.paper

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ErrorTreeAdapter
import app.databinding.ActivityErrorSettingLayoutBinding
import com.MyApplication
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.base.YsRefreshActivity
import com.response.ClassListResponse
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview
import com.zaltano.framework.util.timeselect.WheelView
import com.zaltano.acc369common.databinding.PopwindowsItemAnalysisLayoutBinding
import com.zaltano.acc369common.ui.bar.TopbarMenu
import com.zaltano.acc369common.ui.base.BaseViewHolder
import com.zaltano.framework.util.CollectionUtil
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener
import com.zaltano.smartscool.k12_teacher.R
import com.zaltano.smartscool.k12_teacher.TeacherApplication
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorSettingBean
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent
import com.zaltano.smartscool.k12_teacher.presenter.ErrorBookPresent
import com.zaltano.smartscool.k12_teacher.service.CommomService

/**
 * handleClassList, setSettingBeans and onRateSaved are public and are not called from inside this
 * class.
 */
class ErrorSettingActivity : 	YsRefreshActivity<ErrorBookPresent, ActivityErrorSettingLayoutBinding>() {
    /**
     * Tree adapter over settingBeans; its toggleNode expands or collapses a parent row within its
     * current data list.
     */
    lateinit var settingAdapter: ErrorTreeAdapter
    lateinit var recycler: MultipleStatusRecycleRecylerview
    /**
     * Set twice: first from the application's cached list in initView, then from the class
     * request; the popup adapter is built from whichever list is set when initPopwindow runs.
     */
    lateinit var classList: List<ClassListResponse.DataBean.ClassListBean>

    /**
     * Lateinit: loadData and initView check isInitialized, but the popup click, the adapter
     * highlight and the save branch read it directly, so they rely on a class having been chosen
     * first.
     */
    private lateinit var currentClassBean: ClassListResponse.DataBean.ClassListBean
    private lateinit var mPopupWindow: PopupWindow
    //班级列表适配器
    private lateinit var semesterAdapter: ClassSelectAdapter

    /**
     * The tag is the adapter position set in setItemData, so it indexes classList only while the
     * popup was built from that same list.
     */
    private val classClickListener = View.OnClickListener { v ->
        val position = v.tag as Int
        currentClassBean = classList[position]
        val tv = findViewById<TextView>(R.id.tv_right)
        tv.text = currentClassBean.showName
        loadData()
        // Rebinding recomputes the highlight, which compares each row's showName with the new
        // currentClassBean.
        semesterAdapter.notifyDataSetChanged()
        mPopupWindow.dismiss()
    }
    /**
     * Starts empty so the adapter created in initView has a list before any rules arrive.
     */
    private var settingBeans: List<ErrorSettingBean> = mutableListOf()
    /**
     * Row whose rate dialog was opened last; onRateSaved writes the saved rate into it.
     */
    private lateinit var currentSettingBean: ErrorSettingBean
    /**
     * One listener serves the top bar class text, the tree rows and the buttons of both dialogs,
     * and dispatches on the view id.
     */
    var clickListener: NoDoubleClickListener = object : NoDoubleClickListener() {
        public override fun onNoDoubleClick(view: View) {
            when (view.id) {
                R.id.tv_consume -> {

                    // The record combines the current class and subject, the question type picked
                    // in showRateDialog and the wheel's last value.
                    dialog.dismiss()
                    val bookExamineRecord = CommomService.BookExamineRecord()
                    //班级id
                    bookExamineRecord.classId = currentClassBean.classId
                    //科目id
                    bookExamineRecord.subjectId = currentClassBean.subjectId
                    bookExamineRecord.questionTypeId = currentSettingBean.questionTypeId
                    bookExamineRecord.rightRate = selectedRate
                    mPresent.saveErrorRulesConfig(mActivity as ErrorSettingActivity, bookExamineRecord)
                }
                // Both dialogs are stored in the same dialog field, so each close button dismisses
                // whichever dialog was shown last.
                R.id.tv_close -> dialog.dismiss()
                R.id.dialog_close -> dialog.dismiss()
                R.id.tv_right -> {
                    showAsDropDown(mPopupWindow, findViewById(R.id.ll_topbar), 0, 0)
                }
                R.id.ll_content->{
                    // The row view must carry its ErrorSettingBean as its tag; tapping a leaf
                    // row's content does nothing.
                    val item = view.tag as ErrorSettingBean
                    if(item.hasChild()){
                        settingAdapter.toggleNode(settingAdapter.getmDataList(),item)
                    }
                }
                // A parent toggles here as well; a leaf opens the rate dialog unless its
                // questionTypeId equals "o".
                R.id.right_rate->{
                    val item = view.tag as ErrorSettingBean
                    if(item.hasChild()){
                        settingAdapter.toggleNode(settingAdapter.getmDataList(),item)
                    }else if("o" != item.questionTypeId){
                        showRateDialog(item)
                    }
                }
                R.id.iv_tip->{
                    showTipDialog()
                }
                R.id.bt_close->{
                    dialog.dismiss()
                }
            }
        }
    }
    /**
     * Reset to 100 each time the dialog opens and updated only by the wheel listener, so
     * confirming without scrolling saves 100.
     */
    private var selectedRate:Float=100.0f
    private fun showRateDialog(item: ErrorSettingBean) {
        selectedRate=100.0f
        currentSettingBean=item
        dialog = Dialog(mActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogStyle = LayoutInflater.from(mActivity).inflate(
                R.layout.dialog_error_setting_layout,
                null
        )

        val tv_close = dialogStyle.findViewById<TextView>(R.id.tv_close)
        val tv_consume = dialogStyle.findViewById<TextView>(R.id.tv_consume)
        val wv = dialogStyle.findViewById<WheelView>(R.id.wl_value)
        var values=ArrayList<String>()
        // Produces 21 labels, "0%", "5%" … "100%".
        for(i in 0..100 step 5){
            values.add("$i%")
        }
        wv.offset=2
        wv.items= values
        wv.setSeletion(wv.items.size)
        wv.setOnWheelViewListener {selectedIndex, item ->
            selectedRate=item.replace("%","").toFloat()
        }
        tv_consume.setOnClickListener(clickListener)
        tv_close.setOnClickListener(clickListener)

        // 设置自定义Dialog页面布局
        dialog.setContentView(dialogStyle)
        // Tapping outside does not close it; only tv_close or tv_consume dismisses it.
        dialog.setCanceledOnTouchOutside(false)

        // 获取window
        val window: Window = dialog.getWindow()!!
        val lp = window.attributes
        // Together with the width and height below, the dialog sits as a full-width panel along
        // the bottom edge.
        lp.gravity = Gravity.BOTTOM // 底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        window.attributes = lp
        // 设置透明
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }


    /**
     * Overwrites the dialog field, so bt_close and dialog_close in clickListener dismiss this
     * dialog.
     */
    private fun showTipDialog() {
        dialog = Dialog(mActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogStyle = LayoutInflater.from(mActivity).inflate(
                R.layout.dialog_tip_question_explain_layout ,
                null
        )

        val iv_close = dialogStyle.findViewById<ImageView>(R.id.dialog_close)
        val bt_close = dialogStyle.findViewById<Button>(R.id.bt_close)

        bt_close.setOnClickListener(clickListener)
        iv_close.setOnClickListener(clickListener)

        // 设置自定义Dialog页面布局
        dialog.setContentView(dialogStyle)

        // 获取window
        val window: Window = dialog.getWindow()!!
        val lp = window.attributes
        lp.gravity = Gravity.CENTER // 居中
        window.attributes = lp
        // 设置透明
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * Each call creates a new full-screen PopupWindow and a new ClassSelectAdapter over the
     * current classList, replacing mPopupWindow and semesterAdapter.
     */
    private fun initPopwindow() {
        val inflater = LayoutInflater.from(mActivity)
        val messagePopView = inflater.inflate(R.layout.popwindow_analysis_selected_layout, null)

        //初始化PopupWindow
        mPopupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        mPopupWindow.contentView = messagePopView
        mPopupWindow.isFocusable = true
        mPopupWindow.isTouchable = true
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.setBackgroundDrawable(BitmapDrawable())
        mPopupWindow.animationStyle = R.style.choose_class_anim
        // A tap on view_layout dismisses the popup, which lets the dismiss listener restore the
        // alpha.
        messagePopView.findViewById<View>(R.id.view_layout).setOnClickListener { mPopupWindow.dismiss() }
        val tip = messagePopView.findViewById<TextView> (R.id.tv_tip)
        tip.text="班级选择"
        //班级列表
        val rcList = messagePopView.findViewById<RecyclerView>(R.id.semester)
        // Classes are laid out three per row.
        rcList.layoutManager = GridLayoutManager(mActivity, 3)
        semesterAdapter = ClassSelectAdapter(mActivity, classList, R.layout.popwindows_item_analysis_layout, classClickListener)
        rcList.adapter = semesterAdapter
        // Whatever shows the popup dims the window; restoring alpha 1 on every dismiss undoes it.
        mPopupWindow.setOnDismissListener { backgroundAlpha(1f) }

    }

    /**
     * 班级选择适配器
     */
    inner class ClassSelectAdapter(context: Context?, list: List<ClassListResponse.DataBean.ClassListBean>?, layoutResId: Int, onClickListener: View.OnClickListener?) : BaseRecyclerAdapter<ClassListResponse.DataBean.ClassListBean>(context, list, layoutResId, onClickListener) {
        /**
         * Overwritten on every bind, so it only refers to the row bound last.
         */
        var mBinding: PopwindowsItemAnalysisLayoutBinding? = null
        override fun setItemData(holder: BaseViewHolder, position: Int, item: ClassListResponse.DataBean.ClassListBean) {
            mBinding = holder.binding as PopwindowsItemAnalysisLayoutBinding
            mBinding!!.text.text = item.showName
            // Position tag read back by classClickListener to index classList.
            mBinding!!.text.tag = (position)

            mBinding!!.text.setOnClickListener(mOnClickListener)
            val strText = item.showName
            // Selection is matched by showName, so two classes with the same name would both be
            // highlighted.
            if (strText.equals(currentClassBean.showName)) {
                mBinding!!.text.setBackgroundResource(R.drawable.item_select_bg_selected)
                mBinding!!.text.setTextColor(resources.getColor(R.color.white))
            } else {
                mBinding!!.text.setBackgroundResource(R.drawable.item_select_bg)
                mBinding!!.text.setTextColor(resources.getColor(R.color.black2))
            }
        }
    }

    /**
     * A null data object or an empty class list shows the empty view and returns, leaving the
     * previous class and rules in place.
     */
    fun handleClassList(response: ClassListResponse){
        val data = response.data ?: kotlin.run {
            showEmptyView()
            return
        }
        if(CollectionUtil.isEmpty(data.classList)){
            showEmptyView()
            return
        }
        showContentView()
        this@ErrorSettingActivity.classList = data.classList
        if(!CollectionUtil.isEmpty(classList)){
            var currentClassBean = MyApplication.getInstance().getCurrentClassBean();
            if(currentClassBean!=null){
                var isfind = false
                for (item in this.classList.toList()) {
                    // The app's current class matches only when both classId and subjectId are
                    // equal; if none matches, the first class is taken.
                    if (currentClassBean.getClassId() == item.getClassId() && currentClassBean.getSubjectId() == item.getSubjectId()) {
                        isfind = true
                        item.isSelect = true //选中当前班级
                        this.currentClassBean = item
                        TopbarMenu.setRightTextView(mActivity, item.showName, clickListener);
                        break
                    }
                }
                if (isfind == false) {
                    val item = this.classList.toList()[0]
                    item.isSelect = true
                    this.currentClassBean = item
                    TopbarMenu.setRightTextView(mActivity, item.showName, clickListener);
                }
            }else{
                // With no saved class the first entry is used, but unlike the branches above its
                // isSelect is not set.
                val item = this.classList.toList()[0]
                this.currentClassBean = item
                TopbarMenu.setRightTextView(mActivity, this.currentClassBean.showName, clickListener);
            }
            // Rebuilt so the popup shows the list just received rather than the cached one.
            this.initPopwindow()
            //设置班级数据到右上角班级选择
            TopbarMenu.setRightTextView(mActivity, this.currentClassBean.showName, clickListener);
            loadData()
        }
    }
    fun setSettingBeans(data: List<ErrorSettingBean>){
        settingBeans=data
        // Replaces the adapter's whole data list with the new rules.
        settingAdapter.setmDataList(settingBeans)
    }
    fun onRateSaved(){
        Toast("修改成功")
        // Relies on selectedRate and currentSettingBean still holding the values from the dialog
        // that was confirmed.
        currentSettingBean.rightRate=selectedRate
        settingAdapter.notifyDataSetChanged()
    }
    /**
     * Order matters: the adapter and popup exist before the class request is sent, because
     * handleClassList and loadData use them.
     */
    override fun initView() {
        TopbarMenu.setLeftBack(mActivity)
        TopbarMenu.setTitle(mActivity, "错题规则配置")

        val app = mActivity.application as TeacherApplication
        classList = app.getClassList()
        // currentClassBean is set here only when the app's class list already holds a class; otherwise it
        // waits for the class request.
        if(!CollectionUtil.isEmpty(classList)){
            currentClassBean=classList!![0];
        }
        // Rows get clickListener, which handles their ll_content and right_rate taps.
        settingAdapter= ErrorTreeAdapter(this,settingBeans,R.layout.adapter_error_setting_item_layout,clickListener)

        recycler=findViewById(R.id.recycler)
        recycler.setLayoutManager(LinearLayoutManager(mActivity));
        recycler.setAdapter(settingAdapter)
        if(::currentClassBean.isInitialized){
            TopbarMenu.setRightTextView(mActivity, currentClassBean.showName, clickListener);
        }

        val drawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
        // setCompoundDrawables draws nothing unless bounds are set, hence the explicit size from
        // the drawable's minimum.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        findViewById<TextView>(R.id.tv_right).setCompoundDrawables(null, null, drawable, null);
        findViewById<TextView>(R.id.tv_right).setCompoundDrawablePadding(10);

        // Built from the cached list so tapping the class name works before the class request
        // returns.
        initPopwindow()
        val classRequestBean = ClassTaskListPresent.ClassListRequestBean(null, null)
        // Both filter fields are null; the response is expected in handleClassList.
        mPresent.requestClassList(this, classRequestBean)
    }

    /**
     * Rules are requested per class and subject. Until currentClassBean is set, nothing is
     * requested; the class request calls this again once it has set it.
     */
    override fun loadData() {
        if(!::currentClassBean.isInitialized){
            return
        }
        val bookExamineRecord = CommomService.BookExamineRecord()
        //班级id
        bookExamineRecord.classId = currentClassBean.classId
        //科目id
        bookExamineRecord.subjectId = currentClassBean.subjectId
        mPresent.selectErrorRulesConfig(this,bookExamineRecord)
    }

    override fun providePresent(): ErrorBookPresent {
        // The presenter is bound to mActivity and used as mPresent for the class, rules and save
        // requests.
        return ErrorBookPresent(mActivity)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_error_setting_layout
    }
    override fun getTopbarViewId(): Int {
        return R.layout.topbar_menu
    }
}
