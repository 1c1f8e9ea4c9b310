/*
 * Drives an air-conditioning panel card. AirConState events, handled on the main thread, redraw
 * the two temperatures, the button icons, an eight-step fan bar and the wind direction buttons.
 * Clicks send commands back through the car protocol. refresh fetches the controller from the
 * protocol and asks it to sync its state, and wind mode clicks need that controller, while the
 * other buttons go through selectSource. The temperatures last shown are cached as tenths of a
 * degree, so text is reset only when that value changes.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.AcPanelBinding2;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.phone.AirConDevice;
import com.rallevel.autoui.manage.protocol.data.AirConState;
import com.rallevel.autoui.manage.protocol.data.ResetEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GAirItemView extends MinimalismGBaseItemView<AcPanelBinding2> implements View.OnClickListener {

    private AirConDevice controller;
    /**
     * The cache holds the temperature times ten, cut to an int, so 22.5 is stored as 225 and is
     * compared before each setText.
     */
    private int lastLeftTemp = 0;
    private int lastRightTemp = 0;
    /**
     * Follows state.sync. While it is true, the right display shows the left temperature.
     */
    private boolean dualZone = false;

    /**
     * These three flags are reset and rebuilt from the wind mode on each applyModeVisibility call.
     */
    private boolean showTopRow = false;
    private boolean showLeftRow = false;
    private boolean showBottomRow = false;

    public GAirItemView(Context context) {
        super(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("DefaultLocale")
    public void airConStateRefresh(AirConState state) {
        // A reading whose tenths value equals the cached one leaves the text as it is, and this
        // includes 0.0 against the starting cache of 0.
        if ((int) (state.leftTemp * 10) != lastLeftTemp) {
            lastLeftTemp = (int) (state.leftTemp * 10);
            getViewBinding().temp1.setText(String.format("%.1f°", state.leftTemp));
        }
        // A change in sync always rewrites the right display: from the left temperature when sync
        // is on, and from the right one when it is off. Without a change, the right display is
        // rewritten only when its source value moves in tenths.
        if (dualZone != state.sync) {
            dualZone = state.sync;
            if (dualZone) {
                lastRightTemp = (int) (state.leftTemp * 10);
                getViewBinding().temp2.setText(String.format("%.1f°", state.leftTemp));
            } else {
                lastRightTemp = (int) (state.rightTemp * 10);
                getViewBinding().temp2.setText(String.format("%.1f°", state.rightTemp));
            }
        } else if ((int) ((dualZone ? state.leftTemp : state.rightTemp) * 10) != (lastRightTemp)) {
            lastRightTemp = (int) ((dualZone ? state.leftTemp : state.rightTemp) * 10);
            if (dualZone) {
                getViewBinding().temp2.setText(String.format("%.1f°", state.leftTemp));
            } else {
                getViewBinding().temp2.setText(String.format("%.1f°", state.rightTemp));
            }
        }
        // acIcon, autoButton and qcsButton show their active image only when power is on and their
        // own flag is set. hcsButton follows hcsOn whatever the power state.
        getViewBinding().acIcon.setImageResource(state.powerOn && state.acOn ? 2131234079 : 2131234077);
        getViewBinding().autoButton.setImageResource(state.powerOn && state.autoOn ? 2131234083 : 2131234081);
        // xhButton has four images, one pair for power on and one for power off, and the cycle
        // flag picks the image within each pair.
        if (state.powerOn) {
            getViewBinding().xhButton.setImageResource(state.cycle ? 2131234091 : 2131234109);
        } else {
            getViewBinding().xhButton.setImageResource(state.cycle ? 2131234089 : 2131234107);
        }
        getViewBinding().qcsButton.setImageResource(state.powerOn && state.qcsOn ? 2131234095 : 2131234093);

        getViewBinding().hcsButton.setImageResource(state.hcsOn ? 2131234087 : 2131234085);

        // Segment n is selected when windLevel is at least n, so level 3 lights segments 1 to 3. A
        // level of 8 or more lights all eight, and 0 or less lights none.
        getViewBinding().wind1.setSelected(state.windLevel > 0);
        getViewBinding().wind2.setSelected(state.windLevel > 1);
        getViewBinding().wind3.setSelected(state.windLevel > 2);
        getViewBinding().wind4.setSelected(state.windLevel > 3);
        getViewBinding().wind5.setSelected(state.windLevel > 4);
        getViewBinding().wind6.setSelected(state.windLevel > 5);
        getViewBinding().wind7.setSelected(state.windLevel > 6);
        getViewBinding().wind8.setSelected(state.windLevel > 7);
        // The wind mode comes from the protocol's car info, not from the event that triggered this
        // redraw.
        applyModeVisibility(CarProtocolManager.getInstance().getCarInfo().windMode);
    }

    @Override
    protected void onExpandChanged(boolean largeText) {
        ContextHelper.init(getActivity());
        // Both temperature views use 50 sp when largeText is true and 40 sp when it is false.
        getViewBinding().temp1.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeText ? 50 : 40);
        getViewBinding().temp2.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeText ? 50 : 40);
    }

    @Override
    protected void initView() {
        super.initView();
        getViewBinding().windModeLayout.setOnClickListener(this);
        getViewBinding().acIcon.setOnClickListener(this);
        getViewBinding().autoButton.setOnClickListener(this);
        getViewBinding().hcsButton.setOnClickListener(this);
        getViewBinding().xhButton.setOnClickListener(this);
        getViewBinding().qcsButton.setOnClickListener(this);

    }

    @Override
    public void refresh() {
        super.refresh();
        // The controller is replaced on every refresh and may be null. In that case the sync is
        // skipped and wind mode clicks do nothing.
        controller = CarProtocolManager.getInstance().getProtocol().getTrackInfo();
        if (controller != null) {
            controller.syncState();
        }
    }

    @Override
    public void onClick(View v) {
        // Wind mode clicks go to the controller and return early. Each other button sends its own
        // fixed code through selectSource, and unlisted views are ignored.
        if (MiscUtils.equalsSafe(getViewBinding().windModeLayout, v)) {
            if (controller != null) {
                controller.switchWindMode();
            }
            return;
        }
        if (MiscUtils.equalsSafe(getViewBinding().acIcon, v)) {
            CarProtocolManager.getInstance().selectSource(101);
        } else if (MiscUtils.equalsSafe(getViewBinding().autoButton, v)) {
            CarProtocolManager.getInstance().selectSource(102);
        } else if (MiscUtils.equalsSafe(getViewBinding().hcsButton, v)) {
            CarProtocolManager.getInstance().selectSource(106);
        } else if (MiscUtils.equalsSafe(getViewBinding().qcsButton, v)) {
            CarProtocolManager.getInstance().selectSource(114);
        } else if (MiscUtils.equalsSafe(getViewBinding().xhButton, v)) {
            CarProtocolManager.getInstance().selectSource(104);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("DefaultLocale")
    public void onEvent(ResetEvent event) {
        // Calls refresh, which fetches the controller again and requests a new sync.
        refresh();
    }

    @Override
    protected AcPanelBinding2 createBinding(LayoutInflater inflater) {
        return AcPanelBinding2.inflate(inflater);
    }

    private void applyModeVisibility(int mode) {
        showTopRow = false;
        showLeftRow = false;
        showBottomRow = false;
        // Each mode turns on a set of the three wind buttons: 1 shows all three, 5 to 7 show pairs
        // and 2 to 4 show one. Any other value hides all three.
        switch (mode) {
            case 1:
                showLeftRow = true;
                showTopRow = true;
                showBottomRow = true;
                break;
            case 2:
                showTopRow = true;
                break;
            case 3:
                showLeftRow = true;
                break;
            case 4:
                showBottomRow = true;
                break;
            case 5:
                showLeftRow = true;
                showTopRow = true;
                break;
            case 6:
                showTopRow = true;
                showBottomRow = true;
                break;
            case 7:
                showLeftRow = true;
                showBottomRow = true;
                break;
            default:
                break;
        }
        getViewBinding().windTButton.setVisibility(showTopRow ? View.VISIBLE : View.GONE);
        getViewBinding().windMButton.setVisibility(showLeftRow ? View.VISIBLE : View.GONE);
        getViewBinding().windBButton.setVisibility(showBottomRow ? View.VISIBLE : View.GONE);
    }
}
