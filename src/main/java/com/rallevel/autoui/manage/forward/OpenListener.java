/*
 * Callback through which a forward protocol reports becoming ready or not.
 */
package com.rallevel.autoui.manage.forward;

public interface OpenListener {
    void onOpenChanged(boolean opened);
}
