/*
 * Holds one process-wide static connection flag that starts as false.
 */
package com.zaltatro.auto.proxy;

public class ServiceState {
    public static boolean isConnected=false;
}
