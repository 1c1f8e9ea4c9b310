/*
 * An abstract CardView base with zero elevation and a transparent card background; subclasses
 * supply bindData to fill themselves from a string.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.pip;

import android.content.Context;
import android.graphics.Color;

import androidx.cardview.widget.CardView;

public abstract class BydPipView extends CardView {
    public BydPipView(Context context) {
        super(context);
        setElevation(0);
        setCardBackgroundColor(Color.TRANSPARENT);
    }

    public abstract void bindData(String s);
}
