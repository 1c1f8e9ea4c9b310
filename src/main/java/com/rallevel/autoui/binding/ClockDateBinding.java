package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinClockView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * The root is an ItemFrameLayout holding a clock and two text views, all required.
 */
public final class ClockDateBinding implements ViewBinding {
    public final SkinClockView clock;
    public final SkinTextView date;
    private final ItemFrameLayout root;
    public final SkinTextView time;

    private ClockDateBinding(ItemFrameLayout itemFrameLayout, SkinClockView skinClockView, SkinTextView skinTextView, SkinTextView skinTextView2) {
        this.root = itemFrameLayout;
        this.clock = skinClockView;
        this.date = skinTextView;
        this.time = skinTextView2;
    }

    public static ClockDateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Passing z true with a null viewGroup throws from addView. The one-argument overload passes
     * null and false.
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

    /**
     * Order is clock, date, time, and the first absent one is named. date is reported as "tvDate"
     * and time as "tvTime". Both are SkinTextView, so exchanging their IDs would bind without
     * error.
     */
    public static ClockDateBinding bind(View view) {
        String str;
        SkinClockView skinClockView = (SkinClockView) view.findViewById(2131296557);
        String str2 = "clock";
        if (skinClockView != null) {
            SkinTextView skinTextView = (SkinTextView) view.findViewById(2131298356);
            str2 = "tvDate";
            if (skinTextView != null) {
                SkinTextView skinTextView2 = (SkinTextView) view.findViewById(2131298617);
                str2 = "tvTime";
                if (skinTextView2 != null) {
                    return new ClockDateBinding((ItemFrameLayout) view, skinClockView, skinTextView, skinTextView2);
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
