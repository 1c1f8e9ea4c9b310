/*
 * Holds a fixed id with two mutable int values that stay 0 until set. The setters return this so
 * calls chain, as in new IntBundle(3).setPrimary(1).setSecondary(2).
 */
package com.rallevel.autoui.manage.scene.marker;

public class IntBundle {

    private int primary;
    private int secondary;
    private final int id;

    public IntBundle(int id) {
        this.id = id;
    }


    public int getSecondary() {
        return secondary;
    }

    public IntBundle setPrimary(int primary) {
        this.primary = primary;
        return this;
    }

    public int getPrimary() {
        return primary;
    }

    public IntBundle setSecondary(int secondary) {
        this.secondary = secondary;
        return this;
    }

    public int getId() {
        return id;
    }
}
