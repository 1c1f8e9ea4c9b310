/*
 * Binds the EventItem setting. apply stores the pick through applyTransition, then posts a
 * SettingIntI(3) event on the default EventBus. values and value read EventItem's full list and
 * current item.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.EventItem;
import com.rallevel.autoui.ui.activity.set.event.SettingIntI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EventOptions implements OptionsProvider<EventItem> {
   @Override
   public boolean apply(EventItem option) {
      EventItem.applyTransition(option);
      EventBus.getDefault().post(new SettingIntI(3));
      return true;
   }

   @Override
   public List<EventItem> values() {
      return EventItem.getAll();
   }

   @Override
   public EventItem value() {
      return EventItem.getCurrent();
   }
}
