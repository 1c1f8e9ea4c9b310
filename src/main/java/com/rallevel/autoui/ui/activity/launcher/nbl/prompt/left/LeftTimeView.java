/*
 * Configures a one-line, centered time label for the left prompt on top of LPromptTimeView. It
 * applies the item background, a text style, and a text size chosen by layout mode and host
 * context.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left;

import com.rallevel.autoui.screen.ScreenMetrics;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.nbl.NblPipController;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTimeView;

import me.jessyan.autosize.utils.ScreenUtils;

public class LeftTimeView extends LPromptTimeView {

    public LeftTimeView(Context context) {
        this(context, null);
    }

    public LeftTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);

        setBackgroundResource(R.drawable.shape_lprompt_item_bg);
        setLines(1);
        // The style is applied before the sizes below, so the explicit setTextSize call wins over
        // any size the style defines.
        setTextAppearance(R.style.TextOnDarkHalfDashCondensedTiny);

        if (ScreenMetrics.isLargeLayout()) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
        } else if (DeviceInfo.isStatusBarMode() || DeviceInfo.isAccessibilityMode()) {
            // Inside the accessibility service, the text scales with the status bar at 26/42 of
            // its height. For example, an 84px status bar gives 52px text.
            if (context instanceof DuduAccessibilityService) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        (1f * ScreenUtils.getStatusBarHeight() * 26) / 42);
            } else {
                if (NblPipController.isMini()) {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                } else {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
                }
            }
        } else {
            // Normal mode uses the largest size, 30dp, compared with 26dp in large layout.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        }
    }

}
