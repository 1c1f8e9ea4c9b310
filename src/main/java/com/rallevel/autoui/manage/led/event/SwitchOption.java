/*
 * Option object constructed from a boolean; it has no fields.
 */
package com.rallevel.autoui.manage.led.event;

public class SwitchOption {


    public SwitchOption(boolean b) {

    }
}
