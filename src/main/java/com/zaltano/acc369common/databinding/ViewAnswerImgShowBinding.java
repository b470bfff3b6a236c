package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

/**
 * A view binding class for the layout <code>view_answer_img_show.xml</code>.
 */
public final class ViewAnswerImgShowBinding implements ViewBinding {
    //VIEWS
    @NonNull
    public final FrameLayout flAnswerImg;
    @NonNull
    public final ImageView ivAnswerImgShow;
    //LAYOUT ROOT
    @NonNull
    private final FrameLayout mRootView;

    //CONSTRUCTOR
    private ViewAnswerImgShowBinding(@NonNull FrameLayout mRootView, @NonNull FrameLayout flAnswerImg, @NonNull ImageView ivAnswerImgShow) {
        this.mRootView = mRootView;
        this.flAnswerImg = flAnswerImg;
        this.ivAnswerImgShow = ivAnswerImgShow;

    }

    //BIND
    /**
     * Bind Binding Class
     * @param rootView          View on which the class is associated
     * @return ViewAnswerImgShowBinding     Binding Instance
     */
    @NonNull
    public static ViewAnswerImgShowBinding bind(@NonNull View rootView)  {
        // Bind id resource to view
        int id;
        // The root itself is the answer image frame, so flAnswerImg and getRoot() return the same
        // object. A root that is not a FrameLayout fails this cast.
        FrameLayout flAnswerImg = (FrameLayout) rootView;
        id = R.id.iv_answer_img_show;
        // Searches the root's descendants. A layout without this id throws here with the resource
        // name instead of leaving a null field.
        ImageView ivAnswerImgShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAnswerImgShow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ViewAnswerImgShowBinding((FrameLayout) rootView, flAnswerImg, ivAnswerImgShow);
    }

    //RETURN ROOT
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return mRootView;
    }

    //INFLATE METHOD 1
    /**
     * Inflate Binding Class
     * @param inflater          Inflater for parsing
     * @return ViewAnswerImgShowBinding     Binding Instance
     */
    @NonNull
    public static ViewAnswerImgShowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the XML root get no container to resolve
        // against.
        return inflate(inflater, null, false);
    }

    //INFLATE METHOD 2
    /**
     * Inflate Binding Class
     * @param inflater          Inflater for parsing
     * @param root              Root View of XML
     * @param attachToRoot      Whether the inflated view is added to `root`
     * @return ViewAnswerImgShowBinding     Binding Instance
     */
    @NonNull
    public static ViewAnswerImgShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so rootView is the inflated layout rather than the parent.
        // root still supplies layout params.
        View rootView = inflater.inflate(R.layout.view_answer_img_show, root, false);
        // attachToRoot true requires a non-null root, or addView throws.
        if (attachToRoot) {
            root.addView(rootView);
        }

        return bind(rootView);
    }

}
