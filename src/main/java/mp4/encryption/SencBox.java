/*
 * Sample-encryption box for mp4parser that only passes its four-character type to the inherited
 * implementation.
 */
package mp4.encryption;

import com.googlecode.mp4parser.boxes.AbstractSampleEncryptionBox;

public class SencBox extends AbstractSampleEncryptionBox {
    public static final String TYPE = "senc";

    public SencBox() {
        super(TYPE);
    }
}
