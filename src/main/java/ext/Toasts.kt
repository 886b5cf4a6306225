package ext

import app.util.ToastUtils

/**
 * Ordinary messages use this; errors use toastError.
 */
fun String.toast() = ToastUtils.show(this)

/** Errors stay on screen longer. */
fun String.toastError() = ToastUtils.showLong(this)
