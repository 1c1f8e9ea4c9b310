/*
 * Binds a layout rooted at a FrameLayout with two SkinImageView buttons, btnMenuNav and
 * btnMenuPaper, and a SkinLinearLayout vMenu. Either inflate overload inflates the layout and
 * hands the root to bind. bind checks the three children in declaration order and throws a
 * NullPointerException naming the first absent one; otherwise it builds the binding with all three
 * set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MenuBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final SkinImageView btnMenuNav;

    public final SkinImageView btnMenuPaper;

    public final SkinLinearLayout vMenu;

    private MenuBinding(FrameLayout rootView, SkinImageView btnMenuNav, SkinImageView btnMenuPaper,
            SkinLinearLayout vMenu) {
        this.rootView = rootView;
        this.btnMenuNav = btnMenuNav;
        this.btnMenuPaper = btnMenuPaper;
        this.vMenu = vMenu;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, so the returned root is detached and
     * the caller decides where it goes.
     */
    public static MenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493743, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind also accepts a view the caller already inflated, provided that view is a FrameLayout
     * containing the three IDs. A root of another type fails at the final cast with
     * ClassCastException.
     */
    public static MenuBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "btnMenuNav";
            SkinImageView btnMenuNav = rootView.findViewById(2131296469);
            if (btnMenuNav == null) {
                break missingId;
            }

            missingId = "btnMenuPaper";
            SkinImageView btnMenuPaper = rootView.findViewById(2131296470);
            if (btnMenuPaper == null) {
                break missingId;
            }

            missingId = "vMenu";
            SkinLinearLayout vMenu = rootView.findViewById(2131298926);
            if (vMenu == null) {
                break missingId;
            }

            return new MenuBinding((FrameLayout) rootView, btnMenuNav, btnMenuPaper, vMenu);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
