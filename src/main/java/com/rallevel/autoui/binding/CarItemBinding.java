package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of car_item.xml that BigCarItemView reads.
 */
public final class CarItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView icon1;
    public final TextView icon2;
    public final TextView icon3;
    public final TextView icon4;
    public final TextView icon5;
    public final TextView icon6;
    public final TextView item1;
    public final TextView item2;
    public final TextView item3;
    public final TextView item4;
    public final TextView item5;
    public final TextView item6;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;

    private CarItemBinding(FrameLayout rootView, TextView icon1, TextView icon2, TextView icon3, TextView icon4, TextView icon5, TextView icon6, TextView item1, TextView item2, TextView item3, TextView item4, TextView item5, TextView item6, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6) {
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
        TextView icon1 = (TextView) view.findViewById(R.id.icon1);
        if (icon1 != null) {
            missingId = "icon2";
            TextView icon2 = (TextView) view.findViewById(R.id.icon2);
            if (icon2 != null) {
                missingId = "icon3";
                TextView icon3 = (TextView) view.findViewById(R.id.icon3);
                if (icon3 != null) {
                    missingId = "icon4";
                    TextView icon4 = (TextView) view.findViewById(R.id.icon4);
                    if (icon4 != null) {
                        missingId = "icon5";
                        TextView icon5 = (TextView) view.findViewById(R.id.icon5);
                        if (icon5 != null) {
                            missingId = "icon6";
                            TextView icon6 = (TextView) view.findViewById(R.id.icon6);
                            if (icon6 != null) {
                                missingId = "item1";
                                TextView item1 = (TextView) view.findViewById(R.id.item1);
                                if (item1 != null) {
                                    missingId = "item2";
                                    TextView item2 = (TextView) view.findViewById(R.id.item2);
                                    if (item2 != null) {
                                        missingId = "item3";
                                        TextView item3 = (TextView) view.findViewById(R.id.item3);
                                        if (item3 != null) {
                                            missingId = "item4";
                                            TextView item4 = (TextView) view.findViewById(R.id.item4);
                                            if (item4 != null) {
                                                missingId = "item5";
                                                TextView item5 = (TextView) view.findViewById(R.id.item5);
                                                if (item5 != null) {
                                                    missingId = "item6";
                                                    TextView item6 = (TextView) view.findViewById(R.id.item6);
                                                    if (item6 != null) {
                                                        missingId = "text1";
                                                        TextView text1 = (TextView) view.findViewById(R.id.text1);
                                                        if (text1 != null) {
                                                            missingId = "text2";
                                                            TextView text2 = (TextView) view.findViewById(R.id.text2);
                                                            if (text2 != null) {
                                                                missingId = "text3";
                                                                TextView text3 = (TextView) view.findViewById(R.id.text3);
                                                                if (text3 != null) {
                                                                    missingId = "text4";
                                                                    TextView text4 = (TextView) view.findViewById(R.id.text4);
                                                                    if (text4 != null) {
                                                                        missingId = "text5";
                                                                        TextView text5 = (TextView) view.findViewById(R.id.text5);
                                                                        if (text5 != null) {
                                                                            missingId = "text6";
                                                                            TextView text6 = (TextView) view.findViewById(R.id.text6);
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
