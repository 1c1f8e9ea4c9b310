/*
 * Binds the launcher_app_item layout, whose root must be an ItemFrameLayout, to four image views
 * and four linear layouts. The inflate overloads create the tree and pass it to bind. bind
 * requires twelve child IDs in this order: the four btn_ images, the four tv_ texts, then the four
 * v_ layouts. It throws a NullPointerException naming the first one missing. The binding exposes
 * the btn_ and v_ views, while the tv_ texts only need to be present for bind to succeed.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class LauncherAppItemBinding implements ViewBinding {
    /**
     * Holds the root as ItemFrameLayout. The cast in bind fixes this type, so a layout whose root
     * is another class cannot be bound.
     */
    private final ItemFrameLayout rootView;
    public final SkinImageView btnApp;
    public final SkinImageView btnCar;
    public final SkinImageView btnNav;
    public final SkinImageView btnPaper;
    public final SkinLinearLayout vApp;
    public final SkinLinearLayout vCar;
    public final SkinLinearLayout vNav;
    public final SkinLinearLayout vPaper;

    /**
     * Takes all twelve checked views plus the root, but assigns fields only for the btn_ images
     * and the v_ layouts.
     */
    private LauncherAppItemBinding(ItemFrameLayout root, SkinImageView btnApp, SkinImageView btnCar, SkinImageView btnNav, SkinImageView btnPaper, SkinTextView tvApp, SkinTextView tvCar, SkinTextView tvNav, SkinTextView tvPaper, SkinLinearLayout vApp, SkinLinearLayout vCar, SkinLinearLayout vNav, SkinLinearLayout vPaper) {
        this.rootView = root;
        this.btnApp = btnApp;
        this.btnCar = btnCar;
        this.btnNav = btnNav;
        this.btnPaper = btnPaper;
        this.vApp = vApp;
        this.vCar = vCar;
        this.vNav = vNav;
        this.vPaper = vPaper;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the item root are not turned into
     * LayoutParams until some container adds the view.
     */
    public static LauncherAppItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is then never called.
     */
    public static LauncherAppItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching the view itself, so the returned
        // view is the item root, which bind needs, and not the parent.
        View root = inflater.inflate(R.layout.launcher_app_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the same order as the fields are passed to the constructor. Each must return
     * a view or the method throws before any binding exists.
     */
    public static LauncherAppItemBinding bind(View rootView) {
        SkinImageView btnApp = (SkinImageView) rootView.findViewById(R.id.btn_app);
        if (btnApp != null) {
            SkinImageView btnCar = (SkinImageView) rootView.findViewById(R.id.btn_car);
            if (btnCar != null) {
                SkinImageView btnNav = (SkinImageView) rootView.findViewById(R.id.btn_nav);
                if (btnNav != null) {
                    SkinImageView btnPaper = (SkinImageView) rootView.findViewById(R.id.btn_paper);
                    if (btnPaper != null) {
                        // The tv_ text views take part in the checks, so a layout without them
                        // fails here even though no field refers to them afterwards.
                        SkinTextView tvApp = (SkinTextView) rootView.findViewById(R.id.tv_app);
                        if (tvApp != null) {
                            SkinTextView tvCar = (SkinTextView) rootView.findViewById(R.id.tv_car);
                            if (tvCar != null) {
                                SkinTextView tvNav = (SkinTextView) rootView.findViewById(R.id.tv_nav);
                                if (tvNav != null) {
                                    SkinTextView tvPaper = (SkinTextView) rootView.findViewById(R.id.tv_paper);
                                    if (tvPaper != null) {
                                        SkinLinearLayout vApp = (SkinLinearLayout) rootView.findViewById(R.id.v_app);
                                        if (vApp != null) {
                                            SkinLinearLayout vCar = (SkinLinearLayout) rootView.findViewById(R.id.v_car);
                                            if (vCar != null) {
                                                SkinLinearLayout vNav = (SkinLinearLayout) rootView.findViewById(R.id.v_nav);
                                                if (vNav != null) {
                                                    SkinLinearLayout vPaper = (SkinLinearLayout) rootView.findViewById(R.id.v_paper);
                                                    if (vPaper != null) {
                                                        // Every one of the twelve lookups has returned a
                                                        // view by this point, and only now is the root cast
                                                        // to ItemFrameLayout.
                                                        return new LauncherAppItemBinding((ItemFrameLayout) rootView, btnApp, btnCar, btnNav, btnPaper, tvApp, tvCar, tvNav, tvPaper, vApp, vCar, vNav, vPaper);
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat("vPaper"));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat("vNav"));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat("vCar"));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat("vApp"));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat("tvPaper"));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat("tvNav"));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat("tvCar"));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat("tvApp"));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat("btnPaper"));
                }
                throw new NullPointerException("Missing required view with ID: ".concat("btnNav"));
            }
            throw new NullPointerException("Missing required view with ID: ".concat("btnCar"));
        }
        // The throws sit in reverse lookup order, so the one reached is for the first null lookup.
        // For example, with btn_nav and v_app both missing, the message ends in "btnNav", because
        // btn_nav is checked third.
        throw new NullPointerException("Missing required view with ID: ".concat("btnApp"));
    }
}
