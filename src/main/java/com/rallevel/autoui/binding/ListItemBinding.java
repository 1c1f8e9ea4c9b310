/*
 * Binds a list row layout rooted in a LinearLayout to seven descendants: an inner LinearLayout, a
 * plain View, two skinnable text views, a skinnable frame, a skinnable view and a skinnable image.
 * Construction always passes through bind, which looks up each child by ID and throws if any is
 * absent, so the public fields are never null on a built instance.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    /**
     * Typed as a plain View, so a view of any class carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View mark32;

    @NonNull
    public final DnSkinTextView summary;

    @NonNull
    public final DnSkinTextView title;

    @NonNull
    public final DnSkinFrameLayout vBg;

    @NonNull
    public final DnSkinView vSelect;

    @NonNull
    public final DnSkinImageView yiwen;

    private ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull View mark32, @NonNull DnSkinTextView summary, @NonNull DnSkinTextView title,
            @NonNull DnSkinFrameLayout vBg, @NonNull DnSkinView vSelect,
            @NonNull DnSkinImageView yiwen) {
        this.rootView = rootView;
        this.content = content;
        this.mark32 = mark32;
        this.summary = summary;
        this.title = title;
        this.vBg = vBg;
        this.vSelect = vSelect;
        this.yiwen = yiwen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached; a caller that puts it in a container must add it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the row's layout params come from the parent,
        // while the inflated root itself is returned.
        View root = inflater.inflate(2131493350, parent, false);
        // True with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // Holds the name of the view looked up last, for the error message.
        String missingId;
        // Lookups run in field order and stop at the first null, whose field name is then held in
        // missingId. For example, a row that has content, mark32, summary and title but lacks v_bg
        // reports vBg.
        missingId: {
            missingId = "content";
            // This ID comes from a different package's resource IDs than the other lookups;
            // findViewById only compares its integer value.
            LinearLayout content = rootView.findViewById(me.jessyan.autosize.R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "mark32";
            View mark32 = rootView.findViewById(R.id.mark32);
            if (mark32 == null) {
                break missingId;
            }

            missingId = "summary";
            DnSkinTextView summary = rootView.findViewById(R.id.summary);
            if (summary == null) {
                break missingId;
            }

            missingId = "title";
            DnSkinTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "vBg";
            DnSkinFrameLayout vBg = rootView.findViewById(R.id.v_bg);
            if (vBg == null) {
                break missingId;
            }

            missingId = "vSelect";
            DnSkinView vSelect = rootView.findViewById(R.id.v_select);
            if (vSelect == null) {
                break missingId;
            }

            missingId = "yiwen";
            DnSkinImageView yiwen = rootView.findViewById(R.id.yiwen);
            if (yiwen == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ListItemBinding((LinearLayout) rootView, content, mark32, summary, title,
                    vBg, vSelect, yiwen);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
