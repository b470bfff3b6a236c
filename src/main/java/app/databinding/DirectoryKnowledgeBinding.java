/*
 * Gives typed access to the two buttons, edit text, content layout, list view, refresh layout and
 * image view of the directory-knowledge layout. It also provides static factories to inflate or
 * bind that layout. Factories without a component argument resolve DataBindingUtil's default
 * component and delegate to deprecated variants that supply the layout id. Every path ends in
 * inflateInternal or ViewDataBinding.bind with that same id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class DirectoryKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MultipleStatusRecycleRecylerview listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Seven views arrive in the order the subclass passes them. Because the two Buttons share a
   * type, swapping them in that call would compile but fill the wrong fields.
   */
  public DirectoryKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, AppCompatEditText editText,
      LinearLayout contentLayout, MultipleStatusRecycleRecylerview listView,
      SmartRefreshLayout refreshLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.editText = editText;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.imageView = imageView;
  }

  /**
   * For example, inflate(inflater) becomes inflate(inflater, defaultComponent), and then
   * inflateInternal with a null parent and attachToRoot false.
   */
  @NonNull
  public static DirectoryKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DirectoryKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the three-argument inflate still routes here, and the one-argument inflate
   * routes to the overload below.
   */
  @Deprecated
  @NonNull
  public static DirectoryKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DirectoryKnowledgeBinding>inflateInternal(inflater, R.layout.activity_directory_knowledge_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DirectoryKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DirectoryKnowledgeBinding>inflateInternal(inflater, R.layout.activity_directory_knowledge_layout, null, false, bindingComponent);
  }

  public static DirectoryKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root must belong to activity_directory_knowledge_layout for the cast to succeed.
   */
  @Deprecated
  public static DirectoryKnowledgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DirectoryKnowledgeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_directory_knowledge_layout);
  }
}
