/*
 * Exposes eight views of activity_service_agreement: agree and cancel buttons, an agree CheckBox,
 * a divider, a content LinearLayout and three TextViews. Static factories bind a view that already
 * exists or inflate the layout. Each one calls ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id and casts the result to this abstract type,
 * so the data-binding mapper must register a subclass for that id. The public overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Data-binding-compatible accessor for R.layout.activity_service_agreement.
 */
public abstract class ServiceAgreementBinding extends ViewDataBinding {
	/**
	 * These final fields are set once in the constructor, so each one refers to the same view for
	 * the life of the binding.
	 */
	@NonNull public final Button agreeButton;
	@NonNull public final Button cancelButton;
	@NonNull public final CheckBox agreeCheckBox;
	@NonNull public final View divider;
	@NonNull public final LinearLayout contentLayout;
	@NonNull public final TextView titleText;
	@NonNull public final TextView bodyText;
	@NonNull public final TextView footerText;

	/**
	 * CheckBox extends Button, so a CheckBox passed into agreeButton or cancelButton still
	 * compiles; the same holds for the three TextViews in titleText, bodyText and footerText.
	 */
	public ServiceAgreementBinding(Object component, View view, int idIndex,
									  Button agreeButton, Button cancelButton,
									  CheckBox agreeCheckBox, View divider,
									  LinearLayout contentLayout,
									  TextView titleText, TextView bodyText,
									  TextView footerText) {
		// idIndex is handed unchanged to the ViewDataBinding constructor parameter that other
		// bindings call localFieldCount.
		super(component, view, idIndex);
		this.agreeButton = agreeButton;
		this.cancelButton = cancelButton;
		this.agreeCheckBox = agreeCheckBox;
		this.divider = divider;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.bodyText = bodyText;
		this.footerText = footerText;
	}

	/**
	 * @deprecated Use {@link #bind(View)}.
	 */
	@Deprecated
	public static ServiceAgreementBinding bindWithComponent(@NonNull View view,
															@Nullable Object component) {
		// If the view came from a different layout, the mapper returns another binding type and
		// this cast throws a ClassCastException.
		return (ServiceAgreementBinding) ViewDataBinding.bind(component, view, R.layout.activity_service_agreement);
	}

	public static ServiceAgreementBinding bind(@NonNull View view) {
		// Defaults the component to DataBindingUtil.getDefaultComponent(). Otherwise identical to bindWithComponent.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
	 */
	@Deprecated
	@NonNull
	public static ServiceAgreementBinding inflateWithComponent(@NonNull LayoutInflater inflater,
															   @Nullable ViewGroup root,
															   boolean attachToLayout,
															   @Nullable Object component) {
		// The deprecated form that the three-argument inflate uses; it passes the caller's root
		// and attach flag straight through.
		return (ServiceAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_agreement,
				root, attachToLayout, component);
	}

	/**
	 * A non-null root supplies the layout parameters, and attachToLayout decides whether the
	 * inflated view is also added to root.
	 */
	@NonNull
	public static ServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable ViewGroup root,
												  boolean attachToLayout) {
		return inflateWithComponent(inflater, root, attachToLayout, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates without a parent, so the root view's layout_ attributes are not applied at
	 * inflation.
	 */
	@NonNull
	public static ServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ServiceAgreementBinding inflateNoParent(@NonNull LayoutInflater inflater,
														  @Nullable Object component) {
		// Uses a null root and attach set to false, so the caller must add the returned view to a
		// container.
		return (ServiceAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_agreement,
				null, false, component);
	}
}
