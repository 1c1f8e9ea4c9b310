/*
 * Wraps a layout rooted in a ScrollView and exposes eight settings views of three NDSet types,
 * grouped by the Left, Right and TurnLight names, along with the vLeft and vRight containers. Both
 * inflate overloads lead to bind, which requires eleven children, root2 and the ten exposed views,
 * checked in a fixed order. It returns a binding only when all are found and otherwise throws
 * naming the first one missing. All fields are final and set once by the private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class SetScrollBinding implements ViewBinding {
    /**
     * getRoot returns this with a ScrollView return type, so callers can use scroll methods
     * without casting.
     */
    private final ScrollView rootView;

    /**
     * Fields of one NDSet type are interchangeable to the compiler, so bind and the constructor
     * must keep the left and right groups in step. The declared type is enforced only by the cast
     * when bind assigns each lookup.
     */
    public final NDSetButton2View setLauncherLeftProgress;

    public final NDSetSingleSelectView setLauncherLeftUseColor;

    public final NDSetButton2View setLauncherLeftUseColorValue;

    public final NDSetButton2View setLauncherRightProgress;

    public final NDSetSingleSelectView setLauncherRightUseColor;

    public final NDSetButton2View setLauncherRightUseColorValue;

    public final NDSetButton2Check2View setTurnLightOldType;

    public final NDSetButton2Check2View setTurnLightPopup;

    public final LinearLayout vLeft;

    public final LinearLayout vRight;

    /**
     * Private so only bind creates instances, which guarantees every stored view is non-null. Four
     * arguments share NDSetButton2View, so reordering them in bind's call would compile yet bind
     * the wrong views.
     */
    private SetScrollBinding(ScrollView rootView, LinearLayout root2,
            NDSetButton2View setLauncherLeftProgress,
            NDSetSingleSelectView setLauncherLeftUseColor,
            NDSetButton2View setLauncherLeftUseColorValue,
            NDSetButton2View setLauncherRightProgress,
            NDSetSingleSelectView setLauncherRightUseColor,
            NDSetButton2View setLauncherRightUseColorValue,
            NDSetButton2Check2View setTurnLightOldType,
            NDSetButton2Check2View setTurnLightPopup, LinearLayout vLeft,
            LinearLayout vRight) {
        this.rootView = rootView;
        this.setLauncherLeftProgress = setLauncherLeftProgress;
        this.setLauncherLeftUseColor = setLauncherLeftUseColor;
        this.setLauncherLeftUseColorValue = setLauncherLeftUseColorValue;
        this.setLauncherRightProgress = setLauncherRightProgress;
        this.setLauncherRightUseColor = setLauncherRightUseColor;
        this.setLauncherRightUseColorValue = setLauncherRightUseColorValue;
        this.setTurnLightOldType = setTurnLightOldType;
        this.setTurnLightPopup = setTurnLightPopup;
        this.vLeft = vLeft;
        this.vRight = vRight;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static SetScrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetScrollBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the ScrollView root itself, which bind then
        // casts. parent must be non-null when attachToParent is true, since addView is called on
        // it.
        View root = inflater.inflate(2131492980, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SetScrollBinding bind(View rootView) {
        int id;
        String missingName;
        // Each check that fails jumps to the throw below, so only the first absent child is
        // reported. For example, with root2 present but v_left and v_right both absent, the
        // message names vLeft.
        missingId: {
            // root2 is checked before any settings view, so a layout without it fails with root2
            // named even when other children are also missing.
            id = R.id.root2;
            LinearLayout root2 = rootView.findViewById(id);
            if (root2 == null) {
                missingName = "root2";
                break missingId;
            }

            id = R.id.set_launcher_left_progress;
            NDSetButton2View setLauncherLeftProgress = rootView.findViewById(id);
            if (setLauncherLeftProgress == null) {
                missingName = "setLauncherLeftProgress";
                break missingId;
            }

            id = R.id.set_launcher_left_use_color;
            NDSetSingleSelectView setLauncherLeftUseColor = rootView.findViewById(id);
            if (setLauncherLeftUseColor == null) {
                missingName = "setLauncherLeftUseColor";
                break missingId;
            }

            id = R.id.set_launcher_left_use_color_value;
            NDSetButton2View setLauncherLeftUseColorValue = rootView.findViewById(id);
            if (setLauncherLeftUseColorValue == null) {
                missingName = "setLauncherLeftUseColorValue";
                break missingId;
            }

            id = R.id.set_launcher_right_progress;
            NDSetButton2View setLauncherRightProgress = rootView.findViewById(id);
            if (setLauncherRightProgress == null) {
                missingName = "setLauncherRightProgress";
                break missingId;
            }

            id = R.id.set_launcher_right_use_color;
            NDSetSingleSelectView setLauncherRightUseColor = rootView.findViewById(id);
            if (setLauncherRightUseColor == null) {
                missingName = "setLauncherRightUseColor";
                break missingId;
            }

            id = R.id.set_launcher_right_use_color_value;
            NDSetButton2View setLauncherRightUseColorValue = rootView.findViewById(id);
            if (setLauncherRightUseColorValue == null) {
                missingName = "setLauncherRightUseColorValue";
                break missingId;
            }

            // The two NDSetButton2Check2View lookups come after all six setLauncher lookups, with
            // the left group before the right.
            id = R.id.set_turn_light_old_type;
            NDSetButton2Check2View setTurnLightOldType = rootView.findViewById(id);
            if (setTurnLightOldType == null) {
                missingName = "setTurnLightOldType";
                break missingId;
            }

            id = R.id.set_turn_light_popup;
            NDSetButton2Check2View setTurnLightPopup = rootView.findViewById(id);
            if (setTurnLightPopup == null) {
                missingName = "setTurnLightPopup";
                break missingId;
            }

            id = R.id.v_left;
            LinearLayout vLeft = rootView.findViewById(id);
            if (vLeft == null) {
                missingName = "vLeft";
                break missingId;
            }

            id = R.id.v_right;
            LinearLayout vRight = rootView.findViewById(id);
            if (vRight == null) {
                missingName = "vRight";
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The ScrollView cast runs last and
            // throws ClassCastException for any other root type.
            return new SetScrollBinding((ScrollView) rootView, root2, setLauncherLeftProgress,
                    setLauncherLeftUseColor, setLauncherLeftUseColorValue, setLauncherRightProgress,
                    setLauncherRightUseColor, setLauncherRightUseColorValue, setTurnLightOldType,
                    setTurnLightPopup, vLeft, vRight);
        }
        // The message names the field: an absent set_turn_light_popup gives "Missing required view
        // with ID: setTurnLightPopup".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
