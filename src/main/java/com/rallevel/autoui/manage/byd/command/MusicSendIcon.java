/*
 * Represents the music icon choices, codes 9 to 14, as named items and persists the selected code
 * in preferences. The defaults differ by path: saving null stores 9 (play/pause) and fromCode
 * treats null as 9, but a missing preference reads as 11. fromCode maps unknown codes to the off
 * item with code 11. Equality uses only the code.
 */
package com.rallevel.autoui.manage.byd.command;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 比亚迪音乐图标的可选项，选择结果保存在偏好设置中。
 */
public class MusicSendIcon implements NamedItem {

  private final String label;
  private final int code;

  MusicSendIcon(int nameRes, int code) {
    this.label = StringResHelper.getString(nameRes);
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  public static void saveIconSetting(Integer key) {
    if (key == null) {
      // Saving null stores 9, which later loads as the play/pause item rather than the off item
      // that a missing preference produces.
      key = 9;
    }
    PrefUtil.putInt("SDATA_BYD_MUSIC_SEND_ICON", key.intValue());
  }

  public static MusicSendIcon loadSavedIcon() {
    return fromCode(Integer.valueOf(getSavedIconCode()));
  }

  public static int getSavedIconCode() {
    // With nothing stored, this returns 11, so loadSavedIcon gives the off item.
    return PrefUtil.getInt("SDATA_BYD_MUSIC_SEND_ICON", 11);
  }

  public static List<MusicSendIcon> getAllIcons() {
    // The display order puts the off item, 11, last, after the five action icons.
    int[] codes = new int[]{9, 10, 12, 13, 14, 11};
    List<MusicSendIcon> items = new ArrayList<>();
    for (int code : codes) {
      items.add(fromCode(Integer.valueOf(code)));
    }
    return items;
  }

  @Override
  public String getName() {
    return label;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MusicSendIcon) {
      return code == ((MusicSendIcon) o).code;
    }
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    return code;
  }

  public static MusicSendIcon fromCode(Integer key) {
    if (key == null) {
      key = 9;
    }

    switch (key) {
      case 9:
        return new MusicSendIcon(R.string.byd_music_icon_play_pause, key);
      case 10:
        return new MusicSendIcon(R.string.byd_music_icon_previous, key);
      case 12:
        return new MusicSendIcon(R.string.byd_music_icon_next, key);
      case 13:
        return new MusicSendIcon(R.string.byd_music_icon_stop, key);
      case 14:
        return new MusicSendIcon(R.string.byd_music_icon_shuffle, key);
      case 11:
      default:
        // Codes without a case land here with code 11 forced; for example, fromCode(3).getCode()
        // returns 11.
        return new MusicSendIcon(R.string.byd_music_icon_off, 11);
    }
  }

  public static void saveIcon(MusicSendIcon icon) {
    // null is ignored, leaving the stored code unchanged.
    if (icon != null) {
      saveIconSetting(icon.getCode());
    }
  }
}
