/*
 * Groups Android permission names into two arrays: fine and coarse location, and camera with
 * external-storage write.
 */
package com.cloud.recruitment.constant

import android.Manifest

val APP_PERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

val CAMERA_AND_WRITE = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
