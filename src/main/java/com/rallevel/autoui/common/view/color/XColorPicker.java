/*
 * Shows an HSV color wheel at full value and a cross marking the current hue and saturation.
 * onSizeChanged fits a square wheel inside the view, leaving room for the cross, and renders it
 * pixel by pixel into a bitmap. Touches turn a position into a color and write hue and saturation
 * into the shared hsv array. The listener then gets the new and old colors, and redrawing moves
 * the cross from the same array. setColor fills that array from a color, so the cross follows
 * either path.
 */
package com.rallevel.autoui.common.view.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rallevel.autoui.R;

public class XColorPicker extends View {
    /**
     * Shared by setColor, colorAt and onDraw; starts as hue 0, saturation 0, value 1, which is
     * white.
     */
    private final float[] hsv = {0f, 0f, 1f};

    private OnColorSelectListener colorSelectListener;

    // Selected color line indicator size
    private int indicatorSize;

    // Half of the selected color line indicator size
    private int indicatorRadius;

    // Current selected color
    private int selectedColor;

    // The paint of selected color line indicator
    private final Paint pointerPaint = new Paint();

    // The paint of selected color ring indicator
    private final Paint ringPaint = new Paint();

    // The color wheel bitmap
    private Bitmap wheelBitmap;

    // Position of current selected color line indicator
    private final PointF pointerPosition = new PointF();

    // The Rect used to draw the color wheel bitmap
    private Rect wheelRect;

    // The radius of color wheel
    private float radius;

    // Radius used to place the pointer by saturation
    private float pointerRadius;

    /**
     * Holds the copied wheel colors handed to the bitmap; it is sized again on each size change.
     */
    private int[] pixels;

    // Create a custom color wheel.
    public XColorPicker(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    // Init color wheel attributes.
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XColorPicker,
                defStyle, 0);

        // Styleable index 1 is the cross size, 2 its line width and 0 its color; the defaults are
        // 12dp, 1dp and black.
        indicatorSize = a.getDimensionPixelOffset(1, dpToPx(12));
        final int stroke = a.getDimensionPixelOffset(2, dpToPx(1));
        final int color = a.getColor(0, Color.BLACK);

        a.recycle();

        pointerPaint.setColor(color);
        pointerPaint.setStrokeWidth(stroke);

