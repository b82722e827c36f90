/*
 * Resolves a chooser Uri in up to three steps: a file Uri's path, a readable DATA path from the
 * provider, or else a copy in the app's cache folder. The copy keeps only the last part of the
 * name, so a display name such as "a/b.pdf" lands at cache/b.pdf. The copy replaces any earlier
 * file of that name.
 */
package app.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a Uri picked with the system file chooser into a path of a readable file.
 */
class WebFileChooseHelper {

    companion object {

        /**
         * A file Uri gives its own path; a content Uri gives the file its provider names, or else
         * its content is copied into the cache folder under its display name.
         */
        @JvmStatic
        fun getPath(context: Context, uri: Uri): String {
            if (ContentResolver.SCHEME_FILE == uri.scheme) {
                return uri.path ?: ""
            }
            val resolver = context.contentResolver
            var displayName: String? = null
            try {
                // A failing query is logged and falls through to the copy below.
                resolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                        val data = if (dataIndex >= 0) cursor.getString(dataIndex) else null
                        // A DATA path is returned only when the file can actually be read.
                        if (!data.isNullOrEmpty() && File(data).canRead()) {
                            return data
                        }
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        displayName = if (nameIndex >= 0) cursor.getString(nameIndex) else null
                    }
                }
            } catch (e: Exception) {
                Logger.error("WebFileChooseHelper", "query $uri failed: $e")
            }
            // The name comes from the display name, else the Uri's last segment, else
            // "picked_file".
            val name = File(displayName ?: uri.lastPathSegment ?: "picked_file").name
            val target = File(context.cacheDir, name)
            // An exception from opening or copying propagates to the caller.
            resolver.openInputStream(uri)?.use { input ->
                FileOutputStream(target).use { output -> input.copyTo(output) }
            }
            return target.absolutePath
        }
    }
}
