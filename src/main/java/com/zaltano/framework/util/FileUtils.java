package com.zaltano.framework.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.MyApplication;
import com.dalrilor.bpen.model.PointData;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * File helpers: private text files of the app, paths behind Uris and folder listings.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /** The text of the app's private file (getFilesDir()); "" when it is missing or unreadable. */
    public static String readFileData(Context context, String fileName) {
        try (FileInputStream in = context.openFileInput(fileName)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            AspLog.w(TAG, "readFileData " + fileName + ": " + e.getMessage());
            return "";
        }
    }

    /** Replaces the app's private file with the text; true when written. */
    public static boolean writeFileData(Context context, String fileName, String content) {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            AspLog.e(TAG, "writeFileData " + fileName + ": " + e.getMessage());
            return false;
        }
    }

    /** The file name part of a path, after the last "/". */
    public static String getFilenName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Paths of the files directly in the folder (not of its sub-folders); empty when none. */
    public static List<String> getFilePathList(String dirPath) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    /**
     * A file path for the Uri: the path itself for a file Uri, the media-store path when the
     * provider gives one, else a copy in the app's cache folder. Null when it cannot be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex >= 0) {
                    String data = cursor.getString(dataIndex);
                    if (!TextUtils.isEmpty(data) && new File(data).canRead()) {
                        return data;
                    }
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    name = getFilenName(cursor.getString(nameIndex));
                }
            }
        } catch (Exception e) {
            AspLog.e(TAG, "getFilePath query: " + e.getMessage());
        }
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            AspLog.e(TAG, "getFilePath copy: " + e.getMessage());
            return null;
        }
    }

    /**
     * Saves the pen points as JSON into a new file of the app's "points" folder and returns it;
     * the returned file does not exist when writing failed.
     */
    public static File writePoitListToFile(List<PointData> points) {
        Context context = MyApplication.getGlobalContext();
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), "points");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "points_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new Gson().toJson(points).getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            AspLog.e(TAG, "writePoitListToFile: " + e.getMessage());
            file.delete();
        }
        return file;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
