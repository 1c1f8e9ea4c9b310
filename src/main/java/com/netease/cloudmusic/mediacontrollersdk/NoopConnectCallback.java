/*
 * A RepeatListener whose onRepeatChanged ignores every call.
 */
package com.netease.cloudmusic.mediacontrollersdk;

class NoopConnectCallback implements RepeatListener {

  @Override
  public void onRepeatChanged(boolean isRepeatOpen) {
  }
}
