package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

/**
 * Unlike most bindings here, the root is a LinearLayout. bind casts the given view to that type,
 * and getRoot returns it.
 */
public final class AppSettingsBinding implements ViewBinding {
    public final NSetItemView app1;
    public final NSetItemView app2;
    public final NSetItemView open;
    private final LinearLayout root;

    private AppSettingsBinding(LinearLayout linearLayout, NSetItemView nSetItemView, NSetItemView nSetItemView2, NSetItemView nSetItemView3) {
        this.root = linearLayout;
        this.app1 = nSetItemView;
        this.app2 = nSetItemView2;
        this.open = nSetItemView3;
    }

    public static AppSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When z is true the inflated view is added to viewGroup, which must then be non-null.
     */
    public static AppSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493428, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * The three NSetItemView children are reported as "svApp1", "svApp2" and "svOpen", not by
     * field name. Since all share one type, a swapped ID binds the wrong view silently.
     */
    public static AppSettingsBinding bind(View view) {
        String str;
        NSetItemView nSetItemView = (NSetItemView) view.findViewById(2131298112);
        String str2 = "svApp1";
        if (nSetItemView != null) {
            NSetItemView nSetItemView2 = (NSetItemView) view.findViewById(2131298113);
            str2 = "svApp2";
            if (nSetItemView2 != null) {
                NSetItemView nSetItemView3 = (NSetItemView) view.findViewById(2131298163);
                str2 = "svOpen";
                if (nSetItemView3 != null) {
                    return new AppSettingsBinding((LinearLayout) view, nSetItemView, nSetItemView2, nSetItemView3);
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
