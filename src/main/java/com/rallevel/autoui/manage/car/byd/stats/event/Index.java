/*
 * Immutable holder of a single int index, set by the constructor.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class Index {
        public final int index;

        public Index(int index) {
            this.index = index;
        }
    }
