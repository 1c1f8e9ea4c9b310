/*
 * Creates the page view for the given activity; NMenuItem stores one as its viewFactory.
 */
package com.rallevel.autoui.ui.base.newUi2;

public interface NViewFactory {
    NBaseView<?> createView(NContentActivity activity);
}
