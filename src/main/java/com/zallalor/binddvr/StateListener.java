/*
 * Receives each change in the connected state as a single boolean.
 */
package com.zallalor.binddvr;

public interface StateListener {

    void onStateChanged(boolean connected);
}
