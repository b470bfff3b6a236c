// Part of the PdfViewPager stand-in (es.voghdev.pdfviewpager:library, not served by Maven Central): the image a SubsamplingScaleImageView shows (here: a bitmap).
package es.voghdev.pdfviewpager.library.subscaleview;

import android.graphics.Bitmap;

public final class ImageSource {
    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
