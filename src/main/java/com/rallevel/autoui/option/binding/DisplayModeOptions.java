/*
 * Binds the KjcOption setting. apply saves the pick first, then posts a SettingIntL(5) event on
 * the default EventBus. values and value read KjcOption's full list and current option.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.launcher.widget.option.KjcOption;
import com.rallevel.autoui.ui.activity.set.event.SettingIntL;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DisplayModeOptions implements OptionsProvider<KjcOption> {

   @Override
   public boolean apply(KjcOption option) {
      KjcOption.saveOption(option);
      EventBus.getDefault().post(new SettingIntL(5));
      return true;
   }

   @Override
   public List<KjcOption> values() {
      return KjcOption.all();
   }

   @Override
   public KjcOption value() {
      return KjcOption.current();
   }

}
