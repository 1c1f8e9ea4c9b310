/*
 * Wraps a settings form whose root is a LinearLayout: five NSetItemView rows, cancel and save text
 * views, and a LinearLayout container for the mod-related rows. inflate turns the layout resource
 * into views and calls bind. bind resolves eight child IDs in a fixed order and builds the binding
 * only when all are found; otherwise it throws NullPointerException naming the first missing one.
 * Field names differ from the names used in error messages, so the mapping is noted on each field.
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

/**
 * 类型安全视图绑定。
 */
public final class ItemSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reported as "btnCancel" when missing. It is the first view bind checks.
     */
    @NonNull
    public final DnSkinTextView cancelButton;

    /**
     * Reported as "svColor" when missing.
     */
    @NonNull
    public final NSetItemView colorSetting;

    /**
     * Reported as "svMod" when missing.
     */
    @NonNull
    public final NSetItemView modSetting;

    /**
     * Reported as "svModSpeed" when missing.
     */
    @NonNull
    public final NSetItemView modSpeedSetting;

    /**
     * Reported as "svName" when missing.
     */
    @NonNull
    public final NSetItemView nameSetting;

    /**
     * Reported as "svWorkType" when missing.
     */
    @NonNull
    public final NSetItemView workTypeSetting;

    /**
     * Reported as "tvSave" when missing.
     */
    @NonNull
    public final DnSkinTextView saveText;

    /**
     * Reported as "vMod" when missing. It is the last view bind checks, so it is only searched
     * after the other seven are found.
     */
    @NonNull
    public final LinearLayout modLayout;

    /**
     * Only bind calls this, passing the eight children in lookup order. Reordering parameters here
     * without changing the call in bind would swap views between fields of the same type.
     */
    private ItemSettingsBinding(@NonNull LinearLayout rootView,
                                @NonNull DnSkinTextView btnCancel,
                                @NonNull NSetItemView svColor,
                                @NonNull NSetItemView svMod,
                                @NonNull NSetItemView svModSpeed,
                                @NonNull NSetItemView svName,
                                @NonNull NSetItemView svWorkType,
                                @NonNull DnSkinTextView tvSave,
                                @NonNull LinearLayout vMod) {
        this.rootView = rootView;
        this.cancelButton = btnCancel;
        this.colorSetting = svColor;
        this.modSetting = svMod;
        this.modSpeedSetting = svModSpeed;
        this.nameSetting = svName;
        this.workTypeSetting = svWorkType;
        this.saveText = tvSave;
        this.modLayout = vMod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflated root must be a LinearLayout because bind casts it. A different root element
        // in the layout resource would fail at the end of bind.
        View root = inflater.inflate(2131493082, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Eight lookups run in sequence. If both svMod and tvSave are absent, the exception names
        // svMod, because it is checked third and the break skips everything after it.
        missingId:
        {
            id = 2131296429;
            DnSkinTextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                missingId = "btnCancel";
                break missingId;
            }

            id = 2131298123;
            NSetItemView svColor = rootView.findViewById(id);
            if (svColor == null) {
                missingId = "svColor";
                break missingId;
            }

            id = 2131298156;
            NSetItemView svMod = rootView.findViewById(id);
            if (svMod == null) {
                missingId = "svMod";
                break missingId;
            }

            id = 2131298157;
            NSetItemView svModSpeed = rootView.findViewById(id);
            if (svModSpeed == null) {
                missingId = "svModSpeed";
                break missingId;
            }

            id = 2131298158;
            NSetItemView svName = rootView.findViewById(id);
            if (svName == null) {
                missingId = "svName";
                break missingId;
            }

            id = 2131298206;
            NSetItemView svWorkType = rootView.findViewById(id);
            if (svWorkType == null) {
                missingId = "svWorkType";
                break missingId;
            }

            id = 2131298573;
            DnSkinTextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                missingId = "tvSave";
                break missingId;
            }

            id = 2131298932;
            LinearLayout vMod = rootView.findViewById(id);
            if (vMod == null) {
                missingId = "vMod";
                break missingId;
            }

            // The cast happens only after all eight children are found, so a wrong root type
            // surfaces as ClassCastException, not as a missing-view error.
            return new ItemSettingsBinding((LinearLayout) rootView, btnCancel, svColor, svMod,
                    svModSpeed, svName, svWorkType, tvSave, vMod);
        }
        // Builds messages such as "Missing required view with ID: svColor" from the name recorded
        // just before the break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
