/*
 * Every request takes a ResultCallback over a list of strings and a vararg of permission names.
 * The variants differ only in the needGuide2Setup flag and in
 * forceGuide2SetupWithoutPermissionCheck.
 */
package com.qihoo.qihooloannavigation.permissions

import app.json.ResultCallback
import app.permission.PermissionResult

/**
 * Asks for runtime permissions one request at a time; the permission screen reports back through
 * onManualRequestResult.
 */
interface IPermissionHelper {

    fun ensurePermissionsAndDo(callback: ResultCallback<in List<String>>, vararg permissions: String)

    fun ensurePermissionsAndDo(needGuide2Setup: Boolean, callback: ResultCallback<in List<String>>, vararg permissions: String)

    fun forceGuide2SetupWithoutPermissionCheck(callback: ResultCallback<in List<String>>, vararg permissions: String)

    fun onManualRequestResult(result: PermissionResult)

    fun resetProcessor()
}
