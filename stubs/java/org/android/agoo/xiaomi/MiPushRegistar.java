// Stand-in for Umeng push's Xiaomi vendor channel registrar (com.umeng.umsdk vendor channel package, not
// used here; the vendor push service is not reachable in this build). Registration is logged and skipped,
// so the app falls back to Umeng's own channel.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey, boolean checkManifest) {
        Log.i("MiPushRegistar", "Xiaomi push channel not available, registration skipped");
    }
}
