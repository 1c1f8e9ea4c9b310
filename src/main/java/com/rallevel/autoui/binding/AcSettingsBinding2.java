/*
 * Binds a settings layout whose root is a ScrollViewEx2 to eight typed setting views. inflate
 * loads a fixed layout, optionally attaches it to a parent and passes the root to bind. bind
 * resolves each child by resource ID and either builds the binding from all of them or throws,
 * naming the first one not found. Nothing is looked up again afterwards, so callers read the
 * public final fields and getRoot directly.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;

import androidx.viewbinding.ViewBinding;

public final class AcSettingsBinding2 implements ViewBinding {
    /**
     * Stored privately and handed out by getRoot, whose covariant return type lets callers use
     * ScrollViewEx2 methods without casting.
     */
    private final ScrollViewEx2 rootView;

    public final NSetButton2View acFcSet;

    public final NSetCheck2View acTempPopup;

    public final NSetSingleSelectView acTempPopupStyle;

    public final NSetCheck2View chairAllowModel;

    public final NSetSingleSelectView chairFangkongMode;

    public final NSetSingleSelectView chairMode;

    public final NSetCheck2View chairTempPopup;

    public final NSetNumView popupCloseTimeout;

    /**
     * Private so that bind is the only caller. bind reaches it only after all eight lookups
     * succeed, which is why none of these fields can be null.
     */
    private AcSettingsBinding2(ScrollViewEx2 rootView, NSetButton2View acFcSet,
            NSetCheck2View acTempPopup, NSetSingleSelectView acTempPopupStyle,
            NSetCheck2View chairAllowModel, NSetSingleSelectView chairFangkongMode,
            NSetSingleSelectView chairMode, NSetCheck2View chairTempPopup,
            NSetNumView popupCloseTimeout) {
        this.rootView = rootView;
        this.acFcSet = acFcSet;
        this.acTempPopup = acTempPopup;
        this.acTempPopupStyle = acTempPopupStyle;
        this.chairAllowModel = chairAllowModel;
        this.chairFangkongMode = chairFangkongMode;
        this.chairMode = chairMode;
        this.chairTempPopup = chairTempPopup;
        this.popupCloseTimeout = popupCloseTimeout;
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    public static AcSettingsBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AcSettingsBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can use it for the root's
        // layout params without adding the view; attaching is left to the explicit step below. The
        // integer is the fixed layout resource for this binding.
        View root = inflater.inflate(2131493827, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws. The view is
        // added before bind runs, so it stays in the parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the eight views up one by one, each check nested inside the previous one, so the walk
     * stops at the first absent ID. Example: with setChairMode and setPopupCloseTimeout both
     * missing, the first five checks pass, setChairMode fails and only that name is reported.
     */
    public static AcSettingsBinding2 bind(View rootView) {
        NSetButton2View acFcSet = rootView.findViewById(R.id.setAcFcSet);
        String missingId;
        if (acFcSet != null) {
            NSetCheck2View acTempPopup = rootView.findViewById(R.id.setAcTempPopup);
            if (acTempPopup != null) {
                NSetSingleSelectView acTempPopupStyle = rootView.findViewById(R.id.setAcTempPopupStyle);
                if (acTempPopupStyle != null) {
                    NSetCheck2View chairAllowModel = rootView.findViewById(R.id.setChairAllowModel);
                    if (chairAllowModel != null) {
                        NSetSingleSelectView chairFangkongMode = rootView.findViewById(R.id.setChairFangkongMode);
                        if (chairFangkongMode != null) {
                            NSetSingleSelectView chairMode = rootView.findViewById(R.id.setChairMode);
                            if (chairMode != null) {
                                NSetCheck2View chairTempPopup = rootView.findViewById(R.id.setChairTempPopup);
                                if (chairTempPopup != null) {
                                    NSetNumView popupCloseTimeout = rootView.findViewById(R.id.setPopupCloseTimeout);
                                    if (popupCloseTimeout != null) {
                                        // The cast requires the root itself to be a ScrollViewEx2;
                                        // any other root type throws ClassCastException here,
                                        // after every child was found.
                                        return new AcSettingsBinding2((ScrollViewEx2) rootView, acFcSet,
                                                acTempPopup, acTempPopupStyle, chairAllowModel,
                                                chairFangkongMode, chairMode, chairTempPopup,
                                                popupCloseTimeout);
                                    } else {
                                        missingId = "setPopupCloseTimeout";
                                    }
                                } else {
                                    missingId = "setChairTempPopup";
                                }
                            } else {
                                missingId = "setChairMode";
                            }
                        } else {
                            missingId = "setChairFangkongMode";
                        }
                    } else {
                        missingId = "setChairAllowModel";
                    }
                } else {
                    missingId = "setAcTempPopupStyle";
                }
            } else {
                missingId = "setAcTempPopup";
            }
        } else {
            missingId = "setAcFcSet";
        }
        // Every failing branch sets missingId and the success path returns, so the message always
        // names exactly one view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
