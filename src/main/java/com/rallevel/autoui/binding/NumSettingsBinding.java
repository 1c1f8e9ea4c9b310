/*
 * Wraps a scrollable numeric settings panel whose root is a ScrollView: five NDSetNumView rows and
 * a DnSkinTextView. inflate creates the tree from the layout resource and passes it to bind. bind
 * searches the root and its descendants for six IDs in a fixed order. It either constructs the
 * binding or throws NullPointerException naming the first missing view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * 类型安全视图绑定。
 */
public final class NumSettingsBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which narrows the return type to ScrollView so callers can scroll
     * without casting.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Filled from the view reported as "setBt2Qspeed1".
     */
    @NonNull
    public final NDSetNumView qspeed1Setting;

    /**
     * Filled from the view reported as "setBt2Qspeed2".
     */
    @NonNull
    public final NDSetNumView qspeed2Setting;

    /**
     * Filled from the view reported as "setBt2Speed1".
     */
    @NonNull
    public final NDSetNumView speed1Setting;

    /**
     * Filled from the view reported as "setBt2Speed2".
     */
    @NonNull
    public final NDSetNumView speed2Setting;

    /**
     * Filled from the view reported as "setBt2Speed3".
     */
    @NonNull
    public final NDSetNumView speed3Setting;

    /**
     * Filled from the view reported as "tvSpeedC", which is the last one bind checks.
     */
    @NonNull
    public final DnSkinTextView speedCText;

    /**
     * Private so that a binding exists only after bind has verified every child. Because five
     * parameters share one type, the argument order in bind is what keeps each row on its intended
     * field.
     */
    private NumSettingsBinding(@NonNull ScrollView rootView,
                               @NonNull NDSetNumView setBt2Qspeed1,
                               @NonNull NDSetNumView setBt2Qspeed2,
                               @NonNull NDSetNumView setBt2Speed1,
                               @NonNull NDSetNumView setBt2Speed2,
                               @NonNull NDSetNumView setBt2Speed3,
                               @NonNull DnSkinTextView tvSpeedC) {
        this.rootView = rootView;
        this.qspeed1Setting = setBt2Qspeed1;
        this.qspeed2Setting = setBt2Qspeed2;
        this.speed1Setting = setBt2Speed1;
        this.speed2Setting = setBt2Speed2;
        this.speed3Setting = setBt2Speed3;
        this.speedCText = tvSpeedC;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static NumSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is used only for layout params here. When attachToParent is true, addView
        // below does the attaching, and a null parent would then fail.
        View root = inflater.inflate(2131492990, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumSettingsBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The break exits only this labeled block, so control always reaches either the return
        // inside it or the throw after it.
        missingId:
        {
            id = 2131297563;
            NDSetNumView setBt2Qspeed1 = rootView.findViewById(id);
            if (setBt2Qspeed1 == null) {
                missingId = "setBt2Qspeed1";
                break missingId;
            }

            id = 2131297564;
            NDSetNumView setBt2Qspeed2 = rootView.findViewById(id);
            if (setBt2Qspeed2 == null) {
                missingId = "setBt2Qspeed2";
                break missingId;
            }

            id = 2131297567;
            NDSetNumView setBt2Speed1 = rootView.findViewById(id);
            if (setBt2Speed1 == null) {
                missingId = "setBt2Speed1";
                break missingId;
            }

            id = 2131297568;
            NDSetNumView setBt2Speed2 = rootView.findViewById(id);
            if (setBt2Speed2 == null) {
                missingId = "setBt2Speed2";
                break missingId;
            }

            id = 2131297569;
            NDSetNumView setBt2Speed3 = rootView.findViewById(id);
            if (setBt2Speed3 == null) {
                missingId = "setBt2Speed3";
                break missingId;
            }

            id = 2131298598;
            DnSkinTextView tvSpeedC = rootView.findViewById(id);
            if (tvSpeedC == null) {
                missingId = "tvSpeedC";
                break missingId;
            }

            // The root is cast to ScrollView only after all six lookups succeed. A layout with
            // another root type fails here with ClassCastException.
            return new NumSettingsBinding((ScrollView) rootView, setBt2Qspeed1, setBt2Qspeed2,
                    setBt2Speed1, setBt2Speed2, setBt2Speed3, tvSpeedC);
        }
        // The message ends with the name set just before the break, for example "setBt2Speed2"
        // when the first two rows exist but the third does not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
