/*
 * Binds a layout whose root is a LinearLayout, exposing one ConstraintLayout and twenty-four
 * SkinTextView fields arranged as three numbered sets of eight. inflate builds the tree without
 * letting the inflater attach it, adds it to parent on request, and hands the root to bind. bind
 * checks 29 child ids in a fixed order and builds the binding only when all of them resolve. The
 * first missing one ends the search with a NullPointerException naming it. Nothing is stored apart
 * from the root and the final view fields.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class RightPanelBinding implements ViewBinding {
    /**
     * The object passed to bind, narrowed to LinearLayout; getRoot returns it as is.
     */
    private final LinearLayout rootView;

    /**
     * Found through an id from the Material Components R class rather than the app's R, so the
     * layout's view must carry that library id.
     */
    public final ConstraintLayout right;

    /**
     * The tvRightDw, tvRightName and tvRightVal sets each run from 1 to 8. Fields sharing a number
     * come from ids sharing that number; for example, tvRightName3 comes from tv_right_name_3 and
     * tvRightVal3 from tv_right_val_3.
     */
    public final SkinTextView tvRightDw1;

    public final SkinTextView tvRightDw2;

    public final SkinTextView tvRightDw3;

    public final SkinTextView tvRightDw4;

    public final SkinTextView tvRightDw5;

    public final SkinTextView tvRightDw6;

    public final SkinTextView tvRightDw7;

    public final SkinTextView tvRightDw8;

    public final SkinTextView tvRightName1;

    public final SkinTextView tvRightName2;

    public final SkinTextView tvRightName3;

    public final SkinTextView tvRightName4;

    public final SkinTextView tvRightName5;

    public final SkinTextView tvRightName6;

    public final SkinTextView tvRightName7;

    public final SkinTextView tvRightName8;

    public final SkinTextView tvRightVal1;

    public final SkinTextView tvRightVal2;

    public final SkinTextView tvRightVal3;

    public final SkinTextView tvRightVal4;

    public final SkinTextView tvRightVal5;

    public final SkinTextView tvRightVal6;

    public final SkinTextView tvRightVal7;

    public final SkinTextView tvRightVal8;

    /**
     * Private, so instances exist only after all of bind's lookups have succeeded.
     */
    private RightPanelBinding(LinearLayout rootView, ConstraintLayout right, SkinTextView tvRightDw1,
            SkinTextView tvRightDw2, SkinTextView tvRightDw3, SkinTextView tvRightDw4,
            SkinTextView tvRightDw5, SkinTextView tvRightDw6, SkinTextView tvRightDw7,
            SkinTextView tvRightDw8, SkinTextView tvRightName1, SkinTextView tvRightName2,
            SkinTextView tvRightName3, SkinTextView tvRightName4, SkinTextView tvRightName5,
            SkinTextView tvRightName6, SkinTextView tvRightName7, SkinTextView tvRightName8,
            SkinTextView tvRightVal1, SkinTextView tvRightVal2, SkinTextView tvRightVal3,
            SkinTextView tvRightVal4, SkinTextView tvRightVal5, SkinTextView tvRightVal6,
            SkinTextView tvRightVal7, SkinTextView tvRightVal8, LinearLayout vline1,
            SkinLinearLayout vline2, LinearLayout vline3, SkinLinearLayout vline4) {
        this.rootView = rootView;
        this.right = right;
        this.tvRightDw1 = tvRightDw1;
        this.tvRightDw2 = tvRightDw2;
        this.tvRightDw3 = tvRightDw3;
        this.tvRightDw4 = tvRightDw4;
        this.tvRightDw5 = tvRightDw5;
        this.tvRightDw6 = tvRightDw6;
        this.tvRightDw7 = tvRightDw7;
        this.tvRightDw8 = tvRightDw8;
        this.tvRightName1 = tvRightName1;
        this.tvRightName2 = tvRightName2;
        this.tvRightName3 = tvRightName3;
        this.tvRightName4 = tvRightName4;
        this.tvRightName5 = tvRightName5;
        this.tvRightName6 = tvRightName6;
        this.tvRightName7 = tvRightName7;
        this.tvRightName8 = tvRightName8;
        this.tvRightVal1 = tvRightVal1;
        this.tvRightVal2 = tvRightVal2;
        this.tvRightVal3 = tvRightVal3;
        this.tvRightVal4 = tvRightVal4;
        this.tvRightVal5 = tvRightVal5;
        this.tvRightVal6 = tvRightVal6;
        this.tvRightVal7 = tvRightVal7;
        this.tvRightVal8 = tvRightVal8;
    }

    /**
     * Passes no parent, so the tree is left detached and the caller adds getRoot() where needed.
     */
    public static RightPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    public static RightPanelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root rather than parent. parent,
        // if given, still supplies layout params for that root.
        View root = inflater.inflate(2131493810, parent, false);
        if (attachToParent) {
            // The root joins parent before bind runs, so a bind failure leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Tries the 29 ids in order (right first, then the Dw, Name and Val sets from 1 to 8, then
     * vline1 to vline4) and stops at the first null. Example: if tv_right_name_5 is absent, the
     * thirteen lookups before it succeed (right, eight Dw, Name 1 to 4), and the exception names
     * tvRightName5.
     */
    public static RightPanelBinding bind(View rootView) {
        String missingId;
        // Breaking out of this labelled block skips the return and lands on the throw, so the
        // throw runs only for a missing view.
        missingId: {
            // missingId is reassigned ahead of each lookup, so at any break it names the field
            // that failed.
            missingId = "right";
            ConstraintLayout right = rootView.findViewById(com.google.android.material.R.id.right);
            if (right == null) {
                break missingId;
            }

            missingId = "tvRightDw1";
            SkinTextView tvRightDw1 = rootView.findViewById(R.id.tv_right_dw_1);
            if (tvRightDw1 == null) {
                break missingId;
            }

            missingId = "tvRightDw2";
            SkinTextView tvRightDw2 = rootView.findViewById(R.id.tv_right_dw_2);
            if (tvRightDw2 == null) {
                break missingId;
            }

            missingId = "tvRightDw3";
            SkinTextView tvRightDw3 = rootView.findViewById(R.id.tv_right_dw_3);
            if (tvRightDw3 == null) {
                break missingId;
            }

            missingId = "tvRightDw4";
            SkinTextView tvRightDw4 = rootView.findViewById(R.id.tv_right_dw_4);
            if (tvRightDw4 == null) {
                break missingId;
            }

            missingId = "tvRightDw5";
            SkinTextView tvRightDw5 = rootView.findViewById(R.id.tv_right_dw_5);
            if (tvRightDw5 == null) {
                break missingId;
            }

            missingId = "tvRightDw6";
            SkinTextView tvRightDw6 = rootView.findViewById(R.id.tv_right_dw_6);
            if (tvRightDw6 == null) {
                break missingId;
            }

            missingId = "tvRightDw7";
            SkinTextView tvRightDw7 = rootView.findViewById(R.id.tv_right_dw_7);
            if (tvRightDw7 == null) {
                break missingId;
            }

            missingId = "tvRightDw8";
            SkinTextView tvRightDw8 = rootView.findViewById(R.id.tv_right_dw_8);
            if (tvRightDw8 == null) {
                break missingId;
            }

            missingId = "tvRightName1";
            SkinTextView tvRightName1 = rootView.findViewById(R.id.tv_right_name_1);
            if (tvRightName1 == null) {
                break missingId;
            }

            missingId = "tvRightName2";
            SkinTextView tvRightName2 = rootView.findViewById(R.id.tv_right_name_2);
            if (tvRightName2 == null) {
                break missingId;
            }

            missingId = "tvRightName3";
            SkinTextView tvRightName3 = rootView.findViewById(R.id.tv_right_name_3);
            if (tvRightName3 == null) {
                break missingId;
            }

            missingId = "tvRightName4";
            SkinTextView tvRightName4 = rootView.findViewById(R.id.tv_right_name_4);
            if (tvRightName4 == null) {
                break missingId;
            }

            missingId = "tvRightName5";
            SkinTextView tvRightName5 = rootView.findViewById(R.id.tv_right_name_5);
            if (tvRightName5 == null) {
                break missingId;
            }

            missingId = "tvRightName6";
            SkinTextView tvRightName6 = rootView.findViewById(R.id.tv_right_name_6);
            if (tvRightName6 == null) {
                break missingId;
            }

            missingId = "tvRightName7";
            SkinTextView tvRightName7 = rootView.findViewById(R.id.tv_right_name_7);
            if (tvRightName7 == null) {
                break missingId;
            }

            missingId = "tvRightName8";
            SkinTextView tvRightName8 = rootView.findViewById(R.id.tv_right_name_8);
            if (tvRightName8 == null) {
                break missingId;
            }

            missingId = "tvRightVal1";
            SkinTextView tvRightVal1 = rootView.findViewById(R.id.tv_right_val_1);
            if (tvRightVal1 == null) {
                break missingId;
            }

            missingId = "tvRightVal2";
            SkinTextView tvRightVal2 = rootView.findViewById(R.id.tv_right_val_2);
            if (tvRightVal2 == null) {
                break missingId;
            }

            missingId = "tvRightVal3";
            SkinTextView tvRightVal3 = rootView.findViewById(R.id.tv_right_val_3);
            if (tvRightVal3 == null) {
                break missingId;
            }

            missingId = "tvRightVal4";
            SkinTextView tvRightVal4 = rootView.findViewById(R.id.tv_right_val_4);
            if (tvRightVal4 == null) {
                break missingId;
            }

            missingId = "tvRightVal5";
            SkinTextView tvRightVal5 = rootView.findViewById(R.id.tv_right_val_5);
            if (tvRightVal5 == null) {
                break missingId;
            }

            missingId = "tvRightVal6";
            SkinTextView tvRightVal6 = rootView.findViewById(R.id.tv_right_val_6);
            if (tvRightVal6 == null) {
                break missingId;
            }

            missingId = "tvRightVal7";
            SkinTextView tvRightVal7 = rootView.findViewById(R.id.tv_right_val_7);
            if (tvRightVal7 == null) {
                break missingId;
            }

            missingId = "tvRightVal8";
            SkinTextView tvRightVal8 = rootView.findViewById(R.id.tv_right_val_8);
            if (tvRightVal8 == null) {
                break missingId;
            }

            // These four lookups are required too: a layout lacking any of vline1 to vline4 makes
            // bind throw even when every text view is present. vline2 and vline4 must be
            // SkinLinearLayout, while vline1 and vline3 may be any LinearLayout.
            missingId = "vline1";
            LinearLayout vline1 = rootView.findViewById(R.id.vline1);
            if (vline1 == null) {
                break missingId;
            }

            missingId = "vline2";
            SkinLinearLayout vline2 = rootView.findViewById(R.id.vline2);
            if (vline2 == null) {
                break missingId;
            }

            missingId = "vline3";
            LinearLayout vline3 = rootView.findViewById(R.id.vline3);
            if (vline3 == null) {
                break missingId;
            }

            missingId = "vline4";
            SkinLinearLayout vline4 = rootView.findViewById(R.id.vline4);
            if (vline4 == null) {
                break missingId;
            }

            // Reached only after all 29 lookups succeed. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new RightPanelBinding((LinearLayout) rootView, right, tvRightDw1, tvRightDw2,
                    tvRightDw3, tvRightDw4, tvRightDw5, tvRightDw6, tvRightDw7, tvRightDw8,
                    tvRightName1, tvRightName2, tvRightName3, tvRightName4, tvRightName5,
                    tvRightName6, tvRightName7, tvRightName8, tvRightVal1, tvRightVal2,
                    tvRightVal3, tvRightVal4, tvRightVal5, tvRightVal6, tvRightVal7, tvRightVal8,
                    vline1, vline2, vline3, vline4);
        }
        // missingId holds the binding field name, such as tvRightVal2, not the resource id name
        // tv_right_val_2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
