/*
 * Item view that inflates its layout through the base class's binding and fills it with an icon, a
 * title and a description, with its button set to style 2.
 */
package com.rallevel.autoui.ui.activity.nstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.binding.AboutBinding;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.ui.base.BaseView;

public class TuijianItemView extends BaseView<AboutBinding> {
    public TuijianItemView(Context context){
        super(context);
    }

    public TuijianItemView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    protected AboutBinding createBinding(LayoutInflater inflater) {
        return AboutBinding.inflate(inflater);
    }

    /**
     * The icon address is made full and then loaded asynchronously by Glide; title and about go
     * straight into their text views.
     */
    public void bindRecommend(String icon, String title, String about){

        Glide.with(getContext()).load(UrlUtil.toFullUrl(icon)).into(getViewBinding().icon);
        getViewBinding().title.setText(title);
        getViewBinding().about.setText(about);
        getViewBinding().button.setStyle(2);

    }

}
