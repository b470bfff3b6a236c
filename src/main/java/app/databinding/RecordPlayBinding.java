/*
 * Exposes the two views of activity_record_play_layout: a FrameLayout container and an action
 * Button. Static factories bind a view that already exists or inflate the layout, always through
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with this one layout id. The result is
 * cast to this abstract type, so the data-binding mapper has to produce a subclass for that id.
 * The public overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Data-binding-compatible accessor for R.layout.activity_record_play_layout.
 */
public abstract class RecordPlayBinding extends ViewDataBinding {
	/**
	 * Both fields are final and set only in the constructor, so they keep the same views for the
	 * life of the binding.
	 */
	@NonNull public final FrameLayout container;
	@NonNull public final Button actionButton;

	public RecordPlayBinding(Object bindingComponent, View root, int localFieldCount,
								FrameLayout container, Button actionButton) {
		// localFieldCount passes through unchanged to ViewDataBinding, which sizes its table of
		// observed fields from it.
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.actionButton = actionButton;
	}

	/**
	 * @deprecated Use {@link #bind(View)}.
	 */
	@Deprecated
	public static RecordPlayBinding bindWithComponent(@NonNull View view,
													  @Nullable Object component) {
		// A view that did not come from activity_record_play_layout maps to another binding type,
		// and the cast then throws a ClassCastException.
		return (RecordPlayBinding) ViewDataBinding.bind(component, view, R.layout.activity_record_play_layout);
	}

	/**
	 * Forwards to bindWithComponent with the default component, so bind(view) and
	 * bindWithComponent(view, DataBindingUtil.getDefaultComponent()) return the same result.
	 */
	public static RecordPlayBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
	 */
	@Deprecated
	@NonNull
	public static RecordPlayBinding inflateWithComponent(@NonNull LayoutInflater inflater,
														 @Nullable ViewGroup root,
														 boolean attachToLayout,
														 @Nullable Object component) {
		return (RecordPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_record_play_layout,
				root, attachToLayout, component);
	}

	/**
	 * When root is not null it supplies the layout parameters, and attachToLayout decides whether
	 * the view is added to root.
	 */
	@NonNull
	public static RecordPlayBinding inflate(@NonNull LayoutInflater inflater,
											@Nullable ViewGroup root,
											boolean attachToLayout) {
		return inflateWithComponent(inflater, root, attachToLayout, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates without a parent, so the root's layout_ attributes are not applied at inflation.
	 */
	@NonNull
	public static RecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecordPlayBinding inflateNoParent(@NonNull LayoutInflater inflater,
													@Nullable Object component) {
		// Uses a null root and attach set to false; the caller must add the returned root view to
		// a container itself.
		return (RecordPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_record_play_layout,
				null, false, component);
	}
}
