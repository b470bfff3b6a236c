// Stand-in for the VideoUriResolver of the videorecorddemo sources (com.liuzhongjun.videorecorddemo, not a
// Maven artifact): turns a picked video Uri into a file path (file Uri, MediaStore DATA column, or a copy
// of the content in the app's cache directory).
package com.liuzhongjun.videorecorddemo.videocompressor;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoUriResolver {

    private VideoUriResolver() {
    }

    public static String getPath(Context context, Uri uri) throws java.net.URISyntaxException {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    if (path != null && new File(path).exists()) {
                        return path;
                    }
                }
            }
        } catch (Exception ignored) {
            // fall back to a copy below
        }
        File out = new File(context.getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
