/*
 * Exposes the controls of a scrollable speech and warning settings panel whose root is a
 * ScrollView. The panel holds three toggle rows, one button row, two number rows and a
 * LinearLayout. inflate loads the layout and forwards its root to bind. bind finds each control by
 * ID, in the same order as the field declarations, and returns a holder only when all seven are
 * present. An absent control ends binding with a NullPointerException that names its ID.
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

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;

public final class NDSetTtsWarnBinding implements ViewBinding {
    /**
     * Because a ScrollView holds only one direct child, every control found by bind lies inside
     * that child.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final NDSetButton2Check2View setCloseTemporary;

    /**
     * Typed as NDSetButton2View, unlike the three toggle rows. The layout must use that class for
     * this ID, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NDSetButton2View setTtsAudioStream;

    @NonNull
    public final NDSetNumView setTtsSpeed;

    @NonNull
    public final NDSetNumView setTtsVolume;

    @NonNull
    public final NDSetButton2Check2View setWarnRedBorder;

    @NonNull
    public final NDSetButton2Check2View setWarnReverseDelay;

    @NonNull
    public final LinearLayout vTtsVolume;

    /**
     * Private, so holders are built only by bind after all seven lookups return non-null views.
     */
    private NDSetTtsWarnBinding(@NonNull ScrollView rootView,
            @NonNull NDSetButton2Check2View setCloseTemporary,
            @NonNull NDSetButton2View setTtsAudioStream, @NonNull NDSetNumView setTtsSpeed,
            @NonNull NDSetNumView setTtsVolume, @NonNull NDSetButton2Check2View setWarnRedBorder,
            @NonNull NDSetButton2Check2View setWarnReverseDelay,
            @NonNull LinearLayout vTtsVolume) {
        this.rootView = rootView;
        this.setCloseTemporary = setCloseTemporary;
        this.setTtsAudioStream = setTtsAudioStream;
        this.setTtsSpeed = setTtsSpeed;
        this.setTtsVolume = setTtsVolume;
        this.setWarnRedBorder = setWarnRedBorder;
        this.setWarnReverseDelay = setWarnReverseDelay;
        this.vTtsVolume = vTtsVolume;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, leaving the ScrollView detached and without container
     * layout parameters.
     */
    @NonNull
    public static NDSetTtsWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NDSetTtsWarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters. Attaching is
        // controlled by attachToParent alone.
        View root = inflater.inflate(2131493034, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NDSetTtsWarnBinding bind(@NonNull View rootView) {
        String missingId;
        // Each name is recorded before its lookup, so the break reports the first null. For
        // example, if setTtsSpeed and vTtsVolume are both absent, the message names setTtsSpeed.
        missingId: {
            missingId = "setCloseTemporary";
            NDSetButton2Check2View setCloseTemporary = rootView.findViewById(2131297623);
            if (setCloseTemporary == null) {
                break missingId;
            }
            missingId = "setTtsAudioStream";
            NDSetButton2View setTtsAudioStream = rootView.findViewById(2131297955);
            if (setTtsAudioStream == null) {
                break missingId;
            }
            missingId = "setTtsSpeed";
            NDSetNumView setTtsSpeed = rootView.findViewById(2131297958);
            if (setTtsSpeed == null) {
                break missingId;
            }
            missingId = "setTtsVolume";
            NDSetNumView setTtsVolume = rootView.findViewById(2131297963);
            if (setTtsVolume == null) {
                break missingId;
            }
            missingId = "setWarnRedBorder";
            NDSetButton2Check2View setWarnRedBorder = rootView.findViewById(2131298003);
            if (setWarnRedBorder == null) {
                break missingId;
            }
            missingId = "setWarnReverseDelay";
            NDSetButton2Check2View setWarnReverseDelay = rootView.findViewById(2131298004);
            if (setWarnReverseDelay == null) {
                break missingId;
            }
            missingId = "vTtsVolume";
            LinearLayout vTtsVolume = rootView.findViewById(2131299089);
            if (vTtsVolume == null) {
                break missingId;
            }

            // The root must be a ScrollView, or this cast throws ClassCastException even though
            // every child was found.
            return new NDSetTtsWarnBinding((ScrollView) rootView, setCloseTemporary,
                    setTtsAudioStream, setTtsSpeed, setTtsVolume, setWarnRedBorder,
                    setWarnReverseDelay, vTtsVolume);
        }
        // The message joins the fixed prefix with the recorded name, such as one ending in
        // setCloseTemporary when the first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
