/*
 * Builds a profile screen for the signed-in user. initView first fills the name, number, phone and
 * sex labels from the user data cached in MyApplication, and wires the agreement, privacy, about,
 * password and logout entries. loadData then asks MinePresenter for the detailed profile. The
 * presenter answers through MineView callbacks: onUserMsgDetail overwrites the class, subject,
 * department, post, grade and sex labels with server values, and logoutApi clears the stored
 * session and returns to the login screen. initParams attaches the fragment to the presenter,
 * which those callbacks need in order to reach it.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MyApplication;
import com.base.YsMvpBindingFragment;
import com.response.ClassListResponse;
import com.response.CommonRespon;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.UserMsgResponse;
import com.zaltano.smartscool.k12_teacher.presenter.MinePresenter;
import com.zaltano.smartscool.k12_teacher.user.LoginActivity;
import com.zaltano.smartscool.k12_teacher.user.ModifyPsActivity;
import com.zaltano.smartscool.k12_teacher.user.PrivacyPolicyActivity;
import com.zaltano.smartscool.k12_teacher.work.AboutActivity;

import app.databinding.MineWorkerBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MineWorkerFragment extends YsMvpBindingFragment<MinePresenter, MineWorkerBinding> implements MinePresenter.MineView {


    private SharedPrefsUserInfo prefsUserInfo;


    /**
     * These labels are fields rather than locals because onUserMsgDetail writes to them after
     * initView has returned. The labels that are filled only once, such as name and phone, stay
     * local to initView.
     */
    private TextView gradeView;
    private TextView sexView;
    private TextView deptView;
    private TextView subjectView;
    private TextView teaClassView;
    private TextView adminClassView;
    private TextView prepareView;
    private TextView postView;
    private ImageView avatarView;




    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine_worker_new_layout;
    }



    @Override
    public void initView(View rootView) {
        prefsUserInfo = SharedPrefsUserInfo.getInstance();
        MyApplication.getInstance().getVersionName();

        TextView nameView = getContentViewBinding().tvName;
        TextView teaNoView = getContentViewBinding().tvNo;
        sexView = getContentViewBinding().tvSex;
        TextView phoneView = getContentViewBinding().tvPhone;
        TextView professionView = getContentViewBinding().tvProfession;
        subjectView = getContentViewBinding().tvSubject;
        deptView = getContentViewBinding().tvDept;
        teaClassView = getContentViewBinding().tvTeaClass;
        adminClassView = getContentViewBinding().tvAdminClass;
        gradeView = getContentViewBinding().tvGrade;
        prepareView = getContentViewBinding().tvPrepare;
        postView = getContentViewBinding().tvPost;
        StatusBarUtil.setStatusColor(mActivity, R.color.white);

        LinearLayout modifyPassword = getContentViewBinding().llModifyPassword;
        LinearLayout logout = getContentViewBinding().llLogout;
        LinearLayout aboutRl = getContentViewBinding().llAbout;

        // This block fills labels from the cached user data, so the screen shows something before
        // the detail request returns. Each null or empty value leaves that label with its layout
        // text.
        if (MyApplication.getInstance().getUserData() != null) {
            UserDataBean.UserBeanBean userBean = MyApplication.getInstance().getUserData().getUserBean();
            if (userBean != null) {
                if (userBean.getName() != null && !userBean.getName().isEmpty()) {
                    nameView.setText(userBean.getName());
                }
                if (userBean.getNo() != null && !userBean.getNo().isEmpty()) {
                    teaNoView.setText(userBean.getNo());
                }

                if (userBean.getMobile() != null && !userBean.getMobile().isEmpty()) {
                    phoneView.setText(userBean.getMobile());
                }
                if (userBean.getSex() != null && !userBean.getSex().isEmpty()) {
                    // Only the values "m" and "f" are mapped to 男 and 女. Any other sex value keeps
                    // the layout's default text, unlike onUserMsgDetail, which maps every value
                    // except "f" to 男.
                    if (userBean.getSex().equals("m")) {
                        sexView.setText("男");
                    } else if (userBean.getSex().equals("f")) {
                        sexView.setText("女");
                    }
                }
                // For user type "e", the teacher-only block is hidden and the number label reads
                // 工号. Other types keep the layout as it is.
                if ("e".equals(userBean.getType())) {
                    getContentViewBinding().teacherOnlyItem.setVisibility(View.GONE);
                    getContentViewBinding().tvNoLabel.setText("工号");
                }
            }
        }


        // The APP_TYPE manifest value is read once here with its quote characters stripped, and
        // the agreement listener captures it. For example, "k12t" or an empty value selects the
        // _ykt page, and any other value selects the plain page.
        String appType = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"", "");


        // setFlags replaces the paint's whole flag set, so after this call only the underline flag
        // is set on this label's paint.
        getContentViewBinding().tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getContentViewBinding().tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
                intent.putExtra("title", "用户协议");
                if (!TextUtils.isEmpty(appType) && !appType.equals("k12t")) {
                    intent.putExtra("url", "file:///android_asset/paper/user_agreement.htm");
                } else {
                    intent.putExtra("url", "file:///android_asset/paper/user_agreement_ykt.htm");
                }
                startActivity(intent);
            }
        });


        getContentViewBinding().tvPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getContentViewBinding().tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
                // Unlike the agreement link, this listener reads APP_TYPE again on each click,
                // using the same rule: empty or "k12t" picks the _ykt asset.
                String appTypePrivacy = AppUtil.getMetaDataValue(mActivity, "APP_TYPE").replaceAll("\"", "");
                intent.putExtra("title", "隐私政策");
                if (!TextUtils.isEmpty(appTypePrivacy) && !appTypePrivacy.equals("k12t")) {
                    intent.putExtra("url", "file:///android_asset/paper/privacy_policy.htm");
                } else {
                    intent.putExtra("url", "file:///android_asset/paper/privacy_policy_ykt.htm");
                }
                startActivity(intent);
            }
        });


        aboutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ButtonUtil.isRepeatClick filters rapid repeated taps, so a quick double tap
                // opens the about screen once rather than twice. The password and logout entries
                // below use the same guard.
                if (!ButtonUtil.isRepeatClick()) {
                    startActivity(new Intent(mActivity, AboutActivity.class));
                }
            }
        });


        modifyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtil.isRepeatClick()) {
                    Intent intent = new Intent(mActivity, ModifyPsActivity.class);
                    startActivity(intent);
                }
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtil.isRepeatClick()) {
                    showLogoutDialog();
                }
            }
        });


    }


    /**
     * 显示退出登录确认模态框
     */
    private void showLogoutDialog() {
        // On the confirmation dialog, the left button (确定) starts the logout request and dismisses
        // the dialog. The right button (取消) only dismisses it. The session is cleared later, in
        // logoutApi, when the presenter reports back.
        DialogFactory.openTwoButtonDialog(mActivity, "是否退出登录？", "确定", "取消", new IDialogListener.TwoButtonListener() {
            @Override
            public void clickLeft(Dialog dialog) {
                mPresent.logoutApi();
                dialog.dismiss();
            }

            @Override
            public void clickRight(Dialog dialog) {
                dialog.dismiss();
            }
        }, "exitConfirm");

    }


    /**
     * 判断TextView是否有文字显示不全
     *
     * @param textView 待判断的文本框
     * @return 文字显示不全时返回true，文字显示完全时返回false
     */
    public static boolean isTextTruncated(TextView textView) {
        // 获取TextView的内容区域宽度（减去左右padding）
        int availableWidth = textView.getWidth()
                - textView.getPaddingLeft()
                - textView.getPaddingRight();

        // 计算文字实际需要的宽度
        float textWidth = textView.getPaint().measureText(textView.getText().toString());
        // 文字需要的宽度> 控件可用宽度 → 文字显示不全（被截断）
        return textWidth > availableWidth;
    }


    @Override
    public void initParams(Bundle arguments) {
        // Attaching this fragment as the MineView lets the presenter deliver onUserMsgDetail and
        // logoutApi here.
        mPresent.attachView(this);
    }


    public List<ClassListResponse.DataBean.ClassListBean> deduplicateClasses(List<ClassListResponse.DataBean.ClassListBean> classListBeans) {
        // When CollectionUtil.isEmpty reports the input empty, the method returns null, not an
        // empty list, so callers must check for null.
        if (CollectionUtil.isEmpty(classListBeans)) {
            return null;
        }
        List<ClassListResponse.DataBean.ClassListBean> dedupeBeans = new ArrayList<>();
        // Duplicates are found through the bean's equals and hashCode. For example, [A, B, A′]
        // with A′ equal to A yields two beans. The output follows HashSet iteration order, not the
        // input order.
        Set<ClassListResponse.DataBean.ClassListBean> dedupeSet = new HashSet<>();
        dedupeSet.addAll(classListBeans);
        for (ClassListResponse.DataBean.ClassListBean bean : dedupeSet) {
            dedupeBeans.add(bean);
        }
        return dedupeBeans;
    }

    @Override
    public MinePresenter providePresent() {
        return new MinePresenter(mActivity);
    }


    @Override
    public void loadData() {
        // This call only starts the request. The result arrives later in onUserMsgDetail, which
        // overwrites the cached values that initView showed.
        mPresent.getUserMsgDetail();
    }


    /**
     * Errors, empty results and generic successes from the presenter are not handled, so the
     * screen keeps whatever initView put in the labels.
     */
    @Override
    public void onError(boolean isNetWorkError, String errorMsg) {

    }



    /**
     * The presenter calls this after the logout request that showLogoutDialog starts. The cached
     * semester, class lists, user data and current class are set to null, and the stored user info
     * is cleared, so later reads do not find the previous user.
     */
    @Override
    public void logoutApi(CommonRespon respon) {
        MyApplication.getInstance().setSemester(null);
        MyApplication.getInstance().setClassList(null);
        MyApplication.getInstance().setBasicClassList(null);
        MyApplication.getInstance().setUserData(null);
        MyApplication.getInstance().setCurrentClass(null);
        MyApplication.getInstance().setSubjectClass(null);
        SharedPrefsUserInfo.getInstance().clearUserInfo();
        // LoginActivity is started before the stack is cleared, so the class passed to
        // popAllActivityExceptOne names the screen just launched. The host activity is then
        // finished explicitly.
        startActivity(new Intent(mActivity, LoginActivity.class));
        ActivityStack.getScreenManager().popAllActivityExceptOne(LoginActivity.class);
        mActivity.finish();
    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onSuccess(Object response) {

    }


    @Override
    public void onUserMsgDetail(UserMsgResponse response) {
        // Each field below is written only when it is non-empty, so a blank value from the server
        // leaves the text that initView or the layout put there.
        UserMsgResponse.DataBean dataBean = response.getData();
        if (!TextUtils.isEmpty(dataBean.getAdminClassNames())) {
            adminClassView.setText(dataBean.getAdminClassNames());
        }
        if (!TextUtils.isEmpty(dataBean.getSubjectNames())) {
            subjectView.setText(dataBean.getSubjectNames());
        }
        if (!TextUtils.isEmpty(dataBean.getUserSex())) {
            // Here any non-empty value other than "f" shows 男. For example, "m" and "x" both give
            // 男.
            sexView.setText("f".equals(dataBean.getUserSex()) ? "女" : "男");
        }

        if (!TextUtils.isEmpty(dataBean.getDeptNames())) {
            deptView.setText(dataBean.getDeptNames());
        }
        if (!TextUtils.isEmpty(dataBean.getTeaClassNames())) {
            teaClassView.setText(dataBean.getTeaClassNames());

            // The truncation check runs 10 ms later, after the setText above has had a chance to
            // cause a layout pass. Before a view is laid out, getWidth returns 0, which would make
            // any non-empty text count as truncated.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // As an example, a width of 300 with 16 px padding on each side leaves 268 px.
                    // If the names measure 300 px, the text counts as truncated: the "more" marker
                    // is shown and the row opens a dialog with the full names. If the text fits,
                    // no listener is set on the row.
                    if (isTextTruncated(teaClassView)) {
                        getContentViewBinding().teaClassMore.setVisibility(View.VISIBLE);
                        getContentViewBinding().teaClassItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!ButtonUtil.isRepeatClick()) {
                                    new CommomDialog(mActivity, R.style.dialog, 0, dataBean.getTeaClassNames(), new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            dialog.dismiss();
                                        }
                                    }).setOneButton(true).setPositiveButton("确定").setTitle("任教班级").setCanCancel(true).show();
                                }
                            }
                        });
                    }
                }
            }, 10);// 10ms后执行

        }
        if (!TextUtils.isEmpty(dataBean.getPrepareNames())) {
            prepareView.setText(dataBean.getPrepareNames());
        }
        if (!TextUtils.isEmpty(dataBean.getPostNames())) {
            postView.setText(dataBean.getPostNames());
        }
        if (!TextUtils.isEmpty(dataBean.getGradeNames())) {
            gradeView.setText(dataBean.getGradeNames());
        }
    }


    @Override
    public int getTopbarViewId() {
        return 0;
    }

}
