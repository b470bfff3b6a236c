/*
 * View binding for select_repair_popwindow_layout. inflate creates the tree and passes it to bind.
 * bind looks up three RecyclerViews and a submit TextView under the root in a fixed order and
 * wraps them, together with the root. The first view found missing stops the lookups, and a
 * NullPointerException naming its resource id is thrown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class SelectRepairPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerState;

  @NonNull
  public final RecyclerView recyclerTerm;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final TextView submit;

  private SelectRepairPopwindowBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerState, @NonNull RecyclerView recyclerTerm,
      @NonNull RecyclerView recyclerType, @NonNull TextView submit) {
    this.root = root;
    this.container = container;
    this.recyclerState = recyclerState;
    this.recyclerTerm = recyclerTerm;
    this.recyclerType = recyclerType;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectRepairPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRepairPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. Attaching is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.select_repair_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRepairPopwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // container is the root view itself, cast rather than looked up, so it is the same object as
      // root.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order, and each one sets id before searching. For example, if
      // recycler_term is missing, id still holds R.id.recycler_term when the block breaks, and the
      // error names that id.
      id = R.id.recycler_state;
      RecyclerView recyclerState = ViewBindings.findChildViewById(rootView, id);
      if (recyclerState == null) {
        break missingId;
      }

      id = R.id.recycler_term;
      RecyclerView recyclerTerm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTerm == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all four lookups find their views. The root is passed twice: once as
      // root and once as container.
      return new SelectRepairPopwindowBinding((LinearLayout) rootView, container, recyclerState,
          recyclerTerm, recyclerType, submit);
    }
    // Only the first missing id is reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
