/*
 * Binds the list_item2 layout: a LinearLayout root holding an ImageView with id id_item_icon and a
 * TextView with id id_item_text. Both inflate overloads go through bind, which finds the two
 * children before it builds the holder.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItem2Binding implements ViewBinding {

    @NonNull
    public final ImageView idItemIcon;
    @NonNull
    public final TextView idItemText;
    @NonNull
    private final LinearLayout rootView;

    private ListItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView idItemIcon, @NonNull TextView idItemText) {
        this.rootView = rootView;
        this.idItemIcon = idItemIcon;
        this.idItemText = idItemText;
    }

    @NonNull
    public static ListItem2Binding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception below names the view whose
        // lookup failed; if the icon is found but the text is not, i has already moved to
        // id_item_text and the message names that id.
        int i = R.id.id_item_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.id_item_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a wrong root type.
                return new ListItem2Binding((LinearLayout) view, imageView, textView);
            }
        }
        // The message adds the full resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListItem2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItem2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, so viewGroup only supplies layout parameters; the new view
        // is added to viewGroup afterwards only when z is true.
        View inflate = layoutInflater.inflate(R.layout.list_item2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
