package app.util2

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import x1.e_2
import x1.f_2

@SuppressLint("CheckResult")
fun ImageView.loadUrlImage(
    imageUrl: String,
    width: Int?,
    height: Int?,
    errorPlaceholder: Int?,
    placeholder: Int?,
    transition: e_2<Drawable>?
) {
    val options = f_2()
    // Size applies only when both dimensions are non-null; a single one is ignored.
    if (width != null && height != null) {
        options.Q(width, height)
    }
    errorPlaceholder?.apply {
        options.R(this)
    }
    placeholder?.apply {
        options.g(this)
    }
    // Exceptions are printed and swallowed, so callers never see a load failure.
    try {
        if (transition == null) {
            t3.a_2.b(this)
                .r(imageUrl)
                .a(options)
                .t0(this)
        } else {
            // Same chain as above, plus the caller's transition.
            t3.a_2.b(this)
                .r(imageUrl)
                .I0(transition)
                .a(options)
                .t0(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun ImageView.loadUrlImageDefault(
    imageUrl: String,
    size: Int? = null,
    errorHolder: Int? = null,
    placeHolder: Int? = null,
    transition: e_2<Drawable>? = null
) {
    // Width and height both take size, so a null size skips sizing entirely.
    loadUrlImage(imageUrl, size, size, errorHolder, placeHolder, transition)
}

fun ImageView.loadResourceImage(resource: Int, size: Int? = null) {
    // Square size; null leaves the image unsized.
    loadResourceImageSized(resource, size, size)
}

@SuppressLint("CheckResult")
fun ImageView.loadResourceImageSized(resource: Int, w: Int?, h: Int?) {
    val options = f_2()
    if (w != null && h != null) {
        options.Q(w, h)
    }
    try {
        t3.a_2.b(this)
            .D(resource)
            .a(options)
            .t0(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
