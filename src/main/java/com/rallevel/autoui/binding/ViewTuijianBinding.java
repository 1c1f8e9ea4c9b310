package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.torlarex.libs.duduBanner.Banner;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nstore.view.TuijianItemView;

/**
 * Views of view_tuijian.xml that TuijianView reads.
 */
public final class ViewTuijianBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Banner banner;
    public final View llRecommend;
    public final View moreLayout;
    public final TuijianItemView top0;
    public final TuijianItemView top1;
    public final TuijianItemView top2;
    public final TuijianItemView top3;
    public final EditText tvMore;

    private ViewTuijianBinding(FrameLayout rootView, Banner banner, View llRecommend, View moreLayout, TuijianItemView top0, TuijianItemView top1, TuijianItemView top2, TuijianItemView top3, EditText tvMore) {
        this.rootView = rootView;
        this.banner = banner;
        this.llRecommend = llRecommend;
        this.moreLayout = moreLayout;
        this.top0 = top0;
        this.top1 = top1;
        this.top2 = top2;
        this.top3 = top3;
        this.tvMore = tvMore;
    }

    public static ViewTuijianBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ViewTuijianBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_tuijian, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewTuijianBinding bind(View view) {
        String missingId = "banner";
        Banner banner = (Banner) view.findViewById(R.id.banner);
        if (banner != null) {
            missingId = "llRecommend";
            View llRecommend = view.findViewById(R.id.llRecommend);
            if (llRecommend != null) {
                missingId = "moreLayout";
                View moreLayout = view.findViewById(R.id.moreLayout);
                if (moreLayout != null) {
                    missingId = "top0";
                    TuijianItemView top0 = (TuijianItemView) view.findViewById(R.id.top0);
                    if (top0 != null) {
                        missingId = "top1";
                        TuijianItemView top1 = (TuijianItemView) view.findViewById(R.id.top1);
                        if (top1 != null) {
                            missingId = "top2";
                            TuijianItemView top2 = (TuijianItemView) view.findViewById(R.id.top2);
                            if (top2 != null) {
                                missingId = "top3";
                                TuijianItemView top3 = (TuijianItemView) view.findViewById(R.id.top3);
                                if (top3 != null) {
                                    missingId = "tvMore";
                                    EditText tvMore = (EditText) view.findViewById(R.id.tvMore);
                                    if (tvMore != null) {
                                        return new ViewTuijianBinding((FrameLayout) view, banner, llRecommend, moreLayout, top0, top1, top2, top3, tvMore);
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
