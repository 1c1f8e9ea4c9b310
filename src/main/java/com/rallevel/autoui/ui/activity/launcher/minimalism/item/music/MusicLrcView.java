/*
 * Lyric view that keeps a placeholder plus time-sorted LrcLine entries. Each line is laid out as a
 * StaticLayout with a cumulative vertical offset, and all lines are drawn shifted by scrollOffset,
 * with the current line in the highlight size and colour. setLyrics fills and lays out the list.
 * updateProgress binary-searches the line for a playback time and animates scrollOffset so that
 * line sits at a fixed distance from the top. onLayout redoes the layout when the size changes.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.music;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.lrc.LrcLine;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.torlarex.libs.duduSkin.Skinnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws time-sorted lyric lines with one highlighted. When lyrics are set, index 0 is always a
 * blank placeholder, so progress updates keep currentIndex at 1 or above.
 */
public class MusicLrcView extends View implements Skinnable {

    public interface LrcLoadCallback {
        void onLoaded(boolean hasLrc);
    }

    /**
     * Owned by this view. Index 0 is the empty placeholder whenever the list is non-empty.
     */
    private final List<LrcLine> lines = new ArrayList<>();
    private final TextPaint textPaint = new TextPaint();

    private float currentTextSize; //高亮时的字体大小
    private float normalTextSize; //正常的字体大小
    private float lineGap; //行间距
    private long defaultDuration; //切换歌词动画的默认时间
    private int normalColor; //非高亮的颜色
    private int currentColor; //高亮的颜色
    private float horizontalPadding; //左右的padding
    private int currentIndex; //当前的歌词行
    private int maxLines;
    private int alignMode; //当前行上方留出的行数
    private float scrollOffset; //滚动的偏移量
    private float centerOffset; //首行高度的一半
    private ValueAnimator scrollAnimator; //平滑滚动的动画

    private LrcLoadCallback loadCallback;


    public MusicLrcView(Context context) {
        this(context, null);
    }

