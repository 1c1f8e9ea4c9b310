/*
 * Binds the R.layout.n_set_panel tree, rooted in a ScrollViewEx2, to 29 typed views. Twenty-four
 * are setting views of five kinds from the nnset setview package: NSetCheck2View, NSetCheck1View,
 * NSetButton2View, NSetNumView and NSetSingleSelectView. The other five, vClb, vClb2, vDj,
 * vDuduLauncher and vYj, are LinearLayout fields. Both inflate overloads inflate the layout
 * unattached, add it to the parent when asked, and pass the root to bind. bind looks up all 29 ids
 * in declaration order and builds the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent view's field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck1View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;

public final class NSetPanelBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view bind received, cast to ScrollViewEx2.
     */
    @NonNull
    private final ScrollViewEx2 rootView;

    /**
     * The three NSetCheck2View fields (setBt1Autolight, setDjZqt, setYjAutolight) and the other
     * fully qualified types come from the same setview package as the imported NSetCheck1View and
     * NSetSingleSelectView; only the way the names are written differs.
     */
    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View setBt1Autolight;

    /**
     * setBt1Light is filled from R.id.set_bt1_light; it shares NSetSingleSelectView with
     * setBt1Type, setBt2Light, setDjType and setYjLight.
     */
    @NonNull
    public final NSetSingleSelectView setBt1Light;

    /**
     * setBt1Speed is an NSetButton2View found by R.id.set_bt1_speed; nine fields share that type.
     */
    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setBt1Speed;

    /**
     * setBt1Type uses NSetSingleSelectView like setBt1Light, and is found by R.id.set_bt1_type.
     */
    @NonNull
    public final NSetSingleSelectView setBt1Type;

    /**
     * setBt2CloseScreen is one of six NSetNumView fields, alongside setDjLight, setDjSpeed,
     * setDuduDayLight, setDuduNightLight and setDuduSpeed.
     */
    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setBt2CloseScreen;

    /**
     * setBt2Light, from R.id.set_bt2_light, is the second NSetSingleSelectView field.
     */
    @NonNull
    public final NSetSingleSelectView setBt2Light;

    /**
     * setBt2ShowLrc is the only NSetCheck1View in this binding, found by R.id.set_bt2_show_lrc.
     */
    @NonNull
    public final NSetCheck1View setBt2ShowLrc;

    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setBt2Speed;

    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setBt2UiStyle;

    /**
     * setDjEi through setDjZqt are the five views looked up by ids starting with set_dj_.
     */
    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setDjEi;

    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDjLight;

    /**
     * setDjSpeed and setDjLight are NSetNumView, found by R.id.set_dj_speed and R.id.set_dj_light.
     */
    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDjSpeed;

    @NonNull
    public final NSetSingleSelectView setDjType;

    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View setDjZqt;

    /**
     * The five setDudu fields come from ids starting with set_dudu_; setDuduCheckUpdate and
     * setDuduType are NSetButton2View, and the other three are NSetNumView.
     */
    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setDuduCheckUpdate;

    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDuduDayLight;

    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDuduNightLight;

    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDuduSpeed;

    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setDuduType;

    /**
     * setHud and setHudBtSelect are both NSetButton2View, found by R.id.set_hud and
     * R.id.set_hud_bt_select.
     */
    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setHud;

    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setHudBtSelect;

    /**
     * The three setYj fields are the last setting views found, just before the LinearLayout
     * fields.
     */
    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View setYjAutolight;

    @NonNull
    public final NSetSingleSelectView setYjLight;

    @NonNull
    public final com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setYjSpeed;

    /**
     * vClb through vYj are plain LinearLayout views found by their v_ ids; bind checks them after
     * all 24 setting views.
     */
    @NonNull
    public final LinearLayout vClb;

    @NonNull
    public final LinearLayout vClb2;

    @NonNull
    public final LinearLayout vDj;

    @NonNull
    public final LinearLayout vDuduLauncher;

    /**
     * vYj, from R.id.v_yj, is the last view bind checks before building the binding.
     */
    @NonNull
    public final LinearLayout vYj;

    /**
     * Private: bind passes the 29 arguments in the same order as the fields, and checks each
     * against null first.
     */
    private NSetPanelBinding(@NonNull ScrollViewEx2 rootView,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View setBt1Autolight,
            @NonNull NSetSingleSelectView setBt1Light,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setBt1Speed,
            @NonNull NSetSingleSelectView setBt1Type,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setBt2CloseScreen,
            @NonNull NSetSingleSelectView setBt2Light, @NonNull NSetCheck1View setBt2ShowLrc,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setBt2Speed,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setBt2UiStyle,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setDjEi,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDjLight,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDjSpeed,
            @NonNull NSetSingleSelectView setDjType,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View setDjZqt,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setDuduCheckUpdate,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDuduDayLight,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDuduNightLight,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDuduSpeed,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setDuduType,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setHud,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setHudBtSelect,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View setYjAutolight,
            @NonNull NSetSingleSelectView setYjLight,
            @NonNull com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setYjSpeed,
            @NonNull LinearLayout vClb, @NonNull LinearLayout vClb2, @NonNull LinearLayout vDj,
            @NonNull LinearLayout vDuduLauncher, @NonNull LinearLayout vYj) {
        // Each assignment only copies a reference; swapping two parameters of the same type would
        // still compile but bind the wrong view.
        this.rootView = rootView;
        this.setBt1Autolight = setBt1Autolight;
        this.setBt1Light = setBt1Light;
        this.setBt1Speed = setBt1Speed;
        this.setBt1Type = setBt1Type;
        this.setBt2CloseScreen = setBt2CloseScreen;
        this.setBt2Light = setBt2Light;
        this.setBt2ShowLrc = setBt2ShowLrc;
        this.setBt2Speed = setBt2Speed;
        this.setBt2UiStyle = setBt2UiStyle;
        this.setDjEi = setDjEi;
        this.setDjLight = setDjLight;
        this.setDjSpeed = setDjSpeed;
        this.setDjType = setDjType;
        this.setDjZqt = setDjZqt;
        this.setDuduCheckUpdate = setDuduCheckUpdate;
        this.setDuduDayLight = setDuduDayLight;
        this.setDuduNightLight = setDuduNightLight;
        this.setDuduSpeed = setDuduSpeed;
        this.setDuduType = setDuduType;
        this.setHud = setHud;
        this.setHudBtSelect = setHudBtSelect;
        this.setYjAutolight = setYjAutolight;
        this.setYjLight = setYjLight;
        this.setYjSpeed = setYjSpeed;
        this.vClb = vClb;
        this.vClb2 = vClb2;
        this.vDj = vDj;
        this.vDuduLauncher = vDuduLauncher;
        this.vYj = vYj;
    }

    @Override
    @NonNull
    public ScrollViewEx2 getRoot() {
        return rootView;
    }

    @NonNull
    public static NSetPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: there is no parent, so no layout params come from a parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NSetPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the n_set_panel root itself, which bind casts;
        // attaching is done manually below.
        View root = inflater.inflate(R.layout.n_set_panel, parent, false);
        if (attachToParent) {
            // A non-null parent is needed when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NSetPanelBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported when it is missing
        String idName;
        // Every lookup follows the same three steps: record the field name, search the tree with
        // findViewById, and break out on null. The block either returns or falls through to the
        // throw.
        missingId: {
            idName = "setBt1Autolight";
            // findViewById searches rootView and its descendants, so an id present anywhere in the
            // inflated tree passes the check.
            com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View setBt1Autolight = rootView.findViewById(R.id.set_bt1_autolight);
            if (setBt1Autolight == null) {
                break missingId;
            }

            idName = "setBt1Light";
            NSetSingleSelectView setBt1Light = rootView.findViewById(R.id.set_bt1_light);
            if (setBt1Light == null) {
                break missingId;
            }

            idName = "setBt1Speed";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setBt1Speed = rootView.findViewById(R.id.set_bt1_speed);
            if (setBt1Speed == null) {
                break missingId;
            }

            idName = "setBt1Type";
            NSetSingleSelectView setBt1Type = rootView.findViewById(R.id.set_bt1_type);
            if (setBt1Type == null) {
                break missingId;
            }

            idName = "setBt2CloseScreen";
            // The typed assignment relies on findViewById's generic return type, so a view of
            // another class under this id fails with ClassCastException here rather than at the
            // null check.
            com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setBt2CloseScreen = rootView.findViewById(R.id.set_bt2_close_screen);
            if (setBt2CloseScreen == null) {
                break missingId;
            }

            idName = "setBt2Light";
            NSetSingleSelectView setBt2Light = rootView.findViewById(R.id.set_bt2_light);
            if (setBt2Light == null) {
                break missingId;
            }

            idName = "setBt2ShowLrc";
            NSetCheck1View setBt2ShowLrc = rootView.findViewById(R.id.set_bt2_show_lrc);
            if (setBt2ShowLrc == null) {
                break missingId;
            }

            idName = "setBt2Speed";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setBt2Speed = rootView.findViewById(R.id.set_bt2_speed);
            if (setBt2Speed == null) {
                break missingId;
            }

            idName = "setBt2UiStyle";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setBt2UiStyle = rootView.findViewById(R.id.set_bt2_ui_style);
            if (setBt2UiStyle == null) {
                break missingId;
            }

            idName = "setDjEi";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setDjEi = rootView.findViewById(R.id.set_dj_ei);
            if (setDjEi == null) {
                break missingId;
            }

            idName = "setDjLight";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDjLight = rootView.findViewById(R.id.set_dj_light);
            if (setDjLight == null) {
                break missingId;
            }

            idName = "setDjSpeed";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDjSpeed = rootView.findViewById(R.id.set_dj_speed);
            if (setDjSpeed == null) {
                break missingId;
            }

            idName = "setDjType";
            NSetSingleSelectView setDjType = rootView.findViewById(R.id.set_dj_type);
            if (setDjType == null) {
                break missingId;
            }

            idName = "setDjZqt";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View setDjZqt = rootView.findViewById(R.id.set_dj_zqt);
            if (setDjZqt == null) {
                break missingId;
            }

            // From here the lookups move to the set_dudu_ ids; a miss at any of them means every
            // set_bt and set_dj view before it was found.
            idName = "setDuduCheckUpdate";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setDuduCheckUpdate = rootView.findViewById(R.id.set_dudu_check_update);
            if (setDuduCheckUpdate == null) {
                break missingId;
            }

            idName = "setDuduDayLight";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDuduDayLight = rootView.findViewById(R.id.set_dudu_day_light);
            if (setDuduDayLight == null) {
                break missingId;
            }

            idName = "setDuduNightLight";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDuduNightLight = rootView.findViewById(R.id.set_dudu_night_light);
            if (setDuduNightLight == null) {
                break missingId;
            }

            idName = "setDuduSpeed";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView setDuduSpeed = rootView.findViewById(R.id.set_dudu_speed);
            if (setDuduSpeed == null) {
                break missingId;
            }

            idName = "setDuduType";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setDuduType = rootView.findViewById(R.id.set_dudu_type);
            if (setDuduType == null) {
                break missingId;
            }

            idName = "setHud";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setHud = rootView.findViewById(R.id.set_hud);
            if (setHud == null) {
                break missingId;
            }

            idName = "setHudBtSelect";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setHudBtSelect = rootView.findViewById(R.id.set_hud_bt_select);
            if (setHudBtSelect == null) {
                break missingId;
            }

            idName = "setYjAutolight";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View setYjAutolight = rootView.findViewById(R.id.set_yj_autolight);
            if (setYjAutolight == null) {
                break missingId;
            }

            // setYjLight uses R.id.set_yj_light; a miss here means both set_hud views were found.
            idName = "setYjLight";
            NSetSingleSelectView setYjLight = rootView.findViewById(R.id.set_yj_light);
            if (setYjLight == null) {
                break missingId;
            }

            idName = "setYjSpeed";
            com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View setYjSpeed = rootView.findViewById(R.id.set_yj_speed);
            if (setYjSpeed == null) {
                break missingId;
            }

            // The LinearLayout lookups start only after all 24 setting views were found.
            idName = "vClb";
            LinearLayout vClb = rootView.findViewById(R.id.v_clb);
            if (vClb == null) {
                break missingId;
            }

            idName = "vClb2";
            LinearLayout vClb2 = rootView.findViewById(R.id.v_clb2);
            if (vClb2 == null) {
                break missingId;
            }

            idName = "vDj";
            LinearLayout vDj = rootView.findViewById(R.id.v_dj);
            if (vDj == null) {
                break missingId;
            }

            idName = "vDuduLauncher";
            LinearLayout vDuduLauncher = rootView.findViewById(R.id.v_dudu_launcher);
            if (vDuduLauncher == null) {
                break missingId;
            }

            // Last lookup; passing it means all 29 views exist in the tree.
            idName = "vYj";
            LinearLayout vYj = rootView.findViewById(R.id.v_yj);
            if (vYj == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ScrollViewEx2. The
            // argument order here must match the constructor's parameter order.
            return new NSetPanelBinding((ScrollViewEx2) rootView, setBt1Autolight, setBt1Light,
                    setBt1Speed, setBt1Type, setBt2CloseScreen, setBt2Light, setBt2ShowLrc,
                    setBt2Speed, setBt2UiStyle, setDjEi, setDjLight, setDjSpeed, setDjType,
                    setDjZqt, setDuduCheckUpdate, setDuduDayLight, setDuduNightLight, setDuduSpeed,
                    setDuduType, setHud, setHudBtSelect, setYjAutolight, setYjLight, setYjSpeed,
                    vClb, vClb2, vDj, vDuduLauncher, vYj);
        }
        // Example: if set_hud is absent, idName was last set to "setHud", so the message is
        // "Missing required view with ID: setHud" and nothing after it is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
