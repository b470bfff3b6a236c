/*
 * Wraps the form_listview_layout layout, holding its root LinearLayout, an inner LinearLayout and
 * two RecyclerViews. Both inflate overloads inflate the layout detached and then call bind. bind
 * finds the three children by id in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first id that is absent. The private constructor leaves bind as
 * the only way to create an instance.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  private FormListviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llList,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2) {
    this.rootView = rootView;
    this.llList = llList;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached, and the root is added manually afterwards, so bind
    // receives the layout root itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.form_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormListviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup covers only the root's descendants, so llList is a separate LinearLayout from
    // rootView, and the root's own id is never matched.
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // recycler1 and recycler2 are both required; if only recycler2 is missing, the exception
      // names recycler2.
      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout with a different root type throws
      // ClassCastException.
      return new FormListviewLayoutBinding((LinearLayout) rootView, llList, recycler1, recycler2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
