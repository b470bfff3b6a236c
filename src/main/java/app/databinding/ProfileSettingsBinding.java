/*
 * Connects the profile settings screen's 25 identified rows and labels to the fields of its parent
 * binding. mapBindings fills 26 slots: slot 0 is the root LinearLayout and slots 1 to 25 come from
 * the id table. The private constructor passes them on in the parent's parameter order. The
 * binding holds no variables or observed fields, so after the constructor's invalidateAll the only
 * remaining work is clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ProfileSettingsBinding extends ProfileSettingsBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Values are slot indices into the bindings array. Each id appears once and the slots run
        // without gaps from 1 to 25, which is why mapBindings is given 26.
        viewsWithIds.put(R.id.ll_name, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_num, 3);
        viewsWithIds.put(R.id.ll_sex, 4);
        viewsWithIds.put(R.id.tv_sex, 5);
        viewsWithIds.put(R.id.ll_phone, 6);
        viewsWithIds.put(R.id.tv_phone_num, 7);
        viewsWithIds.put(R.id.ll_school, 8);
        viewsWithIds.put(R.id.tv_school_name, 9);
        viewsWithIds.put(R.id.ll_subject, 10);
        viewsWithIds.put(R.id.tv_sunject_name, 11);
        viewsWithIds.put(R.id.ll_classes, 12);
        viewsWithIds.put(R.id.tv_class_name, 13);
        viewsWithIds.put(R.id.ll_reset_password, 14);
        viewsWithIds.put(R.id.ll_eye_protection, 15);
        viewsWithIds.put(R.id.tv_user_agreement, 16);
        viewsWithIds.put(R.id.tv_privacy_policy, 17);
        viewsWithIds.put(R.id.ll_check_version, 18);
        viewsWithIds.put(R.id.img_remind_version, 19);
        viewsWithIds.put(R.id.tv_version, 20);
        viewsWithIds.put(R.id.ll_complaint, 21);
        viewsWithIds.put(R.id.ll_service, 22);
        viewsWithIds.put(R.id.ll_qq, 23);
        viewsWithIds.put(R.id.kefu, 24);
        viewsWithIds.put(R.id.ll_logout, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfileSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }
    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's. The ImageView img_remind_version from bindings[19] comes
        // first, then kefu from bindings[24], and all TextViews follow the LinearLayouts. Moving a
        // view to another slot means changing both the table and this list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view this class keeps; the 25 others are handed to the parent.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests the single rebind, whose only effect is clearing mDirtyFlags in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means invalidateAll ran and executeBindings has not yet reset
                // the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since 0 was passed as the field count, so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
