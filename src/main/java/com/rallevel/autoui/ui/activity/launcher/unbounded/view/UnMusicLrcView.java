/*
 * Shows a vertically scrolling list of timed lyric lines and highlights the line matching the
 * playback position. setLrcList replaces the lines and reports through the load callback whether
 * any were given. layoutLrc measures each line with a StaticLayout and stores a downward offset
 * and an upward draw position. updateProgress binary-searches the current line, and scrollToLine
 * animates scrollOffset to bring that line into place, with onDraw translating the canvas by that
 * offset. Line colours come from SkinManager while the view is attached.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.view;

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

public class UnMusicLrcView extends View implements Skinnable {
    // region 字段

    private final List<LrcLine> lrcLines = new ArrayList<>();
    /**
     * Shared by measuring and drawing: layoutLrc builds every line's layout with this paint, and
     * onDraw changes its size and colour for each line.
     */
    private final TextPaint textPaint = new TextPaint();

    /**
     * Canvas translation in pixels used by onDraw, written by layoutLrc and by the scroll
     * animator.
     */
    private float scrollOffset;          // 滚动偏移
    /**
     * Set to half the first line's height by layoutLrc; scrollToLine uses it in every target.
     */
    private float topPadding;            // 顶部内边距
    private float horizontalPadding;     // 左右内边距
    private float lineSpacing;           // 行间距
    /**
     * Read as an int attribute defaulting to 1; it scales the fixed term added to each scroll
     * target.
     */
    private int lineMultiplier;          // 行间距倍数

    private int normalColor;             // 普通行颜色
    private int currentColor;            // 当前行颜色
    private float normalTextSize;        // 普通行文字大小
    private float currentTextSize;       // 当前行文字大小

    /**
     * Index into lrcLines; 0 is the empty leading line that setLrcList inserts.
     */
    private int currentIndex;            // 当前行索引
    private int wrapMode;                // 折行模式
    private long animDuration;           // 动画时长

    private ValueAnimator scrollAnimator;
    /**
     * setLrcList calls this without a null check, so it has to be set before the first list is
     * passed in.
     */
    private LrcLoadCallback loadCallback;

    // endregion

    // region 构造

    public UnMusicLrcView(Context context) {
        this(context, null);
    }

    public UnMusicLrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnMusicLrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    // endregion

    // region 生命周期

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
        int viewCenterY = getHeight() / 2;

        if (!hasLrc()) return;

        // All lines are drawn relative to this shift, so changing scrollOffset alone scrolls the
        // whole block.
        canvas.translate(0, scrollOffset);

        for (int i = 0; i < lrcLines.size(); i++) {
            LrcLine line = lrcLines.get(i);

            // Size and colour are set on the same paint each line's StaticLayout was built from,
            // and that is how the current line is drawn differently.
            if (i == currentIndex) {
                textPaint.setTextSize(currentTextSize);
                textPaint.setColor(currentColor);
            } else {
                textPaint.setTextSize(normalTextSize);
                textPaint.setColor(normalColor);
            }

            drawLine(canvas, line.getStaticLayout(), line.getY());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Positions depend on the width, so layout is redone only when bounds change, and the
        // current line is placed at once with a zero-length scroll.
        if (changed) {
            layoutLrc();
            if (hasLrc()) {
                scrollToLine(currentIndex, 0);
            }
        }
    }

    // endregion

    // region 核心方法

    public void setLrcList(List<LrcLine> lrcList) {
        // Old lines, scroll position and any running scroll are cleared first, so a null or empty
        // list leaves the view blank.
        reset();
        if (lrcList == null || lrcList.isEmpty()) {
            loadCallback.onResult(false);
        } else {
            // An empty line made with LrcLine(0, "") goes in front of the given lines, and the
            // whole list is then sorted by LrcLine's own ordering before layout.
            lrcLines.add(new LrcLine(0, ""));
            lrcLines.addAll(lrcList);
            loadCallback.onResult(true);
        }
        Collections.sort(lrcLines);
        layoutLrc();
        invalidate();
    }

    public void updateProgress(long progress, boolean smooth) {
        // May be called from any thread; the work runs directly on the main thread, or is posted
        // to this view otherwise.
        postOnMainThread(() -> {
            if (!hasLrc()) return;

            int newIndex = findLineIndex(progress);
            if (newIndex == 0) {
                newIndex++;
            }
            // Scrolling happens only when the line changes. smooth selects animDuration; otherwise
            // the jump uses duration 0.
            if (newIndex != currentIndex) {
                currentIndex = newIndex;
                if (smooth) {
                    scrollToLine(newIndex);
                } else {
                    scrollToLine(newIndex, 0);
                }
            }
        });
    }

    public boolean hasLrc() {
        return !lrcLines.isEmpty();
    }

    // endregion

    // region 测量与布局

    private void layoutLrc() {
        // Nothing is measured before the view has a width, because wrapping depends on it;
        // onLayout calls this again once bounds exist.
        if (!hasLrc() || getWidth() == 0) return;

        // Every height is measured at currentTextSize, so spacing does not shift when the
        // highlight moves. The paint is set back to normalTextSize at the end.
        textPaint.setTextSize(currentTextSize);
        int lrcWidth = (int) getLrcWidth();

        // 预计算所有行的高度
        for (LrcLine line : lrcLines) {
            line.makeLayout(textPaint, lrcWidth, wrapMode);
        }

        float currentY = 0F;
        float beforeY = 0F;
        if (!lrcLines.isEmpty()) {
            topPadding = scrollOffset = lrcLines.get(0).getHeight() / 2f;
        }
        // 计算每行的Y坐标
        LrcLine previousLine = null;
        for (int i = 0; i < lrcLines.size(); i++) {
            LrcLine currentLine = lrcLines.get(i);

            if (i > 0) {
                // 累加高度和行间距
                currentY += (previousLine.getHeight() + currentLine.getHeight()) / 2f + lineSpacing;
                beforeY -= (previousLine.getHeight() + currentLine.getHeight()) / 2f + lineSpacing;
            }

            currentLine.setOffset(currentY);
            currentLine.setY(beforeY);
            previousLine = currentLine;
        }
        textPaint.setTextSize(normalTextSize);
    }

    private float getLrcWidth() {
        // Text width is the view width minus horizontalPadding on both sides; drawLine shifts
        // right by the same amount.
        return getWidth() - 2 * horizontalPadding;
    }

    // endregion

    // region 工具方法

    private void loadAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MusicLrcView);

        // Both sizes default to the unMusicLrcSize dimension, and a normal size of 0 falls back to
        // the current size.
        currentTextSize = ta.getDimension(R.styleable.MusicLrcView_currentTextSize,
                getResources().getDimension(R.dimen.unMusicLrcSize));
        normalTextSize = ta.getDimension(R.styleable.MusicLrcView_normalTextSize,
                getResources().getDimension(R.dimen.unMusicLrcSize));
        if (normalTextSize == 0) {
            normalTextSize = currentTextSize;
        }
        lineMultiplier = ta.getInt(R.styleable.MusicLrcView_lineMultiplier, 1);
        lineSpacing = ta.getDimension(R.styleable.MusicLrcView_lineSpacing,
                getResources().getDimension(R.dimen.unMusicLrcLineSpacing));

        // 动画设置
        int defDuration = getResources().getInteger(R.integer.unMusicLrcDuration);
        animDuration = ta.getInt(R.styleable.MusicLrcView_animationDuration, defDuration);
        // A negative duration attribute is replaced by the default resource value.
        animDuration = animDuration < 0 ? defDuration : animDuration;

        // 页边距
        horizontalPadding = ta.getDimension(R.styleable.MusicLrcView_horizontalPadding, 0f);

        // 折行模式
        wrapMode = ta.getInteger(R.styleable.MusicLrcView_wrapMode, 2);

        // The TypedArray has to be recycled once all attributes are read.
        ta.recycle();

        textPaint.setAntiAlias(true);
        textPaint.setTextSize(currentTextSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void reset() {
        cancelScroll();
        lrcLines.clear();
        // Starts on the placeholder line, so the first progress update scrolls to line 1.
        currentIndex = 0;
        scrollOffset = 0;
        topPadding = 0;
        invalidate();
    }

    /**
     * Binary search for the last line whose time is not after progress. mid is returned when it
     * qualifies and is either the last line or followed by a later one, and 0 when nothing
     * matches. Example: with times 0, 1000 and 5000 and progress 3000, mid 1 qualifies and the
     * next time 5000 is later, so the result is 1.
     */
    private int findLineIndex(long progress) {
        int left = 0, right = lrcLines.size();
        while (left <= right) {
            int mid = (left + right) / 2;
            if (progress < lrcLines.get(mid).getTime()) {
                right = mid - 1;
            } else {
                left = mid + 1;
                if (left >= lrcLines.size() || progress < lrcLines.get(left).getTime()) {
                    return mid;
                }
            }
        }
        return 0;
    }

    private void scrollToLine(int index) {
        scrollToLine(index, animDuration);
    }

    /**
     * 滚动到指定行
     *
     * @param index 目标行索引
     */
    private void scrollToLine(int index, long duration) {
        if (index < 0 || index >= lrcLines.size()) return;

        // The target is the line's offset plus (2 * topPadding + lineSpacing) * lineMultiplier +
        // topPadding. Example: topPadding 20, lineSpacing 10, multiplier 1 and an offset of 60
        // give 130; with its y of -60, that line's centre lands 70 pixels from the top.
        float targetY = lrcLines.get(index).getOffset() + (2F * topPadding + lineSpacing) * lineMultiplier + topPadding;

        cancelScroll();
        scrollAnimator = ValueAnimator.ofFloat(scrollOffset, targetY);
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(new LinearInterpolator());
        // Each frame stores the animated value and redraws; with duration 0 the value goes
        // straight to targetY.
        scrollAnimator.addUpdateListener(animation -> {
            scrollOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        LrcParser.prepare();
        scrollAnimator.start();
    }

    /**
     * end() jumps a running animation to its final value, so a new scroll starts from the previous
     * target and not from a point partway through.
     */
    private void cancelScroll() {
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.end();
        }
    }

    /**
     * 绘制单行歌词（不可重写）
     */
    private void drawLine(Canvas canvas, StaticLayout layout, float y) {
        // A line with no layout yet, such as before the first layoutLrc, is skipped.
        if (layout == null) return;

        canvas.save();
        float lineHeight = layout.getHeight();
        // Shifting up by half the layout height makes y the line's vertical centre. save and
        // restore keep this shift from carrying over to the next line.
        canvas.translate(horizontalPadding, y - lineHeight / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    private void postOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    // endregion

    // region getter/setter

    public void setNormalColor(int color) {
        this.normalColor = color;
        postInvalidate();
    }

    public void setCurrentColor(int color) {
        this.currentColor = color;
        postInvalidate();
    }

    public void setNormalTextSize(float size) {
        this.normalTextSize = size;
        textPaint.setTextSize(size);
    }

    /**
     * A new current size changes the measured heights only at the next layoutLrc.
     */
    public void setCurrentTextSize(float size) {
        this.currentTextSize = size;
        textPaint.setTextSize(size);
    }

    public interface LrcLoadCallback {
        void onResult(boolean hasLrc);
    }

    public void setLrcLoadCallback(LrcLoadCallback callback) {
        this.loadCallback = callback;
    }

    @Override
    public void apply() {
        setNormalColor(SkinManager.getInstance().getSkinColor(R.color.wow_skin_color_inactive));
        setCurrentColor(SkinManager.getInstance().getSkinColor(R.color.wow_skin_color_title));
    }

    // endregion
}
