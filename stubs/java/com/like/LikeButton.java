// Stand-in for LikeButton (com.github.jd-alexander:LikeButton, not served by Maven Central): an ImageView
// that toggles between a "liked" and an "unliked" drawable when tapped and tells its OnLikeListener.
package com.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike the library's LikeButton, which plays a circle-and-dots burst when liked, this stub only
 * swaps the drawable. It also ignores the library's own XML attributes, so its drawables come only
 * from the setters.
 */
public class LikeButton extends AppCompatImageView implements View.OnClickListener {

    private boolean liked;
    private Drawable likeDrawable;
    private Drawable unlikeDrawable;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        setLiked(!liked);
        if (onLikeListener != null) {
            if (liked) {
                onLikeListener.liked(this);
            } else {
                onLikeListener.unLiked(this);
            }
        }
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.onLikeListener = listener;
    }

    public void setLiked(Boolean status) {
        liked = status != null && status;
        Drawable d = liked ? likeDrawable : unlikeDrawable;
        if (d != null) {
            setImageDrawable(d);
        }
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLikeDrawable(Drawable likeDrawable) {
        this.likeDrawable = likeDrawable;
        if (liked) {
            setImageDrawable(likeDrawable);
        }
    }

    public void setUnlikeDrawable(Drawable unlikeDrawable) {
        this.unlikeDrawable = unlikeDrawable;
        if (!liked) {
            setImageDrawable(unlikeDrawable);
        }
    }
}
