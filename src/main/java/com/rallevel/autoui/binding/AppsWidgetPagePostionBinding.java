package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of apps_widget_page_postion.xml that AppsWidgetPagePostionView reads.
 */
public final class AppsWidgetPagePostionBinding implements ViewBinding {
    private final LinearLayout rootView;

    private AppsWidgetPagePostionBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static AppsWidgetPagePostionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AppsWidgetPagePostionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.apps_widget_page_postion, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AppsWidgetPagePostionBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new AppsWidgetPagePostionBinding((LinearLayout) view);
    }
}