    public MusicLrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MusicLrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
    }

    /**
     * The normal size defaults to the same dimen as the highlighted one, so the zero check below
     * applies only when the attribute is explicitly 0. A negative duration also falls back to the
     * integer resource.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MusicLrcView);
        currentTextSize = ta.getDimension(R.styleable.MusicLrcView_lrcCurrentTextSize, getResources().getDimension(R.dimen.lrc_view_dft_current_text_size));
        normalTextSize = ta.getDimension(R.styleable.MusicLrcView_lrcNormalTextSize, getResources().getDimension(R.dimen.lrc_view_dft_current_text_size));
        if (normalTextSize == 0) { // 没有设置
            normalTextSize = currentTextSize; //使用高亮的字体大小
        }
        alignMode = ta.getInt(R.styleable.MusicLrcView_alignMode, 1);
        lineGap = ta.getDimension(R.styleable.MusicLrcView_lrcLineGap, getResources().getDimension(R.dimen.lrc_view_dft_line_gap));
        int dftDuration = getResources().getInteger(R.integer.lrc_view_dft_duration);
        defaultDuration = ta.getInt(R.styleable.MusicLrcView_lrcAnimDuration, dftDuration);
        if (defaultDuration < 0) {
            defaultDuration = dftDuration;
        }
        normalColor = ta.getColor(R.styleable.MusicLrcView_lrcNormalTextColor, getResources().getColor(R.color.lrc_view_dft_normal_text_color));
        currentColor = ta.getColor(R.styleable.MusicLrcView_lrcCurrentTextColor, getResources().getColor(R.color.lrc_view_dft_current_text_color));
        horizontalPadding = ta.getDimension(R.styleable.MusicLrcView_lrcPadding, 0);
        maxLines = ta.getInteger(R.styleable.MusicLrcView_lrcMaxRows, 2);
        ta.recycle();

        textPaint.setAntiAlias(true);
        textPaint.setTextSize(currentTextSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * end() rather than cancel() jumps scrollOffset to the old animation's final value, so a new
     * animation starts from a settled position.
     */
    private void cancelScrollAnimation() {
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.end();
        }
    }

    private void reset() {
        cancelScrollAnimation();
        lines.clear();
        scrollOffset = 0;
        centerOffset = 0;
        // Starts on the placeholder line, so the first progress update scrolls to line 1.
        currentIndex = 0;
        invalidate();
    }

    private float getLrcWidth() {
        return getWidth() - horizontalPadding * 2;
    }

    public boolean hasLines() {
        return !lines.isEmpty();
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
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int y = getHeight() / 2;
        if (!hasLines()) {
            return;
        }
        // Each line's Y is minus its offset. With scrollOffset at line k's target, line i's centre
        // lands at offset k minus offset i plus a fixed margin. Later lines are therefore drawn
        // above the current one and earlier lines below it.
        canvas.translate(0, scrollOffset);

        for (int i = 0; i < lines.size(); i++) {
            LrcLine current = lines.get(i);
            if (i == currentIndex) {
                textPaint.setTextSize(currentTextSize);
                textPaint.setColor(currentColor);
            } else {
                textPaint.setTextSize(normalTextSize);
                textPaint.setColor(normalColor);
            }
            drawLine(canvas, current.getStaticLayout(), current.getY());
        }
    }

    private void drawLine(Canvas canvas, StaticLayout layout, float centerY) {
        if (layout == null) {
            return;
        }
        canvas.save();
        canvas.translate(horizontalPadding, centerY - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // A size change alters line wrapping, so the layouts are rebuilt and the view jumps to
            // the current line without animation.
            layoutLines();
            if (hasLines()) {
                scrollToLine(currentIndex, 0);
            }
        }
    }

    /**
     * Each offset adds half of each neighbour's height plus lineGap. Heights 40, 60 and 50 with a
     * gap of 10 give offsets 0, 60 and 125. Does nothing before the view has a width.
     */
    private void layoutLines() {
        if (!hasLines() || getWidth() == 0) {
            return;
        }
        textPaint.setTextSize(currentTextSize);

        for (LrcLine line : lines) {
            line.makeLayout(textPaint, (int) getLrcWidth(), maxLines);
        }

        float start = 0;
        float end = 0;

        if (!lines.isEmpty()) {
            // 第一行是占位的空行，偏移量取其高度的一半
            scrollOffset = lines.get(0).getHeight() / 2.0f;
            centerOffset = scrollOffset;
        }
        LrcLine pre = null;
        for (int i = 0; i < lines.size(); i++) {
            LrcLine current = lines.get(i);

            if (i > 0) {
                start += (pre.getHeight() + current.getHeight()) / 2 + lineGap;
                end -= (pre.getHeight() + current.getHeight()) / 2 + lineGap;
            }
            current.setOffset(start);
            current.setY(end);

            pre = current;
        }
        // Layouts were built at the highlighted size; the paint is left at the normal size
        // afterwards.
        textPaint.setTextSize(normalTextSize);
    }

    /**
     * @param time     滚动到指定时间
     * @param fromUser 为true时按默认时长平滑滚动，否则立即跳转
     */
    public void updateProgress(final long time, final boolean fromUser) {
        runOnMainThread(() -> {
            if (!hasLines()) {
                return;
            }
            // Index 0 means the time is before the first lyric, so the first real line is
            // highlighted instead. An unchanged index starts no new scroll.
            int newIndex = findLineIndex(time);
            if (newIndex == 0) {
                newIndex = 1;
            }
            if (newIndex != currentIndex) {
                currentIndex = newIndex;
                if (fromUser) {
                    scrollToLine(newIndex);
                } else {
                    scrollToLine(newIndex, 0);
                }
            }
        });
    }

    /**
     * postInvalidate lets the colour setters be called from any thread.
     */
    public void setCurrentColor(int currentColor) {
        this.currentColor = currentColor;
        postInvalidate();
    }

    /**
     * Stored for the next layoutLines and draw; nothing is relaid or redrawn here.
     */
    public void setCurrentTextSize(float currentTextSize) {
        this.currentTextSize = currentTextSize;
        textPaint.setTextSize(currentTextSize);
    }

    public void setLrcLoadCallback(LrcLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        postInvalidate();
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        textPaint.setTextSize(normalTextSize);
    }

    /**
     * Previous lyrics and scroll state are dropped first. A null or empty list leaves the view
     * empty and reports false. Otherwise the placeholder with time 0 goes ahead of the lyrics and
     * true is reported before layout.
     */
    public void setLyrics(List<LrcLine> lyrics) {
        reset();
        if (lyrics != null && !lyrics.isEmpty()) {
            lines.add(new LrcLine(0, ""));
            lines.addAll(lyrics);
            if (loadCallback != null) {
                loadCallback.onLoaded(true);
            }
        } else {
            if (loadCallback != null) {
                loadCallback.onLoaded(false);
            }
        }

        // Collections.sort is stable. The placeholder, added first, therefore stays at index 0
        // when lyric times are not negative, even if a lyric also starts at 0.
        Collections.sort(lines);
        layoutLines();
        invalidate();
    }

    private void scrollToLine(int lineNo) {
        scrollToLine(lineNo, defaultDuration);
    }

    /**
     * Indexes outside the list are ignored. The target is the line's offset, plus alignMode rows
     * of placeholder height and gap, plus half a placeholder height. With a 40 px placeholder, a
     * gap of 10 and alignMode 1, offset 60 gives 60 + 50 + 20 = 130.
     */
    private void scrollToLine(int index, long duration) {
        if (index < 0 || index >= lines.size()) {
            return;
        }
        float offsetY = lines.get(index).getOffset() + (2 * centerOffset + lineGap) * alignMode + centerOffset;
        cancelScrollAnimation();
        scrollAnimator = ValueAnimator.ofFloat(scrollOffset, offsetY);
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.addUpdateListener(valueAnimator -> {
            scrollOffset = (float) valueAnimator.getAnimatedValue();
            invalidate();
        });
        LrcParser.prepare();
        scrollAnimator.start();

    }

    /**
     * right starts one past the end, but left only advances while a next line exists, so middle
     * stays inside the list. With times 0, 1000 and 5000, time 3000 returns 1 and time 6000
     * returns 2.
     */
    private int findLineIndex(long time) {
        // 二分查找time所在的行
        int left = 0;
        int right = lines.size();
        while (left <= right) {
            int middle = (left + right) / 2;

            if (time < lines.get(middle).getTime()) {
                right = middle - 1;
            } else {
                // 已是最后一行或下一行尚未开始，返回当前行
                if (middle + 1 >= lines.size() || time < lines.get(middle + 1).getTime()) {
                    return middle;
                }
                left = middle + 1;
            }
        }

        return 0;
    }

    /**
     * Runs at once on the main thread and otherwise posts to the view's queue, so progress updates
     * touch the list and scroll state on the main thread.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /**
     * Reads both lyric colours from the current skin; each setter schedules a repaint.
     */
    @Override
    public void apply() {
        setNormalColor(SkinManager.getInstance().getSkinColor(R.color.music_lrc_view_normal_color));
        setCurrentColor(SkinManager.getInstance().getSkinColor(R.color.music_lrc_view_current_color));
    }

}
