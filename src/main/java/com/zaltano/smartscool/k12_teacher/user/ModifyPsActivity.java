/*
 * Runs the change-password screen. initView takes three password fields and their three show/hide
 * toggles from the layout binding. One text watcher per field enables the modify button only while
 * all three trimmed fields are non-empty. A modify click checks the new password, hashes the old
 * and new ones with HashUtil.sha1Base64, and sends them, along with the user number, through the
 * presenter's modify. The presenter's String reply arrives in onSuccess, which branches on the
 * JSON "status" code; a success logs out and leaves LoginActivity as the only screen on the stack.
 */
package com.zaltano.smartscool.k12_teacher.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.eldavik.UserService;
import com.renrofen.LoginPresent;
import com.view.BaseView;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.ActivityModifyPasswordLayoutBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.CheckUtil;
import com.zaltano.framework.util.HashUtil;
import com.zaltano.smartscool.k12_teacher.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener and as the BaseView<String> to which the presenter reports
 * results.
 */
public class ModifyPsActivity extends YsMvpBindingActivity<LoginPresent, ActivityModifyPasswordLayoutBinding> implements View.OnClickListener, BaseView<String> {
    /**
     * These three field references stay null until initView assigns them from the binding; the
     * watchers and onClick read them after that.
     */
    public EditText before;
    public EditText now;
    public EditText newPwConfirm;
    public Button btModify;
    private ImageView newPswBtn;
    private ImageView oldPswBtn;
    private ImageView newPswConfirmBtn;


    @Override
    public int getContentViewId() {
        return R.layout.activity_modify_password_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle params) {
        // Registers this activity with the presenter so that onSuccess, onError and onNoData
        // receive the replies to modify.
        mPresent.attachView(this);
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "修改密码");
        // The modify button gets no setOnClickListener call here, so its clicks reach onClick only
        // through what the layout does with this binding variable.
        getContentViewBinding().setClick(this);
        before = getContentViewBinding().before;
        now = getContentViewBinding().now;
        newPwConfirm = getContentViewBinding().newPwConfirm;
        btModify = getContentViewBinding().btModify;
        oldPswBtn = getContentViewBinding().viewHideOldpsw;
        newPswBtn = getContentViewBinding().viewHidePsw;
        newPswConfirmBtn = getContentViewBinding().viewHidePsw2;

        oldPswBtn.setOnClickListener(this);
        newPswBtn.setOnClickListener(this);
        newPswConfirmBtn.setOnClickListener(this);

