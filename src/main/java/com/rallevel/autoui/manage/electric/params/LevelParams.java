/*
 * Parameter holder whose withLevel returns the same instance for chaining.
 */
package com.rallevel.autoui.manage.electric.params;

public class LevelParams {
    public LevelParams withLevel(Integer level) {
        return this;
    }
}
