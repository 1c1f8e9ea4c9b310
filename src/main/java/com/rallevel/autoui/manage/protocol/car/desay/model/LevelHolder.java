/*
 * Mutable holder for a single int level, default 0.
 */
package com.rallevel.autoui.manage.protocol.car.desay.model;

public class LevelHolder {
    public int level;
}
