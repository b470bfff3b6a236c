/*
 * Declares the binding for a message item, which holds five views (ivRedPoint, the rlDatetime
 * layout and the tvContent, tvDatetime and tvWeek text views) and a bindable MessageInfo. The
 * implementation turns that info into a visibility and three texts. setInfo is abstract so that
 * the implementation can mark its dirty bit, and getInfo returns the last stored value. The
 * inflate and bind overloads supply the default DataBindingComponent when none is given and use
 * R.layout.view_teaching_module_message_item.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.MessageInfo;

public abstract class ViewTeachingModuleMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final RelativeLayout rlDatetime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Assigning this field directly sets no dirty bit and schedules no rebind; setInfo does both.
   */
  @Bindable
  public MessageInfo mInfo;

  /**
   * The order of the view parameters sets the order in which the implementation passes its slots.
   */
  public ViewTeachingModuleMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRedPoint, RelativeLayout rlDatetime, TextView tvContent,
      TextView tvDatetime, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRedPoint = ivRedPoint;
    this.rlDatetime = rlDatetime;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvWeek = tvWeek;
  }

  /**
   * The implementation stores the info, sets bit 0x1, notifies BR.info and requests a rebind.
   */
  public abstract void setInfo(@Nullable MessageInfo info);

  @Nullable
  public MessageInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ViewTeachingModuleMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTeachingModuleMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTeachingModuleMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTeachingModuleMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one; they differ only in the parent and the
    // attach flag.
    return ViewDataBinding.<ViewTeachingModuleMessageItemBinding>inflateInternal(inflater, R.layout.view_teaching_module_message_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTeachingModuleMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTeachingModuleMessageItemBinding>inflateInternal(inflater, R.layout.view_teaching_module_message_item, null, false, component);
  }

  @Deprecated
  public static ViewTeachingModuleMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes it came from this layout.
    return (ViewTeachingModuleMessageItemBinding)bind(component, view, R.layout.view_teaching_module_message_item);
  }
}
