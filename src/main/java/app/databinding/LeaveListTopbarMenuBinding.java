/*
 * Binds the leave-list top bar menu layout, whose root is a LinearLayout, and exposes its icons,
 * inner layouts and left-hand text. inflate reads the layout and passes the root to bind. bind
 * looks up six child views by id in a fixed order, throws on the first missing one, and reuses the
 * root itself as topbarLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LeaveListTopbarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout topbarLayout;

  @NonNull
  public final TextView leftText;

  private LeaveListTopbarMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIcon,
      @NonNull ImageView leftIcon, @NonNull ImageView searchIcon,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout topbarLayout, @NonNull TextView leftText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.leftIcon = leftIcon;
    this.searchIcon = searchIcon;
    this.leftLayout = leftLayout;
    this.searchLayout = searchLayout;
    this.topbarLayout = topbarLayout;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveListTopbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveListTopbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the view is attached separately below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.leavelist_topbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveListTopbarMenuBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, leaving id set to the view that was missing
    // so the exception after it can name it.
    missingId: {
      id = R.id.iv_add;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // topbarLayout is the root itself, not a child lookup, so it cannot be missing and does not
      // change id. topbarLayout and getRoot therefore return the same object.
      LinearLayout topbarLayout = (LinearLayout) rootView;

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and above, so a root of another type throws
      // ClassCastException.
      return new LeaveListTopbarMenuBinding((LinearLayout) rootView, addIcon, leftIcon, searchIcon,
          leftLayout, searchLayout, topbarLayout, leftText);
    }
    // Example: if iv_search is absent, id still holds R.id.iv_search, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
