/*
 * Declares device facts as a mix of Kotlin properties and functions. Identifiers and addresses
 * come back as strings, string lists or an array, sizes and the ROM build time as Long, and flags
 * as Boolean. Callers depend only on this interface.
 */
package com.qihoo.qihooloannavigation.utils

/**
 * Reads the device's basic facts (ids, network, storage, installed apps). [DeviceInfoHelperImpl]
 * implements it.
 */
interface DeviceInfoHelper {
  val isEmulator: Boolean
  val androidId: String
  val isRoot: Boolean
  val totalMemory: Long
  val sdCardTotalSize: Long
  val sdCardAvailableSize: Long

  fun getDeviceId(): String
  fun getImei(): String
  fun getImsiList(): List<String>
  /**
   * Each installed app is returned as a PackageOutline holding its name, package name and version
   * name.
   */
  fun getInstalledAppPkgList(): List<PackageOutline>
  fun getInstalledNonSystemAppPkgList(): List<PackageOutline>
  fun getMacAddress(): String
  fun bssid(): String
  fun cellularIpAddress(): String
  fun getBlueMac(): String
  fun getCi_Bid(): String
  fun getDNSAddress(): Array<String>
  fun getDeviceName(): String
  fun getDeviceSerialNumber(): String
  fun getIccidList(): List<String>
  fun getImeiList(): List<String>
  fun getLac_Nid(): String
  fun getMccList(): List<String>
  fun getMeid(): String
  fun getMncList(): List<String>
  fun getRomBuildTime(): Long
  fun getScreenRes(): String
  fun getSimSerialNumber(): String
  fun ipAddress(): String
  fun isVpnEnabled(): Boolean
  fun ssid(): String
  fun wifiIpAddress(): String
}
