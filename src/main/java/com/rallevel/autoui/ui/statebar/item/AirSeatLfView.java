/*
 * Shows the left-front seat state as an icon in the state bar, at 71 dp, wider than the 61 dp air
 * items. refreshView hands the current player state from CarProtocolManager to the matching
 * onEvent overload, or shows the seat1 icon when there is none. StateBarIndexEvent with index 8
 * triggers a refresh, and ScreenRegion events, clicks and long clicks all ask the track info for
 * seat control. Only a click also shows a toast when track info is missing and posts
 * StateBarIntEvent(1).
 */
package com.rallevel.autoui.ui.statebar.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ImageViewBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.ScreenRegion;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirSeatLfView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener, View.OnLongClickListener {
    public AirSeatLfView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().getRoot().setOnClickListener(this);
        getViewBinding().getRoot().setOnLongClickListener(this);
    }

    @Override
    protected void refreshView() {
        // A null player state leads to setSeatImage(false, 0), which shows seat1.
        if (CarProtocolManager.getInstance().getPlayerState() != null) {
            onEvent(CarProtocolManager.getInstance().getPlayerState());
        } else {
            setSeatImage(false, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Track info is read twice, so a null check is needed before asking it for seat control;
        // without it the toast is shown instead.
        if (CarProtocolManager.getInstance().getTrackInfo() != null) {
            CarProtocolManager.getInstance().getTrackInfo().getSeatControl();
        } else {
            ToastManager.getInstance().showResource(R.string.no_protocol_to_control);
        }
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIndexEvent event) {
        // Any index other than 8 is ignored, so only that index causes a refresh.
        if (event.index == 8) {
            refreshView();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Unlike a click, a long press with no track info does nothing, with no toast and no
        // event.
        if (CarProtocolManager.getInstance().getTrackInfo() != null) {
            CarProtocolManager.getInstance().getTrackInfo().getSeatControl();
        }
        // Returning true consumes the long press, so Android does not fire a click after it.
        return true;
    }


    @Override
    public int getWidthDp() {
        return 71;
    }

    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }

    /**
     * Maps the heat flag and a position from 0 to 3 to an icon. Position 0 shows seat1 either way;
     * for example, heat with position 2 shows seat5, and no heat with position 2 shows seat4. Any
     * position outside 0 to 3 leaves the current image unchanged.
     */
    private void setSeatImage(boolean isHeat, int seatPositionLf) {	//0, 1, 2, 3
        if (isHeat) {
            if (seatPositionLf == 0) {
                getViewBinding().getRoot().setImageResource(R.drawable.car_air_seat1);
            } else if (seatPositionLf == 1) {
                getViewBinding().getRoot().setImageResource(R.drawable.car_air_seat2);
            } else if (seatPositionLf == 2) {
                getViewBinding().getRoot().setImageResource(R.drawable.car_air_seat5);
            } else if (seatPositionLf == 3) {
                getViewBinding().getRoot().setImageResource(R.drawable.car_air_seat3);
            }
        } else {
            if (seatPositionLf == 0) {
                getViewBinding().getRoot().setImageResource(R.drawable.car_air_seat1);
            } else if (seatPositionLf == 1) {
                getViewBinding().getRoot().setImageResource(R.drawable.car_air_seat0);
            } else if (seatPositionLf == 2) {
                getViewBinding().getRoot().setImageResource(R.drawable.car_air_seat4);
            } else if (seatPositionLf == 3) {
                getViewBinding().getRoot().setImageResource(R.drawable.car_air_seat9);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScreenRegion event) {
        // A ScreenRegion event with no track info is ignored.
        if (CarProtocolManager.getInstance().getTrackInfo() != null) {
            CarProtocolManager.getInstance().getTrackInfo().getSeatControl();
        }
    }

}
