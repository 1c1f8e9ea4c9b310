/*
 * An Activity subclass that adds no behaviour of its own.
 */
package com.rallevel.autoui.ui.activity.eq_share;

import android.app.Activity;

public class EqShareActivity extends Activity {
}
