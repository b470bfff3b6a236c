/*
 * Turns the choice bar into a subject picker. loadSubjectId copies the SubjectBean list, builds a
 * filter adapter and a popup with this bar as its callback, selects the current subject, and shows
 * the arrow only when there is more than one subject. Each selection, whether made in the popup or
 * by a load, sets the title to that subject's name and sends a local broadcast carrying its id.
 * Closing the popup rotates the arrow back down. setInfo is meant to be called before loading, to
 * give the preferred id and the fallback title.
 */
package com.zaltano.acc369common.ui.bar.topbarChoice;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.model.bean.SubjectBean;
import com.zaltano.acc369common.ui.adapter.RAdapterFilter;
import com.zaltano.acc369common.ui.adapter.RAdapterSubjectFilter;
import com.zaltano.acc369common.ui.base.IPopupWindowChoiceCallback;
import com.zaltano.acc369common.ui.menu.PopupWindowFilter;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Set Subject title and icon
 */
public class    TopbarSubject extends TopbarChoice implements IPopupWindowChoiceCallback {
    /**
     * Zero or a negative value means no preference, and the next non-empty load takes the first
     * subject's id.
     */
    private int mSubjectId;
    public String mDefaultTitle;

    public List<SubjectBean> mSubjectInfoList = new ArrayList<>();

    public RAdapterFilter mAdapterSubjectFilter;
    /**
     * This public field hides the parent's private popup of the same name; the parent learns about
     * the popup only through setMenuPopup.
     */
    public PopupWindowFilter mPopupWindow;

    public TopbarSubject(Context context) {
        this(context, null);
    }

    public TopbarSubject(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInfo(String title, int subjectId) {
        mDefaultTitle = title;
        mSubjectId = subjectId;
    }

    /**
     * Load the subjects and update subjects
     * @param subjectBeans subjects
     */
    public <T extends SubjectBean>void loadSubjectId(List<T> subjectBeans) {
        loadSubjectId(subjectBeans, "");
    }

    /**
     * Load the subjects and update subjects
     * @param subjectBeans subjects
     * @param titleId title string resource
     */
    public <T extends SubjectBean>void loadSubjectId(List<T> subjectBeans, int titleId) {
        // getString throws Resources.NotFoundException if titleId is not a string resource.
        loadSubjectId(subjectBeans, mContext.getResources().getString(titleId));
    }

    /**
     * Load the subjects and update subjects
     * @param subjectBeans subjects
     * @param title title
     */
    public <T extends SubjectBean>void loadSubjectId(List<T> subjectBeans,String title) {
        // The title stays visible only on the empty path below; otherwise choiceSubjectId replaces
        // it with the subject's name.
        setTitle(title);
        // On an empty list the earlier subject list, adapter and popup are kept, and no broadcast
        // is sent.
        if (CollectionUtil.isEmpty(subjectBeans)) {
            hideChoice();
            return;
        }
        mSubjectInfoList.clear();
        mSubjectInfoList.addAll(subjectBeans);
        // Example: setInfo(title, 0) followed by ids [5, 7] selects 5.
        if( mSubjectId <= 0) {
            mSubjectId = mSubjectInfoList.get(0).subjectId;
        }
        mAdapterSubjectFilter = new RAdapterSubjectFilter(mContext, mSubjectInfoList);
        mPopupWindow = new PopupWindowFilter(mContext, mAdapterSubjectFilter, this);
        // A new popup is made on every load, and setMenuPopup moves the bar's adapter observer
        // onto the new popup's adapter.
        setMenuPopup(mPopupWindow);
        mAdapterSubjectFilter.notifyDataSetChanged();

        // The broadcast goes out on every load, even when the id has not changed.
        choiceSubjectId(mSubjectId);
        if (mSubjectInfoList.size() > 1) {  // has choice subject
            showChoice();
        } else {
            hideChoice();
            // With a single subject the method returns early, so no row is marked as selected.
            return;
        }
        // If the stored id is not in the list, for example 9 against [5, 7], no row is selected
        // while the title falls back to the first name.
        for (int i = 0; i < mSubjectInfoList.size(); i++) {
            if (mSubjectInfoList.get(i).subjectId == mSubjectId) {
                mAdapterSubjectFilter.setSelectedPosition(i);
                break;
            }
        }
    }

    @Override
    public void onDismiss() {
        startArrowDown();
    }

    @Override
    public void pWindowItemClick(RecyclerView.ViewHolder holder, int position) {
        // position is used as an index into mSubjectInfoList, so the popup rows must keep the
        // order of the list given to the adapter.
        choiceSubjectId(mSubjectInfoList.get(position).subjectId);
    }

    /**
     * choice subject in the Top bar
     * @param subjectId subject ID
     */
    public void choiceSubjectId(int subjectId) {
        choiceSubjectIdNoBroadcast(subjectId);
        // 发送切换科目通知
        Intent intent = new Intent("com.zaltano.school.subject_changed");
        // mSubjectId was just set to subjectId, so the extra carries the chosen id.
        intent.putExtra("subjectId", mSubjectId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * choice subject in the Top bar
     * @param subjectId subject id
     */
    public void choiceSubjectIdNoBroadcast(int subjectId) {
        // The id is stored even when no subject in the list has it.
        mSubjectId = subjectId;
        String subjectName = getSubjectName(mSubjectId, mSubjectInfoList);
        setTitle(subjectName);
    }

    /**
     * Get Subject ID
     * @return subject id
     */
    public int getSubjectId() {
        return mSubjectId;
    }

    /**
     * Get subject name
     * @param subjectId id
     * @param subjectInfoList subject list
     * @return subject name
     */
    public String getSubjectName(int subjectId, List<SubjectBean> subjectInfoList) {
        // Example: id 9 with [5 "Math", 7 "Art"] returns "Math". An empty list returns
        // mDefaultTitle, which is null if setInfo was never called.
        String subjectName = mDefaultTitle;
        if(CollectionUtil.isEmpty(subjectInfoList)) {
            return subjectName;
        }
        subjectName = subjectInfoList.get(0).subjectName;
        for(SubjectBean subjectInfo : subjectInfoList) {
            if( subjectInfo.subjectId == subjectId) {
                subjectName = subjectInfo.subjectName;
                break;
            }
        }
        return subjectName;
    }
}
