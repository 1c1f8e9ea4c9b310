/*
 * Marker type: a View.OnTouchListener that adds no methods of its own.
 */
package com.rallevel.autoui.ui.activity.launcher.dpip;

import android.view.View;

public interface PipTouchListener extends View.OnTouchListener {
}
