/*
 * Shows one on/off icon for a car function read from the active car protocol. refreshView polls
 * the protocol when it is a CarDataSource, and the IntValue handler later updates the same icon
 * from events delivered on the main thread. A click calls hasFlag(50) on the protocol, or shows a
 * formatted toast when no CarDataSource is active, and then always posts StateBarIntEvent(1).
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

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

public class BydAirTongfengView extends BaseStateBarItemView<ImageViewBinding2>
    implements View.OnClickListener {

  public BydAirTongfengView(Context context) {
    super(context);
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();
    // The inflated root is the only click target, so a tap anywhere on the item reaches onClick.
    getViewBinding().getRoot().setOnClickListener(this);
  }

  @Override
  protected void refreshView() {
    try {
      // A null protocol also fails instanceof, so having no protocol gives the same inactive icon
      // as an unsupported one.
      if (!(CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)) {
        getViewBinding().getRoot().setImageResource(2131233428);
      } else {
        CarDataSource protocol = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
        // The active image needs both isOpen and isActive; a closed protocol shows the inactive
        // image whatever isActive returns.
        if (protocol.isOpen()) {
          getViewBinding().getRoot().setImageResource(
              (protocol.isActive() ? 2131233430
                      : 2131233428));
        } else {
          getViewBinding().getRoot().setImageResource(2131233428);
        }
      }
    } catch (Throwable e) {
      // Any Throwable from the protocol or the view becomes a toast, and the icon keeps whatever
      // image it had before.
      ToastManager.getInstance().show("Dilink error S1");
    }
  }

  @Override
  public void onClick(View v) {
    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
      ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).hasFlag(50);
    } else {
      ToastManager.getInstance().showFormatted(2131691990, new Object[]{"NBA14"});
    }
    // Posted after both branches, so listeners get it even when the command could not be sent.
    EventBus.getDefault().post(new StateBarIntEvent(1));
  }

  @Override
  protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
    return ImageViewBinding2.inflate(inflater);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(IntValue event) {
    // Only values 14 and 15 concern this item: 14 selects the active image and 15 the inactive
    // one. Unlike refreshView, isOpen is not checked here.
    if (event.value == 15 || event.value == 14) {
      getViewBinding().getRoot().setImageResource(
          (event.value == 14 ? 2131233430
              : 2131233428));
    }
  }

  @Override
  public int getWidthDp() {
    return 61;
  }
}
