/*
 * Wraps a layout whose root is a DnSkinLinearLayout holding an app icon view and a title text
 * view, exposing both as public final fields. Both inflate overloads inflate the layout resource
 * and pass the root to bind. bind looks each child up by ID and then either calls the private
 * constructor or throws NullPointerException naming the first view it could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * 类型安全视图绑定。
 */
public final class AppIconItemBinding9 implements ViewBinding {
    /**
     * Returned by getRoot. bind obtains it by casting the view it was given, so it is the same
     * object the caller inflated or supplied.
     */
    @NonNull
    private final DnSkinLinearLayout rootView;

    @NonNull
    public final DnSkinAppIconImageView appIcon;

    @NonNull
    public final DnSkinTextView titleText;

    private AppIconItemBinding9(@NonNull DnSkinLinearLayout rootView,
                                @NonNull DnSkinAppIconImageView appIcon,
                                @NonNull DnSkinTextView titleText) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public DnSkinLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppIconItemBinding9 inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the view comes back detached and without parent-derived
        // layout params. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppIconItemBinding9 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // it while leaving the view detached. attachToParent alone decides whether addView runs,
        // so a true flag requires a non-null parent.
        View root = inflater.inflate(2131494002, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppIconItemBinding9 bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The labeled block lets each failed lookup jump straight to the throw with missingId set.
        // The exception therefore names the first absent view in lookup order, and reaching the
        // return means every lookup succeeded.
        missingId:
        {
            id = 2131296918;
            DnSkinAppIconImageView appIcon = rootView.findViewById(id);
            if (appIcon == null) {
                missingId = "ivIcon";
                break missingId;
            }

            id = 2131298620;
            DnSkinTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                missingId = "tvTitle";
                break missingId;
            }

            return new AppIconItemBinding9((DnSkinLinearLayout) rootView, appIcon, titleText);
        }
        // For example, a layout without the icon produces "Missing required view with ID: ivIcon".
        // The title lookup is never reached in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
