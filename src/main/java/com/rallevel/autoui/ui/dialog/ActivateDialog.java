/*
 * Shows a full-screen reconnect prompt that neither the back button nor an outside touch can
 * close. It posts DevEventValue(1) when attached and DevEventValue(-1) when detached, so event-bus
 * subscribers can tell when the dialog is on screen. The reconnect button closes it only when the
 * active protocol is a NullConsole. In that case it dismisses the dialog first and then resets
 * that console.
 */
package com.rallevel.autoui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.devevent.model.DevEventValue;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;

import org.greenrobot.eventbus.EventBus;

public class ActivateDialog extends Dialog implements View.OnClickListener {
    public ActivateDialog(Context context) {
        super(context, R.style.alert_dialog_style);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Balanced by the -1 posted in onDetachedFromWindow.
        EventBus.getDefault().post(new DevEventValue(1));
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dl_re_connect:
                // For any other protocol type the click does nothing, and because the dialog is
                // not cancelable it stays on screen.
                if(CarProtocolManager.getInstance().getProtocol()
                        instanceof NullConsole) {
                    this.dismiss();
                    ((NullConsole)CarProtocolManager.getInstance().getProtocol()).reset();
                }
                break;
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both calls are needed: the first blocks outside touches and the second blocks the back
        // button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_activate);
        // On DuduOS devices, region 100 gets the first icon and every other region value gets the
        // second.
        if (DeviceConfig.isDuduOsDevice()) {
            ((ImageView) this.findViewById(R.id.dl_ic_app)).setImageResource(
                    RegionManager.getSelectedRegion() == 100
                            ? R.drawable.initial_icon_ld_dudu
                            : R.drawable.initial_icon_ld_dudu_hk
            );
        }

        // The window is stretched to the full display size in pixels after the content view is
        // set, so the layout fills the screen.
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.height = displayMetrics.heightPixels;
        layoutParams.width = displayMetrics.widthPixels;
        this.getWindow().setAttributes(layoutParams);
        this.findViewById(R.id.dl_re_connect).setOnClickListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().post(new DevEventValue(-1));
    }
}
