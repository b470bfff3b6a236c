/*
 * An edit text that puts a Next action on the keyboard's enter key when the requested action
 * shares bits with Next, and that ignores touches while disabled.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context, AttributeSet attrs){
        super(context,attrs);
    }
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        int imeActions = (outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION);
        // The test checks for shared bits, not equality: Done (6) & Next (5) = 4, so Done is
        // replaced too. XOR clears the old action bits, then OR sets Next.
        if ((imeActions & EditorInfo.IME_ACTION_NEXT) != 0) {
            outAttrs.imeOptions ^= imeActions;
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_NEXT;
        }
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            // Clearing this flag lets the enter key carry the action.
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return inputConnection;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, super is skipped and false is returned, so the touch is not consumed.
        return isEnabled() && super.onTouchEvent(event);
    }


}
