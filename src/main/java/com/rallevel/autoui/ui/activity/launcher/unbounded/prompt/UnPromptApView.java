/*
 * Shows the hotspot prompt icon in the unbounded launcher by keeping LPromptApView's behavior and
 * returning lp_icon_hotspot_sel as its icon.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptApView;

public class UnPromptApView extends LPromptApView {

    public UnPromptApView(Context context) {
        super(context);
    }

    @Override
    protected int getIcon()
    {
        return R.drawable.lp_icon_hotspot_sel;
    }
}
