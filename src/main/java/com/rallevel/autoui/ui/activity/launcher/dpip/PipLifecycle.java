/*
 * Pause and resume callbacks to which PipBinding forwards page hide and show.
 */
package com.rallevel.autoui.ui.activity.launcher.dpip;

public interface PipLifecycle {
  public void onPause();
  public void onResume();
}
