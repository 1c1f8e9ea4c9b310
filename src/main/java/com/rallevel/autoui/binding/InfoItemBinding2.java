/*
 * Binds the info item layout to typed fields. inflate creates the tree from a layout resource
 * given as a literal, adds it to the parent only when asked, and hands it to bind. bind resolves
 * six children in a fixed order: icon, info, root, summary, title and yiwen. It then keeps all six
 * plus the root. A NullPointerException naming the first missing child stops construction, so
 * every field of a built binding is non-null. The root passed to bind has to be a FrameLayout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class InfoItemBinding2 implements ViewBinding {
    public final DnSkinImageView iconImage;
    public final LinearLayout infoLayout;
    public final DnSkinFrameLayout rootLayout;
    public final DnSkinTextView summaryText;
    public final DnSkinTextView titleText;
    /**
     * Found under the id yiwen; the name here comes from how the code uses it, and nothing else
     * ties them together.
     */
    public final DnSkinImageView helpImage;

    private final FrameLayout rootView;

    /**
     * Without a parent, the root's XML layout params have nothing to resolve against and the view
     * stays detached.
     */
    public static InfoItemBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater only so that layout params are computed. Attachment
     * happens below and needs a non-null viewGroup when z is true.
     */
    public static InfoItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493331, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static InfoItemBinding2 bind(View view) {
        String str;
        // The order of these lookups decides which name is reported. For example, if summary and
        // yiwen are both missing, the message ends in summary because it is checked first.
        DnSkinImageView iconImage = view.findViewById(R.id.icon);
        if (iconImage != null) {
            LinearLayout infoLayout = view.findViewById(R.id.info);
            if (infoLayout != null) {
                // The child with id root is a separate DnSkinFrameLayout inside the tree; it is
                // not the view passed to bind, which becomes rootView.
                DnSkinFrameLayout rootLayout = view.findViewById(R.id.root);
                if (rootLayout != null) {
                    DnSkinTextView summaryText = view.findViewById(R.id.summary);
                    if (summaryText != null) {
                        DnSkinTextView titleText = view.findViewById(R.id.title);
                        if (titleText != null) {
                            DnSkinImageView helpImage = view.findViewById(R.id.yiwen);
                            if (helpImage != null) {
                                // The cast to FrameLayout fails with ClassCastException if the
                                // inflated root is some other type.
                                return new InfoItemBinding2((FrameLayout) view, iconImage, infoLayout, rootLayout, summaryText, titleText, helpImage);
                            }
                            str = "yiwen";
                        } else {
                            str = "title";
                        }
                    } else {
                        str = "summary";
                    }
                } else {
                    str = "root";
                }
            } else {
                str = "info";
            }
        } else {
            str = "icon";
        }
        // Only one name is ever reported, even when several children are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Each argument goes to the field of the same name. Because three of them share types with
     * others (two image views, two text views), swapping positions in bind would compile but bind
     * the wrong views.
     */
    private InfoItemBinding2(FrameLayout rootView, DnSkinImageView iconImage, LinearLayout infoLayout, DnSkinFrameLayout rootLayout, DnSkinTextView summaryText, DnSkinTextView titleText, DnSkinImageView helpImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.helpImage = helpImage;
    }
}
