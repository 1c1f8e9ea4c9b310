/*
 * Binds a grid cell layout rooted in a FrameLayout to one skinnable image view and ten skinnable
 * text views, eight of them numbered mark1 to mark8. Callers either inflate through an overload
 * that ends in bind, or pass a ready view tree to bind. bind resolves all eleven children and
 * throws on the first one it cannot find. The constructor only copies references, so the binding
 * and the view tree share the same view objects.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class MarkGridBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnSkinImageView ivIcon;

    /**
     * mark1 through mark8 are separate fields with separate IDs; there is no array, so code that
     * walks them as a sequence must name each field.
     */
    @NonNull
    public final DnSkinTextView mark1;

    @NonNull
    public final DnSkinTextView mark2;

    @NonNull
    public final DnSkinTextView mark3;

    @NonNull
    public final DnSkinTextView mark4;

    @NonNull
    public final DnSkinTextView mark5;

    @NonNull
    public final DnSkinTextView mark6;

    @NonNull
    public final DnSkinTextView mark7;

    @NonNull
    public final DnSkinTextView mark8;

    @NonNull
    public final DnSkinTextView pname;

    @NonNull
    public final DnSkinTextView title;

    /**
     * Parameter order must follow the call in bind: ten parameters share DnSkinTextView, so a
     * misplaced argument would compile and bind the wrong view.
     */
    private MarkGridBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView ivIcon,
            @NonNull DnSkinTextView mark1, @NonNull DnSkinTextView mark2,
            @NonNull DnSkinTextView mark3, @NonNull DnSkinTextView mark4,
            @NonNull DnSkinTextView mark5, @NonNull DnSkinTextView mark6,
            @NonNull DnSkinTextView mark7, @NonNull DnSkinTextView mark8,
            @NonNull DnSkinTextView pname, @NonNull DnSkinTextView title) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.mark1 = mark1;
        this.mark2 = mark2;
        this.mark3 = mark3;
        this.mark4 = mark4;
        this.mark5 = mark5;
        this.mark6 = mark6;
        this.mark7 = mark7;
        this.mark8 = mark8;
        this.pname = pname;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies the root's layout params. Attaching is done separately so
        // bind always receives the inflated root.
        View root = inflater.inflate(2131493242, parent, false);
        // Needs a non-null parent: true with null throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkGridBinding bind(@NonNull View rootView) {
        // Holds the name of the view looked up last, for the error message.
        String missingId;
        // The name stored just before each lookup is what the throw reports, so a new child needs
        // its name assignment placed ahead of its lookup. For example, a cell missing only mark5
        // yields a message ending in mark5.
        missingId: {
            missingId = "ivIcon";
            DnSkinImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "mark1";
            DnSkinTextView mark1 = rootView.findViewById(R.id.mark1);
            if (mark1 == null) {
                break missingId;
            }

            missingId = "mark2";
            DnSkinTextView mark2 = rootView.findViewById(R.id.mark2);
            if (mark2 == null) {
                break missingId;
            }

            missingId = "mark3";
            DnSkinTextView mark3 = rootView.findViewById(R.id.mark3);
            if (mark3 == null) {
                break missingId;
            }

            missingId = "mark4";
            DnSkinTextView mark4 = rootView.findViewById(R.id.mark4);
            if (mark4 == null) {
                break missingId;
            }

            missingId = "mark5";
            DnSkinTextView mark5 = rootView.findViewById(R.id.mark5);
            if (mark5 == null) {
                break missingId;
            }

            missingId = "mark6";
            DnSkinTextView mark6 = rootView.findViewById(R.id.mark6);
            if (mark6 == null) {
                break missingId;
            }

            missingId = "mark7";
            DnSkinTextView mark7 = rootView.findViewById(R.id.mark7);
            if (mark7 == null) {
                break missingId;
            }

            missingId = "mark8";
            DnSkinTextView mark8 = rootView.findViewById(R.id.mark8);
            if (mark8 == null) {
                break missingId;
            }

            missingId = "pname";
            DnSkinTextView pname = rootView.findViewById(R.id.pname);
            if (pname == null) {
                break missingId;
            }

            missingId = "title";
            DnSkinTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // All eleven lookups have passed at this point; the cast then requires the root to be
            // a FrameLayout.
            return new MarkGridBinding((FrameLayout) rootView, ivIcon, mark1, mark2, mark3, mark4,
                    mark5, mark6, mark7, mark8, pname, title);
        }
        // A missing view surfaces as NullPointerException, so callers catching other exception
        // types will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
