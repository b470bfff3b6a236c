package com.midera.tqlpencomm.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of the pen agent: raw packet dumps (dataOnline.txt / dataOffline.txt), the
 * directory of the white-list database and replaying recorded dumps line by line.
 */
public class PenDataUtil {

    /** Application context, set by PenCommAgent.getInstance. */
    public static Context context;

    /** Appends one line to dir/fileName, creating the directory when needed. */
    public static synchronized void appendToFile(String line, String dir, String fileName) {
        createDirectory(dir);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName), true), StandardCharsets.UTF_8)) {
            writer.write(line);
            writer.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Creates the directory and its parents; true when it exists afterwards. */
    public static boolean createDirectory(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** All lines of the file, in order. */
    public static List<String> readLines(String path) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines;
    }
}
