package codec;

import android.util.Base64;

/**
 * Base64 without line breaks; decode gives null for text that is not Base64.
 */
public final class Encoding {

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    /**
     * Null means the input is not valid Base64, so callers must check before use.
     */
    public static byte[] decode(byte[] data) {
        try {
            return Base64.decode(data, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
