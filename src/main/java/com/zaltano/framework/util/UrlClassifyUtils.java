package com.zaltano.framework.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Sorts the file URLs of an answer into pictures, video and voice recordings by extension.
 */
public class UrlClassifyUtils {

    private static final String[] IMAGE_EXT = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
    private static final String[] VIDEO_EXT = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".wmv", ".m3u8"};
    private static final String[] RECORD_EXT = {".mp3", ".amr", ".aac", ".wav", ".m4a"};

    /** The picture URLs of the list, in order; empty for null. */
    public static ArrayList<String> getTotalImageUrls(List<String> urls) {
        ArrayList<String> images = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                if (hasExt(url, IMAGE_EXT)) {
                    images.add(url);
                }
            }
        }
        return images;
    }

    public static boolean isHasVideoFile(List<String> urls) {
        return getVideoUrl(urls) != null;
    }

    /** The first video URL of the list, or null. */
    public static String getVideoUrl(List<String> urls) {
        return first(urls, VIDEO_EXT);
    }

    public static boolean isHasRecordFile(List<String> urls) {
        return getRecordUrl(urls) != null;
    }

    /** The first voice-recording URL of the list, or null. */
    public static String getRecordUrl(List<String> urls) {
        return first(urls, RECORD_EXT);
    }

    public static boolean isMp3File(String url) {
        return hasExt(url, new String[]{".mp3"});
    }

    private static String first(List<String> urls, String[] exts) {
        if (urls != null) {
            for (String url : urls) {
                if (hasExt(url, exts)) {
                    return url;
                }
            }
        }
        return null;
    }

    private static boolean hasExt(String url, String[] exts) {
        if (url == null) {
            return false;
        }
        String path = url.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        for (String ext : exts) {
            if (path.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }
}
