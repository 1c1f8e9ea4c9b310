/*
 * Binds a layout whose root is a ScrollView and keeps an ImageView, a TextView, a DnSkinTextView
 * and a DnSkinLinearLayout in public fields. inflate builds the tree and calls bind. bind requires
 * all five looked-up ids to be present, in order, and throws a NullPointerException naming the
 * first absent one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class UpdateInfoBinding implements ViewBinding {
    private final ScrollView rootView;

    /**
     * image holds iv_zhichi, checkUpdate holds tv_update and version holds tv_version.
     */
    public final ImageView image;

    public final TextView checkUpdate;

    public final DnSkinTextView version;

    /**
     * logo is the DnSkinLinearLayout found under tv_warn; the field name does not follow the id,
     * and the id's tv prefix does not match its type.
     */
    public final DnSkinLinearLayout logo;

    /**
     * Parameters are named after the ids and stored by position under the field names.
     */
    private UpdateInfoBinding(ScrollView rootView, ImageView supportIcon, TextView updateText,
            DnSkinTextView versionText, DnSkinLinearLayout warnLayout,
            DnSkinTextView supportText) {
        this.rootView = rootView;
        this.image = supportIcon;
        this.checkUpdate = updateText;
        this.version = versionText;
        this.logo = warnLayout;
    }public static UpdateInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdateInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching needs attachToParent true and a
        // non-null parent.
        View root = inflater.inflate(2131493899, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view is reported with the root already in
        // parent.
        return UpdateInfoBinding.bind(root);
    }    @Override
    public ScrollView getRoot() {
        return rootView;
    }public static UpdateInfoBinding bind(View rootView) {
        // bind accepts any root whose subtree holds all five ids; findViewById searches the root
        // and its descendants.
        String missingId;
        // Look up each child view; the first one missing breaks out with its name
        missingId: {
            ImageView supportIcon = rootView.findViewById(R.id.iv_zhichi);
            if (supportIcon == null) {
                missingId = "ivZhichi";
                break missingId;
            }
            TextView updateText = rootView.findViewById(R.id.tv_update);
            if (updateText == null) {
                missingId = "tvUpdate";
                break missingId;
            }
            DnSkinTextView versionText = rootView.findViewById(R.id.tv_version);
            if (versionText == null) {
                missingId = "tvVersion";
                break missingId;
            }
            DnSkinLinearLayout warnLayout = rootView.findViewById(R.id.tv_warn);
            if (warnLayout == null) {
                missingId = "tvWarn";
                break missingId;
            }
            // tv_zhichi must exist too, or bind throws "Missing required view with ID: tvZhichi".
            DnSkinTextView supportText = rootView.findViewById(R.id.tv_zhichi);
            if (supportText == null) {
                missingId = "tvZhichi";
                break missingId;
            }
            // The root must itself be a ScrollView, or this cast fails with a ClassCastException.
            return new UpdateInfoBinding((ScrollView) rootView, supportIcon, updateText, versionText,
                    warnLayout, supportText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
