/*
 * Binds the BydPromptType setting. apply stores the pick, then posts SettingIntE(23), the same
 * event MessageOptions posts. values and value read BydPromptType's list and current type.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.BydPromptType;
import com.rallevel.autoui.ui.activity.set.event.SettingIntE;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScreenOptions implements OptionsProvider<BydPromptType> {

   @Override
   public boolean apply(BydPromptType bydPromptType) {
      BydPromptType.apply(bydPromptType);
      EventBus.getDefault().post(new SettingIntE(23));
      return true;
   }

   @Override
   public List<BydPromptType> values() {
      return BydPromptType.getAll();
   }

   @Override
   public BydPromptType value() {
      return BydPromptType.getCurrent();
   }

}
