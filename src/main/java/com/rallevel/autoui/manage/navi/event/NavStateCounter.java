/*
 * Mutable pair of a public count and enabled flag, starting at 0 and false.
 */
package com.rallevel.autoui.manage.navi.event;

public class NavStateCounter {
    public int count;
    public boolean enabled;
}
