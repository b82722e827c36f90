/*
 * Writes log entries to logcat and, when enabled, to encrypted log files in one directory. Each
 * file begins with a line holding a random per-file AES key, encrypted with an embedded RSA public
 * key and Base64-encoded; every later line is one entry encrypted with that AES key. Entries
 * collect in a buffer and reach disk through a single background executor that writes under a file
 * lock. startLogRec must set the directory before file entries are kept, and stopLogRec flushes
 * the buffer and makes the next entry pick a file again.
 */
package app.util

import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.env.EnvConstants
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileLock
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object Logger {

    private const val _TAG = "Logger"

    /**
     * Logcat output and file output are switched independently; an entry can go to either, both or
     * neither.
     */
    private var logcatEnabled = false
    private var fileLogEnabled = false

    private var logPath = ""

    /**
     * Set only when a file is picked in writeLogInfo2File; the buffer gets entries only after
     * that, so a non-empty buffer always has a target.
     */
    private lateinit var logFile: File
    /**
     * True means the next file entry must first choose a file and key and write a header; it
     * starts true and is set again after a flush, an oversized file or an error.
     */
    private var newLogFileNeeded = true

    /**
     * Encrypted, Base64 lines waiting to be written, each ending in a newline.
     */
    private var logBuffer = StringBuffer()
    /**
     * Key of the file in logFile, held as 32 hex characters whose ASCII bytes form the AES key.
     */
    private var aesKey = ""
    // each file's key, kept while this process writes to it; a file of another process can't be continued
    private val fileKeys = HashMap<File, String>()
    // one writer thread, so a file's key line and its entries reach the file in order
    private val fileWriter = Executors.newSingleThreadExecutor()

    fun setLogcatEnabled(enabled: Boolean) {
        logcatEnabled = enabled
    }

    fun getFileLogEnabled() = fileLogEnabled

    /**
     * The path is used as a string prefix for file names, so it needs a trailing separator for
     * files to land inside the directory.
     */
    fun startLogRec(logPath: String, fileLogEnabled: Boolean) {
        this.logPath = logPath
        this.fileLogEnabled = fileLogEnabled

        // Turning file logging off still writes out whatever is already buffered.
        if (!fileLogEnabled) {
            stopLogRec()
        }

    }

    /**
     * Queues the pending lines to the current file and forces a new file choice, so entries never
     * mix keys within one file.
     */
    fun stopLogRec() {
        if (logBuffer.isNotEmpty()) {
            val pending = logBuffer.toString()
            logBuffer.setLength(0)
            writeInThread(logFile, true, pending)
        }
        Log.d(_TAG, "mFos close p3")
        newLogFileNeeded = true
    }


    // logutil
    fun debug(tag: String, content: String) {
        // Logcat truncates long messages, so content over 4000 characters goes out in pieces: 9000
        // characters give tags ending "rescounter0", "rescounter4000" and "rescounter8000", the
        // last holding 1000 characters.
        if (logcatEnabled) {
            val MAX_LOG_LENGTH = 4000
            if (content.length > MAX_LOG_LENGTH) {
                for (i in 0 until content.length step MAX_LOG_LENGTH) {
                    val end = i + MAX_LOG_LENGTH
                    val segment = if ((end) < content.length) content.substring(i, end) else content.substring(i, content.length)
                    Log.d(tag + " rescounter" + i, segment)
                }
            } else {
                Log.d(tag, content)
            }
        }

        // The file line carries a level prefix ("log_d_", "log_e_" or "log_i_") plus the tag, so
        // levels stay apart once decrypted.
        if (fileLogEnabled) {
            val contentBuilt = "log_d_$tag  $content "
            writeLogInfo2File(contentBuilt)
        }
    }

    fun error(tag: String, content: String) {
        if (logcatEnabled) {
            val MAX_LOG_LENGTH = 4000
            if (content.length > MAX_LOG_LENGTH) {
                for (i in 0 until content.length step MAX_LOG_LENGTH) {
                    val end = i + MAX_LOG_LENGTH
                    val segment = if (end < content.length) content.substring(i, end) else content.substring(i, content.length)
                    Log.e(tag + " rescounter" + i, segment)
                }
            } else {
                Log.e(tag, content)
            }
        }

        if (fileLogEnabled) {
            val contentBuilt = "log_e_$tag  $content "
            writeLogInfo2File(contentBuilt)
        }
    }

    /**
     * Unlike debug and error, info does not split long messages for logcat.
     */
    fun info(tag: String, content: String) {
        if (logcatEnabled) {
            Log.i(tag, content)
        }

        if (fileLogEnabled) {
            val contentBuilt = "log_i_$tag  $content "
            writeLogInfo2File(contentBuilt)
        }
    }

    /**
     * Makes a fresh AES key for a file, writes it RSA-encrypted as the file's first line,
     * replacing any existing content, and returns the plain key.
     */
    private fun getAndSavePubKey(file: File, day: String): String {
        // 16 random bytes become 32 lowercase hex characters, such as "0a" for byte 10; the ASCII
        // form of that string is a 32-byte AES key.
        val fileKey = ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }

        EnvConstants.getPublicKey()
        val key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0gXqDS0UHfrX47hxY5U4Q1Bh3egTBSbwhU+Jin/pflwVIgigYVSID9FOZrV1oW2Bo5kgOhj/V1AYldHLYTcpTvTy6iYRny5a6lIhLzJy7uGadck/IAfWRK1OQSq+wNx2RjeIA9Yfz7tARt//bnldx+HyXxExa+PRi8fT5r/S6xwIDAQAB"
        val decodedKey = Base64.decode(key.toByteArray(), Base64.DEFAULT)
        val keyBytes = fileKey.toByteArray()
        val spec = X509EncodedKeySpec(decodedKey)
        val kf = KeyFactory.getInstance("RSA")
        val pub = kf.generatePublic(spec)

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, pub)
        val inputLen = keyBytes.size
        val outputStream = ByteArrayOutputStream()
        var offset = 0
        var cache: ByteArray
        var i = 0
        // Encrypts the input in pieces of at most 117 bytes and joins the results; the 32-byte key
        // needs only one pass.
        while (inputLen - offset > 0) {
            cache = if (inputLen - offset > 117) {
                cipher.doFinal(keyBytes, offset, 117)
            } else {
                cipher.doFinal(keyBytes, offset, inputLen - offset)
            }
            outputStream.write(cache, 0, cache.size)
            i++
            offset = i * 117
        }
        val encryptedData = outputStream.toByteArray()
        outputStream.close()
        val encoded = Base64.encode(encryptedData, Base64.NO_WRAP)

        // Queued on the same executor as entry writes, so this first line comes before the file's
        // entries.
        writeInThread(file, false, String(encoded) + "\n")
        return fileKey
    }

    /**
     * Returns 32 lowercase hex characters of the MD5 of path, day and name, or an empty string
     * when MD5 is unavailable.
     */
    fun md5Hex(file: File, day: String): String {
        val originalText = file.absolutePath + day + file.name
        var myHash = ""

        try {
            val md: MessageDigest = MessageDigest.getInstance("MD5")
            md.update(originalText.toByteArray())
            val digestIn = md.digest()
            val sb = StringBuffer(64)
            for (digestByte in digestIn) {
                // Masking with 0xFF turns a negative byte into 0 to 255, and the padding keeps two
                // digits per byte, so byte 5 gives "05" rather than "5".
                val code = digestByte.toInt() and 0XFF
                if (code < 0X10) sb.append("0")
                sb.append(Integer.toHexString(code))
            }
            myHash = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            myHash = ""
        }
        return myHash
    }

    /**
     * Adds one entry; with no directory set it drops the entry.
     */
    private fun writeLogInfo2File(logContent: String) {
        if (TextUtils.isEmpty(logPath)) {
            return
        }

        // timestamp stamps each entry and names new files; day selects which existing file may be
        // reused.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val day = SimpleDateFormat("yyyyMMdd").format(Date())

        try {
            val msg = StringBuffer()
            if (newLogFileNeeded) {
                msg.append("===================================== \n")
                msg.append("Log time : $timestamp \n")
                msg.append("=====================================\n\n")

                var fileIndex = -1
                val logFiles = LogFileLister.listLogFiles(logPath, "log")
                // Checks files from the end of the list and takes the first one that is from
                // today, under 9000000 bytes and has its key known in this process.
                for (i in logFiles.size - 1 downTo 0) {
                    if (logFiles[i].name.contains(day) && logFiles[i].length() < 9000000 && fileKeys.containsKey(logFiles[i])) {
                        fileIndex = i
                        break
                    }
                }

                if (fileIndex > -1 && fileIndex < logFiles.size) {
                    logFile = logFiles[fileIndex]
                    aesKey = fileKeys.getValue(logFile)
                    Log.d(_TAG, "use file: " + logFile.absolutePath)
                } else {
                    val logFileName = "log_$timestamp.log"

                    val file = File(logPath)
                    if (!file.exists()) file.mkdirs()

                    // A new file is named from the current second, as log_20240102_030405.log for
                    // that moment.
                    logFile = File(logPath + logFileName)
                    aesKey = getAndSavePubKey(logFile, day)
                    fileKeys[logFile] = aesKey

                    Log.d(_TAG, "new file: $logFileName")
                }

                // Pruning runs once per file choice, so the directory stays at seven log files or
                // fewer.
                newLogFileNeeded = false
                dealLogFilesNum(logPath)
            }

            msg.append(timestamp)
            msg.append("  ")
            // Entries longer than 4096 characters are cut to 4096 and marked with "...".
            if (logContent.length <= 4096) {
                msg.append(logContent)
                msg.append("")
            } else {
                val logContent = logContent.substring(0, 4096)
                msg.append(logContent)
                msg.append("...")
            }

            val aeskey = aesKey.toByteArray()
            val cleartext = msg.toString().toByteArray()
            val skeySpec = SecretKeySpec(aeskey, "AES")

            // Each entry is encrypted alone and written as one Base64 line, so a reader can
            // decrypt line by line with the file's key.
            val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec)

            val encoded = Base64.encode(cipher.doFinal(cleartext), Base64.NO_WRAP)
            val entryLine: String = String(encoded)

            logBuffer.append(entryLine).append("\n")
            // Lines are kept in memory until the buffer passes 1000000 characters, then queued as
            // one write.
            if (logBuffer.length > 1000000) {
                val pending = logBuffer.toString()
                logBuffer.setLength(0)
                writeInThread(logFile, true, pending)

                // A file over 9000000 bytes is closed off, and the next entry starts or picks
                // another file.
                if (logFile.length() > 9000000) {
                    Log.d(_TAG, "mFos close p1")
                    newLogFileNeeded = true
                }
            }

        } catch (e: Exception) {
            // Any failure, in key creation, encryption or file choice, drops this entry and forces
            // a fresh file choice next time.
            Log.e(_TAG, "writeLogInfo2File, exc: " + e.toString())
            // entries already encrypted with this file's key go to this file before another is chosen
            stopLogRec()
            newLogFileNeeded = true
        }
    }


    /**
     * Every disk write goes through the one-thread executor, so writes run in the order they were
     * queued.
     */
    private fun writeInThread(file: File, append: Boolean, content: String) {
        val task = FileWriteTask(file, append, content)
        fileWriter.execute(task)
    }

    /**
     * When more than seven log files exist, deletes the first ones in the lister's order: ten
     * files lose indexes 0, 1 and 2.
     */
    fun dealLogFilesNum(logPath: String) {

        val logLimit = 7
        val FILE_TYPE = "log"

        val files = LogFileLister.listLogFiles(logPath, FILE_TYPE)
        Log.d(_TAG, "Log list: " + files.toString())

        if (files.size > logLimit) {
            for (i in 0 until (files.size - logLimit)) {
                Log.d(_TAG, "del Log file: " + files[i].toString())
                files[i].delete()
            }
        }
    }

    /**
     * Writes one piece of text to a file off the caller's thread; append false replaces the file's
     * content.
     */
    class FileWriteTask(
        private val file: File,
        private val append: Boolean,
        private val content: String
    ) : Runnable {
        val TAG = "Logger"
        override fun run() {
            // Runs at background priority so writing does not compete with foreground threads.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            var lock: FileLock? = null
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file, append)
                val channel = fos.channel
                // The text is written only while this channel holds the file lock, which keeps
                // writers in other processes from interleaving with it.
                lock = channel.tryLock()
                if (lock.isValid) { //已经获取到锁
                    fos.write(content.toByteArray())
                    
                    //释放锁；如果不释放也会自动会被释放的；
                    lock.release()
                }
                fos.close()
            } catch (e: Exception) {
                // Write failures are only logged, so the text of that task is lost.
                Log.e(TAG, "writeFileInThread, exc: " + e.toString())
            } finally {
                // Closes the stream when an exception skipped the close above.
                fos?.close()
            }
        }
    }

}
