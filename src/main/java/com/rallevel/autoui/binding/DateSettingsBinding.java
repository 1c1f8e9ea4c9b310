/*
 * Wraps a settings layout rooted at a ScrollViewEx2 and exposes seven of its children as public
 * final fields: two LinearLayouts, four NSetButton2View rows and one NSetButton2CheckView. inflate
 * creates the view tree and passes its root to bind. bind resolves eight children by ID in a fixed
 * order, and the binding is built only when every one of them is found. Otherwise a
 * NullPointerException names the first absent child.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;

public final class DateSettingsBinding implements ViewBinding {
    private final ScrollViewEx2 rootView;

    public final LinearLayout dateFromat;

    public final NSetButton2View setDateFromat;

    public final NSetButton2View setOldSet;

    public final NSetButton2View setPromptType;

    public final NSetButton2CheckView setReplaceAuto;

    public final NSetButton2View setTrayItem;

    public final LinearLayout viewBydCarInfo;

    /**
     * Private, so a DateSettingsBinding exists only after bind has found each child it receives.
     */
    private DateSettingsBinding(ScrollViewEx2 rootView, LinearLayout dateFromat,
            NSetButton2View setDateFromat, NSetButton2View setOldSet,
            NSetButton2View setPromptType, NSetButton2CheckView setReplaceAuto,
            NSetButton2View setTrayItem, LinearLayout viewBydCarInfo,
            LinearLayout viewStarterModelLayout1) {
        this.rootView = rootView;
        this.dateFromat = dateFromat;
        this.setDateFromat = setDateFromat;
        this.setOldSet = setOldSet;
        this.setPromptType = setPromptType;
        this.setReplaceAuto = setReplaceAuto;
        this.setTrayItem = setTrayItem;
        this.viewBydCarInfo = viewBydCarInfo;
    }

    public static DateSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied after inflation through addView instead of by the inflater, so a
     * true flag with a null parent fails there before bind runs.
     */
    public static DateSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493881, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is guarded by the previous one, so only the first absent child is reported. For
     * instance, if dateFromat through setTrayItem resolve but viewBydCarInfo does not, the message
     * ends in "viewBydCarInfo" and viewStarterModelLayout1 is never looked up.
     */
    public static DateSettingsBinding bind(View rootView) {
        String missingId = "dateFromat";
        LinearLayout dateFromat = rootView.findViewById(2131296586);
        if (dateFromat != null) {
            missingId = "setDateFromat";
            NSetButton2View setDateFromat = rootView.findViewById(2131297631);
            if (setDateFromat != null) {
                missingId = "setOldSet";
                NSetButton2View setOldSet = rootView.findViewById(2131297830);
                if (setOldSet != null) {
                    missingId = "setPromptType";
                    NSetButton2View setPromptType = rootView.findViewById(2131297868);
                    if (setPromptType != null) {
                        missingId = "setReplaceAuto";
                        NSetButton2CheckView setReplaceAuto = rootView.findViewById(2131297875);
                        if (setReplaceAuto != null) {
                            missingId = "setTrayItem";
                            NSetButton2View setTrayItem = rootView.findViewById(2131297953);
                            if (setTrayItem != null) {
                                missingId = "viewBydCarInfo";
                                LinearLayout viewBydCarInfo = rootView.findViewById(2131299127);
                                if (viewBydCarInfo != null) {
                                    missingId = "viewStarterModelLayout1";
                                    LinearLayout viewStarterModelLayout1 = rootView.findViewById(2131299135);
                                    if (viewStarterModelLayout1 != null) {
                                        // The unchecked cast expects the layout root to be a
                                        // ScrollViewEx2; any other root type throws
                                        // ClassCastException at this point.
                                        return new DateSettingsBinding((ScrollViewEx2) rootView, dateFromat, setDateFromat, setOldSet, setPromptType, setReplaceAuto, setTrayItem, viewBydCarInfo, viewStarterModelLayout1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
