/*
 * Immutable pair of ints, first and second, fixed when constructed.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class Point2 {
        public final int first;
        public final int second;

        public Point2(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
