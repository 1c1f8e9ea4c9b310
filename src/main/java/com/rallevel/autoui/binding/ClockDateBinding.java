/*
 * Binds a clock widget with its date and time labels inside an ItemFrameLayout root. bind checks
 * the clock first, then the date label, then the time label, and builds the binding only when all
 * three are present, so callers can use the fields without null checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinClockView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ClockDateBinding implements ViewBinding {
    public final SkinClockView clock;
    public final SkinTextView date;
    private final ItemFrameLayout root;
    public final SkinTextView time;

    private ClockDateBinding(ItemFrameLayout root, SkinClockView clock, SkinTextView date, SkinTextView time) {
        this.root = root;
        this.clock = clock;
        this.date = date;
        this.time = time;
    }

    public static ClockDateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * With z true the inflated view joins viewGroup; with z false it is only returned through the
     * binding, and viewGroup may then be null.
     */
    public static ClockDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493562, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ItemFrameLayout getRoot() {
        return this.root;
    }

    public static ClockDateBinding bind(View view) {
        String str;
        // findViewById searches the view and its descendants; on a null result the
        // NullPointerException names "clock", "tvDate" or "tvTime", whichever was set last.
        SkinClockView clock = (SkinClockView) view.findViewById(2131296557);
        String str2 = "clock";
        if (clock != null) {
            SkinTextView date = (SkinTextView) view.findViewById(2131298356);
            str2 = "tvDate";
            if (date != null) {
                SkinTextView time = (SkinTextView) view.findViewById(2131298617);
                str2 = "tvTime";
                if (time != null) {
                    // Casting to ItemFrameLayout fails with ClassCastException if the layout root
                    // is a different type.
                    return new ClockDateBinding((ItemFrameLayout) view, clock, date, time);
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
