package com.rallevel.autoui.common.view.lrc;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * One lyric line for the lyric views: its start time, text, the wrapped layout and the positions
 * the view gives it. Lines order by time.
 */
public class LrcLine implements Comparable<LrcLine> {
    private final long time;
    private final String text;
    private StaticLayout staticLayout;
    private float offset;
    private float y;

    public LrcLine(long time, String text) {
        this.time = time;
        this.text = text;
    }

    /** Wraps the text to the width; more than maxLines rows are cut with an ellipsis. */
    public void makeLayout(TextPaint paint, int width, int maxLines) {
        String s = text == null ? "" : text;
        staticLayout = StaticLayout.Builder.obtain(s, 0, s.length(), paint, Math.max(width, 1))
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE)
                .setEllipsize(android.text.TextUtils.TruncateAt.END)
                .build();
    }

    public long getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    public int getHeight() {
        return staticLayout == null ? 0 : staticLayout.getHeight();
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public int compareTo(LrcLine o) {
        return Long.compare(time, o.time);
    }
}
