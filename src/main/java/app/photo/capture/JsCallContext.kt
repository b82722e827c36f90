/*
 * callbackId returns callback unless overridden, so implementers supply only callback and
 * webInterface.
 */
package app.photo.capture;

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface;

/**
 * Every bundle carries the callback id and web interface used to answer it.
 */
interface JsCallContext {

    val callback: String
    val callbackId: String get() = callback

    val webInterface: MiaojieWebInterface
}
