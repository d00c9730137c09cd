/*
 * Gets one frame of a video as a Bitmap, releasing the retriever even when reading fails.
 */
package com.cloud.recruitment.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

object ThumbnailUtils {
    fun getVideoThumb(path: String?): Bitmap? {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(path)
            return media.frameAtTime
        } finally {
            media.release()
        }
    }
}
