package app.util

import android.content.Context
import android.net.ConnectivityManager
import java.util.Locale

object NetworkTypeResolver {
    fun getNetworkType(context: Context): String {
        val resultData: String
        val netInfo = (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
        if (netInfo != null && netInfo.isConnectedOrConnecting) {
            // Type 1 is ConnectivityManager.TYPE_WIFI, so Wi-Fi is reported before any subtype is
            // checked.
            if (netInfo.type == 1) {
                return "Wifi"
            }
            // Subtype values are TelephonyManager network type codes, e.g. 13 is LTE.
            when (netInfo.subtype) {
                1 -> return "GPRS"
                2 -> return "EDGE"
                3 -> return "UMTS"
                4 -> return "CDMA"
                5, 6, 12 -> return "EVDO"
                7, 11 -> return "Cellular2G"
                8 -> return "HSDPA"
                9 -> return "HSUPA"
                10, 14, 15 -> return "Cellular3G"
                13 -> return "LTE"
                16 -> return "GSM"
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
            resultData = "None"
            return resultData
        }
    }
}
