/*
 * Declares the binding type for the class-module header layout, which exposes a BannerView and a
 * RecyclerView and holds a bindable list of banner infos. Subclasses implement setBannerInfos to
 * store the list and schedule a rebind, and getBannerInfos returns the last stored list. The short
 * inflate and bind overloads fill in DataBindingUtil's default component. Every overload then
 * calls ViewDataBinding's inflateInternal or bind with R.layout.view_teaching_class_module_header,
 * and the result is cast to this type.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.bannerlibrary.BannerView;
import com.zaltano.acc369common.R;

import java.util.List;

public abstract class ViewTeachingClassModuleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BannerView gvfOpAdvert;

  @NonNull
  public final RecyclerView moduleRecyclerView;

  /**
   * A raw List: the implementation checks only whether the list is empty, never its element type.
   */
  @Bindable
  public List mBannerInfos;

  public ViewTeachingClassModuleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerView gvfOpAdvert, RecyclerView moduleRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvfOpAdvert = gvfOpAdvert;
    this.moduleRecyclerView = moduleRecyclerView;
  }

  /**
   * The implementation stores the list, sets its dirty bit, notifies BR.bannerInfos and requests a
   * rebind.
   */
  public abstract void setBannerInfos(@Nullable List bannerInfos);

  @Nullable
  public List getBannerInfos() {
    return mBannerInfos;
  }

  @NonNull
  public static ViewTeachingClassModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTeachingClassModuleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTeachingClassModuleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTeachingClassModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null there is no parent to attach to.
    return ViewDataBinding.<ViewTeachingClassModuleHeaderBinding>inflateInternal(inflater, R.layout.view_teaching_class_module_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTeachingClassModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTeachingClassModuleHeaderBinding>inflateInternal(inflater, R.layout.view_teaching_class_module_header, null, false, component);
  }

  @Deprecated
  public static ViewTeachingClassModuleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the view came from this
    // layout.
    return (ViewTeachingClassModuleHeaderBinding)bind(component, view, R.layout.view_teaching_class_module_header);
  }
}
