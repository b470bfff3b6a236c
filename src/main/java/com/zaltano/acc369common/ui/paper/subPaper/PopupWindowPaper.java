/*
 * Shows a drop-down menu over the activity with a collect toggle, a delete item and three
 * font-size choices, and reports every tap to the caller's Handler as a Message whose arg1 is the
 * clicked view id. initPopupWindow must run before show, because it inflates the layout, builds
 * the inner popupWindow and binds the views that show and popClick recolor. show highlights the
 * font option that matches PaperQuestion.mFontSize, using an inverted palette when
 * ParamsKey.IS_INK_SCREEN is set. Every dismissal goes through one listener, which tells a
 * BasePaperActivity host to hide its popup state and then runs the optional OnDismissCallBack.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;

/**
 * The class extends PopupWindow, but the window that is displayed and dismissed is the separate
 * popupWindow field built in initPopupWindow.
 */
public class PopupWindowPaper extends PopupWindow {
    
    public static final String TAG = "PopupWindowPaper";
    
    private Activity mActivity;
    /**
     * Stays null until initPopupWindow runs; show and the font and delete branches of popClick
     * dereference it.
     */
    private PopupWindow popupWindow;
    /**
     * Gets one Message per tap in the popup, with arg1 set to the tapped view's id.
     */
    public Handler mHandler;
    public int mPaperType = 0;
    /**
     * popClick sets this to 0, 1 or 2 for the small, medium and large items; show does not read it
     * and picks its highlight from PaperQuestion.mFontSize instead.
     */
    public int mFontSizeIndex = 0;
    /**
     * Toggled between 0 and 1 by each tap on the collect item.
     */
    public int mCollectFlag = 0; // 是否收藏
    
    private ImageView ivCollect;
    private TextView tvCollect;
    private TextView tvFontS;
    private TextView tvFontM;
    private TextView tvFontL;

    /**
     * Only stores the arguments; no view or window exists until initPopupWindow is called.
     */
    public PopupWindowPaper(Activity activity, int paperType, Handler handler) {
        this.mActivity = activity;
        this.mPaperType = paperType;
        this.mHandler = handler;
    }

    private OnDismissCallBack onDismissCallBack;
    
    /**
     * Binds the view fields used later, hides the collect and delete items, and attaches the
     * single popClick listener to all five items.
     */
    private void initPopView(View popview) {
        LinearLayout collectItem = (LinearLayout) popview.findViewById(R.id.ll_collect_item);
        ivCollect = (ImageView) popview.findViewById(R.id.iv_collect);
        tvCollect = (TextView) popview.findViewById(R.id.tv_collect);
        LinearLayout deleteItem = (LinearLayout) popview.findViewById(R.id.ll_delete_item);
        LinearLayout fontSItem = (LinearLayout) popview.findViewById(R.id.ll_font_s);
        LinearLayout fontMItem = (LinearLayout) popview.findViewById(R.id.ll_font_m);
        LinearLayout fontLItem = (LinearLayout) popview.findViewById(R.id.ll_font_l);
        tvFontS = (TextView) popview.findViewById(R.id.tv_font_s);
        tvFontM = (TextView) popview.findViewById(R.id.tv_font_m);
        tvFontL = (TextView) popview.findViewById(R.id.tv_font_l);

        // On ink screens the selected option is drawn white and the others bg_answer_card_right,
        // so these defaults mark the small size until show recolors them.
        if(ParamsKey.IS_INK_SCREEN) {
            tvFontS.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
            tvFontM.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
            tvFontL.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
        }

        // The listeners are still attached below, so making either item visible again is enough to
        // enable it.
        deleteItem.setVisibility(View.GONE);
        collectItem.setVisibility(View.GONE);
        
        collectItem.setOnClickListener(this.popClick);
        deleteItem.setOnClickListener(this.popClick);
        fontSItem.setOnClickListener(this.popClick);
        fontMItem.setOnClickListener(this.popClick);
        fontLItem.setOnClickListener(this.popClick);
    }
    
