// Part of the PdfViewPager stand-in (es.voghdev.pdfviewpager:library, not served by Maven Central): a ViewPager that first downloads a remote PDF into the cache directory and then
// tells its listener, which sets a PDFPagerAdapter on it.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        String path = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl)).getAbsolutePath();
        new DownloadFileUrlConnectionImpl(listener).download(pdfUrl, path);
    }
}
