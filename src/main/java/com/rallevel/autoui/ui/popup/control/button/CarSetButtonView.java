/*
 * Control-panel button that opens a vehicle settings screen. It shows a fixed icon and label. On
 * click it runs the shared click callback, then launches an app by package name on Android 9 and
 * later, or the system Settings screen on older releases.
 */
package com.rallevel.autoui.ui.popup.control.button;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.action.LauncherAppManager;

public class CarSetButtonView extends ControlPanelButtonView {
    public CarSetButtonView(Context context) {
        super(context);
    }

    public CarSetButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().icon.setImageResource(R.drawable.theme_car_set_btn_ic_selector);
        getViewBinding().name.setText(StringResHelper.getString(R.string.divine_car_set));
    }

    @Override
    public void onClick(View v) {
        if (clickRunnable != null) {
            clickRunnable.run();
        }
        // Build.VERSION_CODES.P is API 28. Below it, the generic Settings action is used instead
        // of the package launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LauncherAppManager.getInstance().launchApp("com.byd.carsettings");
        } else {
            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            AppEx.getInstance().startActivity(intent);
        }
    }
}
