/*
 * Asks the user for a set of Android permissions named in the launching intent, then reports the
 * outcome to the app's permission helper and finishes. launch puts the permission names and a
 * force flag into the intent, and setupView reads them back. Each onResume does one of three
 * things: it shows the settings-guide dialog once in force mode, it requests whatever is still
 * missing, or it skips one check after a system request dialog closes. onRequestPermissionsResult
 * either reports success or shows a dialog that reports failure or opens system settings, and
 * coming back from settings re-runs the check. The three boolean flags are saved and restored, so
 * this sequence survives recreation of the activity.
 */
package com.qihoo.qihooloannavigation.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.qihoo.qihooloannavigation.R
import app.activity.base.BaseActivity
import com.qihoo.qihooloannavigation.appScope.di.AppInjectHelper
import app.permission.MissionPermissionRequest
import app.permission.PermissionType
import app.permission.RequestPermissionRequest
import java.util.Collections
import java.util.LinkedList

/**
 * 统一处理应用权限的申请，查询逐条检查申请
 */
class TCPermissionsRequestActivity : BaseActivity() {

    /**
     * Ordered list of requested permission names copied from the intent extra, filled in setupView
     * or lazily by getAllPermissionsRequired.
     */
    private var allPermissionsRequired: MutableList<String>? = null

    /**
     * 是否需要检查是否拒绝授权
     */
    private var isRequireCheck: Boolean = false

    /*
     * 是否强制提示去设置 某些权限，只提示一次，避免递归
     */
    private var isForce2Guide: Boolean = false
    /**
     * Becomes true the first time onResume shows the forced dialog, so later resumes run the
     * normal grant check instead.
     */
    private var hasForceGuide: Boolean = false

