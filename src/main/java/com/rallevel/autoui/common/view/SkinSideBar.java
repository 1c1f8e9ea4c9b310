/*
 * Draws a vertical index of strings right-aligned in equal-height rows and turns a finger's height
 * into a row index. When the finger reaches a new valid row, it tells the listener and shows that
 * string in an optional hint TextView. Releasing clears the selection and hides the hint. The
 * letters list is owned by the view; setters copy into it and redraw.
 */
package com.rallevel.autoui.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SkinSideBar extends View {

    public interface OnLetterChangedListener {
        void onLetterChanged(String s);
    }

    private OnLetterChangedListener listener;
    private List<String> letters;
    /**
     * -1 means no row is selected; only touches set a real index, and release resets it.
     */
    private int selectedIndex = -1;
    private final Paint paint = new Paint();
    private TextView hintView;
    private int textColor;
    private int touchTextColor;
    private int rightMargin = 0;
    /**
     * When set, onDraw skips the entries at even indices (0, 2, 4…), while touch still maps over
     * every entry.
     */
    private boolean skipOdd = false;

    public SkinSideBar(Context context) {
        this(context, null);
    }

    public SkinSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(0XFFFFFF);
        letters = new ArrayList<>();
        // Space kept between each string's right edge and the view's right edge.
        rightMargin = DensityUtils.dpToPx(getContext(), 5.0F);
        textColor = 0XFFFFFF;
        touchTextColor = 0XFFFFFF;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnLetterChangedListener listener = this.listener;

        // 目标
        final int letterIndex = (int) (y / getHeight() * letters.size());
        switch (action) {
            // Release sets textColor to the fixed 0XFFFFFF value, not back to a color given
            // earlier by setTextColor.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                textColor = 0XFFFFFF;
                selectedIndex = -1;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(GONE);
                }
                break;
            default:
                textColor = touchTextColor;
                // The listener and hint update only when the row changes, so moving within one row
                // doesn't repeat the callback.
                if (oldSelectedIndex != letterIndex) {
                    if (letterIndex >= 0 && letterIndex < letters.size()) {
                        if (listener != null) {
                            listener.onLetterChanged(letters.get(letterIndex));
                        }
                        if (hintView != null) {
                            hintView.setText(letters.get(letterIndex));
                            hintView.setVisibility(VISIBLE);
                        }
                        selectedIndex = letterIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true for every action, including DOWN, keeps the whole gesture coming to this
        // view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();
        final int width = getWidth();
        if (letters.isEmpty()) {
            return;
        }
        // 文本的高度
        final int letterHeight = height / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            if (skipOdd && i % 2 == 0) {
                continue;
            }
            String letter = letters.get(i);
            paint.setColor(textColor);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(20);
            if (i == selectedIndex) {
                paint.setFakeBoldText(true);
            }
            float x = width - paint.measureText(letters.get(i)) - rightMargin;
            float y = letterHeight * i + letterHeight / 2f;
            canvas.drawText(letter, x, y, paint);
            // Reset clears every Paint setting after each string, so fake bold from the selected
            // row doesn't carry over; this is why all settings are applied again inside the loop.
            paint.reset();
        }
    }

    /**
     * Copies the given strings into the owned list; selectedIndex is not reset here.
     */
    public void setIndexText(List<String> list) {
        this.letters.clear();
        this.letters.addAll(list);
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(
            OnLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextView(TextView textView) {
        this.hintView = textView;
    }

    public void setTouchTextColor(int touchTextColor) {
        this.touchTextColor = touchTextColor;
        invalidate();
    }


    public void setIndexTextWithSkipOdd(List<String> list, boolean skipOdd) {
        this.skipOdd = skipOdd;
        this.letters.clear();
        this.letters.addAll(list);
        invalidate();
    }
}
