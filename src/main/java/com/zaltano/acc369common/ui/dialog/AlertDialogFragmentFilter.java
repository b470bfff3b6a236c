/*
 * A filter popup with class, type, start-time and end-time fields, four range buttons (all, day,
 * week, month) and a confirm button. newInstanceWithPara supplies all initial texts, the initial
 * range and one listener per control. onCreateView binds the views, attaches those listeners,
 * fills in the texts and highlights the initial range. The host later updates the fields through
 * the setters and the *Selected methods, which only work after the view exists. onStart places the
 * window near the top end of the screen.
 */
package com.zaltano.acc369common.ui.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.framework.util.AppUtil;

/**
 * The View.OnClickListener interface is implemented but its onClick is empty; every click goes to
 * the listeners passed in.
 */
public class AlertDialogFragmentFilter extends DialogFragment implements View.OnClickListener{


    private Context mContext;

    private TextView tvClass; // 班级
    private TextView tvType; // 类型
    private TextView tvStartTime; // 开始时间
    private TextView tvEndTime; // 结束时间

    private TextView tvAllDay; // 所有
    private TextView tvCurDay; // 当天
    private TextView tvCurWeek; // 当周
    private TextView tvCurMonth; // 当月

    private TextView tvConfirm; // 确认

    private View.OnClickListener mClassListener;
    private View.OnClickListener mTypeListener;
    private View.OnClickListener mStartListener;
    private View.OnClickListener mEndListener;

    private View.OnClickListener mAllDayListener;
    private View.OnClickListener mCurDayListener;
    private View.OnClickListener mCurWeekListener;
    private View.OnClickListener mCurMonthListener;

    private View.OnClickListener mConfirmListerer;
    /**
     * The inflated layout, kept so that getRootView can return it; it is null before onCreateView.
     */
    private View rootView;

    public String mClassText;
    public String mTypeText;
    public String mStartText;
    public String mEndText;
    // 0代表全部, 1代表当天，2代表当周, 3代表当月
    private int mRange;
    /**
     * Applied in onCreate, before the dialog is shown.
     */
    private boolean mCancelable;

    public AlertDialogFragmentFilter() {
    }

    /**
     * Sets no listeners or texts. mCancelable stays false, so the resulting dialog cannot be
     * cancelled with Back or an outside touch.
     */
    public static AlertDialogFragmentFilter newInstance() {
        return new AlertDialogFragmentFilter();
    }

    public static AlertDialogFragmentFilter newInstanceWithPara(Context context,
            String classText, String typeText, String startText, String endText, int infoRange,
            View.OnClickListener classListener,
            View.OnClickListener typeListener, View.OnClickListener startListener,
            View.OnClickListener endListener, View.OnClickListener allDayListener,
            View.OnClickListener curDayListener, View.OnClickListener curWeekListener,
            View.OnClickListener curMonthListener,
            View.OnClickListener confirmListerer,
            boolean cancelable
    ) {

        AlertDialogFragmentFilter alertDialogFragmentFilter = new AlertDialogFragmentFilter();

        alertDialogFragmentFilter.mContext = context ;
        alertDialogFragmentFilter.mClassText = classText ;
        alertDialogFragmentFilter.mTypeText = typeText;
        alertDialogFragmentFilter.mStartText = startText;
        alertDialogFragmentFilter.mEndText = endText;
        alertDialogFragmentFilter.mRange = infoRange;
        alertDialogFragmentFilter.mCancelable = cancelable;
        alertDialogFragmentFilter.mClassListener = classListener;
        alertDialogFragmentFilter.mTypeListener = typeListener;
        alertDialogFragmentFilter.mStartListener = startListener;
        alertDialogFragmentFilter.mEndListener = endListener;
        alertDialogFragmentFilter.mAllDayListener = allDayListener;
        alertDialogFragmentFilter.mCurDayListener = curDayListener;
        alertDialogFragmentFilter.mCurWeekListener = curWeekListener;
        alertDialogFragmentFilter.mCurMonthListener = curMonthListener;
        alertDialogFragmentFilter.mConfirmListerer = confirmListerer;
        alertDialogFragmentFilter.mCancelable = cancelable;

        return alertDialogFragmentFilter;
    }

    /**
     * Each *Selected method resets all four range buttons first and then highlights one, so at
     * most one button stands out. All of them need the views from onCreateView.
     */
    public void allDaySelected(){
        resetBtnView();
        tvAllDay.setBackgroundColor(getResources().getColor(R.color.bar_green));
        tvAllDay.setTextColor(getResources().getColor(R.color.white));
    }

    public void curDaySelected(){
        resetBtnView();
        tvCurDay.setBackgroundColor(getResources().getColor(R.color.bar_green));
        tvCurDay.setTextColor(getResources().getColor(R.color.white));
    }

    public void curMonthSelected(){
        resetBtnView();
        tvCurMonth.setBackgroundColor(getResources().getColor(R.color.bar_green));
        tvCurMonth.setTextColor(getResources().getColor(R.color.white));
    }

