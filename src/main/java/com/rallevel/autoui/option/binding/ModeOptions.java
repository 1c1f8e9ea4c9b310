/*
 * Binds the MusicSendIcon setting. apply saves the picked icon and always returns true. values
 * lists every icon, and value loads the saved one.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.manage.byd.command.MusicSendIcon;

import java.util.List;

public class ModeOptions implements OptionsProvider<MusicSendIcon> {

   @Override
   public boolean apply(MusicSendIcon selectItem) {
      MusicSendIcon.saveIcon(selectItem);
      return true;
   }

   @Override
   public List<MusicSendIcon> values() {
      return MusicSendIcon.getAllIcons();
   }

   @Override
   public MusicSendIcon value() {
      return MusicSendIcon.loadSavedIcon();
   }
}
