/*
 * Wraps the view_settings layout, whose top view is a ScrollViewEx2. inflate builds the tree and
 * passes it to bind, which checks thirty-two child IDs in a fixed order and hands the found views
 * to a private constructor. The constructor stores thirty of them in public final fields and drops
 * two. It also looks up three more views itself, without any null check. Callers use the fields to
 * reach each settings row and container, and use getRoot for the scroll view. A layout missing any
 * checked ID makes bind throw rather than return.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck1View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;

public final class SettingsBinding implements ViewBinding {

    /**
     * Top view of the bound tree. bind casts what it receives to ScrollViewEx2, so a layout with
     * any other top view fails at that cast with ClassCastException.
     */
    private final ScrollViewEx2 rootView;


    /**
     * Holds the container found under the ID dev. The next three fields likewise drop the ll and
     * ls prefixes of llWifiAuth, llWirelessBox2 and lsHide and add Layout to the name.
     */
    public final LinearLayout devLayout;


    public final LinearLayout wifiAuthLayout;


    public final LinearLayout wirelessBox2Layout;


    public final LinearLayout lsHideLayout;


    public final NSetButton2View setAndroid;


    public final NSetButton2CheckView setAutoClick;


    public final NSetButton2View setBluetoothSpeaker;


    public final NSetCheck1View setCanUseSwidget;


    public final NSetButton2View setDev;


    public final NSetButton2View setDevAdb;


    public final NSetCheck2View setShuangFk;


    public final NSetButton2CheckView setTcAp;


    public final NSetButton2CheckView setTcWifi;


    public final NSetButton2View setVPipDip;


    public final NSetCheck2View setWifiAuth;


    public final NSetCheck2View setWifiAuth2;


    public final NSetButton2View setWirelessConnectivity;


    public final NSetButton2View setWirelessConnectivityBox2;


    public final NSetButton2View svSwidgetAmap;


    public final NSetButton2View svSwidgetAqt;


    public final NSetButton2View svSwidgetCustom1;


    public final NSetButton2View svSwidgetCustom2;


    public final NSetButton2View svSwidgetCustom3;


    public final NSetButton2View svSwidgetCustom4;


    public final NSetButton2View svSwidgetKugou;


    public final NSetButton2View svSwidgetWyy;


    public final LinearLayout vPipDipLayout;


    /**
     * This field and the next hold the views found under vSwidget and vSwidgetBind, with Layout
     * added to their names.
     */
    public final LinearLayout vSwidgetLayout;


    public final LinearLayout vSwidgetBindLayout;


    public final View viewPlace2;
    /**
     * These three fields are filled by the constructor's own lookups, not by bind. A missing ID
     * leaves the field null instead of making bind throw, so callers must check them before use.
     */
    public final NSetButton2View setSystemSettings;
    public final View vFillView;
    public final LinearLayout vNormalLayout;

    // vPipDipLayout1 and viewPlace are required but not kept
    private SettingsBinding(

            ScrollViewEx2 rootView,

            LinearLayout dev,

            LinearLayout llWifiAuth,

            LinearLayout llWirelessBox2,

            LinearLayout lsHide,

            NSetButton2View setAndroid,

            NSetButton2CheckView setAutoClick,

            NSetButton2View setBluetoothSpeaker,

            NSetCheck1View setCanUseSwidget,

            NSetButton2View setDev,

            NSetButton2View setDevAdb,

            NSetCheck2View setShuangFk,

            NSetButton2CheckView setTcAp,

            NSetButton2CheckView setTcWifi,

            NSetButton2View setVPipDip,

            NSetCheck2View setWifiAuth,

            NSetCheck2View setWifiAuth2,

            NSetButton2View setWirelessConnectivity,

            NSetButton2View setWirelessConnectivityBox2,

            NSetButton2View svSwidgetAmap,

            NSetButton2View svSwidgetAqt,

            NSetButton2View svSwidgetCustom1,

            NSetButton2View svSwidgetCustom2,

            NSetButton2View svSwidgetCustom3,

            NSetButton2View svSwidgetCustom4,

            NSetButton2View svSwidgetKugou,

            NSetButton2View svSwidgetWyy,

            LinearLayout vPipDipLayout,

            LinearLayout vPipDipLayout1,

            LinearLayout vSwidget,

            LinearLayout vSwidgetBind,

            View viewPlace,

            View viewPlace2) {
        this.rootView = rootView;
        // findViewById searches the whole scroll view tree. The casts here throw
        // ClassCastException if a view with that ID exists but has a different type.
        this.setSystemSettings = (NSetButton2View) rootView.findViewById(R.id.setSystemSettings);
        this.vFillView = rootView.findViewById(R.id.vFillView);
        this.vNormalLayout = (LinearLayout) rootView.findViewById(R.id.vNormalLayout);


        // From here on, each field copies an argument that bind has already null-checked, so none
        // of these fields is ever null.
        this.devLayout = dev;


        this.wifiAuthLayout = llWifiAuth;


        this.wirelessBox2Layout = llWirelessBox2;


        this.lsHideLayout = lsHide;


        this.setAndroid = setAndroid;


        this.setAutoClick = setAutoClick;


        this.setBluetoothSpeaker = setBluetoothSpeaker;


        this.setCanUseSwidget = setCanUseSwidget;


        this.setDev = setDev;


        this.setDevAdb = setDevAdb;


        this.setShuangFk = setShuangFk;


        this.setTcAp = setTcAp;


        this.setTcWifi = setTcWifi;


        this.setVPipDip = setVPipDip;


        this.setWifiAuth = setWifiAuth;


        this.setWifiAuth2 = setWifiAuth2;


        this.setWirelessConnectivity = setWirelessConnectivity;


        this.setWirelessConnectivityBox2 = setWirelessConnectivityBox2;


        this.svSwidgetAmap = svSwidgetAmap;


        this.svSwidgetAqt = svSwidgetAqt;


        this.svSwidgetCustom1 = svSwidgetCustom1;


        this.svSwidgetCustom2 = svSwidgetCustom2;


        this.svSwidgetCustom3 = svSwidgetCustom3;


        this.svSwidgetCustom4 = svSwidgetCustom4;


        this.svSwidgetKugou = svSwidgetKugou;


        this.svSwidgetWyy = svSwidgetWyy;


        this.vPipDipLayout = vPipDipLayout;


        this.vSwidgetLayout = vSwidget;


        this.vSwidgetBindLayout = vSwidgetBind;


        this.viewPlace2 = viewPlace2;


    }

    @Override
    public ScrollViewEx2 getRoot() {
        return rootView;
    }

    /**
     * Creates a detached tree with no parent layout params. The caller attaches getRoot wherever
     * it is needed.
     */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attach set to false, so a non-null parent only shapes the root's
     * layout params. The actual attach, when requested, is the addView call below.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_settings, parent, false);
        // A null parent together with attachToParent set to true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, a root that was attached just above stays in parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose top view is a ScrollViewEx2 and that contains all thirty-two checked
     * IDs. Lookups run in the order below and stop at the first null.
     */
    public static SettingsBinding bind(View rootView) {

        // Name of the first required view that is missing
        String missingId;
        // A break out of this block skips the return and lands on the throw. Only a full run of
        // checks returns a binding.
        missingId:
        {

            // Each name is assigned before its lookup, so a break leaves missingId naming the view
            // that failed. Example: if dev, llWifiAuth and llWirelessBox2 are found but lsHide is
            // not, the message ends in lsHide.
            missingId = "dev";
            LinearLayout dev = rootView.findViewById(R.id.dev);
            if (dev == null) {
                break missingId;
            }


            missingId = "llWifiAuth";
            LinearLayout llWifiAuth = rootView.findViewById(R.id.llWifiAuth);
            if (llWifiAuth == null) {
                break missingId;
            }


            missingId = "llWirelessBox2";
            LinearLayout llWirelessBox2 = rootView.findViewById(R.id.llWirelessBox2);
            if (llWirelessBox2 == null) {
                break missingId;
            }


            missingId = "lsHide";
            LinearLayout lsHide = rootView.findViewById(R.id.lsHide);
            if (lsHide == null) {
                break missingId;
            }


            missingId = "setAndroid";
            NSetButton2View setAndroid = rootView.findViewById(R.id.setAndroid);
            if (setAndroid == null) {
                break missingId;
            }


            missingId = "setAutoClick";
            NSetButton2CheckView setAutoClick = rootView.findViewById(R.id.setAutoClick);
            if (setAutoClick == null) {
                break missingId;
            }


            missingId = "setBluetoothSpeaker";
            NSetButton2View setBluetoothSpeaker = rootView.findViewById(R.id.setBluetoothSpeaker);
            if (setBluetoothSpeaker == null) {
                break missingId;
            }


            missingId = "setCanUseSwidget";
            NSetCheck1View setCanUseSwidget = rootView.findViewById(R.id.setCanUseSwidget);
            if (setCanUseSwidget == null) {
                break missingId;
            }


            missingId = "setDev";
            NSetButton2View setDev = rootView.findViewById(R.id.setDev);
            if (setDev == null) {
                break missingId;
            }


            missingId = "setDevAdb";
            NSetButton2View setDevAdb = rootView.findViewById(R.id.setDevAdb);
            if (setDevAdb == null) {
                break missingId;
            }


            missingId = "setShuangFk";
            NSetCheck2View setShuangFk = rootView.findViewById(R.id.setShuangFk);
            if (setShuangFk == null) {
                break missingId;
            }


            missingId = "setTcAp";
            NSetButton2CheckView setTcAp = rootView.findViewById(R.id.setTcAp);
            if (setTcAp == null) {
                break missingId;
            }


            missingId = "setTcWifi";
            NSetButton2CheckView setTcWifi = rootView.findViewById(R.id.setTcWifi);
            if (setTcWifi == null) {
                break missingId;
            }


            missingId = "setVPipDip";
            NSetButton2View setVPipDip = rootView.findViewById(R.id.setVPipDip);
            if (setVPipDip == null) {
                break missingId;
            }


            missingId = "setWifiAuth";
            NSetCheck2View setWifiAuth = rootView.findViewById(R.id.setWifiAuth);
            if (setWifiAuth == null) {
                break missingId;
            }


            missingId = "setWifiAuth2";
            NSetCheck2View setWifiAuth2 = rootView.findViewById(R.id.setWifiAuth2);
            if (setWifiAuth2 == null) {
                break missingId;
            }


            missingId = "setWirelessConnectivity";
            NSetButton2View setWirelessConnectivity = rootView.findViewById(R.id.setWirelessConnectivity);
            if (setWirelessConnectivity == null) {
                break missingId;
            }


            missingId = "setWirelessConnectivityBox2";
            NSetButton2View setWirelessConnectivityBox2 = rootView.findViewById(R.id.setWirelessConnectivityBox2);
            if (setWirelessConnectivityBox2 == null) {
                break missingId;
            }


            missingId = "svSwidgetAmap";
            NSetButton2View svSwidgetAmap = rootView.findViewById(R.id.svSwidgetAmap);
            if (svSwidgetAmap == null) {
                break missingId;
            }


            missingId = "svSwidgetAqt";
            NSetButton2View svSwidgetAqt = rootView.findViewById(R.id.svSwidgetAqt);
            if (svSwidgetAqt == null) {
                break missingId;
            }


            missingId = "svSwidgetCustom1";
            NSetButton2View svSwidgetCustom1 = rootView.findViewById(R.id.svSwidgetCustom1);
            if (svSwidgetCustom1 == null) {
                break missingId;
            }


            missingId = "svSwidgetCustom2";
            NSetButton2View svSwidgetCustom2 = rootView.findViewById(R.id.svSwidgetCustom2);
            if (svSwidgetCustom2 == null) {
                break missingId;
            }


            missingId = "svSwidgetCustom3";
            NSetButton2View svSwidgetCustom3 = rootView.findViewById(R.id.svSwidgetCustom3);
            if (svSwidgetCustom3 == null) {
                break missingId;
            }


            missingId = "svSwidgetCustom4";
            NSetButton2View svSwidgetCustom4 = rootView.findViewById(R.id.svSwidgetCustom4);
            if (svSwidgetCustom4 == null) {
                break missingId;
            }


            missingId = "svSwidgetKugou";
            NSetButton2View svSwidgetKugou = rootView.findViewById(R.id.svSwidgetKugou);
            if (svSwidgetKugou == null) {
                break missingId;
            }


            missingId = "svSwidgetWyy";
            NSetButton2View svSwidgetWyy = rootView.findViewById(R.id.svSwidgetWyy);
            if (svSwidgetWyy == null) {
                break missingId;
            }


            missingId = "vPipDipLayout";
            LinearLayout vPipDipLayout = rootView.findViewById(R.id.vPipDipLayout);
            if (vPipDipLayout == null) {
                break missingId;
            }


            // vPipDipLayout1 is checked like the rest, so its absence still makes bind throw even
            // though the binding keeps no field for it. viewPlace below behaves the same way.
            missingId = "vPipDipLayout1";
            LinearLayout vPipDipLayout1 = rootView.findViewById(R.id.vPipDipLayout1);
            if (vPipDipLayout1 == null) {
                break missingId;
            }


            missingId = "vSwidget";
            LinearLayout vSwidget = rootView.findViewById(R.id.vSwidget);
            if (vSwidget == null) {
                break missingId;
            }


            missingId = "vSwidgetBind";
            LinearLayout vSwidgetBind = rootView.findViewById(R.id.vSwidgetBind);
            if (vSwidgetBind == null) {
                break missingId;
            }


            missingId = "viewPlace";
            View viewPlace = rootView.findViewById(R.id.viewPlace);
            if (viewPlace == null) {
                break missingId;
            }


            missingId = "viewPlace2";
            View viewPlace2 = rootView.findViewById(R.id.viewPlace2);
            if (viewPlace2 == null) {
                break missingId;
            }

            // Reached only when all thirty-two lookups succeeded. Both dropped views are still
            // passed in their parameter slots, so the argument order here must match the
            // constructor's parameter list exactly, or views land in the wrong fields or fail to
            // compile by type.
            return new SettingsBinding((ScrollViewEx2) rootView,

                    dev, llWifiAuth, llWirelessBox2, lsHide, setAndroid, setAutoClick, setBluetoothSpeaker, setCanUseSwidget, setDev, setDevAdb, setShuangFk, setTcAp, setTcWifi, setVPipDip, setWifiAuth, setWifiAuth2, setWirelessConnectivity, setWirelessConnectivityBox2, svSwidgetAmap, svSwidgetAqt, svSwidgetCustom1, svSwidgetCustom2, svSwidgetCustom3, svSwidgetCustom4, svSwidgetKugou, svSwidgetWyy, vPipDipLayout, vPipDipLayout1, vSwidget, vSwidgetBind, viewPlace, viewPlace2);
        }
        // Reached only through a break. The message carries the first missing name in lookup
        // order, and later IDs are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
