package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of user_view.xml that UserView reads.
 */
public final class UserViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    private UserViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static UserViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static UserViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.user_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static UserViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new UserViewBinding((FrameLayout) view);
    }
}
