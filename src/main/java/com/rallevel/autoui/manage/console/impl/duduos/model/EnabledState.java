/*
 * Holds a private enabled flag, read through isEnabled, which starts false.
 */
package com.rallevel.autoui.manage.console.impl.duduos.model;

public class EnabledState {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

}
