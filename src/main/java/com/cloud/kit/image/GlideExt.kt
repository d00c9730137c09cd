/*
 * Loads a nullable image URL into an ImageView through Glide, optionally with rounded corners, and
 * uses one drawable resource for the loading, error and null-URL states.
 */
package com.cloud.kit.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cloud.kit.R

val default_avatar = R.drawable.icon_default_avatar

val default_picture = R.drawable.icon_default_picture


fun ImageView.loadImage(url: String?, placeHolder: Int = default_picture) {
    // Glide shows placeholder while loading, error when the load fails and fallback when url is
    // null.
    val options = RequestOptions()
        .placeholder(placeHolder)
        .error(placeHolder)
        .fallback(placeHolder)
    load(url).apply(options).into(this)
}

fun ImageView.loadRoundImage(
    url: String?,
    roundingRadius: Int = 4,
    placeHolder: Int = default_picture
) {
    // RoundedCorners takes pixels, so the default of 4 rounds by 4 px whatever the screen density.
    val options = RequestOptions()
        .transform(RoundedCorners(roundingRadius))
        .placeholder(placeHolder)
        .error(placeHolder)
        .fallback(placeHolder)
    load(url).apply(options).into(this)
}

private fun ImageView.load(url: Drawable?): RequestBuilder<Drawable> = Glide.with(this).load(url)

private fun ImageView.load(url: String?): RequestBuilder<Drawable> = Glide.with(this).load(url)
