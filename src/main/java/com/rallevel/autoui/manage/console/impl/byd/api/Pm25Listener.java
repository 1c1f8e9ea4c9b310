/*
 * Dispatches PM2.5 device events to two overridable callbacks. For a value change it ignores the
 * event payload and re-reads both readings from the Pm25Device singleton.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class Pm25Listener implements BydListener{
    public final void onDataChanged(IBYDAutoEvent event) {
      try{
        int evt = event.getEventType();

        if (evt == BYDAutoFeatureIds.PM2P5_ONLINE_STATE) {
          int online = event.getValue();
          onOnlineState(online);
          return;
        }
        if (evt == BYDAutoFeatureIds.PM2P5_VALUE_CHANGED) {
          // If that read fails and returns null, the indexing below throws, the catch prints it
          // and no callback fires.
          int[] pms = Pm25Device.getInstance().getPm25Values();
          int inPm = pms[0];
          int outPm = pms[1];
          // 室内外数值都超出范围时忽略
          if ((inPm > 3000 || inPm < 0) && (outPm > 3000 || outPm < 0)) {
            return;
          }
          // The valid range is 0 to 3000 inclusive, and one side in range is enough: inside 45
          // with outside 5000 still reaches the callback.
          onValuesChanged(inPm, outPm);
          return;
        }
      }catch (Throwable e){
        e.printStackTrace();
      }
    }

    public void onOnlineState(int state) {
    }

    public void onValuesChanged(int inVal, int outVal) {
    }
}
