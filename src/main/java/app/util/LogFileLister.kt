/*
 * Scans only the top level of path. A missing or unreadable folder gives an empty list, because
 * listFiles then returns null. ext is given without its dot, so "log" matches "a.log". Files with
 * equal times are ordered by name.
 */
package app.util

import java.io.File

// Lists the log files (by extension) in the log folder, oldest first; Logger picks and trims its files from this list.
object LogFileLister {

    @JvmStatic
    fun listLogFiles(path: String, ext: String): List<File> {
        val files = File(path).listFiles() ?: return emptyList()
        return files.filter { it.isFile && it.name.endsWith(".$ext") }
            .sortedWith(compareBy<File>({ it.lastModified() }, { it.name }))
    }
}
