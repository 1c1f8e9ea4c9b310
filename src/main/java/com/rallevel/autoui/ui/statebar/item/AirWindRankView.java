/*
 * Fan-speed control with minus and plus buttons and a rank image. AirConState events set a clamped
 * rank 0–7, which indexes windRankIcons for the background and picks a separate foreground for
 * rank zero. Minus and plus send sources 110 and 111 through CarProtocolManager, and the rank
 * layout opens AirConPopup. The displayed rank changes only through later AirConState events.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.SpeedAdjustBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.AirConState;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.aircon.popup.AirConPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirWindRankView extends BaseStateBarItemView<SpeedAdjustBinding> implements View.OnClickListener {

    public AirWindRankView(Context context) {
        super(context);
    }

    @Override
    protected SpeedAdjustBinding createBinding(LayoutInflater inflater) {
        return SpeedAdjustBinding.inflate(inflater);
    }

    @Override
    public int getWidthDp() {
        return 135;
    }

    /**
     * Last drawn rank, kept between 0 and 7 so it is always a valid index. It starts at 0, so a
     * powered-on event at level 0 does not redraw.
     */
    private int windRank;
    /**
     * Eight backgrounds, one per rank 0–7, indexed by windRank.
     */
    private final int[] windRankIcons = new int[]{
            2131233431,
            2131233433,
            2131233435,
            2131233437,
            2131233439,
            2131233441,
            2131233443,
            2131233445,
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void airConStateRefresh(AirConState event) {
        // The raw event rank is compared with the stored, clamped rank. With power off, each
        // event redraws rank 0 again.
        if (windRank != event.windLevel || !event.powerOn) {
            // Levels outside 0–7 fall back to 0 instead of indexing past the array. For example,
            // level 9 draws rank 0, and because 0 != 9, the next level-9 event redraws again.
            if (event.powerOn && event.windLevel >= 0 && event.windLevel <= 7) {
                windRank = event.windLevel;
            } else {
                windRank = 0;
            }

            getViewBinding().rankImage.setBackgroundResource(windRankIcons[windRank]);

            // The foreground differs only between rank zero and any nonzero rank.
            getViewBinding().rankImage.setImageResource(windRank > 0 ? 2131233461 : 2131233459);
        }
    }


    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().minusButton.setOnClickListener(this);
        getViewBinding().addButton.setOnClickListener(this);
        getViewBinding().rankLayout.setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        // The car info is the AirConState passed to the handler. Without it or track info, the
        // rank-zero images are drawn directly and windRank is left untouched.
        if (CarProtocolManager.getInstance().getTrackInfo() != null && CarProtocolManager.getInstance().getCarInfo() != null) {
            airConStateRefresh(CarProtocolManager.getInstance().getCarInfo());
        } else {
            getViewBinding().rankImage.setBackgroundResource(windRankIcons[0]);
            getViewBinding().rankImage.setImageResource(2131233459);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131296924) {
            if (CarProtocolManager.getInstance().getTrackInfo() != null)
                CarProtocolManager.getInstance().selectSource(110);
            else
                ToastManager.getInstance().showResource(2131689582);
            // Posted for minus and plus taps regardless of outcome; the rank-layout tap does not
            // post it.
            EventBus.getDefault().post(new StateBarIntEvent(1));
        } else if (v.getId() == 2131296921) {
            if (CarProtocolManager.getInstance().getTrackInfo() != null)
                CarProtocolManager.getInstance().selectSource(111);
            else
                ToastManager.getInstance().showResource(2131689582);
            EventBus.getDefault().post(new StateBarIntEvent(1));
        } else if (v.getId() == 2131299005) {
            if (CarProtocolManager.getInstance().getTrackInfo() != null)
                AirConPopup.getInstance().toggle();
            else
                ToastManager.getInstance().showResource(2131689582);
        }
    }

}
