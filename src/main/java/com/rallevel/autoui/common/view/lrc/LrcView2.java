package com.rallevel.autoui.common.view.lrc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Lyric view whose lines can be tapped: the listener gets the tapped line's time, and when it
 * returns true the view moves to that line.
 */
public class LrcView2 extends LrcView {

    public interface OnPlayClickListener {
        boolean onPlayClick(long time);
    }

    private OnPlayClickListener playClickListener;

    public LrcView2(Context context) {
        super(context);
    }

    public LrcView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** enable false (or a null listener) turns tapping off. */
    public void setOnPlayClickListener(boolean enable, OnPlayClickListener listener) {
        playClickListener = enable ? listener : null;
        setClickable(playClickListener != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (playClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            int index = lineAt(event.getY());
            if (index >= 0 && playClickListener.onPlayClick(lines.get(index).getTime())) {
                currentIndex = index;
                scrollToLine(index, 300);
            }
            return true;
        }
        return playClickListener != null || super.onTouchEvent(event);
    }
}
