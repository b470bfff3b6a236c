/*
 * Exposes the single FrameLayout container of activity_video_interaction. Static factories bind an
 * existing view or inflate the layout, all through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this one layout id. Each result is cast to this abstract
 * type, so the data-binding mapper must return a subclass for that id. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated variants that take
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Data-binding-compatible accessor for R.layout.activity_video_interaction.
 */
public abstract class VideoInteractionBinding extends ViewDataBinding {
	/**
	 * The only view field; it is final and set only by the constructor.
	 */
	@NonNull public final FrameLayout container;

	public VideoInteractionBinding(Object bindingComponent, View root, int localFieldCount,
									  FrameLayout container) {
		// localFieldCount passes unchanged to ViewDataBinding, which sizes its table of observed
		// fields from it.
		super(bindingComponent, root, localFieldCount);
		this.container = container;
	}

	/**
	 * @deprecated Use {@link #bind(View)}.
	 */
	@Deprecated
	public static VideoInteractionBinding bindWithComponent(@NonNull View view,
															@Nullable Object component) {
		// A view that was not inflated from activity_video_interaction maps to another binding
		// type, and the cast then throws a ClassCastException.
		return (VideoInteractionBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_interaction);
	}

	public static VideoInteractionBinding bind(@NonNull View view) {
		// Uses DataBindingUtil.getDefaultComponent() as the component. Otherwise the same as bindWithComponent.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
	 */
	@Deprecated
	@NonNull
	public static VideoInteractionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
															   @Nullable ViewGroup root,
															   boolean attachToLayout,
															   @Nullable Object component) {
		// The deprecated form behind the three-argument inflate; root, attachToLayout and
		// component all pass through unchanged.
		return (VideoInteractionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_interaction,
				root, attachToLayout, component);
	}

	/**
	 * When root is not null it provides the layout parameters; attachToLayout decides whether the
	 * inflated view is also added to root.
	 */
	@NonNull
	public static VideoInteractionBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable ViewGroup root,
												  boolean attachToLayout) {
		return inflateWithComponent(inflater, root, attachToLayout, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent, so the root's layout_ attributes are not applied until the view
	 * joins a container.
	 */
	@NonNull
	public static VideoInteractionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static VideoInteractionBinding inflateNoParent(@NonNull LayoutInflater inflater,
														  @Nullable Object component) {
		// Passes a null root and false, so the returned root view is not attached to any parent.
		return (VideoInteractionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_interaction,
				null, false, component);
	}
}
