/*
 * Declares a content page type whose constructor takes a page type and keeps none of it.
 */
package com.rallevel.autoui.ui.base.newUi.event;

public class ContentPage {
    public ContentPage(int pageType) {
    }
}
