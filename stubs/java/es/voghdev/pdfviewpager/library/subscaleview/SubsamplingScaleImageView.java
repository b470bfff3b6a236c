// Part of the PdfViewPager stand-in (es.voghdev.pdfviewpager:library, not served by Maven Central): a zoomable image view (the PhotoView stand-in) showing an ImageSource.
package es.voghdev.pdfviewpager.library.subscaleview;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.library.PhotoView;

public class SubsamplingScaleImageView extends PhotoView {
    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        enable();
    }

    public void setImage(ImageSource source) {
        setImageBitmap(source == null ? null : source.getBitmap());
    }
}
