/*
 * Draws a 64-column spectrum with a peak marker above each bar, all painted with one linear
 * gradient. Callers pass FFT bytes to setTarget, which turns them into target bar tops stored in
 * heights. A main-thread Handler loop started on attach runs updateBars every 40 ms. Each run lays
 * out the rectangles when none exist, moves the peaks, copies the targets into the bar tops and
 * invalidates; once detached, the loop stops reposting. Skin changes arrive through apply, which
 * has SkinHelper resolve the gradient colors again.
 */
package com.rallevel.autoui.common.view.spectrum;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.DensityUtils;
import com.torlarex.libs.duduSkin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColumnarView extends View implements Skinnable {
    private final SkinHelper skinHelper;

    /**
     * Keeps the gradient color resource IDs from XML so they can be resolved again on every skin
     * change rather than only once at inflation.
     */
    private static class SkinHelper extends com.torlarex.libs.duduSkin.helper.SkinHelper {
        private final ColumnarView view;
        private int startColorRes = 0;
        private int endColorRes = 0;

        public SkinHelper(ColumnarView view) {
            this.view = view;
        }

        public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
            TypedArray a =
                    view.getContext()
                            .obtainStyledAttributes(
                                    attrs, R.styleable.ColumnarView, defStyleAttr, 0);

            try {
                // The end color is read only when a start color exists; otherwise both IDs stay 0
                // and applyTheme changes nothing.
                if (a.hasValue(R.styleable.ColumnarView_colorStartColor)) {
                    startColorRes = a.getResourceId(R.styleable.ColumnarView_colorStartColor, 0);
                    endColorRes = a.getResourceId(R.styleable.ColumnarView_colorEndColor, 0);
                }
            } finally {
                a.recycle();
            }
        }

        public void applyTheme() {
            startColorRes = checkResourceId(startColorRes);
            endColorRes = checkResourceId(endColorRes);

            // Colors are applied only when both IDs survive checkResourceId as non-zero, so a
            // gradient with only one color set is ignored.
            if (startColorRes != 0 && endColorRes != 0) {

                SkinManager skinManager = SkinManager.getInstance();

                int startColor = skinManager.getColor(startColorRes);

                int endColor = skinManager.getColor(endColorRes);

                view.setGradient(startColor, endColor);
            }
        }
    }

    /**
     * Integer division by 64 columns; leftover pixels become equal side margins in updateBars.
     */
    private int columnWidth;

    private final Paint paint = new Paint();
    /**
     * Number of vertical steps a bar's height is split into, 60 unless the XML sets levelCount;
     * setTarget divides by it, so it must not be 0.
     */
    private final int levelCount;
    private final List<Rect> barRects = new ArrayList<>();
    private final List<Rect> peakRects = new ArrayList<>();
    /**
     * Cleared on detach so the already-posted updateBars run does not post itself again.
     */
    private boolean animating = false;
    private final Handler mHandler;
    /**
     * Target top y for each column; a value equal to the view height means an empty bar.
     */
    private final int[] heights;
    private int startColor = Color.WHITE;
    private int endColor = Color.WHITE;
    /**
     * Distance a peak falls per tick, 3 dp in pixels, e.g. 6 px at density 2.
     */
    private final byte maxStep;

    public ColumnarView(Context context) {
        this(context, null);
    }

    public ColumnarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        skinHelper = new SkinHelper(this);
        skinHelper.loadAttributes(attrs, defStyleAttr);

        TypedArray a =
                getContext()
                        .obtainStyledAttributes(
                                attrs, R.styleable.ColumnarView);
        levelCount = a.getInt(R.styleable.ColumnarView_levelCount, 60);

        a.recycle();

        heights = new int[64];

        maxStep = (byte) DensityUtils.dpToPx(context, 3F);

        // Bound to the main looper so updateBars always runs on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void resetHeights() {
        // Sets every target to the bottom edge, emptying all bars; before layout getHeight() is 0.
        Arrays.fill(heights, getHeight());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinManager.getInstance().addSkinnable(this);
        animating = true;
        // Dropping pending runs first keeps a re-attach from starting a second loop beside the
        // first.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(this::updateBars);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinManager.getInstance().removeSkinnable(this);
        animating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Rect rect : barRects) {
            canvas.drawRect(rect, paint);
        }
        for (Rect rect : peakRects) {
            canvas.drawRect(rect, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        columnWidth = w / 64;
        // An empty barRects makes the next updateBars rebuild both rectangle lists for the new
        // size.
        barRects.clear();
        Arrays.fill(heights, h);
        // The gradient runs diagonally from the top-left to the bottom-right corner.
        paint.setShader(
                new LinearGradient(
                        0,
                        0,
                        getWidth(),
                        getHeight(),
                        new int[] {startColor, endColor},
                        new float[] {0F, 1F},
                        Shader.TileMode.CLAMP));
    }

    public void setTarget(byte[] mFft) {

        // Upsamples up to 32 bytes to 64 values: even slots keep the input, odd slots take the
        // midpoint with the next byte, e.g. 10 and 20 give 10, 15. Slots past the input stay 0.
        int[] newFft = new int[64];
        for (int i = 0; i < mFft.length && i < 32; i++) {
            newFft[i * 2] = mFft[i];
            if (i + 1 < mFft.length) {
                newFft[i * 2 + 1] = mFft[i] + (mFft[i + 1] - mFft[i]) / 2;
            } else {
                newFft[i * 2 + 1] = mFft[i];
            }
        }

        int blockHeight = getHeight() / levelCount;
        for (int i = 0; i < newFft.length; i++) {
            int newIndex;
            // Mirrors around column 32: i = 0 goes to 32, i = 2 to 31, i = 1 to 33, i = 3 to 34. i
            // = 63 maps to 64 and is skipped by the bounds check, and column 0 is never written
            // here.
            if (i % 2 == 0) {
                newIndex = 32 - i / 2;
            } else {
                newIndex = 32 + i / 2 + 1;
            }

            if (newIndex >= 0 && newIndex < heights.length) {
                // Signed bytes divided by 3 lie within -42..42, so num is 0..19; e.g. -90 gives
                // 10, and with height 300 and 60 levels (5 px blocks) the target top is 250.
                int num = Math.abs(newFft[i] / 3 % 20);
                heights[newIndex] = getHeight() - (num * blockHeight);
            }
        }
    }

    private void updateBars() {
        int height = getHeight();
        if (!barRects.isEmpty() && !peakRects.isEmpty()) {
            int index = 0;

            for (Rect rect : peakRects) {
                // offsetTop leaves room for the 5 px peak plus a 2 px gap above the bar. A peak at
                // 100 with target 120 and a 6 px step moves to 106, 112, 118, 124, then snaps back
                // to 120.
                int offsetTop = offsetTop(heights[index]);
                if (rect.top != offsetTop) {
                    // Peaks fall step by step, but jump up at once
                    if (rect.top < offsetTop && rect.top - maxStep <= offsetTop) {
                        rect.top += maxStep;
                    } else {
                        rect.top = offsetTop;
                    }
                }

                rect.bottom = (rect.top + 5);
                index++;
            }
        }

        if (barRects.isEmpty()) {
            peakRects.clear();

            // Centers the columns, e.g. width 650 and column width 10 give a margin of (650 - 640)
            // / 2 = 5. The right edge minus 1 leaves a 1 px gap between columns.
            int left = (getWidth() - (columnWidth * 64)) / 2;
            for (int i = 0; i < 64; i++) {
                Rect rect = new Rect();
                rect.left = left;
                rect.right = (left + columnWidth) - 1;
                rect.bottom = (height);
                barRects.add(rect);

                Rect peak = new Rect();
                peak.left = rect.left;
                peak.right = (rect.left + columnWidth) - 1;
                peak.bottom = (height - 2);
                peak.top = offsetTop(height);
                peakRects.add(peak);
                left += columnWidth;
            }
        }

        int index = 0;
        // Bars jump straight to their targets with no easing; only the peaks move gradually.
        for (Rect r : barRects) {
            if (index >= heights.length) {
                break;
            }
            r.top = heights[index];
            index++;
        }

        invalidate();
        // A 40 ms delay gives about 25 frames per second.
        if (animating) {
            mHandler.postDelayed(this::updateBars, 40);
        }
    }

    private void setGradient(int startColor, int endColor) {
        // The colors are kept so onSizeChanged can rebuild the shader at the new size; a shader
        // built before layout spans 0 by 0.
        this.startColor = startColor;
        this.endColor = endColor;
        paint.setShader(
                new LinearGradient(
                        0,
                        0,
                        getWidth(),
                        getHeight(),
                        new int[] {startColor, endColor},
                        new float[] {0F, 1F},
                        Shader.TileMode.CLAMP));
    }

    private int offsetTop(int height) {
        return height - 5 - 2;
    }

    @Override
    public void apply() {
        skinHelper.applyTheme();
    }
}
