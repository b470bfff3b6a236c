/*
 * Binds a UserBeanBean to a title-bar header through Android data binding. The user's name goes
 * into titleText and the current semester's name into subtitleText. Whether a user is set decides
 * which of actionButton and infoLayout is shown. Changes come through setUserBean or through
 * property notifications from the registered user object; they are recorded as bits in mDirtyFlags
 * and applied in executeBindings, which takes and clears those bits under the object lock. Both
 * text views are two-way: after a full invalidation, text watchers run inverse listeners that
 * write edited text back into the user or its current semester.
 */
package com.zaltano.smartscool.k12_teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.BaseTitlebarViewBinding;

public class UserHeaderBinding extends BaseTitlebarViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression go in slots 5 to 11. Slots 0 to 4 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week_time, 5);
        sViewsWithIds.put(R.id.hours_time, 6);
        sViewsWithIds.put(R.id.head_image, 7);
        sViewsWithIds.put(R.id.identity, 8);
        sViewsWithIds.put(R.id.begin, 9);
        sViewsWithIds.put(R.id.menu, 10);
        sViewsWithIds.put(R.id.versionName, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameListener = new InverseBindingListener() {
        // Copies titleText's text into the user's name. With no user bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of userBean.name
            //         is userBean.setName((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // userBean != null
            boolean userBeanJavaLangObjectNull = false;
            // userBean
            UserDataBean.UserBeanBean userBean = mUserBean;

            userBeanJavaLangObjectNull = (userBean) != (null);
            if (userBeanJavaLangObjectNull) {

                userBean.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes subtitleText's text into the current semester's name. It steps through userBean and
     * getCurrentSemester and stops at whichever is null, so no semester object is created.
     */
    private InverseBindingListener semesterListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userBean.currentSemester.name
            //         is userBean.currentSemester.setName((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(subtitleText);
            // localize variables for thread safety
            // userBean.getCurrentSemester()
            com.zaltano.acc369common.model.smartbean.UserDataBean.ListBean userBeanCurrentSemester = null;
            // userBean.getCurrentSemester() != null
            boolean userBeanCurrentSemesterJavaLangObjectNull = false;
            // userBean != null
            boolean userBeanJavaLangObjectNull = false;
            // userBean
            UserDataBean.UserBeanBean userBean = mUserBean;

            userBeanJavaLangObjectNull = (userBean) != (null);
            if (userBeanJavaLangObjectNull) {

                userBeanCurrentSemester = userBean.getCurrentSemester();

                userBeanCurrentSemesterJavaLangObjectNull = (userBeanCurrentSemester) != (null);
                if (userBeanCurrentSemesterJavaLangObjectNull) {

                    userBeanCurrentSemester.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x8 are stored here, with 0x8 meaning full invalidation. Bits 0x10 to 0x80 exist
     * only on executeBindings' local copy, where they record which visibility branch was taken.
     */
    private long mDirtyFlags = -1L;

    public UserHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the five tagged views plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables: only the user object, at local field 0.
        // rootLayout and infoLayout are not passed up and are kept as private fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[7]
            , (android.widget.TextClock) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextClock) bindings[5]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view mask in executeBindings contains 0x8, so this single bit redraws all
                // views and reattaches the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of userBean
        if (44 == variableId) {
            setUserBean((UserDataBean.UserBeanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable UserDataBean.UserBeanBean UserBean) {
        // Moves the listener for local field 0 to the new user, so its notifications reach
        // onFieldChange.
        updateRegistration(0, UserBean);
        this.mUserBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserBean((UserDataBean.UserBeanBean) object, fieldId);
        }
        return false;
    }
    // dirty bits: 0x2 name, 0x4 currentSemester
    private boolean onChangeUserBean(UserDataBean.UserBeanBean UserBean, int fieldId) {
        // Field id 0 (all properties) is treated as a new user, 48 and 20 each set a single bit,
        // and other ids return false and trigger no rebind. Only the user is observed, so this
        // binding refreshes the subtitle only after the user reports field 0 or 20, or setUserBean
        // runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and zero the pending bits under the lock. Anything arriving mid-pass sets new
        // bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userBean
        UserDataBean.UserBeanBean userBean = mUserBean;
        // (userBean == null) ? View.VISIBLE : View.GONE
        int actionButtonVisibility = 0;
        // userBean.getCurrentSemester().getName()
        java.lang.String userBeanCurrentSemesterName;
        // userBean.getName()
        java.lang.String userBeanGetName;
        // (userBean == null) ? View.GONE : View.VISIBLE
        int infoLayoutVisibility;

        // Masks used below: 0xd for the semester name, 0xb for the user name and 0x9 for the
        // visibilities.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    com.zaltano.acc369common.model.smartbean.UserDataBean.ListBean userBeanCurrentSemester;
                    if (userBean != null) {
                        // read userBean.getCurrentSemester()
                        userBeanCurrentSemester = userBean.getCurrentSemester();
                    }
                    else {
                        userBeanCurrentSemester = null;
                    }
                    // A null user and a null current semester both give a null subtitle.
                    if (userBeanCurrentSemester != null) {
                        // read userBean.getCurrentSemester().getName()
                        userBeanCurrentSemesterName = userBeanCurrentSemester.getName();
                    }
                    else {
                        userBeanCurrentSemesterName = null;
                    }
            }
            else {
                    userBeanCurrentSemesterName = null;
            }
            // read userBean.getName()
            userBeanGetName = (dirtyFlags & 0xbL) != 0 && userBean != null ? userBean.getName() : null;
            // actionButtonVisibility starts at 0, which is View.VISIBLE, and switches to GONE only
            // when a user is present; infoLayout takes the opposite state. Example: with no user
            // the button shows and the info block is gone, and after setUserBean with a user it is
            // the reverse.
            if ((dirtyFlags & 0x9L) != 0) {
                    // read userBean == null
                    boolean userBeanNull = userBean == null;
                if((dirtyFlags & 0x9L) != 0) {
                    if(userBeanNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    infoLayoutVisibility = ((userBeanNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if (!userBeanNull) {
                        actionButtonVisibility = android.view.View.GONE;
                    }
            }
            else {
                    infoLayoutVisibility = 0;
            }
        }
        else {
            userBeanCurrentSemesterName = null;
            userBeanGetName = null;
            infoLayoutVisibility = 0;
        }

        // Visibilities are applied only when the user reference changes or on a full invalidation,
        // not on name or semester notifications.
        if ((dirtyFlags & 0x9L) != 0) {

            this.actionButton.setVisibility(actionButtonVisibility);
            this.infoLayout.setVisibility(infoLayoutVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, userBeanGetName);
        }
        // Watchers are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, semesterListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, userBeanCurrentSemesterName);
        }
    }
}
