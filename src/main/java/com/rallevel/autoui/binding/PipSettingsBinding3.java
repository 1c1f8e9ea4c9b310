/*
 * Binds a ScrollView-rooted settings layout to five NSetItemView rows under names that differ from
 * their ids: defaultApp, app2 and app3 are set_hzh_app_1 to set_hzh_app_3, sameScreenApp is
 * set_mhzh_app and sameScreenUse is set_mhzh_use. bind looks up nine views in a fixed order and
 * throws NullPointerException naming the first one absent. The views mhzh, set_double_pip_explain,
 * set_single_pip_explain and siv_set_pip_dip are also required for binding to succeed. The inflate
 * overloads create the layout and delegate to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class PipSettingsBinding3 implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final NSetItemView defaultApp;

    @NonNull
    public final NSetItemView app2;

    @NonNull
    public final NSetItemView app3;

    @NonNull
    public final NSetItemView sameScreenApp;

    @NonNull
    public final NSetItemView sameScreenUse;

    /**
     * The parameter order must match the argument order in bind: eight adjacent parameters share
     * the type NSetItemView, so swapping two would compile and silently bind the wrong row to a
     * field.
     */
    private PipSettingsBinding3(@NonNull ScrollView rootView, @NonNull LinearLayout mhzh,
                                @NonNull NSetItemView setDoublePipExplain, @NonNull NSetItemView hzhApp1Item,
                                @NonNull NSetItemView hzhApp2Item, @NonNull NSetItemView hzhApp3Item,
                                @NonNull NSetItemView mhzhAppItem, @NonNull NSetItemView mhzhUseItem,
                                @NonNull NSetItemView setSinglePipExplain,
                                @NonNull NSetItemView sivSetPipDip) {
        this.rootView = rootView;
        this.defaultApp = hzhApp1Item;
        this.app2 = hzhApp2Item;
        this.app3 = hzhApp3Item;
        this.sameScreenApp = mhzhAppItem;
        this.sameScreenUse = mhzhUseItem;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PipSettingsBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PipSettingsBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached, so the returned view is the layout's own ScrollView. It
        // is added to parent only when attachToParent is true, and parent must be non-null in that
        // case.
        View root = inflater.inflate(2131493939, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PipSettingsBinding3 bind(@NonNull View rootView) {
        // Each lookup records the view's name first so the exception can report which one is missing.
        String missingId;
        // A break exits the labeled block with missingId still naming the lookup that returned
        // null, skipping the constructor call. For example, if set_hzh_app_2 is absent, the
        // message ends in setHzhApp2 and the lookups from set_hzh_app_3 onward are not made.
        missingId: {
            missingId = "mhzh";
            LinearLayout mhzh = rootView.findViewById(R.id.mhzh);
            if (mhzh == null) {
                break missingId;
            }

            missingId = "setDoublePipExplain";
            NSetItemView setDoublePipExplain = rootView.findViewById(R.id.set_double_pip_explain);
            if (setDoublePipExplain == null) {
                break missingId;
            }

            missingId = "setHzhApp1";
            NSetItemView hzhApp1Item = rootView.findViewById(R.id.set_hzh_app_1);
            if (hzhApp1Item == null) {
                break missingId;
            }

            missingId = "setHzhApp2";
            NSetItemView hzhApp2Item = rootView.findViewById(R.id.set_hzh_app_2);
            if (hzhApp2Item == null) {
                break missingId;
            }

            missingId = "setHzhApp3";
            NSetItemView hzhApp3Item = rootView.findViewById(R.id.set_hzh_app_3);
            if (hzhApp3Item == null) {
                break missingId;
            }

            missingId = "setMhzhApp";
            NSetItemView mhzhAppItem = rootView.findViewById(R.id.set_mhzh_app);
            if (mhzhAppItem == null) {
                break missingId;
            }

            missingId = "setMhzhUse";
            NSetItemView mhzhUseItem = rootView.findViewById(R.id.set_mhzh_use);
            if (mhzhUseItem == null) {
                break missingId;
            }

            missingId = "setSinglePipExplain";
            NSetItemView setSinglePipExplain = rootView.findViewById(R.id.set_single_pip_explain);
            if (setSinglePipExplain == null) {
                break missingId;
            }

            missingId = "sivSetPipDip";
            NSetItemView sivSetPipDip = rootView.findViewById(R.id.siv_set_pip_dip);
            if (sivSetPipDip == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a ScrollView; otherwise
            // ClassCastException is thrown after every lookup has succeeded.
            return new PipSettingsBinding3((ScrollView) rootView, mhzh, setDoublePipExplain, hzhApp1Item,
                    hzhApp2Item, hzhApp3Item, mhzhAppItem, mhzhUseItem, setSinglePipExplain, sivSetPipDip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
