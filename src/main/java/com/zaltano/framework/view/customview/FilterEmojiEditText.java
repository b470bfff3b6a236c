/*
 * Puts an InputFilter at the front of the field's filter chain that strips code points in a few
 * emoji-related Unicode ranges from each edit. The constructor calls init, which prepends this
 * filter to the filters the field already has, so those still run on the filtered text.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that refuses emoji: typed or pasted emoji characters are dropped.
 */
public class FilterEmojiEditText extends AppCompatEditText {

    public FilterEmojiEditText(Context context) {
        this(context, null);
    }

    public FilterEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FilterEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Installs the emoji filter in front of the filters already set; subclasses add their own
     * setup after calling it.
     */
    public void init(AttributeSet attrs) {
        // Each call builds a new array and prepends another EmojiFilter, so calling init again
        // stacks a further copy.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        filters[0] = new EmojiFilter();
        System.arraycopy(old, 0, filters, 1, old.length);
        setFilters(filters);
    }

    private static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // kept stays null while no emoji has been seen, and returning null tells the framework
            // to accept the source as is, so plain input is never copied.
            StringBuilder kept = null;
            for (int i = start; i < end; ) {
                // Stepping by code point rather than by char makes surrogate pairs, which encode
                // the emoji above U+FFFF, get judged and dropped whole.
                int codePoint = Character.codePointAt(source, i);
                int length = Character.charCount(codePoint);
                boolean emoji = isEmoji(codePoint);
                // At the first emoji, the text before it is copied in; from then on non-emoji code
                // points are appended and emoji skipped, so "a😀b" becomes "ab".
                if (emoji && kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
                if (!emoji && kept != null) {
                    kept.appendCodePoint(codePoint);
                }
                i += length;
            }
            return kept == null ? null : kept.toString();
        }

        private static boolean isEmoji(int codePoint) {
            // Covers U+1F000 to U+1FAFF, the Miscellaneous Symbols and Dingbats blocks, the
            // variation selectors and the zero-width joiner, so the glue of joined sequences is
            // removed too.
            return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                    || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                    || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                    || codePoint == 0x200D;
        }
    }
}
