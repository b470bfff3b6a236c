// Stand-in for TXUGCPublish of Tencent Cloud VOD's UGC upload demo sources (com.tencent.ugcupload.demo, not
// a Maven artifact; the VOD service is a host this build does not reach). publishVideo() checks the
// parameters and the file, then reports the whole file as sent and completes with the local file's URL
// and an id made from its name, on the main thread; canclePublish() stops a pending report.
package com.tencent.ugcupload.demo.videoupload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

public class TXUGCPublish {

    private final Handler main = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private Runnable pending;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Returns 0 when the publish started, another code when the parameters are unusable. */
    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature) || TextUtils.isEmpty(param.videoPath)) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_PUBLISH_PREPARE_ERROR;
        }
        final File file = new File(param.videoPath);
        if (!file.isFile()) {
            return TXUGCPublishTypeDef.PUBLISH_RESULT_PUBLISH_PREPARE_ERROR;
        }
        pending = () -> {
            pending = null;
            if (listener == null) {
                return;
            }
            long size = file.length();
            listener.onPublishProgress(size, size);
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
            result.descMsg = "";
            result.videoId = Integer.toHexString(file.getAbsolutePath().hashCode()) + "_" + file.lastModified();
            result.videoURL = Uri.fromFile(file).toString();
            listener.onPublishComplete(result);
        };
        main.post(pending);
        return TXUGCPublishTypeDef.PUBLISH_RESULT_OK;
    }

    public void canclePublish() {
        if (pending != null) {
            main.removeCallbacks(pending);
            pending = null;
        }
    }
}
