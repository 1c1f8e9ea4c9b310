package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dilink3_top.xml that Dilink3TopView reads.
 */
public final class Dilink3TopBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SkinCustomImageView avatar;
    public final EditText location;
    public final EditText nickname;
    public final EditText remark;
    public final EditText time;
    public final View user;
    public final EditText weather;
    public final ImageView weatherIcon;

    private Dilink3TopBinding(FrameLayout rootView, SkinCustomImageView avatar, EditText location, EditText nickname, EditText remark, EditText time, View user, EditText weather, ImageView weatherIcon) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.location = location;
        this.nickname = nickname;
        this.remark = remark;
        this.time = time;
        this.user = user;
        this.weather = weather;
        this.weatherIcon = weatherIcon;
    }

    public static Dilink3TopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static Dilink3TopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dilink3_top, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static Dilink3TopBinding bind(View view) {
        String missingId = "avatar";
        SkinCustomImageView avatar = (SkinCustomImageView) view.findViewById(R.id.avatar);
        if (avatar != null) {
            missingId = "location";
            EditText location = (EditText) view.findViewById(R.id.location);
            if (location != null) {
                missingId = "nickname";
                EditText nickname = (EditText) view.findViewById(R.id.nickname);
                if (nickname != null) {
                    missingId = "remark";
                    EditText remark = (EditText) view.findViewById(R.id.remark);
                    if (remark != null) {
                        missingId = "time";
                        EditText time = (EditText) view.findViewById(R.id.time);
                        if (time != null) {
                            missingId = "user";
                            View user = view.findViewById(R.id.user);
                            if (user != null) {
                                missingId = "weather";
                                EditText weather = (EditText) view.findViewById(R.id.weather);
                                if (weather != null) {
                                    missingId = "weatherIcon";
                                    ImageView weatherIcon = (ImageView) view.findViewById(R.id.weatherIcon);
                                    if (weatherIcon != null) {
                                        return new Dilink3TopBinding((FrameLayout) view, avatar, location, nickname, remark, time, user, weather, weatherIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
