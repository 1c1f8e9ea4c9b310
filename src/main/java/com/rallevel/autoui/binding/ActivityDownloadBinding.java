package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_download.xml that DownloadActivity reads.
 */
public final class ActivityDownloadBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ListView listView;

    private ActivityDownloadBinding(FrameLayout rootView, ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    public static ActivityDownloadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityDownloadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_download, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDownloadBinding bind(View view) {
        String missingId = "listView";
        ListView listView = (ListView) view.findViewById(R.id.listView);
        if (listView != null) {
            return new ActivityDownloadBinding((FrameLayout) view, listView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
