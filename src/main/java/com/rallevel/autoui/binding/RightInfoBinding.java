/*
 * Wraps a layout rooted in a FrameLayout and exposes twenty-eight required children: three
 * SkinTextView series named Dw, Name and Val, each numbered 1 to 8, plus four vline containers.
 * The one-argument inflate delegates to the three-argument one, which inflates the layout,
 * optionally attaches it and hands the root to bind; bind can also be called on a view inflated
 * elsewhere. bind resolves the children in a fixed order and either returns a binding whose fields
 * are all non-null or throws on the first child it cannot find. Every field is final and set once
 * by the private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class RightInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot, whose narrowed FrameLayout return type spares callers a cast from View.
     */
    private final FrameLayout rootView;

    /**
     * The Dw, Name and Val series each run from 1 to 8. bind resolves all of Dw first, then Name,
     * then Val, and that order decides which name a failure reports.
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
     * vline1 and vline3 are declared SkinLinearLayout, but vline2 and vline4 are plain
     * LinearLayout. The assignment in bind casts what findViewById returns, so a view that is not
     * of the declared class or a subclass fails with ClassCastException, not the missing-view
     * message.
     */
    public final SkinLinearLayout vline1;

    public final LinearLayout vline2;

    public final SkinLinearLayout vline3;

    public final LinearLayout vline4;

    /**
     * Private so that instances come only from bind, which passes only non-null views. The
     * twenty-four text arguments share one type, so their order must match the call in bind
     * exactly; a swap would still compile.
     */
    private RightInfoBinding(FrameLayout rootView, SkinTextView tvRightDw1,
            SkinTextView tvRightDw2, SkinTextView tvRightDw3,
            SkinTextView tvRightDw4, SkinTextView tvRightDw5,
            SkinTextView tvRightDw6, SkinTextView tvRightDw7,
            SkinTextView tvRightDw8, SkinTextView tvRightName1,
            SkinTextView tvRightName2, SkinTextView tvRightName3,
            SkinTextView tvRightName4, SkinTextView tvRightName5,
            SkinTextView tvRightName6, SkinTextView tvRightName7,
            SkinTextView tvRightName8, SkinTextView tvRightVal1,
            SkinTextView tvRightVal2, SkinTextView tvRightVal3,
            SkinTextView tvRightVal4, SkinTextView tvRightVal5,
            SkinTextView tvRightVal6, SkinTextView tvRightVal7,
            SkinTextView tvRightVal8, SkinLinearLayout vline1,
            LinearLayout vline2, SkinLinearLayout vline3,
            LinearLayout vline4) {
        this.rootView = rootView;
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
        this.vline1 = vline1;
        this.vline2 = vline2;
        this.vline3 = vline3;
        this.vline4 = vline4;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to resolve the root's XML layout parameters
     * against, and the result stays detached until the caller adds getRoot() somewhere.
     */
    public static RightInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RightInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the inflated root rather than parent, while parent, if
        // given, still builds matching layout params. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(2131494019, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child raises the exception with the root already
        // attached to parent.
        return bind(root);
    }

    public static RightInfoBinding bind(View rootView) {
        int id;
        String missingName;
        // Every failed check breaks out of this block to the throw. For example, if tv_right_dw3
        // and tv_right_val5 are both absent, the block exits at the third lookup and the message
        // names only tvRightDw3.
        missingId: {
            id = R.id.tv_right_dw1;
            // findViewById searches rootView and all its descendants and returns null when no view
            // carries the id.
            SkinTextView tvRightDw1 = rootView.findViewById(id);
            if (tvRightDw1 == null) {
                missingName = "tvRightDw1";
                break missingId;
            }

            id = R.id.tv_right_dw2;
            SkinTextView tvRightDw2 = rootView.findViewById(id);
            if (tvRightDw2 == null) {
                missingName = "tvRightDw2";
                break missingId;
            }

            id = R.id.tv_right_dw3;
            SkinTextView tvRightDw3 = rootView.findViewById(id);
            if (tvRightDw3 == null) {
                missingName = "tvRightDw3";
                break missingId;
            }

            id = R.id.tv_right_dw4;
            SkinTextView tvRightDw4 = rootView.findViewById(id);
            if (tvRightDw4 == null) {
                missingName = "tvRightDw4";
                break missingId;
            }

            id = R.id.tv_right_dw5;
            SkinTextView tvRightDw5 = rootView.findViewById(id);
            if (tvRightDw5 == null) {
                missingName = "tvRightDw5";
                break missingId;
            }

            id = R.id.tv_right_dw6;
            SkinTextView tvRightDw6 = rootView.findViewById(id);
            if (tvRightDw6 == null) {
                missingName = "tvRightDw6";
                break missingId;
            }

            id = R.id.tv_right_dw7;
            SkinTextView tvRightDw7 = rootView.findViewById(id);
            if (tvRightDw7 == null) {
                missingName = "tvRightDw7";
                break missingId;
            }

            // tvRightDw8 closes the Dw series, and a layout with fewer Dw views fails at the first
            // absent index. For example, a layout with only tv_right_dw1 to tv_right_dw6 reports
            // tvRightDw7.
            id = R.id.tv_right_dw8;
            SkinTextView tvRightDw8 = rootView.findViewById(id);
            if (tvRightDw8 == null) {
                missingName = "tvRightDw8";
                break missingId;
            }

            // Name lookups start only after all eight Dw views have been found.
            id = R.id.tv_right_name1;
            SkinTextView tvRightName1 = rootView.findViewById(id);
            if (tvRightName1 == null) {
                missingName = "tvRightName1";
                break missingId;
            }

            id = R.id.tv_right_name2;
            SkinTextView tvRightName2 = rootView.findViewById(id);
            if (tvRightName2 == null) {
                missingName = "tvRightName2";
                break missingId;
            }

            id = R.id.tv_right_name3;
            SkinTextView tvRightName3 = rootView.findViewById(id);
            if (tvRightName3 == null) {
                missingName = "tvRightName3";
                break missingId;
            }

            id = R.id.tv_right_name4;
            SkinTextView tvRightName4 = rootView.findViewById(id);
            if (tvRightName4 == null) {
                missingName = "tvRightName4";
                break missingId;
            }

            id = R.id.tv_right_name5;
            SkinTextView tvRightName5 = rootView.findViewById(id);
            if (tvRightName5 == null) {
                missingName = "tvRightName5";
                break missingId;
            }

            id = R.id.tv_right_name6;
            SkinTextView tvRightName6 = rootView.findViewById(id);
            if (tvRightName6 == null) {
                missingName = "tvRightName6";
                break missingId;
            }

            id = R.id.tv_right_name7;
            SkinTextView tvRightName7 = rootView.findViewById(id);
            if (tvRightName7 == null) {
                missingName = "tvRightName7";
                break missingId;
            }

            id = R.id.tv_right_name8;
            SkinTextView tvRightName8 = rootView.findViewById(id);
            if (tvRightName8 == null) {
                missingName = "tvRightName8";
                break missingId;
            }

            // Val lookups follow the full Name series in the same 1 to 8 order.
            id = R.id.tv_right_val1;
            SkinTextView tvRightVal1 = rootView.findViewById(id);
            if (tvRightVal1 == null) {
                missingName = "tvRightVal1";
                break missingId;
            }

            id = R.id.tv_right_val2;
            SkinTextView tvRightVal2 = rootView.findViewById(id);
            if (tvRightVal2 == null) {
                missingName = "tvRightVal2";
                break missingId;
            }

            id = R.id.tv_right_val3;
            SkinTextView tvRightVal3 = rootView.findViewById(id);
            if (tvRightVal3 == null) {
                missingName = "tvRightVal3";
                break missingId;
            }

            id = R.id.tv_right_val4;
            SkinTextView tvRightVal4 = rootView.findViewById(id);
            if (tvRightVal4 == null) {
                missingName = "tvRightVal4";
                break missingId;
            }

            id = R.id.tv_right_val5;
            SkinTextView tvRightVal5 = rootView.findViewById(id);
            if (tvRightVal5 == null) {
                missingName = "tvRightVal5";
                break missingId;
            }

            id = R.id.tv_right_val6;
            SkinTextView tvRightVal6 = rootView.findViewById(id);
            if (tvRightVal6 == null) {
                missingName = "tvRightVal6";
                break missingId;
            }

            id = R.id.tv_right_val7;
            SkinTextView tvRightVal7 = rootView.findViewById(id);
            if (tvRightVal7 == null) {
                missingName = "tvRightVal7";
                break missingId;
            }

            id = R.id.tv_right_val8;
            SkinTextView tvRightVal8 = rootView.findViewById(id);
            if (tvRightVal8 == null) {
                missingName = "tvRightVal8";
                break missingId;
            }

            // vline1 is the first non-text lookup; if the layout holds a plain LinearLayout here
            // instead of a SkinLinearLayout, this assignment throws ClassCastException.
            id = R.id.vline1;
            SkinLinearLayout vline1 = rootView.findViewById(id);
            if (vline1 == null) {
                missingName = "vline1";
                break missingId;
            }

            // Only the declared LinearLayout type is required here, so any LinearLayout subclass
            // in the layout also passes.
            id = R.id.vline2;
            LinearLayout vline2 = rootView.findViewById(id);
            if (vline2 == null) {
                missingName = "vline2";
                break missingId;
            }

            id = R.id.vline3;
            SkinLinearLayout vline3 = rootView.findViewById(id);
            if (vline3 == null) {
                missingName = "vline3";
                break missingId;
            }

            // vline4 is the final check, and passing it is the only way to reach the constructor
            // call.
            id = R.id.vline4;
            LinearLayout vline4 = rootView.findViewById(id);
            if (vline4 == null) {
                missingName = "vline4";
                break missingId;
            }

            // Reached only after all twenty-eight lookups succeed. The root cast runs last, so a
            // root that is not a FrameLayout throws ClassCastException after every child was
            // resolved.
            return new RightInfoBinding((FrameLayout) rootView, tvRightDw1, tvRightDw2,
                    tvRightDw3, tvRightDw4, tvRightDw5, tvRightDw6, tvRightDw7, tvRightDw8,
                    tvRightName1, tvRightName2, tvRightName3, tvRightName4, tvRightName5,
                    tvRightName6, tvRightName7, tvRightName8, tvRightVal1, tvRightVal2, tvRightVal3,
                    tvRightVal4, tvRightVal5, tvRightVal6, tvRightVal7, tvRightVal8, vline1, vline2,
                    vline3, vline4);
        }
        // The message carries the camelCase field name, not the resource entry: a missing
        // tv_right_dw1 gives "Missing required view with ID: tvRightDw1".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
