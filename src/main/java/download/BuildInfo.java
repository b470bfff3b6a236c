/*
 * Compile-time constants for the download component: package name, build type, task limit, debug
 * flag and version.
 */
package download;

public final class BuildInfo {

    public static final String PACKAGE_NAME = "com.liulishuo.filedownloader";

    public static final String BUILD_TYPE = "release";

    public static final String EMPTY = "";

    public static final int MAX_TASKS = 40;

    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "1.4.3";
}
