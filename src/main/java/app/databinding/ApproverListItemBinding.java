/*
 * Gives typed access to the views of the approver_list_item layout, plus static factories that
 * either bind a view that already exists or inflate the layout. Every factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout's id and casts the
 * result to this abstract type. The concrete subclass therefore comes from whatever the
 * data-binding mapper registers for that id. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Data-binding-compatible accessor for R.layout.approver_list_item.
 */
public abstract class ApproverListItemBinding extends ViewDataBinding {
	/**
	 * The five view fields are final and are set only by the constructor, so each one refers to
	 * the same view for the whole life of the binding.
	 */
	@NonNull public final TextView titleText;
	@NonNull public final View leftDivider;
	@NonNull public final View centerDivider;
	@NonNull public final View rightDivider;
	@NonNull public final LinearLayout approverLayout;

	public ApproverListItemBinding(Object bindingComponent, View root, int localFieldCount,
									  TextView titleText, View leftDivider, View centerDivider,
									  View rightDivider, LinearLayout approverLayout) {
		// localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed
		// fields from it.
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.leftDivider = leftDivider;
		this.centerDivider = centerDivider;
		this.rightDivider = rightDivider;
		this.approverLayout = approverLayout;
	}

	/**
	 * @deprecated Use {@link #bind(View)}.
	 */
	@Deprecated
	public static ApproverListItemBinding bindWithComponent(@NonNull View view,
															@Nullable Object component) {
		// The cast expects the mapper to return a subclass of this type for approver_list_item;
		// any other object raises a ClassCastException at this point.
		return (ApproverListItemBinding) ViewDataBinding.bind(component, view, R.layout.approver_list_item);
	}

	public static ApproverListItemBinding bind(@NonNull View view) {
		// Identical to bindWithComponent, with DataBindingUtil.getDefaultComponent() as the component.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
	 */
	@Deprecated
	@NonNull
	public static ApproverListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
															   @Nullable ViewGroup root,
															   boolean attachToLayout,
															   @Nullable Object component) {
		return (ApproverListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.approver_list_item,
				root, attachToLayout, component);
	}

	/**
	 * When root is given, it supplies the layout parameters for the inflated view, and
	 * attachToLayout decides whether the view is also added to root.
	 */
	@NonNull
	public static ApproverListItemBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable ViewGroup root,
												  boolean attachToLayout) {
		return inflateWithComponent(inflater, root, attachToLayout, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With no parent, the layout_ attributes on the layout's root view are not applied until some
	 * parent assigns layout parameters.
	 */
	@NonNull
	public static ApproverListItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ApproverListItemBinding inflateNoParent(@NonNull LayoutInflater inflater,
														  @Nullable Object component) {
		return (ApproverListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.approver_list_item,
				null, false, component);
	}
}
