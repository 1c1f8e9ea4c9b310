/*
 * Abstract base for navigation widgets, typed by their view binding through BaseThemeView; onPause
 * and onResume are empty hooks that subclasses override for lifecycle work.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.nav;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

public abstract class BaseNavView<BV extends ViewBinding> extends BaseThemeView<BV> {

    public BaseNavView(Context context) {
        super(context);
    }

    public void onPause() {

    }

    public void onResume() {

    }
}
