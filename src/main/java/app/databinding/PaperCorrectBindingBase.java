/*
 * Declares the typed view fields of the paper-correcting layout and the static ways to create or
 * attach a binding for it. The inflate overloads inflate R.layout.paper_correct_base through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout, and the overloads without a component use DataBindingUtil's default one. A subclass
 * passes every view once to the protected constructor, which stores each in a final public field
 * for callers to use directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.paper_correct_base. Each public field holds one view of that layout.
 */
public abstract class PaperCorrectBindingBase extends ViewDataBinding {
  /**
   * The fields below mix custom views from com.widget, namely OrcDrawView, JumpPageView and
   * MyViewPager, with platform views. Each field is final and set only in the constructor.
   */
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final com.widget.OrcDrawView drawView;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivAnswerCard;

  @NonNull
  public final android.widget.ImageView ivPenSetting;

  @NonNull
  public final android.widget.ImageView ivResult;

  @NonNull
  public final android.widget.ImageView ivSpeak;

  @NonNull
  public final android.widget.ImageView ivTips;

  @NonNull
  public final com.widget.JumpPageView jumpView;

  @NonNull
  public final android.widget.LinearLayout llAnswerCard;

  @NonNull
  public final android.widget.LinearLayout llPenSetting;

  @NonNull
  public final android.widget.LinearLayout llSpeak;

  @NonNull
  public final android.widget.LinearLayout llTips;

  @NonNull
  public final android.widget.TextView totalScore;

  @NonNull
  public final android.widget.TextView tvAnswerCard;

  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvPaperName;

  @NonNull
  public final android.widget.TextView tvPenSetting;

  @NonNull
  public final android.widget.TextView tvSpeak;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final com.widget.MyViewPager vpContent;

  /**
   * Views are assigned by position. There are six ImageViews, four LinearLayouts and seven
   * TextViews, so a subclass that swaps two views of the same type still compiles but fills the
   * wrong fields.
   */
  protected PaperCorrectBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      com.widget.OrcDrawView drawView,
      android.widget.FrameLayout rootLayout,
      android.widget.ImageView ivAnswerCard,
      android.widget.ImageView ivPenSetting,
      android.widget.ImageView ivResult,
      android.widget.ImageView ivSpeak,
      android.widget.ImageView ivTips,
      com.widget.JumpPageView jumpView,
      android.widget.LinearLayout llAnswerCard,
      android.widget.LinearLayout llPenSetting,
      android.widget.LinearLayout llSpeak,
      android.widget.LinearLayout llTips,
      android.widget.TextView totalScore,
      android.widget.TextView tvAnswerCard,
      android.widget.TextView tvChange,
      android.widget.TextView tvPaperName,
      android.widget.TextView tvPenSetting,
      android.widget.TextView tvSpeak,
      android.widget.TextView tvTips,
      com.widget.MyViewPager vpContent) {
    // _localFieldCount tells the superclass how many observable fields to track. The superclass
    // constructor runs before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.drawView = drawView;
    this.rootLayout = rootLayout;
    this.ivAnswerCard = ivAnswerCard;
    this.ivPenSetting = ivPenSetting;
    this.ivResult = ivResult;
    this.ivSpeak = ivSpeak;
    this.ivTips = ivTips;
    this.jumpView = jumpView;
    this.llAnswerCard = llAnswerCard;
    this.llPenSetting = llPenSetting;
    this.llSpeak = llSpeak;
    this.llTips = llTips;
    this.totalScore = totalScore;
    this.tvAnswerCard = tvAnswerCard;
    this.tvChange = tvChange;
    this.tvPaperName = tvPaperName;
    this.tvPenSetting = tvPenSetting;
    this.tvSpeak = tvSpeak;
    this.tvTips = tvTips;
    this.vpContent = vpContent;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. Otherwise root, when not null,
   * only supplies its layout parameters.
   */
  @NonNull
  public static PaperCorrectBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperCorrectBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for the inflated paper_correct_base layout, cast
    // to this type.
    return ViewDataBinding.<PaperCorrectBindingBase>inflateInternal(inflater, R.layout.paper_correct_base, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is left unattached.
   */
  @NonNull
  public static PaperCorrectBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperCorrectBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaperCorrectBindingBase>inflateInternal(inflater, R.layout.paper_correct_base, null, false, component);
  }

  /**
   * The view should be the root of a paper_correct_base layout, and DataBindingUtil's default
   * component is used.
   */
  public static PaperCorrectBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperCorrectBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view and layout id is of this type.
    return (PaperCorrectBindingBase) bind(component, view, R.layout.paper_correct_base);
  }
}
