/*
 * Binds a layout rooted at a LinearLayout that holds a content LinearLayout, summary and title
 * text views, a vInfo LinearLayout, a DnSkinView vSelect and an image view yiwen, all stored as
 * final fields. The inflate overloads build the tree and delegate to bind. bind looks up each id
 * in a fixed order and constructs the binding only when all six are present. A missing view stops
 * the lookups and yields a NullPointerException naming it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;

import androidx.viewbinding.ViewBinding;
import me.jessyan.autosize.R;

public final class YiwenInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout content;

    public final DnSkinTextView summary;

    public final DnSkinTextView title;

    public final LinearLayout vInfo;

    public final DnSkinView vSelect;

    public final DnSkinImageView yiwen;

    private YiwenInfoBinding(LinearLayout rootView, LinearLayout content,
            DnSkinTextView summary, DnSkinTextView title,
            LinearLayout vInfo, DnSkinView vSelect,
            DnSkinImageView yiwen) {
        this.rootView = rootView;
        this.content = content;
        this.summary = summary;
        this.title = title;
        this.vInfo = vInfo;
        this.vSelect = vSelect;
        this.yiwen = yiwen;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    public static YiwenInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static YiwenInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so it is what bind receives; addView attaches it
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(2131493341, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static YiwenInfoBinding bind(View rootView) {
        String missingId;
        // Each failed lookup breaks out of this block, skipping the remaining lookups and the
        // constructor, with missingId holding that view's name.
        missingId: {
            missingId = "content";
            // content uses the autosize library's R class and title uses the app's R class; the
            // remaining ids are literal values.
            LinearLayout content = (LinearLayout) rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "summary";
            DnSkinTextView summary = (DnSkinTextView) rootView.findViewById(2131298098);
            if (summary == null) {
                break missingId;
            }

            missingId = "title";
            DnSkinTextView title = (DnSkinTextView) rootView.findViewById(com.xlsyn.light.R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "vInfo";
            LinearLayout vInfo = (LinearLayout) rootView.findViewById(2131298863);
            if (vInfo == null) {
                break missingId;
            }

            missingId = "vSelect";
            // The view under this id must be a DnSkinView or a subclass of it, or the cast throws
            // ClassCastException.
            DnSkinView vSelect = (DnSkinView) rootView.findViewById(2131299026);
            if (vSelect == null) {
                break missingId;
            }

            missingId = "yiwen";
            DnSkinImageView yiwen = (DnSkinImageView) rootView.findViewById(2131299172);
            if (yiwen == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new YiwenInfoBinding((LinearLayout) rootView, content, summary, title, vInfo,
                    vSelect, yiwen);
        }
        // If every view but yiwen resolves, the message reads "Missing required view with ID:
        // yiwen".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
