/*
 * Shared mutable retry state: the reconnect delay in milliseconds and the reconnect count.
 */
package com.syretec.and.esport.utils.socket;

public class GlobalConstants {
    //webSocket断线重连时间
    public static int RECONNECT_DELAYED_TIME = 500;


    public static int webSocketConnectNumber = 0;
}
