/*
 * Callback that SkinRegistry invokes so a component can reapply its day or night resources.
 */
package com.rallevel.autoui.skin;

public interface Skinnable {
    void refresh();
}
