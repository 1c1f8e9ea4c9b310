/*
 * Single text row of a car-info list. It writes the title, value and unit that the base class
 * supplies into ValueLineItemBinding, and can hide its separator line.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant.byd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.ValueLineItemBinding;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarBaseInfoView;

public class BydCarInfoCellView extends BydCarBaseInfoView<ValueLineItemBinding> {


    public BydCarInfoCellView(final Context context) {
        super(context);
    }


    @Override
    protected void setTitle(final String title) {
        getViewBinding().titleText.setText(title);
    }

    @Override
    protected void setValue(final String value) {
        getViewBinding().valueText.setText(value);
    }

    public void fadeWarnOut() {
        // Hides the row's separator; BydCarInfoListView calls this on the last row that fits.
        getViewBinding().lineView.setVisibility(View.GONE);
    }

    @Override
    protected void setDescription(final String description, final String unit) {
        getViewBinding().unitText.setText(unit);
    }

    @Override
    protected ValueLineItemBinding createBinding(final LayoutInflater inflater) {
        return ValueLineItemBinding.inflate(inflater);
    }
}
