/*
 * Binds a LinearLayout-rooted row holding an icon inside a FrameLayout and two DnSkinTextView
 * labels. inflate builds the tree and hands its root to bind. bind resolves flIvLayout, iv, tvCode
 * and tvCode2 in that order, then either returns a fully populated binding or throws naming the
 * first absent id.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class CodeItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final DnSkinTextView codeText;
    public final DnSkinTextView code2Text;
    public final ImageView icon;
    /**
     * The container that holds icon. Both are looked up separately by their own ids, so each must
     * exist under the root.
     */
    public final FrameLayout iconLayout;

    private CodeItemBinding(LinearLayout rootView, FrameLayout iconLayout, ImageView icon, DnSkinTextView codeText, DnSkinTextView code2Text) {
        this.rootView = rootView;
        this.iconLayout = iconLayout;
        this.icon = icon;
        this.codeText = codeText;
        this.code2Text = code2Text;
    }

    public static CodeItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CodeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131492940, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CodeItemBinding bind(View view) {
        // missingId follows the lookup order. For example, when flIvLayout and iv are found but
        // tvCode is not, the message ends in "tvCode".
        String missingId = "flIvLayout";
        FrameLayout iconLayout = (FrameLayout) view.findViewById(2131296690);
        if (iconLayout != null) {
            missingId = "iv";
            ImageView icon = (ImageView) view.findViewById(2131296799);
            if (icon != null) {
                missingId = "tvCode";
                DnSkinTextView codeText = (DnSkinTextView) view.findViewById(2131298348);
                if (codeText != null) {
                    missingId = "tvCode2";
                    // tvCode2 is checked last, so it is named only when the three earlier lookups
                    // have all succeeded.
                    DnSkinTextView code2Text = (DnSkinTextView) view.findViewById(2131298349);
                    if (code2Text != null) {
                        // The root must be a LinearLayout, or the cast throws ClassCastException.
                        return new CodeItemBinding((LinearLayout) view, iconLayout, icon, codeText, code2Text);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
