/*
 * Contract for one way of showing a popup view and hiding it again.
 */
package com.rallevel.autoui.overlay.menu;

import android.view.View;

public abstract class PopupStrategy {
    public abstract void show(View view);

    public abstract void hide();
}
