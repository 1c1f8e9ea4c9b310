/*
 * Binds a FrameLayout-rooted layout and keeps a message text view, its LinearLayout container and
 * a switch FrameLayout as final fields. bind requires five children, including two SkinImageView
 * lookups labelled vBackground and vFront, and throws a NullPointerException naming the first
 * absent one before it builds the binding. The inflate overloads create the tree and delegate to
 * bind, and getRoot returns the bound root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class MessageCardBinding3 implements ViewBinding {
    private final FrameLayout rootView;

    public final SkinTextView msg;

    public final LinearLayout msgLayout;

    public final FrameLayout switchLayout;

    private MessageCardBinding3(FrameLayout rootView, SkinTextView msg, SkinImageView background,
            SkinImageView front, LinearLayout msgLayout, FrameLayout switchLayout) {
        this.rootView = rootView;
        this.msg = msg;
        this.msgLayout = msgLayout;
        this.switchLayout = switchLayout;
    }

    public static MessageCardBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageCardBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned; attaching is done by hand
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131493753, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MessageCardBinding3 bind(View rootView) {
        // Look up each required child view; the first missing one is reported by name.
        String missingId;
        // Each label is set before its lookup, so the break carries the failing view's label out
        // of the block; for example, tvMsg found but vBackground missing yields a message ending
        // in vBackground.
        missingId: {
            missingId = "tvMsg";
            SkinTextView msg = rootView.findViewById(2131298483);
            if (msg == null) {
                break missingId;
            }

            missingId = "vBackground";
            SkinImageView background = rootView.findViewById(2131298718);
            if (background == null) {
                break missingId;
            }

            missingId = "vFront";
            SkinImageView front = rootView.findViewById(2131298849);
            if (front == null) {
                break missingId;
            }

            missingId = "vMsg";
            LinearLayout msgLayout = rootView.findViewById(2131298934);
            if (msgLayout == null) {
                break missingId;
            }

            missingId = "vSwidget";
            FrameLayout switchLayout = rootView.findViewById(2131299046);
            if (switchLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a FrameLayout or the
            // cast throws ClassCastException.
            return new MessageCardBinding3((FrameLayout) rootView, msg, background, front, msgLayout, switchLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
