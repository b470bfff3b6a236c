/*
 * Wraps the notification detail layout's views and two untyped variables. The public constructor
 * has mapBindings gather views by id, and the private constructor casts them into the base fields.
 * Each setter stores its value, sets the dirty bit, notifies observers and requests a rebind.
 * executeBindings later clears that bit without writing to any view.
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
 * Binding of layout activity_notification_detail for ActivityNotificationDetailBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityNotificationDetailBindingImpl extends ActivityNotificationDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 to 5, and slot 0 is not read here, so mapBindings is given a size of 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_arrow, 1);
    sViewsWithIds.put(R.id.line2, 2);
    sViewsWithIds.put(R.id.rl_class, 3);
    sViewsWithIds.put(R.id.tv_className, 4);
    sViewsWithIds.put(R.id.wv_content, 5);
  }

  /**
   * Begins with every bit set, so the binding counts as pending; invalidateAll then narrows it to
   * the one bit used.
   */
  private long mDirtyFlags = -1L;

  public ActivityNotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.webkit.WebView) bindings[5]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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

  /**
   * Returns true only for the two declared variable ids. For any other id, such as BR.onClick,
   * nothing is stored and the caller gets false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.messageInfo == variableId) {
      setMessageInfo((Object) variable);
      return true;
    }
    if (BR.clickListener == variableId) {
      setClickListener((Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setMessageInfo(@Nullable Object messageInfo) {
    this.mMessageInfo = messageInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.messageInfo);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable Object clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags only, so after a setter the value sits in its field while no view changes.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
