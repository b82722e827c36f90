/*
 * Dagger factory using property injection. get() creates a FileChooserImpl with no arguments, then
 * sets its activity, permission helper and result handler, each read from its provider on that
 * call. The chooser's init therefore runs before those properties are set, and every get() yields
 * a new chooser.
 */
package app.navi.core.web.support.client

import android.app.Activity
import app.util.ActivityResultHandler
import app.web.clients.FileChooserImpl
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a FileChooserImpl: the activity starts the pickers, the result handler (the frame or the
 * screen) hands their results back to it.
 */
class FileChooserImplFactory(
    private val activityProvider: Provider<Activity>,
    private val permissionHelperProvider: Provider<IPermissionHelper>,
    private val activityResultHandlerProvider: Provider<ActivityResultHandler>
) : Factory<FileChooserImpl> {

    override fun get(): FileChooserImpl {
        val fileChooser = FileChooserImpl()
        fileChooser.activity = activityProvider.get()
        fileChooser.permissionHelper = permissionHelperProvider.get()
        fileChooser.activityResultHandler = activityResultHandlerProvider.get()
        return fileChooser
    }
}
