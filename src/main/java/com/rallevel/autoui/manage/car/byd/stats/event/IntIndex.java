/*
 * Immutable wrapper around one int index, assigned once in the constructor.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class IntIndex {
        public final int index;

        public IntIndex(int index) {
            this.index = index;
        }
    }
