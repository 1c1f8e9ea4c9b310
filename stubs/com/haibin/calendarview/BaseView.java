// Stand-in for the haibin library's base day-grid view: the paints and cell sizes that the
// app's month/week/year views draw with, and the three drawing callbacks per day cell.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = paint(0xFF111111), mOtherMonthTextPaint = paint(0xFFE1E1E1),
            mCurMonthLunarTextPaint = paint(0xFF999999), mSelectedLunarTextPaint = paint(0xFFFFFFFF),
            mOtherMonthLunarTextPaint = paint(0xFFE1E1E1), mSelectedPaint = paint(0x80CFCFCF),
            mSchemeTextPaint = paint(0xFF111111), mSelectTextPaint = paint(0xFFFFFFFF),
            mCurDayTextPaint = paint(0xFFFF0000), mCurDayLunarTextPaint = paint(0xFFFF0000);
    protected int mItemHeight = 100, mItemWidth = 100;
    protected float mTextBaseLine = 30;
    protected final List<Calendar> mItems = new ArrayList<>();
    protected Calendar mSelected;

    public BaseView(Context context) { super(context); }

    static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(28f);
        return p;
    }

    /** Draws the items row by row, seven per row, with the subclass callbacks. */
    protected void drawCells(Canvas canvas, int top) {
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int x = (i % 7) * mItemWidth, y = top + (i / 7) * mItemHeight;
            boolean selected = c.equals(mSelected);
            boolean drawn = selected && onDrawSelected(canvas, c, x, y, c.hasScheme());
            if (c.hasScheme()) onDrawScheme(canvas, c, x, y);
            onDrawText(canvas, c, x, y, c.hasScheme(), drawn || selected);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