        // Each field gets its own watcher, but every watcher re-checks the whole form, so typing
        // in any field refreshes the button state.
        before.addTextChangedListener(new PasswordTextWatcher());
        now.addTextChangedListener(new PasswordTextWatcher());
        newPwConfirm.addTextChangedListener(new PasswordTextWatcher());
    }

    @Override
    public LoginPresent providePresent() {
        return new LoginPresent(this);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_modify:
                // Trimming drops surrounding spaces before any check: "  abc12345 " becomes the
                // 8-character "abc12345", which passes the length rule.
                String beforeStr = before.getText().toString().trim();
                String nowStr = now.getText().toString().trim();
                String newPwStr = newPwConfirm.getText().toString().trim();

                // Checks run in order and the first failure shows its toast and stops. For
                // example, a 3-character new password is rejected for length before any mismatch
                // with the confirmation is looked at.
                if (nowStr.length() < 8) {
                    Toast("密码长度不能小于8位");
                    return;
                } else if (nowStr.length() > 16) {
                    Toast("密码长度不能大于16位");
                    return;
                }

                // Compares the trimmed plain texts, before any hashing.
                if (beforeStr.equals(nowStr)) {
                    Toast("新密码与原始密码重复");
                    return;
                }
                if (!nowStr.equals(newPwStr)) {
                    Toast("两次输入的密码不一致");
                    return;
                }

                if (!CheckUtil.checkPassword(nowStr)) {
                    Toast("密码必须包含大写字母、小写字母、数字和特殊符号中的两种", true);
                    return;
                }
                // Only runs once every check above has passed. The plain new password and the two
                // hashes go to modifyPassword in that order.
                modifyPassword(nowStr, HashUtil.sha1Base64(beforeStr), HashUtil.sha1Base64(nowStr));
                break;

            case R.id.view_hide_oldpsw:
                // The toggle's selected state means the text is shown. It starts unselected, so
                // the first tap reveals the text; a tap while selected masks it again.
                boolean isOldSelected = oldPswBtn.isSelected();
                oldPswBtn.setSelected(!isOldSelected);
                if (isOldSelected) {
                    before.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    //密码不明文以后 光标会往前跑，所以要把光标设置到最后
                    before.setSelection(before.getText().length());
                } else {
                    before.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Also moves the cursor to the end after switching to the visible variation.
                    before.setSelection(before.getText().length());
                }
                break;

            case R.id.view_hide_psw:
                boolean isNowSelected = newPswBtn.isSelected();
                newPswBtn.setSelected(!isNowSelected);
                if (isNowSelected) {
                    now.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    //密码不明文以后 光标会往前跑，所以要把光标设置到最后
                    now.setSelection(now.getText().length());
                } else {
                    now.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    now.setSelection(now.getText().length());
                }
                break;

            case R.id.view_hide_psw2:
                boolean isNewSelected = newPswConfirmBtn.isSelected();
                newPswConfirmBtn.setSelected(!isNewSelected);
                if (isNewSelected) {
                    newPwConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    //密码不明文以后 光标会往前跑，所以要把光标设置到最后
                    newPwConfirm.setSelection(newPwConfirm.getText().length());
                } else {
                    newPwConfirm.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    newPwConfirm.setSelection(newPwConfirm.getText().length());
                }
                break;
        }
    }

    private void modifyPassword(String newPassword, String oldPasswordHash, String newPasswordHash) {
        // The request bean takes the user number from the application singleton, then the old
        // hash, the new hash and the plain new password.
        mPresent.modify(new UserService.ModifyRequestBean(MyApplication.getInstance().getUserNumber(),
                oldPasswordHash, newPasswordHash, newPassword));
    }

    @Override
    public void onSuccess(String data) {
        // A reply without a "status" field, or one that isn't JSON, throws JSONException. That
        // exception is only printed, so the user sees no toast.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
            String CODE = jsonObject.getString("status");
            if (CODE.equals("M1000")) {
                Toast("修改成功,请重新登录");
                clearLoginData();
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                // After login is launched, every other activity is popped, so Back cannot return
                // to the screens behind this one.
                ActivityStack.getScreenManager().popAllActivityExceptOne(LoginActivity.class);
            } else if (CODE.equals("E1002")) {
                Toast("原始密码错误，修改失败");
                // Clearing the old-password field fires the watchers, which then disable the
                // modify button until the field is filled in again.
                before.setText("");
            } else if (CODE.equals("E1005") || CODE.equals("E1004")) {
                Toast("原始密码输错多次，账号被锁定，5分钟后重试");
                before.setText("");
            } else {
                Toast("系统异常");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(boolean isSystemError, String message) {
        // Ignores both arguments and always shows the same network message.
        Toast("网络异常，请检查您的网络");
    }

    @Override
    public void onNoData(String message) {
        Toast(message);
    }

    /**
     * Ties button state to field contents and warns when the new password reaches the maximum
     * length.
     */
    public class PasswordTextWatcher implements TextWatcher {

        private PasswordTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Ignores the change arguments and re-evaluates all three fields through the
            // activity's private check.
            if (isFormComplete()) {
                btModify.setEnabled(true);
            } else {
                btModify.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Warns only while the new-password field has focus, and only at exactly 16 trimmed
            // characters. A pasted 17-character value gets no warning here, but onClick's length
            // check still rejects it.
            if (now.isFocused()) {
                String s = now.getText().toString().trim();
                if (s.length() == 16){
                    ToastUtil.ToastCustom(getHostActivity(ModifyPsActivity.this),"最多只能设16位密码", 17,0);
                }
            }
        }
    }

    /**
     * Static wrapper that calls the private instance check on the given activity.
     */
    public static boolean isFormComplete(ModifyPsActivity activity) {
        return activity.isFormComplete();
    }

    /**
     * Returns the base class's mActivity. The watcher uses it as the context for its custom toast.
     */
    public static Activity getHostActivity(ModifyPsActivity activity) {
        return activity.mActivity;
    }

    /**
     * Returns false at the first field whose trimmed text is empty, so a field holding only spaces
     * counts as empty.
     */
    private boolean isFormComplete() {
        String change = before.getText().toString().trim();
        if (TextUtils.isEmpty(change)) {
            return false;
        }

        String newPassword = now.getText().toString().trim();
        if (TextUtils.isEmpty(newPassword)) {
            return false;
        }

        String confirmPassword = newPwConfirm.getText().toString().trim();
        if (TextUtils.isEmpty(confirmPassword)) {
            return false;
        }

        return true;
    }


}
