/*
 * Binds a FrameLayout-rooted dialog layout holding four skinned text views: a content line, a
 * title, and cancel and ok labels. inflate creates the view and hands it to bind, which looks the
 * four children up in order and throws on the first one missing. As a result, a constructed
 * binding never holds a null field, and getRoot returns the FrameLayout the children were found
 * in.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class ContentDialogBinding implements ViewBinding {
    public final DnSkinTextView cancelText;
    public final DnSkinTextView contentText;
    public final DnSkinTextView okText;
    private final FrameLayout rootView;
    public final DnSkinTextView titleText;

    private ContentDialogBinding(FrameLayout rootView, DnSkinTextView contentText, DnSkinTextView titleText, DnSkinTextView cancelText, DnSkinTextView okText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.okText = okText;
    }

    public static ContentDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ContentDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can resolve layout params. attachToParent
        // triggers a manual addView, which requires a non-null viewGroup or it throws a
        // NullPointerException.
        View inflate = layoutInflater.inflate(2131493069, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ContentDialogBinding bind(View view) {
        String str;
        // Lookup order is content, title, cancel, ok. If both title and ok are absent, the message
        // names only ivTitle, because checking stops at the first failure.
        DnSkinTextView contentText = (DnSkinTextView) view.findViewById(R.id.iv_content);
        if (contentText != null) {
            DnSkinTextView titleText = (DnSkinTextView) view.findViewById(R.id.iv_title);
            if (titleText != null) {
                DnSkinTextView cancelText = (DnSkinTextView) view.findViewById(R.id.tv_cancel);
                if (cancelText != null) {
                    DnSkinTextView okText = (DnSkinTextView) view.findViewById(R.id.tv_ok);
                    if (okText != null) {
                        // The root is cast to FrameLayout only after all four children are found,
                        // so a different root type fails with ClassCastException rather than the
                        // missing-view message.
                        return new ContentDialogBinding((FrameLayout) view, contentText, titleText, cancelText, okText);
                    }
                    str = "tvOk";
                } else {
                    str = "tvCancel";
                }
            } else {
                str = "ivTitle";
            }
        } else {
            str = "ivContent";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
