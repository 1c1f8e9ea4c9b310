/*
 * Binds a selection settings page: a ScrollView root holding three NSetSingleSelectView, three
 * NSetCheck2View and one NSetButton2View. inflate loads the layout and passes its root to bind.
 * bind looks up the seven views in field-declaration order and builds the binding only when every
 * one is present. Otherwise it throws a NullPointerException naming the first missing view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;

import androidx.viewbinding.ViewBinding;

public final class NSetSelectBinding implements ViewBinding {
    private final ScrollView rootView;
    public final NSetSingleSelectView daiyuFixMode;
    public final NSetCheck2View homeHideItem;
    public final NSetSingleSelectView layoutSet;
    public final NSetButton2View miniExplain;
    public final NSetCheck2View useGs;
    public final NSetSingleSelectView usePaper;
    public final NSetCheck2View usePrompt;

    /**
     * Three single-select views and three check views share types, so the argument order in bind's
     * call is the only thing tying each lookup to its field. A reorder compiles but mislabels
     * views.
     */
    private NSetSelectBinding(ScrollView NSetSelect,
                              NSetSingleSelectView setDaiyuFixMode,
                              NSetCheck2View setHomeHideItem,
                              NSetSingleSelectView setLayout,
                              NSetButton2View setMiniExplain,
                              NSetCheck2View setUseGs,
                              NSetSingleSelectView setUsePaper,
                              NSetCheck2View setUsePrompt) {
        this.rootView = NSetSelect;
        this.daiyuFixMode = setDaiyuFixMode;
        this.homeHideItem = setHomeHideItem;
        // Filled from parameter setLayout. The failure message for this view is setLayout, not
        // layoutSet.
        this.layoutSet = setLayout;
        this.miniExplain = setMiniExplain;
        this.useGs = setUseGs;
        this.usePaper = setUsePaper;
        this.usePrompt = setUsePrompt;
    }

    public static NSetSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NSetSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so the ScrollView root itself is returned. When attachToRoot is
        // true, it is added to root afterwards, which then must be non-null.
        View rootView = inflater.inflate(2131493856, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Narrows the return type to ScrollView so callers need no cast.
     */
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * findViewById returns null for an absent ID, and each nested if below depends on that to stop
     * at the first gap.
     */
    public static NSetSelectBinding bind(View rootView) {
        String str;
        // Generic locals are numbered per type in lookup order: nSetSingleSelectView, 2 and 3
        // become daiyuFixMode, layoutSet and usePaper, and the three check views likewise become
        // homeHideItem, useGs and usePrompt.
        NSetSingleSelectView nSetSingleSelectView = (NSetSingleSelectView) rootView.findViewById(2131297627);
        if (nSetSingleSelectView != null) {
            NSetCheck2View nSetCheck2View = (NSetCheck2View) rootView.findViewById(2131297709);
            if (nSetCheck2View != null) {
                NSetSingleSelectView nSetSingleSelectView2 = (NSetSingleSelectView) rootView.findViewById(2131297745);
                if (nSetSingleSelectView2 != null) {
                    NSetButton2View nSetButton2View = (NSetButton2View) rootView.findViewById(2131297792);
                    if (nSetButton2View != null) {
                        NSetCheck2View nSetCheck2View2 = (NSetCheck2View) rootView.findViewById(2131297977);
                        if (nSetCheck2View2 != null) {
                            NSetSingleSelectView nSetSingleSelectView3 = (NSetSingleSelectView) rootView.findViewById(2131297980);
                            if (nSetSingleSelectView3 != null) {
                                NSetCheck2View nSetCheck2View3 = (NSetCheck2View) rootView.findViewById(2131297983);
                                if (nSetCheck2View3 != null) {
                                    // All seven lookups succeeded. The cast to ScrollView can
                                    // still throw ClassCastException if bind was handed a
                                    // different root type.
                                    return new NSetSelectBinding((ScrollView) rootView, nSetSingleSelectView, nSetCheck2View, nSetSingleSelectView2, nSetButton2View, nSetCheck2View2, nSetSingleSelectView3, nSetCheck2View3);
                                }
                                str = "setUsePrompt";
                            } else {
                                str = "setUsePaper";
                            }
                        } else {
                            str = "setUseGs";
                        }
                    } else {
                        str = "setMiniExplain";
                    }
                } else {
                    str = "setLayout";
                }
            } else {
                str = "setHomeHideItem";
            }
        } else {
            str = "setDaiyuFixMode";
        }
        // For example, if only the button view is absent, the message is "Missing required view
        // with ID: setMiniExplain" and the last three views are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
