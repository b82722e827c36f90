/*
 * Maps the active network connection to a short label: "Wifi" for Wi-Fi, a name for each known
 * mobile subtype, and "None" when nothing is connected or connecting. The decision is one pass
 * over the ConnectivityManager's active network info, checking the type first, then the subtype
 * code, then the subtype name.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import java.util.Locale

object NetworkTypeResolver {
    fun getNetworkType(context: Context): String {
        // activeNetworkInfo is null when no network is active, and that case leads to "None".
        val netInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A connection that is still being set up counts as present.
        if (netInfo != null && netInfo.isConnectedOrConnecting) {
            // Wi-Fi is reported before any subtype is checked.
            if (netInfo.type == ConnectivityManager.TYPE_WIFI) {
                return "Wifi"
            }
            // Subtype values are TelephonyManager network type codes.
            when (netInfo.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS -> return "GPRS"
                TelephonyManager.NETWORK_TYPE_EDGE -> return "EDGE"
                TelephonyManager.NETWORK_TYPE_UMTS -> return "UMTS"
                TelephonyManager.NETWORK_TYPE_CDMA -> return "CDMA"
                // The three EVDO revisions all share the one label "EVDO".
                TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B -> return "EVDO"
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> return "Cellular2G"
                TelephonyManager.NETWORK_TYPE_HSDPA -> return "HSDPA"
                TelephonyManager.NETWORK_TYPE_HSUPA -> return "HSUPA"
                // HSPA, eHRPD and HSPA+ share the generic "Cellular3G" label instead of each
                // having its own name.
                TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> return "Cellular3G"
                TelephonyManager.NETWORK_TYPE_LTE -> return "LTE"
                TelephonyManager.NETWORK_TYPE_GSM -> return "GSM"
                else -> {
                    // Unlisted subtypes are matched by upper-cased subtype name; anything else is
                    // generic "Cellular".
                    when (netInfo.subtypeName.uppercase(Locale.getDefault())) {
                        "WCDMA" -> return "WCDMA"
                        "CDMA2000" -> return "CDMA2000"
                        "TD-SCDMA" -> return "TD-SCDMA"
                        else -> return "Cellular"
                    }
                }
            }
        } else {
            return "None"
        }
    }
}
