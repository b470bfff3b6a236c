/*
 * Declares the typed view fields of the my-profile layout and the static ways to obtain them.
 * Every inflate overload ends in inflateInternal with R.layout.activity_my_profile, and bind wraps
 * a view that was already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. A subclass
 * constructor hands in the nineteen view references in parameter order, and they stay fixed for
 * the binding's life.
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
 * Abstract binding for R.layout.activity_my_profile. Each public field holds one view of that layout.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  /**
   * All nineteen fields are final and marked non-null, and each is assigned exactly once in the
   * constructor.
   */
  @NonNull
  public final android.widget.ImageView ivVersionDot;

  @NonNull
  public final android.widget.TextView kefuEntry;

  @NonNull
  public final android.widget.LinearLayout llCallService;

  @NonNull
  public final android.widget.LinearLayout llCheckUpdate;

  @NonNull
  public final android.widget.LinearLayout llComplaint;

  @NonNull
  public final android.widget.LinearLayout llEyeProtection;

  @NonNull
  public final android.widget.LinearLayout llLogout;

  @NonNull
  public final android.widget.LinearLayout llModifyPassword;

  @NonNull
  public final android.widget.LinearLayout llQq;

  @NonNull
  public final android.widget.TextView tvClass;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNo;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.TextView tvSchool;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvSubject;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The parameters after it are matched to
   * fields purely by position, and eleven are TextViews and seven LinearLayouts, so a subclass
   * that passes them out of order still compiles.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivVersionDot,
      android.widget.TextView kefuEntry,
      android.widget.LinearLayout llCallService,
      android.widget.LinearLayout llCheckUpdate,
      android.widget.LinearLayout llComplaint,
      android.widget.LinearLayout llEyeProtection,
      android.widget.LinearLayout llLogout,
      android.widget.LinearLayout llModifyPassword,
      android.widget.LinearLayout llQq,
      android.widget.TextView tvClass,
      android.widget.TextView tvName,
      android.widget.TextView tvNo,
      android.widget.TextView tvPhone,
      android.widget.TextView tvPrivacyPolicy,
      android.widget.TextView tvSchool,
      android.widget.TextView tvSex,
      android.widget.TextView tvSubject,
      android.widget.TextView tvUserAgreement,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVersionDot = ivVersionDot;
    this.kefuEntry = kefuEntry;
    this.llCallService = llCallService;
    this.llCheckUpdate = llCheckUpdate;
    this.llComplaint = llComplaint;
    this.llEyeProtection = llEyeProtection;
    this.llLogout = llLogout;
    this.llModifyPassword = llModifyPassword;
    this.llQq = llQq;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSchool = tvSchool;
    this.tvSex = tvSex;
    this.tvSubject = tvSubject;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root;
    // otherwise a non-null root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload, called with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_my_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for this layout id, and the cast to this type holds only for that
    // layout.
    return (ActivityMyProfileBinding) bind(component, view, R.layout.activity_my_profile);
  }
}
