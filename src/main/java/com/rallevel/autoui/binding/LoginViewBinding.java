package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of login_view.xml that LoginView reads.
 */
public final class LoginViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView qrcode;
    public final ImageView scanState;

    private LoginViewBinding(FrameLayout rootView, ImageView qrcode, ImageView scanState) {
        this.rootView = rootView;
        this.qrcode = qrcode;
        this.scanState = scanState;
    }

    public static LoginViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LoginViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.login_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LoginViewBinding bind(View view) {
        String missingId = "qrcode";
        ImageView qrcode = (ImageView) view.findViewById(R.id.qrcode);
        if (qrcode != null) {
            missingId = "scanState";
            ImageView scanState = (ImageView) view.findViewById(R.id.scanState);
            if (scanState != null) {
                return new LoginViewBinding((FrameLayout) view, qrcode, scanState);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
