/*
 * Reads the wlan0 hardware address once, formats it as colon-separated hex and caches it in a
 * static field. Any failure returns an empty string.
 */
package com.talreren.base.utils;

import android.text.TextUtils;

import java.net.NetworkInterface;

public class MacAddressUtils {

    /**
     * Empty means not read yet; an empty result is never stored, so a failed read is retried on
     * the next call.
     */
    private static String cachedMacAddress = "";
    public static String getMacAddress() {
        try {
            if (!TextUtils.isEmpty(cachedMacAddress)) {
                return cachedMacAddress;
            }
            // getByName returns null when there is no wlan0, and the exception that follows is
            // caught and becomes "".
            NetworkInterface intf = NetworkInterface.getByName("wlan0");
            byte[] byte_mac = intf.getHardwareAddress();
            if (byte_mac == null || byte_mac.length == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : byte_mac) {
                // Each byte becomes two uppercase hex digits and a colon, so 0A 1B gives "0A:1B:"
                // before the last colon is removed.
                sb.append(String.format("%02X:", b));
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            cachedMacAddress = sb.toString();
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
