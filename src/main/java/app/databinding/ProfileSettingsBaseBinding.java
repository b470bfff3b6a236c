/*
 * Declares the typed view holder for the profile_settings_base layout, together with its static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads wrap a view already inflated from it. The overloads without a component
 * fill in DataBindingUtil's default one. The 25 views come from a subclass through the protected
 * constructor and are kept in final fields that callers read directly.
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
 * Abstract binding for R.layout.profile_settings_base. Each public field holds one view of that layout.
 */
public abstract class ProfileSettingsBaseBinding extends ViewDataBinding {
  /**
   * This is the only ImageView. The other fields are 14 LinearLayouts and 10 TextViews.
   */
  @NonNull
  public final android.widget.ImageView imgRemindVersion;

  @NonNull
  public final android.widget.LinearLayout kefu;

  @NonNull
  public final android.widget.LinearLayout llCheckVersion;

  @NonNull
  public final android.widget.LinearLayout llClasses;

  @NonNull
  public final android.widget.LinearLayout llComplaint;

  @NonNull
  public final android.widget.LinearLayout llEyeProtection;

  @NonNull
  public final android.widget.LinearLayout llLogout;

  @NonNull
  public final android.widget.LinearLayout llName;

  @NonNull
  public final android.widget.LinearLayout llPhone;

  @NonNull
  public final android.widget.LinearLayout llQq;

  @NonNull
  public final android.widget.LinearLayout llResetPassword;

  @NonNull
  public final android.widget.LinearLayout llSchool;

  @NonNull
  public final android.widget.LinearLayout llService;

  @NonNull
  public final android.widget.LinearLayout llSex;

  @NonNull
  public final android.widget.LinearLayout llSubject;

  @NonNull
  public final android.widget.TextView tvClassName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvPhoneNum;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.TextView tvSchoolName;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvSunjectName;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * A subclass passes the views by position in this order, which is alphabetical by field name.
   * Since 14 parameters share the LinearLayout type, a call in the wrong order still compiles but
   * puts rows in the wrong fields.
   */
  protected ProfileSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgRemindVersion,
      android.widget.LinearLayout kefu,
      android.widget.LinearLayout llCheckVersion,
      android.widget.LinearLayout llClasses,
      android.widget.LinearLayout llComplaint,
      android.widget.LinearLayout llEyeProtection,
      android.widget.LinearLayout llLogout,
      android.widget.LinearLayout llName,
      android.widget.LinearLayout llPhone,
      android.widget.LinearLayout llQq,
      android.widget.LinearLayout llResetPassword,
      android.widget.LinearLayout llSchool,
      android.widget.LinearLayout llService,
      android.widget.LinearLayout llSex,
      android.widget.LinearLayout llSubject,
      android.widget.TextView tvClassName,
      android.widget.TextView tvName,
      android.widget.TextView tvNum,
      android.widget.TextView tvPhoneNum,
      android.widget.TextView tvPrivacyPolicy,
      android.widget.TextView tvSchoolName,
      android.widget.TextView tvSex,
      android.widget.TextView tvSunjectName,
      android.widget.TextView tvUserAgreement,
      android.widget.TextView tvVersion) {
    // Sets up the base class first; the assignments after it only copy the arguments into the
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemindVersion = imgRemindVersion;
    this.kefu = kefu;
    this.llCheckVersion = llCheckVersion;
    this.llClasses = llClasses;
    this.llComplaint = llComplaint;
    this.llEyeProtection = llEyeProtection;
    this.llLogout = llLogout;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llQq = llQq;
    this.llResetPassword = llResetPassword;
    this.llSchool = llSchool;
    this.llService = llService;
    this.llSex = llSex;
    this.llSubject = llSubject;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSchoolName = tvSchoolName;
    this.tvSex = tvSex;
    this.tvSunjectName = tvSunjectName;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ProfileSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.profile_settings_base into root and returns the binding for the resulting
    // view, typed as this class.
    return ViewDataBinding.<ProfileSettingsBaseBinding>inflateInternal(inflater, R.layout.profile_settings_base, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSettingsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the caller must attach the returned view.
    return ViewDataBinding.<ProfileSettingsBaseBinding>inflateInternal(inflater, R.layout.profile_settings_base, null, false, component);
  }

  public static ProfileSettingsBaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from profile_settings_base, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from profile_settings_base.
    return (ProfileSettingsBaseBinding) bind(component, view, R.layout.profile_settings_base);
  }
}
