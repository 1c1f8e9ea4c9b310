/*
 * Chainable holder whose withFlag overloads store nothing and return this instance for chaining.
 */
package com.rallevel.autoui.manage.menu.args;

public class BoolArgs {

    public BoolArgs withFlag(Boolean t) {
        // unboxing fails fast on null
        t.booleanValue();
        return this;
    }

    public BoolArgs withFlag(boolean t) {
        return this;
    }
}
