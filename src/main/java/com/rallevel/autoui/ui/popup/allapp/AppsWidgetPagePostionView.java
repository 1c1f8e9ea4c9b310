/*
 * Wraps the AppsWidgetPagePostion layout as a BaseView: the constructor hands the context to
 * BaseView, and createBinding inflates the generated binding from the inflater it is given.
 */
package com.rallevel.autoui.ui.popup.allapp;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.AppsWidgetPagePostionBinding;
import com.rallevel.autoui.ui.base.BaseView;

public class AppsWidgetPagePostionView extends BaseView<AppsWidgetPagePostionBinding> {

    public AppsWidgetPagePostionView(Context context) {
        super(context);
    }

    @Override
    protected AppsWidgetPagePostionBinding createBinding(LayoutInflater inflater) {
        return AppsWidgetPagePostionBinding.inflate(inflater);
    }

}
