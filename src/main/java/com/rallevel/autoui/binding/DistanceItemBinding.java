/*
 * Binds a list item that shows two tappable containers and two distance text views under an
 * ItemFrameLayout root. The inflate overloads build the tree and pass it to bind, which looks up
 * four ids in order and creates the binding only if all of them resolve. A missing id produces a
 * NullPointerException that names it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class DistanceItemBinding implements ViewBinding {
    private final ItemFrameLayout rootView;

    /**
     * Bound from the btnGongsi id; jiaButton below is bound from btnJia.
     */
    public final SkinLinearLayout gongsiButton;

    public final SkinLinearLayout jiaButton;

    /**
     * Bound from tvCompDis, while homeDistanceText is bound from tvHomeDis.
     */
    public final SkinTextView compDistanceText;

    public final SkinTextView homeDistanceText;

    private DistanceItemBinding(ItemFrameLayout rootView, SkinLinearLayout gongsiButton, SkinLinearLayout jiaButton, SkinTextView compDistanceText, SkinTextView homeDistanceText) {
        this.rootView = rootView;
        this.gongsiButton = gongsiButton;
        this.jiaButton = jiaButton;
        this.compDistanceText = compDistanceText;
        this.homeDistanceText = homeDistanceText;
    }

    public static DistanceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DistanceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the addView below, so a null parent with attachToParent true fails
        // there with a NullPointerException.
        View root = inflater.inflate(2131493557, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    public static DistanceItemBinding bind(View rootView) {
        // Reassigned before every lookup; if btnGongsi and btnJia resolve but tvCompDis does not,
        // the exception message ends with "tvCompDis" and tvHomeDis is never looked up.
        String missingId;
        missingId = "btnGongsi";
        SkinLinearLayout btnGongsi = rootView.findViewById(R.id.btnGongsi);
        if (btnGongsi != null) {
            missingId = "btnJia";
            SkinLinearLayout btnJia = rootView.findViewById(R.id.btnJia);
            if (btnJia != null) {
                missingId = "tvCompDis";
                SkinTextView tvCompDis = rootView.findViewById(R.id.tvCompDis);
                if (tvCompDis != null) {
                    missingId = "tvHomeDis";
                    SkinTextView tvHomeDis = rootView.findViewById(R.id.tvHomeDis);
                    if (tvHomeDis != null) {
                        // The top view must be an ItemFrameLayout, or this cast throws
                        // ClassCastException.
                        return new DistanceItemBinding((ItemFrameLayout) rootView, btnGongsi, btnJia, tvCompDis, tvHomeDis
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
