// Part of the PdfViewPager stand-in (es.voghdev.pdfviewpager:library, not served by Maven Central): keeps one white ARGB bitmap per page, sized to the page at the given scale.
package es.voghdev.pdfviewpager.library.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.util.SparseArray;

/**
 * Unlike the library's pool, which reuses a fixed number of bitmaps, this keeps each page's bitmap
 * until remove or clear is called.
 */
public class SimpleBitmapPool implements BitmapContainer {
    private final PdfRenderer renderer;
    private final float scale;
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();

    public SimpleBitmapPool(PdfRenderer renderer, float scale) {
        this.renderer = renderer;
        this.scale = scale;
    }

    @Override
    public Bitmap get(int position) {
        Bitmap b = bitmaps.get(position);
        if (b == null) {
            PdfRenderer.Page page = renderer.openPage(position);
            int w = Math.max(1, (int) (page.getWidth() * scale));
            int h = Math.max(1, (int) (page.getHeight() * scale));
            page.close();
            b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.WHITE);
            bitmaps.put(position, b);
        }
        return b;
    }

    @Override
    public void remove(int position) {
        Bitmap b = bitmaps.get(position);
        if (b != null) {
            b.recycle();
            bitmaps.remove(position);
        }
    }

    @Override
    public void clear() {
        for (int i = 0; i < bitmaps.size(); i++) {
            bitmaps.valueAt(i).recycle();
        }
        bitmaps.clear();
    }
}
