/*
 * Exposes one stored int read through PrefUtil under SDATA_BTAUTO_USE_SDK, which is 1 when nothing
 * has been saved.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.util.PrefUtil;

public class BtAutoUseSdk {

    public static final String SDATA_BTAUTO_USE_SDK = "SDATA_BTAUTO_USE_SDK";

    public static int getSavedUseSdk() {
        return PrefUtil.getInt(SDATA_BTAUTO_USE_SDK, 1);
    }

}
