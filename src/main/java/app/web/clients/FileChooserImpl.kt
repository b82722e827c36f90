/*
 * Handles file-picking requests from a WebView, through both the older single-Uri callback and the
 * array-based onShowFileChooser callback. Each entry point registers this object with
 * activityResultHandler, stores the page's callback and passes the accept type to proceedOnType.
 * That method requests permissions through permissionHelper, then starts an image picker or
 * camera, a video camera, or a generic content chooser, all under request code 2011. The result
 * comes back to onActivityResult, which gives either the returned Uri or the pre-assigned capture
 * Uri to the stored callback and then clears all three state fields. activity, permissionHelper
 * and activityResultHandler are lateinit and must be assigned before either entry point runs.
 */
package app.web.clients

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.FileProvider
import app.json.ResultCallback
import app.res.StringIds
import app.util.ActivityResultHandler
import app.util.AppMetaData.INSTANCE as AppMetaData
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper
import java.io.File
import java.util.Locale

class FileChooserImpl : FileChooserDelegate {
    /**
     * Pending callback from onShowFileChooser. It is non-null only while a chooser started from
     * that path waits for its result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Pending callback from the older openFileChooser path. onActivityResult answers and clears it
     * together with filePathCallback.
     */
    private var uploadMsg: ValueCallback<Uri>? = null
    /**
     * Output Uri given to the camera in EXTRA_OUTPUT. It is returned when the result intent
     * carries no data, which is the usual case when the camera writes to that output.
     */
    private var mediaUri: Uri? = null

    //活动页，状态回调
    internal lateinit var activityResultHandler: ActivityResultHandler

    internal lateinit var permissionHelper: IPermissionHelper
    internal lateinit var activity: Activity

    /**
     * The same code is passed to every startActivityForResult call in this class, so the handler
     * can send those results back here.
     */
    override fun getRequestCode(): Int {
        return 2011
    }

    override fun openFileChooser(filePathCallback: ValueCallback<Uri>?, inAcceptType: String?, capture: String?) {
        var acceptType = inAcceptType
        activityResultHandler.addActivityResultCaseDelegate(this)

        if (TextUtils.isEmpty(acceptType)) {
            acceptType = "*/*"
        }

        val isCaptureEnabled = !TextUtils.isEmpty(capture)

        this.uploadMsg = filePathCallback
        proceedOnType(acceptType ?: "", isCaptureEnabled)
    }

