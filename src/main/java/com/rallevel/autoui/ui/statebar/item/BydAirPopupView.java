/*
 * Plain state-bar icon that opens the AC popup through BydSystemHelper.refreshAcPopup() on every
 * tap; it keeps no state and subscribes to no events.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ImageViewBinding2;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;

public class BydAirPopupView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener {

    @Override
    public int getWidthDp() {
        return 61;
    }

    public BydAirPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().getRoot().setOnClickListener(this);
        // The icon is set once here, since this class has no refreshView override to change it
        // later.
        getViewBinding().getRoot().setImageResource(R.drawable.ic_ac_popup);
    }

    @Override
    public void onClick(View v) {
        BydSystemHelper.refreshAcPopup();
    }

    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }
}
