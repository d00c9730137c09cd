/*
 * Opens PictureSelector on the gallery for single images, with thumbnails loaded by the shared
 * GlideEngine, and reports the pick to the listener.
 */
package com.cloud.recruitment.utils

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

object PictureSelectorUtil {

    /**
     * Picks one image from the album.
     */
    fun openSinglePicture(activity: Activity, listener: OnResultCallbackListener<LocalMedia>) {
        // The builder calls before forResult configure the picker; forResult opens it and delivers
        // the result to listener.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(listener)
    }
}
