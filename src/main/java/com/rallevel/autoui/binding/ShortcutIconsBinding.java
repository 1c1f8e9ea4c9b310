/*
 * Wraps a row of nine SkinImageView shortcut icons under a LinearLayout root and exposes each icon
 * as a public final field. The inflate overloads inflate the layout resource and call bind. bind
 * finds the nine icons in a fixed order and creates the binding only if all are present. Otherwise
 * it throws NullPointerException naming the first icon that was not found. Fields are named iconX
 * while error messages use ivX, as noted per field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin2.view.SkinImageView;

/**
 * 类型安全视图绑定。
 */
public final class ShortcutIconsBinding implements ViewBinding {
    /**
     * Obtained in bind by casting the supplied view. It is the object getRoot hands back.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up as "iv360", the first of the nine icons.
     */
    @NonNull
    public final SkinImageView icon360;

    /**
     * Looked up as "ivAir".
     */
    @NonNull
    public final SkinImageView iconAir;

    /**
     * Looked up as "ivAllapp".
     */
    @NonNull
    public final SkinImageView iconAllapp;

    /**
     * Looked up as "ivBack".
     */
    @NonNull
    public final SkinImageView iconBack;

    /**
     * Looked up as "ivFenping".
     */
    @NonNull
    public final SkinImageView iconFenping;

    /**
     * Looked up as "ivHome".
     */
    @NonNull
    public final SkinImageView iconHome;

    /**
     * Looked up as "ivHv".
     */
    @NonNull
    public final SkinImageView iconHv;

    /**
     * Looked up as "ivTask".
     */
    @NonNull
    public final SkinImageView iconTask;

    /**
     * Looked up as "ivTianchuang", the last lookup.
     */
    @NonNull
    public final SkinImageView iconTianchuang;

    /**
     * All nine parameters share one type, so only the argument order in bind decides which icon
     * lands in which field. A reordered call still compiles.
     */
    private ShortcutIconsBinding(@NonNull LinearLayout rootView,
                                 @NonNull SkinImageView icon360,
                                 @NonNull SkinImageView iconAir,
                                 @NonNull SkinImageView iconAllapp,
                                 @NonNull SkinImageView iconBack,
                                 @NonNull SkinImageView iconFenping,
                                 @NonNull SkinImageView iconHome,
                                 @NonNull SkinImageView iconHv,
                                 @NonNull SkinImageView iconTask,
                                 @NonNull SkinImageView iconTianchuang) {
        this.rootView = rootView;
        this.icon360 = icon360;
        this.iconAir = iconAir;
        this.iconAllapp = iconAllapp;
        this.iconBack = iconBack;
        this.iconFenping = iconFenping;
        this.iconHome = iconHome;
        this.iconHv = iconHv;
        this.iconTask = iconTask;
        this.iconTianchuang = iconTianchuang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShortcutIconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortcutIconsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflated layout must have a LinearLayout root because bind casts to it. The parent
        // only contributes layout params unless attachToParent asks for addView.
        View root = inflater.inflate(2131493975, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortcutIconsBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookup order follows the ivX names alphabetically. If ivHome and ivTask are both
        // missing, the exception names ivHome, since it is checked first and the break skips the
        // rest.
        missingId:
        {
            id = 2131296801;
            SkinImageView icon360 = rootView.findViewById(id);
            if (icon360 == null) {
                missingId = "iv360";
                break missingId;
            }

            id = 2131296817;
            SkinImageView iconAir = rootView.findViewById(id);
            if (iconAir == null) {
                missingId = "ivAir";
                break missingId;
            }

            id = 2131296818;
            SkinImageView iconAllapp = rootView.findViewById(id);
            if (iconAllapp == null) {
                missingId = "ivAllapp";
                break missingId;
            }

            id = 2131296829;
            SkinImageView iconBack = rootView.findViewById(id);
            if (iconBack == null) {
                missingId = "ivBack";
                break missingId;
            }

            id = 2131296904;
            SkinImageView iconFenping = rootView.findViewById(id);
            if (iconFenping == null) {
                missingId = "ivFenping";
                break missingId;
            }

            id = 2131296915;
            SkinImageView iconHome = rootView.findViewById(id);
            if (iconHome == null) {
                missingId = "ivHome";
                break missingId;
            }

            id = 2131296917;
            SkinImageView iconHv = rootView.findViewById(id);
            if (iconHv == null) {
                missingId = "ivHv";
                break missingId;
            }

            id = 2131297019;
            SkinImageView iconTask = rootView.findViewById(id);
            if (iconTask == null) {
                missingId = "ivTask";
                break missingId;
            }

            id = 2131297025;
            SkinImageView iconTianchuang = rootView.findViewById(id);
            if (iconTianchuang == null) {
                missingId = "ivTianchuang";
                break missingId;
            }

            // The cast is deferred until all nine icons are found, so a non-LinearLayout root
            // gives ClassCastException rather than a missing-view error.
            return new ShortcutIconsBinding((LinearLayout) rootView, icon360, iconAir, iconAllapp,
                    iconBack, iconFenping, iconHome, iconHv, iconTask, iconTianchuang);
        }
        // Produces, for instance, "Missing required view with ID: ivBack" when the first three
        // icons exist but the fourth does not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
