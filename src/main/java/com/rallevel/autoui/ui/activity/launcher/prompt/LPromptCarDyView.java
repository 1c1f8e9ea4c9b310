/*
 * Shows one value from the car protocol as text with one decimal and a V suffix. It is written
 * once in onPrepare and again on each DataChangedEvent of type 9. Both paths read getSpeed() and
 * skip the update when no protocol is set, which leaves the previous text in place.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.common.util.NumberUtils;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptCarDyView extends BaseThemeView<SimplePromptViewHolder> {
    public LPromptCarDyView(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onPrepare() {
        if (CarProtocolManager.getInstance().getProtocol() != null) {
            getViewBinding().textView.setText(NumberUtils.formatOneDecimal(CarProtocolManager.getInstance().getProtocol().getSpeed()) + "V");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(DataChangedEvent event) {
        // Event types other than 9 are ignored, so the text changes only for that type.
        if (event.type == 9 && CarProtocolManager.getInstance().getProtocol() != null) {
            getViewBinding().textView.setText(NumberUtils.formatOneDecimal(CarProtocolManager.getInstance().getProtocol().getSpeed()) + "V");
        }
    }

    @Override
    protected SimplePromptViewHolder createBinding(LayoutInflater inflater) {
        return SimplePromptViewHolder.inflate(inflater);
    }
}
