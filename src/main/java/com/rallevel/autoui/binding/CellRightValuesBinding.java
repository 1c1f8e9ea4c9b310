/*
 * Binds a FrameLayout-rooted layout that holds four numbered groups of SkinTextView fields (Dw,
 * Name and Val for each index 1 to 4), plus the vline1 and vline2 containers. Both inflate
 * overloads create the tree, optionally add it to a parent, and then call bind. bind runs eighteen
 * lookups in a fixed order and stops at the first null, reporting that view's name in a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor, so a
 * returned binding never holds a null field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * 右侧多列数值显示
 */
public final class CellRightValuesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The Dw, Name and Val views share a numeric suffix, and each field takes the digit of its id;
     * for example, tvRightVal3 comes from tv_right_val3, and tvRightName3 and tvRightDw3 follow
     * the same pattern.
     */
    @NonNull
    public final SkinTextView tvRightDw1;

    @NonNull
    public final SkinTextView tvRightDw2;

    @NonNull
    public final SkinTextView tvRightDw3;

    @NonNull
    public final SkinTextView tvRightDw4;

    @NonNull
    public final SkinTextView tvRightName1;

    @NonNull
    public final SkinTextView tvRightName2;

    @NonNull
    public final SkinTextView tvRightName3;

    @NonNull
    public final SkinTextView tvRightName4;

    @NonNull
    public final SkinTextView tvRightVal1;

    @NonNull
    public final SkinTextView tvRightVal2;

    @NonNull
    public final SkinTextView tvRightVal3;

    @NonNull
    public final SkinTextView tvRightVal4;

    /**
     * vline1 is resolved as a SkinLinearLayout while vline2 is a plain LinearLayout, so only
     * vline1 can be used as the skinned type without a cast.
     */
    @NonNull
    public final SkinLinearLayout vline1;

    @NonNull
    public final LinearLayout vline2;

    private CellRightValuesBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout cell1, @NonNull LinearLayout cell2, @NonNull LinearLayout cell3,
            @NonNull LinearLayout cell4, @NonNull SkinTextView tvRightDw1,
            @NonNull SkinTextView tvRightDw2, @NonNull SkinTextView tvRightDw3,
            @NonNull SkinTextView tvRightDw4, @NonNull SkinTextView tvRightName1,
            @NonNull SkinTextView tvRightName2, @NonNull SkinTextView tvRightName3,
            @NonNull SkinTextView tvRightName4, @NonNull SkinTextView tvRightVal1,
            @NonNull SkinTextView tvRightVal2, @NonNull SkinTextView tvRightVal3,
            @NonNull SkinTextView tvRightVal4, @NonNull SkinLinearLayout vline1,
            @NonNull LinearLayout vline2) {
        this.rootView = rootView;
        this.tvRightDw1 = tvRightDw1;
        this.tvRightDw2 = tvRightDw2;
        this.tvRightDw3 = tvRightDw3;
        this.tvRightDw4 = tvRightDw4;
        this.tvRightName1 = tvRightName1;
        this.tvRightName2 = tvRightName2;
        this.tvRightName3 = tvRightName3;
        this.tvRightName4 = tvRightName4;
        this.tvRightVal1 = tvRightVal1;
        this.tvRightVal2 = tvRightVal2;
        this.tvRightVal3 = tvRightVal3;
        this.tvRightVal4 = tvRightVal4;
        this.vline1 = vline1;
        this.vline2 = vline2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellRightValuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps it from attaching while the parent still supplies layout
     * parameters; the explicit addView then does the attaching, so attachToParent set to true
     * requires a non-null parent.
     */
    @NonNull
    public static CellRightValuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131494042, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellRightValuesBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by name.
        String missingId;
        // The label lets any failed lookup leave the block with break, skipping the constructor
        // and reaching the throw while missingId still holds that lookup's name.
        missingId: {
            // Because the order is fixed, only the earliest absent view is reported; if cell1
            // exists but cell2 and cell3 do not, the message ends in cell2.
            missingId = "cell1";
            LinearLayout cell1 = rootView.findViewById(R.id.cell1);
            if (cell1 == null) {
                break missingId;
            }

            missingId = "cell2";
            LinearLayout cell2 = rootView.findViewById(R.id.cell2);
            if (cell2 == null) {
                break missingId;
            }

            missingId = "cell3";
            LinearLayout cell3 = rootView.findViewById(R.id.cell3);
            if (cell3 == null) {
                break missingId;
            }

            missingId = "cell4";
            LinearLayout cell4 = rootView.findViewById(R.id.cell4);
            if (cell4 == null) {
                break missingId;
            }

            // From here on, the reported names are camelCase field names rather than resource
            // names, so a missing R.id.tv_right_dw1 is reported as tvRightDw1.
            missingId = "tvRightDw1";
            SkinTextView tvRightDw1 = rootView.findViewById(R.id.tv_right_dw1);
            if (tvRightDw1 == null) {
                break missingId;
            }

            missingId = "tvRightDw2";
            SkinTextView tvRightDw2 = rootView.findViewById(R.id.tv_right_dw2);
            if (tvRightDw2 == null) {
                break missingId;
            }

            missingId = "tvRightDw3";
            SkinTextView tvRightDw3 = rootView.findViewById(R.id.tv_right_dw3);
            if (tvRightDw3 == null) {
                break missingId;
            }

            missingId = "tvRightDw4";
            SkinTextView tvRightDw4 = rootView.findViewById(R.id.tv_right_dw4);
            if (tvRightDw4 == null) {
                break missingId;
            }

            missingId = "tvRightName1";
            SkinTextView tvRightName1 = rootView.findViewById(R.id.tv_right_name1);
            if (tvRightName1 == null) {
                break missingId;
            }

            missingId = "tvRightName2";
            SkinTextView tvRightName2 = rootView.findViewById(R.id.tv_right_name2);
            if (tvRightName2 == null) {
                break missingId;
            }

            missingId = "tvRightName3";
            SkinTextView tvRightName3 = rootView.findViewById(R.id.tv_right_name3);
            if (tvRightName3 == null) {
                break missingId;
            }

            missingId = "tvRightName4";
            SkinTextView tvRightName4 = rootView.findViewById(R.id.tv_right_name4);
            if (tvRightName4 == null) {
                break missingId;
            }

            missingId = "tvRightVal1";
            SkinTextView tvRightVal1 = rootView.findViewById(R.id.tv_right_val1);
            if (tvRightVal1 == null) {
                break missingId;
            }

            missingId = "tvRightVal2";
            SkinTextView tvRightVal2 = rootView.findViewById(R.id.tv_right_val2);
            if (tvRightVal2 == null) {
                break missingId;
            }

            missingId = "tvRightVal3";
            SkinTextView tvRightVal3 = rootView.findViewById(R.id.tv_right_val3);
            if (tvRightVal3 == null) {
                break missingId;
            }

            missingId = "tvRightVal4";
            SkinTextView tvRightVal4 = rootView.findViewById(R.id.tv_right_val4);
            if (tvRightVal4 == null) {
                break missingId;
            }

            missingId = "vline1";
            SkinLinearLayout vline1 = rootView.findViewById(R.id.vline1);
            if (vline1 == null) {
                break missingId;
            }

            missingId = "vline2";
            LinearLayout vline2 = rootView.findViewById(R.id.vline2);
            if (vline2 == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups have succeeded; the cast to FrameLayout
            // throws ClassCastException if the root is of another type.
            return new CellRightValuesBinding((FrameLayout) rootView, cell1, cell2, cell3, cell4,
                    tvRightDw1, tvRightDw2, tvRightDw3, tvRightDw4, tvRightName1, tvRightName2,
                    tvRightName3, tvRightName4, tvRightVal1, tvRightVal2, tvRightVal3, tvRightVal4,
                    vline1, vline2);
        }
        // concat appends the last assigned name, giving "Missing required view with ID: vline2"
        // when vline2 is the only view absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
