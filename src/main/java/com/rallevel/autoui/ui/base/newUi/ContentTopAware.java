/*
 * Gives a content view its ContentTopActivity before showContent adds it.
 */
package com.rallevel.autoui.ui.base.newUi;

public interface ContentTopAware {
  void attachTo(ContentTopActivity act);
}
