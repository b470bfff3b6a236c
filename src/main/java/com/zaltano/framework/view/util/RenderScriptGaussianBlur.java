/*
 * Blurs a bitmap in place with the RenderScript blur intrinsic. The constructor creates one
 * RenderScript context, and every call reuses it. Each gaussianBlur call builds its own input and
 * output allocations and blur script, runs the blur, copies the result back into the bitmap and
 * destroys those three objects, so the bitmap passed in is the one returned.
 */
package com.zaltano.framework.view.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class RenderScriptGaussianBlur {
    private RenderScript renderScript;

    public RenderScriptGaussianBlur(@NonNull Context context) {
        renderScript = RenderScript.create(context);
    }

    @TargetApi(17)
    public Bitmap gaussianBlur(@IntRange(from = 1, to = 25) int radius, Bitmap bitmap) {
        Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        ScriptIntrinsicBlur gaussian = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        gaussian.setRadius(radius);
        gaussian.setInput(input);
        gaussian.forEach(output);
        output.copyTo(bitmap);
        gaussian.destroy();
        input.destroy();
        output.destroy();
        return bitmap;
    }

}