    /**
     * Each branch updates local state and colors, then every click, including an unmatched id,
     * ends in the same Message to mHandler, leaving the actual font or delete action to the host.
     */
    public View.OnClickListener popClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            
            int id = v.getId();
            if (id == R.id.ll_collect_item) {
                // Example: flag 0 becomes 1 and shows icon_collect2 with yellow text; flag 1
                // becomes 0 and restores icon_collect1 with white text. This branch leaves the
                // popup open.
                if (mCollectFlag == 1) {
                    mCollectFlag = 0;
                    ivCollect.setImageResource(R.drawable.icon_collect1);
                    tvCollect.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
                } else {
                    mCollectFlag = 1;
                    ivCollect.setImageResource(R.drawable.icon_collect2);
                    tvCollect.setTextColor(mActivity.getResources().getColor(R.color.yellow));
                }
            } else if (id == R.id.ll_font_s) {
                mFontSizeIndex = 0;
                tvFontS.setTextColor(mActivity.getResources().getColor(R.color.text_color_blue));
                tvFontM.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
                tvFontL.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
                // dismiss runs the dismiss listener set in initPopupWindow; the small branch
                // recolors before dismissing, while the medium and large branches dismiss first.
                popupWindow.dismiss();

                // Overwrites the blue and white colors just set, so on ink screens the chosen size
                // is white and the rest bg_answer_card_right.
                if(ParamsKey.IS_INK_SCREEN) {
                    tvFontS.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
                    tvFontM.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
                    tvFontL.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
                }
            } else if (id == R.id.ll_font_m) {
                mFontSizeIndex = 1;
                popupWindow.dismiss();
                tvFontS.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
                tvFontM.setTextColor(mActivity.getResources().getColor(R.color.text_color_blue));
                tvFontL.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));

                if(ParamsKey.IS_INK_SCREEN) {
                    tvFontS.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
                    tvFontM.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
                    tvFontL.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
                }
            } else if (id == R.id.ll_font_l) {
                mFontSizeIndex = 2;
                popupWindow.dismiss();
                tvFontS.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
                tvFontM.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
                tvFontL.setTextColor(mActivity.getResources().getColor(R.color.text_color_blue));

                if(ParamsKey.IS_INK_SCREEN) {
                    tvFontS.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
                    tvFontM.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
                    tvFontL.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
                }
            } else if (id == R.id.ll_delete_item) {
                // The host is cast without a check, so it must be a BasePaperActivity. The dismiss
                // listener also calls hidePopupWindow for such a host, so this path calls it
                // twice.
                popupWindow.dismiss();
                ((BasePaperActivity)mActivity).hidePopupWindow();
            }
            
            // sendMessage only queues the message, so the handler runs after the dismiss listener
            // and OnDismissCallBack have already finished for the branches that dismiss.
            Message message = new Message();
            message.arg1 = v.getId();
            mHandler.sendMessage(message);
        }
    };
    
    @SuppressLint("NewApi")
    private void showAsDropDown(PopupWindow popWnd, View anchor, int xOffset, int yOffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int heightMax = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popWnd.setHeight(heightMax);
            popWnd.showAsDropDown(anchor, xOffset, yOffset);
        } else {
            popWnd.showAsDropDown(anchor, xOffset, yOffset);
        }
    }
    
    /**
     * Returns null without an activity. The width is half the screen, so 1080 px gives 540. Each
     * call creates a new window and rebinds the view fields, so any earlier window is no longer
     * referenced by them.
     */
    public PopupWindow initPopupWindow() {
        if (mActivity == null) {
            return null;
        }
        
        int screenWidth = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        View popview = mActivity.getLayoutInflater().inflate(com.zaltano.acc369common.R.layout.popup_window_paper, null, false);
        popupWindow = new PopupWindow(popview, screenWidth / 2, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background is what lets outside touches dismiss the window on platform
        // versions that require one.
        popupWindow.setBackgroundDrawable(mActivity.getResources().getDrawable(com.zaltano.acc369common.R.color.transparent));
        initPopView(popview);

        // Runs for every way of closing the popup: an outside touch, back, a font choice or
        // delete. The inner dismiss call re-enters an already dismissed window.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                if (mActivity instanceof BasePaperActivity) {
                    ((BasePaperActivity)mActivity).hidePopupWindow();
                }
                
                // The callback is read at dismissal time, so setting it before or after
                // initPopupWindow both work.
                if (onDismissCallBack != null) {
                    onDismissCallBack.onDismiss();
                }
            }
        });
        
        return popupWindow;
    }
    
    public void setOnDismissCallBack(OnDismissCallBack onDismissCallBack) {
        this.onDismissCallBack = onDismissCallBack;
    }
    
    /**
     * Must follow initPopupWindow, since it uses popupWindow and the font views. It dims the
     * activity behind the popup before showing it under the anchor view.
     */
    public void show(View view, int moreButtonRelative) {
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        showAsDropDown(popupWindow, view, 0, 0);
        
        // When mFontSize matches none of the three entries in sFontSizeArray, the colors are left
        // as they were.
        if (PaperQuestion.mFontSize == PaperUtil.sFontSizeArray[0]) {
            tvFontS.setTextColor(mActivity.getResources().getColor(R.color.text_color_blue));
            tvFontM.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
            tvFontL.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
            if(ParamsKey.IS_INK_SCREEN) {
                tvFontS.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
                tvFontM.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
                tvFontL.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
            }
        } else if (PaperQuestion.mFontSize == PaperUtil.sFontSizeArray[1]) {
            tvFontS.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
            tvFontM.setTextColor(mActivity.getResources().getColor(R.color.text_color_blue));
            tvFontL.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));

            if(ParamsKey.IS_INK_SCREEN) {
                tvFontS.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
                tvFontM.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
                tvFontL.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
            }
        } else if (PaperQuestion.mFontSize == PaperUtil.sFontSizeArray[2]) {
            tvFontS.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
            tvFontM.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
            tvFontL.setTextColor(mActivity.getResources().getColor(R.color.text_color_blue));

            if(ParamsKey.IS_INK_SCREEN) {
                tvFontS.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
                tvFontM.setTextColor(mActivity.getResources().getColor(R.color.bg_answer_card_right));
                tvFontL.setTextColor(mActivity.getResources().getColor(R.color.text_color_white));
            }
        }
    }
    
    /**
     * If initPopupWindow returns null because there is no activity, this still returns whatever
     * the popupWindow field already holds.
     */
    public PopupWindow initPopupWindow(OnDismissCallBack onDismissCallBack) {
        initPopupWindow();
        setOnDismissCallBack(onDismissCallBack);
        return popupWindow;
    }
    
    /**
     * Called at the end of every dismissal, after the host has been told to hide its popup.
     */
    public interface OnDismissCallBack {
        void onDismiss();
    }
}
