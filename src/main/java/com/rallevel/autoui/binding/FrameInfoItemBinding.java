/*
 * Holds typed references to nine views inside a FrameLayout-rooted layout, so callers use public
 * final fields instead of repeated lookups. Either inflate overload creates the view tree and
 * passes it to bind. bind resolves each child by ID in a fixed order and only then calls the
 * private constructor. As a result, every field is set once and stays non-null for the object's
 * lifetime.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class FrameInfoItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnSkinTextView checkText;

    @NonNull
    public final DnSkinImageView goIcon;

    @NonNull
    public final DnSkinImageView iconView;

    @NonNull
    public final DnSkinImageView icon21View;

    @NonNull
    public final DnSkinImageView icon22View;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final DnSkinTextView summaryText;

    @NonNull
    public final DnSkinTextView titleText;

    @NonNull
    public final DnSkinImageView questionIcon;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameter names follow the layout IDs while the fields have other names, so check becomes
     * checkText and gomark becomes goIcon. The argument order here must match the call in bind.
     */
    private FrameInfoItemBinding(@NonNull FrameLayout rootView, @NonNull DnSkinTextView check,
            @NonNull DnSkinImageView gomark, @NonNull DnSkinImageView iconView,
            @NonNull DnSkinImageView icon21View, @NonNull DnSkinImageView icon22View,
            @NonNull LinearLayout infoLayout,
            @NonNull DnSkinTextView summaryText, @NonNull DnSkinTextView titleText,
            @NonNull DnSkinImageView questionIcon) {
        this.rootView = rootView;
        this.checkText = check;
        this.goIcon = gomark;
        this.iconView = iconView;
        this.icon21View = icon21View;
        this.icon22View = icon22View;
        this.infoLayout = infoLayout;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.questionIcon = questionIcon;
    }

    @NonNull
    public static FrameInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no parent-derived layout parameters. Use the
        // three-argument form when the view will go into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493327, parent, false);
        // Attaching is a separate step because the view was inflated with attachToRoot false. When
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameInfoItemBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block lets each failed lookup record its ID and jump to the throw below.
        // Checks stop at the first absent view, so if both check and title were missing, the
        // message would name only check.
        missingId: {
            DnSkinTextView check = rootView.findViewById(R.id.check);
            if (check == null) {
                missingId = "check";
                break missingId;
            }
            DnSkinImageView gomark = rootView.findViewById(R.id.gomark);
            if (gomark == null) {
                missingId = "gomark";
                break missingId;
            }
            DnSkinImageView iconView = rootView.findViewById(R.id.icon);
            if (iconView == null) {
                missingId = "icon";
                break missingId;
            }
            DnSkinImageView icon21View = rootView.findViewById(R.id.icon21);
            if (icon21View == null) {
                missingId = "icon21";
                break missingId;
            }
            DnSkinImageView icon22View = rootView.findViewById(R.id.icon22);
            if (icon22View == null) {
                missingId = "icon22";
                break missingId;
            }
            LinearLayout infoLayout = rootView.findViewById(R.id.info);
            if (infoLayout == null) {
                missingId = "info";
                break missingId;
            }
            DnSkinTextView summaryText = rootView.findViewById(R.id.summary);
            if (summaryText == null) {
                missingId = "summary";
                break missingId;
            }
            DnSkinTextView titleText = rootView.findViewById(R.id.title);
            if (titleText == null) {
                missingId = "title";
                break missingId;
            }
            // The exception text reports layout IDs, not field names, so an absent questionIcon is
            // reported as yiwen.
            DnSkinImageView questionIcon = rootView.findViewById(R.id.yiwen);
            if (questionIcon == null) {
                missingId = "yiwen";
                break missingId;
            }
            // Reached only after all nine lookups succeed. The cast still throws
            // ClassCastException if the root is not a FrameLayout.
            return new FrameInfoItemBinding((FrameLayout) rootView, check, gomark, iconView, icon21View, icon22View, infoLayout, summaryText, titleText, questionIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
