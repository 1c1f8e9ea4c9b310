/*
 * Hosts a screen through BaseActivity; its only contribution is supplying MapRootBinding, inflated
 * from the given inflater.
 */
package com.rallevel.autoui.ui.activity.exscreen;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.MapRootBinding;
import com.rallevel.autoui.ui.base.BaseActivity;

public class ExscreenActivity extends BaseActivity<MapRootBinding> {
    @Override
    protected MapRootBinding createBinding(LayoutInflater inflater) {
        return MapRootBinding.inflate(inflater);
    }
}
