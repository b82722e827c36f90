/*
 * Mutable and internal; the fields start as false and null, so a bundle whose values were never
 * set reports isBundleValid false.
 */
package com.qihoo.qihooloannavigation.webview.data

import com.squareup.moshi.JsonClass

/**
 * A page's call into native code: the method to run and its parameters as JSON text. Read and
 * written by JsCallNativeBundleJsonAdapter.
 */
@JsonClass(generateAdapter = true)
internal class JsCallNativeBundle {
    internal var isBundleValid: Boolean = false
    internal var methodName: String? = null
    internal var params: String? = null
}
