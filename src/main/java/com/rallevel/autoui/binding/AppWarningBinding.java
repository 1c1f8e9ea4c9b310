/*
 * Wraps the warning layout so callers reach its views through typed fields. inflate builds the
 * view tree from a layout resource given as a numeric literal, attaches it to a parent only on
 * request, and passes it to bind. bind looks up the children icon, message, title and
 * warningFrame, then builds the binding. If any of those children is absent, bind throws a
 * NullPointerException that names the first one missing, so no binding is made. getRoot returns
 * the bound view, which must be a FrameLayout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class AppWarningBinding implements ViewBinding {

    public final DnSkinAppIconImageView iconImage;
    public final DnSkinTextView titleText;
    public final DnSkinTextView messageText;

    private final FrameLayout rootView;

    /**
     * Passes no parent and no attach, so the root's layout params from XML are not resolved
     * against any container.
     */
    public static AppWarningBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup with attachToRoot false lets the parent create layout params for
     * the root without adding it. When z is true the view is then added by hand, and viewGroup
     * must then be non-null.
     */
    public static AppWarningBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493454, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AppWarningBinding bind(View view) {
        String str;
        // findViewById searches the view and its descendants. Checks stop at the first miss, so if
        // both message and title are absent the exception names message.
        DnSkinAppIconImageView icon = view.findViewById(R.id.icon);
        if (icon != null) {
            DnSkinTextView message = view.findViewById(me.jessyan.autosize.R.id.message);
            if (message != null) {
                DnSkinTextView title = view.findViewById(R.id.title);
                if (title != null) {
                    LinearLayout frameLayout = view.findViewById(R.id.warningFrame);
                    if (frameLayout != null) {
                        // This cast throws ClassCastException unless the view passed in is a
                        // FrameLayout.
                        return new AppWarningBinding((FrameLayout) view, icon, message, title, frameLayout);
                    }
                    str = "warningFrame";
                } else {
                    str = "title";
                }
            } else {
                str = "message";
            }
        } else {
            str = "icon";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    private AppWarningBinding(FrameLayout rootView, DnSkinAppIconImageView iconImage, DnSkinTextView messageText, DnSkinTextView titleText, LinearLayout linearLayout) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
