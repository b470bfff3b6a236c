/*
 * Exposes three views of fragment_job_all_bystudent: a FormListView, the SmartRefreshLayout around
 * it and a TextView for the empty state. Factories either bind a view that already exists or
 * inflate the layout. They all call ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * this layout id and cast the result to this abstract type, which the data-binding mapper must
 * produce for that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.FormListView;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Data-binding-compatible accessor for R.layout.fragment_job_all_bystudent.
 */
public abstract class JobAllByStudentBinding extends ViewDataBinding {
	/**
	 * Only the constructor sets these final fields, so each one keeps the same view for the life
	 * of the binding.
	 */
	@NonNull public final FormListView listView;
	@NonNull public final SmartRefreshLayout refreshLayout;
	@NonNull public final TextView emptyText;

	public JobAllByStudentBinding(Object component, View view, int idIndex,
									 FormListView listView, SmartRefreshLayout refreshLayout,
									 TextView emptyText) {
		// idIndex fills the same ViewDataBinding constructor parameter that the other bindings
		// call localFieldCount.
		super(component, view, idIndex);
		this.listView = listView;
		this.refreshLayout = refreshLayout;
		this.emptyText = emptyText;
	}

	/**
	 * @deprecated Use {@link #bind(View)}.
	 */
	@Deprecated
	public static JobAllByStudentBinding bindWithComponent(@NonNull View view,
														   @Nullable Object component) {
		// If the view was inflated from a different layout, the mapper yields another binding type
		// and the cast throws a ClassCastException.
		return (JobAllByStudentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_job_all_bystudent);
	}

	public static JobAllByStudentBinding bind(@NonNull View view) {
		// Same as bindWithComponent, with the component from DataBindingUtil.getDefaultComponent().
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
	 */
	@Deprecated
	@NonNull
	public static JobAllByStudentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
															  @Nullable ViewGroup root,
															  boolean attachToLayout,
															  @Nullable Object component) {
		return (JobAllByStudentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_all_bystudent,
				root, attachToLayout, component);
	}

	/**
	 * A non-null root provides the layout parameters for the fragment view; attachToLayout decides
	 * whether the view is also added to root.
	 */
	@NonNull
	public static JobAllByStudentBinding inflate(@NonNull LayoutInflater inflater,
												 @Nullable ViewGroup root,
												 boolean attachToLayout) {
		return inflateWithComponent(inflater, root, attachToLayout, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * No parent is passed, so the layout_ attributes on the layout's root view are not resolved at
	 * inflation.
	 */
	@NonNull
	public static JobAllByStudentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static JobAllByStudentBinding inflateNoParent(@NonNull LayoutInflater inflater,
														 @Nullable Object component) {
		// Passes a null root and false, which is the same call that inflate(LayoutInflater) makes
		// with the default component.
		return (JobAllByStudentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_all_bystudent,
				null, false, component);
	}
}
