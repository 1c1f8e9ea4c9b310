package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of user_info_view.xml that UserInfoView reads.
 */
public final class UserInfoViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView avatar;
    public final EditText memberId;
    public final EditText nickname;

    private UserInfoViewBinding(FrameLayout rootView, ImageView avatar, EditText memberId, EditText nickname) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.memberId = memberId;
        this.nickname = nickname;
    }

    public static UserInfoViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static UserInfoViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.user_info_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static UserInfoViewBinding bind(View view) {
        String missingId = "avatar";
        ImageView avatar = (ImageView) view.findViewById(R.id.avatar);
        if (avatar != null) {
            missingId = "memberId";
            EditText memberId = (EditText) view.findViewById(R.id.memberId);
            if (memberId != null) {
                missingId = "nickname";
                EditText nickname = (EditText) view.findViewById(R.id.nickname);
                if (nickname != null) {
                    return new UserInfoViewBinding((FrameLayout) view, avatar, memberId, nickname);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
