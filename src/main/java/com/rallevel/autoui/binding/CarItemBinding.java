package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of car_item.xml that BigCarItemView reads.
 */
public final class CarItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View icon1;
    public final View icon2;
    public final View icon3;
    public final View icon4;
    public final View icon5;
    public final View icon6;
    public final View item1;
    public final View item2;
    public final View item3;
    public final View item4;
    public final View item5;
    public final View item6;
    public final View text1;
    public final View text2;
    public final View text3;
    public final View text4;
    public final View text5;
    public final View text6;

    private CarItemBinding(FrameLayout rootView, View icon1, View icon2, View icon3, View icon4, View icon5, View icon6, View item1, View item2, View item3, View item4, View item5, View item6, View text1, View text2, View text3, View text4, View text5, View text6) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

    public static CarItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CarItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.car_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CarItemBinding bind(View view) {
        String missingId = "icon1";
        View icon1 = (View) view.findViewById(R.id.icon1);
        if (icon1 != null) {
            missingId = "icon2";
            View icon2 = (View) view.findViewById(R.id.icon2);
            if (icon2 != null) {
                missingId = "icon3";
                View icon3 = (View) view.findViewById(R.id.icon3);
                if (icon3 != null) {
                    missingId = "icon4";
                    View icon4 = (View) view.findViewById(R.id.icon4);
                    if (icon4 != null) {
                        missingId = "icon5";
                        View icon5 = (View) view.findViewById(R.id.icon5);
                        if (icon5 != null) {
                            missingId = "icon6";
                            View icon6 = (View) view.findViewById(R.id.icon6);
                            if (icon6 != null) {
                                missingId = "item1";
                                View item1 = (View) view.findViewById(R.id.item1);
                                if (item1 != null) {
                                    missingId = "item2";
                                    View item2 = (View) view.findViewById(R.id.item2);
                                    if (item2 != null) {
                                        missingId = "item3";
                                        View item3 = (View) view.findViewById(R.id.item3);
                                        if (item3 != null) {
                                            missingId = "item4";
                                            View item4 = (View) view.findViewById(R.id.item4);
                                            if (item4 != null) {
                                                missingId = "item5";
                                                View item5 = (View) view.findViewById(R.id.item5);
                                                if (item5 != null) {
                                                    missingId = "item6";
                                                    View item6 = (View) view.findViewById(R.id.item6);
                                                    if (item6 != null) {
                                                        missingId = "text1";
                                                        View text1 = (View) view.findViewById(R.id.text1);
                                                        if (text1 != null) {
                                                            missingId = "text2";
                                                            View text2 = (View) view.findViewById(R.id.text2);
                                                            if (text2 != null) {
                                                                missingId = "text3";
                                                                View text3 = (View) view.findViewById(R.id.text3);
                                                                if (text3 != null) {
                                                                    missingId = "text4";
                                                                    View text4 = (View) view.findViewById(R.id.text4);
                                                                    if (text4 != null) {
                                                                        missingId = "text5";
                                                                        View text5 = (View) view.findViewById(R.id.text5);
                                                                        if (text5 != null) {
                                                                            missingId = "text6";
                                                                            View text6 = (View) view.findViewById(R.id.text6);
                                                                            if (text6 != null) {
                                                                                return new CarItemBinding((FrameLayout) view, icon1, icon2, icon3, icon4, icon5, icon6, item1, item2, item3, item4, item5, item6, text1, text2, text3, text4, text5, text6);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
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
