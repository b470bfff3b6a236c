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

import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Typed handles to the views of fragment_pt_mine_layout. Each field holds the view passed to the
 * constructor and never changes after that.
 */
public abstract class FragmentPtMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RoundImageView ivRoundAvatar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The views are stored in parameter order. A subclass must pass them in exactly this order,
   * because the types alone do not catch a swap between two TextViews.
   */
  /** The same view as tvValue, under the name its screen reads. */
  @NonNull
  public final TextView tvPrivacyPolicy;
  /** The same view as tvHint, under the name its screen reads. */
  @NonNull
  public final TextView tvUserAgreement;
  /** The same view as tvSubtitle, under the name its screen reads. */
  @NonNull
  public final TextView tvVersion;
  /** The same view as llMiddle (ll_check_version), under the name its screen reads. */
  @NonNull
  public final LinearLayout checkVersionItem;
  /** The same view as llTop (kefu), under the name its screen reads. */
  @NonNull
  public final LinearLayout customerServiceItem;
  /** The same view as ivAvatar, under the name its screen reads. */
  @NonNull
  public final ImageView ivVersionNew;
  /** The same view as llRow (ll_reset_password), under the name its screen reads. */
  @NonNull
  public final LinearLayout modifyPasswordItem;
  /** The same view as rlContainer (rl_user), under the name its screen reads. */
  @NonNull
  public final RelativeLayout profileItem;








  public FragmentPtMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivBadge, RoundImageView ivRoundAvatar, LinearLayout llTop,
      LinearLayout llMiddle, LinearLayout llBottom, LinearLayout llRow, ImageView ivArrow,
      RelativeLayout rlContainer, TextView tvName, TextView tvValue, TextView tvLabel,
      TextView tvHint, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivVersionNew = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivRoundAvatar = ivRoundAvatar;
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.llBottom = llBottom;
    this.llRow = llRow;
    this.ivArrow = ivArrow;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
    this.checkVersionItem = llMiddle;
    this.tvValue = tvValue;
    this.customerServiceItem = llTop;
    this.tvPrivacyPolicy = tvValue;
    this.tvLabel = tvLabel;
    this.modifyPasswordItem = llRow;
    this.tvHint = tvHint;
    this.profileItem = rlContainer;
    this.tvUserAgreement = tvHint;
    this.tvSubtitle = tvSubtitle;
    this.tvVersion = tvSubtitle;
  }

  /**
   * Binds a view that is already inflated, using the default component. The layout id passed on
   * below tells DataBindingUtil which binding class to build for it.
   */
  public static FragmentPtMineBinding from(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPtMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPtMineBinding)bind(component, view, R.layout.fragment_pt_mine_layout);
  }

  @NonNull
  public static FragmentPtMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed through unchanged. With it false the view is inflated without being
   * added to root.
   */
  @NonNull
  public static FragmentPtMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPtMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPtMineBinding)inflateInternal(inflater, R.layout.fragment_pt_mine_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPtMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent and never attaches. The root's layout params therefore come from no
    // parent.
    return (FragmentPtMineBinding)inflateInternal(inflater, R.layout.fragment_pt_mine_layout, null, false, component);
  }
}
