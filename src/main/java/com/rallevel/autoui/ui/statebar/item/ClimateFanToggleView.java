/*
 * A state-bar item that shows one of three on/off indicators, picked by slot, which together stand
 * for a combined mode from 0 to 7 read from and written to a CarDataSource. updateState turns a
 * mode into three flags and sets the image for this slot, and applyState turns three flags back
 * into a mode. refreshView, IntTag events and IntValue events all feed updateState. A click flips
 * only this slot's flag and sends the new combination. Each instance keeps its own copy of the
 * flags, refreshed from the data source or from events.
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
import com.rallevel.autoui.manage.car.byd.stats.event.IntTag;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class ClimateFanToggleView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener {

    /**
     * Slot 1, 2 or 3 chooses which flag this view shows and toggles; any other value leaves the
     * image unset and makes clicks do nothing.
     */
    private final int slot;
    /**
     * These flags hold the last decoded mode, and onClick builds the new mode from them, so they
     * must be current before a click.
     */
    private boolean firstOn = false;
    private boolean secondOn = false;
    private boolean thirdOn = false;

    public ClimateFanToggleView(Context context, int slot) {
        super(context);
        this.slot = slot;
    }

    /**
     * Decoding table: 1 second, 2 second and third, 3 third, 4 first and third, 5 first, 6 all
     * three, 7 first and second. Mode 0 or any other value leaves all three off. Example: mode 4
     * turns on first and third, so the slot 1 and slot 3 views show their "on" image and slot 2
     * shows "off".
     */
    private void updateState(int mode) {
        firstOn = false;
        secondOn = false;
        thirdOn = false;
        switch (mode) {
            case 1:
                secondOn = true;
                break;
            case 2:
                secondOn = true;
                thirdOn = true;
                break;
            case 3:
                thirdOn = true;
                break;
            case 4:
                thirdOn = true;
                firstOn = true;
                break;
            case 5:
                firstOn = true;
                break;
            case 6:
                firstOn = true;
                secondOn = true;
                thirdOn = true;
                break;
            case 7:
                firstOn = true;
                secondOn = true;
                break;
        }
        // Only this view's own slot image is set, although all three flags are decoded.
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

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().getRoot().setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        try {
            // If the protocol is not a CarDataSource, or it is not open, the view shows the
            // all-off state.
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                if (carDataSource.isOpen()) {
                    updateState(carDataSource.getPosition());
                } else {
                    updateState(0);
                }
            } else {
                updateState(0);
            }
        } catch (Throwable th) {
            ToastManager.getInstance().show("Dilink error S1");
        }
    }

    @Override
    public void onClick(View v) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            // Only this slot's flag is flipped and the other two keep their last decoded values.
            // Example: mode 5 (first only) and a click on slot 2 give first and second, which
            // applyState sends as 7.
            if (slot == 1) {
                applyState(carDataSource, !firstOn, secondOn, thirdOn);
            } else if (slot == 2) {
                applyState(carDataSource, firstOn, !secondOn, thirdOn);
            } else if (slot == 3) {
                applyState(carDataSource, firstOn, secondOn, !thirdOn);
            }
        } else {
            // Without a CarDataSource the click only shows a formatted toast and changes nothing.
            ToastManager.getInstance().showFormatted(2131691990, new Object[]{"18"});
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntTag intTag) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            if (carDataSource.isOpen()) {
                updateState(intTag.tag);
            } else {
                updateState(0);
            }
        }
    }

    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }

    /**
     * Inverse of the table in updateState, with the combinations checked before the single flags.
     * When all three are off it calls setActive(false) instead of sending mode 0.
     */
    private void applyState(CarDataSource carDataSource, boolean first, boolean second, boolean third) {
        if (first && second && third) {
            carDataSource.setMode2(6);
        } else if (first && second) {
            carDataSource.setMode2(7);
        } else if (first && third) {
            carDataSource.setMode2(4);
        } else if (second && third) {
            carDataSource.setMode2(2);
        } else if (first) {
            carDataSource.setMode2(5);
        } else if (third) {
            carDataSource.setMode2(3);
        } else if (second) {
            carDataSource.setMode2(1);
        } else {
            carDataSource.setActive(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValue intValue) {
        if (intValue.value == 1) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                updateState(carDataSource.getPosition());
            }
        } else if (intValue.value == 2) {
            updateState(0);
        }
    }

    @Override
    public int getWidthDp() {
        return 61;
    }
}
