package transform;

/**
 * A reversible byte transform: each byte is XORed with a rolling key, then the order is reversed.
 */
public final class Transform {
    public static final byte[] KEY = {0x5a, 0x3c, 0x71, 0x0e, 0x29, 0x66, 0x13, 0x48};

    /**
     * The key index follows the input position: [a, b, c] becomes [c^KEY[2], b^KEY[1], a^KEY[0]].
     * Empty gives empty.
     */
    public static byte[] scramble(byte[] data) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[data.length - 1 - i] = (byte) (data[i] ^ KEY[i % KEY.length]);
        }
        return result;
    }

    /**
     * Reading back to front restores each byte's key index, undoing scramble.
     */
    public static byte[] unscramble(byte[] data) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[data.length - 1 - i] ^ KEY[i % KEY.length]);
        }
        return result;
    }
}
