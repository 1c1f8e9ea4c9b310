/*
 * Immutable event holding an int first and either a second int or a double ratio, depending on
 * which constructor is used.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class Reading {
        public final int first;
        public final int second;
        public final double ratio;

        public Reading(int first, int second) {
            this.first = first;
            this.second = second;
            // -0.0 stands in for "no ratio" here, while the ratio constructor sets second to 0
            // instead.
            this.ratio = -0.0;
        }

        public Reading(int first, double ratio) {
            this.first = first;
            this.second = 0;
            this.ratio = ratio;
        }
    }
