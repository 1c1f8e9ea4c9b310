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
 * Views of theme_item.xml that SkinActivity reads.
 */
public final class ThemeItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText downTime;
    public final EditText nickName;
    public final ImageView status;
    public final EditText themeName;
    public final ImageView themePic;
    public final ImageView userPic;

    private ThemeItemBinding(FrameLayout rootView, EditText downTime, EditText nickName, ImageView status, EditText themeName, ImageView themePic, ImageView userPic) {
        this.rootView = rootView;
        this.downTime = downTime;
        this.nickName = nickName;
        this.status = status;
        this.themeName = themeName;
        this.themePic = themePic;
        this.userPic = userPic;
    }

    public static ThemeItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ThemeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.theme_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ThemeItemBinding bind(View view) {
        String missingId = "downTime";
        EditText downTime = (EditText) view.findViewById(R.id.downTime);
        if (downTime != null) {
            missingId = "nickName";
            EditText nickName = (EditText) view.findViewById(R.id.nickName);
            if (nickName != null) {
                missingId = "status";
                ImageView status = (ImageView) view.findViewById(R.id.status);
                if (status != null) {
                    missingId = "themeName";
                    EditText themeName = (EditText) view.findViewById(R.id.themeName);
                    if (themeName != null) {
                        missingId = "themePic";
                        ImageView themePic = (ImageView) view.findViewById(R.id.themePic);
                        if (themePic != null) {
                            missingId = "userPic";
                            ImageView userPic = (ImageView) view.findViewById(R.id.userPic);
                            if (userPic != null) {
                                return new ThemeItemBinding((FrameLayout) view, downTime, nickName, status, themeName, themePic, userPic);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
