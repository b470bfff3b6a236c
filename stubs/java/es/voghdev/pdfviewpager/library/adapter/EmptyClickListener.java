// Part of the PdfViewPager stand-in (es.voghdev.pdfviewpager:library, not served by Maven Central): the
// library's default page click listener, which ignores the click.
package es.voghdev.pdfviewpager.library.adapter;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
