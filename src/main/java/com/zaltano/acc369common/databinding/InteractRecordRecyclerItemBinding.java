/*
 * Holds the nineteen views of the interact_record_recycler_item layout and provides the static
 * ways to get a binding for that layout. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed by R.layout.interact_record_recycler_item. InteractRecordRecyclerItemBindingImpl
 * fills the final fields through the protected constructor. No data variables are declared here,
 * so callers only read the view fields after inflating or binding.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.interact_record_recycler_item. Each public field holds one view of that layout.
 */
public abstract class InteractRecordRecyclerItemBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor. Their order matches the constructor
   * parameters and the Impl's slot numbers 1 to 19, so adding or moving a view means changing the
   * parameters, the assignments and the slot table together.
   */
  @NonNull
  public final android.widget.TextView className;

  @NonNull
  public final android.widget.TextView classNo;

  @NonNull
  public final android.widget.TextView endTime;

  @NonNull
  public final android.widget.TextView filter;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final android.widget.TextView join;

  @NonNull
  public final android.widget.TextView query;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.TextView releaseTime;

  @NonNull
  public final android.widget.TextView startTime;

  @NonNull
  public final android.widget.TextView subjectName;

  @NonNull
  public final android.widget.TextView term;

  @NonNull
  public final android.widget.TextView tvChooseSubject;

  @NonNull
  public final android.widget.TextView tvDianmingNum;

  @NonNull
  public final android.widget.TextView tvQiangdaNum;

  @NonNull
  public final android.widget.TextView tvTiwenNum;

  @NonNull
  public final android.widget.TextView tvTotalNum;

  @NonNull
  public final android.widget.TextView type;

  @NonNull
  public final android.widget.TextView weekday;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding should track, and the Impl
   * passes 0. Each view is stored as received, with no null check.
   */
  protected InteractRecordRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView className,
      android.widget.TextView classNo,
      android.widget.TextView endTime,
      android.widget.TextView filter,
      android.widget.ImageView ivNodata,
      android.widget.TextView join,
      android.widget.TextView query,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      android.widget.TextView releaseTime,
      android.widget.TextView startTime,
      android.widget.TextView subjectName,
      android.widget.TextView term,
      android.widget.TextView tvChooseSubject,
      android.widget.TextView tvDianmingNum,
      android.widget.TextView tvQiangdaNum,
      android.widget.TextView tvTiwenNum,
      android.widget.TextView tvTotalNum,
      android.widget.TextView type,
      android.widget.TextView weekday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.className = className;
    this.classNo = classNo;
    this.endTime = endTime;
    this.filter = filter;
    this.ivNodata = ivNodata;
    this.join = join;
    this.query = query;
    this.recyclerview = recyclerview;
    this.releaseTime = releaseTime;
    this.startTime = startTime;
    this.subjectName = subjectName;
    this.term = term;
    this.tvChooseSubject = tvChooseSubject;
    this.tvDianmingNum = tvDianmingNum;
    this.tvQiangdaNum = tvQiangdaNum;
    this.tvTiwenNum = tvTiwenNum;
    this.tvTotalNum = tvTotalNum;
    this.type = type;
    this.weekday = weekday;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app has set one. When
   * attachToRoot is false, root is used only to resolve the layout parameters of the inflated
   * root.
   */
  @NonNull
  public static InteractRecordRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractRecordRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the binding created for the new
    // tree, typed to this class.
    return ViewDataBinding.<InteractRecordRecyclerItemBinding>inflateInternal(inflater, R.layout.interact_record_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static InteractRecordRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when there is no parent yet. It delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractRecordRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's layout_* attributes take effect
    // only once a parent adds the view.
    return ViewDataBinding.<InteractRecordRecyclerItemBinding>inflateInternal(inflater, R.layout.interact_record_recycler_item, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout; the default component is filled
   * in.
   */
  public static InteractRecordRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractRecordRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind and casts the result to this type.
    return (InteractRecordRecyclerItemBinding) bind(component, view, R.layout.interact_record_recycler_item);
  }
}
