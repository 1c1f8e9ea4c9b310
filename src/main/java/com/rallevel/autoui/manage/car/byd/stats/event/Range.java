/*
 * Mutable pair of public int bounds, start and end, both zero until assigned.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class Range {
        public int start;
        public int end;
    }
