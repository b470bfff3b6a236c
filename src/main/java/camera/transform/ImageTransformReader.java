package camera.transform;

import android.content.ContentResolver;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.utils.Exif;
import androidx.camera.view.TransformExperimental;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import androidx.camera.core.impl.utils.TransformUtils;

/**
 * Reads only the EXIF header of a compressed image and builds the result from the EXIF width and
 * height. The orientation is left out unless exifEnabled is set, and it starts false.
 */
@RequiresApi(21)
@TransformExperimental
public final class ImageTransformReader {
    // Whether the final image transform should contain the EXIF transform.
    private boolean exifEnabled;

    /**
     * Returns the {@link TransformResult} of the compressed image at the given {@link Uri}
     * from a {@link ContentResolver}.
     */
    @NonNull
    public TransformResult readFromUri(@NonNull ContentResolver cr, @NonNull Uri uri) throws IOException {
        // try-with-resources closes the stream even when EXIF parsing throws.
        try (InputStream inputStream = cr.openInputStream(uri)) {
            return readFromStream(inputStream);
        }
    }

    /**
     * Returns the {@link TransformResult} of the compressed image at a given {@link File}.
     */
    @NonNull
    public TransformResult readFromFile(@NonNull File imageFile) throws IOException {
        try (InputStream inputStream = new FileInputStream(imageFile)) {
            return readFromStream(inputStream);
        }
    }

    /**
     * Returns the {@link TransformResult} of the compressed image from an {@link InputStream}.
     */
    @NonNull
    public TransformResult readFromStream(@NonNull InputStream inputStream) throws IOException {
        // Read the EXIF data.
        Exif exif = Exif.createFromInputStream(inputStream);
        Rect imageRect = new Rect(0, 0, exif.getWidth(), exif.getHeight());

        Matrix matrix = TransformUtils.getNormalizedToBuffer(imageRect);
        if (exifEnabled) {
            Matrix exifTransform = TransformUtils.getExifTransform(
                    exif.getOrientation(), exif.getWidth(), exif.getHeight());
            // Applied after the base matrix, using the unrotated EXIF width and height.
            matrix.postConcat(exifTransform);
        }

        // The size comes from the same unrotated rect whether or not the orientation is applied.
        return new TransformResult(matrix, TransformUtils.rectToSize(imageRect));
    }

    /**
     * Gets whether the {@link TransformResult} contains the EXIF transform.
     */
    public boolean getExifEnabled() {
        return exifEnabled;
    }

    /**
     * Sets whether the {@link TransformResult} contains the EXIF transform.
     */
    public void setExifEnabled(boolean exifEnabled) {
        this.exifEnabled = exifEnabled;
    }
}
