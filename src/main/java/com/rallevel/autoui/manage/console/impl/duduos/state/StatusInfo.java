/*
 * Mutable pair of a label string and an integer level.
 */
package com.rallevel.autoui.manage.console.impl.duduos.state;

public class StatusInfo {
    public String label;
    public int level;
}
