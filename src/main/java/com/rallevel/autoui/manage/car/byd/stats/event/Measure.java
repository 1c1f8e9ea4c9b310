/*
 * Immutable event carrying an int first plus one payload chosen by the constructor: a second int,
 * a double ratio, or an int array. The fields that a constructor does not set get fixed fillers.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class Measure {
        public final int first;
        public final int second;
        public final int[] values;
        public final double ratio;

        public Measure(int first, int second) {
            this.first = first;
            this.second = second;
            this.values = null;
            // -0.0 fills ratio whenever no ratio is passed; second is 0 and values is null outside
            // their own constructors.
            this.ratio = -0.0;
        }

        public Measure(int first, double ratio) {
            this.first = first;
            this.second = 0;
            this.values = null;
            this.ratio = ratio;
        }

        public Measure(int first, int[] values) {
            this.first = first;
            this.values = values;
            this.second = 0;
            this.ratio = -0.0;
        }
    }
