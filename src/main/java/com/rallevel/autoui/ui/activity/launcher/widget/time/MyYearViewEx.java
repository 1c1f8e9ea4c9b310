/*
 * Draws the small month blocks of the CalendarView year view. Each block has a month title, a week
 * header and day numbers whose paint depends on selection, scheme and current day. No selection or
 * scheme decoration is drawn. While attached, the view listens to SkinManager, and apply()
 * recolours the week header.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.time;

import android.content.Context;
import android.graphics.Canvas;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.haibin.calendarview.YearView;
import com.haibin.calendarview.Calendar;
import com.torlarex.libs.duduSkin.Skinnable;

public class MyYearViewEx extends YearView implements Skinnable {
    /**
     * Left shift for the month title, set once in pixels from 3dp.
     */
    private int horizontalOffset;

    public MyYearViewEx(Context context) {
        super(context);
        horizontalOffset = dpToPx(context, 3F);
    }

    @Override
    protected void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height) {
        // month is 1-based, so month 1 reads index 0; the string array is fetched from resources
        // on every draw.
        canvas.drawText(getContext().getResources().getStringArray(R.array.month_string_array)[month - 1],
                x + mItemWidth / 2 - horizontalOffset,
                y + mMonthTextBaseLine,
                mMonthTextPaint);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeListener(this);
    }

    @Override
    protected void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height) {
        // week is used directly as a 0-based index into the header array.
        canvas.drawText(getContext().getResources().getStringArray(R.array.year_view_week_string_array)[week],
                x + width / 2,
                y + mWeekTextBaseLine,
                mWeekTextPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baseLine = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            // A selected day uses the scheme paint if it has a scheme, otherwise the selected
            // paint. Days with a scheme that fall in the current month use the scheme paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, hasScheme ? mSchemeTextPaint : mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Returning false leaves selected days without any background or outline.
        return false;
    }

    int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 3dp at density 2.0 gives 6.0 + 0.5, which truncates to 6,
        // and at density 1.5 gives 4.5 + 0.5, which becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void apply() {
        // Only the week header colour follows the skin; the other paints keep the library's
        // settings.
        mWeekTextPaint.setColor(SkinManager.getInstance().getSkinColor(R.color.skin_accent_color));
    }
}
