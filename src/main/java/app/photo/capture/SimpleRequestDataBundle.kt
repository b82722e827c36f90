/*
 * Pairs a page interface and a callback name with an optional message that is empty by default.
 */
package app.photo.capture

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface

class SimpleRequestDataBundle(
        override val webInterface: MiaojieWebInterface,
        override val callback: String,
        val msg: String = ""
) : JsCallContext
