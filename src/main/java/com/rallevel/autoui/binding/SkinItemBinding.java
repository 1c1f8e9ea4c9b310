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
 * Views of skin_item.xml that SkinActivity reads.
 */
public final class SkinItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText author;
    public final ImageView authorPic;
    public final ImageView cover;
    public final View dayFlag;
    public final EditText name;
    public final View nightFlag;

    private SkinItemBinding(FrameLayout rootView, EditText author, ImageView authorPic, ImageView cover, View dayFlag, EditText name, View nightFlag) {
        this.rootView = rootView;
        this.author = author;
        this.authorPic = authorPic;
        this.cover = cover;
        this.dayFlag = dayFlag;
        this.name = name;
        this.nightFlag = nightFlag;
    }

    public static SkinItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static SkinItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.skin_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SkinItemBinding bind(View view) {
        String missingId = "author";
        EditText author = (EditText) view.findViewById(R.id.author);
        if (author != null) {
            missingId = "authorPic";
            ImageView authorPic = (ImageView) view.findViewById(R.id.authorPic);
            if (authorPic != null) {
                missingId = "cover";
                ImageView cover = (ImageView) view.findViewById(R.id.cover);
                if (cover != null) {
                    missingId = "dayFlag";
                    View dayFlag = view.findViewById(R.id.dayFlag);
                    if (dayFlag != null) {
                        missingId = "name";
                        EditText name = (EditText) view.findViewById(R.id.name);
                        if (name != null) {
                            missingId = "nightFlag";
                            View nightFlag = view.findViewById(R.id.nightFlag);
                            if (nightFlag != null) {
                                return new SkinItemBinding((FrameLayout) view, author, authorPic, cover, dayFlag, name, nightFlag);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
