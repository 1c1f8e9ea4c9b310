// Stand-in for the haibin library's CalendarLayout: a container that is either expanded (month)
// or shrunk (week); here it only keeps that state.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context) { super(context); setOrientation(VERTICAL); }

    public CalendarLayout(Context context, AttributeSet attrs) { super(context, attrs); setOrientation(VERTICAL); }

    public boolean isExpand() { return expanded; }

    public boolean expand() { expanded = true; requestLayout(); return true; }

    public boolean shrink() { expanded = false; requestLayout(); return true; }
}
