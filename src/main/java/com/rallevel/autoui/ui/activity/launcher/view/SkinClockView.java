/*
 * Draws an analog clock from three skin bitmaps: a dial scaled to the largest centered square and
 * hour and minute hands rotated about the center. onMeasure sizes the view and lays out the
 * rectangles, apply reloads the bitmaps from SkinManager on skin changes while attached, and
 * onDraw reads the current time on each draw. Nothing in the class schedules a redraw over time,
 * so the hands advance only when the view is invalidated from outside or by a skin change.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;

import java.util.Calendar;

public class SkinClockView extends View implements Skinnable {

    public SkinClockView(Context context) {
        super(context);
        initView();
    }

    public SkinClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private Paint paint;
    private RectF hourRect;
    private RectF minuteRect;
    private RectF dialRect;

    private Bitmap hourHand;
    private Bitmap minuteHand;
    private Bitmap dialBitmap;

    private int centerX, centerY;
    private int radius;

    /**
     * Any dimension measured AT_MOST falls back to 400 px, e.g. wrap_content on both sides gives
     * 400 x 400; EXACTLY and UNSPECIFIED dimensions keep the size set by super.onMeasure.
     */
    private void measureSize(int widthMeasureSpec, int heightMeasureSpec) {
        int mW = MeasureSpec.getSize(widthMeasureSpec);
        int mH = MeasureSpec.getSize(heightMeasureSpec);
        int wM = MeasureSpec.getMode(widthMeasureSpec);
        int hM = MeasureSpec.getMode(heightMeasureSpec);
        if (wM == MeasureSpec.AT_MOST && hM == MeasureSpec.AT_MOST) {
            int specSize = 400;
            setMeasuredDimension(specSize, specSize);
        } else if (wM == MeasureSpec.AT_MOST) {
            setMeasuredDimension(400, mH);
        } else if (hM == MeasureSpec.AT_MOST) {
            setMeasuredDimension(mW, 400);
        }
    }

    private void initView() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        hourRect = new RectF();
        minuteRect = new RectF();
        dialRect = new RectF();

        // Loads the skin bitmaps during construction so the first draw has them before any skin
        // change arrives.
        apply();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Paired with removeListener on detach, so apply runs on skin changes only while the view
        // is attached.
        SkinManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        SkinManager.getInstance().removeListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Calendar calendar = Calendar.getInstance();

        int minute = calendar.get(Calendar.MINUTE);
        // Calendar.HOUR is the 12-hour value 0 to 11, so each hour is 30 degrees.
        int hour = calendar.get(Calendar.HOUR);

        if (dialBitmap != null) {
            canvas.save();
            canvas.drawBitmap(dialBitmap, null, dialRect, paint);
            canvas.restore();
        }

        if (minuteHand != null) {
            canvas.save();
            // The hand rectangles extend downward from the center, so 180 degrees is added to
            // point them at 12; e.g. 15 minutes gives 90 + 180 = 270 degrees clockwise, pointing
            // at 3.
            canvas.rotate(minute * 6 + 30 * 6, centerX, centerY);
            canvas.drawBitmap(minuteHand, null, minuteRect, paint);
            canvas.restore();
        }

        if (hourHand != null) {
            canvas.save();
            // The hour hand moves 30 degrees per hour plus 0.5 per minute; e.g. 3:30 gives 90 +
            // 180 + 15 = 285 degrees, halfway between 3 and 4.
            canvas.rotate(hour * 30 + 6 * 30 + 0.5f * minute, centerX, centerY);
            canvas.drawBitmap(hourHand, null, hourRect, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureSize(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // A zero side leaves the previous center and rectangles in place.
        if (width == 0 || height == 0) {
            return;
        }

        centerX = width / 2;
        centerY = height / 2;
        radius = Math.min(width, height) / 2;

        // Hands are 4 px wide strips running down from the center, the minute hand 80% of the
        // radius and the hour hand 60%; e.g. a 400 x 300 view has center (200, 150), radius 150,
        // and a minute rect from y 150 to 270.
        minuteRect.left = centerX - 2;
        minuteRect.top = centerY;
        minuteRect.right = centerX + 2;
        minuteRect.bottom = centerY + radius * 0.80f;

        hourRect.left = centerX - 2;
        hourRect.top = centerY;
        hourRect.right = centerX + 2;
        hourRect.bottom = centerY + radius * 0.60f;

        dialRect.left = centerX - radius;
        dialRect.top = centerY - radius;
        dialRect.right = centerX + radius;
        dialRect.bottom = centerY + radius;
    }

    /**
     * Reloads all three bitmaps from the current skin, then invalidates so the next draw uses
     * them.
     */
    @Override
    public void apply() {
        hourHand = BitmapUtils.drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.cwg_s2_qikongjian_clock_01));
        minuteHand = BitmapUtils.drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.cwg_s2_qikongjian_clock_02));
        dialBitmap = BitmapUtils.drawableToBitmap(SkinManager.getInstance().getSkinDrawable(R.drawable.cwg_s2_qikongjian_clock_dial));

        invalidate();
    }
}
