/*
 * Binds a short settings form with a LinearLayout root: cancel and save text buttons, one
 * NSetItemView row and a button row. inflate loads the layout and passes the root to bind. bind
 * requires all four children and either returns the holder or throws, naming the first ID it could
 * not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class StatebarSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnSkinTextView btnCancel;

    @NonNull
    public final DnSkinTextView btnSave;

    @NonNull
    public final NSetItemView setStatebarScale;

    /**
     * Private, and reached only from bind once every lookup has succeeded.
     */
    private StatebarSetBinding(@NonNull LinearLayout rootView,
            @NonNull DnSkinTextView btnCancel, @NonNull DnSkinTextView btnSave,
            @NonNull NSetItemView setStatebarScale, @NonNull LinearLayout vButton) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.setStatebarScale = setStatebarScale;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatebarSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatebarSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout parameters. The root is attached afterwards,
        // and only when attachToParent is true.
        View root = inflater.inflate(2131493105, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatebarSetBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run btnCancel, btnSave, setStatebarScale, then vButton. If only vButton is
        // absent, the three earlier lookups pass and the message ends in vButton.
        missingId: {
            missingId = "btnCancel";
            // The two button lookups use the same ID values as BydCarInfoSetBinding, so both
            // layouts must define buttons under these IDs with this text-view type.
            DnSkinTextView btnCancel = rootView.findViewById(2131296429);
            if (btnCancel == null) {
                break missingId;
            }
            missingId = "btnSave";
            DnSkinTextView btnSave = rootView.findViewById(2131296487);
            if (btnSave == null) {
                break missingId;
            }
            missingId = "setStatebarScale";
            NSetItemView setStatebarScale = rootView.findViewById(2131297910);
            if (setStatebarScale == null) {
                break missingId;
            }
            missingId = "vButton";
            LinearLayout vButton = rootView.findViewById(2131298754);
            if (vButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new StatebarSetBinding((LinearLayout) rootView, btnCancel, btnSave,
                    setStatebarScale, vButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
