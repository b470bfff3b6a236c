package com.midera.tqlpencomm.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * File helpers of the pen agent: the dot log (dot.txt) and the directory of the white-list
 * database.
 */
public class FileUtil {

    /**
     * Appends content as one line to fileName in dir; an empty dir means the external storage
     * root.
     */
    public static synchronized void writeToFile(String content, String dir, String fileName) {
        if (dir == null || dir.isEmpty()) {
            dir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        makeDirectory(dir);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName), true), StandardCharsets.UTF_8)) {
            writer.write(content);
            writer.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Creates the directory and its parents if missing. */
    public static File makeDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
