/*
 * Shows one string in a docked popup. setText only stores the value, and onBind copies it into the
 * view, so it has to be called before the popup binds; later calls do not change a popup already
 * shown.
 */
package com.rallevel.autoui.ui.popup.instant.prompt;

import android.view.LayoutInflater;

import com.rallevel.autoui.binding.PopupNameBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.shortcut.edit.DockedPopup;

public class TextPopup extends DockedPopup<PopupNameBinding> {
    private String text;

    public TextPopup(boolean fromFloatingPanel) {
        super(DeviceConfig.isLeftToRight(), fromFloatingPanel);
    }

    @Override
    protected void onBind() {
        super.onBind();
        binding.name.setText(text);
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected PopupNameBinding inflate2(LayoutInflater inflater) {
        return PopupNameBinding.inflate(inflater);
    }
}
