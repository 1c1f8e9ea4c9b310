/*
 * Type with no state: its constructor takes a boolean and keeps nothing from it.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class Flag {
        public Flag(boolean enabled) {
        }
    }
