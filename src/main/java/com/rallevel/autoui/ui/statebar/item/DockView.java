/*
 * A dock of up to six app shortcut buttons. How many are visible comes from the
 * SDATA_STATE_BAR_DOCK_NUM preference, default 4, which is re-applied on StateBarIndexEvent 6.
 * Each button's app comes from its own SDATA_STATEBAR_DOCK_APPn_CLASS preference, resolved through
 * LauncherAppManager. All six are reloaded in refreshView or on TagMarkerOne, and one slot at a
 * time on StateBarNameEvent. Clicks and long clicks map the view id btn1 through btn6 to the
 * matching key and pass it to StateBarActions, provided at least one of three platform checks
 * passes.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.StatebarAppIconsBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.tag.TagMarkerOne;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.manage.control.idle.ModelSupport;
import com.rallevel.autoui.manage.protocol.car.desay.ServiceDetector;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.action.StateBarActions;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarNameEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DockView extends BaseStateBarItemView<StatebarAppIconsBinding>
    implements View.OnClickListener, View.OnLongClickListener {

  public DockView(Context context) {
    super(context);
  }

  /**
   * appIcon1 is never touched here, and appIconN is shown only when num > N − 1. For example, num
   * 4 shows icons 1–4 and hides 5 and 6; num of 1 or less leaves only icon 1; num of 6 or more
   * shows all six.
   */
  private void initViews() {
    int num = PrefUtil.getInt("SDATA_STATE_BAR_DOCK_NUM",
        4);
    this.getViewBinding().appIcon2.setVisibility(num > 1 ? View.VISIBLE : View.GONE);
    this.getViewBinding().appIcon3.setVisibility(num > 2 ? View.VISIBLE : View.GONE);
    this.getViewBinding().appIcon4.setVisibility(num > 3 ? View.VISIBLE : View.GONE);
    this.getViewBinding().appIcon5.setVisibility(num > 4 ? View.VISIBLE : View.GONE);
    this.getViewBinding().appIcon6.setVisibility(num > 5 ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();
    // All six icons share this object for both click and long click, and the handlers tell them
    // apart by view id.
    this.getViewBinding().appIcon1.setOnClickListener(this);
    this.getViewBinding().appIcon2.setOnClickListener(this);
    this.getViewBinding().appIcon3.setOnClickListener(this);
    this.getViewBinding().appIcon4.setOnClickListener(this);
    this.getViewBinding().appIcon5.setOnClickListener(this);
    this.getViewBinding().appIcon6.setOnClickListener(this);

    this.getViewBinding().appIcon1.setOnLongClickListener(this);
    this.getViewBinding().appIcon2.setOnLongClickListener(this);
    this.getViewBinding().appIcon3.setOnLongClickListener(this);
    this.getViewBinding().appIcon4.setOnLongClickListener(this);
    this.getViewBinding().appIcon5.setOnLongClickListener(this);
    this.getViewBinding().appIcon6.setOnLongClickListener(this);
    // Applied once at init; afterwards only StateBarIndexEvent 6 re-applies the count.
    initViews();
  }

  @Override
  protected void refreshView() {
    // Each slot is resolved independently, so a stored value that getApp cannot match affects only
    // that one icon.
    this.getViewBinding().appIcon1.setAppClazz(LauncherAppManager.getInstance().getApp(
        PrefUtil.getString("SDATA_STATEBAR_DOCK_APP1_CLASS")));
    this.getViewBinding().appIcon2.setAppClazz(LauncherAppManager.getInstance().getApp(
        PrefUtil.getString("SDATA_STATEBAR_DOCK_APP2_CLASS")));
    this.getViewBinding().appIcon3.setAppClazz(LauncherAppManager.getInstance().getApp(
        PrefUtil.getString("SDATA_STATEBAR_DOCK_APP3_CLASS")));
    this.getViewBinding().appIcon4.setAppClazz(LauncherAppManager.getInstance().getApp(
        PrefUtil.getString("SDATA_STATEBAR_DOCK_APP4_CLASS")));
    this.getViewBinding().appIcon5.setAppClazz(LauncherAppManager.getInstance().getApp(
        PrefUtil.getString("SDATA_STATEBAR_DOCK_APP5_CLASS")));
    this.getViewBinding().appIcon6.setAppClazz(LauncherAppManager.getInstance().getApp(
        PrefUtil.getString("SDATA_STATEBAR_DOCK_APP6_CLASS")));
  }

  @Override
  public void onClick(View view) {
    // When all three checks fail, the click is dropped without feedback.
    if (!BydSdkChecker.isBydSdkPresent() &&
            !ServiceDetector.isDesayServicePresent() &&
            !ModelSupport.isModelSupported()) {
      return;
    }
    // Dispatch is by view id, not by binding field; a view whose id is none of btn1 through btn6
    // does nothing.
    if (view.getId() == R.id.btn1) {
      StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP1_CLASS", view);
    } else if (view.getId() == R.id.btn2) {
      StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP2_CLASS", view);
    } else if (view.getId() == R.id.btn3) {
      StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP3_CLASS", view);
    } else if (view.getId() == R.id.btn4) {
      StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP4_CLASS", view);
    } else if (view.getId() == R.id.btn5) {
      StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP5_CLASS", view);
    } else if (view.getId() == R.id.btn6) {
      StateBarActions.onShortcutClick("SDATA_STATEBAR_DOCK_APP6_CLASS", view);
    }
  }

  @Override
  protected StatebarAppIconsBinding createBinding(LayoutInflater inflater) {
    return StatebarAppIconsBinding.inflate(inflater);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(StateBarNameEvent event) {
    // Only the slot whose key equals event.name is reloaded from its preference; names of other
    // keys are ignored.
    if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP1_CLASS")) {
      this.getViewBinding().appIcon1.setAppClazz(LauncherAppManager.getInstance().getApp(
          PrefUtil.getString(event.name)));
    } else if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP2_CLASS")) {
      this.getViewBinding().appIcon2.setAppClazz(LauncherAppManager.getInstance().getApp(
          PrefUtil.getString(event.name)));
    } else if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP3_CLASS")) {
      this.getViewBinding().appIcon3.setAppClazz(LauncherAppManager.getInstance().getApp(
          PrefUtil.getString(event.name)));
    } else if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP4_CLASS")) {
      this.getViewBinding().appIcon4.setAppClazz(LauncherAppManager.getInstance().getApp(
          PrefUtil.getString(event.name)));
    } else if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP5_CLASS")) {
      this.getViewBinding().appIcon5.setAppClazz(LauncherAppManager.getInstance().getApp(
          PrefUtil.getString(event.name)));
    } else if (MiscUtils.equalsSafe(event.name, "SDATA_STATEBAR_DOCK_APP6_CLASS")) {
      this.getViewBinding().appIcon6.setAppClazz(LauncherAppManager.getInstance().getApp(
          PrefUtil.getString(event.name)));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(TagMarkerOne event) {
    // TagMarkerOne reloads all six slot bindings but does not change how many icons are visible.
    refreshView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(StateBarIndexEvent event) {
    // Only index 6 re-reads the dock count; app bindings are left as they are.
    if (event.index == 6) {
      initViews();
    }
  }

  @Override
  public boolean onLongClick(View view) {
    // Returns true even when all checks fail, so the long press is still consumed and no click
    // follows.
    if (!BydSdkChecker.isBydSdkPresent() &&
            !ServiceDetector.isDesayServicePresent() &&
            !ModelSupport.isModelSupported()) {
      return true;
    }
    if (view.getId() == R.id.btn1) {
      StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP1_CLASS", view);
    } else if (view.getId() == R.id.btn2) {
      StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP2_CLASS", view);
    } else if (view.getId() == R.id.btn3) {
      StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP3_CLASS", view);
    } else if (view.getId() == R.id.btn4) {
      StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP4_CLASS", view);
    } else if (view.getId() == R.id.btn5) {
      StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP5_CLASS", view);
    } else if (view.getId() == R.id.btn6) {
      StateBarActions.onAppClick("SDATA_STATEBAR_DOCK_APP6_CLASS", view);
    }
    // Always true, including for ids that matched no branch.
    return true;
  }

  @Override
  public int getWidthDp() {
    // Returns 0, where the other items return a fixed width.
    return 0;
  }
}
