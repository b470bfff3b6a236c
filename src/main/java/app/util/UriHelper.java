package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Local image files of the app (camera, temporary and edited pictures) and their Uris.
 */
public class UriHelper {

    private static final String TEMP_FILE_NAME = "temp.jpg";
    private static final String CAMERA_FILE_NAME = "camera.jpg";

    /** A file Uri of the local path, readable through the app's ContentResolver. */
    public static Uri getUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }

    /** Same as getUri. */
    public static Uri getUriFromPath(Context context, String path) {
        return getUri(context, path);
    }

    /** The app's temporary picture file (it may not exist). */
    public static File getTempFile() {
        return new File(getImageDir(), TEMP_FILE_NAME);
    }

    /** The app's camera capture file (it may not exist). */
    public static File getCacheFile() {
        return new File(getImageDir(), CAMERA_FILE_NAME);
    }

    /** Deletes the file; true when it is gone afterwards. */
    public static boolean deleteFile(File file, Context context) {
        if (file == null || !file.exists()) {
            return true;
        }
        return file.delete();
    }

    /** A file name made of the current time, e.g. "IMG_20240105_142530123" (no extension). */
    public static String createFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date());
    }

    /** A new, not yet existing PNG file in the app's picture folder for an edited image. */
    public static File createOutputFile() {
        return new File(getImageDir(), createFileName() + ".png");
    }

    /**
     * Writes the bitmap as PNG under the file name into the app's picture folder and returns its
     * path; "" when it could not be written.
     */
    public static String saveBitmap(Context context, String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File file = new File(getImageDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static File getImageDir() {
        Context context = MyApplication.getGlobalContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
