/*
 * Binds the title item layout, whose root is a DnSkinFrameLayout holding a single title text view.
 * inflate builds it from a layout resource given as a literal, attaches it to a parent when z is
 * true, and calls bind. bind requires the child title and throws a NullPointerException naming it
 * when it is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class TitleItemBinding2 implements ViewBinding {

    public final DnSkinTextView titleText;

    private final DnSkinFrameLayout rootView;

    public static TitleItemBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToRoot false, the parent only supplies layout params. A null viewGroup with z
     * true fails at addView.
     */
    public static TitleItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493253, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public DnSkinFrameLayout getRoot() {
        return this.rootView;
    }

    public static TitleItemBinding2 bind(View view) {
        DnSkinTextView textView = view.findViewById(R.id.title);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("title"));
        }
        // The view itself must be a DnSkinFrameLayout, or this cast throws ClassCastException.
        return new TitleItemBinding2((DnSkinFrameLayout) view, textView);
    }

    private TitleItemBinding2(DnSkinFrameLayout dnSkinFrameLayout, DnSkinTextView textView) {
        this.rootView = dnSkinFrameLayout;
        this.titleText = textView;
    }
}
