/*
 * Immutable pair of ints, first and second, assigned once by the constructor.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class Span {
        public final int first;
        public final int second;

        public Span(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
