/*
 * Binds a resource list row through view binding, not data binding. inflate creates
 * resource_list_item, and bind looks up its three required children to expose the root
 * LinearLayout, an inner LinearLayout and two TextViews. bind fails at once with a
 * NullPointerException that names the first missing id, so a layout lacking one of these views
 * fails when bound, not when first used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class ResourceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llResourceItem;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvStudyState;

  private ResourceListItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout llResourceItem,
      @NonNull TextView tvResourceName, @NonNull TextView tvStudyState) {
    this.root = root;
    this.llResourceItem = llResourceItem;
    this.tvResourceName = tvResourceName;
    this.tvStudyState = tvStudyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ResourceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, which bind
    // casts to LinearLayout, and then attaches by hand. With attachToParent true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.resource_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceListItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_resource_item;
      LinearLayout llResourceItem = ViewBindings.findChildViewById(rootView, id);
      if (llResourceItem == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_study_state;
      TextView tvStudyState = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyState == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and rootView itself must be a LinearLayout or
      // the cast throws.
      return new ResourceListItemBinding((LinearLayout) rootView, llResourceItem, tvResourceName,
          tvStudyState);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
