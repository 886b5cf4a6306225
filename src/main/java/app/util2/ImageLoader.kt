/*
 * Wraps Glide loading for ImageViews. Each call builds RequestOptions from an optional size and
 * placeholder ids, then starts a request through GlideFacade bound to the view. Any exception is
 * dropped after its stack trace is printed. The default and resource variants delegate, passing
 * one size for both width and height.
 */
package app.util2

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.glide.GlideFacade
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

@SuppressLint("CheckResult")
fun ImageView.loadUrlImage(
    imageUrl: String,
    width: Int?,
    height: Int?,
    errorPlaceholder: Int?,
    placeholder: Int?,
    listener: RequestListener<Drawable>?
) {
    val options = RequestOptions()
    // A size override is applied only when both dimensions are given, and one alone is ignored.
    if (width != null && height != null) {
        options.override(width, height)
    }
    // apply here serves only as a null check, and this is the drawable resource id.
    errorPlaceholder?.apply {
        options.error(this)
    }
    placeholder?.apply {
        options.placeholder(this)
    }
    try {
        if (listener == null) {
            GlideFacade.get(this)
                .load(imageUrl)
                .apply(options)
                .into(this)
        } else {
            // Same chain as above, plus the caller's listener.
            GlideFacade.get(this)
                .load(imageUrl)
                .addListener(listener)
                .apply(options)
                .into(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun ImageView.loadUrlImageDefault(
    imageUrl: String,
    size: Int? = null,
    errorPlaceholder: Int? = null,
    placeholder: Int? = null,
    listener: RequestListener<Drawable>? = null
) {
    // A single size becomes a square override, and a null size leaves Glide's own sizing.
    loadUrlImage(imageUrl, size, size, errorPlaceholder, placeholder, listener)
}

fun ImageView.loadResourceImage(resource: Int, size: Int? = null) {
    loadResourceImageSized(resource, size, size)
}

@SuppressLint("CheckResult")
fun ImageView.loadResourceImageSized(resource: Int, width: Int?, height: Int?) {
    val options = RequestOptions()
    if (width != null && height != null) {
        options.override(width, height)
    }
    try {
        GlideFacade.get(this)
            .load(resource)
            .apply(options)
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
