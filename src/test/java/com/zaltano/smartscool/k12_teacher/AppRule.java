package com.zaltano.smartscool.k12_teacher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import stub.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: runs the backend stand-in at the address the app's manifest names (meta-data
 * FIRST_ADDRESS), and drives activities the way the app starts them.
 */
public class AppRule extends ExternalResource {
    public BackendServer server;

    /** The app's preference singletons keep the previous test's Context; each test starts as a fresh install. */
    private static final String[] PREFERENCE_SINGLETONS = {"SharedPrefsWelcome", "SharedPrefsUserInfo",
            "SharePrefsPermisson", "SharedPrefsX5", "SharedPrefsSetting", "SharedPrefsOther", "SharedPrefsIP"};

    @Override
    protected void before() throws Throwable {
        for (String name : PREFERENCE_SINGLETONS) {
            for (java.lang.reflect.Field f : Class.forName("com.zaltano.acc369common.data.sharedpreferences." + name).getDeclaredFields()) {
                int m = f.getModifiers();
                if (java.lang.reflect.Modifier.isStatic(m) && !java.lang.reflect.Modifier.isFinal(m) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // a loading dialog kept from the previous test belongs to a window that is gone
        java.lang.reflect.Field dialog = com.zaltano.acc369common.accutils.LoadingDialogUtil.class.getDeclaredField("loadingDialog");
        dialog.setAccessible(true);
        dialog.set(null, null);
        ApplicationInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA);
        int port = Uri.parse(info.metaData.getString("FIRST_ADDRESS")).getPort();
        server = BackendServer.start(port, null);
        freshProcess();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the activity has started another one (the app's calls go to the stand-in on other threads). */
    public static Intent waitForNextActivity(Activity activity) {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            sleep();
        }
        return null;
    }

    /** Runs the main looper for a while, so that answers from the stand-in arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            sleep();
        }
    }

    /** First launch: the launcher's privacy consent is agreed to, which opens the login screen. */
    public static com.zaltano.smartscool.k12_teacher.user.LoginActivity consentAndOpenLogin() {
        com.zaltano.smartscool.k12_teacher.user.WelcomeActivity welcome =
                start(com.zaltano.smartscool.k12_teacher.user.WelcomeActivity.class, new Intent());
        settle(400);
        android.widget.PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        org.junit.Assert.assertNotNull("first launch shows the privacy consent", consent);
        consent.getContentView().findViewById(R.id.tv_agree).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        org.junit.Assert.assertEquals(com.zaltano.smartscool.k12_teacher.user.LoginActivity.class.getName(), next.getComponent().getClassName());
        return start(com.zaltano.smartscool.k12_teacher.user.LoginActivity.class, next);
    }

    /** Types the account and password and taps 登录; returns the screen the login opens, or null. */
    public static Intent logIn(com.zaltano.smartscool.k12_teacher.user.LoginActivity login, String account, String password) {
        login.getContentViewBinding().etAccount.setText(account);
        login.getContentViewBinding().etPassword.setText(password);
        login.getContentViewBinding().btLogin.performClick();
        return waitForNextActivity(login);
    }

    /** The row view at a position of a RecyclerView, laid out first. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        org.junit.Assert.assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Lays the window out as a 400x800 phone shows it: the list's first rows each start within its bounds (a row its content's size, not the list's). */
    public static void rowsOnScreen(android.view.View window, androidx.recyclerview.widget.RecyclerView list, int rows) {
        window.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 400, 800);
        for (int i = 0; i < rows; i++) {
            android.view.View row = list.getLayoutManager().findViewByPosition(i);
            org.junit.Assert.assertTrue("row " + i + " within the list", row != null && row.getHeight() > 0 && row.getWidth() > 0
                    && row.getTop() < list.getHeight() && row.getLeft() < list.getWidth());
        }
    }

    /** A finger's tap on the window at the middle of the view: down, then up 50 ms later. */
    public static void tapAt(android.view.View window, android.view.View v, long settleMillis) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle(settleMillis);
    }

    /** The shown view with exactly this text (first found), searched depth-first. */
    public static android.view.View withText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with exactly this text (first found), shown or not, searched depth-first. */
    public static android.view.View anyWithText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = anyWithText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the TextView with the id under the view. */
    public static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** The gallery that the activity opened returns a small PNG picture of that name. */
    public static void returnPicture(Activity activity, Intent gallery, String name) throws java.io.IOException {
        java.io.File png = new java.io.File(activity.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(24, 16, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** CameraX anew (its provider is the process's): the app's configuration, with the camera stand-in as this host's camera. */
    public static void cameraStandIn() throws Exception {
        androidx.camera.lifecycle.ProcessCameraProvider.shutdown().get();
        androidx.camera.lifecycle.ProcessCameraProvider.configureInstance(stub.camera.StandInCamera.config(RuntimeEnvironment.getApplication()));
    }

    /** The camera stand-in sees a QR code of the text, made by zxing's encoder; false when no scan screen analyses. */
    public static boolean showQrCode(String text) throws com.google.zxing.WriterException {
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
        byte[] grey = new byte[400 * 400];
        for (int i = 0; i < grey.length; i++) grey[i] = (byte) (code.get(i % 400, i / 400) ? 0 : 255);
        boolean shown = stub.camera.StandInCamera.show(grey, 400, 400);
        settle(1000);
        return shown;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Statics a fresh app process starts with: the repeat-click guard's last click (the clock
     * restarts with each test), the download folder and the FileProvider's roots (under each
     * test's own external storage).
     */
    private static void freshProcess() throws ReflectiveOperationException {
        java.lang.reflect.Field lastClick = com.zaltano.framework.util.ButtonUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        com.zaltano.acc369common.global.ParamsKey.DOWNLOAD_PATH = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/resource/";
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // the app's local broadcasts would still reach the receivers of the previous test's screens
        java.lang.reflect.Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        // the other click throttle's last click, as the repeat-click guard's above
        java.lang.reflect.Field throttle = com.zaltano.acc369common.accutils.ClickUtils.class.getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        throttle.set(null, 0L);
    }
}
