/*
 * Builder whose withFlag returns the same instance, so calls can be chained.
 */
package com.rallevel.autoui.manage.led.event;

public class FlagBuilder {

    public FlagBuilder withFlag(boolean flag) {
        return this;
    }
}
