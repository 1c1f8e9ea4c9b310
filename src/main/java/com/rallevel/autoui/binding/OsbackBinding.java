package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of osback.xml that OsbackActivity reads. The buttons carry the ids OsbackActivity.onClick
 * compares (back 2131296835, navigate 2131296839, backup 2131297631 with help 2131297630, reset all
 * 2131297632 with help 2131297633, restore 2131297796 with help 2131297795, recovery 2131297797 with
 * help 2131297798), under the names public.xml pins to those numbers.
 */
public final class OsbackBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText autoUiTime;
    public final View backButton;
    public final EditText carSetTime;
    public final View carSetTitle;
    public final EditText eqTime;
    public final View eqTitle;
    public final View navigateButton;
    public final View newUiOptions;
    public final View newUiTip;
    public final View recoveryButton;
    public final View recoveryHelpButton;
    public final View resetAllButton;
    public final View resetAllHelpButton;
    public final View resetButton;
    public final View resetHelpButton;
    public final View restoreButton;
    public final View restoreHelpButton;
    public final TabLayout tabs;

    private OsbackBinding(FrameLayout rootView, EditText autoUiTime, View backButton, EditText carSetTime, View carSetTitle, EditText eqTime, View eqTitle, View navigateButton, View newUiOptions, View newUiTip, View recoveryButton, View recoveryHelpButton, View resetAllButton, View resetAllHelpButton, View resetButton, View resetHelpButton, View restoreButton, View restoreHelpButton, TabLayout tabs) {
        this.rootView = rootView;
        this.autoUiTime = autoUiTime;
        this.backButton = backButton;
        this.carSetTime = carSetTime;
        this.carSetTitle = carSetTitle;
        this.eqTime = eqTime;
        this.eqTitle = eqTitle;
        this.navigateButton = navigateButton;
        this.newUiOptions = newUiOptions;
        this.newUiTip = newUiTip;
        this.recoveryButton = recoveryButton;
        this.recoveryHelpButton = recoveryHelpButton;
        this.resetAllButton = resetAllButton;
        this.resetAllHelpButton = resetAllHelpButton;
        this.resetButton = resetButton;
        this.resetHelpButton = resetHelpButton;
        this.restoreButton = restoreButton;
        this.restoreHelpButton = restoreHelpButton;
        this.tabs = tabs;
    }

    public static OsbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static OsbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.osback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static OsbackBinding bind(View view) {
        String missingId = "autoUiTime";
        EditText autoUiTime = (EditText) view.findViewById(R.id.autoUiTime);
        if (autoUiTime != null) {
            missingId = "backButton";
            View backButton = view.findViewById(R.id.id_0243);
            if (backButton != null) {
                missingId = "carSetTime";
                EditText carSetTime = (EditText) view.findViewById(R.id.carSetTime);
                if (carSetTime != null) {
                    missingId = "carSetTitle";
                    View carSetTitle = view.findViewById(R.id.carSetTitle);
                    if (carSetTitle != null) {
                        missingId = "eqTime";
                        EditText eqTime = (EditText) view.findViewById(R.id.eqTime);
                        if (eqTime != null) {
                            missingId = "eqTitle";
                            View eqTitle = view.findViewById(R.id.eqTitle);
                            if (eqTitle != null) {
                                missingId = "navigateButton";
                                View navigateButton = view.findViewById(R.id.ivBeifenInfo);
                                if (navigateButton != null) {
                                    missingId = "newUiOptions";
                                    View newUiOptions = view.findViewById(R.id.newUiOptions);
                                    if (newUiOptions != null) {
                                        missingId = "newUiTip";
                                        View newUiTip = view.findViewById(R.id.newUiTip);
                                        if (newUiTip != null) {
                                            missingId = "recoveryButton";
                                            View recoveryButton = view.findViewById(R.id.setMusicLrcLocalPath);
                                            if (recoveryButton != null) {
                                                missingId = "recoveryHelpButton";
                                                View recoveryHelpButton = view.findViewById(R.id.setMusicLrcSize);
                                                if (recoveryHelpButton != null) {
                                                    missingId = "resetAllButton";
                                                    View resetAllButton = view.findViewById(R.id.setDateFromatCenter);
                                                    if (resetAllButton != null) {
                                                        missingId = "resetAllHelpButton";
                                                        View resetAllHelpButton = view.findViewById(R.id.id_0561);
                                                        if (resetAllHelpButton != null) {
                                                            missingId = "resetButton";
                                                            View resetButton = view.findViewById(R.id.setDateFromat);
                                                            if (resetButton != null) {
                                                                missingId = "resetHelpButton";
                                                                View resetHelpButton = view.findViewById(R.id.id_055e);
                                                                if (resetHelpButton != null) {
                                                                    missingId = "restoreButton";
                                                                    View restoreButton = view.findViewById(R.id.setMusicItem);
                                                                    if (restoreButton != null) {
                                                                        missingId = "restoreHelpButton";
                                                                        View restoreHelpButton = view.findViewById(R.id.setMusicDefaultType);
                                                                        if (restoreHelpButton != null) {
                                                                            missingId = "tabs";
                                                                            TabLayout tabs = (TabLayout) view.findViewById(R.id.tabs);
                                                                            if (tabs != null) {
                                                                                return new OsbackBinding((FrameLayout) view, autoUiTime, backButton, carSetTime, carSetTitle, eqTime, eqTitle, navigateButton, newUiOptions, newUiTip, recoveryButton, recoveryHelpButton, resetAllButton, resetAllHelpButton, resetButton, resetHelpButton, restoreButton, restoreHelpButton, tabs);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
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
