/*
 * A singleton overlay whose methods do nothing: dismiss and clear are empty and isShowing always
 * returns false, so callers can use it without any window being created.
 */
package com.rallevel.autoui.popup;

import android.annotation.SuppressLint;

public class StubOverlay {

  public synchronized void dismiss() {

  }

  public synchronized void clear() {
  }


  @SuppressLint("StaticFieldLeak")
  private static class InstanceHolder {

    private static final StubOverlay INSTANCE = new StubOverlay();
  }

  public static StubOverlay getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private StubOverlay() {
  }

  public boolean isShowing() {
    return false;
  }
}
