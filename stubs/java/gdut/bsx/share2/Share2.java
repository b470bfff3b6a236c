// Stand-in for Share2 (gdut.bsx:share2, not served by Maven Central): shares a file or text through the
// system share sheet (Intent.ACTION_SEND in a chooser).
package gdut.bsx.share2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class Share2 {

    private final Activity activity;
    private final String contentType;
    private final Uri shareFileUri;
    private final String title;
    private final String contentText;

    private Share2(Builder b) {
        activity = b.activity;
        contentType = b.contentType;
        shareFileUri = b.shareFileUri;
        title = b.title;
        contentText = b.contentText;
    }

    /**
     * Unlike the library, this stub does not check that the content type has matching text or a
     * file before sharing, so a chooser can open with neither.
     */
    public void shareBySystem() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(TextUtils.isEmpty(contentType) ? "*/*" : contentType);
        if (shareFileUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (contentText != null) {
            intent.putExtra(Intent.EXTRA_TEXT, contentText);
        }
        Intent chooser = Intent.createChooser(intent, title);
        if (chooser.resolveActivity(activity.getPackageManager()) != null || shareFileUri != null) {
            activity.startActivity(chooser);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String contentType = "*/*";
        private Uri shareFileUri;
        private String title;
        private String contentText;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setShareFileUri(Uri uri) {
            this.shareFileUri = uri;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextContent(String text) {
            this.contentText = text;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
