/*
 * Binds a layout whose root is a CardView to its single required text view. Both inflate overloads
 * end in bind, which finds that view or throws, and then wraps the root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class MessageCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final DnSkinTextView msgText;

    /**
     * The private constructor is reached only from bind, after msg has been checked for null.
     */
    private MessageCardBinding(@NonNull CardView rootView, @NonNull DnSkinTextView msg) {
        this.rootView = rootView;
        this.msgText = msg;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageCardBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives LayoutParams while the view stays detached until the explicit addView.
        // A null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(2131493468, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageCardBinding bind(@NonNull View rootView) {
        int id = R.id.msg;
        DnSkinTextView msg = rootView.findViewById(id);
        // There is only one view to find, so a direct check replaces the labeled block and the
        // message always names "msg".
        if (msg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat("msg"));
        }

        // The root passed in must be a CardView. Any other type throws ClassCastException here.
        return new MessageCardBinding((CardView) rootView, msg);
    }
}
