package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the corners of the image with the given radius in pixels.
 */
public final class RoundCornerTransform extends BitmapTransformation {
    /**
     * Part of the disk cache key; changing it misses everything cached under the old name.
     */
    public static final byte[] ID_BYTES = "pc.RoundCornerTransform".getBytes(StandardCharsets.UTF_8);
    public final int radius;

    public RoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    /**
     * Must vary exactly as equals does: the radius goes in as four big-endian bytes, e.g. 8 as 00
     * 00 00 08.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    /**
     * Transforms with the same radius are equal, so Glide shares their cached results; hashCode
     * follows the same rule.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof RoundCornerTransform && ((RoundCornerTransform) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * RoundCornerTransform.class.hashCode() + radius;
    }
}
