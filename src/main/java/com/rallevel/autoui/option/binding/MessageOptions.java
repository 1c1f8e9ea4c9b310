/*
 * Binds the MessageItem setting. apply stores the pick, then posts SettingIntE(23), the same event
 * ScreenOptions posts after saving its choice. values and value read MessageItem's prompt-type
 * list and current item.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt2.MessageItem;
import com.rallevel.autoui.ui.activity.set.event.SettingIntE;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageOptions implements OptionsProvider<MessageItem> {

   @Override
   public boolean apply(MessageItem selectItem) {
      MessageItem.apply(selectItem);
      EventBus.getDefault().post(new SettingIntE(23));
      return true;
   }

   @Override
   public List<MessageItem> values() {
      return MessageItem.getAllPromptTypes();
   }

   @Override
   public MessageItem value() {
      return MessageItem.getCurrent();
   }
}
