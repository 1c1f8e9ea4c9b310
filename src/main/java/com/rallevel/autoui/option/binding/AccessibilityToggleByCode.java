/*
 * Maps a code fixed at construction to one EdgeSizeModel slot, with codes 10 to 15 covering the
 * bottom, left and right edges in two groups. apply stores the option through that slot's static
 * setter and posts SettingIntF on the default EventBus. value reads the same slot, and values
 * lists every model.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.ui.accesssibility.EdgeSizeModel;
import com.rallevel.autoui.ui.activity.set.event.SettingIntF;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccessibilityToggleByCode implements OptionsProvider<EdgeSizeModel> {
    private final int type;

    public AccessibilityToggleByCode(int code) {
        this.type = code;
    }

    @Override
    public boolean apply(EdgeSizeModel option) {
        // Both groups post the same code for each edge: 7 for bottom, 5 for left and 6 for right.
        // So codes 10 and 13 raise the same event.
        switch (type) {
            case 10:
                EdgeSizeModel.setBottomSize(option);
                EventBus.getDefault().post(new SettingIntF(7));
                return true;
            case 11:
                EdgeSizeModel.setLeftSize(option);
                EventBus.getDefault().post(new SettingIntF(5));
                return true;
            case 12:
                EdgeSizeModel.setRightSize(option);
                EventBus.getDefault().post(new SettingIntF(6));
                return true;
            case 13:
                EdgeSizeModel.setBottomSize2(option);
                EventBus.getDefault().post(new SettingIntF(7));
                return true;
            case 14:
                EdgeSizeModel.setLeftSize2(option);
                EventBus.getDefault().post(new SettingIntF(5));
                return true;
            case 15:
                EdgeSizeModel.setRightSize2(option);
                EventBus.getDefault().post(new SettingIntF(6));
                return true;
            // Codes outside 10 to 15 store nothing, post nothing and return false.
            default:
                return false;
        }
    }

    @Override
    public List<EdgeSizeModel> values() {
        return EdgeSizeModel.getAllModels();
    }

    @Override
    public EdgeSizeModel value() {
        switch (type) {
            case 10:
                return EdgeSizeModel.getBottomSizeModel();
            case 11:
                return EdgeSizeModel.getLeftSizeModel();
            case 12:
                return EdgeSizeModel.getRightSizeModel();
            case 13:
                return EdgeSizeModel.getBottomSize2Model();
            case 14:
                return EdgeSizeModel.getLeftSize2Model();
            case 15:
                return EdgeSizeModel.getRightSize2Model();
            // An unmatched code reads EdgeSizeModel.fromKey(1) rather than null, even though apply
            // stores nothing for that code.
            default:
                return EdgeSizeModel.fromKey(1);
        }
    }
}
