/*
 * Shows three definition choices, each bound to a fixed code (30, 20 or 10), and reports the one
 * tapped. A choice is hidden when PlaySetUtil finds no play URL for its code in the given list,
 * and the current code gets the rounded blue background. Callers build the dialog with
 * getInstance, which stores the list, current code and listener before any view exists, so
 * initView can read them. A tap stores the new code, passes it with mDialog to the listener, and
 * closes the dialog.
 */
package com.zaltano.acc369common.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.PlaySetUtil;
import com.zaltano.acc369common.databinding.UvvPlayerDefinitionBinding;
import com.zaltano.acc369common.model.bean.ResultPlayInfo;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;

import java.util.List;

/**
 * 选择视频清晰度弹出框
 */
public class AlertDialogFragmentVideoDefinition extends YsDataBindingDialogFragment<UvvPlayerDefinitionBinding> {
    private TextView mTvDef1, mTvDef2, mTvDef3;
    private List<ResultPlayInfo.PlaySet> mPlaySetList;
    /**
     * Current definition code: setInfo sets it, setViewInfo compares against it to pick the
     * highlight, and a tap overwrites it before it is reported.
     */
    private int mDefinition;
    private IDialogListener.OneButtonListenerParadigm mListener;

    public static AlertDialogFragmentVideoDefinition getInstance(List<ResultPlayInfo.PlaySet> playSetList, int definition, IDialogListener.OneButtonListenerParadigm listener) {
        AlertDialogFragmentVideoDefinition fragment = new AlertDialogFragmentVideoDefinition();
        fragment.setInfo(playSetList, definition, listener);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.uvv_player_definition;
    }

    @Override
    public void initView(View mContentView) {
        mTvDef1 = getContentViewBinding().tvDef1;
        mTvDef2 = getContentViewBinding().tvDef2;
        mTvDef3 = getContentViewBinding().tvDef3;
        // These three calls fix which code each text view stands for, so onClick must map the same
        // ids to the same codes.
        setViewInfo(30, mTvDef1);
        setViewInfo(20, mTvDef2);
        setViewInfo(10, mTvDef3);
        getContentViewBinding().setClickListener(mClickListener);
    }

    @Override
    public void loadData() {

    }

    public View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
            public void onClick(View v) {

                if(v.getId() == R.id.tv_def1){
                    mDefinition = 30;
                } else if(v.getId() == R.id.tv_def2){
                    mDefinition = 20;
                } else if(v.getId() == R.id.tv_def3){
                    mDefinition = 10;
                } else {
                    // A click from any other view wired to this listener only closes the dialog,
                    // leaving the stored code unchanged and the listener uncalled.
                    dismiss();
                    return;
                }
                if (mListener != null) {
                    mListener.onClick(mDialog, mDefinition);
                }
                dismiss();
            }
    };

    public AlertDialogFragmentVideoDefinition setInfo(List<ResultPlayInfo.PlaySet> playSetList, int definition, IDialogListener.OneButtonListenerParadigm listener) {
        this.mPlaySetList = playSetList;
        this.mDefinition = definition;
        this.mListener = listener;
        return this;
    }

    /**
     * 定义视图和视图设置
     * @param definition
     * @param tv
     */
    private void setViewInfo(int definition, TextView tv){
        if (TextUtils.isEmpty(PlaySetUtil.getPlayUrl(mPlaySetList, definition))) {
            // INVISIBLE rather than GONE keeps the slot's space, so the remaining choices stay in
            // place.
            tv.setVisibility(View.INVISIBLE);
        }else {
            tv.setVisibility(View.VISIBLE);
        }
        // Example: with mDefinition 20, only the second view (code 20) gets the blue shape and the
        // other two get a transparent background.
        if (definition == mDefinition) {
            tv.setBackgroundResource(R.drawable.shape_rectangle_round_corner_50_blue);
        }else {
            tv.setBackgroundResource(R.color.transparent);
        }
    }

}
