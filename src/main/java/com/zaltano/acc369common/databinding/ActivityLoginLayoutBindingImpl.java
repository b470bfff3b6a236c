/*
 * Binds the login layout to two variables: a click listener for btLogin and a LoginInfoBean whose
 * name and password fill etAccount and etPassword. Setters store the value, set dirty bit 0x1 and
 * request a rebind; executeBindings then writes the listener and the bean's text into the views.
 * Two InverseBindingListener fields carry edits back, writing each field's text into whichever
 * bean is current when the text changes. They are attached on a pass where bit 0x2 is dirty, which
 * invalidateAll sets.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

/**
 * Binding of layout activity_login_layout for ActivityLoginLayoutBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityLoginLayoutBindingImpl extends ActivityLoginLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_login, 1);
    sViewsWithIds.put(R.id.et_account, 2);
    sViewsWithIds.put(R.id.et_password, 3);
    sViewsWithIds.put(R.id.iv_bg, 4);
    sViewsWithIds.put(R.id.ll_account, 5);
    sViewsWithIds.put(R.id.ll_password, 6);
    sViewsWithIds.put(R.id.rl_account, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.tv_fill_pwd, 9);
    sViewsWithIds.put(R.id.tv_forget_password, 10);
    sViewsWithIds.put(R.id.tv_ip, 11);
    sViewsWithIds.put(R.id.view_delete_accout, 12);
    sViewsWithIds.put(R.id.view_hide_psw, 13);
  }

  private long mDirtyFlags = -1L;

  public ActivityLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3 marks both bits: 0x1 for the variables and 0x2 for installing the text watchers, so
      // the pass after construction attaches them.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // BR ids are generated constants; an id matching neither variable returns false so the caller
    // knows nothing was set.
    if (BR.click == variableId) {
      setClick((View.OnClickListener) variable);
      return true;
    }
    if (BR.loginInfo == variableId) {
      setLoginInfo((com.zaltano.acc369common.localbean.LoginInfoBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener click) {
    this.mClick = click;
    synchronized (this) {
      // Only bit 0x1 is set, so this rebind refreshes the texts and listener but does not add the
      // text watchers again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setLoginInfo(@Nullable com.zaltano.acc369common.localbean.LoginInfoBean loginInfo) {
    this.mLoginInfo = loginInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loginInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and reset happen under one lock, so a setter that runs afterwards marks the
      // binding dirty again for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener click = mClick;
    com.zaltano.acc369common.localbean.LoginInfoBean loginInfo = mLoginInfo;
    // The login button reports to the screen's listener; the two fields edit loginInfo in place.
    this.btLogin.setOnClickListener(click);
    // With a null bean the fields keep their current text; nothing clears them.
    if (loginInfo != null) {
      // The adapter skips the write when the text is unchanged, so echoing a value the user just
      // typed does not reset the cursor or re-fire the watcher.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, loginInfo.getName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginInfo.getPassword());
    }
    // Example: right after construction the snapshot is 0x3, and 0x3 & 0x2 = 2, so both watchers
    // are added. After a lone setLoginInfo the snapshot is 0x1, and 0x1 & 0x2 = 0, so they are
    // skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, etAccountAndroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordAndroidTextAttrChanged);
    }
  }

  /** Writes the account field back into loginInfo.name. */
  private androidx.databinding.InverseBindingListener etAccountAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
      // mLoginInfo is read at the time of the edit, so text goes to the bean set most recently,
      // not the one present when the watcher was attached.
      com.zaltano.acc369common.localbean.LoginInfoBean loginInfo = mLoginInfo;
      // With no bean set, typed text stays only in the view.
      if (loginInfo != null) {
        loginInfo.setName(text);
      }
    }
  };

  /** Writes the password field back into loginInfo.password. */
  private androidx.databinding.InverseBindingListener etPasswordAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
      com.zaltano.acc369common.localbean.LoginInfoBean loginInfo = mLoginInfo;
      if (loginInfo != null) {
        loginInfo.setPassword(text);
      }
    }
  };
}
