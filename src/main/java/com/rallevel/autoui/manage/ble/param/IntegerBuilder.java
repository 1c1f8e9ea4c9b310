/*
 * Chainable withInt call that returns this same instance.
 */
package com.rallevel.autoui.manage.ble.param;

public class IntegerBuilder {
    public IntegerBuilder withInt(Integer byteValue) {
        return this;
    }
}
