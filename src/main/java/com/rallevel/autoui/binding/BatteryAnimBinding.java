/*
 * Holds typed references to the two required children of a layout whose root is a FrameLayout.
 * Both inflate overloads end in bind, and bind can also be called on a view tree that is already
 * inflated. Bind finds each child by id and then builds the holder through the private
 * constructor, or throws if a child is missing. The root is kept only so that getRoot can return
 * it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class BatteryAnimBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout animLayout;

    @NonNull
    public final SkinView batteryView;

    /**
     * The constructor is private, so instances come only from bind, and bind passes it views it
     * has already checked for null.
     */
    private BatteryAnimBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout vAnim,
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
    public static BatteryAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BatteryAnimBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so the inflater can build
        // LayoutParams from it without adding the view. Attaching is done explicitly below. If
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(2131493675, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BatteryAnimBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so the first missing view can be reported.
        String missingName;
        // Any failed lookup breaks out of this labeled block to the throw below, and missingName
        // still names that view. For example, if vAnim is found but vBattery is not, the message
        // ends in "vBattery".
        missingId: {
            missingName = "vAnim";
            FrameLayout vAnim = rootView.findViewById(R.id.vAnim);
            if (vAnim == null) {
                break missingId;
            }

            missingName = "vBattery";
            SkinView vBattery = rootView.findViewById(R.id.vBattery);
            if (vBattery == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a FrameLayout. Any other view type
            // fails here with ClassCastException.
            return new BatteryAnimBinding((FrameLayout) rootView, vAnim, vBattery);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
