/*
 * Holds two final booleans; of the seven constructor arguments, only the last two are kept, as
 * first and second.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class Flags {
        public final boolean first;
        public final boolean second;

        public Flags(boolean p1, boolean p2, boolean p3, boolean p4, boolean p5, boolean first, boolean second) {
            this.first = first;
            this.second = second;
        }
    }
