/*
 * Holds typed references to the views of the activity_chapter_knowledge_layout screen, along with
 * the static entry points that create the binding. Every inflate overload ends in inflateInternal
 * with that layout id. Both bind overloads hand the same id to the base bind, and the overloads
 * without a component fill in DataBindingUtil's default component. The constructor only stores the
 * views handed to it, so whatever extends this abstract class must locate them and pass them in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ChapterKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * The field holds a CheckBox.
   */
  @NonNull
  public final android.widget.CheckBox tabGroup;





  public ChapterKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RadioButton radioFirst, ImageView imageView,
      RadioButton radioSecond, RadioGroup radioGroup, FrameLayout frameContent,
      TextView titleText, TextView hintText,
      android.widget.CheckBox tabGroup) {
    // The base constructor must run first. The assignments after it only keep the views passed in,
    // with no lookup or null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGroup = tabGroup;
    this.container = container;
    this.radioFirst = radioFirst;
    this.imageView = imageView;
    this.radioSecond = radioSecond;
    this.radioGroup = radioGroup;
    this.frameContent = frameContent;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @NonNull
  public static ChapterKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with a null parent and
    // attachToRoot false, and the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChapterKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view
    // as a child.
    return ViewDataBinding.<ChapterKnowledgeBinding>inflateInternal(inflater, R.layout.activity_chapter_knowledge_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChapterKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChapterKnowledgeBinding>inflateInternal(inflater, R.layout.activity_chapter_knowledge_layout, null, false, component);
  }

  public static ChapterKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterKnowledgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for this layout id. The cast assumes the view was
    // inflated from activity_chapter_knowledge_layout.
    return (ChapterKnowledgeBinding)bind(component, view, R.layout.activity_chapter_knowledge_layout);
  }
}
