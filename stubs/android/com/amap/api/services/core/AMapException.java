// Stands in for AMap's search SDK class com.amap.api.services.core.AMapException: the search error type and its success code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** The result code of a search that succeeded, found something or not. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
