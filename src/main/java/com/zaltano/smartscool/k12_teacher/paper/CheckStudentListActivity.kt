/*
 * Lists the students of one wrong-book class assignment, filtered by a status code picked in a
 * radio group, and lets the teacher either open a student's check screen or send an examine result
 * straight from a row. initParams reads the "data" and "class" extras before initView and loadData
 * use them. loadData sends the wrong-book class id and the current type to ErrorBookPresent, and
 * the pull-to-refresh base class owns the list and adapter. A local broadcast on the
 * class-list-changed action, which SubmitErrorCheckActivity sends after a save, calls onRefresh so
 * the list reloads. The receiver is registered in initParams and unregistered in onDestroy.
 */
package com.zaltano.smartscool.k12_teacher.paper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import app.adapter.StudentCheckAdapter
import app.databinding.ActivityCheckStudentListBinding
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter
import com.base.PullToRefreshActivity
import com.response.BaseListResponse
import com.response.ClassListResponse
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview
import com.zaltano.acc369common.ui.bar.TopbarMenu
import com.zaltano.framework.util.BroadcastReceiverUtil
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener
import com.zaltano.smartscool.k12_teacher.R
import com.zaltano.smartscool.k12_teacher.entity.bean.CheckErrorStudent
import com.zaltano.smartscool.k12_teacher.entity.networks.CheckErrorListBean
import com.zaltano.smartscool.k12_teacher.entity.networks.CheckStudentBean
import com.zaltano.smartscool.k12_teacher.presenter.ErrorBookPresent
import com.zaltano.smartscool.k12_teacher.service.CommomService
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CheckStudentListActivity : PullToRefreshActivity<ErrorBookPresent, BaseListResponse<CheckStudentBean.StudentBean>,
        CheckStudentBean.StudentBean, ActivityCheckStudentListBinding>() {

    /**
     * Both fields must be set in initParams before initView builds the title and loadData builds
     * the request.
     */
    private lateinit var checkErrorListBean: CheckErrorListBean
    private lateinit var classListBean: ClassListResponse.DataBean.ClassListBean
    /**
     * Status filter sent with every load; it starts as "u", the same value radio1 selects, and
     * radio4 sets it to an empty string.
     */
    lateinit var type: String

    override fun getContentViewId(): Int {
        return R.layout.activity_check_student_list
    }

    override fun getTopbarViewId(): Int {
        return R.layout.topbar_menu
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // A missing extra, or one of another type, makes these casts throw and the screen fails to
        // start.
        checkErrorListBean = intent.getSerializableExtra("data") as CheckErrorListBean
        classListBean = intent.getSerializableExtra("class") as ClassListResponse.DataBean.ClassListBean
        type = "u"
        // Registered here, early, so a save made on the check screen while this one is open still
        // reaches the receiver.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(connectivityReceiver, "com.zaltano.appcommon.class_list_changed")
    }

    override fun initView() {
        super.initView()
        TopbarMenu.setLeftBack(this)
        TopbarMenu.setTitle(this, classListBean.gradeClassName + " 学生名单")
        mContentViewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onTypeChecked(group, checkedId)
        }
    }

    /**
     * Maps the checked radio id to a type and reloads through onRefresh; an unmatched id keeps the
     * old type but still refreshes.
     */
    private fun onTypeChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radio1 -> type = "u"
            R.id.radio2 -> type = "e"
            R.id.radio3 -> type = "n"
            R.id.radio4 -> type = ""
        }
        onRefresh()
    }

    override fun providePresent(): ErrorBookPresent {
        return ErrorBookPresent(this)
    }

    override fun setItemDecoration() {

    }

    override fun getRecyclerView(): MultipleStatusRecycleRecylerview = contentViewBinding.recycler

    override fun getRefreshLayout(): RefreshLayout = contentViewBinding.smartLayout

    override fun setAdapter(dataList: MutableList<CheckStudentBean.StudentBean>): BaseRecyclerAdapter<*> {
        // The adapter gets the base class's mDatas and the one shared clickListener used by every
        // row.
        return StudentCheckAdapter(this, mDatas, 0, clickListener)
    }

    override fun loadData() {
        // For example, after radio2 is checked the request carries wrongBookClassId and "e".
        mPresent.selectErrorClassStudentList(this, CommomService.ErrorClassStudent(checkErrorListBean.wrongBookClassId, type))
    }

    /**
     * Shared by all rows; each clicked view's tag must hold that row's StudentBean, or the cast
     * below throws.
     */
    var clickListener: NoDoubleClickListener = object : NoDoubleClickListener() {

        override fun onNoDoubleClick(v: View) {
            val bean = v.tag as CheckStudentBean.StudentBean
            when (v.id) {
                R.id.tv_check -> {
                    val intent = Intent(this@CheckStudentListActivity, SubmitErrorCheckActivity::class.java)
                    // The class name and wrong-book name come from this screen's extras and make
                    // up the next screen's title; finishState is copied so that screen can
                    // preselect the matching box.
                    val checkStudent = CheckErrorStudent(bean.userWrongBookId, bean.name, classListBean.gradeClassName, checkErrorListBean.wrongBookName)
                    checkStudent.finishState = bean.finishState
                    intent.putExtra("student", checkStudent)
                    startActivity(intent)
                }

                R.id.r1 -> {
                    // r1, r2 and r3 send "f", "h" and "n", the same codes SubmitErrorCheckActivity
                    // sends from its three check boxes.
                    mPresent.examineErrorBook(this@CheckStudentListActivity, CommomService.ExamineErrorBook(bean.userWrongBookId, "f", bean.name))
                }

                R.id.r2 -> {
                    mPresent.examineErrorBook(this@CheckStudentListActivity, CommomService.ExamineErrorBook(bean.userWrongBookId, "h", bean.name))
                }

                R.id.r3 -> {
                    mPresent.examineErrorBook(this@CheckStudentListActivity, CommomService.ExamineErrorBook(bean.userWrongBookId, "n", bean.name))
                }
            }
        }
    }

    /**
     * @描述:更新tab数字
     */
    fun updateTabCounts(data: CheckStudentBean) {
        // Each label keeps its fixed text and adds the count in brackets, so a notExamineCount of
        // 3 shows "待检查(3)".
        mContentViewBinding.firstRadio.text = "待检查(${data.notExamineCount})"
        mContentViewBinding.secondRadio.text = "已检查(${data.examineCount})"
        mContentViewBinding.thirdRadio.text = "未导出(${data.notExportCount})"
        mContentViewBinding.fourthRadio.text = "全部(${data.totalCount})"
    }

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the class-list-changed action is handled; any other action is ignored.
            when (intent.action) {
                "com.zaltano.appcommon.class_list_changed" -> {
                    // 刷新列表
                    onRefresh()
                }

            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initParams so the receiver does not outlive the activity.
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(connectivityReceiver);
    }

}
