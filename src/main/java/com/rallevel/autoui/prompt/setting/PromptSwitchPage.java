/*
 * Docked popup page that shows which car feature switches exist and whether each one is on, read
 * from the car protocol. The switches are refreshed when the page is bound and again on each
 * DataChangedEvent of type 3. The page docks on the side given by the inverse of the left-to-right
 * layout check.
 */
package com.rallevel.autoui.prompt.setting;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.PopupBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent;
import com.rallevel.autoui.manage.protocol.carinfo.model.DriveStatusInfo;
import com.rallevel.autoui.shortcut.edit.DockedPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromptSwitchPage extends DockedPopup<PopupBinding> {

    public PromptSwitchPage() {
        super(!DeviceConfig.isLeftToRight(), true);
    }

    @Override
    protected void onBind() {
        super.onBind();
        refreshSwitches();
    }

    public void refreshSwitches() {
        // In the protocol string, characters at indices 2, 3, 4 and 5 control the addon, left, mid
        // and bright boxes. For example, "001011" shows addon, mid and bright and hides left.
        // startsWith with an offset past the end returns false, so a short string hides those
        // boxes.
        String dataswitch3 = CarProtocolManager.getInstance().getProtocol().getAlbum();
        DriveStatusInfo protocolStatus = CarProtocolManager.getInstance().getProtocol().getMode();
        // 每一位为 "1" 时显示对应的开关
        binding.addonBox.setVisibility(dataswitch3.startsWith("1", 2) ? View.VISIBLE : View.GONE);
        binding.leftBox.setVisibility(dataswitch3.startsWith("1", 3) ? View.VISIBLE : View.GONE);
        binding.midBox.setVisibility(dataswitch3.startsWith("1", 4) ? View.VISIBLE : View.GONE);
        binding.brightBox.setVisibility(dataswitch3.startsWith("1", 5) ? View.VISIBLE : View.GONE);

        // Each label picks one of two string resources from its enabled flag. The main label has
        // no box check and is always set.
        binding.addon.setText(protocolStatus.addonEnabled ? 2131694038 : 2131693929);
        binding.left.setText(protocolStatus.leftEnabled ? 2131694038 : 2131693929);
        binding.midLeft.setText(protocolStatus.midLeftEnabled ? 2131694038 : 2131693929);
        binding.bright.setText(protocolStatus.brightEnabled ? 2131694038 : 2131693929);
        binding.main.setText(protocolStatus.mainEnabled ? 2131694038 : 2131693929);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataChangedEvent dataChangedEvent) {
        switch (dataChangedEvent.type) {
            // Only type 3 refreshes the switches; other types are ignored.
            case 3: {
                refreshSwitches();
            }
        }
    }

    @Override
    protected PopupBinding inflate2(LayoutInflater inflater) {
        // Supplies the view binding that DockedPopup uses for this page.
        return PopupBinding.inflate(inflater);
    }
}
