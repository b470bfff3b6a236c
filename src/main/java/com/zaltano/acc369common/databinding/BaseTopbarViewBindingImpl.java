/*
 * Binds a LoginUser model to a top bar layout in both directions. setLoginUser registers the model
 * as observed slot 0, and its property changes arrive through onFieldChange, which sets bits in
 * mDirtyFlags. executeBindings later reads only the dirty properties into the name, identity and
 * semester text views and switches between the login button and the user row. Text typed into
 * those three views flows back through the InverseBindingListener fields into the model's setters.
 * mDirtyFlags is the state shared by the setters, the change callbacks and executeBindings, and
 * each access to it is wrapped in synchronized(this).
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

/**
 * Dirty bits are 0x1 for the loginUser reference, 0x2 for name, 0x4 for identify, 0x8 for
 * currentSemester and 0x10 for a full invalidation. Bits 0x20 to 0x100 are set only inside
 * executeBindings while it picks the visibility branch.
 */
public class BaseTopbarViewBindingImpl extends BaseTopbarViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 6 to 11 are located by resource id during mapBindings and are handed to
        // the base class without any bound expression. Indices 0 to 5 are found through the
        // binding tags on the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week_time, 6);
        sViewsWithIds.put(R.id.hours_time, 7);
        sViewsWithIds.put(R.id.head_image, 8);
        sViewsWithIds.put(R.id.exit_login, 9);
        sViewsWithIds.put(R.id.begin, 10);
        sViewsWithIds.put(R.id.change_semester, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener identityandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the identity text changes. mLoginUser is copied into a local before the null
        // check, so the null check and setIdentify act on the same reference. With no model bound,
        // the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of loginUser.identify
            //         is loginUser.setIdentify((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(identity);
            // localize variables for thread safety
            // loginUser != null
            boolean loginUserJavaLangObjectNull = false;
            // loginUser
            com.zaltano.acc369common.model.LoginUser loginUser = mLoginUser;



            loginUserJavaLangObjectNull = (loginUser) != (null);
            if (loginUserJavaLangObjectNull) {




                loginUser.setIdentify(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the identity listener, here from the name view into setName, and
        // skipped while no model is bound.
        @Override
        public void onChange() {
            // Inverse of loginUser.name
            //         is loginUser.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // loginUser != null
            boolean loginUserJavaLangObjectNull = false;
            // loginUser
            com.zaltano.acc369common.model.LoginUser loginUser = mLoginUser;



            loginUserJavaLangObjectNull = (loginUser) != (null);
            if (loginUserJavaLangObjectNull) {




                loginUser.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener semesterandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back again, from the semester view into setCurrentSemester.
        @Override
        public void onChange() {
            // Inverse of loginUser.currentSemester
            //         is loginUser.setCurrentSemester((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(semester);
            // localize variables for thread safety
            // loginUser != null
            boolean loginUserJavaLangObjectNull = false;
            // loginUser
            com.zaltano.acc369common.model.LoginUser loginUser = mLoginUser;



            loginUserJavaLangObjectNull = (loginUser) != (null);
            if (loginUserJavaLangObjectNull) {




                loginUser.setCurrentSemester(((java.lang.String) callbackArg_0));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public BaseTopbarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array, in which each view sits at
        // the index given by sViewsWithIds or by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BaseTopbarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching slot 0, which setLoginUser and
        // onFieldChange use for loginUser.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[8]
            , (android.widget.TextClock) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextClock) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.identity.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.semester.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, with every bit set, until this call narrows it to 0x10 and
        // schedules the first pass, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so a full invalidation rewrites all
                // three texts, the visibility pair and the watchers. It replaces any earlier bits
                // instead of adding to them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // loginUser is the only variable of this layout. Any other id leaves everything unchanged
        // and returns false.
        if (BR.loginUser == variableId) {
            setLoginUser((com.zaltano.acc369common.model.LoginUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginUser(@Nullable com.zaltano.acc369common.model.LoginUser LoginUser) {
        // Moves the property-change registration in slot 0 to the new model, so changes on a
        // previous model no longer reach onFieldChange.
        updateRegistration(0, LoginUser);
        this.mLoginUser = LoginUser;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new model, including null,
            // refreshes all texts and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginUser);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginUser((com.zaltano.acc369common.model.LoginUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginUser(com.zaltano.acc369common.model.LoginUser LoginUser, int fieldId) {
        // _all means the whole model changed, so it sets the same 0x1 bit as replacing the model.
        // Each single property id sets only its own bit. Any other id returns false, meaning
        // nothing needs rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.identify) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.currentSemester) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives during the pass
        // sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginUser.name
        java.lang.String loginUserName = null;
        // loginUser
        com.zaltano.acc369common.model.LoginUser loginUser = mLoginUser;
        // loginUser.identify
        java.lang.String loginUserIdentify = null;
        // loginUser.currentSemester
        java.lang.String loginUserCurrentSemester = null;
        // loginUser != null
        boolean loginUserJavaLangObjectNull = false;
        // loginUser != null ? View.GONE : View.VISIBLE
        int loginUserJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // loginUser != null ? View.VISIBLE : View.GONE
        int loginUserJavaLangObjectNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Each mask pairs one property bit with 0x1 and 0x10. For example, a name-only
                // change sets 0x2, which meets 0x13 but not 0x15, 0x19 or 0x11, so only the name
                // text is rewritten.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (loginUser != null) {
                        // read loginUser.identify
                        loginUserIdentify = loginUser.getIdentify();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (loginUser != null) {
                        // read loginUser.currentSemester
                        loginUserCurrentSemester = loginUser.getCurrentSemester();
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (loginUser != null) {
                        // read loginUser.name
                        loginUserName = loginUser.getName();
                    }
                }
                // Visibility depends only on whether loginUser is null, so it is recomputed only
                // when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x11L) != 0) {
                    // read loginUser != null
                    loginUserJavaLangObjectNull = (loginUser) != (null);
                    if(loginUserJavaLangObjectNull) {
                            // Bits 0x20 to 0x100 only mark the branch taken in this pass. No mask
                            // below tests them, and they are never written back to mDirtyFlags.
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x100L;
                    }


                    // read (loginUser != null) ? View.GONE : View.VISIBLE
                    loginUserJavaLangObjectNullViewGONEViewVISIBLE = ((loginUserJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (loginUser != null) ? View.VISIBLE : View.GONE
                    loginUserJavaLangObjectNullViewVISIBLEViewGONE = ((loginUserJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when no model is bound.
            TextViewBindingAdapter.setText(this.identity, loginUserIdentify);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on the full-invalidation bit, which the constructor sets,
            // so each editable view gets its inverse listener on the first pass.
            TextViewBindingAdapter.setTextWatcher(this.identity, null, null, null, identityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, nameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.semester, null, null, null, semesterandroidTextAttrChanged);

        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a model bound, the login button is hidden and the mboundView2 row is shown.
            // With null, the reverse happens.
            this.login.setVisibility(((loginUserJavaLangObjectNullViewGONEViewVISIBLE)));
            this.mboundView2.setVisibility(((loginUserJavaLangObjectNullViewVISIBLEViewGONE)));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.name, loginUserName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.semester, loginUserCurrentSemester);
        }
    }
}
