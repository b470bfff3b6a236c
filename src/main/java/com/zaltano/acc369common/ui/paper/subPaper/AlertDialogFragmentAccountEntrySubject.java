/*
 * A full-screen dialog that lets the user step down an account-subject tree, loaded from
 * BasicDataCacheManager, and confirm one leaf subject. onCreateDialog loads the top-level list
 * into mDataList, binds it to the adapter and wires item taps and the top-bar buttons. mStackList
 * holds the names of the levels entered, and getLongName joins them into the path shown in the
 * header. The back button pops one level; confirming a leaf clears the path, dismisses the dialog
 * and passes the leaf name to the listener. Call setInfo before the dialog is built, because
 * initView reads the title then and the confirm button calls the listener.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.BasicDataCacheManager;
import com.zaltano.acc369common.model.bean.AccountBasicChildSubject;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.YsDialogFragment;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 会计科目选择的dialog
 */

public class AlertDialogFragmentAccountEntrySubject extends YsDialogFragment {
    private static final String TAG = "DialogEntrySubject";

    public Activity mActivity;
    public Dialog mDialog;
    public RecyclerAdapterEntrySubjectListItem mAdapter;// 适配器
    public List<AccountBasicChildSubject> mDataList = new ArrayList<>();// 会计科目列表
    /**
     * Path of entered subjects, top level first. Only subjects with children are pushed, so an
     * empty list means the top-level list is showing. Nothing resets it in onCreateDialog, so on
     * the same instance it lasts until a confirm or a back from the top level.
     */
    private LinkedList<String> mStackList = new LinkedList<>();    // 递归界面的数据源
    /**
     * Last tapped subject, or null before any tap and after a confirm. Back navigation moves it up
     * through the parent links.
     */
    private AccountBasicChildSubject mAccountBasicChildSubjectInfo = null;  // 选中的item数据
    public RecyclerView mRecyclerView;
    public int mTitleResId;
    public IDialogListener.OneButtonListener mCallbackListener;
    public TextView mTvSubjectName;

    public static AlertDialogFragmentAccountEntrySubject getInstance(){
        AlertDialogFragmentAccountEntrySubject dialog = new AlertDialogFragmentAccountEntrySubject();
        return dialog;
    }

