/*
 * Shows each PDF page as a zoomable image in a pager, on top of the library's PDFPagerAdapter. It
 * renders the page into that position's bitmap from bitmapContainer, and it forwards taps to the
 * replaceable clickListener field.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

import com.zaltano.acc369common.R;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

import es.voghdev.pdfviewpager.library.subscaleview.ImageSource;

import es.voghdev.pdfviewpager.library.adapter.EmptyClickListener;

public class MyPdfPageAdapter extends PDFPagerAdapter {
    public View.OnClickListener clickListener = new EmptyClickListener();

    public MyPdfPageAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }


    /**
     * PdfRenderer exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View layout = inflater.inflate(R.layout.view_pdf_page, container, false);
        //设置单页黑色背景
        layout.setBackgroundColor(context.getResources().getColor(R.color.black2));

        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) layout.findViewById(R.id.subsamplingImageView);
        if (renderer != null && getCount() >= position) {
            PdfRenderer.Page page = getPDFPage(renderer, position);

            Bitmap bitmap = bitmapContainer.get(position);
            imageView.setImage(ImageSource.bitmap(bitmap));
            //点击回调
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at tap time, so a listener assigned after the page was
                    // created still receives the tap.
                    MyPdfPageAdapter.this.clickListener.onClick(v);
                }
            });

            // The page is rendered into the same bitmap object already handed to the image view.
            // It is then closed, because PdfRenderer allows only one open page at a time.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

            page.close();
            container.addView(layout, 0);
        }

        return layout;
    }



}
