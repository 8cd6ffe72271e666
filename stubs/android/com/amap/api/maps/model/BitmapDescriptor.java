// Stands in for AMap's 3D map SDK class com.amap.api.maps.model.BitmapDescriptor: the image of a marker.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** The drawable resource id, or 0 when made from a bitmap or the default marker. */
    final int resourceId;
    /** The bitmap, or null when made from a resource or the default marker. */
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
