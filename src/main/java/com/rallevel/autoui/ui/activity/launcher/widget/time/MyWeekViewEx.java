/*
 * Draws each day cell of a CalendarView week row, using the same scheme as the month cells: square
 * outlines for the selected day and for an unselected today, a day number with lunar text below
 * it, and a skin-driven colour for today's outline. The row has no y argument, so every vertical
 * position is measured from the top of the view.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.Calendar;
import com.torlarex.libs.duduSkin.Skinnable;

public class MyWeekViewEx extends WeekView implements Skinnable {
    /**
     * Outline paint for today's cell; it is grey until apply() sets the skin colour.
     */
    private final Paint strokePaint = new Paint();
    private final int cornerRadius;
    private final int strokeWidth;
    private final int padding;

    public MyWeekViewEx(Context context) {
        super(context);
        // Sizes are converted from dp once: a 4.5dp corner radius, a 2dp stroke and a 3dp cell
        // inset.
        cornerRadius = DensityUtils.dpToPx(context, 4.5f);
        strokeWidth = DensityUtils.dpToPx(context, 2f);
        padding = DensityUtils.dpToPx(getContext(), 3f);

        // 初始化描边画笔
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(0xff999999);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void apply() {
        // Only strokePaint follows the skin here; the selected outline uses the library's own
        // paint.
        strokePaint.setColor(SkinManager.getInstance().getSkinColor(R.color.skin_control_color_a));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts from attach until onDetachedFromWindow removes it.
        SkinManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeListener(this);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Changes the shared selected paint to a 2dp outline on every draw.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(this.strokeWidth);
        // Trims the longer side to keep the outline square. For example, width 80 and height 50
        // give offset 15, and with padding 3 the rectangle spans x+18 to x+62 and 3 to 47, a 44 by
        // 44 square.
        if (mItemWidth > mItemHeight) {
            // 宽大于高
            int offset = (mItemWidth - mItemHeight) / 2;

            // Below API 21, a circle of radius 0.45 times the height, centred in the cell, stands
            // in for the rounded rectangle.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                canvas.drawRoundRect(x + padding + offset, padding, x + mItemWidth - padding - offset, mItemHeight - padding, cornerRadius, cornerRadius, mSelectedPaint);
            } else {
                canvas.drawCircle(x + mItemWidth / 2F, mItemHeight / 2F, mItemHeight * 0.45f, mSelectedPaint);
            }
        } else {
            // 高不小于宽
            int offset = (mItemHeight - mItemWidth) / 2;

            if (android.os.Build.VERSION.SDK_INT >= 21) {
                canvas.drawRoundRect(x + padding, padding + offset, x + mItemWidth - padding, mItemHeight - padding - offset, cornerRadius, cornerRadius, mSelectedPaint);
            } else {
                canvas.drawCircle(x + mItemWidth / 2F, mItemHeight / 2F, mItemHeight * 0.45f, mSelectedPaint);
            }

        }
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // top is relative to the row's top edge. For height 60, the day number is drawn at
        // mTextBaseLine - 10 and the lunar text at mTextBaseLine + 6.
        int top = -mItemHeight / 6;
        // Bold flags are reapplied on each draw because the paints are owned by the library.
        mCurMonthTextPaint.setFakeBoldText(true);
        mOtherMonthTextPaint.setFakeBoldText(true);

        mSchemeTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(true);
        mCurDayTextPaint.setFakeBoldText(true);
        mCurDayLunarTextPaint.setFakeBoldText(false);

        if (isSelected) {

            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);

            // The lunar line is drawn only when its text is non-empty.
            if (MiscUtils.isNotEmpty(calendar.getLunar()))
                canvas.drawText(calendar.getLunar(),
                        cx,
                        mTextBaseLine +  mItemHeight / 10F,
                        mSelectedLunarTextPaint);
        } else {
            // The paint used is the one for today, otherwise the one for the current month,
            // otherwise the one for other months.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ?
                                    mCurMonthTextPaint : mOtherMonthTextPaint);
            if (MiscUtils.isNotEmpty(calendar.getLunar()))
                canvas.drawText(calendar.getLunar(),
                        cx,
                        mTextBaseLine +  mItemHeight / 10F,
                        calendar.isCurrentDay() ?
                                mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint :
                                mOtherMonthLunarTextPaint);

        }

        // Only an unselected today is outlined here, using the same square geometry as
        // onDrawSelected but with the skin-coloured strokePaint.
        if (calendar.isCurrentDay() && !isSelected){
            if (mItemWidth > mItemHeight) {
                // 宽大于高
                int offset = (mItemWidth - mItemHeight) / 2;

                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    canvas.drawRoundRect(x + padding + offset, padding, x + mItemWidth - padding - offset, mItemHeight - padding, cornerRadius, cornerRadius, strokePaint);
                } else {
                    canvas.drawCircle(x + mItemWidth / 2F, mItemHeight / 2F, mItemHeight * 0.45f, strokePaint);
                }
            } else {
                // 高不小于宽
                int offset = (mItemHeight - mItemWidth) / 2;

                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    canvas.drawRoundRect(x + padding, padding + offset, x + mItemWidth - padding, mItemHeight - padding - offset, cornerRadius, cornerRadius, strokePaint);
                } else {
                    canvas.drawCircle(x + mItemWidth / 2F, mItemHeight / 2F, mItemHeight * 0.45f, strokePaint);
                }

            }
        }
    }

}
