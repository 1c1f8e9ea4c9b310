/*
 * Represents the light use options, codes 1 and 2, as named items and stores the chosen code in
 * preferences. Every path defaults to 1: saving null stores 1, a missing preference reads as 1,
 * and fromCode maps null or unknown codes to the general item with code 1. Equality is by code
 * only.
 */
package com.rallevel.autoui.manage.byd.command;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 比亚迪灯光使用模式。
 */
public class LightUseType implements NamedItem {

  private final String label;
  private final int code;

  LightUseType(int nameRes, int code) {
    this.label = StringResHelper.getString(nameRes);
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  public static void saveLightUseType(Integer key) {
    if (key == null) {
      key = 1;
    }
    // The code is stored as is. An unknown value such as 5 is saved but later loads as the general
    // item with code 1.
    PrefUtil.putInt("SDATA_BYD_LIGHT_USE_TYPE", key.intValue());
  }

  public static LightUseType loadSavedType() {
    return fromCode(Integer.valueOf(getSavedTypeCode()));
  }

  public static int getSavedTypeCode() {
    return PrefUtil.getInt("SDATA_BYD_LIGHT_USE_TYPE", 1);
  }

  public static List<LightUseType> getAllTypes() {
    int[] codes = new int[]{1, 2};
    List<LightUseType> items = new ArrayList<>();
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
    if (o instanceof LightUseType) {
      return code == ((LightUseType) o).code;
    }
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    return code;
  }

  public static LightUseType fromCode(Integer key) {
    if (key == null) {
      key = 1;
    }
    switch (key) {
      case 2:
        return new LightUseType(R.string.byd_light_use_type_high_beam, key);
      case 1:
      default:
        // Unknown codes fall through to this branch with code 1 forced, so fromCode(7).getCode()
        // returns 1.
        return new LightUseType(R.string.byd_light_use_type_general, 1);
    }
  }

  public static void saveType(LightUseType type) {
    // null is ignored, leaving the stored preference unchanged.
    if (type != null) {
      saveLightUseType(type.getCode());
    }
  }
}
