/*
 * Supplies a menu with no entries: buildEmptyMenu ignores the activity and returns a new, mutable
 * empty list.
 */
package com.rallevel.autoui.ui.activity.nset;

import android.app.Activity;

import com.rallevel.autoui.ui.base.newUi.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class EmptyMenuBuilder {
    public static List<MenuItem> buildEmptyMenu(Activity activity) {
        List<MenuItem> items=new ArrayList<>();
        return items;
    }
}
