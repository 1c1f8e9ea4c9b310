/*
 * Renders one car control cell with an icon and a title, and hands clicks to the base class's
 * performControl. The title's visibility follows a stored show-title preference, checked when a
 * control is assigned and again on a setting event with amount 1. applyState switches the title
 * between short and alternate text, and the background between the inner and normal drawables.
 */
package com.rallevel.autoui.ui.activity.launcher.item.hw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.IconTitleBinding6;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.hw.CarControlItem;
import com.rallevel.autoui.ui.activity.launcher.hw.HwCarBaseControlView;
import com.rallevel.autoui.ui.activity.set.event.SettingIntEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HwCarControlCellView extends HwCarBaseControlView<IconTitleBinding6> implements View.OnClickListener {

  public HwCarControlCellView(Context context) {
    super(context);
  }

  public HwCarControlCellView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected IconTitleBinding6 createBinding(LayoutInflater inflater) {
    return IconTitleBinding6.inflate(inflater);
  }

  @Override
  public void onClick(View v) {
    performControl();
  }

  /**
   * Only an event amount of 1 refreshes title visibility; other amounts are ignored here.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(SettingIntEvent setting) {
    if (setting.amount == 1) {
      getViewBinding().title.setVisibility(PrefUtil.getBoolean("SDATA_BYD_CONTROL_SHOW_TITLE", true) ? VISIBLE : GONE);
    }
  }

  /**
   * Title visibility is applied before the base class handles the control.
   */
  @Override
  public void setCarControl(int carControl) {
    getViewBinding().title.setVisibility(PrefUtil.getBoolean("SDATA_BYD_CONTROL_SHOW_TITLE", true) ? VISIBLE : GONE);
    super.setCarControl(carControl);
  }

  /**
   * Both this and setName write the title text, so whichever runs last decides what is shown.
   */
  @Override
  protected void applyState(boolean state, CarControlItem item) {
    getViewBinding().title.setText(state ? item.getShortTitle() : item.getAltTitle());
    getViewBinding().content.setBackgroundResource(state ? R.drawable.bg_byd_item_inner : R.drawable.bg_byd_item);
  }

  @Override
  protected void setIcon(int icon) {
    getViewBinding().icon.setImageResource(icon);
  }

  @Override
  protected void setName(String name) {
    getViewBinding().title.setText(name);
  }
}
