/*
 * The label is read from a string resource once, when the class is first loaded, so AppEx must be
 * ready by then.
 */
package com.rallevel.autoui.manage.remote;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;

public class ControlConstants {

    public static final String label = AppEx.getInstance().getString(R.string.fang_kong_process_name);
}
