/*
 * Chainable holder whose withValue stores nothing and returns this instance.
 */
package com.rallevel.autoui.manage.menu.args;

public class IntArgs {

    public IntArgs withValue(Integer value) {
        return this;
    }
}
