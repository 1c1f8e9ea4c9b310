/*
 * Binds a ScrollView-rooted layout to an image, two text views and a linear layout, exposed as
 * zhichiImage, updateText, versionText and warnLayout. inflate creates the tree and delegates to
 * bind. bind resolves five children by ID in order and throws on the first missing one, naming it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class UpdateInfoBinding2 implements ViewBinding {
    private final ScrollView rootView;

    public final NiceImageView zhichiImage;

    public final DnSkinTextView updateText;

    public final DnSkinTextView versionText;

    /**
     * Although its lookup name in bind is tvWarn, this view is a DnSkinLinearLayout and not a text
     * view.
     */
    public final DnSkinLinearLayout warnLayout;

    /**
     * Parameter names differ from the field names: ivZhichi feeds zhichiImage, tvUpdate feeds
     * updateText, tvVersion feeds versionText and tvWarn feeds warnLayout.
     */
    private UpdateInfoBinding2(ScrollView rootView, NiceImageView ivZhichi,
            DnSkinTextView tvUpdate, DnSkinTextView tvVersion, DnSkinLinearLayout tvWarn,
            DnSkinTextView tvZhichi) {
        this.rootView = rootView;
        this.zhichiImage = ivZhichi;
        this.updateText = tvUpdate;
        this.versionText = tvVersion;
        this.warnLayout = tvWarn;
    }

    public static UpdateInfoBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent receives the root only through addView after inflation, so parent must be
     * non-null when attachToParent is true.
     */
    public static UpdateInfoBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493823, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Error messages use the lookup names, not the field names. If ivZhichi through tvVersion
     * resolve but tvWarn does not, the message ends in "tvWarn", meaning the view behind
     * warnLayout.
     */
    public static UpdateInfoBinding2 bind(View rootView) {
        String missingId = "ivZhichi";
        NiceImageView ivZhichi = rootView.findViewById(2131297063);
        if (ivZhichi != null) {
            missingId = "tvUpdate";
            DnSkinTextView tvUpdate = rootView.findViewById(2131298645);
            if (tvUpdate != null) {
                missingId = "tvVersion";
                DnSkinTextView tvVersion = rootView.findViewById(2131298655);
                if (tvVersion != null) {
                    missingId = "tvWarn";
                    DnSkinLinearLayout tvWarn = rootView.findViewById(2131298659);
                    if (tvWarn != null) {
                        missingId = "tvZhichi";
                        DnSkinTextView tvZhichi = rootView.findViewById(2131298667);
                        if (tvZhichi != null) {
                            return new UpdateInfoBinding2((ScrollView) rootView, ivZhichi, tvUpdate, tvVersion, tvWarn, tvZhichi);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
