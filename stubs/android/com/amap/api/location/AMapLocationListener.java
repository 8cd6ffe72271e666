// Stands in for AMap's location SDK interface com.amap.api.location.AMapLocationListener: receives each position fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
