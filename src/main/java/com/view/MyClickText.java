package com.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Clickable span for links inside a text (e.g. 《用户协议》): drawn in the link colour without an
 * underline, and a tap is passed to the TextClick callback.
 */
public class MyClickText extends ClickableSpan {

    private final Context mContext;
    private final TextClick mTextClick;

    public MyClickText(Context context, TextClick textClick) {
        mContext = context;
        mTextClick = textClick;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (mTextClick != null) {
            mTextClick.onClick();
        }
    }

    public interface TextClick {
        void onClick();
    }
}
