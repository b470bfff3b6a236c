package camera.transform;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.view.TransformExperimental;

import androidx.core.util.Preconditions;

import androidx.camera.core.Logger;

import androidx.camera.core.impl.utils.TransformUtils;

/**
 * Provides the transform from one {@link TransformResult} to another, with the ability to map
 * points from the coordinate system of the source to the target.
 */
@RequiresApi(21)
@TransformExperimental
public final class CoordinateTransform {
    private static final String TAG = "CoordinateTransform";
    private static final String MISMATCH_MESSAGE = "The source viewport (%s) does not"
            + " match the target viewport (%s)."
            + " Please make sure they are associated with the same Viewport.";
    private final Matrix matrix;

    /**
     * Creates a transform from the source to the target.
     *
     * <p>A warning is logged if the source and target viewports do not match. The source
     * transform must be invertible.
     */
    public CoordinateTransform(@NonNull TransformResult source, @NonNull TransformResult target) {
        if (!TransformUtils.isAspectRatioMatchingWithRoundingError(source.getSize(), false, target.getSize(), false)) {
                        Logger.w(TAG, String.format(MISMATCH_MESSAGE, source.getSize(), target.getSize()));
        }

        matrix = new Matrix();
        // invert writes the inverse of the source matrix into this one and returns false if the
        // source matrix is singular; that result is passed on with the message.
        Preconditions.checkState(source.getMatrix().invert(matrix), "The source transform cannot be inverted");
        // Post-concatenating runs the target after the inverse. A point goes back through the
        // source transform first, then forward through the target one; the other order gives a
        // different mapping.
        matrix.postConcat(target.getMatrix());
    }

    /**
     * Maps an input point to the output point.
     *
     * @param point the point buffer.
     */
    public void mapPoint(@NonNull PointF point) {
        float[] array = new float[]{point.x, point.y};
        matrix.mapPoints(array);
        point.x = array[0];
        point.y = array[1];
    }

    /**
     * Maps an input float array to the output float array.
     *
     * @param points float array buffer. X and Y values are in consecutive places.
     */
    public void mapFloatPoints(@NonNull float[] points) {
        matrix.mapPoints(points);
    }

    /**
     * Maps an input rect to the output rect.
     *
     * @param rect the rect buffer.
     */
    public void mapRect(@NonNull RectF rect) {
        // mapRect keeps the result axis-aligned. Under a rotation that is not a multiple of 90
        // degrees, the rect grows to the bounding box of the mapped corners.
        matrix.mapRect(rect);
    }

    /**
     * Copies the transformation from the source to the target to the given {@link Matrix}.
     */
    public void copyMatrixTo(@NonNull Matrix matrix) {
        matrix.set(this.matrix);
    }
}
