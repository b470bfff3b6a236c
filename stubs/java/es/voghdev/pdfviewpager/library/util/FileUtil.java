// Part of the PdfViewPager stand-in (es.voghdev.pdfviewpager:library, not served by Maven Central): file-name helpers.
package es.voghdev.pdfviewpager.library.util;

import android.net.Uri;

public final class FileUtil {
    private FileUtil() {
    }

    /** The last path segment of a URL, e.g. "a.pdf" for "https://host/x/a.pdf?x=1". */
    public static String extractFileNameFromURL(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        if (path == null || path.isEmpty()) {
            path = Integer.toHexString(url.hashCode()) + ".pdf";
        }
        return path;
    }
}
