/*
 * Singleton popup of type 3 that shows seven image buttons. Each button sends its own mode value
 * to the car protocol when that protocol is a CarDataSource; otherwise a formatted toast is shown.
 * Every click closes the popup afterwards. Its 470 dp width is what BasePopup uses to centre and
 * clamp the shade.
 */
package com.rallevel.autoui.ui.statebar.popup;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ImageGridBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;

public class ControlPopup extends BasePopup<ImageGridBinding2> implements View.OnClickListener {

    /**
     * The constructor is private, so getInstance is the only way in, and the one instance lives as
     * long as the process.
     */
    private ControlPopup() {
    }

    public static ControlPopup getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * BasePopup calls this on each show after a dismiss, so the returned binding is new every
     * time.
     */
    @Override
    protected ImageGridBinding2 createBinding(LayoutInflater layoutInflater) {

        return ImageGridBinding2.inflate(layoutInflater);

    }


    @Override
    public int getType() {
        return 3;
    }

    @Override
    public int getWidth() {
        return DensityUtils.dpToPx(context, 470);
    }

    /**
     * Each button id maps to a fixed setMode2 value: t 2, m 1, b 3, tm 7, mb 4, tb 6, tmb 5. Any
     * other clicked view calls setActive(false) instead. The protocol is fetched twice, once for
     * the type test and once for the cast.
     */
    @Override
    public void onClick(View v) {

        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            if (v.getId() == R.id.iv_tmb) {
                carDataSource.setMode2(5);
            } else if (v.getId() == R.id.iv_m) {
                carDataSource.setMode2(1);
            } else if (v.getId() == R.id.iv_b) {
                carDataSource.setMode2(3);
            } else if (v.getId() == R.id.iv_tm) {
                carDataSource.setMode2(7);
            } else if (v.getId() == R.id.iv_mb) {
                carDataSource.setMode2(4);
            } else if (v.getId() == R.id.iv_t) {
                carDataSource.setMode2(2);
            } else if (v.getId() == R.id.iv_tb) {
                carDataSource.setMode2(6);
            } else {
                carDataSource.setActive(false);
            }
        } else {
            ToastManager.getInstance().showFormatted(2131691990, "WRP");
        }


        // Closes after every click, whether a mode was sent or the toast was shown.
        dismiss();

    }

    /**
     * Runs on every new binding, so the listeners are attached again to each freshly inflated set
     * of views.
     */
    @Override
    public void initViews() {

        getBinding().ivT.setOnClickListener(this);
        getBinding().ivM.setOnClickListener(this);
        getBinding().ivB.setOnClickListener(this);
        getBinding().ivTb.setOnClickListener(this);
        getBinding().ivTm.setOnClickListener(this);
        getBinding().ivMb.setOnClickListener(this);
        getBinding().ivTmb.setOnClickListener(this);
    }

    /**
     * The holder class is loaded on the first getInstance call, and the JVM's class initialisation
     * makes that single creation thread-safe.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final ControlPopup INSTANCE = new ControlPopup();
    }
}
