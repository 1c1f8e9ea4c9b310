/*
 * Maps one integer code, fixed at construction, to one slot of EgActionModel so a settings list
 * can list, read and store that slot's action. Codes 10 to 27 form three groups of six, each
 * covering bottom, left and right edges with a short and a long variant. apply stores the option
 * through the slot's static setter and then posts a SettingIntF event on the default EventBus.
 * value reads the same slot back, and values returns the shared list of all models. A code outside
 * 10 to 27 makes apply store nothing and return false, while value falls back to
 * EgActionModel.fromKey(0).
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.ui.accesssibility.EgActionModel;
import com.rallevel.autoui.ui.activity.set.event.SettingIntF;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccessibilityActionByCode implements OptionsProvider<EgActionModel> {
    /**
     * Selector code; the same value drives both switches, so one instance writes and reads the
     * same slot.
     */
    private final int type;

    public AccessibilityActionByCode(int code) {
        this.type = code;
    }

    @Override
    public boolean apply(EgActionModel option) {
        // The event code depends only on the edge within a group, and the short and long variants
        // of one edge share it: codes 10 and 11 both post 4, while 12 and 13 post 2.
        switch (type) {
            case 10:
                EgActionModel.setBottomShort(option);
                EventBus.getDefault().post(new SettingIntF(4));
                return true;
            case 11:
                EgActionModel.setBottomLong(option);
                EventBus.getDefault().post(new SettingIntF(4));
                return true;
            case 12:
                EgActionModel.setLeftShort(option);
                EventBus.getDefault().post(new SettingIntF(2));
                return true;
            case 13:
                EgActionModel.setLeftLong(option);
                EventBus.getDefault().post(new SettingIntF(2));
                return true;
            case 14:
                EgActionModel.setRightShort(option);
                EventBus.getDefault().post(new SettingIntF(3));
                return true;
            case 15:
                EgActionModel.setRightLong(option);
                EventBus.getDefault().post(new SettingIntF(3));
                return true;
            // Second group, codes 16 to 21, in the same edge order as 10 to 15 but posting 15, 13
            // and 14.
            case 16:
                EgActionModel.setBottomShort2(option);
                EventBus.getDefault().post(new SettingIntF(15));
                return true;
            case 17:
                EgActionModel.setBottomLong2(option);
                EventBus.getDefault().post(new SettingIntF(15));
                return true;
            case 18:
                EgActionModel.setLeftShort2(option);
                EventBus.getDefault().post(new SettingIntF(13));
                return true;
            case 19:
                EgActionModel.setLeftLong2(option);
                EventBus.getDefault().post(new SettingIntF(13));
                return true;
            case 20:
                EgActionModel.setRightShort2(option);
                EventBus.getDefault().post(new SettingIntF(14));
                return true;
            case 21:
                EgActionModel.setRightLong2(option);
                EventBus.getDefault().post(new SettingIntF(14));
                return true;
            // Third group, codes 22 to 27, posting 18, 16 and 17.
            case 22:
                EgActionModel.setBottomShort3(option);
                EventBus.getDefault().post(new SettingIntF(18));
                return true;
            case 23:
                EgActionModel.setBottomLong3(option);
                EventBus.getDefault().post(new SettingIntF(18));
                return true;
            case 24:
                EgActionModel.setLeftShort3(option);
                EventBus.getDefault().post(new SettingIntF(16));
                return true;
            case 25:
                EgActionModel.setLeftLong3(option);
                EventBus.getDefault().post(new SettingIntF(16));
                return true;
            case 26:
                EgActionModel.setRightShort3(option);
                EventBus.getDefault().post(new SettingIntF(17));
                return true;
            case 27:
                EgActionModel.setRightLong3(option);
                EventBus.getDefault().post(new SettingIntF(17));
                return true;
            // Unknown codes change nothing, post no event and report false.
            default:
                return false;
        }
    }

    /**
     * The list is the same for every code; only the slot read and written differs.
     */
    @Override
    public List<EgActionModel> values() {
        return EgActionModel.getAllModels();
    }

    @Override
    public EgActionModel value() {
        // Each case reads the slot that apply writes for the same code; for example, code 16 reads
        // getBottomShort2Model, the slot setBottomShort2 stores into.
        switch (type) {
            case 10:
                return EgActionModel.getBottomShortModel();
            case 11:
                return EgActionModel.getBottomLongModel();
            case 12:
                return EgActionModel.getLeftShortModel();
            case 13:
                return EgActionModel.getLeftLongModel();
            case 14:
                return EgActionModel.getRightShortModel();
            case 15:
                return EgActionModel.getRightLongModel();
            case 16:
                return EgActionModel.getBottomShort2Model();
            case 17:
                return EgActionModel.getBottomLong2Model();
            case 18:
                return EgActionModel.getLeftShort2Model();
            case 19:
                return EgActionModel.getLeftLong2Model();
            case 20:
                return EgActionModel.getRightShort2Model();
            case 21:
                return EgActionModel.getRightLong2Model();
            case 22:
                return EgActionModel.getBottomShort3Model();
            case 23:
                return EgActionModel.getBottomLong3Model();
            case 24:
                return EgActionModel.getLeftShort3Model();
            case 25:
                return EgActionModel.getLeftLong3Model();
            case 26:
                return EgActionModel.getRightShort3Model();
            case 27:
                return EgActionModel.getRightLong3Model();
            // Unmatched codes return a model from key 0 rather than null.
            default:
                return EgActionModel.fromKey(0);
        }
    }
}
