/*
 * Each builder creates a fresh reply with the given flag, lets the block fill data and msg, and
 * serializes it with one shared Moshi adapter. For example, success { field("key", "a") } gives
 * {"flag":"success","data":{"key":"a"},"msg":""}.
 */
package com.qihoo.qihooloannavigation.webview.js

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * The reply that native code hands to a page's callback, as JSON: {"flag", "data", "msg"}.
 * Read and written by ParamNativeCallJsJsonAdapter. The builders run the caller's block on a new
 * reply and return its JSON text. A block's result is ignored; it is typed Any? so that the raw
 * Function1 classes of the tree pass from Kotlin too.
 */
@JsonClass(generateAdapter = true)
class ParamNativeCallJs(val flag: String) {
    var data: MutableMap<String, Any> = mutableMapOf()
    var msg: String = ""

    fun field(key: String, value: Any) {
        // A repeated key replaces the earlier value; mutableMapOf keeps insertion order, and the
        // JSON follows that order.
        data[key] = value
    }

    fun msg(text: String) {
        msg = text
    }

    fun setDataDirectly(map: MutableMap<String, Any>) {
        // The given map itself becomes data, so later field calls write into the caller's map.
        data = map
    }

    companion object {
        private val adapter = Moshi.Builder().build().adapter(ParamNativeCallJs::class.java)

        private fun build(flag: String, block: ParamNativeCallJs.() -> Any?): String =
            adapter.toJson(ParamNativeCallJs(flag).apply { block() })

        fun success(block: ParamNativeCallJs.() -> Any?): String = build("success", block)

        fun fail(block: ParamNativeCallJs.() -> Any?): String = build("fail", block)

        fun error(block: ParamNativeCallJs.() -> Any?): String = build("error", block)

        fun cancel(block: ParamNativeCallJs.() -> Any?): String = build("cancel", block)

        /** A success reply, as [success]. */
        fun create(block: ParamNativeCallJs.() -> Any?): String = success(block)

        /** A success reply, as [success]. */
        fun buildFromAction(block: ParamNativeCallJs.() -> Any?): String = success(block)

        /** A success reply, as [success]. */
        fun buildFromData(block: ParamNativeCallJs.() -> Any?): String = success(block)
    }
}
