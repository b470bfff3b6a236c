package camera.transform;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.view.TransformExperimental;

//    功能，用于返回一个 Matrix 矩阵和 Size 信息，这里的 Matrix 和 Size 信息都是经过转换后的 Matrix 和 Size，
//    可以用于后续的图像变换操作。
@RequiresApi(21)
@TransformExperimental
public final class TransformResult {

    /**
     * Held and returned as the same object, so a change made through getMatrix is seen by every
     * holder of this result.
     */
    @NonNull
    public final Matrix matrix;
    @NonNull
    public final Size size;

    /**
     * Creation is restricted to the library group.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public TransformResult(@NonNull Matrix matrix, @NonNull Size size) {
        this.matrix = matrix;
        this.size = size;
    }

    /**
     * Returns the 2D transform matrix.
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Returns the size.
     */
    @NonNull
    public Size getSize() {
        return size;
    }
}
