/*
 * Wraps a trip display whose root is a DnSkinFrameLayout: several DnSkinTextView readouts, a
 * DnSkinFrameLayout and a plain ImageView. The inflate overloads inflate the layout resource and
 * hand the root to bind. bind searches for eight children in a fixed order and either builds the
 * binding or throws NullPointerException naming the first missing view. Field names differ from
 * the names used in error messages, as listed on each field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * 类型安全视图绑定（使用 DnSkin* 包装视图）。
 */
public final class SpeedDisplayBinding implements ViewBinding {
    /**
     * getRoot returns this with its DnSkinFrameLayout type, so callers get the skinned frame
     * without a cast.
     */
    @NonNull
    private final DnSkinFrameLayout rootView;

    /**
     * Reported as "tvAvspeed" when missing. It is the first lookup.
     */
    @NonNull
    public final DnSkinTextView avSpeedText;

    /**
     * Reported as "tvDis" when missing.
     */
    @NonNull
    public final DnSkinTextView disText;

    /**
     * Reported as "tvSadd" when missing.
     */
    @NonNull
    public final DnSkinTextView saddText;

    /**
     * Reported as "tvStime" when missing.
     */
    @NonNull
    public final DnSkinTextView stimeText;

    /**
     * Reported as "tvTime" when missing.
     */
    @NonNull
    public final DnSkinTextView timeText;

    /**
     * Reported as "vLoad" when missing. It shares the root's DnSkinFrameLayout type.
     */
    @NonNull
    public final DnSkinFrameLayout loadView;

    /**
     * Reported as "vMap" when missing. It is the only child typed as a plain ImageView, and it is
     * the last view bind checks.
     */
    @NonNull
    public final ImageView mapView;

    /**
     * Six parameters share the DnSkinTextView type, so the argument order in bind is what routes
     * each text view to its field. The fifth value is required by bind but not assigned here.
     */
    private SpeedDisplayBinding(@NonNull DnSkinFrameLayout rootView,
                                @NonNull DnSkinTextView avSpeedText,
                                @NonNull DnSkinTextView disText,
                                @NonNull DnSkinTextView saddText,
                                @NonNull DnSkinTextView stimeText,
                                @NonNull DnSkinTextView tvStop,
                                @NonNull DnSkinTextView timeText,
                                @NonNull DnSkinFrameLayout loadView,
                                @NonNull ImageView mapView) {
        this.rootView = rootView;
        this.avSpeedText = avSpeedText;
        this.disText = disText;
        this.saddText = saddText;
        this.stimeText = stimeText;
        this.timeText = timeText;
        this.loadView = loadView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public DnSkinFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedDisplayBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Whatever this resource inflates must have a DnSkinFrameLayout root for the cast in bind
        // to succeed.
        View root = inflater.inflate(2131494030, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedDisplayBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Eight lookups run in sequence. For example, if tvStime and vMap are both absent, the
        // error names tvStime, because it is checked fourth and the break skips the remaining
        // four.
        missingId:
        {
            id = 2131298321;
            DnSkinTextView avSpeedText = rootView.findViewById(id);
            if (avSpeedText == null) {
                missingId = "tvAvspeed";
                break missingId;
            }

            id = 2131298374;
            DnSkinTextView disText = rootView.findViewById(id);
            if (disText == null) {
                missingId = "tvDis";
                break missingId;
            }

            id = 2131298572;
            DnSkinTextView saddText = rootView.findViewById(id);
            if (saddText == null) {
                missingId = "tvSadd";
                break missingId;
            }

            id = 2131298611;
            DnSkinTextView stimeText = rootView.findViewById(id);
            if (stimeText == null) {
                missingId = "tvStime";
                break missingId;
            }

            // The tvStop view must exist for bind to succeed, so a layout lacking it fails even if
            // every stored view is present.
            id = 2131298613;
            DnSkinTextView tvStop = rootView.findViewById(id);
            if (tvStop == null) {
                missingId = "tvStop";
                break missingId;
            }

            id = 2131298617;
            DnSkinTextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                missingId = "tvTime";
                break missingId;
            }

            id = 2131298901;
            DnSkinFrameLayout loadView = rootView.findViewById(id);
            if (loadView == null) {
                missingId = "vLoad";
                break missingId;
            }

            id = 2131298921;
            ImageView mapView = rootView.findViewById(id);
            if (mapView == null) {
                missingId = "vMap";
                break missingId;
            }

            // The cast runs only after all eight lookups succeed, so a root of another type raises
            // ClassCastException here.
            return new SpeedDisplayBinding((DnSkinFrameLayout) rootView, avSpeedText, disText,
                    saddText, stimeText, tvStop, timeText, loadView, mapView);
        }
        // The name appended is the one set just before the break, such as "vLoad" when only the
        // load frame and map view are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
