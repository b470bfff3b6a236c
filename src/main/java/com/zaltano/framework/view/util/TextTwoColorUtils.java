package com.zaltano.framework.view.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Two-part coloured text and sp conversion for custom views.
 */
public class TextTwoColorUtils {

    /** Shows first in firstColor followed directly by second in secondColor. */
    public static void setTwoColorText(TextView textView, String first, String second, int firstColor, int secondColor) {
        if (textView == null) {
            return;
        }
        String a = first == null ? "" : first;
        String b = second == null ? "" : second;
        SpannableStringBuilder builder = new SpannableStringBuilder(a + b);
        builder.setSpan(new ForegroundColorSpan(firstColor), 0, a.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(secondColor), a.length(), a.length() + b.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /** sp to px with the context's font scale, rounded to the nearest pixel. */
    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
