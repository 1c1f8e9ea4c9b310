/*
 * Holds one enabled flag that is false until set; setEnabled returns the same instance so calls
 * can be chained.
 */
package com.rallevel.autoui.manage.electric.params;

public class FlagParams {
    private boolean enabled = false;

    public boolean isEnabled() {
        return this.enabled;
    }

    public FlagParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public FlagParams acceptFlag(boolean flag) {
        return this;
    }
}
