/*
 * Hosts two tabs for one class and subject: an overview fragment and the student list fragment.
 * initParams must run first, because it fills analysis and listBean from the "data" and "semester"
 * extras. Both the title and AnalysisStudentListFragment read those values. The tabs and
 * fragmentList share the same index order, so a tab click switches to the fragment at the same
 * position. The switch goes through switchFragment, which builds a transaction that the caller
 * commits.
 */
package com.zaltano.acc369common.ui.analysis.teacher

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.base.YsMvpBindingActivity
import com.renrofen.AnalysisPresenter
import com.widget.TabLinearLayout
import com.zaltano.acc369common.R
import com.zaltano.acc369common.databinding.ActivityTeacherAnalysisLayoutBinding
import com.zaltano.acc369common.model.bean.AnalysisListBean
import com.zaltano.acc369common.model.smartbean.UserDataBean
import com.zaltano.acc369common.ui.bar.TopbarMenu
import com.zaltano.framework.util.AppUtil

import java.util.ArrayList

class TeacherAnalysisActivity : YsMvpBindingActivity<AnalysisPresenter,ActivityTeacherAnalysisLayoutBinding>(), TabLinearLayout.OnTabClickListener {

    lateinit var analysis: AnalysisListBean
    lateinit var listBean: UserDataBean.ListBean
    lateinit var transaction: FragmentTransaction
    /**
     * Starts as a blank Fragment that is never added. The first switch detaches it and then adds
     * the overview.
     */
    private var currentFragment = Fragment()
    private var fragmentList: MutableList<Fragment> = ArrayList()
    private val overviewFragment=TeacherAnalysisFragment()
    private val studentListFragment=AnalysisStudentListFragment()

    /**
     * 切换fragment
     */
    private fun switchFragment(targetFragment: Fragment): FragmentTransaction {
        transaction = supportFragmentManager.beginTransaction()
        // A fragment that has never been shown is added into realtabcontent with its class name as
        // tag. Switching from the overview to the student list therefore adds the list. Switching
        // back finds the overview detached, so it takes the else branch and is reattached and
        // shown.
        if (!targetFragment.isAdded && !targetFragment.isDetached) {
            if (currentFragment != null) {
                transaction.detach(currentFragment)
            }
            transaction.add(R.id.realtabcontent, targetFragment, targetFragment.javaClass.name)
        } else {
            transaction
                    .detach(currentFragment)
                    .attach(targetFragment)
                    .show(targetFragment)
        }
        currentFragment = targetFragment
        return transaction
    }

    override fun getContentViewId(): Int {
       return R.layout.activity_teacher_analysis_layout
    }

    override fun getTopbarViewId(): Int {
        return R.layout.topbar_menu
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // Each cast throws if its extra is missing or holds another type.
        analysis = intent.getSerializableExtra("data") as AnalysisListBean
        listBean=  intent.getSerializableExtra("semester") as UserDataBean.ListBean
    }

    override fun providePresent(): AnalysisPresenter {
        return AnalysisPresenter(mActivity)
    }

    override fun initView() {
        TopbarMenu.setLeftBack(mActivity)
        TopbarMenu.setTitle(mActivity,analysis!!.className + analysis!!.subjectName + "  学情分析")
        val ss = arrayOf("总体概况", "学生学情")
        contentViewBinding.tab.setTitles(*ss).setIsNeedWeight(true).setMarginWidth(AppUtil.dip2px(mActivity, 20F)).setShowDivider(false).build()
        contentViewBinding.tab.setOnTabClickListener(this)

        fragmentList.add(overviewFragment)
        fragmentList.add(studentListFragment)
        switchFragment(overviewFragment).commit()
    }

    override fun loadData() {

    }

    override fun onTabClick(position: Int, tag: String?) {
        // commitAllowingStateLoss lets a tap commit even after the activity's state has been
        // saved.
        switchFragment(fragmentList[position]).commitAllowingStateLoss()
    }


}
