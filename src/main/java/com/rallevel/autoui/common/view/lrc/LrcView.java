package com.rallevel.autoui.common.view.lrc;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Scrolling lyric view: the line playing at the time given to updateTime is drawn in the current
 * colour and size at the vertical centre, the others above and below it.
 */
public class LrcView extends View implements Skinnable {

    public interface LrcLoadCallback {
        void onLoaded(boolean loaded);
    }

    protected final List<LrcLine> lines = new ArrayList<>();
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private float normalTextSize;
    private float currentTextSize;
    private float dividerHeight;
    private int normalColor = Color.GRAY;
    private int currentColor = Color.WHITE;
    private int normalColorRes;
    private int currentColorRes;
    protected int currentIndex;
    private float scrollOffset;
    private ValueAnimator animator;
    private LrcLoadCallback loadCallback;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        currentTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        textPaint.setTextAlign(TextPaint.Align.LEFT);
    }

    /** Replaces the lines; null or empty clears the view. The load callback hears whether any came. */
    public void setLines(List<LrcLine> lrcLines) {
        cancelAnimator();
        lines.clear();
        if (lrcLines != null) {
            lines.addAll(lrcLines);
            Collections.sort(lines);
        }
        currentIndex = 0;
        scrollOffset = 0;
        layoutLines();
        invalidate();
        if (loadCallback != null) {
            loadCallback.onLoaded(!lines.isEmpty());
        }
    }

    /** Parses the lyric text into lines, shows them, then runs onLoaded (if given) on this thread. */
    public void loadLrc(String lrcText, Runnable onLoaded) {
        setLines(LrcParser.parse(LrcParser.parseLrc(lrcText)));
        if (onLoaded != null) {
            onLoaded.run();
        }
    }

    public boolean hasLines() {
        return !lines.isEmpty();
    }

    /** Moves to the line playing at time (ms); smooth animates the scroll. */
    public void updateTime(long time, boolean smooth) {
        if (lines.isEmpty()) {
            return;
        }
        int index = findLine(time);
        if (index == currentIndex && scrollOffset == lines.get(index).getOffset()) {
            return;
        }
        currentIndex = index;
        scrollToLine(index, smooth ? 300 : 0);
    }

    protected int findLine(long time) {
        int index = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).getTime() <= time) {
                index = i;
            } else {
                break;
            }
        }
        return index;
    }

    protected void scrollToLine(int index, long duration) {
        cancelAnimator();
        float target = lines.get(index).getOffset();
        if (duration <= 0) {
            scrollOffset = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(scrollOffset, target);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            scrollOffset = (float) a.getAnimatedValue();
            invalidate();
        });
        LrcParser.prepare();
        animator.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void layoutLines() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        textPaint.setTextSize(currentTextSize);
        float offset = 0;
        LrcLine previous = null;
        for (LrcLine line : lines) {
            line.makeLayout(textPaint, width, 0);
            if (previous != null) {
                offset += (previous.getHeight() + line.getHeight()) / 2f + dividerHeight;
            }
            line.setOffset(offset);
            previous = line;
        }
        if (!lines.isEmpty()) {
            scrollOffset = lines.get(currentIndex).getOffset();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutLines();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        for (int i = 0; i < lines.size(); i++) {
            LrcLine line = lines.get(i);
            if (line.getStaticLayout() == null) {
                continue;
            }
            boolean current = i == currentIndex;
            textPaint.setTextSize(current ? currentTextSize : normalTextSize);
            textPaint.setColor(current ? currentColor : normalColor);
            float top = centerY + line.getOffset() - scrollOffset - line.getHeight() / 2f;
            if (top > getHeight() || top + line.getHeight() < 0) {
                continue;
            }
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            line.getStaticLayout().draw(canvas);
            canvas.restore();
        }
    }

    /** The line drawn at height y of the view, or -1. */
    protected int lineAt(float y) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < lines.size(); i++) {
            LrcLine line = lines.get(i);
            float top = centerY + line.getOffset() - scrollOffset - line.getHeight() / 2f;
            if (y >= top && y <= top + line.getHeight()) {
                return i;
            }
        }
        return -1;
    }

    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setCurrentColor(int color) {
        currentColor = color;
        invalidate();
    }

    /** Colour from a skin colour resource, read again on every skin change. */
    public void setNormalColorRes(int resId) {
        normalColorRes = resId;
        setNormalColor(SkinManager.getInstance().getSkinColor(resId));
    }

    public void setCurrentColorRes(int resId) {
        currentColorRes = resId;
        setCurrentColor(SkinManager.getInstance().getSkinColor(resId));
    }

    public void setNormalTextSize(float size) {
        normalTextSize = size;
        invalidate();
    }

    public void setCurrentTextSize(float size) {
        currentTextSize = size;
        layoutLines();
        invalidate();
    }

    public void setDividerHeight(float height) {
        dividerHeight = height;
        layoutLines();
        invalidate();
    }

    public void setLrcLoadCallback(LrcLoadCallback callback) {
        loadCallback = callback;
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
        cancelAnimator();
    }

    @Override
    public void apply() {
        if (normalColorRes != 0) {
            setNormalColor(SkinManager.getInstance().getSkinColor(normalColorRes));
        }
        if (currentColorRes != 0) {
            setCurrentColor(SkinManager.getInstance().getSkinColor(currentColorRes));
        }
    }
}
