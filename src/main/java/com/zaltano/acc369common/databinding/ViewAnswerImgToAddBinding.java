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
 * A view binding class for the layout <code>view_answer_img_to_add.xml</code>.
 */
public final class ViewAnswerImgToAddBinding implements ViewBinding {
    //VIEWS
    @NonNull
    public final FrameLayout flAnswerImg;
    @NonNull
    public final ImageView ivAnswerImg;
    @NonNull
    public final ImageView ivDeleteAnswerImage;
    @NonNull
    public final ImageView ivPlay;
    //LAYOUT ROOT
    @NonNull
    private final FrameLayout mRootView;

    //CONSTRUCTOR
    private ViewAnswerImgToAddBinding(@NonNull FrameLayout mRootView, @NonNull FrameLayout flAnswerImg, @NonNull ImageView ivAnswerImg, @NonNull ImageView ivDeleteAnswerImage, @NonNull ImageView ivPlay) {
        this.mRootView = mRootView;
        this.flAnswerImg = flAnswerImg;
        this.ivAnswerImg = ivAnswerImg;
        this.ivDeleteAnswerImage = ivDeleteAnswerImage;
        this.ivPlay = ivPlay;

    }

    //BIND
    /**
     * Bind Binding Class
     * @param rootView          View on which the class is associated
     * @return ViewAnswerImgToAddBinding     Binding Instance
     */
    @NonNull
    public static ViewAnswerImgToAddBinding bind(@NonNull View rootView)  {
        // Bind id resource to view
        int id;
        // The root is the frame itself, so flAnswerImg and getRoot() are the same view. A root of
        // another type fails this cast.
        FrameLayout flAnswerImg = (FrameLayout) rootView;
        // Lookups run in field order and stop at the first missing id. Only that one is named in
        // the exception.
        id = R.id.iv_answer_img;
        ImageView ivAnswerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAnswerImg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_delete_answer_image;
        ImageView ivDeleteAnswerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivDeleteAnswerImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_play;
        // All three images are required. A layout variant without the play icon cannot be bound by
        // this class.
        ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Argument order must match the constructor: root, frame, image, delete icon, play icon.
        return new ViewAnswerImgToAddBinding((FrameLayout) rootView, flAnswerImg, ivAnswerImg, ivDeleteAnswerImage, ivPlay);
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
     * @return ViewAnswerImgToAddBinding     Binding Instance
     */
    @NonNull
    public static ViewAnswerImgToAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    //INFLATE METHOD 2
    /**
     * Inflate Binding Class
     * @param inflater          Inflater for parsing
     * @param root              Root View of XML
     * @param attachToRoot      Whether the inflated view is added to `root`
     * @return ViewAnswerImgToAddBinding     Binding Instance
     */
    @NonNull
    public static ViewAnswerImgToAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so bind() receives the inflated layout. root only supplies layout
        // params here.
        View rootView = inflater.inflate(R.layout.view_answer_img_to_add, root, false);
        // A true flag with a null root throws from addView.
        if (attachToRoot) {
            root.addView(rootView);
        }

        return bind(rootView);
    }

}
