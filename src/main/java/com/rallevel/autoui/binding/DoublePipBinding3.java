/*
 * Binds a layout whose root is an ActivityBaseFrameLayout, and exposes the ShuDoublePipRootView
 * and the main RelativeLayout content area as fields. inflate builds the tree and passes it to
 * bind. bind requires four children in a fixed order and stops at the first one it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.TopView;
import com.rallevel.autoui.ui.activity.launcher.dpip.ShuDoublePipRootView;
import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class DoublePipBinding3 implements ViewBinding {
    private final ActivityBaseFrameLayout rootView;
    public final ShuDoublePipRootView doublePip;
    public final RelativeLayout mainContent;

    /**
     * The background SkinView and the TopView are accepted here but kept in no field. bind still
     * requires both, so removing either from the layout makes binding fail even though no caller
     * can reach them through this class.
     */
    private DoublePipBinding3(ActivityBaseFrameLayout rootView,
            ShuDoublePipRootView doublePip,
            SkinView background,
            RelativeLayout mainContent,
            TopView topView) {
        this.rootView = rootView;
        this.doublePip = doublePip;
        this.mainContent = mainContent;
    }

    @Override
    public ActivityBaseFrameLayout getRoot() {
        return this.rootView;
    }

    public static DoublePipBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DoublePipBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131492903, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Every child view is required; the first one not found is reported by name.
    public static DoublePipBinding3 bind(View rootView) {
        String missingId;
        missing: {
            int id = 2131296621;
            ShuDoublePipRootView doublePip = rootView.findViewById(id);
            if (doublePip == null) {
                missingId = "doublePip";
                break missing;
            }

            id = 2131298718;
            SkinView background = rootView.findViewById(id);
            if (background == null) {
                // For the last three children the reported names are ID names that differ from the
                // variables. For example, a missing mainContent is reported as vMainContent.
                missingId = "vBackground";
                break missing;
            }

            id = 2131298918;
            RelativeLayout mainContent = rootView.findViewById(id);
            if (mainContent == null) {
                missingId = "vMainContent";
                break missing;
            }

            id = 2131299067;
            TopView topView = rootView.findViewById(id);
            if (topView == null) {
                missingId = "vTopView";
                break missing;
            }

            // The root must be an ActivityBaseFrameLayout, otherwise this cast throws
            // ClassCastException.
            return new DoublePipBinding3((ActivityBaseFrameLayout) rootView, doublePip, background,
                    mainContent, topView);
        }
        // Example: if every view except the one with ID 2131299067 is found, the message ends in
        // vTopView and no object is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
