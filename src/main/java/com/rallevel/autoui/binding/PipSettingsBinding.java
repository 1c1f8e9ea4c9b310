/*
 * Binds a settings screen rooted in a ScrollViewEx2 that contains a LinearLayout, one numeric
 * setting row, two check rows and three button rows, all exposed as final fields. inflate gets the
 * hierarchy from the layout resource and passes it to bind. bind finds the seven children in the
 * order they are declared and throws a NullPointerException naming the first id it cannot find.
 * Each field is final and set once in the private constructor, which only bind calls after its
 * checks, so a binding is either created with all seven views or not created at all.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView;

public final class PipSettingsBinding implements androidx.viewbinding.ViewBinding {
    private final ScrollViewEx2 rootView;

    public final LinearLayout mainShow;
    public final NSetNumView pipBackYanchi;
    public final NSetButton2View pipCheckDn;
    public final NSetCheck2View setPipCompatible;
    public final NSetCheck2View setPipCompatibleKeepFull;
    public final NSetButton2View setPipDip;
    public final NSetButton2View svApps;

    /**
     * The constructor is private, so bind is the only path that creates an instance, and its null
     * checks guard every field.
     */
    private PipSettingsBinding(ScrollViewEx2 rootView,
                               LinearLayout mainShow,
                               NSetNumView pipBackYanchi,
                               NSetButton2View pipCheckDn,
                               NSetCheck2View setPipCompatible,
                               NSetCheck2View setPipCompatibleKeepFull,
                               NSetButton2View setPipDip,
                               NSetButton2View svApps) {
        this.rootView = rootView;
        this.mainShow = mainShow;
        this.pipBackYanchi = pipBackYanchi;
        this.pipCheckDn = pipCheckDn;
        this.setPipCompatible = setPipCompatible;
        this.setPipCompatibleKeepFull = setPipCompatibleKeepFull;
        this.setPipDip = setPipDip;
        this.svApps = svApps;
    }

    public static PipSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PipSettingsBinding inflate(LayoutInflater layoutInflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        // A non-null parent only supplies layout params to the inflater here; the view joins the
        // parent solely through the attachToParent branch.
        View root = layoutInflater.inflate(2131493841, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return rootView;
    }

    /**
     * The messages report layout id names that differ from four of the fields: pipCheckDn is
     * sivPipCheckDn, setPipCompatible is sivSetPipCompatible, setPipCompatibleKeepFull is
     * sivSetPipCompatibleKeepFull and setPipDip is sivSetPipDip.
     */
    public static PipSettingsBinding bind(View rootView) {
        int id = 2131297203;
        LinearLayout mainShow = rootView.findViewById(id);
        if (mainShow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mainShow"));
        }
        id = 2131297368;
        // This row uses NSetNumView, the only numeric type among the children, so a layout that
        // declares another view class under this id fails the assignment with ClassCastException.
        NSetNumView pipBackYanchi = rootView.findViewById(id);
        if (pipBackYanchi == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("pipBackYanchi"));
        }
        id = 2131298054;
        NSetButton2View pipCheckDn = rootView.findViewById(id);
        if (pipCheckDn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sivPipCheckDn"));
        }
        id = 2131298055;
        NSetCheck2View setPipCompatible = rootView.findViewById(id);
        if (setPipCompatible == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sivSetPipCompatible"));
        }
        id = 2131298056;
        NSetCheck2View setPipCompatibleKeepFull = rootView.findViewById(id);
        if (setPipCompatibleKeepFull == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sivSetPipCompatibleKeepFull"));
        }
        id = 2131298057;
        NSetButton2View setPipDip = rootView.findViewById(id);
        if (setPipDip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sivSetPipDip"));
        }
        id = 2131298120;
        NSetButton2View svApps = rootView.findViewById(id);
        if (svApps == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("svApps"));
        }
        return new PipSettingsBinding((ScrollViewEx2) rootView,
                mainShow,
                pipBackYanchi,
                pipCheckDn,
                setPipCompatible,
                setPipCompatibleKeepFull,
                setPipDip,
                svApps);
    }
}
