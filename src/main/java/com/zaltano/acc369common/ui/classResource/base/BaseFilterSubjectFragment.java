/*
 * Shows a subject picker in a choice top bar and keeps the chosen subject's id, name and index for
 * subclasses, which load their content in loadSubject. Subject data comes from
 * TeacherSubjectDataManager: loadData reads the cached list for the current session id, and a
 * broadcast from that manager either reloads it or shows the error view. setSubjectInfos copies
 * the list into subjectInfos, which the popup adapter shares, and then reapplies mPosition, so the
 * popup selection, title and fields all follow that one index.
 */
package com.zaltano.acc369common.ui.classResource.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.TeacherSubjectDataManager;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.SubjectBean;
import com.zaltano.acc369common.ui.bar.topbarChoice.TopbarChoice;
import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.acc369common.ui.classResource.adapter.AdapterTopFilterSubject;
import com.zaltano.acc369common.ui.classResource.menu.MenuPopup;
import com.zaltano.acc369common.ui.menu.IMenuPopupChoiceCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFilterSubjectFragment<DB extends ViewDataBinding> extends YsDataBindingFragment<DB> {
    /**
     * Backing list of the popup adapter; it is cleared and refilled in place rather than replaced,
     * so the adapter keeps seeing the current subjects.
     */
    public List<SubjectBean> subjectInfos = new ArrayList<>();
    public MenuPopup menuPopup;
    public AdapterTopFilterSubject mPopupAdapter;
    public TopbarChoice topbarChoice;
    /**
     * Stays -1 until refreshPosition has picked a subject from a non-empty list.
     */
    public int mSubjectId = -1;

    public String mSubjectName;

    public int mPosition = 0;

    /**
     * topbar 科目菜单的点击与关闭回调
     */
    public IMenuPopupChoiceCallback topbarChoiceCallback = new IMenuPopupChoiceCallback() {
        @Override
        public void itemClick(AdapterView<?> parent, View view, int position, long id) {
            // Picking the subject already shown does nothing, so loadSubject is not called again
            // for it.
            if (mPosition == position) {
                return;
            }
            refreshPosition(position);
        }

        @Override
        public void onDismiss() {
            topbarChoice.startArrowDown();
        }
    };


    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The state extra is compared with resource ids; any other state is ignored.
            if (intent.getAction().equals("com.zaltano.school.teacher.subjectInfo")) {
                int state = intent.getIntExtra("state", 0);
                if (state == R.id.doSuccess) {
                    loadData();
                } else if (state == R.id.doError) {
                    showErrorView();
                }
            }
        }
    };

    @Override
    public int getTopbarViewId() {
        return R.layout.view_top_choice;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Registered here and removed in onDestroy, so the receiver is active for the fragment's
        // whole life.
        TeacherSubjectDataManager.getInstance().registerBroadcastReceiver(mActivity, broadcastReceiver);
        mEmptyTip = "没有任何科目哦～";
    }

    @Override
    public void initView(View inflate) {
        topbarChoice = (TopbarChoice) inflate.findViewById(R.id.top_bar);
        topbarChoice.hideLeft();

        mPopupAdapter = new AdapterTopFilterSubject(getActivity(), subjectInfos);
        menuPopup = new MenuPopup(mActivity, mPopupAdapter, topbarChoiceCallback);

        topbarChoice.setMenuPopup(menuPopup);
        topbarChoice.setTitle("");
    }

    @Override
    public void loadData() {
        getDefaultSubject();
    }

    /**
     * 获取默认科目
     */
    public void getDefaultSubject() {
        String sessionId = SharedPrefsUserInfo.getInstance().getSessionId();
        setSubjectInfos(TeacherSubjectDataManager.getInstance().getSubjectInfos(getActivity(), sessionId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TeacherSubjectDataManager.getInstance().unRegisterBroadcastReceiver(mActivity,broadcastReceiver);
    }

    public void refreshPosition(int position) {
        // Out-of-range indexes fall back to the first subject: with three subjects, 5 becomes 0
        // and 2 stays 2; with an empty list every index becomes 0 and the method stops before
        // touching the adapter.
        mPosition = position>subjectInfos.size()-1?0:position;
        if (subjectInfos.isEmpty()) {
            return;
        }
        mPopupAdapter.setSelectedPosition(mPosition);
        // Id and name are read from the adapter at the index just marked selected, and the title
        // repeats that name.
        mSubjectId = mPopupAdapter.getSubjectId(mPosition);
        mSubjectName = mPopupAdapter.getFilterString(mPosition);
        topbarChoice.setTitle(mPopupAdapter.getFilterString(mPosition));
        loadSubject(mSubjectId);
    }

    public abstract void loadSubject(int mSubjectId);

    public <T extends SubjectBean> void setSubjectInfos(List<T> subjectInfos) {
        // A null list leaves the current subjects untouched; a non-null one replaces them and
        // keeps the previous index when it is still in range.
        if (subjectInfos != null) {
            this.subjectInfos.clear();
            this.subjectInfos.addAll(subjectInfos);
            refreshPosition(mPosition);
        }
        // Checked after the copy, so both an empty result and a null list with nothing loaded
        // before show the empty view.
        if (this.subjectInfos.size() == 0){
            // 提示暂无数据
            showEmptyView();
        }
    }
}
