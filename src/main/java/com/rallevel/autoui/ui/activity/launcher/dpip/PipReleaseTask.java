/*
 * Action menu popup that sets its DoublePipRootView's pipMenu field to null while dismissing, so
 * the root no longer holds it.
 */
package com.rallevel.autoui.ui.activity.launcher.dpip;

import android.app.Activity;

import com.rallevel.autoui.ui.activity.launcher.dpip.menu.ActionMenuPopup;

class PipReleaseTask extends ActionMenuPopup {

  final DoublePipRootView rootView;

  PipReleaseTask(DoublePipRootView rootView, Activity context) {
    super(context);
    this.rootView = rootView;
  }

  @Override
  protected void onDismissing() {
    rootView.pipMenu = null;
  }
}
