/*
 * Immutable pair of ints, first and second, both assigned once by the constructor.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class IntPair {
        public final int first;
        public final int second;

        public IntPair(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
