/*
 * Shows a rank from 0 to 7 between minus and plus buttons. The rank field and both images change
 * only through setRank, which refreshView calls with getCount and the IntIndex handler calls with
 * event.index. The buttons only request rank − 1 or rank + 1 through setState on the protocol;
 * they do not touch the field. Tapping the rank icon itself calls BydSystemHelper.refreshAcPopup.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.binding.RankAdjustBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntIndex;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydAirWindRankView extends BaseStateBarItemView<RankAdjustBinding>
    implements View.OnClickListener {

  /**
   * Eight backgrounds, one per rank 0 through 7, indexed directly by setRank after its range
   * check.
   */
  private static final int[] rankBackgrounds = {2131233431, 2131233433,
      2131233435, 2131233437, 2131233439,
      2131233441, 2131233443, 2131233445};

  /**
   * The rank last passed through setRank; the minus and plus buttons compute their requests from
   * it.
   */
  private int rank;

  public BydAirWindRankView(Context context) {
    super(context);
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();
    this.getViewBinding().minusIcon.setOnClickListener(this);
    this.getViewBinding().addIcon.setOnClickListener(this);
    this.getViewBinding().rankIcon.setOnClickListener(this);
  }

  @Override
  protected void refreshView() {
    try {
      // Without a CarDataSource the rank and images are left as they are.
      if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
        final int rankINeed = ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
            .getCount();
        this.setRank(rankINeed);
      }
    } catch (Throwable e) {
      ToastManager.getInstance().show("Dilink error S6");
    }
  }

  @Override
  public void onClick(View view) {
    if (view == this.getViewBinding().minusIcon) {
      if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
        ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
            .setState(this.rank - 1);
      } else {
        ToastManager.getInstance().showFormatted(2131691990, new Object[]{"NBA16"});
      }
      // Posted whether or not a request was sent; the rank icon branch posts nothing.
      EventBus.getDefault().post(new StateBarIntEvent(1));
    } else if (view == this.getViewBinding().addIcon) {
      if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
        ((CarDataSource) CarProtocolManager.getInstance().getProtocol())
            .setState(this.rank + 1);
      } else {
        ToastManager.getInstance().showFormatted(2131691990, new Object[]{"NBA17"});
      }
      EventBus.getDefault().post(new StateBarIntEvent(1));
    } else if (view == this.getViewBinding().rankIcon) {
      // Tapping the rank icon sends no rank change.
      BydSystemHelper.refreshAcPopup();
    }
  }

  @Override
  protected RankAdjustBinding createBinding(LayoutInflater inflater) {
    return RankAdjustBinding.inflate(inflater);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(IntIndex event) {
    this.setRank(event.index);
  }

  @Override
  public int getWidthDp() {
    return 135;
  }

  private void setRank(int rank) {
    // Out-of-range values are not clamped to the nearest end but reset to 0; for example, 8 and −1
    // both display as rank 0.
    if (rank < 0 || rank > 7) {
      rank = 0;
    }
    this.rank = rank;
    this.getViewBinding().rankIcon.setBackgroundResource(this.rankBackgrounds[rank]);
    this.getViewBinding().rankIcon
        .setImageResource((this.rank > 0 ? 2131233461 : 2131233459));
  }
}
