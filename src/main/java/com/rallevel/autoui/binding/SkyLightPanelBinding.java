package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.common.view.DnSkinVerticalRangeSeekBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * Ten views including the root. The two DnSkinVerticalRangeSeekBar fields, sbSkyLight and sbZyl,
 * are told apart only by the ID each one is looked up with.
 */
public final class SkyLightPanelBinding implements ViewBinding {
    public final DnSkinTextView btnCancel;
    public final DnSkinTextView btnClose;
    public final TextView btnStop;
    public final DnSkinFrameLayout frame;
    public final CircleFrameLayout popup;
    public final View progress;
    private final FrameLayout root;
    public final DnSkinVerticalRangeSeekBar sbSkyLight;
    public final DnSkinVerticalRangeSeekBar sbZyl;
    public final DnSkinTextView tvSkyLight;

    private SkyLightPanelBinding(FrameLayout frameLayout, DnSkinTextView skinTextView, DnSkinTextView skinTextView2, TextView textView, DnSkinVerticalRangeSeekBar skinVerticalRangeSeekBar, DnSkinVerticalRangeSeekBar skinVerticalRangeSeekBar2, DnSkinTextView skinTextView3, CircleFrameLayout circleFrameLayout, View view, DnSkinFrameLayout skinFrameLayout) {
        this.root = frameLayout;
        this.btnCancel = skinTextView;
        this.btnClose = skinTextView2;
        this.btnStop = textView;
        this.sbSkyLight = skinVerticalRangeSeekBar;
        this.sbZyl = skinVerticalRangeSeekBar2;
        this.tvSkyLight = skinTextView3;
        this.popup = circleFrameLayout;
        this.progress = view;
        this.frame = skinFrameLayout;
    }

    public static SkyLightPanelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * z true requires a non-null viewGroup. The inflated view is added to it only after the
     * binding's children exist.
     */
    public static SkyLightPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493401, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Nine children are checked one after another. The exception names the first absent one, so a
     * later missing view stays unreported until the earlier ones are present.
     */
    public static SkyLightPanelBinding bind(View view) {
        String str;
        DnSkinTextView dnSkinTextView = (DnSkinTextView) view.findViewById(2131296429);
        String str2 = "btnCancel";
        if (dnSkinTextView != null) {
            DnSkinTextView dnSkinTextView2 = (DnSkinTextView) view.findViewById(2131296433);
            str2 = "btnClose";
            if (dnSkinTextView2 != null) {
                // btnStop is cast only to TextView, so any TextView subclass in the layout
                // satisfies this lookup, unlike the DnSkin casts around it.
                TextView textView = (TextView) view.findViewById(2131296492);
                str2 = "btnStop";
                if (textView != null) {
                    DnSkinVerticalRangeSeekBar dnSkinVerticalRangeSeekBar = (DnSkinVerticalRangeSeekBar) view.findViewById(2131297455);
                    str2 = "sbSkyLight";
                    if (dnSkinVerticalRangeSeekBar != null) {
                        DnSkinVerticalRangeSeekBar dnSkinVerticalRangeSeekBar2 = (DnSkinVerticalRangeSeekBar) view.findViewById(2131297459);
                        str2 = "sbZyl";
                        if (dnSkinVerticalRangeSeekBar2 != null) {
                            DnSkinTextView dnSkinTextView3 = (DnSkinTextView) view.findViewById(2131298589);
                            str2 = "tvSkyLight";
                            if (dnSkinTextView3 != null) {
                                CircleFrameLayout circleFrameLayout = (CircleFrameLayout) view.findViewById(2131298995);
                                str2 = "vPopup";
                                if (circleFrameLayout != null) {
                                    // vProgress is not cast at all. Any View type is accepted, and
                                    // only its absence fails the bind.
                                    View findViewById = view.findViewById(2131298999);
                                    str2 = "vProgress";
                                    if (findViewById != null) {
                                        // Labelled "vRoot", but this is a child found by ID and
                                        // stored in frame. getRoot returns the view passed to
                                        // bind.
                                        DnSkinFrameLayout dnSkinFrameLayout = (DnSkinFrameLayout) view.findViewById(2131299020);
                                        str2 = "vRoot";
                                        if (dnSkinFrameLayout != null) {
                                            return new SkyLightPanelBinding((FrameLayout) view, dnSkinTextView, dnSkinTextView2, textView, dnSkinVerticalRangeSeekBar, dnSkinVerticalRangeSeekBar2, dnSkinTextView3, circleFrameLayout, findViewById, dnSkinFrameLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
