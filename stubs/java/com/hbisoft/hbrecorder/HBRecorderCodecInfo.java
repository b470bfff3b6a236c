// Stand-in for HBRecorderCodecInfo (com.github.HBiSoft:HBRecorder, not served by Maven Central): answers
// codec questions from android.media.MediaCodecList.
package com.hbisoft.hbrecorder;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.HashMap;

public class HBRecorderCodecInfo {

    private static MediaCodecInfo[] encoders() {
        ArrayList<MediaCodecInfo> list = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                list.add(info);
            }
        }
        return list.toArray(new MediaCodecInfo[0]);
    }

    private static MediaCodecInfo.VideoCapabilities video(String mimeType) {
        for (MediaCodecInfo info : encoders()) {
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(type);
                    if (caps.getVideoCapabilities() != null) {
                        return caps.getVideoCapabilities();
                    }
                }
            }
        }
        return null;
    }

    public boolean isMimeTypeSupported(String mimeType) {
        return getDefaultVideoEncoderName(mimeType) != null;
    }

    public String getDefaultVideoEncoderName(String mimeType) {
        for (MediaCodecInfo info : encoders()) {
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return info.getName();
                }
            }
        }
        return null;
    }

    public boolean isSizeAndFramerateSupported(int width, int height, int fps, String mimeType, int orientation) {
        MediaCodecInfo.VideoCapabilities v = video(mimeType);
        if (v == null) {
            return false;
        }
        return orientation == 1 ? v.areSizeAndRateSupported(width, height, fps) : v.areSizeAndRateSupported(height, width, fps);
    }

    public double getMaxSupportedFrameRate(int width, int height, String mimeType) {
        MediaCodecInfo.VideoCapabilities v = video(mimeType);
        return v == null || !v.isSizeSupported(width, height) ? 0 : v.getSupportedFrameRatesFor(width, height).getUpper();
    }

    public int getMaxSupportedBitrate(String mimeType) {
        MediaCodecInfo.VideoCapabilities v = video(mimeType);
        return v == null ? 0 : v.getBitrateRange().getUpper();
    }

    public boolean isSizeSupported(int width, int height, String mimeType) {
        MediaCodecInfo.VideoCapabilities v = video(mimeType);
        return v != null && v.isSizeSupported(width, height);
    }

    public String getDefaultVideoFormat() {
        return "MPEG_4";
    }

    public HashMap<String, String> getSupportedVideoMimeTypes() {
        return types("video/");
    }

    public HashMap<String, String> getSupportedAudioMimeTypes() {
        return types("audio/");
    }

    private static HashMap<String, String> types(String prefix) {
        HashMap<String, String> map = new HashMap<>();
        for (MediaCodecInfo info : encoders()) {
            for (String type : info.getSupportedTypes()) {
                if (type.startsWith(prefix)) {
                    map.put(info.getName(), type);
                }
            }
        }
        return map;
    }

    public ArrayList<String> getSupportedVideoFormats() {
        ArrayList<String> formats = new ArrayList<>();
        formats.add("DEFAULT");
        formats.add("MPEG_4");
        formats.add("THREE_GPP");
        formats.add("WEBM");
        return formats;
    }
}
