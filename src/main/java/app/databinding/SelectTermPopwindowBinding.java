/*
 * View binding for the term selection popup layout, whose LinearLayout root itself serves as
 * container and holds a RecyclerView. inflate inflates without attaching, adds the root to the
 * parent when asked, and passes it to bind. bind looks up only the recycler id and throws with the
 * resource name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class SelectTermPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  private SelectTermPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.container = container;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTermPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTermPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, goes to bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_term_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTermPopwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself, not a looked-up child, so it and getRoot return the
      // same object; the cast fails if the layout root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new SelectTermPopwindowBinding((LinearLayout) rootView, container, recycler);
    }
    // Reached only when the recycler lookup breaks out, so id is always R.id.recycler here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
