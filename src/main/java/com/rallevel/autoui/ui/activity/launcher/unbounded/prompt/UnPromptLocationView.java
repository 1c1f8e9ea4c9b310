/*
 * Shows the GPS prompt in the unbounded launcher. The icon is selected while a GPS fix flag is set
 * and normal otherwise. The view is hidden while no GPS info is held.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptLocationView;

public class UnPromptLocationView extends LPromptLocationView {
    public UnPromptLocationView(Context context) {
        super(context);
    }

    @Override
    protected void updateIcon() {
        if (gpsInfo != null) {
            setVisibility(VISIBLE);

            // isActive caches the last flag applied, so the image is only replaced when the flag
            // changes. The assignment inside the next condition both updates that cache and
            // chooses the branch.
            if (isActive != gpsInfo.isGps()){
                if (isActive = gpsInfo.isGps()) {
                    setImageResource(R.drawable.lp_icon_gps_sel);
                } else {
                    setImageResource(R.drawable.lp_icon_gps_nol);
                }
            }
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    protected int getIcon()
    {
        return R.drawable.lp_icon_gps_nol;
    }
}
