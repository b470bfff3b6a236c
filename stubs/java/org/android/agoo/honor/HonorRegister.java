// Stand-in for Umeng push's Honor vendor channel registrar (com.umeng.umsdk vendor channel package, not
// used here; the vendor push service is not reachable in this build). Registration is logged and skipped,
// so the app falls back to Umeng's own channel.
package org.android.agoo.honor;

import android.content.Context;
import android.util.Log;

public final class HonorRegister {
    private HonorRegister() {
    }

    public static void register(android.app.Application application) {
        Log.i("HonorRegister", "Honor push channel not available, registration skipped");
    }
}
