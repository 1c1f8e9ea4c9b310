/*
 * Binds the PendantLoadMode setting. apply stores the mode through applyMode, then posts a
 * SettingIntPairC(1, 3) event on the default EventBus, and always reports success. values and
 * value read PendantLoadMode's list and current mode.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.PendantLoadMode;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VolumeOptions implements OptionsProvider<PendantLoadMode> {

   @Override
   public boolean apply(PendantLoadMode selectItem) {
      PendantLoadMode.applyMode(selectItem);
      EventBus.getDefault().post(new SettingIntPairC(1, 3));
      return true;
   }

   @Override
   public List<PendantLoadMode> values() {
      return PendantLoadMode.getAll();
   }

   @Override
   public PendantLoadMode value() {
      return PendantLoadMode.getCurrent();
   }

}
