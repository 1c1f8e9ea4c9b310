/*
 * Binds a panel rooted in a DnSkinLinearLayout that holds two groups of NSetItemView rows, each
 * group inside its own LinearLayout. inflate builds the tree and hands it to bind. bind checks ten
 * IDs in a fixed order, throws on the first one missing, and otherwise passes them to the
 * constructor, which stores them under field names that differ from the reported ID names. Every
 * field of a returned binding is non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;

public final class GearPanelBinding implements ViewBinding {
    public final NSetItemView fwdAircon;
    public final NSetItemView tempDown;
    public final NSetItemView tempUp;
    public final LinearLayout airconLayout;
    public final NSetItemView gearD;
    public final LinearLayout gearLayout;
    public final NSetItemView fwdGear;

    public final NSetItemView gearOther;

    public final NSetItemView gearP;

    public final NSetItemView gearR;

    private final DnSkinLinearLayout rootView;

    /**
     * The parameters arrive in lookup order and are stored under other names. "setAirCon" goes to
     * fwdAircon, "setAirDi" to tempDown, "setAirGao" to tempUp, "setGear" to fwdGear, "vAir" to
     * airconLayout and "vGear" to gearLayout. The gear rows keep matching names.
     */
    private GearPanelBinding(DnSkinLinearLayout rootView2, NSetItemView airConItem2, NSetItemView airDiItem2, NSetItemView airGaoItem2, NSetItemView gearItem2, NSetItemView gearDItem2, NSetItemView gearOtherItem2, NSetItemView gearPItem2, NSetItemView gearRItem2, LinearLayout airLayout2, LinearLayout gearLayout2) {
        this.rootView = rootView2;
        this.fwdAircon = airConItem2;
        this.tempDown = airDiItem2;
        this.tempUp = airGaoItem2;
        this.fwdGear = gearItem2;
        this.gearD = gearDItem2;
        this.gearOther = gearOtherItem2;
        this.gearP = gearPItem2;
        this.gearR = gearRItem2;
        this.airconLayout = airLayout2;
        this.gearLayout = gearLayout2;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no container layout params.
     */
    public static GearPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because the root is then added to
     * it directly after inflation.
     */
    public static GearPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493073, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public DnSkinLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * IDs are resolved in this order: setAirCon, setAirDi, setAirGao, setGear, setGearD,
     * setGearOther, setGearP, setGearR, vAir, vGear. The first absent one ends the search.
     * Example: if every row exists but vAir does not, vGear is never queried and the message is
     * "Missing required view with ID: vAir". The row lookups cast to NSetItemView, so a view of
     * another class under one of these IDs throws a ClassCastException.
     */
    public static GearPanelBinding bind(View rootView2) {
        String missingId;
        NSetItemView airConItem2 = (NSetItemView) rootView2.findViewById(2131297504);
        if (airConItem2 != null) {
            NSetItemView airDiItem2 = (NSetItemView) rootView2.findViewById(2131297505);
            if (airDiItem2 != null) {
                NSetItemView airGaoItem2 = (NSetItemView) rootView2.findViewById(2131297506);
                if (airGaoItem2 != null) {
                    NSetItemView gearItem2 = (NSetItemView) rootView2.findViewById(2131297690);
                    if (gearItem2 != null) {
                        NSetItemView gearDItem2 = (NSetItemView) rootView2.findViewById(2131297691);
                        if (gearDItem2 != null) {
                            NSetItemView gearOtherItem2 = (NSetItemView) rootView2.findViewById(2131297692);
                            if (gearOtherItem2 != null) {
                                NSetItemView gearPItem2 = (NSetItemView) rootView2.findViewById(2131297693);
                                if (gearPItem2 != null) {
                                    NSetItemView gearRItem2 = (NSetItemView) rootView2.findViewById(2131297694);
                                    if (gearRItem2 != null) {
                                        LinearLayout airLayout2 = (LinearLayout) rootView2.findViewById(2131298706);
                                        if (airLayout2 != null) {
                                            LinearLayout gearLayout2 = (LinearLayout) rootView2.findViewById(2131298852);
                                            if (gearLayout2 != null) {
                                                // The root must be a DnSkinLinearLayout, or this
                                                // cast throws a ClassCastException.
                                                return new GearPanelBinding((DnSkinLinearLayout) rootView2, airConItem2, airDiItem2, airGaoItem2, gearItem2, gearDItem2, gearOtherItem2, gearPItem2, gearRItem2, airLayout2, gearLayout2);
                                            }
                                            missingId = "vGear";
                                        } else {
                                            missingId = "vAir";
                                        }
                                    } else {
                                        missingId = "setGearR";
                                    }
                                } else {
                                    missingId = "setGearP";
                                }
                            } else {
                                missingId = "setGearOther";
                            }
                        } else {
                            missingId = "setGearD";
                        }
                    } else {
                        missingId = "setGear";
                    }
                } else {
                    missingId = "setAirGao";
                }
            } else {
                missingId = "setAirDi";
            }
        } else {
            missingId = "setAirCon";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
