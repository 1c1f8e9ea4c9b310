/*
 * Binds the parts of a tile under a FrameLayout root: a background image, a Lottie animation icon,
 * an inner skinned frame, a name label and a second small image. inflate builds the tile from a
 * fixed layout and optionally attaches it, then bind resolves the five children in sequence. The
 * holder exists only when all five are found; otherwise bind throws with the first missing ID.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.base.newUi2.view.DnSkinLottieAnimationView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class LottieIconItemBinding
        implements ViewBinding {
    public final DnSkinImageView backgroundView;

    /**
     * Typed as a Lottie animation view, so if the layout's icon view is another class the
     * assignment in bind throws ClassCastException.
     */
    public final DnSkinLottieAnimationView iconView;

    public final DnSkinFrameLayout itemFrame;

    public final DnSkinTextView nameView;

    private final FrameLayout rootView;

    public final DnSkinImageView siconView;

    private LottieIconItemBinding(final FrameLayout rootView, final DnSkinImageView background, final DnSkinLottieAnimationView iconView, final DnSkinFrameLayout item, final DnSkinTextView name, final DnSkinImageView sicon) {
        this.rootView = rootView;
        this.backgroundView = background;
        this.iconView = iconView;
        this.itemFrame = item;
        this.nameView = name;
        this.siconView = sicon;
    }

    public static LottieIconItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflated root is passed to bind whether or not it was attached; with attachToParent true
     * the parent must be non-null or addView throws.
     */
    public static LottieIconItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(2131493144, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LottieIconItemBinding bind(final View rootView) {
        String missingId;
        missingId:
        {
            final DnSkinImageView background = rootView.findViewById(2131296380);
            if (background != null) {
                final DnSkinLottieAnimationView icon = rootView.findViewById(R.id.icon);
                if (icon != null) {
                    final DnSkinFrameLayout item = rootView.findViewById(2131296791);
                    if (item != null) {
                        final DnSkinTextView name = rootView.findViewById(2131297302);
                        if (name != null) {
                            final DnSkinImageView sicon = rootView.findViewById(2131298040);
                            if (sicon != null) {
                                // Construction also casts the root to FrameLayout, the type
                                // getRoot hands back.
                                return new LottieIconItemBinding((FrameLayout) rootView, background, icon, item, name, sicon);
                            } else {
                                missingId = "sicon";
                            }
                        } else {
                            missingId = "name";
                        }
                    } else {
                        missingId = "item";
                    }
                } else {
                    missingId = "icon";
                }
            } else {
                missingId = "background";
            }
        }
        // The concatenated message carries the layout ID name, for example Missing required view
        // with ID: background when the first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
