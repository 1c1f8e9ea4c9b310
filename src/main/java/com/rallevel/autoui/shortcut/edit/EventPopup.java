/*
 * Keeps popups on the SkinRegistry listener list only while they are shown, adding them in onShow
 * and removing them in onDismissed; refresh does nothing until a subclass overrides it.
 */
package com.rallevel.autoui.shortcut.edit;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;

public abstract class EventPopup<BV extends ViewBinding> extends BasePopup<BV> implements Skinnable {

  public EventPopup(int mode) {
    super(mode);
  }

  @Override
  public void onDismissed() {
    super.onDismissed();
    SkinRegistry.getInstance().removeListener(this);
  }

  @Override
  public void onShow() {
    super.onShow();
    SkinRegistry.getInstance().addListener(this);
  }

  @Override
  public void refresh() {
    // NO - OP
  }
}
