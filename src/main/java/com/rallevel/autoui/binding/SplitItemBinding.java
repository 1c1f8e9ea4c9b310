/*
 * Binds an item layout whose root is a SkinFrameLayout. Its six children are found by id: two
 * SkinView and two SkinImageView under iv-prefixed ids, a LinearLayout under vItemRoot and a
 * FrameLayout under vRoot. The inflate overloads build the tree and pass its root to bind. bind
 * checks the six ids in that order and throws a NullPointerException naming the first one missing;
 * otherwise every field is non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.torlarex.libs.duduSkin2.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinView;
import com.xlsyn.light.R;

public final class SplitItemBinding implements ViewBinding {
    /**
     * Typed as SkinView, matching the cast bind applies to the view under ivJiangeLeft.
     * jiangeRight follows the same pattern.
     */
    public final SkinView jiangeLeft;

    public final SkinView jiangeRight;

    public final LinearLayout itemRoot;

    /**
     * Found by the id vRoot and kept apart from the private rootView, which is whatever view bind
     * was given. findViewById also tests the view it is called on, so this field is the root
     * itself only if the root carries that id.
     */
    public final FrameLayout rootPanel;

    public final SkinImageView zhankaiLeft;

    public final SkinImageView zhankaiRight;

    private final SkinFrameLayout rootView;

    /**
     * The parameters follow the lookup order in bind, with the root first.
     */
    private SplitItemBinding(SkinFrameLayout rootView, SkinView jiangeLeft,
            SkinView jiangeRight, SkinImageView zhankaiLeft,
            SkinImageView zhankaiRight, LinearLayout itemRoot,
            FrameLayout rootPanel) {
        this.rootView = rootView;
        this.jiangeLeft = jiangeLeft;
        this.jiangeRight = jiangeRight;
        this.zhankaiLeft = zhankaiLeft;
        this.zhankaiRight = zhankaiRight;
        this.itemRoot = itemRoot;
        this.rootPanel = rootPanel;
    }

    @Override
    public SkinFrameLayout getRoot() {
        return rootView;
    }

    public static SplitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplitItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root to parent afterwards, so bind receives the
        // SkinFrameLayout root. With attachToParent true, parent must not be null.
        View root = inflater.inflate(2131493995, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplitItemBinding bind(View rootView) {
        // Each lookup records the id name that is reported if its view is missing.
        String missingId;
        missingId: {
            missingId = "ivJiangeLeft";
            SkinView jiangeLeft = (SkinView) rootView.findViewById(R.id.ivJiangeLeft);
            if (jiangeLeft == null) {
                break missingId;
            }

            missingId = "ivJiangeRight";
            SkinView jiangeRight = (SkinView) rootView.findViewById(R.id.ivJiangeRight);
            if (jiangeRight == null) {
                break missingId;
            }

            missingId = "ivZhankaiLeft";
            SkinImageView zhankaiLeft = (SkinImageView) rootView.findViewById(R.id.ivZhankaiLeft);
            if (zhankaiLeft == null) {
                break missingId;
            }

            missingId = "ivZhankaiRight";
            SkinImageView zhankaiRight = (SkinImageView) rootView.findViewById(R.id.ivZhankaiRight);
            if (zhankaiRight == null) {
                break missingId;
            }

            missingId = "vItemRoot";
            LinearLayout itemRoot = (LinearLayout) rootView.findViewById(R.id.vItemRoot);
            if (itemRoot == null) {
                break missingId;
            }

            missingId = "vRoot";
            FrameLayout rootPanel = (FrameLayout) rootView.findViewById(R.id.vRoot);
            if (rootPanel == null) {
                break missingId;
            }

            // Reached once all six views are found. The root must be a SkinFrameLayout, or this
            // cast throws ClassCastException after the lookups.
            return new SplitItemBinding((SkinFrameLayout) rootView, jiangeLeft, jiangeRight,
                    zhankaiLeft, zhankaiRight, itemRoot, rootPanel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
