/*
 * A countdown card tagged as the HLD_MINI launcher item. The code here differs from CountdownCard
 * only in setting that item type and in inflating its binding through
 * LinearTextLayout.inflateSimple.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.LinearTextLayout;

@SuppressLint("ViewConstructor")
public class HldMiniCard extends CountdownCard {

    public HldMiniCard(Context context, CardHost host) {
        super(context, host);
        itemType = LauncherItem.HLD_MINI;
    }

    @Override
    protected LinearTextLayout createItemBinding(LayoutInflater inflater) {
        return LinearTextLayout.inflateSimple(inflater);
    }

}
