// Part of the PdfViewPager stand-in (es.voghdev.pdfviewpager:library, not served by Maven Central): page bitmaps by position.
package es.voghdev.pdfviewpager.library.adapter;

import android.graphics.Bitmap;

public interface BitmapContainer {
    Bitmap get(int position);

    void remove(int position);

    void clear();
}
