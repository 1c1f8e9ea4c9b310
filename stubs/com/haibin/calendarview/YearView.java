// Stand-in for the haibin library's YearView: one small month with its title and week row.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class YearView extends BaseView {
    protected Paint mMonthTextPaint = paint(0xFF111111), mWeekTextPaint = paint(0xFF666666);
    protected float mMonthTextBaseLine = 30, mWeekTextBaseLine = 30;
    private int year, month;

    public YearView(Context context) { super(context); }

    public void init(int year, int month) {
        this.year = year;
        this.month = month;
        mItems.clear();
        java.util.Calendar j = java.util.Calendar.getInstance();
        j.clear();
        j.set(year, month - 1, 1);
        int days = j.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= days; i++) {
            Calendar c = Calendar.of(year, month, i);
            c.setCurrentMonth(true);
            mItems.add(c);
        }
        invalidate();
    }

    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height);

    protected abstract void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height);

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = Math.max(1, getWidth() / 7);
        mItemHeight = Math.max(1, getHeight() / 8);
        mTextBaseLine = mItemHeight / 2f;
        if (month > 0) onDrawMonth(canvas, year, month, 0, 0, getWidth(), mItemHeight);
        for (int w = 0; w < 7; w++) onDrawWeek(canvas, w, w * mItemWidth, mItemHeight, mItemWidth, mItemHeight);
        drawCells(canvas, 2 * mItemHeight);
    }
}
