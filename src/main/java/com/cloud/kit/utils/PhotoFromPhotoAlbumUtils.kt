package com.cloud.kit.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object PhotoFromPhotoAlbumUtils {

    /**
     * A file path for a file:// or content:// Uri: the media store's path where it has one, else a
     * copy of the content in the cache folder. Null where the Uri can't be read.
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") {
            return uri.path
        }
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && it.moveToFirst() && !it.getString(column).isNullOrEmpty()) {
                    return it.getString(column)
                }
            }
        } catch (e: Exception) {
            // not a media store Uri: copied below
        }
        return try {
            val copy = File(context.cacheDir, "picked-${System.currentTimeMillis()}.jpg")
            context.contentResolver.openInputStream(uri)?.use { input ->
                copy.outputStream().use { input.copyTo(it) }
            } ?: return null
            copy.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
