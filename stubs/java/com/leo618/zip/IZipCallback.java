// Stand-in for the callback of the leo618 zip library (com.leo618.zip, not served by Maven Central).
package com.leo618.zip;

public interface IZipCallback {
    void onStart();

    void onProgress(int percentDone);

    void onFinish(boolean success);
}
