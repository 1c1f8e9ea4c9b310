package com.rallevel.autoui.manage.flag;

public class FlagSetter {

    /**
     * Returns itself for chaining; the value is otherwise unused.
     */
    public FlagSetter apply(Boolean b) {
        // Unboxing fails fast on null
        b.booleanValue();
        return this;
    }
}
