// Stand-in for Umeng push's vivo vendor channel registrar (com.umeng.umsdk vendor channel package, not
// used here; the vendor push service is not reachable in this build). Registration is logged and skipped,
// so the app falls back to Umeng's own channel.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
        Log.i("VivoRegister", "vivo push channel not available, registration skipped");
    }
}
