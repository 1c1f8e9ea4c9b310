/*
 * Reads the package names for the two pips from preferences, each with a fixed default. The
 * secondary is null when it equals the primary, so both never target one package.
 */
package com.rallevel.autoui.ui.activity.launcher.dpip;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;

public class PipConfig {

  public static String getPrimaryClazz() {
    return PrefUtil.getString("SDATA_DPIP_PIP1_CLAZZ", "com.tencent.wecarnavi");
  }

  public static String getSecondaryClazz() {
    String p2 = PrefUtil.getString("SDATA_DPIP_PIP2_CLAZZ", "com.zaltatro.android.auto");

    return MiscUtils.equalsSafe(PrefUtil.getString("SDATA_DPIP_PIP1_CLAZZ", "com.tencent.wecarnavi"), p2) ? null : p2;
  }
}
