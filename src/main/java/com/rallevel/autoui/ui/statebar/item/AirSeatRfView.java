/*
 * Mirrored status-bar button that requests seat heating through the track-info object of
 * CarProtocolManager. Taps, long presses and ScreenRegion events all call handleSeatHeat when
 * track info exists. Only a tap without track info shows a toast and posts StateBarIntEvent(1).
 * refreshView runs again when a StateBarIndexEvent with index 8 arrives. The icon is set only
 * through setIconForState, which maps an on/off flag and a level 0–3 to a drawable.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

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

public class AirSeatRfView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener, View.OnLongClickListener {

    public AirSeatRfView(Context context) {
        super(context);
    }

    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().getRoot().setOnClickListener(this);
        getViewBinding().getRoot().setOnLongClickListener(this);
        // A horizontal scale of -1 flips the root image, so the icon is drawn mirrored.
        getViewBinding().getRoot().setScaleX(-1);
    }

    @Override
    protected void refreshView() {
        // A non-null player state is passed to whichever onEvent overload matches its type;
        // otherwise the icon is reset to the off state at level 0.
        if (CarProtocolManager.getInstance().getPlayerState() != null) {
            onEvent(CarProtocolManager.getInstance().getPlayerState());
        } else {
            setIconForState(false, 0);
        }
    }


    /**
     * Levels outside 0–3 match no branch and leave the current image unchanged; level 0 gets the
     * same drawable whether on or off.
     */
    private void setIconForState(boolean isOn, int level) {
        if (isOn) {
            if (level == 0) {
                getViewBinding().getRoot().setImageResource(2131233484);
            } else if (level == 1) {
                getViewBinding().getRoot().setImageResource(2131233479);
            } else if (level == 2) {
                getViewBinding().getRoot().setImageResource(2131233478);
            } else if (level == 3) {
                getViewBinding().getRoot().setImageResource(2131233481);
            }

        } else {
            if (level == 0) {
                getViewBinding().getRoot().setImageResource(2131233484);
            } else if (level == 1) {
                getViewBinding().getRoot().setImageResource(2131233487);
            } else if (level == 2) {
                getViewBinding().getRoot().setImageResource(2131233486);
            } else if (level == 3) {
                getViewBinding().getRoot().setImageResource(2131233489);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (CarProtocolManager.getInstance().getTrackInfo() != null) {
            CarProtocolManager.getInstance().getTrackInfo().handleSeatHeat();
            return;
        }
        // Reached only without track info: the toast is followed by StateBarIntEvent(1), while the
        // path with track info returns before posting it.
        ToastManager.getInstance().showResource(2131689582);
        EventBus.getDefault().post(new StateBarIntEvent(1));

    }

    @Override
    public boolean onLongClick(View v) {
        if (CarProtocolManager.getInstance().getTrackInfo() != null) {
            CarProtocolManager.getInstance().getTrackInfo().handleSeatHeat();
        }

        // Returning true consumes the long press, so Android does not also deliver onClick for the
        // same touch.
        return true;
    }

    @Override
    public int getWidthDp() {
        return 71;
    }

    /**
     * The event's content is ignored: any ScreenRegion posted on the bus triggers the same request
     * as a tap, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScreenRegion event) {
        if (CarProtocolManager.getInstance().getTrackInfo() != null) {
            CarProtocolManager.getInstance().getTrackInfo().handleSeatHeat();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIndexEvent event) {
        if (event.index == 8) {
            refreshView();
        }
    }

}
