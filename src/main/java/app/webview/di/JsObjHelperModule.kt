/*
 * Builds the key-value storage helper from the application context, never from the context that
 * was passed in.
 */
package app.webview.di

import android.content.Context
import app.devinfo.KvStorageDbHelper

abstract class JsObjHelperModule {

    companion object {
        fun createHelper(context: Context): KvStorageDbHelper {
            return KvStorageDbHelper(context.applicationContext)
        }
    }
}
