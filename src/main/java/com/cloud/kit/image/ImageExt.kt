/*
 * Loads URLs, Uris and drawable resources into an ImageView through the generated GlideApp API,
 * with crop, blur, rounded-corner, circle and uncached variants, and adds a Context helper that
 * clears Glide's caches. Each function builds one request chain that ends in into(this). The
 * rounded variants call requestPlaceHolder to get a separately transformed default drawable. The
 * NoCache variants skip both memory and disk cache, so every call fetches the source again.
 */
package com.cloud.kit.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cloud.kit.R
import com.cloud.kit.common.GlideApp
import com.cloud.kit.common.GlideRequest
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Glide 图片加载
 */

fun ImageView.loadImage(url: String?) {
    // with(context) ties the request to the context's lifecycle; the later functions use
    // with(this), which lets Glide find the view's own fragment or activity.
    GlideApp.with(context)
        .load(url)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * No transform is set, so Glide picks one from the view's scaleType.
 */
fun ImageView.loadImage(drawableResId: Int) {
    GlideApp.with(context)
        .load(drawableResId)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * Because both caches are skipped, new content behind an unchanged Uri shows up, at the cost of a
 * fresh decode on every call.
 */
fun ImageView.loadImageNoCache(uri: Uri?, @DrawableRes defaultDrawableId: Int = 0) {
    GlideApp.with(context)
        .load(uri)
        .placeholder(defaultDrawableId)
        .error(defaultDrawableId)
        .centerCrop()
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

fun ImageView.loadImageNoCache(url: String?, @DrawableRes defaultDrawableId: Int = 0) {
    GlideApp.with(context)
        .load(url)
        .placeholder(defaultDrawableId)
        .error(defaultDrawableId)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

/**
 * BlurTransformation scales the bitmap down by sampling before blurring with radius, so the
 * defaults blur a one-third-size copy with radius 20.
 */
fun ImageView.loadBlurImage(url: String?, radius: Int = 20, sampling: Int = 3) {
    GlideApp.with(this).load(url)
        .transform(BlurTransformation(radius, sampling))
        .into(this)
}

fun ImageView.loadRoundedImage(
    url: String?,
    @DimenRes radiusId: Int = R.dimen.dp_6,
    @DrawableRes defaultDrawableId: Int = R.drawable.icon_placeholder
) {
    // The default drawable goes through thumbnail() rather than placeholder() because Glide does
    // not transform plain placeholders; as a request it gets CenterCrop and the same corners, so
    // the loading and error states match the final shape.
    GlideApp.with(this).load(url)
        .thumbnail(requestPlaceHolder(defaultDrawableId, radiusId))
        .error(requestPlaceHolder(defaultDrawableId, radiusId))
        .transform(
            CenterCrop(),
            RoundedCorners(context.resources.getDimensionPixelSize(radiusId))
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.loadRoundedVideoThumb(
    url: String?,
    @DimenRes radiusId: Int = R.dimen.dp_6, @DrawableRes defaultDrawableId: Int = R.drawable.icon_placeholder
) {
    // Unlike loadRoundedImage there is no CenterCrop, so the whole frame is kept and its corners
    // are cut before the view scales it.
    GlideApp.with(this).load(url)
        .thumbnail(requestPlaceHolder(defaultDrawableId, radiusId))
        .error(requestPlaceHolder(defaultDrawableId, radiusId))
        .transform(
            RoundedCorners(context.resources.getDimensionPixelSize(radiusId))
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * Same chain as loadRoundedVideoThumb, but it skips memory and disk cache, so the thumbnail is
 * fetched again on every call.
 */
fun ImageView.loadRoundedVideoThumbNoCache(
    url: String?,
    @DimenRes radiusId: Int = R.dimen.dp_6,
    @DrawableRes defaultDrawableId: Int = R.drawable.icon_placeholder
) {
    GlideApp.with(this).load(url)
        .thumbnail(requestPlaceHolder(defaultDrawableId, radiusId))
        .error(requestPlaceHolder(defaultDrawableId, radiusId))
        .transform(
            RoundedCorners(context.resources.getDimensionPixelSize(radiusId))
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

/**
 * Takes a drawable resource id and sets no placeholder or error image.
 */
fun ImageView.loadRoundedImage(url: Int?, @DimenRes radiusId: Int = R.dimen.dp_6) {
    GlideApp.with(this).load(url)
        .transform(
            CenterCrop(),
            RoundedCorners(context.resources.getDimensionPixelSize(radiusId))
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

private fun ImageView.requestPlaceHolder(
    @DrawableRes defaultDrawableId: Int,
    @DimenRes radiusId: Int
): GlideRequest<Drawable> {
    // Each call builds a new request, so one rounded load creates two of them: one for the
    // thumbnail and one for the error case.
    return GlideApp.with(this)
        .load(defaultDrawableId)
        .transform(
            CenterCrop(),
            RoundedCorners(context.resources.getDimensionPixelSize(radiusId))
        )
}

fun ImageView.loadCircleImage(drawableResId: Int) {
    GlideApp.with(this)
        .load(drawableResId)
        .transform(CircleCrop())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.loadCircleImage(uri: Uri?, @DrawableRes defaultDrawableId: Int = 0) {
    GlideApp.with(this)
        .load(uri)
        .placeholder(defaultDrawableId)
        .error(defaultDrawableId)
        .transform(CircleCrop())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.loadCircleImageNoCache(uri: Uri?) {
    GlideApp.with(this)
        .load(uri)
        .transform(CircleCrop())
        .transition(DrawableTransitionOptions.withCrossFade())
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

fun ImageView.loadCircleImage(url: String?, @DrawableRes defaultDrawableId: Int = 0) {
    GlideApp.with(this)
        .load(url)
        .placeholder(defaultDrawableId)
        .error(defaultDrawableId)
        .transform(CircleCrop())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.loadCircleImageNoCache(url: String?, @DrawableRes defaultDrawableId: Int = 0) {
    GlideApp.with(this)
        .load(url)
        .placeholder(defaultDrawableId)
        .error(defaultDrawableId)
        .transform(CircleCrop())
        .transition(DrawableTransitionOptions.withCrossFade())
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

fun Context.clearGlideCache() {
    val glide = GlideApp.get(this)
    // The disk cache is cleared off the main thread, the memory cache on it.
    Thread { glide.clearDiskCache() }.start()
    // Glide checks the thread for both calls, so moving either one to the other thread would
    // throw.
    Handler(Looper.getMainLooper()).post { glide.clearMemory() }
}
