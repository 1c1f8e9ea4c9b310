package com.rallevel.autoui.feature.ui.launcher.prompt.popup;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.PopupNameBinding;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.shortcut.edit.DockedPopup;

/**
 * Popup of the prompt clock: shows today's date and weekday under the clock, closing itself after
 * the docked popup's delay.
 */
public class OnSizeTask extends DockedPopup<PopupNameBinding> {

    public OnSizeTask(boolean alignLeft, boolean compact) {
        super(alignLeft, compact);
    }

    @Override
    protected void onBind() {
        super.onBind();
        binding.name.setText(DateUtils.formatNow("yyyy-MM-dd EEEE"));
    }

    @Override
    protected PopupNameBinding inflate2(LayoutInflater inflater) {
        return PopupNameBinding.inflate(inflater);
    }
}
