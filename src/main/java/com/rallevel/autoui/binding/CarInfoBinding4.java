/*
 * Holds typed references into a layout with an ItemFrameLayout root: two LinearLayouts (content
 * and msg), eight LsCarInfoCellView cells info1 to info8, and four SkinView lines numbered 3, 4, 7
 * and 8. Every instance comes from bind, called directly or by either inflate overload. bind
 * checks all fourteen children before the constructor runs, so each public field is non-null and
 * stays fixed for the binding's lifetime.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.item.ls.LsCarInfoCellView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinView;

import me.jessyan.autosize.R;

public final class CarInfoBinding4 implements ViewBinding {
    private final ItemFrameLayout rootView;

    public final LinearLayout content;

    public final LsCarInfoCellView info1;

    public final LsCarInfoCellView info2;

    public final LsCarInfoCellView info3;

    public final LsCarInfoCellView info4;

    public final LsCarInfoCellView info5;

    public final LsCarInfoCellView info6;

    public final LsCarInfoCellView info7;

    public final LsCarInfoCellView info8;

    public final LinearLayout msg;

    public final SkinView line3;

    public final SkinView line4;

    public final SkinView line7;

    public final SkinView line8;

    /**
     * Private, so the null checks in bind can't be bypassed. The argument order ends with the four
     * lines and then msg, and bind passes its locals in exactly this order.
     */
    private CarInfoBinding4(ItemFrameLayout rootView, LinearLayout content, LsCarInfoCellView info1,
            LsCarInfoCellView info2, LsCarInfoCellView info3, LsCarInfoCellView info4,
            LsCarInfoCellView info5, LsCarInfoCellView info6, LsCarInfoCellView info7,
            LsCarInfoCellView info8, SkinView line3, SkinView line4, SkinView line7, SkinView line8,
            LinearLayout msg) {
        this.rootView = rootView;
        this.content = content;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.info5 = info5;
        this.info6 = info6;
        this.info7 = info7;
        this.info8 = info8;
        this.line3 = line3;
        this.line4 = line4;
        this.line7 = line7;
        this.line8 = line8;
        this.msg = msg;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so the root comes back detached for the caller to place.
     */
    public static CarInfoBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarInfoBinding4 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflate call and done with addView instead; attachToParent
        // true with a null parent fails there with a NullPointerException.
        View root = inflater.inflate(2131493605, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run content, info1 to info8, line3, line4, line7, line8, msg, and the first null
     * ends the labeled block. If both info5 and msg are absent, the exception names only info5.
     * findViewById also matches the root view itself.
     */
    public static CarInfoBinding4 bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "content";
            // The IDs for content and line3 come from imported R classes rather than literals;
            // either way, the ID has to exist in the inflated layout for bind to succeed.
            LinearLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "info1";
            LsCarInfoCellView info1 = rootView.findViewById(2131296775);
            if (info1 == null) {
                break missingId;
            }

            missingId = "info2";
            LsCarInfoCellView info2 = rootView.findViewById(2131296776);
            if (info2 == null) {
                break missingId;
            }

            missingId = "info3";
            LsCarInfoCellView info3 = rootView.findViewById(2131296777);
            if (info3 == null) {
                break missingId;
            }

            missingId = "info4";
            LsCarInfoCellView info4 = rootView.findViewById(2131296778);
            if (info4 == null) {
                break missingId;
            }

            missingId = "info5";
            LsCarInfoCellView info5 = rootView.findViewById(2131296779);
            if (info5 == null) {
                break missingId;
            }

            missingId = "info6";
            LsCarInfoCellView info6 = rootView.findViewById(2131296780);
            if (info6 == null) {
                break missingId;
            }

            missingId = "info7";
            LsCarInfoCellView info7 = rootView.findViewById(2131296781);
            if (info7 == null) {
                break missingId;
            }

            missingId = "info8";
            LsCarInfoCellView info8 = rootView.findViewById(2131296782);
            if (info8 == null) {
                break missingId;
            }

            missingId = "line3";
            SkinView line3 = rootView.findViewById(com.xlsyn.light.R.id.line3);
            if (line3 == null) {
                break missingId;
            }

            missingId = "line4";
            SkinView line4 = rootView.findViewById(2131297117);
            if (line4 == null) {
                break missingId;
            }

            missingId = "line7";
            SkinView line7 = rootView.findViewById(2131297118);
            if (line7 == null) {
                break missingId;
            }

            missingId = "line8";
            SkinView line8 = rootView.findViewById(2131297119);
            if (line8 == null) {
                break missingId;
            }

            missingId = "msg";
            LinearLayout msg = rootView.findViewById(2131297273);
            if (msg == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the supplied root is not an ItemFrameLayout.
            return new CarInfoBinding4((ItemFrameLayout) rootView, content, info1, info2, info3,
                    info4, info5, info6, info7, info8, line3, line4, line7, line8, msg);
        }
        // Reachable only through break. The message is the fixed prefix plus the name recorded
        // just before the failed lookup, for example "Missing required view with ID: line7".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
