/*
 * Binds a control panel with cancel, close and stop buttons, two vertical range seek bars, a value
 * label, a popup frame, a progress view and an inner frame, all inside a FrameLayout root. bind
 * checks nine children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. A built instance therefore has every public field set.
 */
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

public final class SkyLightPanelBinding implements ViewBinding {
    public final DnSkinTextView btnCancel;
    public final DnSkinTextView btnClose;
    public final TextView btnStop;
    public final DnSkinFrameLayout frame;
    public final CircleFrameLayout popup;
    /**
     * Held as a plain View, so any view type with that ID satisfies the lookup.
     */
    public final View progress;
    private final FrameLayout root;
    public final DnSkinVerticalRangeSeekBar sbSkyLight;
    public final DnSkinVerticalRangeSeekBar sbZyl;
    public final DnSkinTextView tvSkyLight;

    /**
     * Argument order is root, the three buttons, both seek bars, the label, popup, progress,
     * frame; bind passes them in exactly this order.
     */
    private SkyLightPanelBinding(FrameLayout root, DnSkinTextView btnCancel, DnSkinTextView btnClose, TextView btnStop, DnSkinVerticalRangeSeekBar sbSkyLight, DnSkinVerticalRangeSeekBar sbZyl, DnSkinTextView tvSkyLight, CircleFrameLayout popup, View progress, DnSkinFrameLayout frame) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnStop = btnStop;
        this.sbSkyLight = sbSkyLight;
        this.sbZyl = sbZyl;
        this.tvSkyLight = tvSkyLight;
        this.popup = popup;
        this.progress = progress;
        this.frame = frame;
    }

    public static SkyLightPanelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attach false, then adds to viewGroup only when z is true; z true with a null
     * viewGroup throws NullPointerException.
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

    public static SkyLightPanelBinding bind(View view) {
        String str;
        // The nine lookups nest, so each runs only if every earlier one succeeded; e.g. a missing
        // sbZyl leaves str2 as "sbZyl" and the later lookups never run.
        DnSkinTextView btnCancel = (DnSkinTextView) view.findViewById(2131296429);
        String str2 = "btnCancel";
        if (btnCancel != null) {
            DnSkinTextView btnClose = (DnSkinTextView) view.findViewById(2131296433);
            str2 = "btnClose";
            if (btnClose != null) {
                // btnStop is a plain TextView while the other two buttons are DnSkinTextView; each
                // cast fails with ClassCastException if the found view has another type.
                TextView btnStop = (TextView) view.findViewById(2131296492);
                str2 = "btnStop";
                if (btnStop != null) {
                    DnSkinVerticalRangeSeekBar sbSkyLight = (DnSkinVerticalRangeSeekBar) view.findViewById(2131297455);
                    str2 = "sbSkyLight";
                    if (sbSkyLight != null) {
                        DnSkinVerticalRangeSeekBar sbZyl = (DnSkinVerticalRangeSeekBar) view.findViewById(2131297459);
                        str2 = "sbZyl";
                        if (sbZyl != null) {
                            DnSkinTextView tvSkyLight = (DnSkinTextView) view.findViewById(2131298589);
                            str2 = "tvSkyLight";
                            if (tvSkyLight != null) {
                                CircleFrameLayout popup = (CircleFrameLayout) view.findViewById(2131298995);
                                str2 = "vPopup";
                                if (popup != null) {
                                    // No cast is applied, so only a null result can stop the chain
                                    // here, and it reports "vProgress".
                                    View progress = view.findViewById(2131298999);
                                    str2 = "vProgress";
                                    if (progress != null) {
                                        // The field is frame, but a null here reports "vRoot".
                                        DnSkinFrameLayout frame = (DnSkinFrameLayout) view.findViewById(2131299020);
                                        str2 = "vRoot";
                                        if (frame != null) {
                                            // Only this branch returns; every other path falls
                                            // through to the throw with the last label assigned.
                                            return new SkyLightPanelBinding((FrameLayout) view, btnCancel, btnClose, btnStop, sbSkyLight, sbZyl, tvSkyLight, popup, progress, frame);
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
