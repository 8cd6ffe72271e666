/*
 * Center-crops to the requested size first, so the corners are rounded on the final frame, then
 * rounds them with a radius fixed in pixels when the object is built. equals, hashCode and
 * updateDiskCacheKey depend only on the class id and radiusPx, so Glide treats two instances with
 * the same radius as the same transformation in its memory and disk caches.
 */
package com.dorbenia.arriveontheway.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that crops the image to the target size and rounds its corners.
 */
public class GlideRoundImage extends BitmapTransformation {
    private static final String ID = "com.dorbenia.arriveontheway.view.GlideRoundImage";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int radiusPx;

    /**
     * @param radiusDp corner radius in dp
     */
    public GlideRoundImage(Context context, int radiusDp) {
        // Converts dp to pixels for this screen's density: 8 dp at density 2.0 gives 16 px.
        radiusPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GlideRoundImage && ((GlideRoundImage) other).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal instances hash equally.
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as 4 big-endian bytes after the id, so a different radius gives a
        // different disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }
}
