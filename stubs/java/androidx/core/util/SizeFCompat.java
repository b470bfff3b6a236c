// Stand-in for androidx.core.util.SizeFCompat (androidx.core:core 1.8+; the build uses core 1.5.0,
// which lacks it, and newer core does not pass Debian's aapt): a width/height pair of floats, read by
// app/compat/Size.kt.
package androidx.core.util;

public final class SizeFCompat {
    private final float mWidth;
    private final float mHeight;

    public SizeFCompat(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }
}