    @Suppress("DEPRECATION")
    private fun getPermissionsHasNotBeenGranted(): MutableList<String> {
        // Keeps the order of getAllPermissionsRequired; an empty result means every requested
        // permission is granted.
        val permissionsHasNotBeenGranted = LinkedList<String>()
        //验证是否已经申请了权限
        for (permission in getAllPermissionsRequired()) {
            val isGranted: Boolean
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 适配 app安装的权限
                when (permission) {
                    // On API 26+ REQUEST_INSTALL_PACKAGES is not a runtime permission, so it is
                    // tested with canRequestPackageInstalls, which follows the per-app
                    // unknown-sources switch.
                    Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
                        isGranted = packageManager.canRequestPackageInstalls()
                    }
                    else -> {
                        isGranted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
                    }
                }
            } else {
                isGranted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            }
            if (!isGranted) {
                //勾上没有被授予的权限
                permissionsHasNotBeenGranted.add(permission)
            }
        }
        return permissionsHasNotBeenGranted
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_permissions
    }

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        // Starting true makes the first onResume check grants and request the missing ones.
        isRequireCheck = true
        isForce2Guide = intent.getBooleanExtra(PARAMS_PERMISSION_IS_FORCE_TO_GUIDE, false)
        hasForceGuide = false
        val permissions = intent.getStringArrayExtra(PARAMS_KEY_PERMISSIONS)
        allPermissionsRequired = LinkedList()
        Collections.addAll(allPermissionsRequired!!, *permissions)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty grantResults (an interrupted request) takes the denied branch.
        if ((requestCode == PERMISSIONS_REQUEST_CODE) && grantResults.isNotEmpty() && grantResults.all { it != PackageManager.PERMISSION_DENIED }) {
            isRequireCheck = true
            allPermissionsGranted()
        } else {
            // Closing the system request dialog resumes the activity right after this callback.
            // With the flag false, that onResume only resets it instead of requesting again on top
            // of the dialog shown below.
            isRequireCheck = false
            //找出拒绝授权的权限
            val permissionsDenied = LinkedList<String>()
            // Denied names are collected only when both arrays line up; otherwise the list stays
            // empty and the dialog falls back to the Unknown label.
            if (permissions.size == grantResults.size) {
                permissions.withIndex().forEach {
                    if (grantResults[it.index] == PackageManager.PERMISSION_DENIED) {
                        permissionsDenied.add(permissions[it.index])
                    }
                }
            }
            showMissingPermissionDialog(permissionsDenied)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isRequireCheck = savedInstanceState.getBoolean(PARAMS_IS_REQUIRE_CHECK, true)
        isForce2Guide = savedInstanceState.getBoolean(PARAMS_IS_FORCE_GUIDE, false)
        // A missing key defaults hasForceGuide to true, so a restored activity does not show the
        // forced dialog again.
        hasForceGuide = savedInstanceState.getBoolean(PARAMS_HAS_FORCE_GUIDE, true)
    }

    override fun onResume() {
        super.onResume()
        // Force mode lists every requested permission, granted or not, without asking through the
        // system dialog first.
        if (isForce2Guide && !hasForceGuide) {
            hasForceGuide = true
            showMissingPermissionDialog(getAllPermissionsRequired())
        } else if (isRequireCheck) {
            val permissions = getPermissionsHasNotBeenGranted()
            if (permissions.isEmpty()) {
                //说明所有权限都授予了
                allPermissionsGranted()
            } else {
                // Results come back through onRequestPermissionsResult with
                // PERMISSIONS_REQUEST_CODE.
                ActivityCompat.requestPermissions(this, permissions.toTypedArray(), PERMISSIONS_REQUEST_CODE)
            }
        } else {
            //仅仅是申请的返回，而不是用户手动返回
            isRequireCheck = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(PARAMS_IS_REQUIRE_CHECK, isRequireCheck)
        outState.putBoolean(PARAMS_IS_FORCE_GUIDE, isForce2Guide)
        outState.putBoolean(PARAMS_HAS_FORCE_GUIDE, hasForceGuide)
    }

    @Suppress("SameParameterValue")
    private fun showMissingPermissionDialog(missingPermissions: MutableList<String>) {
        // Each name maps to the PermissionType whose permissionName matches it. A single unmatched
        // name replaces the whole list with Unknown alone, so [CAMERA, x] becomes [Unknown] when x
        // has no matching type.
        val permissionsType = LinkedList<PermissionType>().apply {
            for (permission in missingPermissions) {
                val type = PermissionType.values().firstOrNull { t -> (permission == t.permissionName) }
                        ?: PermissionType.Unknown
                if (type == PermissionType.Unknown) {
                    clear()
                    add(PermissionType.Unknown)
                    //发现一个未知权限，则直接break
                    break
                } else {
                    add(type)
                }
            }
        }
        // Several types may share a description, so toSet removes duplicates and keeps first-seen
        // order. An empty input list yields the Unknown description instead.
        val permissionLabel = permissionsType.map { it.description }.toSet().let { set ->
            LinkedList<String>().apply {
                addAll(set)
                if (isEmpty()) {
                    add(PermissionType.Unknown.description)
                }
            }
        }
        var permissionName = ""
        permissionLabel.forEach {
            permissionName += ", $it"
        }
        // Labels [A, B] build ", A, B", and substring(2) removes the leading comma and space.
        if (!TextUtils.isEmpty(permissionName) && permissionName.startsWith(", ")) {
            permissionName = permissionName.substring(2, permissionName.length)
        }

        // The dialog cannot be cancelled, so the user must pick a button, and either button
        // dismisses it. Cancel re-checks which permissions are still missing rather than reusing
        // missingPermissions, reports them, and finishes with PERMISSION_RESULT_FAIL. Go to
        // settings leaves this activity open, so onResume checks the grants again on return.
        AlertDialog.Builder(this)
                .setTitle(R.string.lack_of_permission)
                .setMessage(String.format(resources.getString(R.string.please_open_mission_permissions), getAppName(), permissionName))
                .setNegativeButton(R.string.cancel) { _, _ ->
                    setResult(PERMISSION_RESULT_FAIL)
                    AppInjectHelper.getInstance(this).appComponent
                            .permissionHelper()
                            .onManualRequestResult(MissionPermissionRequest(getPermissionsHasNotBeenGranted()))
                    finish()
                }
                .setPositiveButton(R.string.go_to_set) { _, _ -> startAppSettings(missingPermissions) }
                .setCancelable(false)
                .create()
                .show()
    }

    protected fun getAppName(): String {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // labelRes is the resource id of this application's own label, resolved through this
        // activity's resources.
        val labelRes = packageInfo.applicationInfo.labelRes
        return resources.getString(labelRes)
    }

    @SuppressLint("InlinedApi")
    private fun startAppSettings(missingPermissions: MutableList<String>) {
        // The unknown-sources screen opens only when the sole missing permission is
        // REQUEST_INSTALL_PACKAGES on API 26+. A list like [REQUEST_INSTALL_PACKAGES, CAMERA]
        // opens the app details page instead.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && missingPermissions.size == 1 && missingPermissions[0] == Manifest.permission.REQUEST_INSTALL_PACKAGES) {
            //如果是安装包
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    .setData(Uri.parse(String.format("package:%s", packageName)))
        } else {
            //其他权限
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .apply {
                        data = Uri.parse("package:" + packageName)
                    }
        }
        startActivity(intent)
    }

    private fun allPermissionsGranted() {
        // Reports the full requested list, not only the permissions just granted, then closes the
        // activity.
        AppInjectHelper.getInstance(this).appComponent
                .permissionHelper()
                .onManualRequestResult(RequestPermissionRequest(getAllPermissionsRequired()))
        finish()
    }

    private fun getAllPermissionsRequired(): MutableList<String> {
        // Covers calls made before setupView has filled the list, reading the same intent extra.
        if (allPermissionsRequired == null) {
            val permissions = intent.getStringArrayExtra(PARAMS_KEY_PERMISSIONS)
            allPermissionsRequired = LinkedList()
            Collections.addAll(allPermissionsRequired, *permissions)
        }

        return allPermissionsRequired!!
    }

    companion object {

        private const val PARAMS_KEY_PERMISSIONS: String = "params_key_permissions"

        private const val PARAMS_IS_REQUIRE_CHECK: String = "isRequireCheck"

        private const val PARAMS_IS_FORCE_GUIDE: String = "isForce2Guide"
        private const val PARAMS_HAS_FORCE_GUIDE: String = "hasForceGuide"

        /**
         * Set only when the user picks cancel in the dialog; the success path sets no result code.
         */
        private const val PERMISSION_RESULT_FAIL: Int = Activity.RESULT_FIRST_USER

        private const val PERMISSIONS_REQUEST_CODE: Int = 101

        private const val PARAMS_PERMISSION_IS_FORCE_TO_GUIDE = "params_is_force_to_guide"
        /**
         * 开启跳转
         * @param isForce 强制进入设置，true 一些权限 在被拒绝时，一定要进入设置中才能允许
         */
        fun launch(context: Context, isForce: Boolean, vararg permissions: String) {
            val intent = Intent(context, TCPermissionsRequestActivity::class.java)
            intent.apply {
                // NEW_TASK lets callers start this activity from a non-activity context such as
                // the application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(PARAMS_KEY_PERMISSIONS, permissions)
                putExtra(PARAMS_PERMISSION_IS_FORCE_TO_GUIDE, isForce)
            }
            context.startActivity(intent)
        }

        fun launch(context: Context, vararg permissions: String) {
            // Non-forced variant: denied permissions are first requested through the system dialog
            // before the settings guide appears.
            launch(context, false, *permissions)
        }
    }
}
