package camera.vision;

/**
 * Holds the metadata information for the given frame.
 */
public class FrameMetadata {
    /**
     * Immutable after construction. ImageFrame swaps width and height whenever rotation % 180 is
     * not 0.
     */
    private final int width;
    private final int height;
    private final int rotation;

    /**
     * No range checks. Zero, negative or non-right-angle rotations are stored as given.
     */
    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /**
     * Returns the height of the frame
     *
     * @return the height of the frame
     */
    public int getHeight() {
        return height;
    }

    /**
     * Returns the rotation of the frame
     *
     * @return the rotation of the frame
     */
    public int getRotation() {
        return rotation;
    }

    /**
     * Returns the width of the frame
     *
     * @return the width of the frame
     */
    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return "FrameMetadata{" +
                "width=" + width +
                ", height=" + height +
                ", rotation=" + rotation +
                '}';
    }
}
