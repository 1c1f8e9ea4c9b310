/*
 * Control-panel button that, on click, runs the shared click callback and then schedules
 * StateBarActions.handleNavKey(4) on ThreadManager with a delay of 100 rather than calling it
 * directly. It keeps the base long-press behaviour.
 */
package com.rallevel.autoui.ui.popup.control.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.ui.statebar.action.StateBarActions;

public class ScreenshotButtonView extends ControlPanelButtonView {
    public ScreenshotButtonView(Context context) {
        super(context);
    }

    public ScreenshotButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().icon.setImageResource(R.drawable.theme_screen_shot_btn_ic_selector);
        // Unlike the other buttons, the label is set from the resource id directly rather than
        // through StringResHelper.
        getViewBinding().name.setText(R.string.customing_screenshot);
    }

    @Override
    public void onClick(View v) {
        if (clickRunnable != null) {
            clickRunnable.run();
        }
        ThreadManager.getInstance().schedule(() -> StateBarActions.handleNavKey(4), 100);
    }
}
