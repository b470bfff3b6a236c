package mp4.encryption;

import com.googlecode.mp4parser.boxes.AbstractTrackEncryptionBox;

/**
 * Track-encryption box for mp4parser that only passes its four-character type to the inherited
 * implementation.
 */
public class TencBox extends AbstractTrackEncryptionBox {
    public static final String TYPE = "tenc";

    public TencBox() {
        super(TYPE);
    }

}
