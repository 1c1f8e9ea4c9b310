/*
 * Holds two final ints; the constructor ignores its first four arguments and keeps only the last
 * two.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class Offset {
        public final int first;
        public final int second;

        public Offset(int p1, int p2, int p3, int p4, int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
