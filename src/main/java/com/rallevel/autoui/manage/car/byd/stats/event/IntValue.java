/*
 * Immutable wrapper for one int value, assigned once in the constructor.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class IntValue {
        public final int value;

        public IntValue(int value) {
            this.value = value;
        }
    }
