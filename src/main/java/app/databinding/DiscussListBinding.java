/*
 * Declares the seven views of the discussion-list item and three bindable values: the discussion
 * entity, its id and a click listener. It also provides factories that inflate or bind that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which give the fixed layout id to the base class. The setters are
 * abstract, so a concrete subclass stores the values that the getters read back from the protected
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.adapter_discuss_list. Each public field holds one view of that layout.
 */
public abstract class DiscussListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Protected, so only a subclass's setDiscuss writes it; getDiscuss returns it as stored,
   * including null.
   */
  @Bindable
  protected com.zaltano.acc369common.model.bean.DiscussEntity mDiscuss;

  /**
   * Being a primitive, it reads 0 until a subclass's setDiscussId stores a value.
   */
  @Bindable
  protected long mDiscussId;

  /**
   * Held for the subclass to read; getOnClick returns null until one is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Each argument lands in the field of the same name, so a subclass must pass the views already
   * cast and in this parameter order.
   */
  protected DiscussListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      android.widget.ImageView ivLeft,
      android.widget.ImageView ivRight,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView tvTitle,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  public abstract void setDiscuss(@Nullable com.zaltano.acc369common.model.bean.DiscussEntity discuss);

  @Nullable
  public com.zaltano.acc369common.model.bean.DiscussEntity getDiscuss() {
    return mDiscuss;
  }

  public abstract void setDiscussId(@Nullable long discussId);

  @Nullable
  public long getDiscussId() {
    return mDiscussId;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DiscussListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the program-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding still refers to
    // the layout's own root view.
    return ViewDataBinding.<DiscussListBinding>inflateInternal(inflater, R.layout.adapter_discuss_list, root, attachToRoot, component);
  }

  @NonNull
  public static DiscussListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and parent layout params are not applied.
    return ViewDataBinding.<DiscussListBinding>inflateInternal(inflater, R.layout.adapter_discuss_list, null, false, component);
  }

  public static DiscussListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id, so the view must be the root of an
    // adapter_discuss_list inflation.
    return (DiscussListBinding) bind(component, view, R.layout.adapter_discuss_list);
  }
}
