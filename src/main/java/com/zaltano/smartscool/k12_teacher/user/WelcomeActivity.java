/*
 * Splash screen that either sends the user on to login or to one of two main screens, or first
 * asks for privacy consent. initView sizes the background image and then posts one of two delayed
 * tasks on the shared handler, chosen by the stored first-in flag: showPrivacyPopup after 300 ms,
 * or goToMain after 1000 ms. In the consent flow, agreeing clears the flag, calls the
 * application's initSdksAndConfig and then routes. Refusing opens a confirm popup, which either
 * finishes the page or reopens the first popup. onDestroy cancels pending tasks and dismisses any
 * popup still showing.
 */
package com.zaltano.smartscool.k12_teacher.user;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.MyApplication;
import com.view.MyClickText;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.databinding.ActivityWelcomeLayoutBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.PartTimeMainActivity;

import app.util.DensityUtil;

/**
 * 欢迎页
 */
public class WelcomeActivity extends YsDataBindingActivity<ActivityWelcomeLayoutBinding> {

    /**
     * Resized in initView and used as the anchor view for both popups' showAtLocation calls.
     */
    private ImageView bgView;
    private ImageView smallImage;
    /**
     * Holds the delayed splash tasks; onDestroy clears it so goToMain or showPrivacyPopup cannot
     * run after the page is gone.
     */
    private Handler handler;
    /**
     * The popups are kept in fields so their own button listeners and onDestroy can dismiss them.
     */
    private PopupWindow privacyPopup;
    private PopupWindow privacyConfirmPopup;

