/*
 * Reads the device's hardware address in two independent ways, each giving a colon-separated hex
 * string. getMacAddress reads the first line of the wlan0 address file through a shell process
 * and, when that yields nothing, reads the eth0 address file directly. getInterfaceMacAddress
 * instead picks a non-loopback IPv4 address from the interface list and formats the hardware
 * address of the interface that owns it. The methods share no state and can be called in any
 * order.
 */
package app.util

import java.io.FileReader
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Locale

object NetworkAddressReader {
    fun getMacAddress(): String {
        val process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")

        val reader = LineNumberReader(InputStreamReader(process.inputStream))
        var line = ""
        var readLine: String? = ""
        // Only the first line of the wlan0 address is used
        while (readLine != null) {
            readLine = reader.readLine()
            if (readLine!=null) {
                line = readLine.trim { it <= ' ' }
                break
            }
        }
        reader.close()
        process.destroy()
        if(line != "") {
            return line
        }
        // No wlan0 address: fall back to eth0
        val contents = StringBuilder()
        val input = FileReader("/sys/class/net/eth0/address")
        val buffer = CharArray(4096)
        var read = 0
        // Reads the whole file in chunks of up to 4096 chars; read returns -1 at end of file,
        // which ends the loop.
        while (input.read(buffer).also { read = it } >= 0) {
            contents.append(buffer, 0, read)
        }
        input.close()
        // Keeps 17 chars, the length of six two-digit hex groups plus five colons, which drops the
        // trailing newline.
        return contents.toString().uppercase(Locale.getDefault()).substring(0, 17)
    }

    fun getInterfaceMacAddress(): String {
        var address: InetAddress? = null

        val networkInterfaceEnumeration =
            NetworkInterface.getNetworkInterfaces()
        // Find the first non-loopback IPv4 address
        loop@ while (networkInterfaceEnumeration.hasMoreElements()) {
            val networkInterface = networkInterfaceEnumeration.nextElement()
            val inetAddressEnumeration = networkInterface.inetAddresses
            while (inetAddressEnumeration.hasMoreElements()) {
                address = inetAddressEnumeration.nextElement()
                // A colon in the host address marks IPv6, so only IPv4 addresses end the search.
                if (!address!!.isLoopbackAddress && address.hostAddress.indexOf(":") == -1) {
                    break@loop
                }
                // Reset so that a rejected last address is not used once the loop runs out.
                address = null
            }
        }
        // No such address (offline) or no hardware address gives "", so the caller scans on.
        val macAddress = address?.let { NetworkInterface.getByInetAddress(it) }?.hardwareAddress ?: return ""
        val buf = StringBuffer()
        for (i in macAddress.indices) {
            if (i != 0) {
                buf.append(':')
            }
            // Masking with 0xFF turns a signed byte such as -16 into 240, giving "f0"; one-digit
            // groups are zero-padded, so 10 becomes "0a".
            var hexGroup = Integer.toHexString(macAddress[i].toInt() and 0xFF)
            if (hexGroup.length == 1) {
                hexGroup= StringUtils.concat("0", hexGroup)
            }
            buf.append(hexGroup)
        }
        return buf.toString().uppercase(Locale.getDefault())
    }
}
