/*
 * Process-wide singleton over the PM2.5 device, built lazily from the application context. Reads
 * go through the inherited get with this device type. Each public method catches every Throwable,
 * so callers get null or nothing instead of an exception.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class Pm25Device extends AbsBYDAutoDeviceEx{
  public static Pm25Device getInstance(){
    return InstanceHolder.instance;
  }

  /**
   * The holder defers construction until getInstance first touches it, and class loading
   * guarantees there is a single instance.
   */
  private static class InstanceHolder {
    @SuppressLint("StaticFieldLeak")
    private static final Pm25Device instance = new Pm25Device(AppEx.getInstance());
  }

  private Pm25Device(Context context) {
    super(context);
  }

  public Integer getOnlineState(){
    try {
      return super.get(getDevicetype(),BYDAutoFeatureIds.PM2P5_ONLINE_STATE );
    } catch (Throwable ignored) {
    }
    return null;
  }

  public int[] getPm25Values(){
    try{
      // Index 0 is the inside reading and index 1 the outside one; if either read throws, null is
      // returned instead of a partial array.
      return new int[]{
              super.get(getDevicetype(),BYDAutoFeatureIds.PM2P5_VALUE_IN ),
              super.get(getDevicetype(),BYDAutoFeatureIds.PM2P5_VALUE_OUT )
      };
    }catch (Throwable e){
    }
    return null;
  }

  public void addListener(Pm25Listener listener){
    try{
      if(listener!=null){
        super.registerListener(listener);
      }
    }catch (Throwable ignored){
    }
  }

  public void removeListener(Pm25Listener listener){
    try{
      if(listener!=null){
        super.unregisterListener(listener);
      }
    }catch (Throwable ignored){
    }
  }


  @Override
  public int getDevicetype() {
    return 1008;
  }

  public int getType() {
    return 1008;
  }
}
