/*
 * Binds a settings layout whose root is a ScrollView to 17 views: two DnSkinAppIconImageView
 * icons, thirteen NSetItemView rows and two LinearLayouts. inflate builds the tree and passes it
 * to bind, which looks each view up by id in a fixed order. At the first absent view it throws a
 * NullPointerException naming it; otherwise it builds the binding. Local names in bind and the
 * constructor parameters follow the ids, but the public fields carry other names, so the mapping
 * is fixed only by argument position.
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
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;

public final class StatebarSettingsBinding implements ViewBinding {
    private final ScrollView rootView;

    /**
     * daySkinImage holds iv_nbskin_cover and nightSkinImage holds iv_nbskin_cover_drak.
     */
    public final DnSkinAppIconImageView daySkinImage;

    public final DnSkinAppIconImageView nightSkinImage;

    public final NSetItemView allCanUseItem;

    public final NSetItemView expandDirectionItem;

    public final NSetItemView lockItem;

    public final NSetItemView miniLayoutItem;

    /**
     * orderItem holds set_set_statebar and showIntervalItem holds set_show_jiange; the field names
     * do not follow these ids.
     */
    public final NSetItemView orderItem;

    public final NSetItemView showIntervalItem;

    public final NSetItemView daySkinItem;

    public final NSetItemView nightSkinItem;

    public final NSetItemView opacityItem;

    public final NSetItemView scaleItem;

    /**
     * modeItem holds set_statebar_show_type, while superStateBarItem below holds set_use_statebar.
     */
    public final NSetItemView modeItem;

    public final NSetItemView styleItem;

    public final NSetItemView superStateBarItem;

    /**
     * systemModeHint is the LinearLayout v_statebar_expand and allCanUseHint is v_statebar_float;
     * these field names do not match their ids.
     */
    public final LinearLayout systemModeHint;

    public final LinearLayout allCanUseHint;

    /**
     * Parameters are stored by position under new names. Because thirteen of them share the type
     * NSetItemView, reordering the arguments in bind would still compile but would bind the wrong
     * rows to fields.
     */
    private StatebarSettingsBinding(ScrollView rootView, DnSkinAppIconImageView nbskinCoverIcon,
            DnSkinAppIconImageView nbskinCoverDrakIcon, NSetItemView allAppUseStatebarItem,
            NSetItemView expandRightItem, NSetItemView lockStatebarItem,
            NSetItemView miniDefaultItem, NSetItemView setStatebarItem,
            NSetItemView showJiangeItem, NSetItemView skinDefaultItem,
            NSetItemView skinDrakItem, NSetItemView statebarAlphaItem,
            NSetItemView statebarScaleItem, NSetItemView statebarShowTypeItem,
            NSetItemView statebarStyleItem, NSetItemView useStatebarItem,
            LinearLayout expandStatebarLayout, LinearLayout floatStatebarLayout) {
        this.rootView = rootView;
        this.daySkinImage = nbskinCoverIcon;
        this.nightSkinImage = nbskinCoverDrakIcon;
        this.allCanUseItem = allAppUseStatebarItem;
        this.expandDirectionItem = expandRightItem;
        this.lockItem = lockStatebarItem;
        this.miniLayoutItem = miniDefaultItem;
        // orderItem takes setStatebarItem, the view from set_set_statebar.
        this.orderItem = setStatebarItem;
        this.showIntervalItem = showJiangeItem;
        this.daySkinItem = skinDefaultItem;
        this.nightSkinItem = skinDrakItem;
        this.opacityItem = statebarAlphaItem;
        this.scaleItem = statebarScaleItem;
        this.modeItem = statebarShowTypeItem;
        this.styleItem = statebarStyleItem;
        this.superStateBarItem = useStatebarItem;
        // The two LinearLayouts are stored last, matching the end of the lookup order in bind.
        this.systemModeHint = expandStatebarLayout;
        this.allCanUseHint = floatStatebarLayout;
    }public static StatebarSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatebarSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout params here; adding to it happens under the
        // flag below, which then needs a non-null parent.
        View root = inflater.inflate(2131493954, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return StatebarSettingsBinding.bind(root);
    }    @Override
    public ScrollView getRoot() {
        // Returns the root that bind cast to ScrollView.
        return rootView;
    }public static StatebarSettingsBinding bind(View rootView) {
        // bind works on any root whose subtree contains all 17 ids. If one is missing, the
        // exception names only the first one in lookup order, starting with ivNbskinCover.
        String missingId;
        // Look up each child view; the first one missing breaks out with its name
        missingId: {
            // The two icons are checked first, so a layout missing both icons and rows reports
            // ivNbskinCover.
            DnSkinAppIconImageView nbskinCoverIcon = rootView.findViewById(R.id.iv_nbskin_cover);
            if (nbskinCoverIcon == null) {
                missingId = "ivNbskinCover";
                break missingId;
            }
            DnSkinAppIconImageView nbskinCoverDrakIcon = rootView.findViewById(R.id.iv_nbskin_cover_drak);
            if (nbskinCoverDrakIcon == null) {
                missingId = "ivNbskinCoverDrak";
                break missingId;
            }
            NSetItemView allAppUseStatebarItem = rootView.findViewById(R.id.set_all_app_use_statebar);
            if (allAppUseStatebarItem == null) {
                missingId = "setAllAppUseStatebar";
                break missingId;
            }
            NSetItemView expandRightItem = rootView.findViewById(R.id.set_expand_right);
            if (expandRightItem == null) {
                missingId = "setExpandRight";
                break missingId;
            }
            NSetItemView lockStatebarItem = rootView.findViewById(R.id.set_lock_statebar);
            if (lockStatebarItem == null) {
                missingId = "setLockStatebar";
                break missingId;
            }
            NSetItemView miniDefaultItem = rootView.findViewById(R.id.set_mini_default);
            if (miniDefaultItem == null) {
                missingId = "setMiniDefault";
                break missingId;
            }
            NSetItemView setStatebarItem = rootView.findViewById(R.id.set_set_statebar);
            if (setStatebarItem == null) {
                missingId = "setSetStatebar";
                break missingId;
            }
            NSetItemView showJiangeItem = rootView.findViewById(R.id.set_show_jiange);
            if (showJiangeItem == null) {
                missingId = "setShowJiange";
                break missingId;
            }
            NSetItemView skinDefaultItem = rootView.findViewById(R.id.set_skin_default);
            if (skinDefaultItem == null) {
                missingId = "setSkinDefault";
                break missingId;
            }
            NSetItemView skinDrakItem = rootView.findViewById(R.id.set_skin_drak);
            if (skinDrakItem == null) {
                missingId = "setSkinDrak";
                break missingId;
            }
            NSetItemView statebarAlphaItem = rootView.findViewById(R.id.set_statebar_alpha);
            if (statebarAlphaItem == null) {
                missingId = "setStatebarAlpha";
                break missingId;
            }
            NSetItemView statebarScaleItem = rootView.findViewById(R.id.set_statebar_scale);
            if (statebarScaleItem == null) {
                missingId = "setStatebarScale";
                break missingId;
            }
            NSetItemView statebarShowTypeItem = rootView.findViewById(R.id.set_statebar_show_type);
            if (statebarShowTypeItem == null) {
                missingId = "setStatebarShowType";
                break missingId;
            }
            NSetItemView statebarStyleItem = rootView.findViewById(R.id.set_statebar_style);
            if (statebarStyleItem == null) {
                missingId = "setStatebarStyle";
                break missingId;
            }
            NSetItemView useStatebarItem = rootView.findViewById(R.id.set_use_statebar);
            if (useStatebarItem == null) {
                missingId = "setUseStatebar";
                break missingId;
            }
            // If this view is absent, bind throws "Missing required view with ID:
            // vStatebarExpand".
            LinearLayout expandStatebarLayout = rootView.findViewById(R.id.v_statebar_expand);
            if (expandStatebarLayout == null) {
                missingId = "vStatebarExpand";
                break missingId;
            }
            LinearLayout floatStatebarLayout = rootView.findViewById(R.id.v_statebar_float);
            if (floatStatebarLayout == null) {
                missingId = "vStatebarFloat";
                break missingId;
            }
            // The cast requires a ScrollView root. Argument order must match the constructor,
            // which assigns each one to its field by position.
            return new StatebarSettingsBinding((ScrollView) rootView, nbskinCoverIcon, nbskinCoverDrakIcon,
                    allAppUseStatebarItem, expandRightItem, lockStatebarItem, miniDefaultItem, setStatebarItem,
                    showJiangeItem, skinDefaultItem, skinDrakItem, statebarAlphaItem, statebarScaleItem,
                    statebarShowTypeItem, statebarStyleItem, useStatebarItem, expandStatebarLayout, floatStatebarLayout);
        }
        // Reached only via break, with missingId holding the camelCase form of the absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
