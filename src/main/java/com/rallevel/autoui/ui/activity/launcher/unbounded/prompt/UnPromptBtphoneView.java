/*
 * Shows the Bluetooth phone prompt in the unbounded launcher. When a phone is connected, the icon
 * is picked from CarProtocolManager's call state. When no phone is connected, the view is hidden.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptBtphoneView;

public class UnPromptBtphoneView extends LPromptBtphoneView {
    public UnPromptBtphoneView(Context context) {
        super(context);
    }

    @Override
    protected void refreshIcon() {
        if (CarProtocolManager.getInstance().isBtConnected()) {
            setVisibility(VISIBLE);

            // The call state is checked against thresholds from highest to lowest, so the first
            // bound it reaches wins. For example, 3 gives telunread and 4 or more gives inphone. A
            // state of 0 or below matches no branch: the view stays visible with whatever image it
            // already had.
            int state = CarProtocolManager.getInstance().getState();
            if (state >= 4) {
                setImageResource(R.drawable.lp_icon_inphone_sel);
            }else if (state >= 3) {
                setImageResource(R.drawable.lp_icon_telunread_sel);
            } else if (state >= 2) {
                setImageResource(R.drawable.lp_icon_telring_sel);
            } else if (state >= 1) {
                setImageResource(R.drawable.lp_icon_telbt_sel);
            }
        } else {
            setVisibility(GONE);
        }
    }
}
