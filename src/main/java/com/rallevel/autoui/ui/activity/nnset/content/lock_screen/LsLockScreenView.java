/*
 * Empty View with no drawing or state; the three-argument constructor ignores both flags and
 * matches the one-argument one.
 */
package com.rallevel.autoui.ui.activity.nnset.content.lock_screen;

import android.content.Context;
import android.view.View;

public class LsLockScreenView extends View {

    public LsLockScreenView(Context context, boolean ignored, boolean ignored2) {
        super(context);
    }

    public LsLockScreenView(Context context) {
        super(context);
    }
}
