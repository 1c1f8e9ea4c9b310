/*
 * Binds a message layout rooted in a SkinFrameLayout from the duduSkin views, checking that an
 * icon, a message text view and a LinearLayout container exist. It exposes the container as
 * msgView beside the root returned by getRoot. Inflation and binding follow the same two steps as
 * the other bindings: inflate and optionally attach, then bind with a null check for each id.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class MsgBinding implements androidx.viewbinding.ViewBinding {
    private final SkinFrameLayout rootView;

    public final LinearLayout msgView;

    private MsgBinding(SkinFrameLayout rootView, SkinImageView ivIcon, SkinTextView tvMsg, LinearLayout vMsg) {
        this.rootView = rootView;
        this.msgView = vMsg;
    }

    public static MsgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MsgBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(2131494040, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinFrameLayout getRoot() {
        return rootView;
    }

    public static MsgBinding bind(View rootView) {
        // The icon is found under the same id value that AboutBinding uses, which its message
        // names ivIcon, so the layout must give the icon that id for bind to succeed.
        int id = 2131296918;
        SkinImageView ivIcon = rootView.findViewById(id);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivIcon"));
        }
        id = 2131298483;
        SkinTextView tvMsg = rootView.findViewById(id);
        if (tvMsg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvMsg"));
        }
        id = 2131298934;
        LinearLayout vMsg = rootView.findViewById(id);
        if (vMsg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("vMsg"));
        }
        return new MsgBinding((SkinFrameLayout) rootView, ivIcon, tvMsg, vMsg);
    }
}
