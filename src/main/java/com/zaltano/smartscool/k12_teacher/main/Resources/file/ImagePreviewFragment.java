/*
 * Shows one image from a URL passed through newInstance. initParams reads the URL, and initView
 * loads it with Glide into the binding's pictureView at high priority, using the same drawable as
 * placeholder and error image. Tapping the image opens PreviewImageActivity with that URL as both
 * the thumbnail and the full image. A null or empty URL shows the empty view instead, and no click
 * handler is set.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources.file;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ActivityPictureInteractionBinding;

public class ImagePreviewFragment extends YsDataBindingFragment<ActivityPictureInteractionBinding> {
    public String imageUrl;

    public ImageView imageView;

    public static ImagePreviewFragment newInstance(String imageUrl) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", imageUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParams(Bundle arguments) {
        // Reads the same "url" key that newInstance stores.
        this.imageUrl = getArguments().getString("url");
    }

    @Override
    public void initView(View view) {
        imageView = getContentViewBinding().pictureView;
        if (!TextUtils.isEmpty(this.imageUrl)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.icon_default_answer);
            requestOptions.error(R.drawable.icon_default_answer);
            requestOptions.priority(Priority.HIGH);
            Glide.with(mActivity).load(imageUrl).apply(requestOptions).into(imageView);

            // The click handler is attached only in the branch with a URL, so the empty view never
            // opens the full-screen preview.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                    intent.putExtra("title","\u56fe\u7247\u8be6\u60c5");
                    // The same URL serves as both the thumbnail and the full image, because no
                    // separate thumbnail is available here.
                    intent.putExtra("thumbnailImageUrl", imageUrl);
                    intent.putExtra("imageUrl", imageUrl);
                    startActivity(intent);
                }

            });
        } else {
            showEmptyView();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_picture_interaction;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }
}
