/*
 * Declares the typed view fields of the mine-worker profile layout and the static ways to get a
 * binding for it. The inflate overloads inflate R.layout.fragment_mine_worker_new_layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout, and the overloads without a component pass DataBindingUtil's default one. Since the
 * class is abstract, a subclass fills every public field once through the protected constructor,
 * and none can be reassigned afterwards.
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
 * Abstract binding for R.layout.fragment_mine_worker_new_layout. Each public field holds one view of that layout.
 */
public abstract class MineWorkerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView teaClassMore;

  @NonNull
  public final android.widget.LinearLayout llAbout;

  @NonNull
  public final android.widget.LinearLayout teacherOnlyItem;

  @NonNull
  public final android.widget.LinearLayout teaClassItem;

  @NonNull
  public final android.widget.LinearLayout llLogout;

  @NonNull
  public final android.widget.LinearLayout llName;

  @NonNull
  public final android.widget.LinearLayout llPhone;

  @NonNull
  public final android.widget.LinearLayout llModifyPassword;

  @NonNull
  public final android.widget.LinearLayout llSchool;

  @NonNull
  public final android.widget.LinearLayout llSex;

  @NonNull
  public final android.widget.LinearLayout llSubject;

  @NonNull
  public final android.widget.TextView tvAdminClass;

  @NonNull
  public final android.widget.TextView tvTeaClass;

  @NonNull
  public final android.widget.TextView tvDept;

  @NonNull
  public final android.widget.TextView tvGrade;

  @NonNull
  public final android.widget.TextView tvPost;

  @NonNull
  public final android.widget.TextView tvPrepare;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvSubject;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvNo;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.TextView tvNoLabel;

  @NonNull
  public final android.widget.TextView tvProfession;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvUserAgreement;

  /**
   * View parameters are matched to fields by position alone. A subclass must pass them in exactly
   * this order, because swapping two LinearLayouts or two TextViews still compiles but stores the
   * wrong views.
   */
  protected MineWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView teaClassMore,
      android.widget.LinearLayout llAbout,
      android.widget.LinearLayout teacherOnlyItem,
      android.widget.LinearLayout teaClassItem,
      android.widget.LinearLayout llLogout,
      android.widget.LinearLayout llName,
      android.widget.LinearLayout llPhone,
      android.widget.LinearLayout llModifyPassword,
      android.widget.LinearLayout llSchool,
      android.widget.LinearLayout llSex,
      android.widget.LinearLayout llSubject,
      android.widget.TextView tvAdminClass,
      android.widget.TextView tvTeaClass,
      android.widget.TextView tvDept,
      android.widget.TextView tvGrade,
      android.widget.TextView tvPost,
      android.widget.TextView tvPrepare,
      android.widget.TextView tvSex,
      android.widget.TextView tvSubject,
      android.widget.TextView tvPhone,
      android.widget.TextView tvNo,
      android.widget.TextView tvPrivacyPolicy,
      android.widget.TextView tvNoLabel,
      android.widget.TextView tvProfession,
      android.widget.TextView tvName,
      android.widget.TextView tvUserAgreement) {
    // The superclass constructor runs before any view field is assigned. It receives
    // _localFieldCount as the number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.teaClassMore = teaClassMore;
    this.llAbout = llAbout;
    this.teacherOnlyItem = teacherOnlyItem;
    this.teaClassItem = teaClassItem;
    this.llLogout = llLogout;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llModifyPassword = llModifyPassword;
    this.llSchool = llSchool;
    this.llSex = llSex;
    this.llSubject = llSubject;
    this.tvAdminClass = tvAdminClass;
    this.tvTeaClass = tvTeaClass;
    this.tvDept = tvDept;
    this.tvGrade = tvGrade;
    this.tvPost = tvPost;
    this.tvPrepare = tvPrepare;
    this.tvSex = tvSex;
    this.tvSubject = tvSubject;
    this.tvPhone = tvPhone;
    this.tvNo = tvNo;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvNoLabel = tvNoLabel;
    this.tvProfession = tvProfession;
    this.tvName = tvName;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. Otherwise root, when not null,
   * only supplies its layout parameters.
   */
  @NonNull
  public static MineWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<MineWorkerBinding>inflateInternal(inflater, R.layout.fragment_mine_worker_new_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is left unattached.
   */
  @NonNull
  public static MineWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineWorkerBinding>inflateInternal(inflater, R.layout.fragment_mine_worker_new_layout, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_mine_worker_new_layout, and
   * DataBindingUtil's default component is used.
   */
  public static MineWorkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineWorkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind finds the binding for this view and layout id, and the cast assumes it
    // is of this type.
    return (MineWorkerBinding) bind(component, view, R.layout.fragment_mine_worker_new_layout);
  }
}
