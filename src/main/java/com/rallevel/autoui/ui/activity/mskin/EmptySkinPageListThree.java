/*
 * Returns a new, empty, mutable menu list and ignores the activity; NSkinActivity uses it on
 * type-thirteen or type-sixteen devices.
 */
package com.rallevel.autoui.ui.activity.mskin;

import android.app.Activity;

import com.rallevel.autoui.ui.base.newUi.MenuItem;

import java.util.ArrayList;
import java.util.List;

//这个适配不出现这个皮肤
public class EmptySkinPageListThree {
    public static List<MenuItem> createPages(Activity activity) {
		List<MenuItem> items = new ArrayList<>();
        return items;
    }
}
