/*
 * A touch listener whose shouldIntercept returns false unless an implementer overrides it.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.touch;

import android.view.View;

public interface TouchFilter extends View.OnTouchListener {
    default boolean shouldIntercept() {
        return false;
    }
}
