/*
 * Returns DNS server addresses as plain strings. From M on they come from ConnectivityManager.
 * Before M they come from the hidden SystemProperties class reached by reflection. Both paths
 * return an array and never null.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

/**
 * Reads the DNS servers of the active network.
 */
object DnsHelper {

    /** The servers' addresses; empty when there is no active network. */
    fun readDnsServers(context: Context): Array<String> {
        // No active network, or no link properties for it, gives an empty array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return arrayOf()
            val linkProperties = connectivityManager.getLinkProperties(network) ?: return arrayOf()
            // Addresses whose hostAddress is null are dropped.
            return linkProperties.dnsServers.mapNotNull { it.hostAddress }.toTypedArray()
        }
        // Before M the servers are system properties net.dns1 to net.dns4.
        val systemProperties = Class.forName("android.os.SystemProperties")
        // A failure of forName, getMethod or invoke propagates out of this method instead of
        // giving an empty array.
        val get = systemProperties.getMethod("get", String::class.java)
        // Properties that are unset or null become "" and are filtered out; with only net.dns1
        // set, the result has one entry.
        return (1..4).map { get.invoke(null, "net.dns$it") as String? ?: "" }
            .filter { it.isNotEmpty() }
            .toTypedArray()
    }
}
