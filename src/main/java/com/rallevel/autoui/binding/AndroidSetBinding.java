/*
 * Binds a scrollable settings page by finding its item rows, labels and widget containers by ID
 * and keeping them in public final fields. Callers use inflate to create the tree from a fixed
 * layout, or bind to wrap a tree that already exists. The lookups run in one fixed sequence, and
 * the first miss aborts with an exception naming that view. Constructor parameters and fields have
 * different names, so which ID feeds which field is decided only by the assignments in the
 * constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AndroidSetBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, cast to ScrollView; getRoot returns it unchanged.
     */
    private final ScrollView rootView;

    /**
     * Filled from sv_swidget_amap.
     */
    public final NSetItemView seSwidgetAmap;

    /**
     * Filled from set_android, the first ID that bind checks.
     */
    public final NSetItemView advancedSettings;

    /**
     * Filled from tv_set_android.
     */
    public final DnSkinTextView systemSettingsLabel;

    /**
     * Filled from sv_swidget_aqt.
     */
    public final NSetItemView seSwidgetQingting;

    /**
     * Filled from set_can_use_swidget.
     */
    public final NSetItemView swidgetEnable;

    /**
     * This field and the next three are filled from sv_swidget_custom1 through sv_swidget_custom4,
     * in matching order.
     */
    public final NSetItemView seSwidgetCustom1;

    public final NSetItemView seSwidgetCustom2;

    public final NSetItemView seSwidgetCustom3;

    public final NSetItemView seSwidgetCustom4;

    public final NSetItemView seSwidgetKugou;

    /**
     * Filled from sv_swidget_wyy.
     */
    public final NSetItemView seSwidgetMusicIot;

    /**
     * Filled from set_android_ui_adjust, which is looked up as a DnSkinTextView, not an item view.
     */
    public final DnSkinTextView lsUiAdjustLabel;

    /**
     * Filled from set_android_ui_adjust_text, which is looked up as an NSetItemView even though
     * its ID suggests text.
     */
    public final NSetItemView lsUiAdjust;

    /**
     * Filled from v_swidget_bind, the last ID that bind checks.
     */
    public final LinearLayout seAddWidget;

    /**
     * Filled from v_swidget.
     */
    public final LinearLayout swidgetGroup;

    /**
     * Parameters keep bind's local names. The body maps each one to a differently named field, so
     * reordering arguments in bind silently changes which field gets which view.
     */
    private AndroidSetBinding(ScrollView rootView, NSetItemView androidItem,
            DnSkinTextView uiAdjustText, NSetItemView uiAdjustTextItem, NSetItemView canUseSwidgetItem,
            NSetItemView amapSwidgetItem, NSetItemView aqtSwidgetItem, NSetItemView custom1SwidgetItem,
            NSetItemView custom2SwidgetItem, NSetItemView custom3SwidgetItem, NSetItemView custom4SwidgetItem,
            NSetItemView kugouSwidgetItem, NSetItemView wywSwidgetItem, DnSkinTextView androidTitleText,
            LinearLayout swidgetLayout, LinearLayout swidgetBindLayout) {
        this.rootView = rootView;
        this.advancedSettings = androidItem;
        this.lsUiAdjustLabel = uiAdjustText;
        this.lsUiAdjust = uiAdjustTextItem;
        this.swidgetEnable = canUseSwidgetItem;
        this.seSwidgetAmap = amapSwidgetItem;
        this.seSwidgetQingting = aqtSwidgetItem;
        this.seSwidgetCustom1 = custom1SwidgetItem;
        this.seSwidgetCustom2 = custom2SwidgetItem;
        this.seSwidgetCustom3 = custom3SwidgetItem;
        this.seSwidgetCustom4 = custom4SwidgetItem;
        this.seSwidgetKugou = kugouSwidgetItem;
        this.seSwidgetMusicIot = wywSwidgetItem;
        this.systemSettingsLabel = androidTitleText;
        this.swidgetGroup = swidgetLayout;
        this.seAddWidget = swidgetBindLayout;
    }

    /**
     * With no parent, the root's own layout attributes produce no layout params until a container
     * adds the view.
     */
    public static AndroidSetBinding inflate(LayoutInflater inflater) {
        return AndroidSetBinding.inflate(inflater, null, false);
    }

    /**
     * When b is true, parent must be non-null, because it receives addView. Passing parent to
     * inflate, even without attaching, lets the root's layout attributes become params of the
     * parent's type.
     */
    public static AndroidSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        View v = inflater.inflate(2131493940, parent, false);
        if(b) {
            parent.addView(v);
        }
        return AndroidSetBinding.bind(v);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * The lookups form a nested chain of fifteen null checks. Before each test, s is set to the
     * name of that view, so the thrown message names the first missing one. For example, if
     * everything up to sv_swidget_kugou resolves but sv_swidget_wyy does not, the message ends in
     * "svSwidgetWyy".
     */
    public static AndroidSetBinding bind(View view) {
        NSetItemView androidItem = (NSetItemView)view.findViewById(R.id.set_android);
        String s = "setAndroid";
        if(androidItem != null) {
            DnSkinTextView uiAdjustText = (DnSkinTextView)view.findViewById(R.id.set_android_ui_adjust);
            s = "setAndroidUiAdjust";
            if(uiAdjustText != null) {
                NSetItemView uiAdjustTextItem = (NSetItemView)view.findViewById(R.id.set_android_ui_adjust_text);
                s = "setAndroidUiAdjustText";
                if(uiAdjustTextItem != null) {
                    NSetItemView canUseSwidgetItem = (NSetItemView)view.findViewById(R.id.set_can_use_swidget);
                    s = "setCanUseSwidget";
                    if(canUseSwidgetItem != null) {
                        NSetItemView amapSwidgetItem = (NSetItemView)view.findViewById(R.id.sv_swidget_amap);
                        s = "svSwidgetAmap";
                        if(amapSwidgetItem != null) {
                            NSetItemView aqtSwidgetItem = (NSetItemView)view.findViewById(R.id.sv_swidget_aqt);
                            s = "svSwidgetAqt";
                            if(aqtSwidgetItem != null) {
                                NSetItemView custom1SwidgetItem = (NSetItemView)view.findViewById(R.id.sv_swidget_custom1);
                                s = "svSwidgetCustom1";
                                if(custom1SwidgetItem != null) {
                                    NSetItemView custom2SwidgetItem = (NSetItemView)view.findViewById(R.id.sv_swidget_custom2);
                                    s = "svSwidgetCustom2";
                                    if(custom2SwidgetItem != null) {
                                        NSetItemView custom3SwidgetItem = (NSetItemView)view.findViewById(R.id.sv_swidget_custom3);
                                        s = "svSwidgetCustom3";
                                        if(custom3SwidgetItem != null) {
                                            NSetItemView custom4SwidgetItem = (NSetItemView)view.findViewById(R.id.sv_swidget_custom4);
                                            s = "svSwidgetCustom4";
                                            if(custom4SwidgetItem != null) {
                                                NSetItemView kugouSwidgetItem = (NSetItemView)view.findViewById(R.id.sv_swidget_kugou);
                                                s = "svSwidgetKugou";
                                                if(kugouSwidgetItem != null) {
                                                    NSetItemView wywSwidgetItem = (NSetItemView)view.findViewById(R.id.sv_swidget_wyy);
                                                    s = "svSwidgetWyy";
                                                    if(wywSwidgetItem != null) {
                                                        DnSkinTextView androidTitleText = (DnSkinTextView)view.findViewById(R.id.tv_set_android);
                                                        s = "tvSetAndroid";
                                                        if(androidTitleText != null) {
                                                            LinearLayout swidgetLayout = (LinearLayout)view.findViewById(R.id.v_swidget);
                                                            s = "vSwidget";
                                                            if(swidgetLayout != null) {
                                                                LinearLayout swidgetBindLayout = (LinearLayout)view.findViewById(R.id.v_swidget_bind);
                                                                s = "vSwidgetBind";
                                                                if(swidgetBindLayout != null) {
                                                                    // The ScrollView cast runs only after all lookups
                                                                    // succeed, so a missing child is reported before a
                                                                    // wrong root type.
                                                                    return new AndroidSetBinding(((ScrollView)view), androidItem, uiAdjustText, uiAdjustTextItem, canUseSwidgetItem, amapSwidgetItem, aqtSwidgetItem, custom1SwidgetItem, custom2SwidgetItem, custom3SwidgetItem, custom4SwidgetItem, kugouSwidgetItem, wywSwidgetItem, androidTitleText, swidgetLayout, swidgetBindLayout);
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
        // Reached only from a failed lookup; a null view throws earlier, inside findViewById.
        throw new NullPointerException("Missing required view with ID: " + s);
    }
}
