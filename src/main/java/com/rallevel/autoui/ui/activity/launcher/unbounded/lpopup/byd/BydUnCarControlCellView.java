/*
 * Renders one car-control cell for the unbounded launcher popup on top of the shared control
 * behaviour of its base view. applyState swaps the caption and background by active state, and a
 * tap calls the base performControl. Icons pass through BydIconResMapper before display, and the
 * three window follow flags all read one shared preference.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.lpopup.byd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.IconTitleBinding;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarBaseControlView;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;

public class BydUnCarControlCellView extends BydCarBaseControlView<IconTitleBinding> {
    public BydUnCarControlCellView(Context context) {
        this(context, null);
    }

    public BydUnCarControlCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IconTitleBinding createBinding(LayoutInflater inflater) {
        return IconTitleBinding.inflate(inflater);
    }

    @Override
    protected void applyState(boolean active, BydCarControl carControl) {
        // Active cells show the control's unit string and the selected background; inactive ones
        // show its subtitle.
        getViewBinding().title.setText(active ? carControl.getUnit() : carControl.getSubtitle());
        getViewBinding().getRoot().setBackgroundResource(active ? R.drawable.btn_item_l_s : R.drawable.btn_item_l);
    }

    @Override
    public void onClick(View view) {
        performControl();
    }

    @Override
    protected boolean getWinAFollow() {
        // All three follow getters read this same key with default false, so one stored value
        // switches A, ventilate and H following together.
        return PrefStore.getBoolean2("SDATA_UN_BYD_WIN_FOLLOW", false);
    }

    @Override
    protected boolean getWinVentilateFollow() {
        return PrefStore.getBoolean2("SDATA_UN_BYD_WIN_FOLLOW", false);
    }

    @Override
    protected boolean getWinHFollow() {
        return PrefStore.getBoolean2("SDATA_UN_BYD_WIN_FOLLOW", false);
    }

    @Override
    public void setIcon(int icon) {
        getViewBinding().icon.setImageResource(BydIconResMapper.mapIconRes(icon));
    }
}
