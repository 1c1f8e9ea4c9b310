/*
 * Stores a NoticePopupLocationOption and, if the MessageBanner singleton is showing, has it set up
 * its layout again, so an open banner follows the new location at once. values and value read the
 * option's statics.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.NoticePopupLocationOption;
import com.rallevel.autoui.popup.MessageBanner;

import java.util.List;

public class ClearPendingTaskAction implements OptionsProvider<NoticePopupLocationOption> {
    @Override
    public boolean apply(NoticePopupLocationOption option) {
        NoticePopupLocationOption.apply(option);
        // Only a visible banner is laid out again; a hidden one is left alone.
        if (MessageBanner.getInstance().isShowing()) {
            MessageBanner.getInstance().setupLayout();
        }
        return true;
    }

    @Override
    public List<NoticePopupLocationOption> values() {
        return NoticePopupLocationOption.listAll();
    }

    @Override
    public NoticePopupLocationOption value() {
        return NoticePopupLocationOption.getCurrent();
    }
}
