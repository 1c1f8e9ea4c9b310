/*
 * A settings content page that inflates the NSetFourItemBinding layout through the base class's
 * createBinding hook and attaches no listeners, so its views show only what the layout itself
 * defines.
 */
package com.rallevel.autoui.ui.activity.nset.content;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.NSetFourItemBinding;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

/**
 * 空白内容视图
 */
@SuppressLint("ViewConstructor")
public class BlankContentView extends BaseContentView<NSetFourItemBinding> {

    public BlankContentView(Activity activity) {
        super(activity);
    }

    @Override
    protected NSetFourItemBinding createBinding(LayoutInflater inflater) {
        // TestView inflates this same layout, but here nothing is wired to it.
        return NSetFourItemBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        // 空白视图不需要初始化
    }
}
