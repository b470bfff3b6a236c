// Stand-in for Umeng push's Huawei vendor channel registrar (com.umeng.umsdk vendor channel package, not
// used here; the vendor push service is not reachable in this build). Registration is logged and skipped,
// so the app falls back to Umeng's own channel.
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(android.app.Application application) {
        Log.i("HuaWeiRegister", "Huawei push channel not available, registration skipped");
    }
}
