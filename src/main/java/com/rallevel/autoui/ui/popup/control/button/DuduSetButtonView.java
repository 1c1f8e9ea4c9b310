/*
 * Control-panel button that reuses the car settings icon with its own label. On click it runs the
 * shared click callback, then asks LauncherAppManager to launch a fixed settings package.
 */
package com.rallevel.autoui.ui.popup.control.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.action.LauncherAppManager;

public class DuduSetButtonView extends ControlPanelButtonView {
    public DuduSetButtonView(Context context) {
        super(context);
    }

    public DuduSetButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().icon.setImageResource(R.drawable.theme_car_set_btn_ic_selector);
        getViewBinding().name.setText(StringResHelper.getString(R.string.dudu_setting_app_name));
    }

    @Override
    public void onClick(View v) {
        // The callback runs before the launch on every click and is skipped only when none was
        // set.
        if (clickRunnable != null) {
            clickRunnable.run();
        }
        LauncherAppManager.getInstance().launchApp("com.rallevel.setting");
    }
}
