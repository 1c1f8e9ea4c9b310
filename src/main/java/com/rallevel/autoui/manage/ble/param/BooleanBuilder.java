/*
 * Chainable methods that each return this same instance.
 */
package com.rallevel.autoui.manage.ble.param;

public class BooleanBuilder {
    public BooleanBuilder withBoolean(Boolean value) {
        value.booleanValue();
        return this;
    }

    public BooleanBuilder withFlag(boolean b) {
        return this;
    }
}
