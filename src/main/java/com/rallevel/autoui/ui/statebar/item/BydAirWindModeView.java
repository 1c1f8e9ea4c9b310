/*
 * Shows the current wind mode as one of eight icons. Mode numbers come from three sources:
 * getPosition polled in refreshView, WindModeEvent pushes, and a re-read on IntValue 1. All three
 * end in showWindMode. A tap toggles the shared ControlPopup, or calls hasFlag(52) on the protocol
 * when the popup preference is off.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.ImageViewBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.manage.protocol.impl.byd.event.WindModeEvent;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.popup.ControlPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydAirWindModeView extends BaseStateBarItemView<ImageViewBinding2>
    implements View.OnClickListener {

  public BydAirWindModeView(Context context) {
    super(context);
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();
    // The whole root is clickable, so any tap on the icon goes to onClick with v being that root.
    this.getViewBinding().getRoot().setOnClickListener(this);
  }

  @Override
  protected void refreshView() {
    super.refreshView();
    try {
      // A missing or non-CarDataSource protocol and a closed one both pass 0, which showWindMode
      // draws with its default image.
      if (!(CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource)) {
        this.showWindMode(0);
      } else if (((CarDataSource) CarProtocolManager.getInstance().getProtocol()).isOpen()) {
        int mode = ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
            .getPosition();
        this.showWindMode(mode);
      } else {
        this.showWindMode(0);
      }
    } catch (Throwable e) {
      // Failures while reading the protocol are turned into a toast, and the icon keeps its
      // previous image.
      ToastManager.getInstance().show("Dilink error S1");
    }
  }

  /**
   * Modes 1 through 7 each select their own image. Zero, negatives and values above 7 all fall to
   * the default case; for example, the 0 passed for a closed protocol gives the default image.
   */
  private void showWindMode(int mode) {
    String str = "!!!!!mode" + mode;
    switch (mode) {
      case 1:
        this.getViewBinding().getRoot().setImageResource(2131233463);
        break;
      case 2:
        this.getViewBinding().getRoot().setImageResource(2131233467);
        break;
      case 3:
        this.getViewBinding().getRoot().setImageResource(2131233447);
        break;
      case 4:
        this.getViewBinding().getRoot().setImageResource(2131233474);
        break;
      case 5:
        this.getViewBinding().getRoot().setImageResource(2131233471);
        break;
      case 6:
        this.getViewBinding().getRoot().setImageResource(2131233477);
        break;
      case 7:
        this.getViewBinding().getRoot().setImageResource(2131233476);
        break;
      default:
        this.getViewBinding().getRoot().setImageResource(
            2131233469);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(WindModeEvent event) {
    // When no CarDataSource is active the event is ignored and the icon stays as it was. When the
    // protocol is closed, event.mode is overridden by 0.
    if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
      if (((CarDataSource) CarProtocolManager.getInstance().getProtocol()).isOpen()) {
        this.showWindMode(event.mode);
      } else {
        this.showWindMode(0);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(IntValue event) {
    // Value 1 re-reads getPosition without checking isOpen, value 2 forces the default image, and
    // every other value is ignored.
    int value = event.value;
    if (value != 1) {
      if (value == 2) {
        this.showWindMode(0);
      }
    } else if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
      int mode = ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).getPosition();
      this.showWindMode(mode);
    }
  }

  @Override
  public void onClick(View v) {
    // The preference defaults to true, so with nothing stored a tap toggles the popup and sends
    // nothing to the protocol.
    if (PrefUtil.getBoolean(
        "SDATA_STATEBAR_WIND_RANK_POPUP", true)) {
      if (ControlPopup.getInstance().isShowing()) {
        ControlPopup.getInstance().dismiss();
      } else {
        // The popup is anchored at the tapped view's horizontal centre on screen. For example, a
        // view at x=300 with width 61 gives 300 + 30 = 330, because the width is halved with
        // integer division.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        ControlPopup.getInstance()
            .show(location[0] + v.getWidth() / 2);
      }
    } else if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
      CarDataSource protocol =
          (CarDataSource) CarProtocolManager.getInstance().getProtocol();
      // No StateBarIntEvent is posted on this path or any other path of this handler.
      protocol.hasFlag(52);
    } else {
      ToastManager.getInstance().showFormatted(2131691990, new Object[]{"NBA15"});
    }
  }

  @Override
  protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
    return ImageViewBinding2.inflate(inflater);
  }

  @Override
  public int getWidthDp() {
    return 61;
  }
}
