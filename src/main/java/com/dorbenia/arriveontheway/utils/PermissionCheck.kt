package com.dorbenia.arriveontheway.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

// Whether the app holds a runtime permission already, without asking for it. The camera and
// gallery checks are called both as hasCameraPermission(context) and as context.hasCameraPermission().

private fun isGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

fun hasCameraPermission(context: Context): Boolean = isGranted(context, Manifest.permission.CAMERA)

@JvmName("contextHasCameraPermission")
fun Context.hasCameraPermission(): Boolean = hasCameraPermission(this)

/** Reading images: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before. */
fun hasGalleryPermission(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        isGranted(context, Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

@JvmName("contextHasGalleryPermission")
fun Context.hasGalleryPermission(): Boolean = hasGalleryPermission(this)

/** Both fine and coarse location. */
fun hasLocationPermission(context: Context): Boolean =
    isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
        isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

/** Reading the contacts, to fill in a name and phone number. */
fun hasMailListPermission(context: Context): Boolean = isGranted(context, Manifest.permission.READ_CONTACTS)
