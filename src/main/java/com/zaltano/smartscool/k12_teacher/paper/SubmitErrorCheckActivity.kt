/*
 * Shows one student's wrong-book answer pictures in a ViewPager and records a check result through
 * three check boxes that act as one choice. The student comes from the "student" extra; initParams
 * takes its finishState, defaulting to "f", and initView uses it to preselect a box. loadData asks
 * ErrorBookPresent for the answer pictures by student id, and showAnswerPics then builds the pager
 * and its page counter. Every box click sends examineErrorBook at once with the new code.
 * onSaveSuccess broadcasts class-list-changed so CheckStudentListActivity reloads, then closes
 * this screen.
 */
package com.zaltano.smartscool.k12_teacher.paper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.databinding.ActivitySubmitErrorCheckBinding
import com.base.YsMvpBindingActivity
import com.zaltano.acc369common.ui.bar.TopbarMenu
import com.zaltano.acc369common.ui.previewFile.GalleryPagerAdapter
import com.zaltano.acc369common.ui.previewFile.PreviewImageFragment
import com.zaltano.framework.util.BroadcastReceiverUtil
import com.zaltano.framework.util.CollectionUtil
import com.zaltano.smartscool.k12_teacher.R
import com.zaltano.smartscool.k12_teacher.entity.bean.CheckErrorStudent
import com.zaltano.smartscool.k12_teacher.entity.natives.ErrorAnswerBean
import com.zaltano.smartscool.k12_teacher.presenter.ErrorBookPresent
import com.zaltano.smartscool.k12_teacher.service.CommomService

class SubmitErrorCheckActivity : YsMvpBindingActivity<ErrorBookPresent, ActivitySubmitErrorCheckBinding>(),
        ViewPager.OnPageChangeListener, View.OnClickListener {

    private lateinit var student: CheckErrorStudent
    private var pagerAdapter: ImagePagerAdapter? = null
    /**
     * Holds "f", "h" or "n", the code sent with each examine request.
     */
    private var checkState: String = "f"//检查状态

    override fun getContentViewId(): Int {
        return R.layout.activity_submit_error_check
    }

    override fun getTopbarViewId(): Int {
        return R.layout.topbar_menu
    }

    override fun providePresent(): ErrorBookPresent {
        return ErrorBookPresent(mActivity)
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        student = intent.getSerializableExtra("student") as CheckErrorStudent
        // A null finishState falls back to "f".
        checkState = student.finishState ?: "f"
    }

    override fun initView() {
        TopbarMenu.setLeftBack(mActivity)
        TopbarMenu.setTitle(mActivity, student.className + "  " +
                student.name + "  " + student.jobName)
        mContentViewBinding.cbFirst.setOnClickListener(this)
        mContentViewBinding.cbSecond.setOnClickListener(this)
        mContentViewBinding.cbThird.setOnClickListener(this)
        // Only "h" and "n" change the boxes here; "f" or any other value keeps the states set by
        // the layout.
        if ("h" == checkState) {
            mContentViewBinding.cbFirst.isChecked = false
            mContentViewBinding.cbSecond.isChecked = true
            mContentViewBinding.cbThird.isChecked = false
        }
        if ("n" == checkState) {
            mContentViewBinding.cbFirst.isChecked = false
            mContentViewBinding.cbSecond.isChecked = false
            mContentViewBinding.cbThird.isChecked = true
        }
    }

    override fun loadData() {
        // Only the id is passed; the calls in onClick add the chosen state as a second argument.
        mPresent.getErrorAnswerPic(this, CommomService.ExamineErrorBook(student.id))
    }

    /**
     * Each branch checks one box and unchecks the other two by hand so only one stays checked,
     * then sends the request, even when that box was already checked.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cb1 -> {
                checkState = "f"
                mContentViewBinding.cbFirst.isChecked = true
                mContentViewBinding.cbSecond.isChecked = false
                mContentViewBinding.cbThird.isChecked = false
                mPresent.examineErrorBook(this, CommomService.ExamineErrorBook(student.id, checkState));
            }

            R.id.cb2 -> {
                checkState = "h"
                mContentViewBinding.cbFirst.isChecked = false
                mContentViewBinding.cbSecond.isChecked = true
                mContentViewBinding.cbThird.isChecked = false
                mPresent.examineErrorBook(this, CommomService.ExamineErrorBook(student.id, checkState));
            }
            R.id.cb3 -> {
                checkState = "n"
                mContentViewBinding.cbFirst.isChecked = false
                mContentViewBinding.cbSecond.isChecked = false
                mContentViewBinding.cbThird.isChecked = true
                mPresent.examineErrorBook(this,CommomService.ExamineErrorBook(student.id, checkState));
            }
        }
    }


    fun showAnswerPics(data: List<ErrorAnswerBean>) {
        // With no pictures a toast is shown and the pager keeps no adapter, so onPageSelected
        // never runs.
        if (CollectionUtil.isEmpty(data)) {
            Toast("暂无答案")
            return
        }
        pagerAdapter = ImagePagerAdapter(supportFragmentManager, mActivity, getContentUrls(data), 1)
        mContentViewBinding.viewPager.adapter = pagerAdapter
        mContentViewBinding.viewPager.setOnPageChangeListener(this)
        // The counter starts on the first page, so four pictures show "1 / 4".
        mContentViewBinding.tvTitle.text = "1 / ${data.size}"
        mContentViewBinding.tvTitle.visibility = View.VISIBLE
    }

    /**
     * Keeps list order, so pager page i shows the url of list[i].
     */
    private fun getContentUrls(list: List<ErrorAnswerBean?>): List<String> {
        if (CollectionUtil.isEmpty(list)) {
            return ArrayList()
        }
        val urls = ArrayList<String>()
        for (i in list.indices) {
            val item = list[i]!!
            urls.add(item.url)
        }
        return urls
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // position counts from zero, so the third of four pages reads "3 / 4".
        mContentViewBinding.tvTitle.text = "${position + 1} / ${pagerAdapter?.count}"
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun onSaveSuccess() {
        // The broadcast goes out before finish so the list screen refreshes while this one closes.
        BroadcastReceiverUtil.sendLocalBroadcast(Intent("com.zaltano.appcommon.class_list_changed"))
        Toast("保存成功")
        finish()
    }

    /**
     * Each page is a PreviewImageFragment built from the adapter's image type (1 from
     * showAnswerPics) and the url at that position.
     */
    class ImagePagerAdapter : GalleryPagerAdapter {
        constructor(manager: FragmentManager?, context: Context?,
                    dataList: List<String>, imageType: Int) : super(manager, context, dataList, imageType)

        override fun getItem(position: Int): Fragment {
            val imagePath: String = mDataList[position]
            return PreviewImageFragment.getInstance(mImageType, imagePath, null)
        }
    }
}
