/*
 * Holds the views of the notification view layout: a RelativeLayout root with a large icon, a
 * small icon and a text view. The inflate overloads inflate the layout without attaching, add it
 * to the parent only on request, and pass the root to bind. bind finds each of the three children
 * by id. The first one missing ends with a NullPointerException carrying its resource name;
 * otherwise the private constructor stores all four views.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationLargeIcon;

  @NonNull
  public final ImageView notificationSmallIcon;

  @NonNull
  public final TextView notificationText;

  private NotificationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationLargeIcon, @NonNull ImageView notificationSmallIcon,
      @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.notificationLargeIcon = notificationLargeIcon;
    this.notificationSmallIcon = notificationSmallIcon;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach; the caller adds the root wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here. With attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks the large icon, then the small icon, then the text. id is updated before each lookup,
    // so the break leaves the failing id behind, for example notification_small_icon when only
    // that view is absent.
    missingId: {
      id = R.id.notification_large_icon;
      ImageView notificationLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationLargeIcon == null) {
        break missingId;
      }

      id = R.id.notification_small_icon;
      ImageView notificationSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallIcon == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new NotificationViewBinding((RelativeLayout) rootView, notificationLargeIcon,
          notificationSmallIcon, notificationText);
    }
    // Reached only through a break, and turns the numeric id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
