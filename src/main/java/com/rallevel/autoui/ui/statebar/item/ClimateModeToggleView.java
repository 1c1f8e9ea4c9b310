/*
 * A state-bar item that shows one of three on/off indicators, picked by slot, decoded from a mode
 * number by its own table. refreshView and AirConState events clear the indicator when car or
 * track info is missing or the engine is off. When the engine is on they call getAcWindMode and
 * leave the image as it is. A click calls getAcWindMode, or shows a toast when info is missing,
 * and does not change the flags itself.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.ImageViewBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.AirConState;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class ClimateModeToggleView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener {

    /**
     * Slot 1, 2 or 3 selects which decoded flag picks this view's image; other values leave the
     * image unset.
     */
    private final int slot;
    private boolean firstOn = false;
    private boolean secondOn = false;
    private boolean thirdOn = false;

    public ClimateModeToggleView(Context context, int slot) {
        super(context);
        this.slot = slot;
    }

    /**
     * This table differs from the fan toggle's: 1 all three, 2 first, 3 second, 4 third, 5 first
     * and second, 6 first and third, 7 second and third, and anything else all off. Example: mode
     * 6 shows "on" for slots 1 and 3 and "off" for slot 2.
     */
    private void updateState(int mode) {
        firstOn = false;
        secondOn = false;
        thirdOn = false;
        switch (mode) {
            case 1:
                secondOn = true;
                firstOn = true;
                thirdOn = true;
                break;
            case 2:
                firstOn = true;
                break;
            case 3:
                secondOn = true;
                break;
            case 4:
                thirdOn = true;
                break;
            case 5:
                secondOn = true;
                firstOn = true;
                break;
            case 6:
                firstOn = true;
                thirdOn = true;
                break;
            case 7:
                secondOn = true;
                thirdOn = true;
                break;
        }
        switch (slot) {
            case 1:
                getViewBinding().getRoot().setImageResource(firstOn ? 2131233471 : 2131233472);
                break;
            case 2:
                getViewBinding().getRoot().setImageResource(secondOn ? 2131233463 : 2131233465);
                break;
            case 3:
                getViewBinding().getRoot().setImageResource(thirdOn ? 2131233447 : 2131233449);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("DefaultLocale")
    public void airConStateRefresh(AirConState airConState) {
        if (CarProtocolManager.getInstance().getCarInfo().engineState) {
            CarProtocolManager.getInstance().getTrackInfo().getAcWindMode();
            return;
        }
        updateState(0);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().getRoot().setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // Missing track or car info means the all-off state, and it also guards the dereferences
        // below.
        if (CarProtocolManager.getInstance().getTrackInfo() == null || CarProtocolManager.getInstance().getCarInfo() == null) {
            updateState(0);
            return;
        }
        if (CarProtocolManager.getInstance().getCarInfo().engineState) {
            CarProtocolManager.getInstance().getTrackInfo().getAcWindMode();
            return;
        }
        updateState(0);
    }

    @Override
    public void onClick(View v) {
        // Missing info shows a resource toast and returns before getAcWindMode is called.
        if (CarProtocolManager.getInstance().getTrackInfo() == null || CarProtocolManager.getInstance().getCarInfo() == null) {
            ToastManager.getInstance().showResource(2131689582);
            return;
        }
        CarProtocolManager.getInstance().getTrackInfo().getAcWindMode();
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
