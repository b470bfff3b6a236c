/*
 * Holds six views of the student book content layout as public fields: three text views, a pager
 * guide and two view pagers. Inflate overloads and bind methods pass
 * R.layout.activity_student_book_content_layout to the library, which builds the generated
 * subclass and returns it as this type. The overloads without a component argument fill in
 * DataBindingUtil's default component first.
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
 * Abstract binding for R.layout.activity_student_book_content_layout. Each public field holds one view of that layout.
 */
public abstract class ActivityStudentBookContentLayoutBinding extends ViewDataBinding {
  /**
   * Every field is final and non-null, and the subclass constructor fills all of them once from
   * its id lookup.
   */
  @NonNull
  public final android.widget.TextView chapter;

  @NonNull
  public final android.widget.TextView className;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final com.widget.PagerGuideView pageGuide;

  /**
   * Two separate pagers, one for answers and one for content, so a screen must page each of them
   * on its own.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpAnswer;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContent;

  /**
   * The parameters must come in the same order as the subclass casts them, or views end up in the
   * wrong fields.
   */
  protected ActivityStudentBookContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chapter,
      android.widget.TextView className,
      android.widget.TextView name,
      com.widget.PagerGuideView pageGuide,
      androidx.viewpager.widget.ViewPager vpAnswer,
      androidx.viewpager.widget.ViewPager vpContent) {
    // The local field count is passed to the library; the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chapter = chapter;
    this.className = className;
    this.name = name;
    this.pageGuide = pageGuide;
    this.vpAnswer = vpAnswer;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityStudentBookContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated tree.
   */
  @NonNull
  @Deprecated
  public static ActivityStudentBookContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentBookContentLayoutBinding>inflateInternal(inflater, R.layout.activity_student_book_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentBookContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityStudentBookContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentBookContentLayoutBinding>inflateInternal(inflater, R.layout.activity_student_book_content_layout, null, false, component);
  }

  public static ActivityStudentBookContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must come from this layout.
   */
  @Deprecated
  public static ActivityStudentBookContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentBookContentLayoutBinding) bind(component, view, R.layout.activity_student_book_content_layout);
  }
}
