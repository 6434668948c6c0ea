/*
 * Converts strings and byte arrays to and from an encoded, scrambled form, and exposes native
 * routines from the secure library. The public string methods pair Encoding with Transform.
 * encrypt scrambles UTF-8 bytes and then encodes them, and decrypt undoes those steps in reverse
 * order. The private byte-array paths put a DES/CBC/PKCS5Padding layer between the two steps,
 * built fresh on each call by createCipher. They report any failure by logging it and returning
 * null instead of throwing.
 */
package com.qr.cbs.scanner.module.library;

import android.util.Log;

import transform.Transform;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import codec.Encoding;

public class SecureLibrary {
    private static final String DES = "DES";
    private static final String TAG = "SecureLibrary";

    public static native byte[] nativeDecrypt(byte[] data);
    public static native byte[] nativeEncrypt(String data);

    public static native String nativeRetrieveConfig();

    static {
        // Runs once when the class is initialized, so the native methods above are bound before
        // any of them is called; if the library is absent, class loading fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("secure");
    }

    public static String decrypt(String data) {
        byte[] decode = Encoding.decode(data.getBytes(StandardCharsets.UTF_8));
        byte[] ret = Transform.unscramble(decode);
        return new String(ret, StandardCharsets.UTF_8);
    }

    public static String encrypt(String data) {
        byte[] ret = Transform.scramble(data.getBytes(StandardCharsets.UTF_8));
        byte[] encode = Encoding.encode(ret);
        return new String(encode, StandardCharsets.UTF_8);
    }

    private static Key createKey(final String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        final byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        // DESKeySpec reads only the first 8 key bytes and throws InvalidKeyException when fewer
        // are given, so keys that differ only after byte 8 act alike.
        return SecretKeyFactory.getInstance(DES).generateSecret(new DESKeySpec(bytes));
    }

    private static IvParameterSpec createIv(final String iv) {
        final byte[] bytes = iv.getBytes(StandardCharsets.UTF_8);
        // DES in CBC mode needs an 8-byte IV; any other length makes Cipher.init throw
        // InvalidAlgorithmParameterException.
        return new IvParameterSpec(bytes);
    }

    private static Cipher createCipher(final String key, final String iv, final int mode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, createKey(key), createIv(iv));
        return cipher;
    }

    private static Cipher createEncryptCipher(final String key, final String iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        return createCipher(key, iv, Cipher.ENCRYPT_MODE);
    }

    private static Cipher createDecryptCipher(final String key, final String iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        return createCipher(key, iv, Cipher.DECRYPT_MODE);
    }

    private static byte[] decrypt(byte[] data, String key, String iv) {
        byte[] base64Decoded = Encoding.decode(data);
        if (base64Decoded == null) {
            Log.e(TAG, "--> decrypt()  failed !!!  reconvertData == null");
            return null;
        }

        byte[] rawDecrypted = null;
        try {
            Cipher decryptCipher = createDecryptCipher(key, iv);
            // A wrong key or IV usually surfaces here as BadPaddingException when the padding
            // check fails; the catch below turns it into a null result.
            rawDecrypted = decryptCipher.doFinal(base64Decoded);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "--> decrypt() failed !!! e=" + e);
        }

        if (rawDecrypted == null) {
            return null;
        }

        return Transform.unscramble(rawDecrypted);
    }

    private static byte[] encrypt(String key, String iv, String param, String type) {
        // layout: [length of key][key bytes][iv bytes]
        byte[] ivBytes = iv.getBytes();
        byte[] keyBytes = key.getBytes();
        // One extra leading byte holds the key length; for key "abc" and an 8-byte IV the array is
        // 12 bytes: 3, then a, b, c, then the 8 IV bytes.
        final byte[] array = new byte[keyBytes.length + ivBytes.length + 1];
        // Lengths count bytes in the platform default charset, and the byte cast keeps only the
        // low 8 bits, so a length over 127 reads back negative.
        array[0] = (byte)keyBytes.length;
        System.arraycopy(keyBytes, 0, array, 1, keyBytes.length);
        System.arraycopy(ivBytes, 0, array, keyBytes.length + 1, ivBytes.length);
        final byte[] scrambled = Transform.scramble(array);
        if (scrambled == null) {
            return null;
        }
        byte[] doFinal = null;
        try {
            // The packed key and IV are only payload here; the cipher itself is keyed by param and
            // uses type as its IV.
            doFinal = createEncryptCipher(param, type).doFinal(scrambled);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "--> encrypt() failed !!! e=" + ex);
        }
        if (doFinal == null) {
            return null;
        }
        return Encoding.encode(doFinal);
    }
}
