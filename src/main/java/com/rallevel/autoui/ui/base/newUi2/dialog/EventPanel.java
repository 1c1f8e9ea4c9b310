/*
 * Animated panel tied to the skin registry and the top activity. It adds itself as a SkinRegistry
 * listener when shown and removes itself when dismissed, so it listens only while the panel is up.
 * closeOverlay and showToast forward to the top activity when it is a DialogHost, and do nothing
 * otherwise.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;

import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.ui.base.DialogHost;

public abstract class EventPanel<BV extends ViewBinding> extends AnimatedPanel<BV> implements Skinnable {

  public EventPanel(int type) {
    super(type);
  }

  public void closeOverlay() {
    Activity activity = ActivityTracker.getTopActivity();
    if (activity instanceof DialogHost) {
      DialogHost dialogHost = (DialogHost) activity;
      dialogHost.closeHost();
    }
  }

  @Override
  public void onShown() {
    super.onShown();
    SkinRegistry.getInstance().addListener(this);
  }

  public void showToast(String text) {

    Activity activity = ActivityTracker.getTopActivity();
    if (activity instanceof DialogHost) {
      ((DialogHost) activity).showToast(text);
    }
  }

  @Override
  public void onDismissed() {
    super.onDismissed();
    SkinRegistry.getInstance().removeListener(this);
  }

  /**
   * Skinnable callback that does nothing unless a subclass overrides it.
   */
  @Override
  public void refresh() {
  }
}