    /**
     * Lets the user pick any openable document that matches acceptType, for example
     * "application/pdf".
     */
    private fun openDefaultChooser(acceptType : String) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = acceptType
        activity.startActivityForResult(
            Intent.createChooser(intent, "File Chooser"), 2011
        )
    }

    private fun proceedOnType(acceptType : String, isCaptureEnabled : Boolean) {
        when {
            acceptType.lowercase(Locale.getDefault()).contains("image") -> {
                permissionHelper.ensurePermissionsAndDo(object : ResultCallback<List<String>>{
                    override fun onSuccess(result: List<String>) {
                        pickImage(isCaptureEnabled)
                    }

                    override fun onFailure(result: List<String>) {
                        onActivityResult(2011, Activity.RESULT_CANCELED, null)
                        return
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            acceptType.lowercase(Locale.getDefault()).contains("video") -> {
                permissionHelper.ensurePermissionsAndDo(object : ResultCallback<List<String>>{
                    override fun onSuccess(result: List<String>) {
                        makeVideo()
                    }
                    override fun onFailure(result: List<String>) {
                        onActivityResult(2011, Activity.RESULT_CANCELED, null)
                        return
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
            }
            else -> {
                permissionHelper.ensurePermissionsAndDo(object : ResultCallback<List<String>>{
                    override fun onSuccess(result: List<String>) {
                        openDefaultChooser(acceptType)
                    }
                    override fun onFailure(result: List<String>) {
                        onActivityResult(2011, Activity.RESULT_CANCELED, null)
                        return
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * When captureOnly is true, only the camera opens. Otherwise a gallery chooser is shown with
     * the camera added as an extra option. In both cases mediaUri is set before launch so a camera
     * result can be reported.
     */
    private fun pickImage(captureOnly : Boolean) {
        val intent : Intent
        var imageUri : Uri
        if (captureOnly) {
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    activity,
                    AppMetaData.readMetaData(activity, "com.qihoo.miaojie.file.content.provider.authority", ""),
                    File(getImageCaptureCachePath())
                )
            } else {
                Uri.fromFile(File(getImageCaptureCachePath()))
            }
            mediaUri = imageUri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        } else {
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = "image/*"

            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    activity,
                    AppMetaData.readMetaData(activity, "com.qihoo.miaojie.file.content.provider.authority", ""),
                    File(getImageCaptureCachePath())
                )
            } else {
                Uri.fromFile(File(getImageCaptureCachePath()))
            }
            mediaUri = imageUri
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            intent = Intent.createChooser(
                contentSelectionIntent,
                activity.getString(StringIds.select_picture)
            )
            // EXTRA_INITIAL_INTENTS puts the camera intent next to the apps that handle
            // GET_CONTENT in the same chooser.
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
        }
        activity.startActivityForResult(
            Intent.createChooser(
                intent,
                "Image Chooser"
            ),
            2011
        )
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        activityResultHandler.addActivityResultCaseDelegate(this)

        if (fileChooserParams != null && fileChooserParams.acceptTypes != null &&
            fileChooserParams.acceptTypes.isNotEmpty()
        ) {
            var acceptType : String
            if (!TextUtils.isEmpty(fileChooserParams.acceptTypes[0])) {
                acceptType = fileChooserParams.acceptTypes[0]
            } else {
                acceptType = "*/*"
            }
            this.filePathCallback = filePathCallback
            proceedOnType(acceptType, fileChooserParams.isCaptureEnabled)

            return true
        } else {
            return false
        }
    }

    /**
     * requestCode is not checked here. The early return skips results when neither callback is
     * pending. On success the Uri from the returned intent wins, and mediaUri is used only when
     * that is null. For example, a gallery pick sends back its content Uri, while a camera shot
     * with no data intent sends back mediaUri. Any other result code sends null to each callback.
     * All three fields are cleared afterwards, so a late second result does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (uploadMsg == null && filePathCallback == null) {
            return
        }

        if (resultCode == Activity.RESULT_OK) {
            var results: Uri? = null
            if (intent != null) {
                results = intent.data
            }
            if (filePathCallback != null) {
                if (results != null) {
                    filePathCallback!!.onReceiveValue(arrayOf(results))
                } else {
                    filePathCallback!!.onReceiveValue(if (mediaUri != null) arrayOf(mediaUri!!) else null)
                }
            }
            if (uploadMsg != null) {
                uploadMsg!!.onReceiveValue(results ?: mediaUri)
            }
            filePathCallback = null
            uploadMsg = null
            mediaUri = null
        } else {
            if (filePathCallback != null) {
                filePathCallback!!.onReceiveValue(null)
            }
            if (uploadMsg != null) {
                uploadMsg!!.onReceiveValue(null)
            }
            filePathCallback = null
            uploadMsg = null
            mediaUri = null
        }
    }

    /**
     * The file name is the current time in milliseconds plus ".jpg", so two captures within the
     * same millisecond would share a path.
     */
    private fun getImageCaptureCachePath(): String {
        return getWebCaptureCacheDir() + File.separator + System.currentTimeMillis() + ".jpg"
    }

    private fun getVideoCaptureCachePath(): String {
        return getWebCaptureCacheDir() + File.separator + System.currentTimeMillis() + ".mp4"
    }

    /**
     * Uses a "taojin" folder under the public DCIM directory when DCIM exists and the folder
     * exists or can be created. Otherwise it falls back to "webCaptureCache" inside the app cache
     * directory.
     */
    private fun getWebCaptureCacheDir(): String {
        val basePath: String
        val publicDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        var dcimSubfolder: File? = null
        if (publicDirectory != null && publicDirectory.exists() && publicDirectory.isDirectory) {
            dcimSubfolder = File(publicDirectory.absolutePath + File.separator + "taojin")
            if (!dcimSubfolder.exists()) {
                val created = dcimSubfolder.mkdirs()
                basePath = if (created) {
                    dcimSubfolder.absolutePath
                } else {
                    activity.getCacheDir()?.getAbsolutePath()
                        .toString() + File.separator + "webCaptureCache"
                }
            } else {
                basePath = dcimSubfolder.absolutePath
            }
        } else {
            basePath =
                activity.getCacheDir()?.getAbsolutePath()
                    .toString() + File.separator + "webCaptureCache"
        }
        // Makes sure the chosen directory exists before a capture path inside it is handed to the
        // camera.
        val file = File(basePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return basePath
    }

    /**
     * Same Uri handling as image capture, but with an ".mp4" path under the same capture
     * directory. The result arrives through onActivityResult like the other flows.
     */
    private fun makeVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        var videoUri: Uri
        videoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                activity,
                AppMetaData.readMetaData(activity, "com.qihoo.miaojie.file.content.provider.authority", ""),
                File(getVideoCaptureCachePath())
            )
        } else {
            Uri.fromFile(File(getVideoCaptureCachePath()))
        }
        mediaUri = videoUri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
        activity.startActivityForResult(
            Intent.createChooser(
                intent,
                "Image Chooser"
            ), 2011
        )
    }

}