    /**
     * The back press is swallowed, so the page is left only through goToMain or the deny button's
     * finish.
     */
    @Override
    public void onBackPressed() {
        //不让退出
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_welcome_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle parms) {
        // Bitwise test of the launch flags: when an existing task is only brought to the front,
        // this page finishes instead of acting as a splash again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // 被带到前台时直接结束本页
            finish();
        }
    }

    @Override
    public void initView() {
        // The "note" bundle is optional. When present, a missing "fromPush" key reads as false.
        // When the bundle is absent, offlineMode is left unchanged.
        Bundle note = getIntent().getBundleExtra("note");
        if (note != null) {
            boolean defaultValue = note.getBoolean("fromPush");
            MyApplication.getInstance().offlineMode = defaultValue;
        }
        StatusBarUtil.setStatusColor(mActivity, R.color.white);
        bgView = getContentViewBinding().bg;

        // 获取屏幕分辨率
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getRealMetrics reports the full physical display size, including system bar areas.
        getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);

        // Keeps a 30 dp margin on each side and a 950:800 aspect ratio. Example: 1080 px wide at
        // density 3 gives 1080 - 180 = 900 wide and 900 * 800 / 950 = 757 high. Multiplying before
        // dividing avoids losing precision to integer division.
        int width = outMetrics.widthPixels - DensityUtil.dp2px(60.0F);
        ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width * 800 / 950;
        bgView.setLayoutParams(layoutParams);

        smallImage = getContentViewBinding().ivSmall;
        if (ParamsKey.IS_WENZHONG_K12) {
            smallImage.setVisibility(View.GONE);
        }
        handler = new Handler();
        // The flag is cleared only by the first popup's agree button, so a user who leaves without
        // agreeing sees the consent popup again on the next launch.
        if (SharedPrefsWelcome.getInstance().getIsFirstIn()) {
            //第一次进入app，弹出隐私政策确认
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //第一次进入 显示隐私政策文本
                    showPrivacyPopup();
                }
            }, 300);

        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //跳转主页
                    goToMain();
                }
            }, 1000);
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * Routes on the stored user data. No data opens login. A user bean whose type is "o" opens the
     * part-time screen. Any other case, including a null user bean, opens MainActivity. The page
     * finishes in every branch, so it is not kept in the back stack.
     */
    private void goToMain() {
        UserDataBean userDataBean = SharedPrefsUserInfo.getInstance().getUserData();
        if (userDataBean != null) {
            if (userDataBean.getUserBean() != null && "o".equals(userDataBean.getUserBean().type)) {
                // 兼课老师
                Intent intent1 = new Intent(mActivity, PartTimeMainActivity.class);
                startActivity(intent1);
            } else {
                // 主讲老师
                Intent intent = new Intent(mActivity, MainActivity.class);
                startActivity(intent);
            }
        } else {
            //登录
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
        }
        finish();
    }

    private void showPrivacyPopup() {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.popupwindow_privacy_layout, null);
        // Each call builds a fresh popup, screen width minus 40 dp wide, and stores it in the
        // field, replacing any earlier instance.
        privacyPopup = new PopupWindow(AppUtil.getScreenWidth(mActivity) - AppUtil.dip2px(mActivity, 40.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyPopup.setContentView(view);
        // Not focusable and not outside-touchable, so taps outside do not close it and the buttons
        // are the only way out.
        privacyPopup.setFocusable(false);
        privacyPopup.setOutsideTouchable(false);
        privacyPopup.setBackgroundDrawable(new BitmapDrawable());
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvAgree = view.findViewById(R.id.tv_agree);
        TextView tvRefuce = view.findViewById(R.id.tv_refuce);
        tvTitle.setText(String.format("%s服务协议与隐私政策", ParamsKey.IS_WENZHONG_K12 ? "智慧校园" : "云课堂"));

        SpannableString ss = new SpannableString("欢迎您使用云课堂APP,在您使用本软件过程中，我们可能会对您的部分个人信息进行收集、使用。请您仔细阅读《用户协议》与《隐私政策》，并确定完全了解我们对您个人信息的处理规则。如您同意《用户协议》与《隐私政策》，请点击“同意”开始使用云课堂，我们会尽全力保护您的个人信息安全");
        // indexOf finds the first occurrence only. Each bracketed title appears twice in the text,
        // so only the first "《用户协议》" and the first "《隐私政策》" become links.
        int indexUserAgreement = ss.toString().indexOf("《用户协议》");
        int indexPrivacyPolicy = ss.toString().indexOf("《隐私政策》");
        MyClickText clickableSpan = new MyClickText(this, new MyClickText.TextClick() {
            @Override
            public void onClick() {
                // Ignores rapid repeat taps, so the agreement page is not opened twice.
                if (ButtonUtil.isRepeatClick()) {
                    return;
                }
                Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                intent.putExtra("title", "用户服务协议");
                if (ParamsKey.IS_WENZHONG_K12) {
                    intent.putExtra("url", "file:///android_asset/paper/user_agreement.htm");
                } else {
                    intent.putExtra("url", "file:///android_asset/paper/user_agreement_ykt.htm");
                }
                startActivity(intent);

            }
        });

        // The offset of 6 covers the two book-title brackets plus the four characters between
        // them.
        ss.setSpan(clickableSpan, indexUserAgreement, indexUserAgreement + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link text is drawn 1.2 times larger than the surrounding text.
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
        ss.setSpan(relativeSizeSpan, indexUserAgreement, indexUserAgreement + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //点击跳转到隐私政策
        MyClickText clickableSpan2 = new MyClickText(this, new MyClickText.TextClick() {
            @Override
            public void onClick() {
                if (ButtonUtil.isRepeatClick()) {
                    return;
                }
                Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                intent.putExtra("title", "隐私政策");
                if (ParamsKey.IS_WENZHONG_K12) {
                    intent.putExtra("url", "file:///android_asset/paper/privacy_policy.htm");
                } else {
                    intent.putExtra("url", "file:///android_asset/paper/privacy_policy_ykt.htm");
                }
                startActivity(intent);

            }
        });
        ss.setSpan(clickableSpan2, indexPrivacyPolicy, indexPrivacyPolicy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan relativeSizeSpan2 = new RelativeSizeSpan(1.2f);
        ss.setSpan(relativeSizeSpan2, indexPrivacyPolicy, indexPrivacyPolicy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(ss);
        // Clickable spans receive taps only with LinkMovementMethod. The transparent highlight
        // hides the pressed-link background.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the flag first means later launches skip consent. SDK initialization runs
                // only after agreement and before routing onward.
                SharedPrefsWelcome.getInstance().saveIsFirstIn(false);
                privacyPopup.dismiss();
                setBackgroundAlpha(1f);
                // 执行sdk初始化
                MyApplication.getInstance().initSdksAndConfig();
                //跳转主页
                goToMain();
            }
        });

        tvRefuce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alpha is not reset here because the confirm popup immediately calls
                // setBackgroundAlpha(0.5f) again.
                privacyPopup.dismiss();
                showPrivacyConfirmPopup();
            }
        });
        // setBackgroundAlpha is called with 0.5 whenever a popup opens and with 1 when the flow
        // leaves the popups.
        setBackgroundAlpha(0.5f);
        privacyPopup.showAtLocation(bgView, Gravity.CENTER, 0, 0);
    }

    private void showPrivacyConfirmPopup() {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.popupwindow_privacy_layout2, null);
        privacyConfirmPopup = new PopupWindow(AppUtil.getScreenWidth(mActivity) - AppUtil.dip2px(mActivity, 40.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyConfirmPopup.setContentView(view);
        privacyConfirmPopup.setFocusable(false);
        privacyConfirmPopup.setOutsideTouchable(false);
        privacyConfirmPopup.setBackgroundDrawable(new BitmapDrawable());
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // The product name in the title follows the same flag as the first popup's title.
        tvTitle.setText(String.format("您需要同意本隐私政策才能继续使用%s", ParamsKey.IS_WENZHONG_K12 ? "智慧校园" : "云课堂"));
        TextView tvDeny = view.findViewById(R.id.tv_deny);
        TextView tvAgree = view.findViewById(R.id.tv_agree);
        tvDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Denying finishes the page without saving the flag, so consent is asked again on
                // the next launch.
                privacyConfirmPopup.dismiss();
                setBackgroundAlpha(1f);
                finish();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new first popup before dismissing this one, so the screen is never left
                // without a popup in between.
                showPrivacyPopup();
                privacyConfirmPopup.dismiss();
            }
        });

        setBackgroundAlpha(0.5f);
        privacyConfirmPopup.showAtLocation(bgView, Gravity.CENTER, 0, 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message, including whichever splash
            // task initView posted.
            handler.removeCallbacksAndMessages(null);
        }
        // Dismissing popups that are still showing keeps their windows from outliving the
        // activity.
        if (privacyPopup != null && privacyPopup.isShowing()) {
            privacyPopup.dismiss();
        }
        if (privacyConfirmPopup != null && privacyConfirmPopup.isShowing()) {
            privacyConfirmPopup.dismiss();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, the new intent's "note" bundle is applied to offlineMode
        // the same way as in initView.
        Bundle note = intent.getBundleExtra("note");
        if (note != null) {
            boolean defaultValue = note.getBoolean("fromPush");
            MyApplication.getInstance().offlineMode = defaultValue;
        }
    }
}
