/*
 * Provides a static run method whose body does nothing when called.
 */
package com.rallevel.autoui.ui.activity.nnset;

public class EmptyActionStub {
    public static void run() {
    }
}
