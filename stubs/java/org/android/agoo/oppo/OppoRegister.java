// Stand-in for Umeng push's OPPO vendor channel registrar (com.umeng.umsdk vendor channel package, not
// used here; the vendor push service is not reachable in this build). Registration is logged and skipped,
// so the app falls back to Umeng's own channel.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "OPPO push channel not available, registration skipped");
    }
}
