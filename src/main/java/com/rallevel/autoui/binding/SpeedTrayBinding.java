/*
 * Binds a FrameLayout-rooted tray layout. It exposes speed and gear texts, an UnPromptTrayView, an
 * UnTimeView and two FrameLayout containers as typed final fields. inflate builds the tree and
 * passes its root to bind. bind looks up all seven views in a fixed order and stops at the first
 * null with an exception naming that id. getRoot returns the root view bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptTrayView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.view.UnTimeView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class SpeedTrayBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout leftTopLayout;
    public final SkinTextView gearLevelText;
    public final FrameLayout speedLayout;
    public final SkinTextView speedDwText;
    public final SkinTextView speedText;
    public final UnPromptTrayView trayView;
    /**
     * All seven public view fields are assigned once in the constructor and are non-null, because
     * bind checks each lookup before constructing.
     */
    public final UnTimeView timeView;

    /**
     * Parameter order follows the order of bind's lookups, not the field declaration order.
     * Changing one requires changing the call in bind to match.
     */
    private SpeedTrayBinding(FrameLayout rootView, SkinTextView unSpeedDwText, UnPromptTrayView unTrayView, SkinTextView unGearLevelText, SkinTextView unSpeedText, UnTimeView unTimeView, FrameLayout unLeftTopLayout, FrameLayout unSpeedLayout) {
        this.rootView = rootView;
        this.speedDwText = unSpeedDwText;
        this.trayView = unTrayView;
        this.gearLevelText = unGearLevelText;
        this.speedText = unSpeedText;
        this.timeView = unTimeView;
        this.leftTopLayout = unLeftTopLayout;
        this.speedLayout = unSpeedLayout;
    }

    public static SpeedTrayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static SpeedTrayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131494034, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SpeedTrayBinding bind(View view) {
        // missingId tracks the layout id about to be looked up, not the field name. For example,
        // when speedDw, trayView and tvGearLevel are found but tvSpeed is not, the message ends in
        // "tvSpeed".
        String missingId = "speedDw";
        SkinTextView unSpeedDwText = (SkinTextView) view.findViewById(2131298072);
        if (unSpeedDwText != null) {
            missingId = "trayView";
            // Each cast expects the exact view class. A different type under this id throws
            // ClassCastException rather than the missing-view exception.
            UnPromptTrayView unTrayView = (UnPromptTrayView) view.findViewById(2131298281);
            if (unTrayView != null) {
                missingId = "tvGearLevel";
                SkinTextView unGearLevelText = (SkinTextView) view.findViewById(2131298414);
                if (unGearLevelText != null) {
                    missingId = "tvSpeed";
                    SkinTextView unSpeedText = (SkinTextView) view.findViewById(2131298597);
                    if (unSpeedText != null) {
                        missingId = "tvTime";
                        UnTimeView unTimeView = (UnTimeView) view.findViewById(2131298617);
                        if (unTimeView != null) {
                            missingId = "vLeftTop";
                            FrameLayout unLeftTopLayout = (FrameLayout) view.findViewById(2131298896);
                            if (unLeftTopLayout != null) {
                                missingId = "vSpeed";
                                FrameLayout unSpeedLayout = (FrameLayout) view.findViewById(2131299035);
                                if (unSpeedLayout != null) {
                                    // Reached only after all seven lookups succeed. The root must
                                    // be a FrameLayout, or the cast throws ClassCastException.
                                    return new SpeedTrayBinding((FrameLayout) view, unSpeedDwText, unTrayView, unGearLevelText, unSpeedText, unTimeView, unLeftTopLayout, unSpeedLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. Later ids are never looked up, so only one absent view
        // is reported per call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
