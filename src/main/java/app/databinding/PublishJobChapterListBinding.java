/*
 * Gives typed access to nine views of the chapter-chooser layout
 * activity_publish_job_choose_chapter_list. It also has four alias fields that hold the same view
 * objects under second names. Static factories bind an existing view or inflate the layout, each
 * through ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout id, and cast
 * the result to this abstract type. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

/**
 * Data-binding-compatible accessor for R.layout.activity_publish_job_choose_chapter_list.
 */
public abstract class PublishJobChapterListBinding extends ViewDataBinding {
	/**
	 * These nine fields follow the constructor's parameter order exactly; the alias fields below
	 * add names but no new views.
	 */
	@NonNull public final Button button;
	@NonNull public final TextView titleText;
	@NonNull public final TextView subtitleText;
	@NonNull public final TextView countText;
	@NonNull public final LinearLayout chapterLayout;
	@NonNull public final LinearLayout listLayout;
	@NonNull public final LinearLayout emptyLayout;
	@NonNull public final View divider;
	@NonNull public final TextView hintText;
	/** The same view as button, under the name its screen reads. */
	@NonNull
	public final Button btnConfirm;
	/** The same view as chapterLayout, under the name its screen reads. */
	@NonNull
	public final LinearLayout layoutRoot;
	/** The same view as listLayout, under the name its screen reads. */
	@NonNull
	public final LinearLayout llBottom;
	/** The same view as emptyLayout, under the name its screen reads. */
	@NonNull
	public final LinearLayout llTreeContainer;





	/**
	 * Three adjacent parameters are LinearLayouts (chapterLayout, listLayout, emptyLayout), so a
	 * subclass that swaps them still compiles but also swaps their aliases.
	 */
	public PublishJobChapterListBinding(Object component, View view, int idIndex,
										   Button button, TextView titleText, TextView subtitleText,
										   TextView countText, LinearLayout chapterLayout,
										   LinearLayout listLayout, LinearLayout emptyLayout,
										   View divider, TextView hintText) {
		// idIndex is passed unchanged into the ViewDataBinding constructor slot that the other
		// bindings name localFieldCount.
		super(component, view, idIndex);
		this.button = button;
		// Each alias is assigned from the same parameter as its field, and both are final, so the
		// two names refer to the same view for the binding's whole life. Pointing a field at
		// another parameter means changing its alias as well.
		this.btnConfirm = button;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.countText = countText;
		this.chapterLayout = chapterLayout;
		this.layoutRoot = chapterLayout;
		this.listLayout = listLayout;
		this.llBottom = listLayout;
		this.emptyLayout = emptyLayout;
		this.llTreeContainer = emptyLayout;
		this.divider = divider;
		this.hintText = hintText;
	}

	/**
	 * @deprecated Use {@link #bind(View)}.
	 */
	@Deprecated
	public static PublishJobChapterListBinding bindWithComponent(@NonNull View view,
																 @Nullable Object component) {
		// The cast works only if the mapper's binding for this layout id is a subclass of this
		// type; any other object raises a ClassCastException.
		return (PublishJobChapterListBinding) ViewDataBinding.bind(component, view,
				R.layout.activity_publish_job_choose_chapter_list);
	}

	public static PublishJobChapterListBinding bind(@NonNull View view) {
		// Same lookup as bindWithComponent, with the component taken from DataBindingUtil.getDefaultComponent().
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
	 */
	@Deprecated
	@NonNull
	public static PublishJobChapterListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
																	@Nullable ViewGroup root,
																	boolean attachToLayout,
																	@Nullable Object component) {
		// The deprecated form used by both public inflate overloads; component is whatever the
		// caller passes, including null.
		return (PublishJobChapterListBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.activity_publish_job_choose_chapter_list, root, attachToLayout, component);
	}

	/**
	 * A non-null root provides the layout parameters; attachToLayout decides whether the inflated
	 * view is also added to root.
	 */
	@NonNull
	public static PublishJobChapterListBinding inflate(@NonNull LayoutInflater inflater,
													   @Nullable ViewGroup root,
													   boolean attachToLayout) {
		return inflateWithComponent(inflater, root, attachToLayout, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates without a parent, so the layout_ attributes on the root view are not applied yet.
	 */
	@NonNull
	public static PublishJobChapterListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PublishJobChapterListBinding inflateNoParent(@NonNull LayoutInflater inflater,
															   @Nullable Object component) {
		// Uses a null root and attach set to false, so the caller must place the returned root
		// view in a container.
		return (PublishJobChapterListBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.activity_publish_job_choose_chapter_list, null, false, component);
	}
}
