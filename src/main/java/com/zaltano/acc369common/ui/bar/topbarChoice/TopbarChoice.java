/*
 * Shows a top bar with an optional left button, a title, an optional right text or image button,
 * and a dropdown arrow. Once a popup is attached through setMenuPopup, tapping the title opens
 * that popup under the top row and rotates the arrow up. The bar watches the popup's adapter, so
 * the arrow and the title tap are on only while the adapter holds two or more items. initView
 * turns the choice off, so the title does nothing until showChoice runs or the adapter reports a
 * change.
 */
package com.zaltano.acc369common.ui.bar.topbarChoice;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.IYsPopupWindow;

/**
 * Set Subject title and icon
 */
public class TopbarChoice extends FrameLayout {
    private static final String TAG = "TopChoice";
    public Context mContext;
    private TextView tvTitle;
    private TextView tvRight;

    private BaseAdapter mAdapter;
    private IYsPopupWindow mPopupWindow;

    private ImageView ivChoice;
    private Animation arrowUpAnim;
    private Animation arrowDownAnim;
    private LinearLayout llTitle;
    private LinearLayout llTop;
    private LinearLayout llLeft;
    private LinearLayout llRight;

    private ImageView ivLeft;
    private ImageView ivRight;


    public TopbarChoice(Context context) {
        this(context, null);
    }

    /**
     * initParam must run before initView, because the inflation there uses the mContext stored by
     * initParam.
     */
    public TopbarChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParam(context);
        initView();
    }

    //-----------inner variable-----------------------------------------

    public void initParam(Context mContext) {
        this.mContext = mContext;
        // Both rotations are loaded once and reused for every open and close of the popup.
        arrowUpAnim = AnimationUtils.loadAnimation(mContext, R.anim.arrow_rotate_up);
        arrowDownAnim = AnimationUtils.loadAnimation(mContext, R.anim.arrow_rotate_down);
    }

    public void initView() {
        // Passing this as the root attaches the inflated views as children of this FrameLayout,
        // which lets the findViewById calls below locate them.
        LayoutInflater.from(mContext).inflate(R.layout.topbar_choice, this);

        llTop = (LinearLayout) findViewById(R.id.ll_top);
        llTitle = (LinearLayout) findViewById(R.id.ll_title);

        llLeft = (LinearLayout) findViewById(R.id.ll_left);
        ivLeft = (ImageView) findViewById(R.id.iv_left);

        llRight = (LinearLayout) findViewById(R.id.ll_right);
        ivRight = (ImageView) findViewById(R.id.iv_right);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);

        ivChoice = (ImageView) findViewById(R.id.iv_choice_subject);

        llTitle.setOnClickListener(titleClick);
        // The title listener set just above is cleared again here, so a new bar starts with a
        // hidden arrow and a title that cannot be tapped.
        hideChoice();
    }

    //-----------set variable from outside-----------------------------------------

    public void setLeft(int rouceId, OnClickListener listener) {
        llLeft.setVisibility(VISIBLE);
        ivLeft.setImageResource(rouceId);
        llLeft.setOnClickListener(listener);
    }

    /**
     * Only the click action is replaced; the left area's visibility and icon stay as they were.
     */
    public void setBackOnclick(final Activity activity) {
        llLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    public void setLeftRightMargin(int pixel) {
        LinearLayout llTop = (LinearLayout) findViewById(R.id.ll_top);
        // The cast to FrameLayout.LayoutParams holds only while ll_top sits directly in a
        // FrameLayout; setLayoutParams is called again so the new margins cause a relayout.
        LayoutParams layoutParams = (LayoutParams) llTop.getLayoutParams();
        layoutParams.rightMargin = pixel;
        layoutParams.leftMargin = pixel;
        llTop.setLayoutParams(layoutParams);
    }

    public void setTitle(String msg) {
        tvTitle.setText(msg);
    }

    public void setTitle(int msgId) {
        tvTitle.setText(msgId);
    }

    /**
     * The bar stops observing the previous adapter first, so only the current popup's item count
     * drives the arrow. popupWindow must not be null, and registering does not fire onChanged, so
     * the arrow keeps its state until the adapter notifies.
     */
    public void setMenuPopup(IYsPopupWindow popupWindow) {
        mPopupWindow = popupWindow;
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        mAdapter = popupWindow.getAdapter();
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(dataSetObserver);
        }
    }

    /**
     * The right area shows text or an image, never both: each right setter hides the other view.
     */
    public void setRightText(String msg, View.OnClickListener listener) {
        llRight.setVisibility(VISIBLE);
        tvRight.setVisibility(VISIBLE);
        ivRight.setVisibility(GONE);
        tvRight.setText(msg);
        llRight.setOnClickListener(listener);
    }

    public void setRightText(int id, View.OnClickListener listener) {
        llRight.setVisibility(VISIBLE);
        tvRight.setVisibility(VISIBLE);
        ivRight.setVisibility(GONE);
        tvRight.setText(id);
        llRight.setOnClickListener(listener);
    }

    public void setRightImage(int id, View.OnClickListener listener) {
        llRight.setVisibility(VISIBLE);
        tvRight.setVisibility(GONE);
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(id);
        llRight.setOnClickListener(listener);
    }

    public void hideRight() {
        llRight.setVisibility(GONE);
    }
    public void hideLeft() {
        llLeft.setVisibility(GONE);
    }

    public void showChoice() {
        ivChoice.setVisibility(VISIBLE);
        // This restores the title tap that hideChoice removed.
        llTitle.setOnClickListener(titleClick);
    }

    public void hideChoice() {
        ivChoice.setVisibility(GONE);
        llTitle.setOnClickListener(null);
    }

    public void startArrowUp() {
        ivChoice.startAnimation(arrowUpAnim);
    }
    public void startArrowDown() {
        ivChoice.startAnimation(arrowDownAnim);
    }

    //-------------------- monitor start --------------------

    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The adapter read here is the one current when the change arrives. With 1 item the
            // choice is hidden; with 2 or more the arrow shows and the title becomes tappable.
            if(mAdapter.isEmpty() || mAdapter.getCount() < 2) {
                hideChoice();
            }else {
                showChoice();
            }
        }
    };


    /**
     * Field initialisers run before the constructor body, so this listener already exists when
     * initView passes it to the title.
     */
    private OnClickListener titleClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mPopupWindow != null) {
                // The popup is anchored to the top row. This class never rotates the arrow back; a
                // caller has to call startArrowDown when the popup closes.
                mPopupWindow.show(llTop);
                startArrowUp();
            }
        }
    };
    //--------------------monitor end------------------------


}
