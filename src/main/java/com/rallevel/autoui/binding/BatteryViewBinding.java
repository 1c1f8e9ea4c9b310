/*
 * Binds a layout whose FrameLayout root contains a FrameLayout and a SkinView, exposing them as
 * animLayout and batteryView. inflate builds the tree, and bind resolves both children, throwing
 * on whichever is missing first.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torlarex.libs.duduSkin.view.SkinView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BatteryViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SkinView batteryView;

    @NonNull
    public final FrameLayout animLayout;

    /**
     * vAnim is stored as animLayout and vBattery as batteryView. The field declaration order
     * differs from the parameter order, so only these assignments decide the mapping.
     */
    private BatteryViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout vAnim,
                               @NonNull SkinView vBattery) {
        this.rootView = rootView;
        this.animLayout = vAnim;
        this.batteryView = vBattery;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BatteryViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493680, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BatteryViewBinding bind(@NonNull View rootView) {
        // findViewById searches the root itself and all its descendants, so these lookups can
        // match at any depth of the inflated tree.
        FrameLayout vAnim = rootView.findViewById(2131298707);
        if (vAnim == null) {
            throw new NullPointerException("Missing required view with ID: vAnim");
        }

        SkinView vBattery = rootView.findViewById(2131298721);
        if (vBattery == null) {
            throw new NullPointerException("Missing required view with ID: vBattery");
        }

        return new BatteryViewBinding((FrameLayout) rootView, vAnim, vBattery);
    }
}
