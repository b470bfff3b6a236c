// Stand-in for the types of Tencent Cloud VOD's UGC upload demo sources (com.tencent.ugcupload.demo, not a
// Maven artifact): the publish parameters, the result and the listener of TXUGCPublish.
package com.tencent.ugcupload.demo.videoupload;

public class TXUGCPublishTypeDef {

    public static final int PUBLISH_RESULT_OK = 0;
    public static final int PUBLISH_RESULT_PUBLISH_PREPARE_ERROR = 1000;

    public static class TXPublishParam {
        /** Upload signature issued by the app's server. */
        public String signature;
        public String videoPath;
        public String coverPath;
        public String fileName;
    }

    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
