package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of gcar_item.xml that GCarItemView reads.
 */
public final class GCarItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView item1Layout;
    public final TextView item1Icon;
    public final TextView item1Text;
    public final TextView item2Layout;
    public final TextView item2Icon;
    public final TextView item2Text;
    public final TextView item3Layout;
    public final TextView item3Icon;
    public final TextView item3Text;
    public final TextView item4Layout;
    public final TextView item4Icon;
    public final TextView item4Text;
    public final TextView item5Layout;
    public final TextView item5Icon;
    public final TextView item5Text;
    public final TextView item6Layout;
    public final TextView item6Icon;
    public final TextView item6Text;
    public final TextView item7Layout;
    public final TextView item7Icon;
    public final TextView item7Text;
    public final TextView item8Layout;
    public final TextView item8Icon;
    public final TextView item8Text;
    public final View mark;

    private GCarItemBinding(LinearLayout rootView, TextView item1Layout, TextView item1Icon, TextView item1Text, TextView item2Layout, TextView item2Icon, TextView item2Text, TextView item3Layout, TextView item3Icon, TextView item3Text, TextView item4Layout, TextView item4Icon, TextView item4Text, TextView item5Layout, TextView item5Icon, TextView item5Text, TextView item6Layout, TextView item6Icon, TextView item6Text, TextView item7Layout, TextView item7Icon, TextView item7Text, TextView item8Layout, TextView item8Icon, TextView item8Text, View mark) {
        this.rootView = rootView;
        this.item1Layout = item1Layout;
        this.item1Icon = item1Icon;
        this.item1Text = item1Text;
        this.item2Layout = item2Layout;
        this.item2Icon = item2Icon;
        this.item2Text = item2Text;
        this.item3Layout = item3Layout;
        this.item3Icon = item3Icon;
        this.item3Text = item3Text;
        this.item4Layout = item4Layout;
        this.item4Icon = item4Icon;
        this.item4Text = item4Text;
        this.item5Layout = item5Layout;
        this.item5Icon = item5Icon;
        this.item5Text = item5Text;
        this.item6Layout = item6Layout;
        this.item6Icon = item6Icon;
        this.item6Text = item6Text;
        this.item7Layout = item7Layout;
        this.item7Icon = item7Icon;
        this.item7Text = item7Text;
        this.item8Layout = item8Layout;
        this.item8Icon = item8Icon;
        this.item8Text = item8Text;
        this.mark = mark;
    }

    public static GCarItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static GCarItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gcar_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GCarItemBinding bind(View view) {
        String missingId = "item1Layout";
        TextView item1Layout = (TextView) view.findViewById(R.id.item1Layout);
        if (item1Layout != null) {
            missingId = "item1Icon";
            TextView item1Icon = (TextView) view.findViewById(R.id.item1Icon);
            if (item1Icon != null) {
                missingId = "item1Text";
                TextView item1Text = (TextView) view.findViewById(R.id.item1Text);
                if (item1Text != null) {
                    missingId = "item2Layout";
                    TextView item2Layout = (TextView) view.findViewById(R.id.item2Layout);
                    if (item2Layout != null) {
                        missingId = "item2Icon";
                        TextView item2Icon = (TextView) view.findViewById(R.id.item2Icon);
                        if (item2Icon != null) {
                            missingId = "item2Text";
                            TextView item2Text = (TextView) view.findViewById(R.id.item2Text);
                            if (item2Text != null) {
                                missingId = "item3Layout";
                                TextView item3Layout = (TextView) view.findViewById(R.id.item3Layout);
                                if (item3Layout != null) {
                                    missingId = "item3Icon";
                                    TextView item3Icon = (TextView) view.findViewById(R.id.item3Icon);
                                    if (item3Icon != null) {
                                        missingId = "item3Text";
                                        TextView item3Text = (TextView) view.findViewById(R.id.item3Text);
                                        if (item3Text != null) {
                                            missingId = "item4Layout";
                                            TextView item4Layout = (TextView) view.findViewById(R.id.item4Layout);
                                            if (item4Layout != null) {
                                                missingId = "item4Icon";
                                                TextView item4Icon = (TextView) view.findViewById(R.id.item4Icon);
                                                if (item4Icon != null) {
                                                    missingId = "item4Text";
                                                    TextView item4Text = (TextView) view.findViewById(R.id.item4Text);
                                                    if (item4Text != null) {
                                                        missingId = "item5Layout";
                                                        TextView item5Layout = (TextView) view.findViewById(R.id.item5Layout);
                                                        if (item5Layout != null) {
                                                            missingId = "item5Icon";
                                                            TextView item5Icon = (TextView) view.findViewById(R.id.item5Icon);
                                                            if (item5Icon != null) {
                                                                missingId = "item5Text";
                                                                TextView item5Text = (TextView) view.findViewById(R.id.item5Text);
                                                                if (item5Text != null) {
                                                                    missingId = "item6Layout";
                                                                    TextView item6Layout = (TextView) view.findViewById(R.id.item6Layout);
                                                                    if (item6Layout != null) {
                                                                        missingId = "item6Icon";
                                                                        TextView item6Icon = (TextView) view.findViewById(R.id.item6Icon);
                                                                        if (item6Icon != null) {
                                                                            missingId = "item6Text";
                                                                            TextView item6Text = (TextView) view.findViewById(R.id.item6Text);
                                                                            if (item6Text != null) {
                                                                                missingId = "item7Layout";
                                                                                TextView item7Layout = (TextView) view.findViewById(R.id.item7Layout);
                                                                                if (item7Layout != null) {
                                                                                    missingId = "item7Icon";
                                                                                    TextView item7Icon = (TextView) view.findViewById(R.id.item7Icon);
                                                                                    if (item7Icon != null) {
                                                                                        missingId = "item7Text";
                                                                                        TextView item7Text = (TextView) view.findViewById(R.id.item7Text);
                                                                                        if (item7Text != null) {
                                                                                            missingId = "item8Layout";
                                                                                            TextView item8Layout = (TextView) view.findViewById(R.id.item8Layout);
                                                                                            if (item8Layout != null) {
                                                                                                missingId = "item8Icon";
                                                                                                TextView item8Icon = (TextView) view.findViewById(R.id.item8Icon);
                                                                                                if (item8Icon != null) {
                                                                                                    missingId = "item8Text";
                                                                                                    TextView item8Text = (TextView) view.findViewById(R.id.item8Text);
                                                                                                    if (item8Text != null) {
                                                                                                        missingId = "mark";
                                                                                                        View mark = view.findViewById(R.id.mark);
                                                                                                        if (mark != null) {
                                                                                                            return new GCarItemBinding((LinearLayout) view, item1Layout, item1Icon, item1Text, item2Layout, item2Icon, item2Text, item3Layout, item3Icon, item3Text, item4Layout, item4Icon, item4Text, item5Layout, item5Icon, item5Text, item6Layout, item6Icon, item6Text, item7Layout, item7Icon, item7Text, item8Layout, item8Icon, item8Text, mark);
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
