/*
 * Shows a grid of named buttons with spanCount per row (3 by default) and reports the chosen
 * position and name through onItemClickListener. A setInfo overload must supply the title, names
 * and listener before the view is built. With showButton true, a tap only records the choice, and
 * the confirm button reports it and closes the dialog. With showButton false, the confirm button
 * is hidden, a tap reports at once, and the dialog closes 100 ms later. selectPosition carries the
 * preset choice into the adapter and then tracks the latest tap.
 */
package com.zaltano.acc369common.ui.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.DialogMoreButtonBinding;
import com.zaltano.acc369common.ui.MoreButtonAdapter;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;
import com.zaltano.framework.util.AppUtil;

import java.util.ArrayList;

public class MoreButtonAlertDialogFragment extends YsDataBindingDialogFragment<DialogMoreButtonBinding> {

    private TextView tvTitle;
    private RecyclerView recycler;
    private String title;
    public BaseRecyclerAdapter.OnItemClickListener onItemClickListener;
    /**
     * -1 means nothing is chosen yet, and confirm ignores taps while it holds this value.
     */
    private int selectPosition = -1;
    private int spanCount = 3;
    public ArrayList<String> buttonNameLists;
    private String selectButtonName;
    /**
     * Switches between the confirm-button mode and the close-on-tap mode; only the six-argument
     * setInfo changes it.
     */
    private boolean showButton = true;


    public static MoreButtonAlertDialogFragment newInstance() {
        return new MoreButtonAlertDialogFragment();
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_more_button;
    }

    @Override
    public ViewGroup.LayoutParams getDialogLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the screen width minus the pixel size that AppUtil.dip2px returns for 30 dp;
        // height follows the content.
        return new ViewGroup.LayoutParams(dm.widthPixels - AppUtil.dip2px(getActivity(), 30.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView(View mContentView) {
        tvTitle = getContentViewBinding().tvTitle;
        recycler = getContentViewBinding().recycler;
        getRootViewBinding().llContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvTitle.setText(title);

        if(!showButton){
            getContentViewBinding().confirm.setVisibility(View.GONE);
        }

        // The adapter gets the preset selectPosition and reports each tap back here with the
        // position and the item's name.
        MoreButtonAdapter adapter = new MoreButtonAdapter(mActivity,selectPosition, buttonNameLists, R.layout.more_button_item, new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object model) {
                selectPosition = position;
                selectButtonName = (String) model;
                if(!showButton){
                    onItemClickListener.onItemClick(selectPosition,selectButtonName);
                    // The listener has already been called; dismiss runs 100 ms later through a
                    // Handler bound to the current thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            dismiss();
                        }
                    }, 100);
                }

            }
        });

        // GridLayoutManager is a subclass of LinearLayoutManager, and vertical orientation fills
        // rows of spanCount items from top to bottom. For example, 7 names with a span of 3 give
        // rows of 3, 3 and 1.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(mActivity, spanCount);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        getContentViewBinding().confirm.setOnClickListener(new View.OnClickListener() {
                                                               @Override
                                                               public void onClick(View view) {
                                                                    // Confirm does nothing until a position is known,
                                                                    // either from a tap or from a preset index of 0 or
                                                                    // more.
                                                                    if(selectPosition!=-1){
                                                                        onItemClickListener.onItemClick(selectPosition, selectButtonName);
                                                                        dismiss();
                                                                    }
                                                               }
                                                           }
        );

        // buttonNameLists must be non-null and non-empty, or get(0) throws. The name starts as the
        // preset entry, or else the first entry, until an item is tapped.
        selectButtonName=buttonNameLists.get(selectPosition>=0&&selectPosition<buttonNameLists.size()?selectPosition:0);
        // A tap on the root closes the dialog without reporting any choice.
        getContentViewBinding().root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void loadData() {

    }

    /**
     * 有确定按钮的初始化
     * @param title
     * @param buttonNameLists
     * @param onItemClickListener
     */
    public void setInfo(String title, ArrayList<String> buttonNameLists, BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        // The three-argument overload leaves spanCount, showButton and selectPosition as they
        // were, which is 3, true and -1 unless set earlier.
        this.title = title;
        this.buttonNameLists = buttonNameLists;
        this.onItemClickListener = onItemClickListener;
    }


    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setInfo(String title,int spanCount, ArrayList<String> buttonNameLists, BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.title = title;
        this.spanCount = spanCount;
        this.buttonNameLists = buttonNameLists;
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * 点击后就关闭的
     * @param title
     * @param showButton
     * @param spanCount
     * @param buttonNameLists
     * @param onItemClickListener
     */
    public void setInfo(String title,boolean showButton,int selectPosition,int spanCount, ArrayList<String> buttonNameLists, BaseRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.title = title;
        this.spanCount = spanCount;
        this.buttonNameLists = buttonNameLists;
        this.onItemClickListener = onItemClickListener;
        this.showButton=showButton;
        // This index is highlighted by the adapter, and initView also uses it to pick the starting
        // name; an index outside the list makes only the name fall back to the first entry.
        this.selectPosition=selectPosition;
    }
}