    // 生成会计科目名称：“xxx>xxx>xxx>xxxx”;
    private String getLongName (LinkedList<String> list) {
        if (list != null && list.size() > 0) {
            String dataName = "";
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    dataName = dataName + list.get(i);
                } else {
                    dataName = dataName + list.get(i) + ">";
                }
            }
            return dataName;
        } else {
            return "会计科目";
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mActivity = getActivity();
        LayoutInflater inflater = mActivity.getLayoutInflater();
        // Inflated with no parent, because the width and height are supplied by the LayoutParams
        // given to setContentView below.
        View layout = inflater.inflate(R.layout.dialog_account_entry_subject, null);

        mDialog = new Dialog(mActivity, R.style.Theme_dialog);
        Rect rect = new Rect();

        View view = mActivity.getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // Width of the default display and full height, so the dialog covers the screen.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(mActivity.getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(layout, lp);

        // Must run before initView, because the adapter is built around mDataList.
        initParams();
        initView(layout);

        // The dialog is shown here, before being returned. Disabling cancel means that outside
        // taps and the system back key leave it open, so only the top-bar buttons can close it.
        mDialog.show();
        WindowManager.LayoutParams attr = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setAttributes(attr);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        return mDialog;
    }

    // 设置标题和内容回调;
    public void setInfo(int titleResId, IDialogListener.OneButtonListener listener) {
        this.mTitleResId = titleResId;
        this.mCallbackListener = listener;
    }

    public void setSubjectName(String subjectName){
        if (mTvSubjectName != null){
            mTvSubjectName.setText(subjectName);
        }
    }

    // 获取会计科目列表;
    private void setDataList(){
        // Refills the existing list instead of replacing it, so the adapter created in initView
        // keeps pointing at the same list.
        List<AccountBasicChildSubject> dataList = BasicDataCacheManager.getInstance().getAccountBasicChildSubjectList(mActivity);
        mDataList.clear();
        mDataList.addAll(dataList);
    }

    public void initParams(){
        setDataList();
    }

    public void initView(View view){
        mTvSubjectName = (TextView) view.findViewById(R.id.tv_subject_name);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new RecyclerAdapterEntrySubjectListItem(mActivity,mDataList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mActivity,1));
        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                // A subject with children is pushed onto the path. A leaf is only kept as the
                // selection, so the header then shows just its parents.
                mAccountBasicChildSubjectInfo = mDataList.get(position);
                // 有子科目时记录到回退栈;
                if (mAccountBasicChildSubjectInfo.children != null && mAccountBasicChildSubjectInfo.children.size() > 0){
                    mStackList.addLast(mAccountBasicChildSubjectInfo.name);
                    AspLog.v(TAG,"addList size:" + mStackList.size() + " mAccountBasicChildSubjectInfo.name:" + mAccountBasicChildSubjectInfo.name);
                }

                AspLog.v(TAG,"choose subject:" + mAccountBasicChildSubjectInfo.name);
                setSubjectName(getLongName(mStackList));

                // 设置选中和未选中状态; 避免问题、点击“>”或者切换选中item 不会重复选中
                mAdapter.selectSubject(position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {

            }
        });
        TopbarMenu.setLeftImageView(view,onClickSubject);
        TopbarMenu.setTitle(view,mTitleResId);
        TopbarMenu.setRightTextView(view, R.string._sure,onClickSubject);

        setViewInfo();
    }

    /**
     * One handler serves both top-bar views: R.id.tv_right confirms and R.id.iv_left goes back.
     */
    public OnClickListener onClickSubject = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // 确定
            if (id == R.id.tv_right) {
                // 如果下级子科目数量为零
                if (mAccountBasicChildSubjectInfo != null && (mAccountBasicChildSubjectInfo.children == null || mAccountBasicChildSubjectInfo.children.size() <= 0)){
                    String mCurrSubjectName = "";
                    try {
                        mCurrSubjectName = mAccountBasicChildSubjectInfo.name;

                        // Clearing the path and the selection means a later show of this instance
                        // starts again from an empty path.
                        mStackList.clear();// 清除所有记录
                        mAccountBasicChildSubjectInfo = null;
                        setSubjectName(mCurrSubjectName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dialog is dismissed before the listener gets the dialog and the chosen
                    // leaf name.
                    dismiss();
                    mCallbackListener.onClick(mDialog,mCurrSubjectName);

                } else { // 选择的科目不是最后一级
                    Toast.makeText(mActivity,"请选择一个类型",Toast.LENGTH_SHORT).show();
                }
            // 返回
            } else if (id == R.id.iv_left) {
                if (mStackList != null && mStackList.size() > 0) {
                    mStackList.removeLast(); // 回退栈移除最后一个元素。

                    // 如果第一级，没有子科目;
                    if (mStackList.size() <= 0) {
                        setDataList();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // If the selection has children, it is the level just left, so its
                        // parent's children are shown. If it is a leaf, it sits inside the list
                        // being viewed, so the list is two levels up. Example: with path [A,B] and
                        // leaf C tapped under B, back pops B, and C.parent.parent = A, so A's
                        // children are shown and A becomes the selection.
                        if (mAccountBasicChildSubjectInfo.children != null && mAccountBasicChildSubjectInfo.children.size() > 0) {
                            mAdapter.backSubject(mAccountBasicChildSubjectInfo.parent.children);
                            mAccountBasicChildSubjectInfo = mAccountBasicChildSubjectInfo.parent;
                        } else{
                            mAdapter.backSubject(mAccountBasicChildSubjectInfo.parent.parent.children);
                            mAccountBasicChildSubjectInfo = mAccountBasicChildSubjectInfo.parent.parent;
                        }
                    }

                    setSubjectName(getLongName(mStackList));

                } else{
                    // Back pressed at the top level closes the dialog without calling the
                    // listener.
                    mStackList.clear();
                    dismiss();
                }
            }
        }
    };

    /**
     * Refreshes the header from the current path; a fresh instance shows the default label.
     */
    public void setViewInfo(){
        setSubjectName(getLongName(mStackList));
    }
}
