/*
 * Shows a titled grid of text buttons in a dialog and reports the chosen label through a
 * caller-supplied click listener. A caller creates it with newInstance and fills the title,
 * labels, column count, confirm mode and initial selection through one of the setInfo overloads.
 * initView reads these fields when it builds the views, so they must be set before the dialog is
 * shown. In confirm mode a tap only records the selection, and the confirm button then delivers it
 * and dismisses. Without confirm a tap delivers at once and the dialog closes shortly after, while
 * tapping the root view dismisses without reporting.
 */
package com.zaltano.acc369common.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.DialogMoreButtonBinding;
import com.zaltano.acc369common.ui.MoreButtonAdapter;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;

/**
 * 按钮类型的预览选择弹框(只能显示文字类描述)
 */

public class MoreButtonAlertDialogFragment extends YsDataBindingDialogFragment<DialogMoreButtonBinding> {
    private TextView tvTitle;
    private RecyclerView recycler;
    public ArrayList<String> buttonNameLists;
    private TextView confirm;
    private String title;
    private String selectButtonName;
    /**
     * -1 means nothing is selected yet; the confirm button ignores clicks while it stays -1.
     */
    private int selectPosition=-1;
    /**
     * Column count handed to the GridLayoutManager; it defaults to 3 when no setter changes it.
     */
    private int spanCount=3;

    /**
     * When true the confirm button is shown and is needed to deliver a choice; when false a tap
     * delivers directly.
     */
    private boolean needConfirm = true;

    /**
     * Receives (position, label) and is called without a null check, so it must be set through
     * setInfo before any selection is delivered.
     */
    public BaseRecyclerAdapter.OnItemClickListener onItemClickListener;

    public static MoreButtonAlertDialogFragment newInstance() {
        MoreButtonAlertDialogFragment fragment = new MoreButtonAlertDialogFragment();
        return fragment;
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_more_button;
    }

    @Override
    public ViewGroup.LayoutParams getDialogLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the screen width less 30 dp in pixels; for example, 1080 px on a 3x-density
        // screen gives 1080 - 90 = 990 px. Height wraps the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dm.widthPixels - AppUtil.dip2px(getActivity(), 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        return layoutParams;
    }

    @Override
    public void initView(View view) {
        tvTitle=getContentViewBinding().tvTitle;
        recycler=getContentViewBinding().recycler;
        confirm=getContentViewBinding().confirm;

        getRootViewBinding().llContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvTitle.setText(title);
        if(needConfirm){
            confirm.setVisibility(View.VISIBLE);
        }else {
            confirm.setVisibility(View.GONE);
        }

        int screenWidth = AppUtil.getScreenWidth(mActivity);
        int screenHigh = AppUtil.getScreenHeight(mActivity);
        // Only this exact width and height switch to a different rounded background; any other
        // size keeps the layout's default.
        if(screenWidth==758&&screenHigh==1024){
            getContentViewBinding().llBg.setBackgroundResource(R.drawable.bg_round_dialog_bg_msp);
        }

        // The item listener overwrites selectPosition and selectButtonName on every tap; in
        // no-confirm mode it also reports the choice immediately.
        MoreButtonAdapter adapter=new MoreButtonAdapter(mActivity, selectPosition,buttonNameLists,
                R.layout.more_button_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                selectPosition = position;
                selectButtonName = (String) item;
                if (!needConfirm) {
                    onItemClickListener.onItemClick(selectPosition, selectButtonName);
                    // Dismissal is posted 100 ms later on a Handler tied to the current thread's
                    // looper instead of running inside the click callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 100);
                }
            }
        });
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mActivity, spanCount);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);

        getContentViewBinding().confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While selectPosition is still -1 the click does nothing, even though
                // selectButtonName may already hold the first label from the block below.
                if(selectPosition != -1){
                    onItemClickListener.onItemClick(selectPosition,selectButtonName);
                    dismiss();
                }
            }
        });

        // Prefills selectButtonName with the first label when nothing is selected, otherwise with
        // the label at selectPosition; for example, 2 on ["A","B","C"] gives "C". selectPosition
        // must be below the list size or get throws, and a null or empty list leaves the name
        // null.
        if(!CollectionUtil.isEmpty(buttonNameLists)){
            if(selectPosition == -1){
                selectButtonName = buttonNameLists.get(0);
            }else{
                selectButtonName = buttonNameLists.get(selectPosition);
            }
        }

        // Tapping the root dismisses without calling onItemClickListener.
        getContentViewBinding().root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



    @Override
    public void loadData() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Changes only the title, labels and listener; spanCount, needConfirm and selectPosition keep
     * their current values.
     */
    public void setInfo(String title,ArrayList<String> buttonNameLists, BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.title=title;
        this.buttonNameLists=buttonNameLists;
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Only takes effect if called before initView builds the grid.
     */
    public void setSpanCount(int spanCount){
        this.spanCount=spanCount;
    }

    public void setInfo(String title,boolean needConfirm,ArrayList<String> buttonNameLists, BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.title=title;
        this.buttonNameLists=buttonNameLists;
        this.needConfirm = needConfirm;
        this.onItemClickListener=onItemClickListener;
    }

    public void setInfo(String title,int spanCount,ArrayList<String> buttonNameLists, BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.title=title;
        this.spanCount=spanCount;
        this.buttonNameLists=buttonNameLists;
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Sets every configurable field, including the initial selection passed to the adapter.
     */
    public void setInfo(String title,int spanCount, boolean needConfirm, ArrayList<String> buttonNameLists,int selectPosition,BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.title=title;
        this.spanCount = spanCount;
        this.needConfirm = needConfirm;
        this.buttonNameLists=buttonNameLists;
        this.selectPosition = selectPosition;
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Sets the same fields as the previous overload, with the parameters in a different order.
     */
    public void setInfo(String title, boolean needConfirm,int selectPosition,int spanCount,ArrayList<String> buttonNameLists, BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.title=title;
        this.spanCount=spanCount;
        this.buttonNameLists=buttonNameLists;
        this.onItemClickListener=onItemClickListener;
        this.needConfirm = needConfirm;
        this.selectPosition = selectPosition;
    }

}
