/*
 * A static no-op, usable wherever a do-nothing Runnable is needed, as EmptyActions::doNothing.
 */
package com.rallevel.autoui.common;

public class EmptyActions {
    public static void doNothing() {}
}
