/*
 * Immutable wrapper for one int tag, assigned once in the constructor.
 */
package com.rallevel.autoui.manage.car.byd.stats.event;

public class IntTag {
        public final int tag;

        public IntTag(int tag) {
            this.tag = tag;
        }
    }
