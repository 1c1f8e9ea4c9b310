// Stand-in for the haibin library's CalendarView (library not served): shows a plain month grid,
// selects the tapped day, marks scheme days, and reports selection, month and year changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnMonthChangeListener { void onMonthChange(int year, int month); }

    public interface OnYearChangeListener { void onYearChange(int year); }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Grid grid;
    private int year, month;
    private Calendar selected;
    private boolean yearLayoutVisible;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new Grid(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        show(selected.getYear(), selected.getMonth());
    }

    private void show(int y, int m) {
        boolean yearChanged = y != year;
        year = y;
        month = m;
        grid.setup(y, m, selected);
        for (Calendar c : grid.mItems) {
            Calendar s = schemes.get(c.toString());
            c.setScheme(s == null ? null : s.getScheme());
        }
        if (monthListener != null) monthListener.onMonthChange(y, m);
        if (yearChanged && yearListener != null) yearListener.onYearChange(y);
    }

    public int getCurYear() { return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR); }
    public int getCurMonth() { return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1; }
    public Calendar getSelectedCalendar() { return selected; }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        show(year, month);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }
    public void setOnYearChangeListener(OnYearChangeListener l) { yearListener = l; }
    public void setOnCalendarSelectListener(OnCalendarSelectListener l) {
        selectListener = l;
        if (l != null) l.onCalendarSelect(selected, false);
    }

    /** The year overview is not drawn here: showing it only records the state and the year. */
    public void showYearSelectLayout(int y) { yearLayoutVisible = true; show(y, month); }
    public boolean isYearSelectLayoutVisible() { return yearLayoutVisible; }
    public void closeYearSelectLayout() { yearLayoutVisible = false; }

    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        select(Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH)), false);
    }

    public void scrollToNext() { show(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1); }
    public void scrollToPre() { show(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1); }

    private void select(Calendar c, boolean click) {
        selected = c;
        if (c.getYear() != year || c.getMonth() != month) show(c.getYear(), c.getMonth());
        else grid.setup(year, month, c);
        if (selectListener != null) selectListener.onCalendarSelect(c, click);
    }

    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor, int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        grid.mCurDayTextPaint.setColor(curDayTextColor);
        grid.mCurMonthTextPaint.setColor(curMonthTextColor);
        grid.mOtherMonthTextPaint.setColor(otherMonthTextColor);
        grid.mCurMonthLunarTextPaint.setColor(curMonthLunarTextColor);
        grid.mOtherMonthLunarTextPaint.setColor(otherMonthLunarTextColor);
        grid.invalidate();
    }

    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        grid.mSelectedPaint.setColor(selectedThemeColor);
        grid.mSelectTextPaint.setColor(selectedTextColor);
        grid.mSelectedLunarTextPaint.setColor(selectedLunarTextColor);
        grid.invalidate();
    }

    public void setWeeColor(int weekBackground, int weekTextColor) { grid.weekBackground = weekBackground; }

    public void setYearViewTextColor(int monthTextColor, int dayTextColor, int weekTextColor) { }

    /** The plain month grid. */
    private final class Grid extends MonthView {
        int weekBackground;

        Grid(Context context) { super(context); }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar c, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar c, int x, int y) {
            canvas.drawText(c.getScheme(), x + mItemWidth / 2f, y + mItemHeight - 8, mCurMonthLunarTextPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint p = isSelected ? mSelectTextPaint : c.isCurrentDay() ? mCurDayTextPaint
                    : c.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(c.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, p);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                int i = (int) (e.getY() / mItemHeight) * 7 + (int) (e.getX() / mItemWidth);
                if (i >= 0 && i < mItems.size()) select(mItems.get(i), true);
            }
            return true;
        }
    }
}
