/*
 * Offers typed access to six views of the teach_message_item layout through a data binding: an
 * icon, a container, a header RelativeLayout and three TextViews for title, time and content. A
 * subclass hands the found views to the constructor. Static inflate and bind overloads create or
 * attach a binding; those with no component argument fill in DataBindingUtil's default and chain
 * to ViewDataBinding with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class TeachMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final RelativeLayout messageHeader;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageContent;

  /**
   * Views arrive in field order and are kept in final fields; ViewDataBinding receives only the
   * component, the root and the observed-field count.
   */
  public TeachMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView messageIcon, LinearLayout messageContainer, RelativeLayout messageHeader,
      TextView messageTitle, TextView messageTime, TextView messageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageIcon = messageIcon;
    this.messageContainer = messageContainer;
    this.messageHeader = messageHeader;
    this.messageTitle = messageTitle;
    this.messageTime = messageTime;
    this.messageContent = messageContent;
  }

  @NonNull
  public static TeachMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root belongs to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeachMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies its layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeachMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding's root is the inflated item view even when it has been attached to root.
    return ViewDataBinding.<TeachMessageItemBinding>inflateInternal(inflater, R.layout.teach_message_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeachMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeachMessageItemBinding>inflateInternal(inflater, R.layout.teach_message_item, null, false, component);
  }

  public static TeachMessageItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from teach_message_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by layout id through ViewDataBinding.bind and cast to this type.
    return (TeachMessageItemBinding)bind(component, view, R.layout.teach_message_item);
  }
}
