/*
 * Binds R.layout.pip_settings3, rooted in a ScrollView, to nine NSetItemView rows. bind looks them
 * up by id in a fixed order and passes them to the constructor. The constructor stores each under
 * a field name that differs from its lookup name; for example, the view from R.id.set_hbx_control
 * lands in carControlCheck1. The exception text uses the lookup name, so a missing-view error
 * names the id-based variable, not the field. Both inflate overloads inflate the layout
 * unattached, add it to the parent when asked, and call bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class PipSettingsBinding5 implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * backDelay holds the view from R.id.pip_back_yanchi; carInfoUseObd below takes the second
     * lookup.
     */
    @NonNull
    public final NSetItemView backDelay;

    @NonNull
    public final NSetItemView carInfoUseObd;

    /**
     * The four carControlCheck fields are not filled in numeric order: 0 from R.id.set_tc_control,
     * 1 from R.id.set_hbx_control, 2 from R.id.set_cc_control and 3 from R.id.set_switch.
     */
    @NonNull
    public final NSetItemView carControlCheck2;

    @NonNull
    public final NSetItemView carControlCheck1;

    @NonNull
    public final NSetItemView carControlCheck3;

    @NonNull
    public final NSetItemView carControlCheck0;

    /**
     * The two PipCompatible fields take the seventh and eighth lookups, the two ids beginning
     * siv_set_pip_compatible.
     */
    @NonNull
    public final NSetItemView bydPipCompatible;

    @NonNull
    public final NSetItemView bydPipCompatibleKeepFull;

    /**
     * headsUpAction holds the view from R.id.siv_set_pip_dip.
     */
    @NonNull
    public final NSetItemView headsUpAction;

    /**
     * Parameters keep the lookup names and are assigned to differently named fields. The mapping
     * rests only on this order, and all nine are NSetItemView, so reordering either list binds the
     * wrong rows without a compile error.
     */
    private PipSettingsBinding5(@NonNull ScrollView rootView,
            @NonNull NSetItemView pipBackYanchi, @NonNull NSetItemView setBydCarInfoUseObd,
            @NonNull NSetItemView setCcControl, @NonNull NSetItemView setHbxControl,
            @NonNull NSetItemView setSwitch, @NonNull NSetItemView setTcControl,
            @NonNull NSetItemView sivSetPipCompatible,
            @NonNull NSetItemView sivSetPipCompatibleKeepFull, @NonNull NSetItemView sivSetPipDip) {
        this.rootView = rootView;
        this.backDelay = pipBackYanchi;
        this.carInfoUseObd = setBydCarInfoUseObd;
        this.carControlCheck2 = setCcControl;
        this.carControlCheck1 = setHbxControl;
        this.carControlCheck3 = setSwitch;
        this.carControlCheck0 = setTcControl;
        this.bydPipCompatible = sivSetPipCompatible;
        this.bydPipCompatibleKeepFull = sivSetPipCompatibleKeepFull;
        this.headsUpAction = sivSetPipDip;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Typed as ScrollView so callers need no cast.
        return rootView;
    }

    @NonNull
    public static PipSettingsBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PipSettingsBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root for bind.
        View root = inflater.inflate(R.layout.pip_settings3, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PipSettingsBinding5 bind(@NonNull View rootView) {
        // Name of the view being looked up, reported when it is missing
        String idName;
        missingId: {
            idName = "pipBackYanchi";
            NSetItemView pipBackYanchi = rootView.findViewById(R.id.pip_back_yanchi);
            if (pipBackYanchi == null) {
                break missingId;
            }

            idName = "setBydCarInfoUseObd";
            NSetItemView setBydCarInfoUseObd = rootView.findViewById(R.id.set_byd_car_info_use_obd);
            if (setBydCarInfoUseObd == null) {
                break missingId;
            }

            idName = "setCcControl";
            NSetItemView setCcControl = rootView.findViewById(R.id.set_cc_control);
            if (setCcControl == null) {
                break missingId;
            }

            idName = "setHbxControl";
            NSetItemView setHbxControl = rootView.findViewById(R.id.set_hbx_control);
            if (setHbxControl == null) {
                break missingId;
            }

            // A missing set_switch gives a message ending in setSwitch, although the field it
            // feeds is carControlCheck3.
            idName = "setSwitch";
            NSetItemView setSwitch = rootView.findViewById(R.id.set_switch);
            if (setSwitch == null) {
                break missingId;
            }

            idName = "setTcControl";
            NSetItemView setTcControl = rootView.findViewById(R.id.set_tc_control);
            if (setTcControl == null) {
                break missingId;
            }

            idName = "sivSetPipCompatible";
            NSetItemView sivSetPipCompatible = rootView.findViewById(R.id.siv_set_pip_compatible);
            if (sivSetPipCompatible == null) {
                break missingId;
            }

            idName = "sivSetPipCompatibleKeepFull";
            NSetItemView sivSetPipCompatibleKeepFull = rootView.findViewById(R.id.siv_set_pip_compatible_keep_full);
            if (sivSetPipCompatibleKeepFull == null) {
                break missingId;
            }

            idName = "sivSetPipDip";
            NSetItemView sivSetPipDip = rootView.findViewById(R.id.siv_set_pip_dip);
            if (sivSetPipDip == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ScrollView.
            return new PipSettingsBinding5((ScrollView) rootView, pipBackYanchi,
                    setBydCarInfoUseObd, setCcControl, setHbxControl, setSwitch, setTcControl,
                    sivSetPipCompatible, sivSetPipCompatibleKeepFull, sivSetPipDip);
        }
        // With set_cc_control absent, the first two lookups succeed and the message is "Missing
        // required view with ID: setCcControl".
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
