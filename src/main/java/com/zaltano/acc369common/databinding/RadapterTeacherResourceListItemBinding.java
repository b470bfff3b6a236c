/*
 * Abstract binding for the radapter_teacher_resource_list_item layout. It exposes a round head
 * image and two TextViews, and holds one bindable TeacherResource variable whose setter the
 * subclass implements. Every inflate and bind factory passes this layout's id to the data binding
 * library, using DataBindingUtil's default component when none is given, and returns the binding
 * built for that layout typed as this class.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.framework.view.customview.RoundImageView;

import androidx.databinding.DataBindingUtil;

public abstract class RadapterTeacherResourceListItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Teacher last passed to setTeacherInfo, returned as is by getTeacherInfo and null until set.
   */
  @Bindable
  public ResultVideoInfoList.TeacherResource mTeacherInfo;

  /**
   * Stores the views in the order the subclass casts them from its bindings array; the parameter
   * order and those casts must stay matched.
   */
  public RadapterTeacherResourceListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead, TextView tvTeacherDesc, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherName = tvTeacherName;
  }

  /**
   * The concrete binding stores the value and schedules a rebind; the views change on the next
   * binding pass.
   */
  public abstract void setTeacherInfo(@Nullable ResultVideoInfoList.TeacherResource teacherInfo);

  @Nullable
  public ResultVideoInfoList.TeacherResource getTeacherInfo() {
    return mTeacherInfo;
  }

  @NonNull
  public static RadapterTeacherResourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadapterTeacherResourceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadapterTeacherResourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the inflate that takes a parent, with a null parent and attach set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.radapter_teacher_resource_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RadapterTeacherResourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.radapter_teacher_resource_list_item, root, attachToRoot, component);
  }

  public static RadapterTeacherResourceListItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadapterTeacherResourceListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view before it is cast to this type.
    return (RadapterTeacherResourceListItemBinding)bind(component, view, R.layout.radapter_teacher_resource_list_item);
  }
}
