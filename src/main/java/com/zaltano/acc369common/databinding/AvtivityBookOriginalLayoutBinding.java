/*
 * Exposes the two views of avtivity_book_original_layout, a PagerGuideView and a ViewPager,
 * together with static factories that create or attach a binding for that layout. Each
 * non-deprecated factory supplies DataBindingUtil's default component and delegates to its
 * deprecated twin. The twin hands the layout id to ViewDataBinding.inflateInternal or bind. The
 * concrete subclass fills both fields through the protected constructor.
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
 * Abstract binding for R.layout.avtivity_book_original_layout. Each public field holds one view of that layout.
 */
public abstract class AvtivityBookOriginalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.widget.PagerGuideView pageGuide;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContent;

  /**
   * pageGuide and vpContent are stored exactly as the subclass passes them, after ViewDataBinding
   * is set up with the root and field count.
   */
  protected AvtivityBookOriginalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.widget.PagerGuideView pageGuide,
      androidx.viewpager.widget.ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageGuide = pageGuide;
    this.vpContent = vpContent;
  }

  @NonNull
  public static AvtivityBookOriginalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvtivityBookOriginalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root joins the given parent during inflation; the binding is
    // returned in either case.
    return ViewDataBinding.<AvtivityBookOriginalLayoutBinding>inflateInternal(inflater, R.layout.avtivity_book_original_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AvtivityBookOriginalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvtivityBookOriginalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<AvtivityBookOriginalLayoutBinding>inflateInternal(inflater, R.layout.avtivity_book_original_layout, null, false, component);
  }

  public static AvtivityBookOriginalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvtivityBookOriginalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to this binding type.
    return (AvtivityBookOriginalLayoutBinding) bind(component, view, R.layout.avtivity_book_original_layout);
  }
}
