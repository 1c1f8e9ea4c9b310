package com.rallevel.autoui.manage.remote;

/**
 * Immutable key description; shorter constructors default value to 0 and repeatable to false.
 */
public class ControlParams {

    public final String name;
    public final int keyCode;
    public final int value;
    public final boolean repeatable;

    public ControlParams(String name, int keyCode, int value) {
        this(name, keyCode, value, false);
    }

    public ControlParams(String name, int keyCode, int value, boolean repeatable) {
        this.name = name;
        this.keyCode = keyCode;
        this.value = value;
        this.repeatable = repeatable;
    }

    public ControlParams(String name, int keyCode) {
        this(name, keyCode, 0);
    }
}
