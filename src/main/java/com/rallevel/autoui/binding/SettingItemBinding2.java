/*
 * Binds a settings row layout: a click target, several image views, an animated check view, an
 * info container and title and summary text, all under a FrameLayout. The inflate overloads create
 * the tree and call bind. bind needs ten ids to resolve in a fixed order and builds the binding
 * only after the last one, yiwen, is found. The first missing id is reported in a
 * NullPointerException, and the public fields can be used without null checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nnset.setview.AnimCheckView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class SettingItemBinding2 implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Typed as a plain View, so any view type carrying the clickView id satisfies the lookup.
     */
    public final View clickView;

    /**
     * Bound from the gomark id.
     */
    public final DnSkinImageView gomarkIcon;

    /**
     * Bound from the icon id and typed as AnimCheckView, not as an image view like the other icon
     * fields.
     */
    public final AnimCheckView iconView;

    public final DnSkinImageView icon21;

    public final DnSkinImageView icon22;

    /**
     * Bound from the info id.
     */
    public final LinearLayout infoLayout;

    public final DnSkinTextView summaryText;

    public final DnSkinTextView titleText;

    /**
     * Bound from the yiwen id.
     */
    public final DnSkinImageView questionIcon;

    private SettingItemBinding2(FrameLayout rootView, View clickView, DnSkinImageView gomarkIcon, AnimCheckView iconView, DnSkinImageView icon21, DnSkinImageView icon22, LinearLayout infoLayout, DnSkinFrameLayout root, DnSkinTextView summaryText, DnSkinTextView titleText, DnSkinImageView yiwen) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.gomarkIcon = gomarkIcon;
        this.iconView = iconView;
        this.icon21 = icon21;
        this.icon22 = icon22;
        this.infoLayout = infoLayout;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.questionIcon = yiwen;
    }

    public static SettingItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to addView below; the parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(2131493330, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SettingItemBinding2 bind(View rootView) {
        // Set ahead of each lookup; with the ids through info present but root absent, the message
        // ends with "root" and summary, title and yiwen are never looked up.
        String missingId;
        missingId = "clickView";
        View clickView = rootView.findViewById(R.id.clickView);
        if (clickView != null) {
            missingId = "gomark";
            DnSkinImageView gomark = rootView.findViewById(R.id.gomark);
            if (gomark != null) {
                missingId = "icon";
                AnimCheckView icon = rootView.findViewById(R.id.icon);
                if (icon != null) {
                    missingId = "icon21";
                    DnSkinImageView icon21 = rootView.findViewById(R.id.icon21);
                    if (icon21 != null) {
                        missingId = "icon22";
                        DnSkinImageView icon22 = rootView.findViewById(R.id.icon22);
                        if (icon22 != null) {
                            missingId = "info";
                            LinearLayout info = rootView.findViewById(R.id.info);
                            if (info != null) {
                                missingId = "root";
                                DnSkinFrameLayout root = rootView.findViewById(R.id.root);
                                if (root != null) {
                                    missingId = "summary";
                                    DnSkinTextView summary = rootView.findViewById(R.id.summary);
                                    if (summary != null) {
                                        missingId = "title";
                                        DnSkinTextView title = rootView.findViewById(R.id.title);
                                        if (title != null) {
                                            missingId = "yiwen";
                                            DnSkinImageView yiwen = rootView.findViewById(R.id.yiwen);
                                            if (yiwen != null) {
                                                // The top view is cast to FrameLayout here, which
                                                // throws ClassCastException for any other type.
                                                return new SettingItemBinding2((FrameLayout) rootView, clickView, gomark, icon, icon21, icon22, info, root, summary, title, yiwen
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
