/*
 * Abstract binding for the adapter_teaching_class_module_header layout. It exposes a
 * GestureViewFliper for the advert area and a RecyclerView for modules, plus one bindable list of
 * banner infos. The static inflate and bind overloads pass that layout id to ViewDataBinding and
 * cast the result, using DataBindingUtil's default component when none is given. setBannerInfos is
 * left to the concrete subclass, which uses the list to decide whether the flipper is shown.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.components.GestureViewFliper;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterTeachingClassModuleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final GestureViewFliper gvfOpAdvert;

  @NonNull
  public final RecyclerView moduleRecyclerView;

  /**
   * The list is a raw List, so its element type is not checked here.
   */
  @Bindable
  public List mBannerInfos;

  /**
   * The two views are handed in by the subclass in the order it reads them from its bindings
   * array.
   */
  public AdapterTeachingClassModuleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GestureViewFliper gvfOpAdvert, RecyclerView moduleRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvfOpAdvert = gvfOpAdvert;
    this.moduleRecyclerView = moduleRecyclerView;
  }

  public abstract void setBannerInfos(@Nullable List BannerInfos);

  @Nullable
  public List getBannerInfos() {
    return mBannerInfos;
  }

  @NonNull
  public static AdapterTeachingClassModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the header is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTeachingClassModuleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTeachingClassModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so attributes that need a parent's layout parameters are not
    // resolved during inflation.
    return (AdapterTeachingClassModuleHeaderBinding) inflateInternal(inflater, R.layout.adapter_teaching_class_module_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdapterTeachingClassModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component end up here, with the default component filled in.
    return (AdapterTeachingClassModuleHeaderBinding)inflateInternal(inflater, R.layout.adapter_teaching_class_module_header, root, attachToRoot, component);
  }

  public static AdapterTeachingClassModuleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTeachingClassModuleHeaderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of adapter_teaching_class_module_header, because the result is
    // cast to this type.
    return (AdapterTeachingClassModuleHeaderBinding)bind(_bindingComponent, view, R.layout.adapter_teaching_class_module_header);
  }
}
