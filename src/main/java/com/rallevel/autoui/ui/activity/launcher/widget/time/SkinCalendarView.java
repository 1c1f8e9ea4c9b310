/*
 * Calendar view whose colours follow the current skin. apply() reads several skin colours from
 * SkinManager and passes them to the library's text, selection, week bar and year view colour
 * setters. The view registers for skin changes on attach and unregisters on detach, so apply()
 * runs again while it is shown whenever the skin notifies it.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.time;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.haibin.calendarview.CalendarView;
import com.torlarex.libs.duduSkin.Skinnable;

public class SkinCalendarView extends CalendarView implements Skinnable {
    public SkinCalendarView(Context context) {
        super(context);
    }

    public SkinCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void apply() {
        int value = SkinManager.getInstance().getSkinColor(R.color.skin_primary_color);
        int additionalColor = SkinManager.getInstance().getSkinColor(R.color.skin_additional_color);
        int controlColorB = SkinManager.getInstance().getSkinColor(R.color.skin_control_color_b);
        // The primary colour fills the first two text colour slots, the additional colour the
        // third and fifth, and control colour B the fourth.
        setTextColor(value,
                value,
                additionalColor,
                controlColorB,
                additionalColor);

        // The background colour comes first, followed by the primary colour and control colour B.
        setSelectedColor(SkinManager.getInstance().getSkinColor(R.color.skin_background_color),
                value,
                controlColorB);

        setWeeColor(0,
                SkinManager.getInstance().getSkinColor(R.color.skin_secondary_fc_color));

        // These three colours are passed to the year view in the order they are read here.
        int weekTextColor = SkinManager.getInstance().getSkinColor(R.color.skin_primary_text_color);
        int scrollingPrimaryTextColor = SkinManager.getInstance().getSkinColor(2131101024);
        int workdayColor = SkinManager.getInstance().getSkinColor(R.color.skin_additional_text_color);
        setYearViewTextColor(weekTextColor,
                scrollingPrimaryTextColor,
                workdayColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is removed in onDetachedFromWindow, so skin updates reach this view only
        // while it is attached.
        SkinManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeListener(this);
    }
}
