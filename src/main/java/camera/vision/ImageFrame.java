/*
 * Wraps one camera frame buffer with its pixel format, its size and rotation metadata, and a
 * payload chosen by the caller. toBitmap decodes NV21 data through ImageDecoder on first use and
 * caches the result. The rotated size accessors swap width and height for quarter-turn rotations.
 */
package camera.vision;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.ImageDecoder;

/**
 * Wrapper class for image frames.
 */
public class ImageFrame<T> {
    /**
     * Underlying data for this image frame
     */
    private byte[] data;

    private Bitmap bitmap;

    private int format;

    /**
     * Metadata associated with the underlying image buffer
     */
    private FrameMetadata metadata;

    //Additional data
    private T payload;

    public ImageFrame(@NonNull byte[] data, int format, @NonNull FrameMetadata metadata, @NonNull T payload) {
        this.data = data;
        this.format = format;
        this.metadata = metadata;
        this.payload = payload;
    }

    @Nullable
    public Bitmap toBitmap() {
        if (format != ImageFormat.NV21) {
            throw new IllegalArgumentException("only support ImageFormat.NV21 for now.");
        }
        // decoded lazily and cached
        if (bitmap == null) {
            // A null result from decode is not cached, so the next call decodes again.
            bitmap = ImageDecoder.decode(data, metadata);
        }
        return bitmap;
    }

    public int getRotatedHeight() {
        // For example, 640x480 with rotation 90 gives 90 % 180 = 90, so the rotated height is 640
        // and the width 480. Rotations of 0 and 180 keep the height at 480.
        if (metadata.getRotation() % 180 == 0) {
            return metadata.getHeight();
        }
        return metadata.getWidth();
    }

    public int getRotatedWidth() {
        if (metadata.getRotation() % 180 == 0) {
            return metadata.getWidth();
        }
        return metadata.getHeight();
    }

    @NonNull
    public FrameMetadata getMetadata() {
        return metadata;
    }

    @NonNull
    public byte[] getData() {
        // Returns the very array the constructor received, so writing into it after toBitmap has
        // run leaves the cached bitmap stale.
        return data;
    }

    public int getFormat() {
        return format;
    }

    @NonNull
    public T getPayload() {
        return payload;
    }
}
