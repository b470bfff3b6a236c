/*
 * Exposes the container, the two images and the reply layout of the adapter_reply_list layout,
 * plus three bindable variables: a discuss id, a DiscussEntity and a click listener. The getters
 * read the m-prefixed fields directly. The setters are abstract, so the concrete subclass decides
 * how a new value reaches the views. Static inflate and bind overloads create the instance from
 * adapter_reply_list, and each one supplies the default DataBindingComponent when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterReplyListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout replyLayout;

  @Bindable
  public long mDiscussId;

  @Bindable
  public DiscussEntity mDiscuss;

  @Bindable
  public View.OnClickListener mOnClick;

  /**
   * Only view references are stored here; the three variables stay at their defaults until a
   * setter is called.
   */
  public AdapterReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageLeft, ImageView imageRight,
      LinearLayout replyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.replyLayout = replyLayout;
  }

  /**
   * Abstract: the subclass implements the storing of the id and its effect on the layout, while
   * getDiscussId just returns the field.
   */
  public abstract void setDiscussId(long discussId);

  public long getDiscussId() {
    return mDiscussId;
  }

  /**
   * Accepts null, and getDiscuss then returns null as well.
   */
  public abstract void setDiscuss(@Nullable DiscussEntity discuss);

  @Nullable
  public DiscussEntity getDiscuss() {
    return mDiscuss;
  }

  /**
   * A null listener is allowed, and getOnClick then returns null.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static AdapterReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here, with the adapter_reply_list layout id fixed.
    return ViewDataBinding.<AdapterReplyListBinding>inflateInternal(inflater, R.layout.adapter_reply_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterReplyListBinding>inflateInternal(inflater, R.layout.adapter_reply_list, null, false, component);
  }

  public static AdapterReplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view using the same layout id and casts the result to this type.
    return (AdapterReplyListBinding)bind(component, view, R.layout.adapter_reply_list);
  }
}
