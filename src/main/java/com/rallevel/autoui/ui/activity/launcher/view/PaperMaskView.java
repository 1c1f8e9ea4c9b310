/*
 * A plain view that shows a day or night mask drawable as its background and fades the whole view
 * by a percentage from preferences. The constructors choose the drawable from the current
 * night-mode state and set the alpha. While attached, the view follows night-mode events, which
 * change only the drawable, and settings events with value 9, which change only the alpha.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaperMaskView extends View {

    public PaperMaskView(Context context) {
        super(context);
        updateBackground();
    }

    public PaperMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateBackground();
    }

    public PaperMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateBackground();
    }

    private void updateBackground() {
        // Each constructor calls this after super, so the mask is correct before the view is first
        // attached.
        setBackgroundResource(DayNightManager.getInstance().isNightMode() ? R.drawable.bkg_paper_night_mask : R.drawable.bkg_paper_day_mask);
        updateAlpha();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Events are received only while attached; detaching unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NightModeEvent e) {
        // The alpha belongs to the view and not to the drawable, so swapping the background keeps
        // the current mask strength.
        setBackgroundResource(e.isNight() ? R.drawable.bkg_paper_night_mask : R.drawable.bkg_paper_day_mask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntB e) {
        // Only setting value 9 changes the mask strength.
        if (e.value == 9) {
            updateAlpha();
        }
    }

    private void updateAlpha() {
        int i = PrefUtil.getInt("SDATA_WIDGET_PAPER_NIGHT_MASK", 40);
        // Accepts 1 to 80 percent; 0, negative values and anything above 80 fall back to 40.
        if (i <= 0 || i > 80) {
            i = 40;
        }
        // Example: 40 becomes a view alpha of 0.4, which also fades any children drawn by this
        // view.
        setAlpha(i / 100f);
    }
}
