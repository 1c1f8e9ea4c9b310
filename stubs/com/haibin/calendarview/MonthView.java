// Stand-in for the haibin library's MonthView: a 7-column grid of one month's days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) { super(context); }

    /** Fills the grid with the given month; days of the neighbouring months pad the first week. */
    public void setup(int year, int month, Calendar selected) {
        mItems.clear();
        java.util.Calendar j = java.util.Calendar.getInstance();
        j.clear();
        j.set(year, month - 1, 1);
        int lead = j.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        j.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        for (int i = 0; i < 42; i++) {
            Calendar c = Calendar.of(j.get(java.util.Calendar.YEAR), j.get(java.util.Calendar.MONTH) + 1, j.get(java.util.Calendar.DAY_OF_MONTH));
            c.setCurrentMonth(c.getMonth() == month);
            mItems.add(c);
            j.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mSelected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = Math.max(1, getWidth() / 7);
        mItemHeight = Math.max(1, getHeight() / 6);
        mTextBaseLine = mItemHeight / 2f;
        drawCells(canvas, 0);
    }
}
