/*
 * Binds a settings page whose root is a ScrollViewEx2 holding five NSetCheck2View toggles, one
 * NSetSingleSelectView and one NSetButton2View. inflate loads the layout and hands the root to
 * bind, which looks up the seven children in field-declaration order. A complete set yields the
 * binding. The first missing child raises a NullPointerException naming it with its set-prefixed
 * layout name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;

import androidx.viewbinding.ViewBinding;

public final class NSetSettingsBinding implements ViewBinding {
    /**
     * Typed as ScrollViewEx2, so getRoot gives callers that type without a cast. bind's cast fails
     * if the root is any other type.
     */
    private final ScrollViewEx2 rootView;
    public final NSetCheck2View accOffStopTrip;
    public final NSetCheck2View duduDnSynToAuto;
    public final NSetCheck2View fenweideng;
    public final NSetSingleSelectView lightUseType;
    public final NSetCheck2View musicSendCar;
    public final NSetButton2View musicSendCarIcon;
    public final NSetCheck2View useDoorPopup;

    /**
     * Five parameters share the NSetCheck2View type, and their order in bind's call is what maps
     * each lookup to the right field. A swap would still compile.
     */
    private NSetSettingsBinding(ScrollViewEx2 NSetSettings,
                                NSetCheck2View setAccOffStopTrip,
                                NSetCheck2View setDuduDnSynToAuto,
                                NSetCheck2View setFenweideng,
                                NSetSingleSelectView setLightUseType,
                                NSetCheck2View setMusicSendCar,
                                NSetButton2View setMusicSendCarIcon,
                                NSetCheck2View setUseDoorPopup) {
        this.rootView = NSetSettings;
        this.accOffStopTrip = setAccOffStopTrip;
        this.duduDnSynToAuto = setDuduDnSynToAuto;
        this.fenweideng = setFenweideng;
        this.lightUseType = setLightUseType;
        this.musicSendCar = setMusicSendCar;
        this.musicSendCarIcon = setMusicSendCarIcon;
        this.useDoorPopup = setUseDoorPopup;
    }

    public static NSetSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NSetSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so the ScrollViewEx2 root is returned rather than the parent.
        // root must be non-null when attachToRoot is true, because addView is then called on it.
        View rootView = inflater.inflate(2131493826, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if every earlier one succeeded. The order below therefore decides
     * which name is reported when several views are missing.
     */
    public static NSetSettingsBinding bind(View rootView) {
        String str;
        // nSetCheck2View through nSetCheck2View5 become accOffStopTrip, duduDnSynToAuto,
        // fenweideng, musicSendCar and useDoorPopup, in that order.
        NSetCheck2View nSetCheck2View = (NSetCheck2View) rootView.findViewById(2131297501);
        if (nSetCheck2View != null) {
            NSetCheck2View nSetCheck2View2 = (NSetCheck2View) rootView.findViewById(2131297658);
            if (nSetCheck2View2 != null) {
                NSetCheck2View nSetCheck2View3 = (NSetCheck2View) rootView.findViewById(2131297675);
                if (nSetCheck2View3 != null) {
                    NSetSingleSelectView nSetSingleSelectView = (NSetSingleSelectView) rootView.findViewById(2131297770);
                    if (nSetSingleSelectView != null) {
                        NSetCheck2View nSetCheck2View4 = (NSetCheck2View) rootView.findViewById(2131297800);
                        if (nSetCheck2View4 != null) {
                            // The button sits between two toggles in lookup order. Its failure
                            // name is setMusicSendCarIcon, while the field is musicSendCarIcon.
                            NSetButton2View nSetButton2View = (NSetButton2View) rootView.findViewById(2131297801);
                            if (nSetButton2View != null) {
                                NSetCheck2View nSetCheck2View5 = (NSetCheck2View) rootView.findViewById(2131297976);
                                if (nSetCheck2View5 != null) {
                                    // Reached only when all seven views exist. The ScrollViewEx2
                                    // cast happens here and throws ClassCastException for any
                                    // other root type.
                                    return new NSetSettingsBinding((ScrollViewEx2) rootView, nSetCheck2View, nSetCheck2View2, nSetCheck2View3, nSetSingleSelectView, nSetCheck2View4, nSetButton2View, nSetCheck2View5);
                                }
                                str = "setUseDoorPopup";
                            } else {
                                str = "setMusicSendCarIcon";
                            }
                        } else {
                            str = "setMusicSendCar";
                        }
                    } else {
                        str = "setLightUseType";
                    }
                } else {
                    str = "setFenweideng";
                }
            } else {
                str = "setDuduDnSynToAuto";
            }
        } else {
            str = "setAccOffStopTrip";
        }
        // For example, if the single-select view is absent but the first three toggles exist, the
        // message ends in setLightUseType and the last three lookups are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
