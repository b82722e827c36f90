/*
 * Carries one large-file request: the page to answer, its callback, the file entry, shared params
 * and optional string params.
 */
package app.photo.capture

import com.qihoo.qihooloannavigation.activity.base.MiaojieWebInterface

data class BigFileRequestDataBundle<FileEntry>(
        override val webInterface: MiaojieWebInterface,
        val fileEntry: FileEntry,
        val commonParams: BigFileCommonParams,
        override val callback: String,
        val extraParams: Map<String, String> = emptyMap()
) : JsCallContext
