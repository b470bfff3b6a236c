/*
 * Binds a settings page inside a LinearLayout root: a user row with avatar, nickname and number,
 * and rows for scan login, password reset, agreement, privacy policy, version check, eye
 * protection and kefu. mapBindings collects the views into a 15-slot array using the id table, and
 * the private constructor passes them to the FragmentPtMineBinding base. The only state is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_teacher.R;

public class SettingsBinding extends FragmentPtMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_user, 1);
        viewsWithIds.put(R.id.iv_head, 2);
        viewsWithIds.put(R.id.tv_nickname, 3);
        viewsWithIds.put(R.id.tv_study_number, 4);
        viewsWithIds.put(R.id.iv_goto_detail, 5);
        viewsWithIds.put(R.id.login_scan, 6);
        viewsWithIds.put(R.id.ll_reset_password, 7);
        viewsWithIds.put(R.id.tv_user_agreement, 8);
        viewsWithIds.put(R.id.tv_privacy_policy, 9);
        viewsWithIds.put(R.id.ll_check_version, 10);
        viewsWithIds.put(R.id.img_remind_version, 11);
        viewsWithIds.put(R.id.tv_version, 12);
        viewsWithIds.put(R.id.ll_eye_protection, 13);
        viewsWithIds.put(R.id.kefu, 14);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 and the ids at 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private SettingsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not the slots: first slot 11, img_remind_version,
        // then slot 5, iv_goto_detail. Slot 2 must really be a RoundImageView for its cast to
        // pass.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (RoundImageView) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            );
        // The root layout is not among the base's views, so it is held here, and its tag is
        // cleared before setRootTag ties this binding to root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, after every field is assigned, so the scheduled pass runs on a complete
        // object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
