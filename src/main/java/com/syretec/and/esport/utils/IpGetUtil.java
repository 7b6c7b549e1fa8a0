/*
 * Returns the first non-loopback IPv4 address in the order the system lists interfaces and their
 * addresses, without checking which interface carries traffic. Any exception during the walk,
 * including one from a null interface list, ends in the empty string.
 */
package com.syretec.and.esport.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class IpGetUtil {

    /** The device's own IPv4 address on its active network, or "" when it has none. */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
