package camera.transform;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.TransformExperimental;

import androidx.camera.core.impl.utils.TransformUtils;

/**
 * Computes a {@link TransformResult} for an {@link ImageProxy}, optionally using its crop rect
 * and applying its rotation.
 */
@RequiresApi(21)
@TransformExperimental
public final class ImageProxyTransformer {

    /**
     * Whether analyzers will receive images with crop rect applied.
     * true == use crop rect, false == don't use crop rect
     */
    private boolean useCropRect;

    /**
     * Whether analyzers will receive images with rotation applied.
     * true == apply rotation, false == don't apply rotation
     */
    private boolean applyRotation;

    /**
     * With useCropRect the source is the crop rect in buffer coordinates; otherwise it is the
     * whole buffer at the origin.
     */
    private RectF getSourceRect(@NonNull ImageProxy imageProxy) {
        if (useCropRect) {
            return new RectF(imageProxy.getCropRect());
        }
        return new RectF(0, 0, imageProxy.getWidth(), imageProxy.getHeight());
    }

    /**
     * Returns a rect at the origin with the size of {@code original}, with width and height
     * swapped if the rotation swaps the dimensions.
     */
    public static RectF rotateRect(RectF original, int rotationDegrees) {
        // The result always starts at the origin. When the rotation check holds, a 640x480 rect
        // gives 480x640; otherwise it stays 640x480.
        if(TransformUtils.is90or270(rotationDegrees)){
            return new RectF(0, 0, original.height(), original.width());
        }else{
            return new RectF(0, 0, original.width(), original.height());
        }
    }

    /**
     * Returns 0 unless the image rotation is applied.
     */
    private int getRotationDegrees(@NonNull ImageProxy imageProxy) {
        // With applyRotation false the rotation is 0, so the viewport keeps the source's width and
        // height.
        if (applyRotation) {
            return imageProxy.getImageInfo().getRotationDegrees();
        }
        return 0;
    }

    /**
     * Gets the crop-rotate matrix.
     *
     * <p> Creates a matrix that maps the {@link ImageProxy} to target coordinates.
     */
    @NonNull
    public TransformResult getTransform(@NonNull ImageProxy imageProxy) {

        int rotationDegrees = getRotationDegrees(imageProxy);
        RectF dstRect = getSourceRect(imageProxy);
        RectF viewportRect = rotateRect(dstRect, rotationDegrees);
        Matrix transformMatrix = TransformUtils.getRectToRect(dstRect, viewportRect, rotationDegrees);
        // preConcat places this matrix before the source-to-viewport mapping, so input points go
        // through it first.
        transformMatrix.preConcat(TransformUtils.getNormalizedToBuffer(imageProxy.getCropRect()));
        // The size always comes from the crop rect, even when useCropRect is false.
        return new TransformResult(transformMatrix, TransformUtils.rectToSize(imageProxy.getCropRect()));
    }

    /**
     * Gets whether the transform matrix contains the crop rect info.
     */
    public boolean getUseCropRect() {
        return useCropRect;
    }

    /**
     * Gets whether the image rotation is applied
     */
    public boolean getApplyRotation() {
        return applyRotation;
    }

    /**
     * Sets whether the transform matrix contains the crop rect info
     */
    public void setUseCropRect(boolean useCropRect) {
        this.useCropRect = useCropRect;
    }

    /**
     * Sets whether the image rotation is applied
     */
    public void setApplyRotation(boolean applyRotation) {
        this.applyRotation = applyRotation;
    }
}
