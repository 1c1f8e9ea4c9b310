/*
 * Same shape as NavStateCounter: a mutable public count and enabled flag.
 */
package com.rallevel.autoui.manage.navi.event;

public class NavStateFlags {

    public int count;
    public boolean enabled;

}
