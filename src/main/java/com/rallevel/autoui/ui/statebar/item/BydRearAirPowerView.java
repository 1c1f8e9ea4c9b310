/*
 * A toggle icon whose on/off image comes from the protocol's isVisible in refreshView, and later
 * from IntValue events 18 and 19. A short tap calls hasFlag(81) on a CarDataSource protocol and
 * posts StateBarIntEvent(1). A long press opens a full-screen activity of another package.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.ImageViewBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydRearAirPowerView extends BaseStateBarItemView<ImageViewBinding2>
    implements View.OnClickListener, View.OnLongClickListener {

  public BydRearAirPowerView(Context context) {
    super(context);
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();
    getViewBinding().getRoot().setOnClickListener(this);
    // Both listeners sit on the same root view, so a consumed long press suppresses the click on
    // release.
    getViewBinding().getRoot().setOnLongClickListener(this);
  }

  @Override
  protected void refreshView() {
    super.refreshView();
    try {
      // A null or unsupported protocol shows the "off" image rather than leaving the icon blank.
      if (!(CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)) {
        getViewBinding().getRoot().setImageResource(2131233422);
      } else {
        boolean isOpen = ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
            .isVisible();
        getViewBinding().getRoot()
            .setImageResource((isOpen ? 2131233424
                : 2131233422));
      }
    } catch (Throwable e) {
      ToastManager.getInstance().show("Dilink error S1");
    }
  }

  @Override
  public void onClick(View v) {
    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
      ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).hasFlag(81);
    } else {
      // When no CarDataSource is active, the formatted toast carries the tag "NBA11".
      ToastManager.getInstance().showFormatted(2131691990, new Object[]{"NBA11"});
    }
    EventBus.getDefault().post(new StateBarIntEvent(1));
  }

  @Override
  protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
    return ImageViewBinding2.inflate(inflater);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(IntValue event) {
    // 18 selects the "on" image and 19 the "off" image; other values leave the icon unchanged.
    if (event.value == 19 || event.value == 18) {
      getViewBinding().getRoot().setImageResource(
          (event.value == 18 ? 2131233424
              : 2131233422));
    }
  }

  @Override
  public int getWidthDp() {
    return 61;
  }

  @Override
  public boolean onLongClick(View v) {
    try {
      Intent intent = new Intent();
      // The explicit package and class name target one activity directly, with no intent
      // resolution.
      intent.setClassName("com.byd.airconditioning",
          "com.byd.airconditioning.mainactivity.FullScreenMainActivity");
      // NEW_TASK is required because the start comes from the application context, not an
      // Activity. CLEAR_TASK removes any existing task of that activity first.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      AppEx.getInstance().startActivity(intent);
      // Returning true consumes the long press, so the toggle click does not also fire.
      return true;
    } catch (Exception e) {
      // If the start fails, for example because the package is not installed, false is returned.
      // The long press is then unconsumed, and a normal click may still follow on release.
      return false;
    }
  }
}
