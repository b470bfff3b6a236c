// Stand-in for the debug switch of yrom ScreenRecorder's tools (net.yrom.screenrecorder, not served by
// Maven Central); the app turns its logging off in release builds.
package net.yrom.screenrecorder.tools;

public final class LogTools {
    public static boolean DEBUG = true;

    private LogTools() {
    }
}