        indicatorRadius = indicatorSize / 2;

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3);
        ringPaint.setAntiAlias(true);

        // Starts at white, so the cross begins at the wheel's center, where saturation is 0.
        setColor(Color.HSVToColor(hsv));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw color wheel
        if (wheelBitmap != null) {
            // Draw bitmap
            canvas.drawBitmap(wheelBitmap, null, wheelRect, null);
            Drawable background = getBackground();
            if (background instanceof ColorDrawable) {
                // With a plain color background, the cross's reach shrinks by 2 px. A 3 px ring in
                // the background color is drawn just inside the wheel's edge. The local radius
                // here is half the view width, not the wheel radius.
                pointerRadius = radius - 2;
                int bgColor = ((ColorDrawable) background).getColor();
                ringPaint.setColor(bgColor);
                float radius = getWidth() / 2f;
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - indicatorRadius - 1, ringPaint);
            }
            // Calculate the pointer position
            float angle = hsv[0] / 180f * (float) Math.PI;
            pointerPosition.x = (float) (wheelRect.left + (-Math.cos(angle) * hsv[1] * pointerRadius + radius));
            pointerPosition.y = (float) (wheelRect.top + (-Math.sin(angle) * hsv[1] * pointerRadius + radius));
            // Draw pointer cross
            canvas.drawLine(pointerPosition.x - (indicatorSize / 2f), pointerPosition.y,
                    pointerPosition.x + (indicatorSize / 2f), pointerPosition.y, pointerPaint);
            canvas.drawLine(pointerPosition.x, pointerPosition.y - (indicatorSize / 2f),
                    pointerPosition.x, pointerPosition.y + (indicatorSize / 2f), pointerPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int minimumWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int minimumHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Both sides take the smaller spec size, so the view is always square whatever the spec
        // modes are.
        final int minimum = Math.min(minimumWidth, minimumHeight);
        setMeasuredDimension(minimum, minimum);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Create rect for the color wheel
        wheelRect = new Rect(indicatorRadius,
                indicatorRadius,
                w - indicatorRadius,
                h - indicatorRadius);

        wheelBitmap = Bitmap.createBitmap(wheelRect.width(), wheelRect.height(), Bitmap.Config.ARGB_8888);

        // Size the radius to either the width or hight (whatever is smaller)
        radius = pointerRadius = Math.min(wheelRect.width(), wheelRect.height()) / 2;
        pixels = new int[wheelRect.width() * wheelRect.height()];
        generateWheelBitmap();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();
                // colorAt writes the new hue and saturation into the shared hsv array, so the
                // following invalidate moves the cross there.
                int newColor = colorAt(x, y, hsv);
                if (colorSelectListener != null) {
                    // The listener is called before selectedColor changes, so oldColor is the
                    // previous pick. It fires on every DOWN and MOVE, even when the color is the
                    // same.
                    colorSelectListener.onColorSelected(newColor, selectedColor);
                }
                selectedColor = newColor;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Set the ColorWheel color.
     */
    public void setColor(int color) {
        selectedColor = color;
        // Also stores the color's value in hsv[2], though touch picks always produce colors at
        // full value.
        Color.colorToHSV(color, hsv);
        invalidate();
    }

    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.colorSelectListener = listener;
    }

    /**
     * Create a custom color wheel.
     */
    public XColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }


    /**
     * Create a custom color wheel.
     */
    public XColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }


    private void generateWheelBitmap() {
        int width = wheelRect.width();
        int height = wheelRect.height();
        int n = width * height;
        int[] colors = new int[n];

        // x and y walk the pixels in row-major order, relative to the wheel center. At the start
        // of each row x resets to -radius and y steps down by one.
        int x, newX = x = (int) -radius;
        int y = (int) -radius;
        float[] hsv = {0.f, 0.f, 1.f};

        for (int i = 0; i < n; i++) {
            if (i % width == 0) {
                x = newX;
                y++;
            } else {
                x++;
            }

            double d = Math.sqrt(x * x + y * y);

            // Pixels within radius get hue from their angle plus 180° and saturation from distance
            // / radius, at full alpha and value; pixels outside are left transparent, so the wheel
            // is a disc.
            if (d <= radius) {
                hsv[0] = (float) (Math.atan2(y, x) / Math.PI * 180) + 180;
                hsv[1] = (float) (d / radius);
                colors[i] = Color.HSVToColor(255, hsv);
            } else {
                colors[i] = Color.TRANSPARENT;
            }
        }

        for (int iy = 0; iy < width; iy++) {
            for (int ix = 0; ix < height; ix++) {
                pixels[iy * height + ix] = colors[iy * height + ix];
            }
        }

        // Stride equals width because the pixel array is packed row after row with no padding.
        wheelBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        invalidate();
    }

    private int colorAt(int x, int y, float[] hsv) {
        // Offsets are measured from the wheel center. A touch at the right edge gives dx = radius
        // and dy = 0, so atan2 = 0 and hue = 180.
        int dx = (int) (x - wheelRect.left - radius);
        int dy = (int) (y - wheelRect.top - radius);
        double distance = Math.sqrt(dx * dx + dy * dy);

        hsv[0] = (float) (Math.atan2(dy, dx) / Math.PI * 180) + 180;
        // Saturation is clamped to 0..1, so a touch outside the disc picks the rim color in that
        // direction.
        hsv[1] = Math.max(0f, Math.min(1f, (float) (distance / radius)));

        return Color.HSVToColor(255, new float[]{hsv[0], hsv[1], 1f});
    }

    private int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 1dp at density 2.75 gives
        // 3.25, which becomes 3.
        return (int) ((dp * getResources().getDisplayMetrics().density) + 0.5f);
    }
}
