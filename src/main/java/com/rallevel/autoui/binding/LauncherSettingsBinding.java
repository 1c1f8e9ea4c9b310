/*
 * Binds a settings layout rooted at a ScrollView to eight NSetItemView rows, for left-side
 * options, right-side options and turn-light options, in the androidx ViewBinding style. inflate
 * inflates the layout and passes it to bind. bind checks the eight views in a fixed nested order
 * and throws a NullPointerException naming the first one missing; otherwise it builds the binding
 * through the private constructor. The public field names differ from the lookup variable names
 * and id names, and the constructor maps one set to the other by position.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class LauncherSettingsBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the view it was given to ScrollView only after all
     * eight lookups succeed.
     */
    private final ScrollView rootScroll;

    /**
     * Filled from the lookup named launcherLeftProgress and reported as setLauncherLeftProgress
     * when missing.
     */
    public final NSetItemView leftLightOption;

    public final NSetItemView leftUseColor;

    public final NSetItemView leftColorValue;

    /**
     * Right-hand counterpart, filled from launcherRightProgress and reported as
     * setLauncherRightProgress.
     */
    public final NSetItemView rightLightOption;

    public final NSetItemView rightUseColor;

    public final NSetItemView rightColorValue;

    /**
     * Filled from turnLightOldType, so the field name and the id name order their words
     * differently.
     */
    public final NSetItemView turnLightTypeOld;

    public final NSetItemView turnLightPopup;

    /**
     * Parameters map to fields by position. The parameter names follow the lookups while the field
     * names do not, and since every parameter is an NSetItemView, reordering them would still
     * compile but would bind fields to the wrong rows.
     */
    private LauncherSettingsBinding(ScrollView rootScroll,NSetItemView launcherLeftProgress,NSetItemView launcherLeftUseColor,NSetItemView launcherLeftUseColorValue,NSetItemView launcherRightProgress,NSetItemView launcherRightUseColor,NSetItemView launcherRightUseColorValue,NSetItemView turnLightOldType,NSetItemView turnLightPopup) {
        this.rootScroll = rootScroll;
        this.leftLightOption = launcherLeftProgress;
        this.leftUseColor = launcherLeftUseColor;
        this.leftColorValue = launcherLeftUseColorValue;
        this.rightLightOption = launcherRightProgress;
        this.rightUseColor = launcherRightUseColor;
        this.rightColorValue = launcherRightUseColorValue;
        this.turnLightTypeOld = turnLightOldType;
        this.turnLightPopup = turnLightPopup;
    }

    public static LauncherSettingsBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static LauncherSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies layout params. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View view = inflater.inflate(2131493902, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // If bind throws, an already attached view stays in parent.
        return bind(view);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootScroll;
    }

    /**
     * Checks the left rows first, then the right rows, then the two turn-light rows. For example,
     * if only turnLightPopup is missing, seven lookups succeed and the error names
     * setTurnLightPopup.
     */
    public static LauncherSettingsBinding bind(View rootView) {
        NSetItemView launcherLeftProgress = rootView.findViewById(2131297738);
        String missingId;
        if (launcherLeftProgress != null) {
            NSetItemView launcherLeftUseColor = rootView.findViewById(2131297739);
            if (launcherLeftUseColor != null) {
                NSetItemView launcherLeftUseColorValue = rootView.findViewById(2131297740);
                if (launcherLeftUseColorValue != null) {
                    NSetItemView launcherRightProgress = rootView.findViewById(2131297741);
                    if (launcherRightProgress != null) {
                        NSetItemView launcherRightUseColor = rootView.findViewById(2131297742);
                        if (launcherRightUseColor != null) {
                            NSetItemView launcherRightUseColorValue = rootView.findViewById(2131297743);
                            if (launcherRightUseColorValue != null) {
                                NSetItemView turnLightOldType = rootView.findViewById(2131297964);
                                if (turnLightOldType != null) {
                                    NSetItemView turnLightPopup = rootView.findViewById(2131297965);
                                    if (turnLightPopup != null) {
                                        // Reached only when all eight lookups are non-null. This
                                        // argument order is the only link between each lookup and
                                        // its field.
                                        return new LauncherSettingsBinding((ScrollView)rootView, launcherLeftProgress, launcherLeftUseColor, launcherLeftUseColorValue, launcherRightProgress, launcherRightUseColor, launcherRightUseColorValue, turnLightOldType, turnLightPopup);
                                    }

                                    missingId = "setTurnLightPopup";
                                } else {
                                    missingId = "setTurnLightOldType";
                                }
                            } else {
                                missingId = "setLauncherRightUseColorValue";
                            }
                        } else {
                            missingId = "setLauncherRightUseColor";
                        }
                    } else {
                        missingId = "setLauncherRightProgress";
                    }
                } else {
                    missingId = "setLauncherLeftUseColorValue";
                }
            } else {
                missingId = "setLauncherLeftUseColor";
            }
        } else {
            missingId = "setLauncherLeftProgress";
        }

        // The message is the fixed prefix plus the failing id name, such as Missing required view
        // with ID: setLauncherLeftProgress.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
