/*
 * Receives the newly picked color together with the color it replaces.
 */
package com.rallevel.autoui.common.view.color;

public interface OnColorSelectListener {

    void onColorSelected(int newColor, int oldColor);
}
