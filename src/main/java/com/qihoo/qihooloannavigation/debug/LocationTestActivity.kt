/*
 * Debug screen that checks turning coordinates into a postal address. A tap on the location
 * trigger asks permissionHelper for coarse and fine location permission with a
 * LocationPermissionCallback, and the fetching flag keeps a second tap from starting a parallel
 * request. fetchAddress is the step that hands the coordinates to FetchAddressIntentService
 * together with an AddressResultReceiver, and other classes can reach it only through
 * fetchAddressFor. The receiver takes the service's answer, writes every Address field into the
 * result TextView or shows a failure toast, and then clears fetching so the next tap can start a
 * new lookup.
 */
package com.qihoo.qihooloannavigation.debug

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.activity.base.BaseActivity
import app.debug.h5.LocationPermissionCallback
import app.res.LayoutIds
import app.res.ViewIds
import app.util.Logger
import com.google.android.gms.location.FusedLocationProviderClient
import com.qihoo.qihooloannavigation.permissions.IPermissionHelper
import com.qihoo.qihooloannavigation.service.FetchAddressIntentService
import java.lang.ref.WeakReference

class LocationTestActivity : BaseActivity() {

    internal lateinit var locationProviderClient: FusedLocationProviderClient

    /**
     * Must be assigned before the first tap, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var permissionHelper: IPermissionHelper

    /**
     * Set to true when a tap starts a request and set back to false only at the end of
     * AddressResultReceiver.onReceiveResult. While it is true, taps only show the busy toast.
     */
    var fetching = false

    override fun getLayoutResId(): Int {
        return LayoutIds.activity_geo_test
    }

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        findViewById<TextView>(ViewIds.tv_get_location).setOnClickListener {
            if (fetching) {
                Toast.makeText(this@LocationTestActivity, "正在定位，请稍后再试", Toast.LENGTH_SHORT).show()
            } else {
                fetching = true
                // The two permissions are passed together, so the callback decides what happens
                // once they are granted.
                permissionHelper.ensurePermissionsAndDo(
                    true,
                    LocationPermissionCallback(this@LocationTestActivity),
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }
    }

    private fun fetchAddress(lat: Double, lon: Double) {
        // Handler() binds to the Looper of the thread calling fetchAddress, so onReceiveResult is
        // delivered through that thread's message queue.
        val resultReceiver: ResultReceiver =
            AddressResultReceiver(findViewById(ViewIds.tv_result), Handler())
        val intent = Intent(this, FetchAddressIntentService::class.java)
        // ResultReceiver is Parcelable, so it can travel inside the intent and the service can
        // reply through it. These extra keys are plain strings and must match the keys the service
        // reads.
        intent.putExtra("packageName.LOCATION_RECEIVER", resultReceiver)
        intent.putExtra("location_data_latitude", lat)
        intent.putExtra("location_data_longitude", lon)
        startService(intent)
    }

    internal inner class AddressResultReceiver(resultTv: TextView, handler: Handler) :
        ResultReceiver(handler) {

        /**
         * Held weakly so the receiver does not keep the TextView alive by itself. If the view is
         * gone, get() returns null and every UI update below is skipped.
         */
        private val resultTvRef: WeakReference<TextView> = WeakReference(resultTv)

        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // A null bundle gives an empty message, which is still logged.
            val resultMsg = resultData?.getString("LOCATION_RESULT_DATA_MSG") ?: ""
            Logger.debug("FetchAddressInfoHelper", "resultMsg: $resultMsg")
            // Only SUCCESS_RESULT is parsed. Any other code goes straight to a toast that shows
            // the raw code.
            if (FetchAddressIntentService.SUCCESS_RESULT == resultCode) {
                try {
                    // This can be null even on success. Each ?. call below then yields null, and
                    // StringBuilder appends the literal text, as in "locality : null".
                    val addressData: Address? = resultData?.getParcelable("LOCATION_RESULT_DATA_RESULT")
                    // The cast happens only after the context is confirmed to be an Activity,
                    // which avoids a ClassCastException.
                    if (resultTvRef.get()?.context is Activity) {
                        val activity = resultTvRef.get()?.context as Activity
                        activity.runOnUiThread {
                            // The text is built in three blocks: string fields, the non-string
                            // locale and extras, and finally the raw toString for comparison.
                            val sb = StringBuilder().append("定位解析结果：")
                            sb.append("\n")
                                .append("===== begin 字符 =====")
                                .append("\n")
                            sb.append("maxAddressLineIndex : ").append(addressData?.maxAddressLineIndex)
                                .append("\n")
                            sb.append("longitude : ").append(addressData?.longitude).append("\n")
                            sb.append("latitude : ").append(addressData?.latitude).append("\n")
                            sb.append("countryCode : ").append(addressData?.countryCode).append("\n")
                            sb.append("countryName : ").append(addressData?.countryName).append("\n")
                            sb.append("postalCode : ").append(addressData?.postalCode).append("\n")
                            sb.append("adminArea : ").append(addressData?.adminArea).append("\n")
                            sb.append("subAdminArea : ").append(addressData?.subAdminArea).append("\n")
                            sb.append("locality : ").append(addressData?.locality).append("\n")
                            sb.append("subLocality : ").append(addressData?.subLocality).append("\n")
                            sb.append("subThoroughfare : ").append(addressData?.subThoroughfare).append("\n")
                            sb.append("thoroughfare : ").append(addressData?.thoroughfare).append("\n")
                            sb.append("featureName : ").append(addressData?.featureName).append("\n")
                            sb.append("phone : ").append(addressData?.phone).append("\n")
                            sb.append("url : ").append(addressData?.url).append("\n")
                            sb.append("premises : ").append(addressData?.premises)
                                .append("\n")

                            sb.append("===== end 字符 =====").append("\n")


                            sb.append("\n")

                            sb.append("===== begin 非字符 =====")
                                .append("\n")
                            sb.append("locale : ")
                                .append(addressData?.locale)
                                .append("\n")
                            sb.append("extras : ")
                                .append(addressData?.extras)
                                .append("\n")
                            sb.append("===== end 非字符 =====")
                                .append("\n")

                            sb.append("\n")
                            sb.append("===== begin 原始toString =====")
                                .append("\n")
                            sb.append("addressData : ").append(addressData?.toString()).append("\n")

                            sb.append("===== end 原始toString =====")
                                .append("\n")
                            resultTvRef.get()?.text = sb.toString()
                        }
                    }
                } catch (ex: Exception) {
                    if (resultTvRef.get()?.context is Activity) {
                        val activity = resultTvRef.get()?.context as Activity
                        activity.runOnUiThread {
                            Toast.makeText(
                                this@LocationTestActivity,
                                "解析位置信息失败, ${ex.message ?: "未知错误"}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } else {
                if (resultTvRef.get()?.context is Activity) {
                    val activity = resultTvRef.get()?.context as Activity
                    activity.runOnUiThread {
                        Toast.makeText(
                            this@LocationTestActivity,
                            "解析位置信息失败, resultCode: $resultCode",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Runs after every branch, including failures and a missing view, so a lost result can
            // never leave taps blocked.
            fetching = false
        }
    }

    companion object {

        @JvmStatic
        fun fetchAddressFor(activity: LocationTestActivity, lat: Double, lon: Double) {
            activity.fetchAddress(lat, lon)
        }

    }


}
