/*
 * Builds a menu item's content view; each content activity passes itself.
 */
package com.rallevel.autoui.ui.base.newUi;

import android.app.Activity;

public interface ContentViewFactory {
  BaseContentView<?> create(Activity act);
}