    public void curWeekSelected(){
        resetBtnView();
        tvCurWeek.setBackgroundColor(getResources().getColor(R.color.bar_green));
        tvCurWeek.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * These getters return null until onCreateView has run.
     */
    public View getClassView(){
        return this.tvClass;
    }

    public View getEndView() {
        return this.tvEndTime;
    }

    public View getRootView() {
        return this.rootView;
    }

    public View getStartView() {
        return this.tvStartTime;
    }

    public View getTypeView() {
        return this.tvType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable has to be applied by the fragment, not on the Dialog, because
        // DialogFragment applies its own cancelable flag to the dialog it creates.
        setCancelable(this.mCancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A dim amount of 0 leaves the screen behind the popup undarkened.
        getDialog().getWindow().setDimAmount(0.0f); //设置背景变暗的系数
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.menu_anim;
        View rootView = inflater.inflate(R.layout.dialog_filter, container, false);
        this.rootView = rootView;
        this.tvClass = (TextView) rootView.findViewById(R.id.tv_class);
        this.tvType = (TextView) rootView.findViewById(R.id.tv_type);
        this.tvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
        this.tvEndTime = (TextView) rootView.findViewById(R.id.tv_end_time);
        this.tvAllDay = (TextView) rootView.findViewById(R.id.tv_all_day);
        this.tvCurDay = (TextView) rootView.findViewById(R.id.tv_current_day);
        this.tvCurWeek = (TextView) rootView.findViewById(R.id.tv_current_week);
        this.tvCurMonth = (TextView) rootView.findViewById(R.id.tv_current_month);
        this.tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);

        this.tvClass.setOnClickListener(this.mClassListener);
        this.tvType.setOnClickListener(this.mTypeListener);
        this.tvStartTime.setOnClickListener(this.mStartListener);
        this.tvEndTime.setOnClickListener(this.mEndListener);
        this.tvAllDay.setOnClickListener(this.mAllDayListener);
        this.tvCurDay.setOnClickListener(this.mCurDayListener);
        this.tvCurWeek.setOnClickListener(this.mCurWeekListener);
        this.tvCurMonth.setOnClickListener(this.mCurMonthListener);
        this.tvConfirm.setOnClickListener(this.mConfirmListerer);

        // 初始化显示状态
        this.tvType.setText(mTypeText);
        this.tvStartTime.setText(mStartText);
        this.tvEndTime.setText(mEndText);
        this.tvClass.setText(mClassText);
        // -1 clears every highlight, 0 to 3 highlight all, day, week and month, and other values
        // change nothing.
        switch (mRange){

            case -1:{
                resetBtnView();
                break;
            }
            case 0:{
                allDaySelected();
                break;
            }
            case 1:{
                curDaySelected();
                break;
            }
            case 2:{
                curWeekSelected();
                break;
            }
            case 3:{
                curMonthSelected();
                break;
            }
            default:{
                break;
            }
        }

        return rootView ;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The position is set here, in onStart, because the window exists only once the dialog has
        // been created.
        Window window = getDialog().getWindow();
        if (window!=null){

            WindowManager.LayoutParams params = window.getAttributes();
            /**
             * 设置dialog的位置在手机右上角
             */
            params.gravity = Gravity.END|Gravity.TOP;
            params.x = AppUtil.dip2px(getActivity(),30.0f);
            params.y = AppUtil.dip2px(getActivity(),110.0f);

            /**
             * 设置dialog的宽高为充满
             */
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            /**
             * 设置dialog的宽高为包裹内容
             */
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
            /**
             * 把属性设置给窗体
             */
            window.setAttributes(params);
        }

    }

    /**
     * Restores all four range buttons to the default background and grey text. Like the *Selected
     * methods, it needs the views from onCreateView.
     */
    public void resetBtnView(){
        this.tvAllDay.setBackgroundResource(R.drawable.interact_type_bg);
        this.tvCurDay.setBackgroundResource(R.drawable.interact_type_bg);
        this.tvCurWeek.setBackgroundResource(R.drawable.interact_type_bg);
        this.tvCurMonth.setBackgroundResource(R.drawable.interact_type_bg);
        this.tvAllDay.setTextColor(getResources().getColor(R.color.text_color_grey_666666));
        this.tvCurDay.setTextColor(getResources().getColor(R.color.text_color_grey_666666));
        this.tvCurWeek.setTextColor(getResources().getColor(R.color.text_color_grey_666666));
        this.tvCurMonth.setTextColor(getResources().getColor(R.color.text_color_grey_666666));
    }

    public void setClassShowName(String showName){
        this.tvClass.setText(showName);
    }

    /**
     * Unlike the other setters, this one can be called before onCreateView; it does nothing then.
     */
    public void setTvType(String tvTypeText) {
        if (this.tvType != null) {
            this.tvType.setText(tvTypeText);
        }
    }

    /**
     * Needs the views from onCreateView, and so does setTvStartTime below.
     */
    public void setTvEndTime(String endTimeText) {
        this.tvEndTime.setText(endTimeText);
    }

    public void setTvStartTime(String startTimeText) {
        this.tvStartTime.setText(startTimeText);
    }
}
