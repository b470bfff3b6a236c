/*
 * Exposes three TextViews of the dialog_record_save_selector_layout dialog as final fields: title,
 * subtitle and hint. Static factories bind an existing view or inflate the layout, each through
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with this one layout id. Each result is
 * cast to this abstract type, which the data-binding mapper must supply for that id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Data-binding-compatible accessor for R.layout.dialog_record_save_selector_layout.
 */
public abstract class RecordSaveSelectorBinding extends ViewDataBinding {
	/**
	 * Only the constructor sets these fields; afterwards they are read-only references into the
	 * dialog's view tree.
	 */
	@NonNull public final TextView titleText;
	@NonNull public final TextView subtitleText;
	@NonNull public final TextView hintText;

	public RecordSaveSelectorBinding(Object bindingComponent, View root, int localFieldCount,
										 TextView titleText, TextView subtitleText,
										 TextView hintText) {
		// localFieldCount goes unchanged to ViewDataBinding, which uses it to size its table of
		// observed fields.
		super(bindingComponent, root, localFieldCount);
		// All three parameters are TextViews, so a subclass that passes them out of order still
		// compiles but puts, say, the hint view in titleText.
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.hintText = hintText;
	}

	/**
	 * @deprecated Use {@link #bind(View)}.
	 */
	@Deprecated
	public static RecordSaveSelectorBinding bindWithComponent(@NonNull View view,
															   @Nullable Object component) {
		// The cast expects the mapper's binding for this layout to extend this type; any other
		// object raises a ClassCastException.
		return (RecordSaveSelectorBinding) ViewDataBinding.bind(component, view,
				R.layout.dialog_record_save_selector_layout);
	}

	public static RecordSaveSelectorBinding bind(@NonNull View view) {
		// Uses DataBindingUtil.getDefaultComponent() as the component. Otherwise the same lookup.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
	 */
	@Deprecated
	@NonNull
	public static RecordSaveSelectorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
																 @Nullable ViewGroup root,
																 boolean attachToLayout,
																 @Nullable Object component) {
		// The deprecated form used by the three-argument inflate; component may be null, as its
		// annotation allows.
		return (RecordSaveSelectorBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_record_save_selector_layout, root, attachToLayout, component);
	}

	/**
	 * A non-null root provides the layout parameters; attachToLayout decides whether the inflated
	 * dialog view is also added to root.
	 */
	@NonNull
	public static RecordSaveSelectorBinding inflate(@NonNull LayoutInflater inflater,
													@Nullable ViewGroup root,
													boolean attachToLayout) {
		return inflateWithComponent(inflater, root, attachToLayout, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent, so the layout_ attributes on the root are not applied until the
	 * view is placed in a container.
	 */
	@NonNull
	public static RecordSaveSelectorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecordSaveSelectorBinding inflateNoParent(@NonNull LayoutInflater inflater,
															@Nullable Object component) {
		// Uses a null root and attach set to false, so the returned root is not attached to any
		// container.
		return (RecordSaveSelectorBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_record_save_selector_layout, null, false, component);
	}
}
