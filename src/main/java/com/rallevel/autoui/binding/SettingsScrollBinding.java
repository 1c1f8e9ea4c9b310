/*
 * Wraps a scrollable settings page whose root is a ScrollView: seven settings rows of three custom
 * view types, plus LinearLayout containers. The inflate overloads inflate the settings_scroll
 * layout and hand the root to bind. bind must find eleven child IDs, in a fixed order, before
 * calling the private constructor. The first ID it cannot find ends the search and is reported
 * through a NullPointerException. Each public field carries a name different from the one used in
 * error messages, as noted on the field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton3View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

/**
 * 类型安全视图绑定。
 */
public final class SettingsScrollBinding implements ViewBinding {
    /**
     * getRoot returns this as a ScrollView, so callers can use scrolling methods without a cast.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Reported as "setEfType" when missing. It is the first of the eleven lookups.
     */
    @NonNull
    public final NDSetSingleSelectView efTypeSetting;

    /**
     * Reported as "setEnergyFlowUseTp" when missing.
     */
    @NonNull
    public final NDSetButton2Check2View energyFlowUseSetting;

    /**
     * Reported as "setItemAppNum" when missing.
     */
    @NonNull
    public final NDSetSingleSelectView itemAppNumSetting;

    /**
     * Reported as "setItemMiniAppNum" when missing.
     */
    @NonNull
    public final NDSetSingleSelectView itemMiniAppNumSetting;

    /**
     * Reported as "setTripOpen" when missing.
     */
    @NonNull
    public final NDSetButton3View tripOpenSetting;

    /**
     * Reported as "setWeatherUnit" when missing.
     */
    @NonNull
    public final NDSetSingleSelectView weatherUnitSetting;

    /**
     * Reported as "setWeatherUseAnim" when missing.
     */
    @NonNull
    public final NDSetButton2Check2View weatherUseAnimSetting;

    /**
     * Reported as "vEf" when missing.
     */
    @NonNull
    public final LinearLayout efLayout;

    /**
     * Reported as "vTrip" when missing.
     */
    @NonNull
    public final LinearLayout tripLayout;

    /**
     * Takes the eleven views in exactly the order bind finds them. Four parameters share
     * NDSetSingleSelectView and two share NDSetButton2Check2View, so swapping arguments would
     * compile yet wire the wrong rows to fields.
     */
    private SettingsScrollBinding(@NonNull ScrollView rootView,
                                  @NonNull NDSetSingleSelectView setEfType,
                                  @NonNull NDSetButton2Check2View setEnergyFlowUseTp,
                                  @NonNull NDSetSingleSelectView setItemAppNum,
                                  @NonNull NDSetSingleSelectView setItemMiniAppNum,
                                  @NonNull NDSetButton3View setTripOpen,
                                  @NonNull NDSetSingleSelectView setWeatherUnit,
                                  @NonNull NDSetButton2Check2View setWeatherUseAnim,
                                  @NonNull LinearLayout vEf,
                                  @NonNull LinearLayout vTrip,
                                  @NonNull LinearLayout viewStarterModelLayout1,
                                  @NonNull LinearLayout viewStarterModelLayout2) {
        // The constructor stores nine of the eleven looked-up views. The two
        // viewStarterModelLayout containers are only required to exist.
        this.rootView = rootView;
        this.efTypeSetting = setEfType;
        this.energyFlowUseSetting = setEnergyFlowUseTp;
        this.itemAppNumSetting = setItemAppNum;
        this.itemMiniAppNumSetting = setItemMiniAppNum;
        this.tripOpenSetting = setTripOpen;
        this.weatherUnitSetting = setWeatherUnit;
        this.weatherUseAnimSetting = setWeatherUseAnim;
        this.efLayout = vEf;
        this.tripLayout = vTrip;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsScrollBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Unlike the other bindings, the layout is named through the app's own R class rather than
        // a numeric literal. The parent again serves only to supply layout params.
        View root = inflater.inflate(com.rallevel.autoui.R.layout.settings_scroll, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which is when parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsScrollBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The eleven lookups form a chain of gates. For example, if setTripOpen (the fifth) is
        // absent, the remaining six are never searched and the error names setTripOpen.
        missingId:
        {
            id = 2131297669;
            NDSetSingleSelectView setEfType = rootView.findViewById(id);
            if (setEfType == null) {
                missingId = "setEfType";
                break missingId;
            }

            id = 2131297671;
            NDSetButton2Check2View setEnergyFlowUseTp = rootView.findViewById(id);
            if (setEnergyFlowUseTp == null) {
                missingId = "setEnergyFlowUseTp";
                break missingId;
            }

            id = 2131297725;
            NDSetSingleSelectView setItemAppNum = rootView.findViewById(id);
            if (setItemAppNum == null) {
                missingId = "setItemAppNum";
                break missingId;
            }

            id = 2131297727;
            NDSetSingleSelectView setItemMiniAppNum = rootView.findViewById(id);
            if (setItemMiniAppNum == null) {
                missingId = "setItemMiniAppNum";
                break missingId;
            }

            id = 2131297954;
            NDSetButton3View setTripOpen = rootView.findViewById(id);
            if (setTripOpen == null) {
                missingId = "setTripOpen";
                break missingId;
            }

            id = 2131298016;
            NDSetSingleSelectView setWeatherUnit = rootView.findViewById(id);
            if (setWeatherUnit == null) {
                missingId = "setWeatherUnit";
                break missingId;
            }

            id = 2131298017;
            NDSetButton2Check2View setWeatherUseAnim = rootView.findViewById(id);
            if (setWeatherUseAnim == null) {
                missingId = "setWeatherUseAnim";
                break missingId;
            }

            id = 2131298833;
            LinearLayout vEf = rootView.findViewById(id);
            if (vEf == null) {
                missingId = "vEf";
                break missingId;
            }

            id = 2131299083;
            LinearLayout vTrip = rootView.findViewById(id);
            if (vTrip == null) {
                missingId = "vTrip";
                break missingId;
            }

            // Both viewStarterModelLayout containers must be present or bind fails, even though
            // the constructor does not store them.
            id = 2131299135;
            LinearLayout viewStarterModelLayout1 = rootView.findViewById(id);
            if (viewStarterModelLayout1 == null) {
                missingId = "viewStarterModelLayout1";
                break missingId;
            }

            id = 2131299136;
            LinearLayout viewStarterModelLayout2 = rootView.findViewById(id);
            if (viewStarterModelLayout2 == null) {
                missingId = "viewStarterModelLayout2";
                break missingId;
            }

            // The cast to ScrollView runs after every lookup succeeds. A layout with a different
            // root type fails here with ClassCastException.
            return new SettingsScrollBinding((ScrollView) rootView, setEfType, setEnergyFlowUseTp,
                    setItemAppNum, setItemMiniAppNum, setTripOpen, setWeatherUnit, setWeatherUseAnim,
                    vEf, vTrip, viewStarterModelLayout1, viewStarterModelLayout2);
        }
        // The text after the prefix is the name recorded just before the break. It is the same
        // name as the view's ID in the layout, not the field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
