/*
 * Gathers static helpers used across the app: storage-space queries through StatFs, file deletion,
 * copying and zip extraction, byte, hex and integer conversions, classification of http, file,
 * asset and raw URLs, XML node lookup, bitmap decoding and a shared worker pool. Many helpers
 * reach hidden Android APIs through ReflectHelper by class and method name and read a null result
 * as failure, answering false, -1, null or a default. The pool is built lazily by the first
 * queueWork call and discarded by releaseThreadPool, after which the next call builds a new one.
 * startActivityInService pairs a main-looper Handler with an activity watcher to bring the app's
 * task forward before it launches an intent. Many helpers print and swallow exceptions instead of
 * propagating them.
 */
package com.zaltano.framework.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.IActivityWatcher;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AspireUtils {
    private static final String TAG = "AspireUtils";

    public static final String UIPROCESSNAME="com.loongme.accountui";

    public static final String FILE_BASE = "file://";

    public static final String ASSET_BASE = FILE_BASE + "/android_asset/";

    public static final String RAW_BASE = FILE_BASE + "/android_raw/";

    private static ExecutorService mExecutorService;

    /**
     * Volatile so the unlocked first read in queueWork sees a fully built pool published by
     * another thread.
     */
    private static volatile ExecutorService mExecutorServiceQueue;

    /**
     * Guards creation of mExecutorServiceQueue so that only one pool is ever built at a time.
     */
    private static final Object mLockQueue = new Object();

    /**
     * Used as both core and maximum thread count, and as the backlog threshold for immediate
     * execution in queueWork.
     */
    private static final int THREADPOOL_QUEUE_SIZE = 5;

    /**
     * Read by clearIllegalChar on every call; each character in this string is removed from its
     * input.
     */
    public static String illegal_chars = "\\/:?*<>|\""; // 文件名非法字符

    // -----------安装Apk-------------------------

    public void installApk(Context context, String apkPath) {
        // The octal bits OR-ed below total 0777 (read, write and execute for owner, group and
        // others) and are applied to the parent directory first and then to the APK, so a process
        // running as another user can reach and read it; uid and gid -1 are passed through to
        // setPermissions unchanged.
        File file = new File(apkPath);
        setPermissions(file.getParent(), (0000400 | 0000200 | 0000100 | 0000040 | 0000020
                        | 0000010 | 0000004 | 0000001 | 0000700), -1, -1);
        setPermissions(apkPath, (0000400 | 0000200 | 0000100 | 0000040 | 0000020 | 0000010 | 0000004
                        | 0000001 | 0000700), -1, -1);
        // installPackage throws FileNotFoundException for a missing path; that and any launch
        // failure are only printed, so the caller receives no result.
        try {
            installPackage(context, apkPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cache for setWebViewDefaultZoomFar so the class is looked up by name only once per process.
     */
    private static Class<?> zoomDensityClass = null;

    /**
     * Cached FAR constant; it stays null until a lookup succeeds, so a failed lookup is tried
     * again on the next call.
     */
    private static Enum<?> zoomDensityFar = null;

    public static float getExternalStoragetTotalSize() {
        // Total bytes of the filesystem holding the external storage root, returned as a float by
        // getStatFsTotalSize.
        File externalDataDir = Environment.getExternalStorageDirectory();
        String path = externalDataDir.getPath();
        return getStatFsTotalSize(path);
    }

    public static float getExternalStoragetAvailableSize() {
        File externalDataDir = Environment.getExternalStorageDirectory();
        String path = externalDataDir.getPath();
        return getStatFsAvailableSize(path);
    }

    public static float getExtExternalStoragetTotalSize() {
        File externalDataDir = Environment.getExternalStorageDirectory();
        String path = externalDataDir.getPath();
        // Queries the path formed by appending -ext to the external storage root; when that path
        // is not a directory, getStatFsTotalSize falls back to its parent.
        return getStatFsTotalSize(path + "-ext");
    }

    public static float getExtExternalStoragetAvailableSize() {
        File externalDataDir = Environment.getExternalStorageDirectory();
        String path = externalDataDir.getPath();
        return getStatFsAvailableSize(path + "-ext");
    }

    public static float getDataStorageTotalSize() {
        // Same query against the data partition root from Environment.getDataDirectory.
        File dataDir = Environment.getDataDirectory();
        String path = dataDir.getPath();
        return getStatFsTotalSize(path);
    }

    public static float getDataStorageAvailableSize() {
        File dataDir = Environment.getDataDirectory();
        String path = dataDir.getPath();
        return getStatFsAvailableSize(path);
    }

    /**
     * 编码用户登录密码
     *
     * @param pass 密码
     * @param Sign 签名字符串
     */
    public static String encodeLoginPassword(String pass, String Sign) {
        // Two rounds: the password goes through SHA1Encryption.sha1Base64, then the trimmed result
        // with Sign appended goes through it again, so the output changes whenever Sign changes.
        String sign = SHA1Encryption.sha1Base64(pass).toString().trim();
        sign = SHA1Encryption.sha1Base64(sign + Sign).toString().trim();
        return sign;
    }

    public static String encodeLoginPassword(String pass) {
        // The suffix is an integer from 0 to 999 from Math.random written in decimal, e.g. a
        // random value of 0.4271 gives "427".
        String Sign = "" + (int) (Math.random() * 1000);
        String sign = SHA1Encryption.sha1Base64(pass).toString().trim();
        sign = SHA1Encryption.sha1Base64(sign + Sign).toString().trim();
        return sign;
    }

    /**
     * 编码 用户密码
     *
     * @param pass 密码
     */
    public static String encodeUserPassword(String pass) {
        // One round of the hashing that opens encodeLoginPassword, so encodeLoginPassword(p, s)
        // equals hashing encodeUserPassword(p) + s once more.
        String sign = SHA1Encryption.sha1Base64(pass).toString().trim();
        return sign;
    }

    public static void delFolder(String folderPath) {
        // The directory is emptied first because File.delete only removes an empty directory; any
        // exception is printed and swallowed, leaving whatever could not be removed.
        try {
            deleteDirs(folderPath); // 删除完里面所有内容

            File myFilePath = new File(folderPath);
            myFilePath.delete(); // 删除空文件夹

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 如果path对应的目录存在，删除目录下的所有内容
     */
    public static void deleteDirs(String path) {
        // A path that does not exist or is a plain file is left alone; only the contents are
        // removed, and the directory itself stays for delFolder.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory() == false) {
            return;
        }
        String list[] = file.list();
        File subFile = null;
        // Each child path is joined with File.separator unless path already ends with one, so
        // /cache and /cache/ both give /cache/img.png.
        for (int i = 0; i < list.length; i++) {
            String temppath = File.separator ;
            if (path.endsWith(File.separator)) {
                subFile = new File(path + list[i]);
            } else {
                subFile = new File(path + temppath + list[i]);
            }
            if (subFile.isFile()) {
                subFile.delete();
            }
            // A subdirectory is emptied by recursion and then passed to delFolder to remove it, so
            // recursion depth follows the nesting depth of the tree.
            if (subFile.isDirectory()) {
                deleteDirs(path + "/" + list[i]);
                delFolder(path + "/" + list[i]);
            }
        }
    }

    /**
     * 删除指定文件
     */
    public static void deleteFile(String path) {
        // A path that does not exist is ignored; the boolean from delete is dropped.
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String formatSize(long size) {
        // mSize is whole megabytes by integer division and alone picks the unit: 524288000 bytes
        // gives mSize 500 and "500.0M"; 2147483648 bytes gives mSize 2048 and "2.0G"; exactly 1024
        // MiB still prints "1024.0M".
        long mSize = size / 1024 / 1024;
        if (mSize <= 1024) // 小于1G 显示为 MB
        {
            return String.format("%.1fM", (size / 1048576.0f));
        } else // 1G以上显示为 GB
        {
            float gbSize = mSize / 1024.0f;
            return String.format("%.1fG", gbSize);
        }
    }

    public static void zeroFileLength(String path) {
        // Only an existing regular file is touched; a directory or an absent path is left as is.
        AspLog.i("AspireUtils", "zeroFileLength file=" + path);
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // Opening a FileOutputStream without append already cuts the file to zero bytes;
                // truncate(0) on its channel sets the length explicitly as well.
                fos.getChannel().truncate(0);
            } catch (final Exception ex) {
                // If opening or truncating throws, the file is deleted and recreated empty so a
                // zero-length file still remains where possible; errors in this fallback are
                // ignored.
                file.delete();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                }
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_LONG);
    }

    public static void showToast(final Context context, final String msg, final int duration) {
        AspLog.d("AspireUtils", "showToast: " + context + " " + msg);

        // A null message is dropped without showing anything.
        if (msg == null) {
            return;
        }

        // The toast is wrapped in a Runnable so it is created and shown on the main thread
        // whatever thread the caller is on.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, duration).show();
            }
        };

        // An Activity runs it through runOnUiThread, which executes at once when already on the UI
        // thread; any other Context posts it to a Handler on the main looper, which always defers
        // it to a later pass of the loop.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(r);
        } else {
            Handler handler = new Handler(context.getMainLooper());
            handler.post(r);
        }
    }

    public static float getStatFsAvailableSize(String path) {
        // StatFs needs a directory on the target filesystem, so a file path or absent path is
        // replaced by its parent, e.g. /sdcard/app/a.apk becomes /sdcard/app.
        File tempFile = new File(path);
        if (!tempFile.isDirectory()) {
            path = tempFile.getParent();
        }

        AspLog.i(TAG, "getStatFsAvailableSize: path = " + path);

        StatFs sFs = new StatFs(path);
        int sdCard = sFs.getBlockSize();
        int sdCardk = sFs.getAvailableBlocks();

        // Both ints are widened before multiplying: 4096-byte blocks times 1,000,000 free blocks
        // is 4,096,000,000, above Integer.MAX_VALUE, and would overflow in int arithmetic. The
        // long then becomes a float, which is exact only up to 2^24 bytes.
        long availableSize = ((long) sdCard) * ((long) sdCardk);
        AspLog.d("AspireUtils", "getStatFsAvailableSize: " + availableSize);

        return availableSize;
    }

    private static float getStatFsTotalSize(String path) {
        // Same directory fallback as getStatFsAvailableSize, but multiplies by the total block
        // count instead of the free block count.
        File tempFile = new File(path);
        if (!tempFile.isDirectory()) {
            path = tempFile.getParent();
        }

        AspLog.i(TAG, "getStatFsAvailableSize: path = " + path);

        StatFs sFs = new StatFs(path);
        int sdCard = sFs.getBlockSize();
        int sdCardk = sFs.getBlockCount();

        long availableSize = ((long) sdCard) * ((long) sdCardk);
        AspLog.d("AspireUtils", "getStatFstotalSize: " + availableSize);

        return availableSize;
    }

    /**
     * 判断路径所在空间的剩余大小是否足够，单位是字节（Byte）
     *
     * @return 剩余空间大于size时返回true
     * @throws IllegalArgumentException
     *             路径为空或者size不大于0时抛出异常
     */
    public static boolean hasEnoughAvailableSize(String path, long size) {
        AspLog.v("AspireUtils", "hasEnoughAvailableSize: " + path + " " + size);

        // An empty path or a size of zero or less is rejected with IllegalArgumentException before
        // the filesystem is queried.
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("path = " + path);
        }

        if (size <= 0) {
            throw new IllegalArgumentException("length = " + size);
        }

        float availableSize = AspireUtils.getStatFsAvailableSize(path);
        // Strict comparison: a size equal to the free space returns false.
        return size < availableSize;
    }

    /**
     * 获取字节数组
     */
    public static byte[] stringtoConstantByte(String title, int length) throws IOException {
        // Produces exactly length bytes from the default-charset encoding of title: longer
        // encodings are cut and shorter ones are zero-padded, e.g. "abc" with length 5 gives 61 62
        // 63 00 00.
        byte[] tmp = new byte[length];
        byte[] byteT = title.getBytes();
        if (byteT.length >= length) {
            System.arraycopy(byteT, 0, tmp, 0, length);
        } else {
            System.arraycopy(byteT, 0, tmp, 0, byteT.length);
        }
        return tmp;
    }

    /**
     * gzip压缩
     */
    public static byte[] gZip(byte[] data) {
        // Returns null when compression throws, so callers must check the result.
        byte[] b = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(data);
            // finish writes the gzip trailer before the buffer is read; without it the bytes would
            // not form a complete gzip stream.
            gzip.finish();
            gzip.close();
            b = bos.toByteArray();
            bos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return b;
    }

    /**
     * 16进制表示的字符串转换为字节数组
     *
     * @param hexString
     *            16进制表示的字符串
     * @return byte[] 字节数组
     */
    public static byte[] hex2byte(String hexString) {
        // Output length is half the input length by integer division, so a trailing odd character
        // is ignored; each pair is parsed in base 16 and a pair that fails to parse becomes 0,
        // e.g. "0aZZ" gives {0x0a, 0x00}.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            String subStr = hexString.substring(2 * i, 2 * i + 2);
            try {
                bytes[i] = (byte) (Integer.parseInt(subStr, 16) & 0xff);
            } catch (NumberFormatException e) {
                bytes[i] = 0;
            }
        }
        return bytes;
    }

    /**
     * 字节数组转换为16进制表示的字符串
     *
     * @param bytes
     *            字节数组
     * @return String 16进制表示的字符串
     */
    public static String byte2hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        String tmp;
        for (int i = 0; i < bytes.length; i++) {
            // 将每个字节与0xFF进行与运算，然后借助于Integer转化为16进制
            tmp = Integer.toHexString(bytes[i] & 0xFF);
            // One-digit results are padded so each byte takes exactly two characters: byte 5 gives
            // "05", byte -1 gives "ff".
            if (tmp.length() == 1) {
                sb.append("0");
            }
            sb.append(tmp);// 转成16进制串
        }
        return sb.toString();
    }

    /**
     * 将short转换成2字节的字节数组
     *
     * @param n
     *            要转换的short
     * @return byte[] 2字节的字节数组
     */
    public static byte[] shortToBytes2(short n) {
        // Big-endian order, high byte first, e.g. 0x1234 gives {0x12, 0x34}.
        byte[] b = new byte[2];
        b[1] = (byte) (n & 0xff);
        b[0] = (byte) ((n & 0xff00) >> 8);
        return b;
    }

    /**
     * 将字节数组转换为short
     *
     * @param b
     *            字节数组
     * @param offset
     *            开始位置
     * @return short
     */
    public static short byte2ToShort(byte[] b, int offset) {
        int mask = 0xff;
        int temp = 0;
        short n = 0;
        int off = offset;
        // Reads two bytes from offset in big-endian order; the compound |= narrows back to short,
        // so {0xFF, 0xFE} yields -2. offset + 1 must be inside b or an
        // ArrayIndexOutOfBoundsException is thrown.
        temp = b[off + 0] & mask;
        n |= (temp << 8);
        temp = b[off + 1] & mask;
        n |= (temp);
        return n;
    }

    /**
     * 将int转换成4字节的字节数组
     *
     * @param n
     *            要转换的int
     * @return byte[] 4字节的字节数组
     */
    public static byte[] intToBytes4(int n) {
        // Big-endian order, e.g. 0x01020304 gives {1, 2, 3, 4}.
        byte[] b = new byte[4];
        b[3] = (byte) (n & 0xff);
        b[2] = (byte) ((n & 0xff00) >> 8);
        b[1] = (byte) ((n & 0xff0000) >> 16);
        // The long mask widens n and keeps only its top byte as a positive value, so the shift
        // gives 0 to 255 even when n is negative.
        b[0] = (byte) ((n & 0xff000000L) >> 24);
        return b;
    }

    /**
     * 将字节数组转换为int
     *
     * @param b
     *            字节数组
     * @param offset
     *            开始位置
     * @return int
     */
    public static int bytes4ToInt(byte[] b, int offset) {
        int mask = 0xff;
        int temp = 0;
        int n = 0;
        int off = offset;
        // Inverse of intToBytes4: four bytes from offset, most significant first; masking with
        // 0xff stops sign extension, so byte 0x80 adds 128 rather than -128 in its position.
        temp = b[off + 0] & mask;
        n |= (temp << 24);
        temp = b[off + 1] & mask;
        n |= (temp << 16);
        temp = b[off + 2] & mask;
        n |= (temp << 8);
        temp = b[off + 3] & mask;
        n |= (temp);
        return n;
    }

    /**
     * 获取现在时间
     *
     * @return 返回短时间格式 yyyyMMddHHmmss
     */
    public static String getCurrTime() {
        // Fourteen digits with no separators, year through second, in the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.SIMPLIFIED_CHINESE);
        String currentTime = sdf.format(new Date());
        return currentTime;
    }

    /**
     * 获取time到现在的时间差，单位天
     */
    public static int getDaySDiffTime(String time, String nowtime) {
        int hour = 0;
        try {
            // time must match yyyy-MM-dd HH:mm:ss and is measured against the current clock; a
            // parse failure leaves the result at 0.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date begin = df.parse(time);

            Date end = new Date();
            long between = (end.getTime() - begin.getTime());
            // Integer division by 86400000 ms truncates toward zero: 47 hours gives 1, and a time
            // in the future gives 0 or a negative count.
            hour = (int) (between / 86400000);
        } catch (Exception e) {
        }
        return hour;
    }

    public static long getLongtime(String time) {
        Date date = null;
        try {
            // Gives epoch milliseconds for a yyyy-MM-dd HH:mm:ss string in the default time zone,
            // or 0 when parsing fails, which looks the same as the epoch itself.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
            simpleDateFormat.applyPattern("yyyy-MM-dd HH:mm:ss");
            date = simpleDateFormat.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        } else {
            return 0;
        }
    }

    /**
     * 得到文件名
     */
    public static String getFileName(String filePath) {
        // Null, empty or the text "null" in any letter case return null through isEmpty.
        if (AspireUtils.isEmpty(filePath))
            return null;

        String filename = null;
        // Takes the text after the last '/', e.g. a/b/c.txt gives c.txt; a path with no '/'
        // returns null and one ending in '/' returns an empty string.
        int lastSlash = filePath.lastIndexOf("/");
        if (lastSlash != -1) {
            filename = filePath.substring(lastSlash + 1);
        }
        AspLog.i(TAG, "getFileName=" + filename);
        return filename;
    }

    public static String getRandomName() {
        // Millisecond timestamp as text, so two calls within the same millisecond return the same
        // name.
        long time = System.currentTimeMillis();
        return String.valueOf(time);
    }

    /**
     * 获取assets里的输入流
     *
     * @param context
     * @param url
     * @return
     */
    public static InputStream openAssetFile(Context context, String url) throws IOException {
        AssetManager assets = context.getAssets();
        InputStream stream = null;
        int good = url.indexOf('?');
        if (good > 0) {
            stream = assets.open(stripAnchor(url.substring(ASSET_BASE.length(), good)));
        } else {
            stream = assets.open(stripAnchor(url.substring(ASSET_BASE.length())));
        }
        return stream;
    }

    /**
     * 去掉url中的锚点
     *
     * @param url
     * @return
     */
    public static String stripAnchor(String url) {
        // Cuts at the first '#', so a#b#c gives a; a string with no '#' comes back unchanged.
        int anchorIndex = url.indexOf('#');
        if (anchorIndex != -1) {
            return url.substring(0, anchorIndex);
        }
        return url;
    }

    /**
     * 判断是否是http路径
     *
     * @param u
     * @return
     */
    public static boolean isHttpUrl(String u) {
        if (u != null) {
            if (u.startsWith("http://") || u.startsWith("https://"))
                return true;
        }
        return false;
    }

    /**
     * 判断是否是asset路径
     *
     * @param u
     * @return
     */
    public static boolean isAssetUrl(String u) {
        if (u != null) {
            if (u.startsWith(ASSET_BASE))
                return true;
        }
        return false;
    }

    /**
     * 判断是否是file路径
     *
     * @param u
     * @return
     */
    public static boolean isFileUrl(String u) {
        if (u != null) {
            // ASSET_BASE and RAW_BASE both begin with FILE_BASE, so they are excluded here to keep
            // file, asset and raw URLs from overlapping.
            if (u.startsWith(FILE_BASE) && !u.startsWith(ASSET_BASE) && !u.startsWith(RAW_BASE))
                return true;
        }
        return false;
    }

    /**
     * 判断是否是raw路径
     *
     * @param u
     * @return
     */
    public static boolean isRawUrl(String u) {
        if (u != null) {
            if (u.startsWith(RAW_BASE))
                return true;
        }
        return false;
    }

    /**
     * 判断是否是相对路径
     *
     * @param url
     *            url
     * @return 是否是相对路径
     */
    public static boolean isRelativePath(String url) {
        if (null == url) {
            return false;
        }

        // A leading '/' counts as well as ./ and ../; a bare name such as a.html returns false.
        if (url.startsWith("/") || url.startsWith("./") || url.startsWith("../")) {
            return true;
        }

        return false;
    }

    /**
     * 判断是否是asset、raw、file或http路径
     *
     * @param u
     * @return
     */
    public static boolean isUrlString(String u) {
        return (isAssetUrl(u) || isRawUrl(u) || isFileUrl(u) || isHttpUrl(u));
    }

    /**
     * 判断字符串是否为空，"null"也视为空
     */
    public static boolean isEmpty(String str) {
        // The literal text null in any letter case counts as empty, alongside a null reference and
        // the empty string.
        return str == null || str.length() == 0 || str.equalsIgnoreCase("null");
    }

    /**
     * 读取图片文件
     *
     * @param srcFile
     *            文件路径
     * @param context
     *            activity
     * @return 图片
     */
    public static Bitmap readBitmapAutoSize(String srcFile, Context context) {
        // Returns null when the file cannot be opened or decoded; exceptions are printed.
        Bitmap mBitmap = null;
        BitmapFactory.Options mOptions = null;
        FileInputStream fs = null;
        BufferedInputStream bs = null;
        try {
            fs = new FileInputStream(srcFile);
            bs = new BufferedInputStream(fs);
            // setBitmapOption reads the image bounds from the file on its own to choose a sample
            // size, and this stream then decodes the pixels with those options.
            mOptions = setBitmapOption(srcFile);
            mOptions.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            mOptions.inScaled = true;

            mBitmap = BitmapFactory.decodeStream(bs, null, mOptions);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                bs.close();
                fs.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mBitmap;
    }

    public static int fillBytes(InputStream is, byte[] dest) {
        // Keeps reading until dest is full, since a single read may return fewer bytes than asked.
        // Returns dest.length when filled, the partial count on early end or IOException, or -1
        // when nothing was read; e.g. a 10-byte dest over a 4-byte stream returns 4.
        int count = 0;
        int total = dest.length;
        int read = 0;

        while (total > count) {
            try {
                if ((read = is.read(dest, count, total - count)) < 0) {
                    return count == 0 ? -1 : count;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return count == 0 ? -1 : count;
            }
            count += read;
        }
        return count;
    }

    public static void drainInputStream(InputStream is) {
        // Reads and discards in 2048-byte chunks until end of stream, a zero-length read or any
        // exception; the stream is not closed here.
        if (is == null) {
            return;
        }

        final byte[] buffer = new byte[2048];
        try {
            while (true) {
                int len = is.read(buffer, 0, 2048);
                if (len <= 0) {
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Collects the whole stream in memory, stopping on a read of 0 or -1; returns null on
     * IOException and leaves in open for the caller.
     */
    public static byte[] getInputStreamBytes(InputStream in) {
        ByteArrayOutputStream baos = null;

        try {
            baos = new ByteArrayOutputStream();
            final byte[] buffer = new byte[2048];
            int size;
            while ((size = in.read(buffer, 0, buffer.length)) > 0) {
                baos.write(buffer, 0, size);
            }

            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getInputStreamText(InputStream in, String charset) {
        // A failed read gives null bytes, which become a null result in the overload below.
        final byte[] data = getInputStreamBytes(in);
        return getInputStreamText(data, charset);
    }

    public static String getInputStreamText(byte[] data, String charset) {
        if (data == null) {
            return null;
        }

        try {
            // An unknown charset name falls back to the platform default charset instead of
            // failing.
            return new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(data);
        }
    }

    /**
     * 读取文件内容
     *
     * @param fileName
     *            文件
     * @param context
     *            activity
     * @return 文件内容
     */
    public static String getJsonFromFile(Context context, File fileName) {
        // Lines are joined with no separator, so line breaks are dropped, and bytes are decoded
        // with the platform default charset; on failure the text read so far is returned, starting
        // from empty.
        String resultString = "";
        BufferedReader bufferedReader = null;
        try {
            // 输入流
            InputStream inputStream = new FileInputStream(fileName.getAbsolutePath());
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                resultString += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return resultString;
    }

    /**
     * 验证电话号码
     */
    public static boolean isPhoneNumber(String input) {
        // Only the length is checked, so any 11-character string passes; a null input throws
        // inside the try and yields false.
        boolean ret = false;
        try {
            if (input.length() == 11) {
                ret = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * 判断是否是邮箱
     */
    public static boolean isEmail(String str) {
        // Only the presence of '@' is checked; a null argument throws NullPointerException.
        if (str.indexOf('@') != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否为数字
     */
    public static boolean isNumber(String input) {
        // One or more ASCII digits and nothing else; empty text returns false, and a null input
        // throws inside the try and returns false.
        String rule = "[0-9]+";
        try {
            Pattern patten = Pattern.compile(rule);
            return patten.matcher(input).matches();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 在xml中查找对应的xml节点
     *
     * @param rootNode
     *            Node 根节点
     * @param tags
     *            String[] 搜索xml的Tag路径
     *            <p>
     *            如：节点xml中查找 /NetworkMonitorPara/UrlList/Url
     *            String[]取:<br>
     *            <li>tags[0]="networkmonitor"
     *            <li>tags[1]="urllist"
     *            <li>tags[2]="Url"
     * @return Node 如果未找到返回null
     */
    public static Node getNode(Node rootNode, String[] tags) {
        // tags[0] must equal the root's own name exactly; each later tag is searched among the
        // direct children of the previous match and the first match wins, e.g. tags {a, b, c} on
        // <a><b/><b><c/></b></a> returns null because the first b has no c child.
        if (tags == null || tags.length < 1) {
            return null;
        }
        int count = tags.length;
        if (!tags[0].equals(rootNode.getNodeName())) {
            AspLog.e("getNode", "tags[0]=" + tags[0] + " nodename=" + rootNode.getNodeName());
            return null;
        }

        // With a single tag the root itself is returned.
        Node node = rootNode;
        NodeList nodeList = node.getChildNodes();
        boolean find = true;
        for (int i = 1; i < count; i++) {
            find = false;
            NodeList nodes = nodeList;
            // node doubles as the scan variable, so when no child matches it must be reset to null
            // below instead of being returned as the last child looked at.
            for (int j = 0; j < nodes.getLength(); j++) {
                node = nodes.item(j);
                if (tags[i].equals(node.getNodeName())) {
                    nodeList = node.getChildNodes();
                    find = true;
                    break;
                }
            }
            if (find == false) {
                node = null;
                break;
            }
        }
        return node;
    }

    /**
     * 获取节点对应的值
     *
     * @param node
     *            Node
     * @return String 节点的值，没有对应的值返回null
     */
    public static String getNodeValue(Node node) {
        // Text and attribute nodes carry their own value; an element returns null from
        // getNodeValue, so its first direct text child is used, and only that one child's text is
        // returned.
        String value = node.getNodeValue();
        if (value != null) {
            return value;
        }

        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.TEXT_NODE) {
                return child.getNodeValue();
            }
        }
        return null;
    }

    /**
     * 复制内容到文件
     *
     * @param inputStream
     *            输入流
     * @param destFile
     *            目的文件
     * @return boolean true表示写文件成功，false表示写文件失败
     */
    public static boolean copyToFile(InputStream inputStream, File destFile) {
        // Calls the hidden android.os.FileUtils.copyToFile through ReflectHelper; a null result is
        // read as failure, so false covers both a false answer and no answer.
        Object ret = ReflectHelper.callStaticMethod("android.os.FileUtils", "copyToFile", new Class<?>[] {
                InputStream.class, File.class }, new Object[] { inputStream, destFile });
        if (ret != null) {
            return ((Boolean) ret).booleanValue();
        }
        return false;
    }

    /**
     * 判断文件名是否安全
     *
     * @param file
     *            文件句柄
     * @return boolean true表示安全，false表示不安全
     */
    public static boolean isFilenameSafe(File file) {
        // Same reflective pattern as copyToFile for the hidden FileUtils name check; a null result
        // gives false.
        Object ret = ReflectHelper.callStaticMethod("android.os.FileUtils", "isFilenameSafe",
                new Class<?>[] { File.class }, new Object[] { file });
        if (ret != null) {
            return ((Boolean) ret).booleanValue();
        }
        return false;
    }

    /**
     * 通过ReflectHelper反射机制调用到 android.os.FileUtils
     * 的setPermissions方法，调用失败时返回-1
     *
     * @param file
     *            文件路径
     * @param mode
     *            为文件的权限
     * @param uid
     *            所有者ID
     * @param gid
     *            所在组ID
     * @return int 返回0表示成功
     */
    public static int setPermissions(String file, int mode, int uid, int gid) {
        // mode is a Unix permission word and is logged in octal; the integer from the hidden call
        // is returned, 0 counting as success in the log line, or -1 when the call yields null.
        Object ret = ReflectHelper.callStaticMethod("android.os.FileUtils", "setPermissions", new Class<?>[] {
                String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE }, new Object[] { file, mode, uid, gid });
        AspLog.w(TAG, "setPermissions file=" + file + ",mode=" + Integer.toOctalString(mode) + ",ret="
                + ((ret != null && ((Integer) ret == 0)) ? "success" : "fail") + ",code=" + ret);
        if (ret != null) {
            return ((Integer) ret).intValue();
        }
        return -1;
    }

    /**
     * 通过反射设置进程的前后台状态
     */
    public static void setProcessForeground(IBinder token, int pid, boolean isforeground) {
        // Takes the activity manager proxy from the hidden ActivityManagerNative.getDefault and
        // returns quietly when that yields null.
        Object am = ReflectHelper.callStaticMethod("android.app.ActivityManagerNative", "getDefault", null, null);
        if (am == null)
            return;
        // A null token is replaced by a new Binder so the hidden call always gets a non-null
        // IBinder.
        IBinder obbBinder = token == null ? new Binder() : token;
        // The log shows this process's own pid, which can differ from the pid argument that is
        // sent.
        AspLog.d(TAG, "call setProcessForeground pid=" + android.os.Process.myPid() + ",isforeground=" + isforeground);
        ReflectHelper.callMethod(am, "setProcessForeground", new Class<?>[] { IBinder.class, Integer.TYPE,
                Boolean.TYPE }, new Object[] { obbBinder, pid, isforeground });
    }

    /**
     * 通过反射读取系统属性，读取失败时返回默认值
     */
    public static String getSystemProperty(String key, String defaultValue) {
        // Both null and empty values from the hidden SystemProperties.get fall back to
        // defaultValue, so an empty property reads the same as an absent one.
        String value = (String) ReflectHelper.callStaticMethod("android.os.SystemProperties", "get",
                new Class<?>[] { String.class }, new Object[] { key });
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return defaultValue;
    }

    /**
     * 通过反射设置系统属性
     */
    public static void setSystemProperty(String key, String value) {
        // The result of the hidden set call is ignored, so callers cannot tell whether the
        // property changed.
        ReflectHelper.callStaticMethod("android.os.SystemProperties", "set", new Class<?>[] { String.class,
                String.class }, new Object[] { key, value });
    }

    /**
     * 通过反射将WebView的默认缩放设置为FAR
     *
     * @param settings
     */
    public static void setWebViewDefaultZoomFar(WebSettings settings) {
        // Build.VERSION.SDK is the API level as text; levels below 7 return without changing
        // anything.
        if (Integer.parseInt(Build.VERSION.SDK) < 7) {
            return;
        }
        // The class and the FAR constant are cached in static fields so later calls skip
        // reflection; a failed class lookup logs and returns with the cache still empty.
        if (zoomDensityClass == null) {
            try {
                zoomDensityClass = Class.forName("android.webkit.WebSettings$ZoomDensity");
            } catch (ClassNotFoundException e) {
                AspLog.e(TAG, e.getMessage());
                return;
            }
        }
        if (zoomDensityFar == null) {
            if (!zoomDensityClass.isEnum()) {
                return;
            }
            Object[] enumConstants = zoomDensityClass.getEnumConstants();
            if (enumConstants == null) {
                return;
            }
            // Matches by constant name, so the lookup does not depend on the order of the enum
            // constants.
            for (Object constant : enumConstants) {
                Enum<?> density = (Enum<?>) constant;
                if ("FAR".equals(density.name())) {
                    zoomDensityFar = density;
                }
            }
            if (zoomDensityFar == null) {
                return;
            }
        }
        ReflectHelper.callMethod(settings, "setDefaultZoom", new Class<?>[] { zoomDensityClass },
                new Object[] { zoomDensityFar });
    }

    /**
     * 取出WebView中的文档文本内容
     *
     * @param webView
     */
    public static String documentAsText(WebView webView) throws Exception {
        // Walks the private field WebView.mWebViewCore, then WebViewCore.mBrowserFrame, then calls
        // BrowserFrame.documentAsText; each step that yields null logs and throws a plain
        // Exception naming that step.
        Object webviewCore = ReflectHelper.getDeclaredFieldValue(webView, "android.webkit.WebView", "mWebViewCore");
        if (webviewCore == null) {
            AspLog.e(TAG, "WebView doesn't find mWebViewCore member!");
            throw new Exception("mWebViewCore not found");
        }
        Object browserFrame = ReflectHelper.getDeclaredFieldValue(webviewCore, "android.webkit.WebViewCore", "mBrowserFrame");
        if (browserFrame == null) {
            AspLog.e(TAG, "WebViewCore doesn't find mBrowserFrame member!");
            throw new Exception("mBrowserFrame not found");
        }
        Object val = ReflectHelper.callDeclaredMethod(browserFrame, "android.webkit.BrowserFrame", "documentAsText", null, null);
        // instanceof already rejects null, so only a String result is returned.
        if (val != null && val instanceof String) {
            return (String) val;
        } else {
            AspLog.e(TAG, "BrowserFrame doesn't find documentAsText! val=" + val);
            throw new Exception("documentAsText not found");
        }
    }

    public static BitmapFactory.Options setBitmapOption(String file) {
        // The first decode with inJustDecodeBounds only fills outWidth and outHeight without
        // allocating pixels; the flag is cleared at the end so the returned options decode for
        // real.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, opt);
        opt.inDither = false; // Disable Dithering mode
        // RGB_565 stores two bytes per pixel with no alpha, half of ARGB_8888.
        opt.inPreferredConfig = Bitmap.Config.RGB_565; // Set default decode
                                                       // color format
        opt.inSampleSize = 1;
        int bitmapWidth = opt.outWidth;
        int bitmapHeight = opt.outHeight;
        // An unreadable file leaves width and height at 0, which keeps inSampleSize at 1.
        if (bitmapWidth != 0 && bitmapHeight != 0) {
            // Averages how many times the image exceeds 480 wide and 800 high, in integer steps:
            // 1920x1080 gives (4 + 1) / 2 = 2, halving each side; 800x600 gives (1 + 0) / 2 = 0,
            // raised to 1.
            opt.inSampleSize = (bitmapWidth / 480 + bitmapHeight / 800) / 2;
            if (opt.inSampleSize < 1)
                opt.inSampleSize = 1;
        }
        opt.inJustDecodeBounds = false;
        return opt;
    }

    /**
     * 通过主机名获取IP地址
     *
     * @param hostaddress
     *            主机名
     * @return int 返回网络序IP
     */
    public static int lookupHost(String hostaddress) {
        InetAddress inetAddress;
        try {
            inetAddress = InetAddress.getByName(hostaddress);
        } catch (UnknownHostException e) {
            return -1;
        }
        byte[] addrBytes;
        int addr;
        addrBytes = inetAddress.getAddress();
        addr = ((addrBytes[3] & 0xff) << 24) | ((addrBytes[2] & 0xff) << 16) | ((addrBytes[1] & 0xff) << 8)
                | (addrBytes[0] & 0xff);
        return addr;
    }

    @SuppressWarnings("unchecked")
    /**
     * 添加到路由表
     * @return true 表示成功
     */
    public static boolean addHostRoute(String host, int route) {
        // Passes host and route to the hidden NetworkUtils.addHostRoute; true only when it returns
        // 0.
        Object ret = ReflectHelper.callStaticMethod("android.net.NetworkUtils", "addHostRoute", new Class[] {
                String.class, Integer.TYPE }, new Object[] { host, route });
        if (ret != null) {
            if ((Integer) ret == 0) {
                return true;
            }
        }
        return false;

    }

    /**
     * 从url中取出图片文件名，url中没有"/"时返回原字符串
     *
     * @param indata
     *            url
     * @return 文件名
     */
    public static String getImgFileNameByUrl(String indata) {
        String fileName = indata;
        int lasttag = indata.lastIndexOf('/');
        if (lasttag != -1) {
            fileName = null;
            int firtspag = indata.indexOf('?', lasttag);
            if (firtspag == -1) {
                String str = indata.substring(lasttag + 1);
                if (str.contains(".")) {
                    fileName = str;
                }
            } else {
                String str = indata.substring(lasttag + 1, firtspag);
                if (str.contains(".")) {
                    fileName = str;
                }
            }
        }
        return fileName;
    }

    /**
     * 从url中取出apk文件名
     *
     * @param indata
     *            url
     * @return 文件名，不是apk时返回null
     */
    public static String getApkFileNameByUrl(String indata) {
        String fileName = null;
        int lasttag = indata.lastIndexOf('/');
        if (lasttag != -1) {
            int firtspag = indata.indexOf('?', lasttag);
            if (firtspag == -1) {
                String str = indata.substring(lasttag + 1);
                if (str.contains(".apk")) {
                    fileName = str;
                }
            } else {
                String str = indata.substring(lasttag + 1, firtspag);
                if (str.contains(".apk")) {
                    fileName = str;
                }
            }
        }
        return fileName;
    }

    /**
     * 获取图像<br>
     * 注意：不在主线程里运行
     *
     * @param path
     * @return bitmap
     */
    public static Bitmap getImage(String path) {
        HttpURLConnection conn = null;
        try {
            // Sends a POST with output enabled and no body, waiting up to 10 seconds to connect
            // and 5 seconds per read; only HTTP 200 is decoded, and any other code or exception
            // yields null.
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");// 设置请求方式
            conn.setConnectTimeout(10 * 1000);// 设置连接服务器超时时间
            conn.setReadTimeout(5 * 1000);// 设置读取数据超时时间
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.connect();
            if (conn.getResponseCode() == 200) {
                // decodeStream reads the whole body before returning, so the finally block can
                // disconnect after the Bitmap is built.
                Bitmap bit = BitmapFactory.decodeStream(conn.getInputStream());
                return bit;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Removes every character listed in illegal_chars and keeps the rest in order, e.g. a/b:c?.txt
     * gives abc.txt; null stays null.
     */
    public static String clearIllegalChar(String input) {
        if (input == null)
            return null;

        final int length = input.length();
        final StringBuffer iosMobileNumber = new StringBuffer();
        for (int index = 0; index < length; ++index) {
            final char ch = input.charAt(index);
            final int pos = illegal_chars.indexOf(ch);
            if (pos == -1) {
                iosMobileNumber.append(ch);
            }
        }
        return iosMobileNumber.toString();
    }

    /**
     * 判断SD卡是否存在, 存在则返回SD卡缓存目录，否则返回手机缓存目录
     */
    public static final String getCacheDirPath(Context context, String systemSubDirName) {
        // External storage is used whenever it is mounted; otherwise the app's internal files
        // directory is returned and systemSubDirName is ignored.
        if (isExternalStorageMounted()) {
            return getSDCardCacheDirPath(systemSubDirName);
        } else {
            return getPhoneCacheDirPath(context);
        }
    }

    /**
     * sd卡是否存在
     */
    public static boolean isExternalStorageMounted() {
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * sd卡缓存目录
     */
    public static final String getSDCardCacheDirPath(String systemSubDirName) {
        // The path ends with a separator so callers can append a file name directly.
        String cacheDirPath = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator
                + systemSubDirName + File.separator;
        File dir = new File(cacheDirPath);
        if (!dir.exists()) {
            // mkdir creates only this last level, so the external storage root must already exist.
            dir.mkdir();
            AspLog.d(TAG, "mkdir " + dir.getAbsolutePath());
        } else {
            AspLog.d(TAG, "dir exists " + dir.getAbsolutePath());
        }
        return cacheDirPath;
    }

    /**
     * 手机内部缓存目录
     */
    public static final String getPhoneCacheDirPath(Context context) {
        // Builds dataDir/files/ from the package's ApplicationInfo; if that lookup throws, a fixed
        // path is returned instead.
        final PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo appInfo = null;
            appInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return appInfo.dataDir + "/files/";
        } catch (Exception e) {
        }
        return "/data/data/com.loongme.acc369/files/";
    }

    /**
     * 将Bitmap对象保存到指定路径
     *
     * @param bitmap
     *            需保存图片的Bitmap对象
     * @param path
     *            保存图片的路径
     */
    public static void savaBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        FileOutputStream os = null;
        try {
            // If the file cannot be created or opened, the method returns without writing
            // anything.
            file.createNewFile();
            os = new FileOutputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        try {
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drawable -> Bitmap <br>
     * 只适应 instanceof BitmapDrawable
     *
     * @param drawable
     * @return
     */
    public static Bitmap getBitmapFrom(Drawable drawable) {
        // instanceof already excludes null; any Drawable other than BitmapDrawable returns null.
        if (null != drawable && drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }
        return null;
    }

    /**
     * 判断两drawable是否相同
     *
     * @param drawable1
     * @param drawable2
     * @return
     */
    public static boolean compareDrawable(Drawable drawable1, Drawable drawable2) {
        // Two nulls are equal; unless both are BitmapDrawable only the same object counts as
        // equal, and two BitmapDrawables are equal only when they share one Bitmap instance, not
        // when their pixels merely match.
        if (drawable1 == null || drawable2 == null)
            return drawable1 == drawable2;
        if (!(drawable1 instanceof BitmapDrawable) || !(drawable2 instanceof BitmapDrawable))
            return drawable1 == drawable2;
        // 比较bitmap是否相等就可以
        BitmapDrawable bd1 = (BitmapDrawable) drawable1;
        BitmapDrawable bd2 = (BitmapDrawable) drawable2;
        return bd1.getBitmap() == bd2.getBitmap();
    }

    public static void recycleDrawable(Drawable drawable) {
        // Recycles the Bitmap itself, so every other drawable or view holding that Bitmap can no
        // longer draw it; other drawable types are left as they are.
        if (drawable == null)
            return;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
    }

    public static void queueWork(Runnable runnable) {
        // Always goes through the shared pool, never through the separate-thread path.
        queueWork(runnable, false);
    }

    /**
     * 提交任务到线程池，isImmediately为true且队列已满时新建线程执行
     *
     * @param runnable
     * @param isImmediately
     */
    public static void queueWork(final Runnable runnable, final boolean isImmediately) {

        // Double-checked locking: the volatile read skips the lock once the pool exists, and the
        // second read under mLockQueue stops two threads from each building a pool.
        ExecutorService service = AspireUtils.mExecutorServiceQueue;
        if (service == null) {
            synchronized (mLockQueue) {
                service = AspireUtils.mExecutorServiceQueue;
                if (service == null) {
                    // Core and maximum are both THREADPOOL_QUEUE_SIZE and the LinkedBlockingQueue
                    // has no bound, so at most five pool threads run and extra tasks wait in the
                    // queue instead of being rejected.
                    service = new ThreadPoolExecutor(THREADPOOL_QUEUE_SIZE,
                            THREADPOOL_QUEUE_SIZE, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                            new SimpleThreadFactory("fixed"));
                    AspireUtils.mExecutorServiceQueue = service;
                }
            }
        }

        // The cast holds because the only non-null value ever stored in mExecutorServiceQueue is
        // the ThreadPoolExecutor built above.
        ThreadPoolExecutor executor = (ThreadPoolExecutor) service;
        BlockingQueue<Runnable> queue = executor.getQueue();
        // With isImmediately set and at least five tasks already waiting, the task gets its own
        // new Thread; e.g. five running and five queued starts it at once, while four queued puts
        // it in the queue.
        if (isImmediately && queue != null && queue.size() >= executor.getCorePoolSize()) {
            (new Thread(runnable)).start();
            if (AspLog.isPrintLog) {
                AspLog.d(TAG, "queueWork task=" + runnable + ",immdeiately=true");
            }
        } else {
            executor.execute(runnable);
            if (AspLog.isPrintLog) {
                AspLog.d(TAG, "queueWork task=" + runnable + ",immdeiately=" + isImmediately);
            }
        }
    }

    /**
     * 释放线程池
     */
    public static void releaseThreadPool() {
        // shutdownNow interrupts running tasks and drops queued ones; nulling the fields lets the
        // next queueWork build a new pool.
        if (AspireUtils.mExecutorService != null && !AspireUtils.mExecutorService.isShutdown()) {
            AspireUtils.mExecutorService.shutdownNow();
        }
        AspireUtils.mExecutorService = null;

        if (AspireUtils.mExecutorServiceQueue != null && !AspireUtils.mExecutorServiceQueue.isShutdown()) {
            AspireUtils.mExecutorServiceQueue.shutdownNow();
        }
        AspireUtils.mExecutorServiceQueue = null;
    }

    public static void installPackage(Context context, String filePath) throws FileNotFoundException, Exception {
        // A file that does not exist raises FileNotFoundException before any intent is built.
        AspLog.d(TAG, "installPackage: " + filePath + " " + context);
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException("File is not exists filePath = " + filePath);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets a Service or Application context start the activity, not
        // only an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package archive MIME type routes this VIEW intent to the system package installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static void saveString2File(final String str, String filePath, boolean b) {
        File file = new File(filePath);
        // Parent directories are created first; a path with no parent makes getParentFile null and
        // throws.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // b selects replace or append: with b true an existing file is deleted so the append-mode
        // stream below starts empty, with b false the text is added to the end.
        if (b && file.exists()) {
            file.delete();
        }

        FileOutputStream fOut = null;
        OutputStreamWriter osw = null;
        try {
            fOut = new FileOutputStream(file, true);
            // Text is encoded with the platform default charset.
            osw = new OutputStreamWriter(fOut);
            osw.write(str);
            osw.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != fOut) {
                    fOut.close();
                }
            } catch (IOException e) {
            }
            try {
                if (null != osw) {
                    osw.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public static void saveInputStreamToFile(InputStream inStream, File file) {
        // Copies in 8192-byte chunks until a read returns 0 or -1; inStream is not closed here.
        FileOutputStream fos = null;
        try {
            AspLog.i(TAG, "saveInputStreamToFile to file=" + file.getPath());
            fos = new FileOutputStream(file);
            int bufferNum;
            byte[] buffer = new byte[8192];
            while ((bufferNum = inStream.read(buffer, 0, buffer.length)) > 0) {
                fos.write(buffer, 0, bufferNum);
            }
            fos.flush();
        } catch (final Exception e) {
            AspLog.e(TAG, "saveInputStreamToFile to file=" + file.getPath() + " fail,reason=" + e.getMessage());
            e.printStackTrace();
            // A failed copy deletes the partial file so no half-written file is left behind.
            file.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    AspLog.i(TAG, "saveInputStreamToFile to file=" + file.getPath() + " close fail,reason="
                            + e.getMessage());
                }
            }
        }
    }

    /**
     * 文件不存在时，从assets中复制一份到指定路径
     *
     * @param context
     * @param filePath
     *            目标文件路径
     * @param assetUrl
     *            asset路径
     */
    public static void ensureCachedFileExist(Context context, String filePath, String assetUrl) {
        File file = new File(filePath);
        // Parent directories are made before the existence check; an existing file, even an empty
        // one, is kept and never refreshed from assets.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            return;
        }
        InputStream is = null;
        try {
            is = openAssetFile(context, assetUrl);
            // assetUrl must carry the ASSET_BASE prefix for openAssetFile; if opening the asset
            // throws, this line is never reached and no file is created.
            file.createNewFile();
            saveInputStreamToFile(is, file);
        } catch (IOException e) {
            e.printStackTrace();
            AspLog.e(TAG, "ensureCachedFileExist file=" + assetUrl + " fail! reason=" + e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 解压zip文件到指定目录
     *
     * @param zipFile
     *            zip文件
     * @param folderPath
     *            解压目录
     * @return 0
     */
    public static int upZipFile(File zipFile, String folderPath) throws ZipException, IOException {
        // folderPath should end with a separator, since directory entry paths are formed by plain
        // concatenation with the entry name. Returns 0 on success, throws on every failure, and
        // closes the ZipFile in all cases.
        ZipFile zfile = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> zList = zfile.entries();
            byte[] buf = new byte[1024];
            File baseDir = new File(folderPath);
            while (zList.hasMoreElements()) {
                ZipEntry ze = zList.nextElement();
                // Rejects any entry whose name resolves outside baseDir, such as one containing
                // ../, before anything for it is written.
                if (!isInsideDir(baseDir, new File(baseDir, ze.getName()))) {
                    throw new ZipException("Entry is outside of the target dir: " + ze.getName());
                }
                if (ze.isDirectory()) {
                    String dirstr = folderPath + ze.getName();
                    // Entry names are re-decoded by taking their ISO-8859-1 bytes and reading them
                    // as GB2312, the same conversion getRealFileName applies per segment.
                    dirstr = new String(dirstr.getBytes("8859_1"), "GB2312");
                    new File(dirstr).mkdir();
                    continue;
                }
                // Checked a second time because the re-decoded name from getRealFileName can
                // differ from the raw entry name tested above.
                File outFile = getRealFileName(folderPath, ze.getName());
                if (!isInsideDir(baseDir, outFile)) {
                    throw new ZipException("Entry is outside of the target dir: " + ze.getName());
                }
                // Nested try/finally blocks close the entry stream and then the output file even
                // when a read or write throws.
                OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
                try {
                    InputStream is = new BufferedInputStream(zfile.getInputStream(ze));
                    try {
                        int readLen;
                        while ((readLen = is.read(buf, 0, 1024)) != -1) {
                            os.write(buf, 0, readLen);
                        }
                    } finally {
                        is.close();
                    }
                } finally {
                    os.close();
                }
            }
        } finally {
            zfile.close();
        }
        return 0;
    }

    private static boolean isInsideDir(File dir, File target) throws IOException {
        // Canonical paths resolve .. segments and symbolic links before comparing; the prefix gets
        // a trailing separator so /data/out2 is not taken to lie inside /data/out, and the
        // directory itself also counts as inside.
        String base = dir.getCanonicalPath();
        String path = target.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * 根据基础目录和zip中的相对路径得到实际文件，必要时创建上级目录
     *
     * @param baseDir
     *            基础目录
     * @param absFileName
     *            zip中的相对路径
     * @return 实际文件
     */
    public static File getRealFileName(String baseDir, String absFileName) {
        // Every segment but the last becomes a directory under baseDir, created if absent, and the
        // last becomes the file name; each segment is re-decoded from ISO-8859-1 bytes as GB2312,
        // keeping the text as is if that charset is unavailable, e.g. a/b/c.txt creates
        // baseDir/a/b and returns baseDir/a/b/c.txt.
        String[] dirs = absFileName.split("/");
        File ret = new File(baseDir);
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                String substr = dirs[i];
                try {
                    substr = new String(substr.getBytes("8859_1"), "GB2312");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ret = new File(ret, substr);
            }
            if (!ret.exists()) {
                ret.mkdirs();
            }
            String substr = dirs[dirs.length - 1];
            try {
                substr = new String(substr.getBytes("8859_1"), "GB2312");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return new File(ret, substr);
        }
        return ret;
    }

    /**
     * Parses an APK that need not be installed, including its activity list; the result is null
     * when the archive cannot be parsed, and synchronized serialises calls from all threads on the
     * class lock.
     */
    public static synchronized PackageInfo achievePackageInfo(Context context, String apkPath) throws Exception {

        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);

        return info;
    }

    /**
     * 通过反射调用overridePendingTransition设置Activity切换动画
     *
     * @param activity
     * @param enterAnim
     * @param exitAnim
     */
    public static void animateActivity(Activity activity, int enterAnim, int exitAnim) {
        try {
            // Runs only above API level 4; the transition is requested on the outermost parent
            // from getRootActivity rather than on an embedded child, and any exception is
            // swallowed, leaving the default animation.
            final int version = Integer.parseInt(Build.VERSION.SDK);
            if (version > 4) {
                AspLog.v("animeteActivity:", "overridePendingTransition");
                Activity rootActivity = AspireUtils.getRootActivity(activity);
                ReflectHelper.callMethod(rootActivity, "overridePendingTransition", new Class<?>[] { int.class,
                        int.class }, new Object[] { enterAnim, exitAnim });
            }
        } catch (Exception e) {

        }
    }

    public static Activity getRootActivity(Activity activity) {
        Activity rootActivity = activity;
        // Follows getParent until an activity without a parent is reached; a null argument returns
        // null.
        while (rootActivity != null && rootActivity.getParent() != null) {
            rootActivity = rootActivity.getParent();
        }
        return rootActivity;
    }

    public static void startActivityInService(final Context context, final Intent intent) {
        // Hidden activity manager proxy; every later call on it goes through ReflectHelper by
        // method name and parameter types.
        final Object activityManager = ReflectHelper.callStaticMethod("android.app.ActivityManagerNative", "getDefault", null,
                null);

        final android.app.ActivityManager systemService = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // 消息处理句柄
        Handler handler = new Handler(context.getMainLooper()) {
            // Counts unconfirmed passes of message 1; one Handler and one counter exist per call
            // of this method.
            private int tryCount = 0;

            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                boolean doWhat = true;
                switch (what) {
                case 1: // 移动Activity到前面完成
                {
                    // Drops any other pending message 1 so only one launch path stays scheduled.
                    removeMessages(1);
                    // arg2 0 means the watcher saw the app's task resume, arg2 1 means the timeout
                    // fired without that; the launch proceeds on success or on the fourth
                    // unconfirmed pass, and || skips the increment when arg2 is 0.
                    if (msg.arg2 == 0 || ++tryCount >= 4) { // 成功或者已经超过3次
                        doWhat = true;
                    } else {
                        AspLog.i(TAG, "moveTaskToFront fail,try count=" + tryCount);
                        // Without an activity watcher no confirmation can ever arrive, so retrying
                        // is pointless and the launch goes ahead.
                        if (!ReflectHelper.methodSupported(activityManager, "registerActivityWatcher",
                                new Class<?>[] { IActivityWatcher.class })) {
                            AspLog.e(TAG, "registerActivityWatcher not support!");
                            doWhat = true;
                        } else if (ReflectHelper.methodSupported(activityManager, "moveTaskToFront",
                                new Class<?>[] { int.class })) {
                            // The moveTaskToFront overloads are tried from one to three
                            // parameters, using whichever the platform exposes, with flag 1 and a
                            // null options Bundle for the longer forms.
                            ReflectHelper.callMethod(activityManager, "moveTaskToFront", new Class<?>[] { int.class },
                                    new Object[] { msg.arg1 });
                            doWhat = false;
                        } else if (ReflectHelper.methodSupported(activityManager, "moveTaskToFront",
                                new Class<?>[] { int.class, int.class })) {
                            ReflectHelper.callMethod(activityManager, "moveTaskToFront", new Class<?>[] { int.class, int.class },
                                    new Object[] { msg.arg1, 1 });
                            doWhat = false;
                        } else if (ReflectHelper.methodSupported(activityManager, "moveTaskToFront", new Class<?>[] {
                                int.class, int.class, Bundle.class })) {
                            ReflectHelper.callMethod(activityManager, "moveTaskToFront",
                                    new Class<?>[] { int.class, int.class, Bundle.class }, new Object[] { msg.arg1, 1, null });
                            doWhat = false;
                        } else {
                            AspLog.e(TAG, "moveTaskToFront not support!");
                            doWhat = true;
                        }

                        if (!doWhat) {
                            // Message.obtain copies what, arg1, arg2 and obj, so the retry one
                            // second later carries the same task id and watcher.
                            Message message = Message.obtain(msg);
                            this.sendMessageDelayed(message, 1000);
                        }
                    }
                    // 不管成功不成功都执行
                    if (doWhat) {
                        // The watcher travels in msg.obj and is unregistered before the launch so
                        // it stops reacting to later resumes.
                        ReflectHelper.callMethod(activityManager, "unregisterActivityWatcher",
                                new Class<?>[] { IActivityWatcher.class }, new Object[] { msg.obj });
                        context.startActivity(intent);
                    }
                }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
                }
            }

        };

        // 监听Task变化
        Object activityWatcher = null;

        final Context appContext = context;
        final long startTime = System.currentTimeMillis();
        activityWatcher = new IActivityWatcher.Stub() {
            @Override
            public void activityResuming(int pid) throws RemoteException {
                // Checks the top task, falling back to the reflective getRunningTasks when the
                // public call returns nothing; a match means the app's task is now in front.
                List<ActivityManager.RunningTaskInfo> mRunList = systemService.getRunningTasks(1);
                if (mRunList == null || mRunList.size() == 0) {
                    mRunList = getRunningTasks(1);
                }
                if (mRunList != null && mRunList.size() > 0) {
                    if (appContext.getPackageName().equals(mRunList.get(0).baseActivity.getPackageName())) {
                        // Replaces the pending timeout message with a success message (arg2 0), so
                        // the handler launches without further retries.
                        handler.removeMessages(1);
                        Message message = handler.obtainMessage(1, this);
                        message.arg1 = mRunList.get(0).id;
                        message.arg2 = 0;
                        // The delay grows with time spent past three seconds: 200 ms within three
                        // seconds, otherwise 400 ms plus 100 ms per full extra second, capped at
                        // 600; e.g. 4500 ms elapsed gives 1500, so 400 + 100 = 500 ms, and 6000 ms
                        // gives 700, capped to 600.
                        long time = System.currentTimeMillis() - startTime - 3000;
                        if (time > 0) {
                            time = 200 + 100 * (time / 1000) + 200;
                            if (time > 600)
                                time = 600;
                        } else {
                            time = 200;
                        }
                        AspLog.i(TAG, "moveTaskToFront success! startActivity after " + time + "ms");
                        handler.sendMessageDelayed(message, time);
                    }
                }

            }

            @Override
            public void closingSystemDialogs(String reason) throws RemoteException {
            }

        };

        int taskId = -1;
        // Looks through up to 100 running tasks for one whose base activity belongs to this
        // package and uses the first match's id.
        List<ActivityManager.RunningTaskInfo> mRunList = systemService.getRunningTasks(100);
        if (mRunList != null) {
            for (ActivityManager.RunningTaskInfo taskInfo : mRunList) {
                if (context.getPackageName().equals(taskInfo.baseActivity.getPackageName())) {
                    taskId = taskInfo.id;
                    break;
                }
            }
        }

        // No task of this app exists, so there is nothing to bring forward and the intent starts
        // at once.
        if (taskId < 0) {
            context.startActivity(intent);
            return;
        }

        // Wait before the first check: 3000 ms when a watcher can confirm, 1200 ms without one,
        // and 500 ms when no moveTaskToFront overload exists.
        int timeout = 3000;
        // 查看是否支持监听Activity
        if (!ReflectHelper.methodSupported(activityManager, "registerActivityWatcher",
                new Class<?>[] { IActivityWatcher.class })) {
            timeout = 1200;
            AspLog.e(TAG, "registerActivityWatcher not support!");
        }
        // 监听Activity变化
        ReflectHelper.callMethod(activityManager, "registerActivityWatcher",
                new Class<?>[] { IActivityWatcher.class }, new Object[] { activityWatcher });

        // 移动Activity
        if (ReflectHelper.methodSupported(activityManager, "moveTaskToFront", new Class<?>[] { int.class })) {
            ReflectHelper.callMethod(activityManager, "moveTaskToFront", new Class<?>[] { int.class }, new Object[] { taskId });
        } else if (ReflectHelper.methodSupported(activityManager, "moveTaskToFront", new Class<?>[] { int.class, int.class })) {
            ReflectHelper
                    .callMethod(activityManager, "moveTaskToFront", new Class<?>[] { int.class, int.class }, new Object[] {
                            taskId, 1 });
        } else if (ReflectHelper.methodSupported(activityManager, "moveTaskToFront", new Class<?>[] { int.class, int.class,
                Bundle.class })) {
            ReflectHelper.callMethod(activityManager, "moveTaskToFront", new Class<?>[] { int.class, int.class, Bundle.class },
                    new Object[] { taskId, 1, null });
        } else {
            // 不支持moveTaskToFront，打印所有方法
            timeout = 500;
            AspLog.e(TAG, "moveTaskToFront not support!");
            // Logs every declared method of the proxy class to show which signatures this platform
            // offers.
            Method[] allMethod = activityManager.getClass().getDeclaredMethods();
            for (Method method : allMethod) {
                AspLog.i(TAG, "method=" + method.toString());
            }
        }

        // Fallback message with arg2 1: if the watcher has not confirmed before the timeout, the
        // handler retries or launches.
        Message message = handler.obtainMessage(1, activityWatcher);
        message.arg1 = taskId;
        message.arg2 = 1;
        handler.sendMessageDelayed(message, timeout);
    }

    @SuppressWarnings("unchecked")
    public static List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
        // Reflective route to the activity service: the ServiceManager binder, wrapped by
        // ActivityManagerNative.asInterface, then getTasks(maxNum, 0, null) with
        // IThumbnailReceiver as the third parameter type; any step that fails returns null.
        Object activityService = ReflectHelper.callStaticMethod("android.os.ServiceManager", "getService", new Class[] { String.class },
                new Object[] { "activity" });

        if (activityService == null)
            return null;

        Object activityManager = ReflectHelper.callStaticMethod("android.app.ActivityManagerNative", "asInterface",
                new Class[] { IBinder.class }, new Object[] { activityService });
        if (activityManager == null) {
            return null;
        }

        String thumbnailReceiverClassName = "android.app.IThumbnailReceiver";

        Class<?> clz = null;
        try {
            clz = Class.forName(thumbnailReceiverClassName);
        } catch (ClassNotFoundException e) {
            AspLog.e(TAG, "Class '" + thumbnailReceiverClassName + "' not found!");
            return null;
        }

        Object val = ReflectHelper.callMethod(activityManager, "getTasks", new Class[] { int.class, int.class, clz },
                new Object[] { maxNum, 0, null });
        // Unchecked cast of the reflective result; a null result stays null.
        return (List<ActivityManager.RunningTaskInfo>) val;
    }
    
    /**
     * 是否需要使用本地代理，通过反射读取网络请求队列的代理设置
     *
     * @param appContext
     *            程序上下文
     * @return true表示需要，false表示不需要
     */
    public static boolean needLocalProxy(final Context appContext) {
    	// From Ice Cream Sandwich on, returns false without inspecting anything.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return false;
		}
    	
        // Reads the hidden webkit Network singleton; failing to reach it or its mRequestQueue
        // counts as needing the local proxy.
        Object mNetworkObject = ReflectHelper.callStaticMethod("android.webkit.Network", "getInstance", new Class<?>[] { Context.class }, new Object[] { appContext });
        if (mNetworkObject == null) {
            return true;
        }
        Object  requestQueue = ReflectHelper.getDeclaredFieldValue(mNetworkObject, "mRequestQueue");
        if (requestQueue == null){
            return true;
        }
        Class<?> classOf = requestQueue.getClass();
        Object mProxyHost = null;
        try {
            // mProxyHost is private, so setAccessible comes before the read; an absent field or
            // any access error also returns true.
            Field field = classOf.getDeclaredField("mProxyHost");
            field.setAccessible(true);
            mProxyHost = field.get(requestQueue);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        AspLog.w(TAG, "**** needLocalProxy proxy=" + mProxyHost);
        // true only when the request queue has a proxy host set.
        return mProxyHost != null;
    }
}
