/*
 * Card showing the Bluetooth connection state from CarProtocolManager. updatePlayState shows the
 * link address and the tvDisconnect action when connected, and otherwise a fixed string and
 * tvConnect. initViews sizes the vDc bar from the protocol state. Both refresh on NotifyEvent, but
 * only the bar refreshes on IntValueEvent. At startup they run directly only when the protocol is
 * a NullConsole.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.ValidationHelper;
import com.rallevel.autoui.binding.ConnectStatusBinding;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.IntValueEvent;
import com.rallevel.autoui.manage.protocol.data.NotifyEvent;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.ui.base.BaseView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicBtphoneView extends BaseView<ConnectStatusBinding> {

    public MusicBtphoneView(Context context) {
        super(context);
    }

    /**
     * A connected state of 1 to 5 gives vDc 39 dp per level, so 3 gives 117 dp. Any other state,
     * or no Bluetooth link, collapses vDc to 0 and shows vDcWh instead.
     */
    private void initViews() {
        int mcuVtype = CarProtocolManager.getInstance().getState();
        ContextHelper.init(getContext());

        // Hidden first, so only the fallback branches show it again.
        getViewBinding().vDcWh.setVisibility(GONE);

        if (CarProtocolManager.getInstance().isBtConnected()) {
            if (mcuVtype == 5) {
                getViewBinding().vDc.getLayoutParams().height = DensityUtils.dpToPx(getContext(), 195);
            } else if (mcuVtype == 4) {
                getViewBinding().vDc.getLayoutParams().height = DensityUtils.dpToPx(getContext(), 156);
            } else if (mcuVtype == 3) {
                getViewBinding().vDc.getLayoutParams().height = DensityUtils.dpToPx(getContext(), 117);
            } else if (mcuVtype == 2) {
                getViewBinding().vDc.getLayoutParams().height = DensityUtils.dpToPx(getContext(), 78);
            } else if (mcuVtype == 1) {
                getViewBinding().vDc.getLayoutParams().height = DensityUtils.dpToPx(getContext(), 39);
            } else {
                getViewBinding().vDcWh.setVisibility(VISIBLE);
                getViewBinding().vDc.getLayoutParams().height = DensityUtils.dpToPx(getContext(), 0);
            }
        } else {
            getViewBinding().vDcWh.setVisibility(VISIBLE);
            getViewBinding().vDc.getLayoutParams().height = DensityUtils.dpToPx(getContext(), 0);
        }

        // The height was changed on the existing LayoutParams object, which does not trigger a
        // layout pass by itself.
        getViewBinding().vDc.requestLayout();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // One listener serves both actions, told apart by the clicked view. tvConnect's action
        // depends on DeviceConfig.isTypeThirteenOrSixteen().
        View.OnClickListener onClickListener = v -> {
            if (MiscUtils.equalsSafe(v, getViewBinding().tvDisconnect)){
                ThemeHelper.toggle();
            }else if (MiscUtils.equalsSafe(v, getViewBinding().tvConnect)) {
                if (DeviceConfig.isTypeThirteenOrSixteen()) {
                    ValidationHelper.checkDefault();
                } else {
                    ThemeHelper.reset();
                }
            }
        };

        getViewBinding().tvDisconnect.setOnClickListener(onClickListener);
        getViewBinding().tvConnect.setOnClickListener(onClickListener);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // With any other protocol nothing is filled in here; the event handlers below do it.
        if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
            initViews();
            updatePlayState(CarProtocolManager.getInstance().isBtConnected(), CarProtocolManager.getInstance().getBtAddress());
        }
    }

    /**
     * Runs on the main thread and reads fresh values from CarProtocolManager rather than from the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(NotifyEvent info) {
        updatePlayState(CarProtocolManager.getInstance().isBtConnected(), CarProtocolManager.getInstance().getBtAddress());
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValueEvent info) {
        initViews();
    }

    private void updatePlayState(boolean btConnected, String btAddress) {
        // Exactly one of tvDisconnect and tvConnect ends up visible.
        if (btConnected) {
            getViewBinding().tvSj.setText(btAddress);
            getViewBinding().tvDisconnect.setVisibility(VISIBLE);
            getViewBinding().tvConnect.setVisibility(GONE);
        } else {
            getViewBinding().tvSj.setText(R.string.bt_00000007);
            getViewBinding().tvDisconnect.setVisibility(GONE);
            getViewBinding().tvConnect.setVisibility(VISIBLE);
        }
    }

    @Override
    protected ConnectStatusBinding createBinding(LayoutInflater inflater) {
        return ConnectStatusBinding.inflate(inflater);
    }
}
