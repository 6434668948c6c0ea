package com.qr.cbs.scanner.module.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * zxing for the app: reads the formats that the create screens make, and draws a code as a
 * black on white bitmap.
 */
public final class CodeDecoder {
    /**
     * Shared by every decode call. A change to this map changes every scan, and only the formats
     * listed here are tried.
     */
    public static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC,
                BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
                BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF,
                BarcodeFormat.PDF_417, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E));
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /**
     * The code found in the image, or null when there is none.
     */
    public static Result decode(LuminanceSource source) {
        // A new reader for each call, so no reader state is shared between calls or threads.
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
        } catch (ReaderException e) {
            // Every read failure gives null, so callers cannot tell "no code" from "a code that
            // could not be read".
            return null;
        }
    }

    /**
     * The code of the text in the format: square for the 2D formats, wide for the others. Text
     * beyond Latin-1 is written as UTF-8.
     */
    public static Bitmap encode(String text, BarcodeFormat format) throws WriterException {
        // The 2D formats are asked for at 512x512 and the others at 640x240.
        boolean square = format == BarcodeFormat.QR_CODE || format == BarcodeFormat.AZTEC
                || format == BarcodeFormat.DATA_MATRIX;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        for (int i = 0; i < text.length(); i++) {
            // A char above 0xFF cannot be written as Latin-1, so one such char switches the whole
            // text to UTF-8. Pure Latin-1 text keeps the writer's default.
            if (text.charAt(i) > 0xFF) {
                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                break;
            }
        }
        // The sizes are only requested; the matrix can come back larger, so the pixel loop reads
        // its real size.
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, square ? 512 : 640, square ? 512 : 240, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Opaque black for a set module and opaque white otherwise, so the bitmap has no
                // transparent pixels.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
