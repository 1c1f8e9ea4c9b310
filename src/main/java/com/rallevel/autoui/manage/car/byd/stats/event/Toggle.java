/*
 * Immutable holder of one boolean, enabled, set by the constructor.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class Toggle {
        public final boolean enabled;

        public Toggle(boolean enabled) {
            this.enabled = enabled;
        }
    }
