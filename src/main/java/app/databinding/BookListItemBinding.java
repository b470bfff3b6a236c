/*
 * Exposes the views of adapter_book_list_item as final fields: a divider, the item LinearLayout
 * and five TextViews. Static factories bind an existing view or inflate the layout, all through
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with this one layout id. Each cast
 * assumes the data-binding mapper returns a subclass of this abstract type for that id. The public
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated methods
 * that take a component.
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
 * Data-binding-compatible accessor for R.layout.adapter_book_list_item.
 */
public abstract class BookListItemBinding extends ViewDataBinding {
	/**
	 * Only the constructor writes these fields; afterwards they are read-only references into the
	 * bound view tree.
	 */
	@NonNull public final View divider;
	@NonNull public final LinearLayout itemLayout;
	@NonNull public final TextView titleText;
	@NonNull public final TextView subtitleText;
	@NonNull public final TextView dateText;
	@NonNull public final TextView statusText;
	@NonNull public final TextView countText;

	public BookListItemBinding(Object bindingComponent, View root, int localFieldCount,
								   View divider, LinearLayout itemLayout, TextView titleText,
								   TextView subtitleText, TextView dateText, TextView statusText,
								   TextView countText) {
		// localFieldCount is handed straight to ViewDataBinding, which uses it to size its table
		// of observed fields.
		super(bindingComponent, root, localFieldCount);
		this.divider = divider;
		this.itemLayout = itemLayout;
		// Five of the parameters are TextViews, so if a subclass passes them in the wrong order
		// the code still compiles but, for example, fills dateText with the status view; the order
		// must be titleText, subtitleText, dateText, statusText, countText.
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.statusText = statusText;
		this.countText = countText;
	}

	/**
	 * @deprecated Use {@link #bind(View)}.
	 */
	@Deprecated
	public static BookListItemBinding bindWithComponent(@NonNull View view,
														@Nullable Object component) {
		// A view inflated from some other layout yields a binding of another type, and the cast
		// then throws a ClassCastException.
		return (BookListItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_book_list_item);
	}

	public static BookListItemBinding bind(@NonNull View view) {
		// Same as bindWithComponent, with the component from DataBindingUtil.getDefaultComponent().
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
	 */
	@Deprecated
	@NonNull
	public static BookListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
														   @Nullable ViewGroup root,
														   boolean attachToLayout,
														   @Nullable Object component) {
		return (BookListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_book_list_item,
				root, attachToLayout, component);
	}

	/**
	 * root, when not null, supplies the layout parameters for the inflated view; attachToLayout
	 * decides whether the view is also added to root.
	 */
	@NonNull
	public static BookListItemBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root,
											  boolean attachToLayout) {
		return inflateWithComponent(inflater, root, attachToLayout, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates without a parent, so the root's layout_ attributes wait until the view is placed in
	 * a container.
	 */
	@NonNull
	public static BookListItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BookListItemBinding inflateNoParent(@NonNull LayoutInflater inflater,
													  @Nullable Object component) {
		return (BookListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_book_list_item,
				null, false, component);
	}
}
