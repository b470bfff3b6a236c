/*
 * View binding for class_name_list_item2, whose root is itself the TextView exposed as semester,
 * so getRoot() and semester return the same object. inflate inflates the layout detached, adds it
 * to the parent if asked, then calls bind. bind only casts the root and does no id lookup.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ClassNameListItem2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView semester;

  private ClassNameListItem2Binding(@NonNull TextView rootView, @NonNull TextView semester) {
    this.rootView = rootView;
    this.semester = semester;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassNameListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassNameListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the binding's root is the
    // item view, not the parent. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.class_name_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassNameListItem2Binding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root is the only view, so a view that is not a TextView makes this cast throw
    // ClassCastException.
    TextView semester = (TextView) rootView;

    return new ClassNameListItem2Binding((TextView) rootView, semester);
  }
}
